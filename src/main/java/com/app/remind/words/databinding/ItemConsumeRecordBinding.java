/*
 * Binds one item_consume_record view, whose root is a ShapeRelativeLayout, to its circular icon
 * and four text views for amount, date, description and title. The inflate overloads build the
 * view and defer to bind. bind checks the five children one after another and either constructs
 * the binding or throws a NullPointerException naming the first absent id.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.CircleImageView;
import com.valrivio.library.widget.shape.ShapeRelativeLayout;

/**
 * Layout for item_consume_record.
 */
public final class ItemConsumeRecordBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final CircleImageView iconView;

  @NonNull
  public final TextView amountView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView descView;

  @NonNull
  public final TextView titleView;

  private ItemConsumeRecordBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull CircleImageView iconView, @NonNull TextView amountView, @NonNull TextView dateView,
      @NonNull TextView descView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.amountView = amountView;
    this.dateView = dateView;
    this.descView = descView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsumeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the layout params declared on the
    // layout's root are not generated until the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsumeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_consume_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsumeRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // Order is icon, amount, date, description, title; the first null breaks out with id still set
    // to that view's id, so only one missing view is reported even when several are absent.
    missingId: {
      id = R.id.ivIcon;
      CircleImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView descView = ViewBindings.findChildViewById(rootView, id);
      if (descView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded, so every field of the new binding is
      // non-null.
      return new ItemConsumeRecordBinding((ShapeRelativeLayout) rootView, iconView, amountView,
          dateView, descView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
