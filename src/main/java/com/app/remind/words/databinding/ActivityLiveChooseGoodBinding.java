/*
 * Turns the activity_live_choose_good layout into typed references to seven child views, including
 * two RecyclerViews and a ShadowLayout. inflate builds the tree and calls bind, which resolves the
 * children by id in a fixed order and only then builds the binding with the LinearLayout root. All
 * public fields are final and non-null afterwards; the first missing id aborts bind with a
 * NullPointerException naming it.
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
import com.valrivio.library.widget.shape.ShadowLayout;

public final class ActivityLiveChooseGoodBinding implements ViewBinding {
  /**
   * Root passed to bind, returned by getRoot; bind's cast means the layout must have a
   * LinearLayout at its top.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivStickTop;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvData;

  /**
   * ShadowLayout from a library shape package; the found view is cast to it, so the slManager
   * element must be that class.
   */
  @NonNull
  public final ShadowLayout slManager;

  @NonNull
  public final TextView tvSelectAll;

  private ActivityLiveChooseGoodBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
      @NonNull ImageView ivStickTop, @NonNull LinearLayout llNoData,
      @NonNull RecyclerView rvCategory, @NonNull RecyclerView rvData,
      @NonNull ShadowLayout slManager, @NonNull TextView tvSelectAll) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivStickTop = ivStickTop;
    this.llNoData = llNoData;
    this.rvCategory = rvCategory;
    this.rvData = rvData;
    this.slManager = slManager;
    this.tvSelectAll = tvSelectAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveChooseGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the caller to add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveChooseGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind sees the layout's own root; parent still provides
    // LayoutParams, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_live_choose_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveChooseGoodBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is assigned before each lookup, so the value left at a break is the one that failed.
    missingId: {
      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, R.id.ivDelete);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivStickTop;
      ImageView ivStickTop = ViewBindings.findChildViewById(rootView, R.id.ivStickTop);
      if (ivStickTop == null) {
        break missingId;
      }

      id = R.id.llNoData;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, R.id.llNoData);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, R.id.rvCategory);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, R.id.rvData);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.slManager;
      ShadowLayout slManager = ViewBindings.findChildViewById(rootView, R.id.slManager);
      if (slManager == null) {
        break missingId;
      }

      id = R.id.tvSelectAll;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, R.id.tvSelectAll);
      if (tvSelectAll == null) {
        break missingId;
      }

      return new ActivityLiveChooseGoodBinding((LinearLayout) rootView, ivDelete, ivStickTop,
          llNoData, rvCategory, rvData, slManager, tvSelectAll);
    }
    // E.g. with ivDelete through rvCategory found but rvData absent, id is R.id.rvData and the
    // message ends in ':id/rvData'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
