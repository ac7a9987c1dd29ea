/*
 * Binds a camera preview layout with a RelativeLayout root holding two SurfaceViews, a preview
 * container, and close and turn images. inflate hands the inflated root to bind, which resolves
 * the five children in order and builds the holder only if all of them exist. Otherwise it throws
 * a NullPointerException naming the first missing ID. rootLayout and the private root are the same
 * view, reached through the field or through getRoot.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class LayoutCameraPreviewViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final SurfaceView chromaView;

  @NonNull
  public final SurfaceView sourceView;

  @NonNull
  public final RelativeLayout cameraPreviewLayout;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView turnImage;

  @NonNull
  public final RelativeLayout rootLayout;

  private LayoutCameraPreviewViewBinding(@NonNull RelativeLayout root,
      @NonNull SurfaceView chromaView, @NonNull SurfaceView sourceView,
      @NonNull RelativeLayout cameraPreviewLayout, @NonNull ImageView closeImage,
      @NonNull ImageView turnImage, @NonNull RelativeLayout rootLayout) {
    this.root = root;
    this.chromaView = chromaView;
    this.sourceView = sourceView;
    this.cameraPreviewLayout = cameraPreviewLayout;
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
  public static LayoutCameraPreviewViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCameraPreviewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. When attachToParent is true the root is added to
    // the parent afterwards, so a null parent in that case makes addView throw.
    View root = inflater.inflate(R.layout.layout_camera_preview_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCameraPreviewViewBinding bind(@NonNull View rootView) {
    int id;
    // A break from any step below skips construction. The code after the block then uses the id
    // value left by the failed step.
    missingId: {
      // The two SurfaceViews are resolved first, so if both they and a later view are missing, the
      // reported ID is R.id.ChromaView.
      id = R.id.ChromaView;
      SurfaceView chromaView = ViewBindings.findChildViewById(rootView, id);
      if (chromaView == null) {
        break missingId;
      }

      id = R.id.SourceView;
      SurfaceView sourceView = ViewBindings.findChildViewById(rootView, id);
      if (sourceView == null) {
        break missingId;
      }

      id = R.id.camera_preview;
      RelativeLayout cameraPreviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreviewLayout == null) {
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

      // The root itself serves as rootLayout without a lookup, and this cast fails with
      // ClassCastException when the layout root is another type.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new LayoutCameraPreviewViewBinding((RelativeLayout) rootView, chromaView, sourceView,
          cameraPreviewLayout, closeImage, turnImage, rootLayout);
    }
    // Only reached after a break. getResourceName turns the numeric ID back into the name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
