/*
 * Wraps the view tree of layout_frame_double_vertical_offset_reverse in typed references to its
 * two frame images and two shaped images. Each inflate overload ends in bind, which looks up the
 * children by ID in a fixed order and builds the binding only when all four are found; otherwise
 * it throws.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for layout_frame_double_vertical_offset_reverse, with a LinearLayout root and the same four
 * required views as the other double-frame bindings. Fields are final and set once, from bind.
 */
public final class LayoutFrameDoubleVerticalOffsetReverseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView frameView1;

  @NonNull
  public final ImageView frameView2;

  @NonNull
  public final ShapeableImageView imageView1;

  @NonNull
  public final ShapeableImageView imageView2;

  private LayoutFrameDoubleVerticalOffsetReverseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView frameView1, @NonNull ImageView frameView2,
      @NonNull ShapeableImageView imageView1, @NonNull ShapeableImageView imageView2) {
    this.rootView = rootView;
    this.frameView1 = frameView1;
    this.frameView2 = frameView2;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFrameDoubleVerticalOffsetReverseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFrameDoubleVerticalOffsetReverseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view by hand makes inflate return the
    // layout's own root rather than the parent, so bind gets the right view.
    View root = inflater.inflate(R.layout.layout_frame_double_vertical_offset_reverse, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFrameDoubleVerticalOffsetReverseBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // A break skips the constructor call and leaves id holding the last ID tried. For example, if
    // frameView2 is absent, id is R.id.frameView2 and the message names that view.
    missingId: {
      id = R.id.frameView1;
      ImageView frameView1 = ViewBindings.findChildViewById(rootView, id);
      if (frameView1 == null) {
        break missingId;
      }

      id = R.id.frameView2;
      ImageView frameView2 = ViewBindings.findChildViewById(rootView, id);
      if (frameView2 == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ShapeableImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ShapeableImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutFrameDoubleVerticalOffsetReverseBinding((LinearLayout) rootView, frameView1,
          frameView2, imageView1, imageView2);
    }
    // getResourceName returns the full "package:type/entry" name, so the message shows which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
