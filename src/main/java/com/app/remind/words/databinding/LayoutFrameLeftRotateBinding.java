/*
 * Ties the views of layout_frame_left_rotate to typed fields. inflate builds the view tree and
 * passes its root to bind. bind finds frameView, imageView and rotateContainer by ID, in that
 * order, and wraps them with the root. The root is cast to FrameLayout, so the layout's root must
 * be one. The first child that is not found stops the lookups and raises a NullPointerException
 * naming its resource, so a returned binding never holds a null view.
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
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for layout_frame_left_rotate: the image and its frame inside rotateContainer.
 */
public final class LayoutFrameLeftRotateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView frameView;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final FrameLayout rotateContainer;

  private LayoutFrameLeftRotateBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView frameView, @NonNull ShapeableImageView imageView,
      @NonNull FrameLayout rotateContainer) {
    this.rootView = rootView;
    this.frameView = frameView;
    this.imageView = imageView;
    this.rotateContainer = rotateContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFrameLeftRotateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFrameLeftRotateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so layout params still come from parent, then adds the root itself when
    // attachToParent is true; that case needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_frame_left_rotate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFrameLeftRotateBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves the ID of the first missing child;
    // for example, if frameView is found but imageView is not, the message names R.id.imageView
    // and rotateContainer is never looked up.
    missingId: {
      id = R.id.frameView;
      ImageView frameView = ViewBindings.findChildViewById(rootView, id);
      if (frameView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.rotateContainer;
      FrameLayout rotateContainer = ViewBindings.findChildViewById(rootView, id);
      if (rotateContainer == null) {
        break missingId;
      }

      // Reached only when all three lookups found their views.
      return new LayoutFrameLeftRotateBinding((FrameLayout) rootView,
          frameView, imageView, rotateContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
