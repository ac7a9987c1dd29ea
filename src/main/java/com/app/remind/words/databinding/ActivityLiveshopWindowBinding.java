/*
 * Binds the activity_liveshop_window layout, whose LinearLayout root holds eight named children:
 * three ImageViews, a LinearLayout, two RecyclerViews, a ShadowLayout and a TextView. inflate
 * creates the tree and hands it to bind. bind resolves every child by id and builds the binding
 * only when all eight are present; otherwise it throws with the missing resource name. The
 * resulting object never changes, and getRoot returns the same root that was passed to bind.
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

public final class ActivityLiveshopWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chooseGoodIcon;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView stickTopIcon;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final RecyclerView dataList;

  @NonNull
  public final ShadowLayout managerLayout;

  @NonNull
  public final TextView selectAllText;

  private ActivityLiveshopWindowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView chooseGoodIcon, @NonNull ImageView deleteIcon,
      @NonNull ImageView stickTopIcon, @NonNull LinearLayout noDataLayout,
      @NonNull RecyclerView categoryList, @NonNull RecyclerView dataList,
      @NonNull ShadowLayout managerLayout, @NonNull TextView selectAllText) {
    this.rootView = rootView;
    this.chooseGoodIcon = chooseGoodIcon;
    this.deleteIcon = deleteIcon;
    this.stickTopIcon = stickTopIcon;
    this.noDataLayout = noDataLayout;
    this.categoryList = categoryList;
    this.dataList = dataList;
    this.managerLayout = managerLayout;
    this.selectAllText = selectAllText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveshopWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML are not turned into layout
    // params, so this overload suits trees whose params are set by whoever adds them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveshopWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_liveshop_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveshopWindowBinding bind(@NonNull View rootView) {
    // Tracks the lookup in progress so the failure path below can name exactly which view was
    // absent.
    int id;
    missingId: {
      id = R.id.ivChooseGood;
      ImageView ivChooseGood = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseGood == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivStickTop;
      ImageView ivStickTop = ViewBindings.findChildViewById(rootView, id);
      if (ivStickTop == null) {
        break missingId;
      }

      id = R.id.llNoData;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.slManager;
      // ShadowLayout comes from an outside widget library, and findChildViewById is generic. A
      // child with this id but another class therefore fails here with ClassCastException rather
      // than returning null.
      ShadowLayout slManager = ViewBindings.findChildViewById(rootView, id);
      if (slManager == null) {
        break missingId;
      }

      id = R.id.tvSelectAll;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      // The root is cast without a check, so bind works only on a tree whose root is a
      // LinearLayout; any other root type throws ClassCastException.
      return new ActivityLiveshopWindowBinding((LinearLayout) rootView, ivChooseGood, ivDelete,
          ivStickTop, llNoData, rvCategory, rvData, slManager, tvSelectAll);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
