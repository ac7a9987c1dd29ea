/*
 * Binds the four views of the activity_withdrawal_record layout under a LinearLayout root: a
 * TextView, a LinearLayout, a SmartRefreshLayout and a RecyclerView. Objects are built only
 * through bind, which is reached directly or from inflate. bind confirms that each id exists
 * before it calls the private constructor.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityWithdrawalRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countRecord;

  /**
   * Typed LinearLayout. bind assigns the view with id rlNoData to this type, so changing that
   * view's class in the layout needs a matching change to this field and to the lookup.
   */
  @NonNull
  public final LinearLayout rlNoData;

  /**
   * Refresh container from the scwang SmartRefreshLayout library. Like every field here, it is
   * checked for null in bind before the object exists.
   */
  @NonNull
  public final SmartRefreshLayout rslRefreshLayout;

  @NonNull
  public final RecyclerView rvList;

  private ActivityWithdrawalRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countRecord, @NonNull LinearLayout rlNoData,
      @NonNull SmartRefreshLayout rslRefreshLayout, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.countRecord = countRecord;
    this.rlNoData = rlNoData;
    this.rslRefreshLayout = rslRefreshLayout;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets the layout's root. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_withdrawal_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is count_record, rlNoData, rslRefreshLayout, rvList. The first one absent
      // stops the search and is the only id named in the exception.
      id = R.id.count_record;
      TextView countRecord = ViewBindings.findChildViewById(rootView, id);
      if (countRecord == null) {
        break missingId;
      }

      id = R.id.rlNoData;
      LinearLayout rlNoData = ViewBindings.findChildViewById(rootView, id);
      if (rlNoData == null) {
        break missingId;
      }

      id = R.id.rslRefreshLayout;
      SmartRefreshLayout rslRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (rslRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The cast assumes the top element of activity_withdrawal_record is a LinearLayout; any
      // other root throws ClassCastException.
      return new ActivityWithdrawalRecordBinding((LinearLayout) rootView, countRecord, rlNoData,
          rslRefreshLayout, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
