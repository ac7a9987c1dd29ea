/*
 * Connects the dialog_fans_visiable layout, rooted in a ShapeLinearLayout, to an image and two
 * ShapeTextView buttons. The inflate overloads feed the inflated root into bind. bind resolves the
 * three children in order and constructs the binding only when each is found. If one is not found,
 * it throws a NullPointerException carrying that view's resource name.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeLinearLayout;
import com.valrivio.library.widget.shape.ShapeTextView;

public final class DialogFansVisiableBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivFansPublic;

  @NonNull
  public final ShapeTextView tvClose;

  @NonNull
  public final ShapeTextView tvGoDouYin;

  private DialogFansVisiableBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView ivFansPublic, @NonNull ShapeTextView tvClose,
      @NonNull ShapeTextView tvGoDouYin) {
    this.rootView = rootView;
    this.ivFansPublic = ivFansPublic;
    this.tvClose = tvClose;
    this.tvGoDouYin = tvGoDouYin;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFansVisiableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFansVisiableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params during inflation. Attaching afterwards keeps the
    // returned root the layout's own, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fans_visiable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFansVisiableBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so the break leaves id on the first absent view. If
    // ivFansPublic and tvClose are found but tvGoDouYin is not, the error names tvGoDouYin.
    missingId: {
      id = R.id.ivFansPublic;
      ImageView ivFansPublic = ViewBindings.findChildViewById(rootView, id);
      if (ivFansPublic == null) {
        break missingId;
      }

      id = R.id.tvClose;
      ShapeTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvGoDouYin;
      ShapeTextView tvGoDouYin = ViewBindings.findChildViewById(rootView, id);
      if (tvGoDouYin == null) {
        break missingId;
      }

      // The cast assumes a ShapeLinearLayout root, and a different root type throws
      // ClassCastException.
      return new DialogFansVisiableBinding((ShapeLinearLayout) rootView, ivFansPublic, tvClose,
          tvGoDouYin);
    }
    // getResourceName converts the int id into readable text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
