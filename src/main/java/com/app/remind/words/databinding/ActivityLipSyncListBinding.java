/*
 * Turns the activity_lip_sync_list layout into typed view references. inflate builds the view tree
 * and hands its root to bind, which looks up four child views by id in a fixed order and passes
 * them with the root to the private constructor. An instance exists only once every lookup has
 * succeeded, so each public field is non-null and never reassigned; the first id that cannot be
 * found ends the process with a NullPointerException naming it.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityLipSyncListBinding implements ViewBinding {
  /**
   * Root view given to bind and returned by getRoot; the cast in bind means the layout's top
   * element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnLeft;

  @NonNull
  public final SmartRefreshLayout rslRefreshLayout;

  @NonNull
  public final RecyclerView rvVideoStaggeredList;

  @NonNull
  public final TextView tvTitle;

  private ActivityLipSyncListBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnLeft,
      @NonNull SmartRefreshLayout rslRefreshLayout, @NonNull RecyclerView rvVideoStaggeredList,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.rslRefreshLayout = rslRefreshLayout;
    this.rvVideoStaggeredList = rvVideoStaggeredList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLipSyncListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes have no parent to build LayoutParams from
    // until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLipSyncListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that bind runs on the layout's own root; the parent, when
    // given, still supplies LayoutParams, and attachToParent true needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.activity_lip_sync_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLipSyncListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_left;
      ImageView btnLeft = ViewBindings.findChildViewById(rootView, R.id.btn_left);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.rslRefreshLayout;
      SmartRefreshLayout rslRefreshLayout = ViewBindings.findChildViewById(rootView, R.id.rslRefreshLayout);
      if (rslRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rvVideoStaggeredList;
      RecyclerView rvVideoStaggeredList = ViewBindings.findChildViewById(rootView, R.id.rvVideoStaggeredList);
      if (rvVideoStaggeredList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityLipSyncListBinding((LinearLayout) rootView, btnLeft, rslRefreshLayout,
          rvVideoStaggeredList, tvTitle);
    }
    // id still holds the failing step: with btn_left found but rslRefreshLayout absent it is
    // R.id.rslRefreshLayout, and the message ends in ':id/rslRefreshLayout'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
