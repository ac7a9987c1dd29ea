/*
 * Binds the dialog_guide_pc layout: a LinearLayout root holding one ImageView and two TextViews
 * found by the guide_pc ids. inflate hands the new tree to bind. bind looks up the three children
 * in order and returns a binding when all are present. Otherwise it throws a NullPointerException
 * naming the first id it could not find.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class DialogGuidePcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView copyText;

  @NonNull
  public final TextView linkText;

  private DialogGuidePcBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIcon,
      @NonNull TextView copyText, @NonNull TextView linkText) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.copyText = copyText;
    this.linkText = linkText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuidePcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuidePcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies layout params. The root is added
    // afterwards when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_guide_pc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuidePcBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null. For example, if guide_pc_copy_tv is absent, the close icon
    // is found, and the exception names guide_pc_copy_tv without checking guide_pc_link_tv.
    missingId: {
      id = R.id.guide_pc_close_iv;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.guide_pc_copy_tv;
      TextView copyText = ViewBindings.findChildViewById(rootView, id);
      if (copyText == null) {
        break missingId;
      }

      id = R.id.guide_pc_link_tv;
      TextView linkText = ViewBindings.findChildViewById(rootView, id);
      if (linkText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogGuidePcBinding((LinearLayout) rootView, closeIcon, copyText, linkText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
