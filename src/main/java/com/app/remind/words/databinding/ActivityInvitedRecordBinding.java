/*
 * Wraps the activity_invited_record layout, whose root is a LinearLayout, in six typed view
 * references, including a TabLayout and an IRecyclerView. The inflate overloads only produce the
 * root; bind does the real work. It looks up each ID in declaration order and throws a
 * NullPointerException carrying the resource name of the first one that is absent. Callers use
 * getRoot for the content view and the public fields for the children.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.irecycler.IRecyclerView;
import com.google.android.material.tabs.TabLayout;

public final class ActivityInvitedRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rlNoData;

  @NonNull
  public final IRecyclerView rvList;

  @NonNull
  public final TabLayout tabSelect;

  @NonNull
  public final TextView tvInviteUser;

  @NonNull
  public final TextView tvTotalNumber;

  @NonNull
  public final TextView tvVipNumber;

  /**
   * Assigns fields without checks; the non-null guarantee comes from bind, its only caller.
   */
  private ActivityInvitedRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlNoData, @NonNull IRecyclerView rvList, @NonNull TabLayout tabSelect,
      @NonNull TextView tvInviteUser, @NonNull TextView tvTotalNumber,
      @NonNull TextView tvVipNumber) {
    this.rootView = rootView;
    this.rlNoData = rlNoData;
    this.rvList = rvList;
    this.tabSelect = tabSelect;
    this.tvInviteUser = tvInviteUser;
    this.tvTotalNumber = tvTotalNumber;
    this.tvVipNumber = tvVipNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitedRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitedRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The manual addView below keeps bind
    // working on the inflated root instead of on parent, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_invited_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitedRecordBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so after an early break it names the view that was not found.
    // With rvList and tvVipNumber both absent, rlNoData passes and rvList is the one reported.
    int id;
    missingId: {
      id = R.id.rlNoData;
      LinearLayout rlNoData = ViewBindings.findChildViewById(rootView, id);
      if (rlNoData == null) {
        break missingId;
      }

      id = R.id.rvList;
      IRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tabSelect;
      TabLayout tabSelect = ViewBindings.findChildViewById(rootView, id);
      if (tabSelect == null) {
        break missingId;
      }

      id = R.id.tvInviteUser;
      TextView tvInviteUser = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteUser == null) {
        break missingId;
      }

      id = R.id.tvTotalNumber;
      TextView tvTotalNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNumber == null) {
        break missingId;
      }

      id = R.id.tvVipNumber;
      TextView tvVipNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVipNumber == null) {
        break missingId;
      }

      // The root cast runs last, after all six children are confirmed present.
      return new ActivityInvitedRecordBinding((LinearLayout) rootView, rlNoData, rvList, tabSelect,
          tvInviteUser, tvTotalNumber, tvVipNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
