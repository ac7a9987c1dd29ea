/*
 * Binds the item_liveroom_good layout's editable recommendation text, four images (edit, goods
 * status, picture, selection), an edit container, and name, original price and price text views.
 * inflate creates the tree from the layout and hands it to bind, optionally adding it to a parent
 * first. bind checks the nine ids in the order of the fields. It throws at the first one absent,
 * so a binding that is returned holds a non-null reference for every view. getRoot returns the
 * LinearLayout root.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.MediumTextView;

/**
 * ViewBinding class for R.layout.item_liveroom_good.
 */
public final class ItemLiveroomGoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only EditText in this binding; reading or changing its text is left to the caller.
   */
  @NonNull
  public final EditText edtRecommendText;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivGoodStatus;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final MediumTextView tvGoodName;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvPrice;

  private ItemLiveroomGoodBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtRecommendText, @NonNull ImageView ivEdit, @NonNull ImageView ivGoodStatus,
      @NonNull ImageView ivPic, @NonNull ImageView ivSelect, @NonNull LinearLayout llEdit,
      @NonNull MediumTextView tvGoodName, @NonNull TextView tvOriginPrice,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.edtRecommendText = edtRecommendText;
    this.ivEdit = ivEdit;
    this.ivGoodStatus = ivGoodStatus;
    this.ivPic = ivPic;
    this.ivSelect = ivSelect;
    this.llEdit = llEdit;
    this.tvGoodName = tvGoodName;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveroomGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root carries no parent-derived layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveroomGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to create layout params and never attaches the view itself.
    View root = inflater.inflate(R.layout.item_liveroom_good, parent, false);
    if (attachToParent) {
      // Manual attachment; parent must be non-null whenever attachToParent is true, or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveroomGoodBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the constructor call and reaches the throw. For example, a
    // missing ivGoodStatus stops the lookups after edtRecommendText and ivEdit have been found,
    // and the message names ivGoodStatus.
    missingId: {
      id = R.id.edtRecommendText;
      EditText edtRecommendText = ViewBindings.findChildViewById(rootView, id);
      if (edtRecommendText == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivGoodStatus;
      ImageView ivGoodStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodStatus == null) {
        break missingId;
      }

      id = R.id.ivPic;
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

      id = R.id.tvOriginPrice;
      TextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // All nine lookups succeeded. The root must be a LinearLayout for this cast, otherwise
      // ClassCastException is thrown.
      return new ItemLiveroomGoodBinding((LinearLayout) rootView, edtRecommendText, ivEdit,
          ivGoodStatus, ivPic, ivSelect, llEdit, tvGoodName, tvOriginPrice, tvPrice);
    }
    // Maps the unfound int id to its package:id/name resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
