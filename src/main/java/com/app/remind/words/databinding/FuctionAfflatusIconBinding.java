/*
 * Binds fuction_afflatus_icon: a TextView and a RelativeLayout, found by the ids float_image and
 * float_image_rl, under a RelativeLayout root. inflate builds the layout, and bind checks both ids
 * and throws a NullPointerException that names the first one absent.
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

public final class FuctionAfflatusIconBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as TextView, so the view under float_image must be a TextView or a subclass, or the
   * cast in bind throws ClassCastException.
   */
  @NonNull
  public final TextView floatImage;

  /**
   * Both this field and rootView are RelativeLayouts: rootView is the inflated top view, and this
   * one is the child looked up under float_image_rl.
   */
  @NonNull
  public final RelativeLayout floatImageLayout;

  private FuctionAfflatusIconBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView floatImage, @NonNull RelativeLayout floatImageLayout) {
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
  public static FuctionAfflatusIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FuctionAfflatusIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to the parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.fuction_afflatus_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FuctionAfflatusIconBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      // float_image is looked up first, so its id is reported when both children are missing.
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

      // The cast requires the layout's top element to be a RelativeLayout.
      return new FuctionAfflatusIconBinding((RelativeLayout) rootView, floatImage, floatImageLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
