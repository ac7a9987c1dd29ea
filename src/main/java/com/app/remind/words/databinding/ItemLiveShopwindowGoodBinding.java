/*
 * Binds the item_live_shopwindow_good layout, with the same nine view ids and types as the
 * choose-good item: picture, selection image, edit container, and name, id number, original price,
 * pick, price and sale count text. Both inflate overloads end in bind, which checks the ids one by
 * one in field order. Only when every view exists does bind build the binding; otherwise it throws
 * an exception naming the first missing id. getRoot exposes the LinearLayout root that holds them
 * all.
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
import com.valrivio.library.widget.MediumTextView;
import com.valrivio.library.widget.shape.ShapeTextView;

/**
 * ViewBinding class for R.layout.item_live_shopwindow_good.
 */
public final class ItemLiveShopwindowGoodBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as LinearLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final MediumTextView tvGoodName;

  @NonNull
  public final TextView tvIdNo;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final ShapeTextView tvPick;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSaleCount;

  /**
   * Private, so instances come only from bind, which has already checked that every view argument
   * is non-null.
   */
  private ItemLiveShopwindowGoodBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPic,
      @NonNull ImageView ivSelect, @NonNull LinearLayout llEdit,
      @NonNull MediumTextView tvGoodName, @NonNull TextView tvIdNo, @NonNull TextView tvOriginPrice,
      @NonNull ShapeTextView tvPick, @NonNull TextView tvPrice, @NonNull TextView tvSaleCount) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.ivSelect = ivSelect;
    this.llEdit = llEdit;
    this.tvGoodName = tvGoodName;
    this.tvIdNo = tvIdNo;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPick = tvPick;
    this.tvPrice = tvPrice;
    this.tvSaleCount = tvSaleCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveShopwindowGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, equivalent to calling the three-argument overload with
    // null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveShopwindowGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater read its layout params while leaving attachment to the
    // branch below. That branch requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_live_shopwindow_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveShopwindowGoodBinding bind(@NonNull View rootView) {
    int id;
    // If the first eight views are found but tvSaleCount is missing, all eight lookups run, the
    // last break leaves id equal to R.id.tvSaleCount, and the message names tvSaleCount.
    missingId: {
      id = R.id.ivPic;
      // The search covers only descendants of rootView, so the root itself never matches one of
      // these ids.
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.llEdit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.tvGoodName;
      MediumTextView tvGoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodName == null) {
        break missingId;
      }

      id = R.id.tvIdNo;
      TextView tvIdNo = ViewBindings.findChildViewById(rootView, id);
      if (tvIdNo == null) {
        break missingId;
      }

      id = R.id.tvOriginPrice;
      TextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tvPick;
      ShapeTextView tvPick = ViewBindings.findChildViewById(rootView, id);
      if (tvPick == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSaleCount;
      TextView tvSaleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleCount == null) {
        break missingId;
      }

      // The constructor receives rootView cast to LinearLayout. A root of another type throws
      // ClassCastException here, after every lookup has passed.
      return new ItemLiveShopwindowGoodBinding((LinearLayout) rootView, ivPic, ivSelect, llEdit,
          tvGoodName, tvIdNo, tvOriginPrice, tvPick, tvPrice, tvSaleCount);
    }
    // Only reached through a break, so id is always the resource id whose view could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
