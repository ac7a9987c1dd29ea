/*
 * Binds the dialog_mutualfan_coupon layout, a LinearLayout root with two required children,
 * ivClose and tvGetNow. inflate creates the view tree and hands it to bind, which checks for both
 * children before building the immutable binding. If either child is missing, bind throws
 * NullPointerException naming that id.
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

public final class DialogMutualfanCouponBinding implements ViewBinding {
  /**
   * Returned by getRoot; the other two fields are public so callers can attach listeners to them
   * directly.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeTextView tvGetNow;

  private DialogMutualfanCouponBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ShapeTextView tvGetNow) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvGetNow = tvGetNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMutualfanCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMutualfanCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so attaching happens exactly once, in the branch
    // below.
    View root = inflater.inflate(R.layout.dialog_mutualfan_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMutualfanCouponBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out with its id.
    int id;
    missingId: {
      // If ivClose is absent the block exits at once, and tvGetNow is never looked up.
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvGetNow;
      ShapeTextView tvGetNow = ViewBindings.findChildViewById(rootView, id);
      if (tvGetNow == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind accepts only a view of that type at the top of
      // the layout.
      return new DialogMutualfanCouponBinding((LinearLayout) rootView, ivClose, tvGetNow);
    }
    // The message joins a fixed prefix with the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
