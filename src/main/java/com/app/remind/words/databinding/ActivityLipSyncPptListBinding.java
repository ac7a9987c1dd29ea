/*
 * Turns the activity_lip_sync_ppt_list layout into typed view references. Both inflate overloads
 * end in bind, which resolves six child views by id in a fixed order, from btn_left to tv_title,
 * and only then calls the private constructor with them and the LinearLayout root. Every public
 * field is therefore set once and non-null; a lookup that finds nothing stops bind with a
 * NullPointerException carrying that view's resource name.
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
import com.valrivio.library.widget.irecycler.IRecyclerView;

public final class ActivityLipSyncPptListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to LinearLayout, so a different top-level
   * element fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnLeft;

  @NonNull
  public final ImageView pptBlueIcon;

  @NonNull
  public final LinearLayout pptBlueStatus;

  @NonNull
  public final TextView pptBlueTips;

  /**
   * IRecyclerView from a library widget package; bind's assignment casts the found view to this
   * class, so the layout must declare it for rvStaggeredList.
   */
  @NonNull
  public final IRecyclerView rvStaggeredList;

  @NonNull
  public final TextView tvTitle;

  private ActivityLipSyncPptListBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnLeft,
      @NonNull ImageView pptBlueIcon, @NonNull LinearLayout pptBlueStatus,
      @NonNull TextView pptBlueTips, @NonNull IRecyclerView rvStaggeredList,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.pptBlueIcon = pptBlueIcon;
    this.pptBlueStatus = pptBlueStatus;
    this.pptBlueTips = pptBlueTips;
    this.rvStaggeredList = rvStaggeredList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLipSyncPptListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the caller places getRoot into a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLipSyncPptListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root that bind expects;
    // attachToParent true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_lip_sync_ppt_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLipSyncPptListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_left;
      ImageView btnLeft = ViewBindings.findChildViewById(rootView, R.id.btn_left);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.ppt_blue_icon;
      ImageView pptBlueIcon = ViewBindings.findChildViewById(rootView, R.id.ppt_blue_icon);
      if (pptBlueIcon == null) {
        break missingId;
      }

      id = R.id.ppt_blue_status;
      LinearLayout pptBlueStatus = ViewBindings.findChildViewById(rootView, R.id.ppt_blue_status);
      if (pptBlueStatus == null) {
        break missingId;
      }

      id = R.id.ppt_blue_tips;
      TextView pptBlueTips = ViewBindings.findChildViewById(rootView, R.id.ppt_blue_tips);
      if (pptBlueTips == null) {
        break missingId;
      }

      id = R.id.rvStaggeredList;
      IRecyclerView rvStaggeredList = ViewBindings.findChildViewById(rootView, R.id.rvStaggeredList);
      if (rvStaggeredList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityLipSyncPptListBinding((LinearLayout) rootView, btnLeft, pptBlueIcon,
          pptBlueStatus, pptBlueTips, rvStaggeredList, tvTitle);
    }
    // Reached only through a break; e.g. if ppt_blue_status is absent, id was last set to
    // R.id.ppt_blue_status and the message ends in ':id/ppt_blue_status'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
