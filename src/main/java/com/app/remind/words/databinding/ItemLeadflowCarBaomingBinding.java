/*
 * Binds the item_leadflow_car_baoming layout, a LinearLayout holding six TextViews. The inflate
 * overloads produce the view tree and route it through bind, which resolves the six IDs in field
 * order and either returns a binding with every field set or throws. The views are only held here;
 * no text is set on them by this class.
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

public final class ItemLeadflowCarBaomingBinding implements ViewBinding {
@NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBaoMingDate;

  @NonNull
  public final TextView tvFocusStatus;

  @NonNull
  public final TextView tvShangJin;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTaskNo;

  @NonNull
  public final TextView tvTitle;

  private ItemLeadflowCarBaomingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBaoMingDate, @NonNull TextView tvFocusStatus,
      @NonNull TextView tvShangJin, @NonNull TextView tvStatus, @NonNull TextView tvTaskNo,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvBaoMingDate = tvBaoMingDate;
    this.tvFocusStatus = tvFocusStatus;
    this.tvShangJin = tvShangJin;
    this.tvStatus = tvStatus;
    this.tvTaskNo = tvTaskNo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeadflowCarBaomingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the returned root is unattached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeadflowCarBaomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root itself, so the value returned is
    // the layout's own root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.item_leadflow_car_baoming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeadflowCarBaomingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvBaoMingDate;
      TextView tvBaoMingDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBaoMingDate == null) {
        break missingId;
      }

      id = R.id.tvFocusStatus;
      TextView tvFocusStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvFocusStatus == null) {
        break missingId;
      }

      id = R.id.tvShangJin;
      TextView tvShangJin = ViewBindings.findChildViewById(rootView, id);
      if (tvShangJin == null) {
        break missingId;
      }

      // Lookups run in field order; with the first three present and tvStatus absent, control
      // breaks here with id set to R.id.tvStatus, and tvTaskNo and tvTitle are never searched.
      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTaskNo;
      TextView tvTaskNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskNo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the layout's root element to be one.
      return new ItemLeadflowCarBaomingBinding((LinearLayout) rootView, tvBaoMingDate,
          tvFocusStatus, tvShangJin, tvStatus, tvTaskNo, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
