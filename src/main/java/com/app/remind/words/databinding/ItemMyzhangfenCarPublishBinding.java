/*
 * Exposes nine TextViews of the item_myzhangfen_car_publish layout beneath a RelativeLayout root.
 * inflate builds the tree and hands the root to bind, which looks up each id in a fixed order.
 * bind either constructs the holder with all nine views or throws, naming the first id it could
 * not find. Several fields have names that differ from their ids, so renaming an id in the layout
 * means updating its R.id reference in bind, while the field names stay as they are.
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

public final class ItemMyzhangfenCarPublishBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView deadlineDate;

  @NonNull
  public final TextView hasBaoMingCount;

  @NonNull
  public final TextView hasFollowCount;

  /**
   * Filled from the view with id tvPulishDate; the field and the id are spelled differently, so a
   * search for one will not find the other.
   */
  @NonNull
  public final TextView publishDate;

  @NonNull
  public final TextView requestCount;

  @NonNull
  public final TextView shangJin;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView title;

  /**
   * Filled from the view with id tvZongShangJin, not from an id that matches the field name.
   */
  @NonNull
  public final TextView totalShangJin;

  private ItemMyzhangfenCarPublishBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView deadlineDate, @NonNull TextView hasBaoMingCount,
      @NonNull TextView hasFollowCount, @NonNull TextView publishDate,
      @NonNull TextView requestCount, @NonNull TextView shangJin, @NonNull TextView status,
      @NonNull TextView title, @NonNull TextView totalShangJin) {
    this.rootView = rootView;
    this.deadlineDate = deadlineDate;
    this.hasBaoMingCount = hasBaoMingCount;
    this.hasFollowCount = hasFollowCount;
    this.publishDate = publishDate;
    this.requestCount = requestCount;
    this.shangJin = shangJin;
    this.status = status;
    this.title = title;
    this.totalShangJin = totalShangJin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyzhangfenCarPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyzhangfenCarPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching happens through the flag check below, which
    // calls addView on parent and so needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_myzhangfen_car_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyzhangfenCarPublishBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Nine lookups run in this order; for example, a layout missing both tvRequestCount and
      // tvStatus fails on tvRequestCount, the fifth lookup, and never reaches tvStatus.
      id = R.id.tvDeadlineDate;
      TextView deadlineDate = ViewBindings.findChildViewById(rootView, id);
      if (deadlineDate == null) {
        break missingId;
      }

      id = R.id.tvHasBaoMingCount;
      TextView hasBaoMingCount = ViewBindings.findChildViewById(rootView, id);
      if (hasBaoMingCount == null) {
        break missingId;
      }

      id = R.id.tvHasFollowCount;
      TextView hasFollowCount = ViewBindings.findChildViewById(rootView, id);
      if (hasFollowCount == null) {
        break missingId;
      }

      id = R.id.tvPulishDate;
      TextView publishDate = ViewBindings.findChildViewById(rootView, id);
      if (publishDate == null) {
        break missingId;
      }

      id = R.id.tvRequestCount;
      TextView requestCount = ViewBindings.findChildViewById(rootView, id);
      if (requestCount == null) {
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

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvZongShangJin;
      TextView totalShangJin = ViewBindings.findChildViewById(rootView, id);
      if (totalShangJin == null) {
        break missingId;
      }

      // The RelativeLayout cast is the last check: a layout whose views all exist but whose root
      // is another ViewGroup fails here with ClassCastException.
      return new ItemMyzhangfenCarPublishBinding((RelativeLayout) rootView, deadlineDate,
          hasBaoMingCount, hasFollowCount, publishDate, requestCount, shangJin, status, title,
          totalShangJin);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so the message
    // points at the layout entry; id still holds the value from the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
