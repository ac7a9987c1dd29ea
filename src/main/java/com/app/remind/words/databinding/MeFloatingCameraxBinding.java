/*
 * Binds the me_floating_camerax layout: two ImageViews from iv_close and iv_turn_camera and a
 * CameraX PreviewView from preview_view, under a ConstraintLayout root. inflate produces the view
 * tree and bind locates the three children, so a returned binding always holds all of them. A
 * missing child raises a NullPointerException naming the first one absent.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class MeFloatingCameraxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView turnCameraIcon;

  /**
   * Holds the CameraX PreviewView found under preview_view; the binding keeps only the reference
   * and sets nothing up for it.
   */
  @NonNull
  public final PreviewView previewView;

  private MeFloatingCameraxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIcon, @NonNull ImageView turnCameraIcon,
      @NonNull PreviewView previewView) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.turnCameraIcon = turnCameraIcon;
    this.previewView = previewView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeFloatingCameraxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeFloatingCameraxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is inflated unattached so that it, not parent, reaches bind. With
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.me_floating_camerax, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeFloatingCameraxBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The lookup order is iv_close, iv_turn_camera, preview_view. If only the preview is absent,
    // id is R.id.preview_view when the block is left.
    missingId: {
      id = R.id.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.iv_turn_camera;
      ImageView turnCameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (turnCameraIcon == null) {
        break missingId;
      }

      id = R.id.preview_view;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws.
      return new MeFloatingCameraxBinding((ConstraintLayout) rootView, closeIcon, turnCameraIcon,
          previewView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
