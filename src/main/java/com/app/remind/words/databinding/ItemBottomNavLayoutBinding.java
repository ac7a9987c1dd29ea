/*
 * Gives typed access to the views of the item_bottom_nav_layout layout: a LinearLayout root with
 * an ImageView and a TextView. They are found by the same IDs, iconColor and textColor, that
 * ItemBottomColorLayoutBinding uses. Each inflate path leads to bind, and bind is the only caller
 * of the private constructor.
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

public final class ItemBottomNavLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconColor;

  @NonNull
  public final TextView textColor;

  private ItemBottomNavLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconColor,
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
  public static ItemBottomNavLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with no parent, so the root takes no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomNavLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bottom_nav_layout, parent, false);
    if (attachToParent) {
      // The inflater was told not to attach, so this is the only place where root joins parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomNavLayoutBinding bind(@NonNull View rootView) {
    // A missing required child view ends in an exception naming its resource ID.
    int id;
    missingId: {
      id = R.id.iconColor;
      // The lookup order decides which ID the exception names: if both children are missing, only
      // iconColor is reported.
      ImageView iconColor = ViewBindings.findChildViewById(rootView, id);
      if (iconColor == null) {
        break missingId;
      }

      id = R.id.textColor;
      TextView textColor = ViewBindings.findChildViewById(rootView, id);
      if (textColor == null) {
        break missingId;
      }

      return new ItemBottomNavLayoutBinding((LinearLayout) rootView, iconColor, textColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
