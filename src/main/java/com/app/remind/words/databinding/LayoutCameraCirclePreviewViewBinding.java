/*
 * Binds a camera preview layout with a RelativeLayout root: an inner preview container, a
 * PreviewView, and close and turn images. bind looks up the four children in a fixed order and
 * stops at the first one it cannot find, then reports that ID in a NullPointerException. The root
 * is kept twice, as the private root behind getRoot and as the public rootLayout, and both point
 * to the same object.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class LayoutCameraCirclePreviewViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RelativeLayout cameraPreviewLayout;

  @NonNull
  public final PreviewView circleCameraPreview;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView turnImage;

  @NonNull
  public final RelativeLayout rootLayout;

  private LayoutCameraCirclePreviewViewBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout cameraPreviewLayout, @NonNull PreviewView circleCameraPreview,
      @NonNull ImageView closeImage, @NonNull ImageView turnImage,
      @NonNull RelativeLayout rootLayout) {
    this.root = root;
    this.cameraPreviewLayout = cameraPreviewLayout;
    this.circleCameraPreview = circleCameraPreview;
    this.closeImage = closeImage;
    this.turnImage = turnImage;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutCameraCirclePreviewViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCameraCirclePreviewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the parent's layout parameters on the
    // root. The parent is then added to only when asked, so that path needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_camera_circle_preview_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCameraCirclePreviewViewBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the ID about to be searched. If, for example, imgClose is
    // absent, id already holds R.id.imgClose when the break fires, and the two later lookups never
    // run.
    missingId: {
      id = R.id.camera_preview;
      RelativeLayout cameraPreviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreviewLayout == null) {
        break missingId;
      }

      id = R.id.circle_camera_preview;
      PreviewView circleCameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (circleCameraPreview == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.imgTurn;
      ImageView turnImage = ViewBindings.findChildViewById(rootView, id);
      if (turnImage == null) {
        break missingId;
      }

      // The root view is reused as rootLayout rather than searched for, so the cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new LayoutCameraCirclePreviewViewBinding((RelativeLayout) rootView,
          cameraPreviewLayout, circleCameraPreview, closeImage, turnImage, rootLayout);
    }
    // Reached only through a break. The name comes from the last ID assigned, which is the first
    // view found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
