/*
 * Binds the dialog_overlay_perm_request_video_course layout. bind resolves four required children
 * under a ShapeRelativeLayout root: a frame layout, two image views and the tvOpen text view. A
 * successful bind yields a binding whose fields are all non-null. The first missing id stops the
 * lookups and ends in a NullPointerException naming it.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeRelativeLayout;
import com.valrivio.library.widget.shape.ShapeTextView;

public final class DialogOverlayPermRequestVideoCourseBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final FrameLayout flVideoLayout;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivCoverPlayButton;

  @NonNull
  public final ShapeTextView tvOpen;

  private DialogOverlayPermRequestVideoCourseBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull FrameLayout flVideoLayout, @NonNull ImageView ivCover,
      @NonNull ImageView ivCoverPlayButton, @NonNull ShapeTextView tvOpen) {
    this.rootView = rootView;
    this.flVideoLayout = flVideoLayout;
    this.ivCover = ivCover;
    this.ivCoverPlayButton = ivCoverPlayButton;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOverlayPermRequestVideoCourseBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-supplied layout params and stays unattached
    // until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOverlayPermRequestVideoCourseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_overlay_perm_request_video_course, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOverlayPermRequestVideoCourseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run in field order. If ivCover and tvOpen are both absent, only ivCover is reported,
    // because id is R.id.ivCover when the break happens.
    missingId: {
      id = R.id.flVideoLayout;
      FrameLayout flVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (flVideoLayout == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivCoverPlayButton;
      ImageView ivCoverPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverPlayButton == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      ShapeTextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      // The root must be a ShapeRelativeLayout, or this cast throws ClassCastException.
      return new DialogOverlayPermRequestVideoCourseBinding((ShapeRelativeLayout) rootView,
          flVideoLayout, ivCover, ivCoverPlayButton, tvOpen);
    }
    // getResourceName converts the failing numeric id into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
