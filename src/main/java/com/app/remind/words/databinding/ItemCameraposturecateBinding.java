/*
 * Binds the item_cameraposturecate layout: a LinearLayout root holding a TextView for the category
 * name and a plain View used as an indicator. Both inflate methods and bind end in one private
 * constructor call that stores the three views.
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

public final class ItemCameraposturecateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cateName;

  @NonNull
  public final View indicator;

  /**
   * This constructor takes cateName before indicator, the reverse of the order in which bind looks
   * them up.
   */
  private ItemCameraposturecateBinding(@NonNull LinearLayout rootView, @NonNull TextView cateName,
      @NonNull View indicator) {
    this.rootView = rootView;
    this.cateName = cateName;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCameraposturecateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCameraposturecateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cameraposturecate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCameraposturecateBinding bind(@NonNull View rootView) {
    // A missing required child view ends in an exception naming its resource ID.
    int id;
    missingId: {
      // The indicator is fetched as a plain View, so a view of any type with this ID passes the
      // lookup.
      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // The field cateName is filled from the view with ID tvCateName. If the indicator was found
      // but this view is missing, the message names tvCateName.
      id = R.id.tvCateName;
      TextView cateName = ViewBindings.findChildViewById(rootView, id);
      if (cateName == null) {
        break missingId;
      }

      return new ItemCameraposturecateBinding((LinearLayout) rootView, cateName, indicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
