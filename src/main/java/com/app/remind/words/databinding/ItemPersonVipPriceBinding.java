/*
 * Binds the six child views of the item_person_vip_price layout, whose root is a RelativeLayout,
 * so callers can set what it shows. inflate turns the layout into views and hands the root to
 * bind. bind looks up each child by ID in turn and builds the binding only when all are present;
 * otherwise it throws with the missing view's resource name.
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
import com.valrivio.library.widget.MediumEditText;
import com.valrivio.library.widget.shape.ShapeTextView;

public final class ItemPersonVipPriceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A LinearLayout child of the root, found by ID bg_vip_card; it is not the root, which getRoot
   * returns as a RelativeLayout.
   */
  @NonNull
  public final LinearLayout bgVipCard;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvMonthTitle;

  /**
   * Typed as MediumEditText rather than a TextView type, despite the tv prefix.
   */
  @NonNull
  public final MediumEditText tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final ShapeTextView tvRebate;

  private ItemPersonVipPriceBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bgVipCard, @NonNull TextView tvFlag, @NonNull TextView tvMonthTitle,
      @NonNull MediumEditText tvPrice, @NonNull TextView tvPriceUnit,
      @NonNull ShapeTextView tvRebate) {
    this.rootView = rootView;
    this.bgVipCard = bgVipCard;
    this.tvFlag = tvFlag;
    this.tvMonthTitle = tvMonthTitle;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvRebate = tvRebate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonVipPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonVipPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false so that it returns the new root. When attachToParent is
    // true the root is added afterwards, which assumes parent is non-null.
    View root = inflater.inflate(R.layout.item_person_vip_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonVipPriceBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // Every lookup first stores its ID in id, so a break leaves the first missing one there; with
    // bg_vip_card, tvFlag and tvMonthTitle found and tvPrice absent, the message names tvPrice.
    missingId: {
      id = R.id.bg_vip_card;
      LinearLayout bgVipCard = ViewBindings.findChildViewById(rootView, id);
      if (bgVipCard == null) {
        break missingId;
      }

      id = R.id.tvFlag;
      TextView tvFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tvMonthTitle;
      TextView tvMonthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthTitle == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      MediumEditText tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceUnit;
      TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tvRebate;
      ShapeTextView tvRebate = ViewBindings.findChildViewById(rootView, id);
      if (tvRebate == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed; the cast expects a RelativeLayout root and throws
      // ClassCastException otherwise.
      return new ItemPersonVipPriceBinding((RelativeLayout) rootView, bgVipCard, tvFlag,
          tvMonthTitle, tvPrice, tvPriceUnit, tvRebate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
