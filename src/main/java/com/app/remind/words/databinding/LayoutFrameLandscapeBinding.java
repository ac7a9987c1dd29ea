/*
 * Ties the views of layout_frame_landscape to typed fields. inflate builds the view tree from the
 * layout and passes its root to bind. bind looks up the two required children by ID and wraps them
 * together with the root. The root is cast to FrameLayout, so the layout's root must be one. A
 * child that is not found ends the lookups with a NullPointerException naming its resource, so a
 * returned binding holds no null view.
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
 * Binding for layout_frame_landscape: a FrameLayout root with the image under its frame.
 */
public final class LayoutFrameLandscapeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView frameView;

  @NonNull
  public final ShapeableImageView imageView;

  private LayoutFrameLandscapeBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView frameView, @NonNull ShapeableImageView imageView) {
    this.rootView = rootView;
    this.frameView = frameView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFrameLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFrameLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent still supplies layout params, and then adds the
    // root by hand; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_frame_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFrameLandscapeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block with id still set to the ID that failed,
    // and the code after the block turns that ID into its resource name for the exception message.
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

      return new LayoutFrameLandscapeBinding((FrameLayout) rootView,
          frameView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
