/*
 * Binds fuction_icon using the same two ids and types as FuctionAfflatusIconBinding, float_image
 * as a TextView and float_image_rl as a RelativeLayout. Because each inflates its own layout, the
 * two bindings are not interchangeable. bind finds both children or throws a NullPointerException
 * naming the missing id.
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

public final class FuctionIconBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view under float_image must be a TextView or a subclass, because bind casts to that type.
   */
  @NonNull
  public final TextView floatImage;

  @NonNull
  public final RelativeLayout floatImageLayout;

  private FuctionIconBinding(@NonNull RelativeLayout rootView, @NonNull TextView floatImage,
      @NonNull RelativeLayout floatImageLayout) {
    this.rootView = rootView;
    this.floatImage = floatImage;
    this.floatImageLayout = floatImageLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FuctionIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FuctionIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives only layout params here, and is joined below only on request.
    View root = inflater.inflate(R.layout.fuction_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FuctionIconBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      // Checked before float_image_rl, so it is the id reported when both are missing.
      id = R.id.float_image;
      TextView floatImage = ViewBindings.findChildViewById(rootView, id);
      if (floatImage == null) {
        break missingId;
      }

      id = R.id.float_image_rl;
      RelativeLayout floatImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (floatImageLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FuctionIconBinding((RelativeLayout) rootView, floatImage, floatImageLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
