/*
 * Binds the item_materiallibraryvideo layout: a LinearLayout root with a RoundImageView and two
 * text views, one of them a ShapeTextView. bind resolves ivCover, tvDuration and tvTitle in turn
 * and throws on the first one that is missing.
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
import com.valrivio.library.widget.RoundImageView;
import com.valrivio.library.widget.shape.ShapeTextView;

public final class ItemMateriallibraryvideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView coverImage;

  /**
   * Typed as ShapeTextView, so the view under tvDuration in this layout must be one.
   */
  @NonNull
  public final ShapeTextView durationText;

  @NonNull
  public final TextView titleText;

  private ItemMateriallibraryvideoBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView coverImage, @NonNull ShapeTextView durationText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.durationText = durationText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMateriallibraryvideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMateriallibraryvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root itself; the parent only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.item_materiallibraryvideo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMateriallibraryvideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivCover;
      RoundImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      // The generic lookup casts its result to ShapeTextView at this assignment, so a different
      // widget under tvDuration throws ClassCastException instead of the missing-view exception.
      ShapeTextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemMateriallibraryvideoBinding((LinearLayout) rootView, coverImage, durationText,
          titleText);
    }
    // Example: with ivCover present and tvDuration absent, tvTitle is never looked up and the
    // message names tvDuration.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
