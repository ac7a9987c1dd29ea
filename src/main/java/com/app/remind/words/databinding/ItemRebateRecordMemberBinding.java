/*
 * Binds the item_rebate_record_member layout. An inflate overload creates the views and hands the
 * root to bind, which resolves the five required children and stores them in final public fields:
 * pic as a CircleImageView, and the rest as plain ImageView and TextView widgets. A missing id, or
 * a root that is not a LinearLayout, stops creation with an exception.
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
import com.valrivio.library.widget.CircleImageView;

public final class ItemRebateRecordMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView pic;

  @NonNull
  public final ImageView userLevel;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView title;

  private ItemRebateRecordMemberBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView pic, @NonNull ImageView userLevel, @NonNull TextView amount,
      @NonNull TextView date, @NonNull TextView title) {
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
  public static ItemRebateRecordMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRebateRecordMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the root is added afterwards with
    // parent.addView, so that case requires a non-null parent.
    View root = inflater.inflate(R.layout.item_rebate_record_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRebateRecordMemberBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.ivPic;
      // findChildViewById is generic, so the result is typed by this assignment; a view with this
      // id of an unrelated class would fail here with ClassCastException.
      CircleImageView pic = ViewBindings.findChildViewById(rootView, id);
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

      return new ItemRebateRecordMemberBinding((LinearLayout) rootView, pic, userLevel, amount,
          date, title);
    }
    // id holds whichever lookup broke out, so for a layout missing tvDate the message names that
    // id's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
