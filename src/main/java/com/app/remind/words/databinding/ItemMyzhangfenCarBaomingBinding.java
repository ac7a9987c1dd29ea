/*
 * Holds the item_myzhangfen_car_baoming layout's LinearLayout root and five TextView children,
 * each looked up by id when the holder is built. inflate turns the layout into views and passes
 * the root to bind. bind fills the fields in the order baoMingDate, focusStatus, shangJin, status,
 * title and throws a NullPointerException naming the first id it does not find. Because every
 * field is final and checked before construction, code that receives an instance can set text on
 * any of them without null checks.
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

public final class ItemMyzhangfenCarBaomingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView baoMingDate;

  @NonNull
  public final TextView focusStatus;

  @NonNull
  public final TextView shangJin;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView title;

  private ItemMyzhangfenCarBaomingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView baoMingDate, @NonNull TextView focusStatus, @NonNull TextView shangJin,
      @NonNull TextView status, @NonNull TextView title) {
    this.rootView = rootView;
    this.baoMingDate = baoMingDate;
    this.focusStatus = focusStatus;
    this.shangJin = shangJin;
    this.status = status;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyzhangfenCarBaomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyzhangfenCarBaomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_myzhangfen_car_baoming, parent, false);
    // When this flag is true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyzhangfenCarBaomingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.tvBaoMingDate;
      TextView baoMingDate = ViewBindings.findChildViewById(rootView, id);
      if (baoMingDate == null) {
        break missingId;
      }

      id = R.id.tvFocusStatus;
      TextView focusStatus = ViewBindings.findChildViewById(rootView, id);
      if (focusStatus == null) {
        break missingId;
      }

      id = R.id.tvShangJin;
      TextView shangJin = ViewBindings.findChildViewById(rootView, id);
      if (shangJin == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // tvTitle is checked last, so a layout missing only this view still runs the four earlier
      // lookups before failing.
      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemMyzhangfenCarBaomingBinding((LinearLayout) rootView, baoMingDate, focusStatus,
          shangJin, status, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
