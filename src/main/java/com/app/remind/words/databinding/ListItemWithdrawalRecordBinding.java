/*
 * Binds the list_item_withdrawal_record row, mapping four TextViews from tvAmount, tvDate,
 * tvIsHandle and tvTitle. inflate creates the row and passes it to bind. bind resolves the ids one
 * after another and builds the binding only if all four are found. Any missing id stops the
 * lookups and is reported by name in a NullPointerException; the root must be a LinearLayout.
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

public final class ListItemWithdrawalRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView dateText;

  /**
   * Filled from R.id.tvIsHandle, not from an id matching the field name.
   */
  @NonNull
  public final TextView handleStatusText;

  @NonNull
  public final TextView titleText;

  private ListItemWithdrawalRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountText, @NonNull TextView dateText,
      @NonNull TextView handleStatusText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.dateText = dateText;
    this.handleStatusText = handleStatusText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that bind receives it rather than parent. When
    // attachToParent is true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.list_item_withdrawal_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemWithdrawalRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The order is tvAmount, tvDate, tvIsHandle, tvTitle. If the first two are present and
    // tvIsHandle is missing, control breaks out with id equal to R.id.tvIsHandle, and tvTitle is
    // never looked up.
    missingId: {
      id = R.id.tvAmount;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tvIsHandle;
      TextView handleStatusText = ViewBindings.findChildViewById(rootView, id);
      if (handleStatusText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ListItemWithdrawalRecordBinding((LinearLayout) rootView, amountText, dateText,
          handleStatusText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
