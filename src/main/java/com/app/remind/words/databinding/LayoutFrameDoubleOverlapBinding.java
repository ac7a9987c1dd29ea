/*
 * Binds the overlapping double-frame layout, a ConstraintLayout root with two frame ImageViews,
 * two ShapeableImageViews and a left and right FrameLayout, to typed final fields. inflate
 * inflates the layout and hands the root to bind. bind checks the six children in a fixed order
 * and then either returns a binding built through the private constructor or throws, naming the
 * first absent ID. Every field is final, so the binding always reflects the tree it was bound to.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutFrameDoubleOverlapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView frameView1;

  @NonNull
  public final ImageView frameView2;

  @NonNull
  public final ShapeableImageView imageView1;

  @NonNull
  public final ShapeableImageView imageView2;

  @NonNull
  public final FrameLayout leftFrame;

  @NonNull
  public final FrameLayout rightFrame;

  /**
   * Private so that every instance comes from bind with all six children already found.
   */
  private LayoutFrameDoubleOverlapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView frameView1, @NonNull ImageView frameView2,
      @NonNull ShapeableImageView imageView1, @NonNull ShapeableImageView imageView2,
      @NonNull FrameLayout leftFrame, @NonNull FrameLayout rightFrame) {
    this.rootView = rootView;
    this.frameView1 = frameView1;
    this.frameView2 = frameView2;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.leftFrame = leftFrame;
    this.rightFrame = rightFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFrameDoubleOverlapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the root has no container layout params
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFrameDoubleOverlapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only supplies layout params, and attaching is left to
    // addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_frame_double_overlap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFrameDoubleOverlapBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // id is assigned before each lookup so that a break leaves the missing ID in it. The order
      // is fixed, so with imageView1 and rightFrame both absent, imageView1 is the one named.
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

      id = R.id.leftFrame;
      FrameLayout leftFrame = ViewBindings.findChildViewById(rootView, id);
      if (leftFrame == null) {
        break missingId;
      }

      id = R.id.rightFrame;
      FrameLayout rightFrame = ViewBindings.findChildViewById(rootView, id);
      if (rightFrame == null) {
        break missingId;
      }

      // Runs only if all six lookups succeeded; a root that is not a ConstraintLayout fails the
      // cast with ClassCastException.
      return new LayoutFrameDoubleOverlapBinding((ConstraintLayout) rootView, frameView1, frameView2,
          imageView1, imageView2, leftFrame, rightFrame);
    }
    // Turns the int id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
