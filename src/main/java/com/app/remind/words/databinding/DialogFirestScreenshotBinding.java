/*
 * Connects the dialog_firest_screenshot layout, rooted in a plain LinearLayout, to a close image
 * and a confirm TextView. inflate passes the inflated root to bind. bind builds the binding when
 * both children exist and otherwise throws naming the missing id.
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

public final class DialogFirestScreenshotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind fills this field from the id dialog_firest_sceenshot_close_iv, not from an id named
   * ivClose.
   */
  @NonNull
  public final ImageView ivClose;

  /**
   * bind fills this field from the id dialog_firest_sceenshot_sure_tv.
   */
  @NonNull
  public final TextView tvSure;

  private DialogFirestScreenshotBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFirestScreenshotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFirestScreenshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root. A true attachToParent then needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_firest_screenshot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirestScreenshotBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The close image is checked first. If it is absent, the error names
      // dialog_firest_sceenshot_close_iv and the confirm view is never looked up.
      id = R.id.dialog_firest_sceenshot_close_iv;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.dialog_firest_sceenshot_sure_tv;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogFirestScreenshotBinding((LinearLayout) rootView, ivClose, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
