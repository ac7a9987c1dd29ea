/*
 * Binds the floating_circle_surfaceview_2024 layout: a ConstraintLayout root holding one
 * CircleCameraPreview. Callers either inflate the layout or bind a tree that already exists. bind
 * requires circle_camera_preview below the root and then casts the root to ConstraintLayout.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.tortevan.chroma.camera.CircleCameraPreview;

public final class FloatingCircleSurfaceview2024Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set once, in the constructor, from the view bind found under circle_camera_preview.
   */
  @NonNull
  public final CircleCameraPreview circleCameraPreview;

  private FloatingCircleSurfaceview2024Binding(@NonNull ConstraintLayout rootView,
      @NonNull CircleCameraPreview circleCameraPreview) {
    this.rootView = rootView;
    this.circleCameraPreview = circleCameraPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingCircleSurfaceview2024Binding inflate(@NonNull LayoutInflater inflater) {
    // Both overloads inflate the same layout; this one leaves the root without a parent and
    // without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingCircleSurfaceview2024Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.floating_circle_surfaceview_2024, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingCircleSurfaceview2024Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.circle_camera_preview;
      // findChildViewById is generic, so its result is assigned without an explicit cast. A view
      // with this id but of another type fails with ClassCastException at this assignment.
      CircleCameraPreview circleCameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (circleCameraPreview == null) {
        break missingId;
      }

      // Reached only when the preview was found; the ConstraintLayout cast is checked last.
      return new FloatingCircleSurfaceview2024Binding((ConstraintLayout) rootView,
          circleCameraPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the single id this binding requires, since only circle_camera_preview can
    // be missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
