/*
 * Binds the item_vipcoupontype layout, whose root is a LinearLayout, to a nested RelativeLayout,
 * three TextViews and two ShapeTextViews. The inflate overloads inflate without attaching,
 * optionally add the root to the parent, and pass it to bind. bind resolves the six children in
 * declaration order before building the instance, so every public field is non-null once an
 * instance exists.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeTextView;

public final class ItemVipcoupontypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child RelativeLayout inside the LinearLayout root, distinct from the view that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rlRootView;

  @NonNull
  public final TextView tvCouponDesc;

  @NonNull
  public final ShapeTextView tvGoCopy;

  @NonNull
  public final TextView tvSurplusCount;

  @NonNull
  public final ShapeTextView tvTypeFlag;

  @NonNull
  public final TextView tvTypeName;

  private ItemVipcoupontypeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlRootView, @NonNull TextView tvCouponDesc,
      @NonNull ShapeTextView tvGoCopy, @NonNull TextView tvSurplusCount,
      @NonNull ShapeTextView tvTypeFlag, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.rlRootView = rlRootView;
    this.tvCouponDesc = tvCouponDesc;
    this.tvGoCopy = tvGoCopy;
    this.tvSurplusCount = tvSurplusCount;
    this.tvTypeFlag = tvTypeFlag;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipcoupontypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipcoupontypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root layout params that match the parent type
    // without adding it yet.
    View root = inflater.inflate(R.layout.item_vipcoupontype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipcoupontypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in id for the error message.
    int id;
    missingId: {
      // Six lookups run in order. If tvGoCopy is absent, the first two succeed, id becomes
      // R.id.tvGoCopy, and tvSurplusCount, tvTypeFlag and tvTypeName are never searched for.
      id = R.id.rlRootView;
      RelativeLayout rlRootView = ViewBindings.findChildViewById(rootView, id);
      if (rlRootView == null) {
        break missingId;
      }

      id = R.id.tvCouponDesc;
      TextView tvCouponDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDesc == null) {
        break missingId;
      }

      id = R.id.tvGoCopy;
      ShapeTextView tvGoCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvGoCopy == null) {
        break missingId;
      }

      id = R.id.tvSurplusCount;
      TextView tvSurplusCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSurplusCount == null) {
        break missingId;
      }

      id = R.id.tvTypeFlag;
      // Two fields are ShapeTextView. A plain TextView under this id would come back through the
      // unchecked generic and fail with ClassCastException at this assignment.
      ShapeTextView tvTypeFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeFlag == null) {
        break missingId;
      }

      id = R.id.tvTypeName;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      return new ItemVipcoupontypeBinding((LinearLayout) rootView, rlRootView, tvCouponDesc,
          tvGoCopy, tvSurplusCount, tvTypeFlag, tvTypeName);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
