/*
 * Gives typed access to the four required children of the item_aiarticle_picture layout, whose
 * root must be a LinearLayout. Either inflate overload passes the inflated root to bind. bind
 * looks up ivCollect, ivPic, rlWrapLayout and tvDownLoad in that order, then constructs the
 * binding. A missing child makes it throw with the resource name.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.DrawableTextView;
import com.valrivio.library.widget.RoundImageView;

public final class ItemAiarticlePictureBinding implements ViewBinding {
  /**
   * Returned from getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView collectImage;

  @NonNull
  public final RoundImageView picImage;

  @NonNull
  public final RelativeLayout wrapLayout;

  @NonNull
  public final DrawableTextView downloadText;

  /**
   * Private; bind is the only way to obtain an instance, and it supplies non-null views.
   */
  private ItemAiarticlePictureBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView collectImage, @NonNull RoundImageView picImage,
      @NonNull RelativeLayout wrapLayout, @NonNull DrawableTextView downloadText) {
    this.rootLayout = rootLayout;
    this.collectImage = collectImage;
    this.picImage = picImage;
    this.wrapLayout = wrapLayout;
    this.downloadText = downloadText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemAiarticlePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiarticlePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for LayoutParams without attaching, so the returned view is the item
    // root; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_aiarticle_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiarticlePictureBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break leaves it naming the view that was missing.
    missingId: {
      id = R.id.ivCollect;
      ImageView collectImage = ViewBindings.findChildViewById(rootView, id);
      if (collectImage == null) {
        break missingId;
      }

      id = R.id.ivPic;
      // The cast to RoundImageView happens on assignment, so a view with this ID of another class
      // throws ClassCastException.
      RoundImageView picImage = ViewBindings.findChildViewById(rootView, id);
      if (picImage == null) {
        break missingId;
      }

      id = R.id.rlWrapLayout;
      RelativeLayout wrapLayout = ViewBindings.findChildViewById(rootView, id);
      if (wrapLayout == null) {
        break missingId;
      }

      id = R.id.tvDownLoad;
      DrawableTextView downloadText = ViewBindings.findChildViewById(rootView, id);
      if (downloadText == null) {
        break missingId;
      }

      // The root itself is not searched for any ID, only cast to LinearLayout.
      return new ItemAiarticlePictureBinding((LinearLayout) rootView, collectImage, picImage,
          wrapLayout, downloadText);
    }
    // Example: if only tvDownLoad is missing, id is R.id.tvDownLoad and the exception message
    // carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
