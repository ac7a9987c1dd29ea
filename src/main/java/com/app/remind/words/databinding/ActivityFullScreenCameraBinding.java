/*
 * Gives typed access to the three views of the activity_full_screen_camera layout: two image
 * buttons and a CameraX PreviewView under a ConstraintLayout root. Inflating always ends in bind,
 * which fetches the views by id and throws if any is absent, so a returned binding always holds
 * all three.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class ActivityFullScreenCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageButton switchCameraButton;

  @NonNull
  public final PreviewView viewFinder;

  private ActivityFullScreenCameraBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageButton closeButton, @NonNull ImageButton switchCameraButton,
      @NonNull PreviewView viewFinder) {
    this.rootLayout = rootLayout;
    this.closeButton = closeButton;
    this.switchCameraButton = switchCameraButton;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityFullScreenCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullScreenCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; a true attachToParent then needs a non-null parent for the
    // addView call below.
    View root = inflater.inflate(R.layout.activity_full_screen_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullScreenCameraBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is set before its lookup, so a break leaves the id of the first missing view; if
    // switchCameraButton is absent, closeButton was found and viewFinder is never searched.
    missingId: {
      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.switchCameraButton;
      ImageButton switchCameraButton = ViewBindings.findChildViewById(rootView, id);
      if (switchCameraButton == null) {
        break missingId;
      }

      id = R.id.viewFinder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all three lookups succeed.
      return new ActivityFullScreenCameraBinding((ConstraintLayout) rootView, closeButton,
          switchCameraButton, viewFinder);
    }
    // Reports the missing view by its resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
