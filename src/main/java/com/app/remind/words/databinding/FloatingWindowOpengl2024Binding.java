/*
 * Binds the floating_window_opengl_2024 layout, a FrameLayout root holding one
 * CircularGLSurfaceView. inflate builds the tree and passes its root to bind. bind requires
 * gl_surface_view below the root, then casts the root to FrameLayout and stores both.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.recorder.opengl.CircularGLSurfaceView;
import com.app.remind.words.R;

public final class FloatingWindowOpengl2024Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up by R.id.gl_surface_view, which does not match the field name.
   */
  @NonNull
  public final CircularGLSurfaceView circularGLSurfaceView;

  private FloatingWindowOpengl2024Binding(@NonNull FrameLayout rootView,
      @NonNull CircularGLSurfaceView circularGLSurfaceView) {
    this.rootView = rootView;
    this.circularGLSurfaceView = circularGLSurfaceView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingWindowOpengl2024Binding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent, so the root is detached and has no container
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingWindowOpengl2024Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the return value is the layout's own root, which bind
    // expects.
    View root = inflater.inflate(R.layout.floating_window_opengl_2024, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingWindowOpengl2024Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is set first so that, if the lookup fails, the code after the block names
      // gl_surface_view.
      id = R.id.gl_surface_view;
      CircularGLSurfaceView circularGLSurfaceView = ViewBindings.findChildViewById(rootView, id);
      if (circularGLSurfaceView == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a missing surface view is reported before a wrong
      // root type would throw ClassCastException.
      return new FloatingWindowOpengl2024Binding((FrameLayout) rootView, circularGLSurfaceView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException naming gl_surface_view is the only failure this bind raises for a
    // missing child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
