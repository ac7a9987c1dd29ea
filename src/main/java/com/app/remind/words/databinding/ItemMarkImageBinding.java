/*
 * Wraps the item_mark_image layout, whose root is a MaterialCardView containing one ImageView
 * found under ivMarkImage. Inflation and binding share bind, so both fail the same way when that
 * image is missing.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemMarkImageBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView markImage;

  private ItemMarkImageBinding(@NonNull MaterialCardView rootView, @NonNull ImageView markImage) {
    this.rootView = rootView;
    this.markImage = markImage;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarkImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarkImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root matching layout params even when it is not attached.
    View root = inflater.inflate(R.layout.item_mark_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarkImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivMarkImage;
      // The card itself is not checked against ivMarkImage; only its descendants are searched.
      ImageView markImage = ViewBindings.findChildViewById(rootView, id);
      if (markImage == null) {
        break missingId;
      }

      // getRoot returns this MaterialCardView, so callers get the card type without casting. A
      // root of any other type throws ClassCastException here.
      return new ItemMarkImageBinding((MaterialCardView) rootView, markImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
