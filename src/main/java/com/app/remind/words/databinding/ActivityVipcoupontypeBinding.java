/*
 * Binds the activity_vipcoupontype layout to typed fields: inflate builds the view tree and passes
 * its root to bind. bind looks up seven child views by id in a fixed order and builds an instance
 * holding them only if all are found. Callers then reach each view through the public final fields
 * instead of searching again. A root that is not a LinearLayout, or a missing id, stops binding
 * with an exception.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.DrawableTextView;
import com.valrivio.library.widget.shape.ShapeTextView;

public final class ActivityVipcoupontypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView btnLeft;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DrawableTextView tvCodeDecs;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final DrawableTextView tvExportDiscountCode;

  /**
   * The view under tvLowPriceBuy must be a ShapeTextView or a subclass; any other class makes bind
   * fail with ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final ShapeTextView tvLowPriceBuy;

  @NonNull
  public final TextView tvTitle;

  private ActivityVipcoupontypeBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView btnLeft,
      @NonNull RecyclerView recyclerView, @NonNull DrawableTextView tvCodeDecs,
      @NonNull TextView tvEmpty, @NonNull DrawableTextView tvExportDiscountCode,
      @NonNull ShapeTextView tvLowPriceBuy, @NonNull TextView tvTitle) {
    this.rootLayout = rootLayout;
    this.btnLeft = btnLeft;
    this.recyclerView = recyclerView;
    this.tvCodeDecs = tvCodeDecs;
    this.tvEmpty = tvEmpty;
    this.tvExportDiscountCode = tvExportDiscountCode;
    this.tvLowPriceBuy = tvLowPriceBuy;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityVipcoupontypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipcoupontypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout's own root, which bind needs;
    // parent only supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_vipcoupontype, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipcoupontypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: if btn_left is found but recyclerView is not, id already holds R.id.recyclerView
    // when the break runs, so the message names recyclerView.
    missingId: {
      id = R.id.btn_left;
      ImageView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvCodeDecs;
      DrawableTextView tvCodeDecs = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeDecs == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvExportDiscountCode;
      DrawableTextView tvExportDiscountCode = ViewBindings.findChildViewById(rootView, id);
      if (tvExportDiscountCode == null) {
        break missingId;
      }

      id = R.id.tvLowPriceBuy;
      ShapeTextView tvLowPriceBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvLowPriceBuy == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; rootView must be a LinearLayout or this
      // cast throws ClassCastException.
      return new ActivityVipcoupontypeBinding((LinearLayout) rootView, btnLeft, recyclerView,
          tvCodeDecs, tvEmpty, tvExportDiscountCode, tvLowPriceBuy, tvTitle);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
