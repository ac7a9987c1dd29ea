/*
 * Holds typed references to the views of the dialog_vip_pay_guide layout, whose LinearLayout root
 * has one ImageView and two ShapeTextView children. Callers either inflate the layout through one
 * of the inflate overloads, which both end in bind, or pass an already inflated root to bind
 * directly. bind finds each child by its resource id and is the only caller of the private
 * constructor, so every public field of a returned instance refers to a view that was found.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeTextView;

public final class DialogVipPayGuideBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot; bind gets it by casting the view it was
   * given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeTextView tvBecomeVip;

  @NonNull
  public final ShapeTextView tvShareDownLoad;

  private DialogVipPayGuideBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ShapeTextView tvBecomeVip, @NonNull ShapeTextView tvShareDownLoad) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvBecomeVip = tvBecomeVip;
    this.tvShareDownLoad = tvShareDownLoad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipPayGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipPayGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout
    // parameters and the add happens below under the caller's flag; with attachToParent true, a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_vip_pay_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipPayGuideBinding bind(@NonNull View rootView) {
    // Breaks to the error below at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvBecomeVip;
      ShapeTextView tvBecomeVip = ViewBindings.findChildViewById(rootView, id);
      if (tvBecomeVip == null) {
        break missingId;
      }

      id = R.id.tvShareDownLoad;
      ShapeTextView tvShareDownLoad = ViewBindings.findChildViewById(rootView, id);
      if (tvShareDownLoad == null) {
        break missingId;
      }

      return new DialogVipPayGuideBinding((LinearLayout) rootView, ivClose, tvBecomeVip,
          tvShareDownLoad);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
