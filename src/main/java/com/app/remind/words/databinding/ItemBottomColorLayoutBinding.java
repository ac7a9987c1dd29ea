/*
 * Gives typed access to the views of the item_bottom_color_layout layout: a LinearLayout root with
 * one ImageView and one TextView. Both inflate methods end in bind, which looks up the children
 * and calls the private constructor, so every instance holds the views found at bind time.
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

public final class ItemBottomColorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconColor;

  @NonNull
  public final TextView textColor;

  private ItemBottomColorLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconColor,
      @NonNull TextView textColor) {
    this.rootView = rootView;
    this.iconColor = iconColor;
    this.textColor = textColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomColorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomColorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and root is added by hand below, so parent only
    // supplies layout parameters here. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_bottom_color_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomColorLayoutBinding bind(@NonNull View rootView) {
    // A missing required child view ends in an exception naming its resource ID.
    int id;
    // Breaking out of this block leaves id at the lookup that failed. For example, a missing
    // textColor leaves R.id.textColor for the message below.
    missingId: {
      id = R.id.iconColor;
      ImageView iconColor = ViewBindings.findChildViewById(rootView, id);
      if (iconColor == null) {
        break missingId;
      }

      id = R.id.textColor;
      TextView textColor = ViewBindings.findChildViewById(rootView, id);
      if (textColor == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view is not a LinearLayout.
      return new ItemBottomColorLayoutBinding((LinearLayout) rootView, iconColor, textColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
