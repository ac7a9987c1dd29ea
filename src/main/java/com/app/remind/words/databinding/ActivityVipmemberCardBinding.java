/*
 * Binds the activity_vipmember_card layout: inflate builds the view tree and passes its root to
 * bind. bind looks up nineteen child views by id in declaration order and builds an instance only
 * when every one is present. The first absent id stops the chain and is reported in a
 * NullPointerException, so later views are not checked. Two lists are held: recyclerView, typed as
 * the library's IRecyclerView, and rvCate, a plain RecyclerView; each field's declared class must
 * match the view in the layout.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.DrawableTextView;
import com.valrivio.library.widget.MediumTextView;
import com.valrivio.library.widget.irecycler.IRecyclerView;
import com.valrivio.library.widget.shape.ShapeTextView;

/**
 * All nineteen view fields are final and assigned once in the private constructor. Only bind calls
 * that constructor, so none of them is ever null after construction.
 */
public final class ActivityVipmemberCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView btnLeft;

  /**
   * Typed as plain View, so any view class under indicatorHasUse passes the lookup; the same holds
   * for indicatorWaitUse.
   */
  @NonNull
  public final View indicatorHasUse;

  @NonNull
  public final View indicatorWaitUse;

  @NonNull
  public final LinearLayout llTabHasUse;

  @NonNull
  public final LinearLayout llTabWaitUse;

  /**
   * Declared as IRecyclerView, not the androidx RecyclerView; the view under R.id.recyclerView
   * must be that library class or a subclass, otherwise bind throws ClassCastException. The same
   * id in the coupon-type binding is a plain RecyclerView, so each layout must declare the class
   * its own binding expects.
   */
  @NonNull
  public final IRecyclerView recyclerView;

  /**
   * rlNoData is typed as a LinearLayout and rvCardBg as a RelativeLayout; the typed lookup in bind
   * fails if the layout declares another class under either id.
   */
  @NonNull
  public final LinearLayout rlNoData;

  @NonNull
  public final RelativeLayout rvCardBg;

  @NonNull
  public final RecyclerView rvCate;

  @NonNull
  public final DrawableTextView tvCodeDecs;

  @NonNull
  public final TextView tvCouponDesc;

  @NonNull
  public final DrawableTextView tvExportDiscountCode;

  @NonNull
  public final ShapeTextView tvLowPriceBuy;

  @NonNull
  public final TextView tvSurplusCount;

  /**
   * MediumTextView, like the other library widgets here, must be that class or a subclass in the
   * layout for the typed lookup to succeed.
   */
  @NonNull
  public final MediumTextView tvTabHasUse;

  @NonNull
  public final MediumTextView tvTabWaitUse;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShapeTextView tvTypeFlag;

  @NonNull
  public final TextView tvTypeName;

  private ActivityVipmemberCardBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView btnLeft, @NonNull View indicatorHasUse, @NonNull View indicatorWaitUse,
      @NonNull LinearLayout llTabHasUse, @NonNull LinearLayout llTabWaitUse,
      @NonNull IRecyclerView recyclerView, @NonNull LinearLayout rlNoData,
      @NonNull RelativeLayout rvCardBg, @NonNull RecyclerView rvCate,
      @NonNull DrawableTextView tvCodeDecs, @NonNull TextView tvCouponDesc,
      @NonNull DrawableTextView tvExportDiscountCode, @NonNull ShapeTextView tvLowPriceBuy,
      @NonNull TextView tvSurplusCount, @NonNull MediumTextView tvTabHasUse,
      @NonNull MediumTextView tvTabWaitUse, @NonNull TextView tvTitle,
      @NonNull ShapeTextView tvTypeFlag, @NonNull TextView tvTypeName) {
    this.rootLayout = rootLayout;
    this.btnLeft = btnLeft;
    this.indicatorHasUse = indicatorHasUse;
    this.indicatorWaitUse = indicatorWaitUse;
    this.llTabHasUse = llTabHasUse;
    this.llTabWaitUse = llTabWaitUse;
    this.recyclerView = recyclerView;
    this.rlNoData = rlNoData;
    this.rvCardBg = rvCardBg;
    this.rvCate = rvCate;
    this.tvCodeDecs = tvCodeDecs;
    this.tvCouponDesc = tvCouponDesc;
    this.tvExportDiscountCode = tvExportDiscountCode;
    this.tvLowPriceBuy = tvLowPriceBuy;
    this.tvSurplusCount = tvSurplusCount;
    this.tvTabHasUse = tvTabHasUse;
    this.tvTabWaitUse = tvTabWaitUse;
    this.tvTitle = tvTitle;
    this.tvTypeFlag = tvTypeFlag;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityVipmemberCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given parent-specific
    // layout params; placing it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipmemberCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind casts; attaching
    // happens only through addView below.
    View root = inflater.inflate(R.layout.activity_vipmember_card, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipmemberCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, and id is updated before each search so it names the view
      // being checked. Example: if the first eighteen views exist but tvTypeName does not, id
      // equals R.id.tvTypeName at the break.
      id = R.id.btn_left;
      ImageView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.indicatorHasUse;
      View indicatorHasUse = ViewBindings.findChildViewById(rootView, id);
      if (indicatorHasUse == null) {
        break missingId;
      }

      id = R.id.indicatorWaitUse;
      View indicatorWaitUse = ViewBindings.findChildViewById(rootView, id);
      if (indicatorWaitUse == null) {
        break missingId;
      }

      id = R.id.llTabHasUse;
      LinearLayout llTabHasUse = ViewBindings.findChildViewById(rootView, id);
      if (llTabHasUse == null) {
        break missingId;
      }

      id = R.id.llTabWaitUse;
      LinearLayout llTabWaitUse = ViewBindings.findChildViewById(rootView, id);
      if (llTabWaitUse == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      IRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlNoData;
      LinearLayout rlNoData = ViewBindings.findChildViewById(rootView, id);
      if (rlNoData == null) {
        break missingId;
      }

      id = R.id.rvCardBg;
      RelativeLayout rvCardBg = ViewBindings.findChildViewById(rootView, id);
      if (rvCardBg == null) {
        break missingId;
      }

      id = R.id.rvCate;
      RecyclerView rvCate = ViewBindings.findChildViewById(rootView, id);
      if (rvCate == null) {
        break missingId;
      }

      id = R.id.tvCodeDecs;
      DrawableTextView tvCodeDecs = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeDecs == null) {
        break missingId;
      }

      id = R.id.tvCouponDesc;
      TextView tvCouponDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDesc == null) {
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

      id = R.id.tvSurplusCount;
      TextView tvSurplusCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSurplusCount == null) {
        break missingId;
      }

      id = R.id.tvTabHasUse;
      MediumTextView tvTabHasUse = ViewBindings.findChildViewById(rootView, id);
      if (tvTabHasUse == null) {
        break missingId;
      }

      id = R.id.tvTabWaitUse;
      MediumTextView tvTabWaitUse = ViewBindings.findChildViewById(rootView, id);
      if (tvTabWaitUse == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTypeFlag;
      ShapeTextView tvTypeFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeFlag == null) {
        break missingId;
      }

      id = R.id.tvTypeName;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeeded; the root cast requires the layout's
      // top-level element to be a LinearLayout.
      return new ActivityVipmemberCardBinding((LinearLayout) rootView, btnLeft, indicatorHasUse,
          indicatorWaitUse, llTabHasUse, llTabWaitUse, recyclerView, rlNoData, rvCardBg, rvCate,
          tvCodeDecs, tvCouponDesc, tvExportDiscountCode, tvLowPriceBuy, tvSurplusCount, tvTabHasUse,
          tvTabWaitUse, tvTitle, tvTypeFlag, tvTypeName);
    }
    // getResourceName turns the numeric id into its resource name so the exception message shows
    // which id is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
