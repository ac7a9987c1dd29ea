/*
 * Binds the item_leadflow_car_publish layout: a RelativeLayout root with eight TextViews, among
 * them taskNo, tvDeadlineDate, tvShangJin and tvZongShangJin. inflate creates and optionally
 * attaches the tree, then calls bind. bind looks the eight children up in the same order as the
 * constructor's parameters and builds the binding only after all are found. The binding keeps
 * references only; it sets no text and holds no other state.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class ItemLeadflowCarPublishBinding implements ViewBinding {
@NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView taskNo;

  @NonNull
  public final TextView tvDeadlineDate;

  @NonNull
  public final TextView tvFinishStatusText;

  @NonNull
  public final TextView tvPulishDate;

  @NonNull
  public final TextView tvShangJin;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZongShangJin;

  private ItemLeadflowCarPublishBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView taskNo, @NonNull TextView tvDeadlineDate,
      @NonNull TextView tvFinishStatusText, @NonNull TextView tvPulishDate,
      @NonNull TextView tvShangJin, @NonNull TextView tvStatus, @NonNull TextView tvTitle,
      @NonNull TextView tvZongShangJin) {
    this.rootView = rootView;
    this.taskNo = taskNo;
    this.tvDeadlineDate = tvDeadlineDate;
    this.tvFinishStatusText = tvFinishStatusText;
    this.tvPulishDate = tvPulishDate;
    this.tvShangJin = tvShangJin;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvZongShangJin = tvZongShangJin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeadflowCarPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached; a caller that later puts it in a container must add it there
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeadflowCarPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_leadflow_car_publish, parent, false);
    // Attaching happens here rather than in the inflater so that the value passed to bind stays
    // the row root; with a null parent this call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeadflowCarPublishBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for every failed lookup: any null result breaks to the
    // throw below, and only the fall-through path constructs the binding.
    missingId: {
      id = R.id.taskNo;
      TextView taskNo = ViewBindings.findChildViewById(rootView, id);
      if (taskNo == null) {
        break missingId;
      }

      id = R.id.tvDeadlineDate;
      TextView tvDeadlineDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDeadlineDate == null) {
        break missingId;
      }

      id = R.id.tvFinishStatusText;
      TextView tvFinishStatusText = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishStatusText == null) {
        break missingId;
      }

      id = R.id.tvPulishDate;
      TextView tvPulishDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPulishDate == null) {
        break missingId;
      }

      id = R.id.tvShangJin;
      TextView tvShangJin = ViewBindings.findChildViewById(rootView, id);
      if (tvShangJin == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // tvZongShangJin is the last lookup; when it alone is missing, all seven earlier views have
      // been found and are discarded before the throw.
      id = R.id.tvZongShangJin;
      TextView tvZongShangJin = ViewBindings.findChildViewById(rootView, id);
      if (tvZongShangJin == null) {
        break missingId;
      }

      // The eight references are passed by position; since all are TextView, a swap in parameter
      // order would compile without error, so the order must match the constructor.
      return new ItemLeadflowCarPublishBinding((RelativeLayout) rootView, taskNo, tvDeadlineDate,
          tvFinishStatusText, tvPulishDate, tvShangJin, tvStatus, tvTitle, tvZongShangJin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
