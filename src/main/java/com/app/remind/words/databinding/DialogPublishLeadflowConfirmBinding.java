/*
 * Binds the dialog_publish_leadflow_confirm layout. bind finds four required children under a
 * ShapeLinearLayout root: a bottom LinearLayout, two ShapeMediumTextView views and a tip TextView.
 * inflate hands bind the root it builds. Callers get the views as final fields, and a missing one
 * stops binding with a NullPointerException naming the first absent id.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeLinearLayout;
import com.valrivio.library.widget.shape.ShapeMediumTextView;

public final class DialogPublishLeadflowConfirmBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final LinearLayout llBottomOperate;

  @NonNull
  public final ShapeMediumTextView tvCancel;

  @NonNull
  public final ShapeMediumTextView tvOk;

  @NonNull
  public final TextView tvTip;

  private DialogPublishLeadflowConfirmBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull LinearLayout llBottomOperate, @NonNull ShapeMediumTextView tvCancel,
      @NonNull ShapeMediumTextView tvOk, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.llBottomOperate = llBottomOperate;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPublishLeadflowConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPublishLeadflowConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here so inflate returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_publish_leadflow_confirm, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPublishLeadflowConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // findChildViewById searches the descendants of rootView, so tvCancel and tvOk may sit inside
    // llBottomOperate or any other child. A null result means no descendant carries the id.
    missingId: {
      id = R.id.llBottomOperate;
      LinearLayout llBottomOperate = ViewBindings.findChildViewById(rootView, id);
      if (llBottomOperate == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      ShapeMediumTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvOk;
      ShapeMediumTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Casting requires a ShapeLinearLayout root; any other type throws ClassCastException.
      return new DialogPublishLeadflowConfirmBinding((ShapeLinearLayout) rootView, llBottomOperate,
          tvCancel, tvOk, tvTip);
    }
    // This line is reached only after a break, so id names the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
