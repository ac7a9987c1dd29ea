/*
 * Binds the item_rebate_record_good layout to typed references. Both inflate overloads build the
 * view tree and pass its root to bind, which finds the five required children by id and keeps them
 * in final fields next to the LinearLayout root. Every route to an instance goes through bind, so
 * a layout lacking one of these ids fails at creation with a NullPointerException rather than at
 * first use of a field.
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

public final class ItemRebateRecordGoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final ImageView userLevel;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView title;

  /**
   * Private, so the only instances are those bind builds after checking each view for null.
   */
  private ItemRebateRecordGoodBinding(@NonNull LinearLayout rootView, @NonNull ImageView pic,
      @NonNull ImageView userLevel, @NonNull TextView amount, @NonNull TextView date,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.pic = pic;
    this.userLevel = userLevel;
    this.amount = amount;
    this.date = date;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRebateRecordGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRebateRecordGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false so the inflater can give the root layout
    // params suited to that parent, and the add is done by hand just after; attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rebate_record_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRebateRecordGoodBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Each break jumps past the constructor call to the throw below, with id still set to the
    // lookup that failed.
    missingId: {
      id = R.id.ivPic;
      ImageView pic = ViewBindings.findChildViewById(rootView, id);
      if (pic == null) {
        break missingId;
      }

      id = R.id.ivUserLevel;
      ImageView userLevel = ViewBindings.findChildViewById(rootView, id);
      if (userLevel == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemRebateRecordGoodBinding((LinearLayout) rootView, pic, userLevel, amount, date,
          title);
    }
    // Example: if ivPic resolves but ivUserLevel does not, id is R.id.ivUserLevel and the message
    // ends with a name of the form package:id/ivUserLevel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
