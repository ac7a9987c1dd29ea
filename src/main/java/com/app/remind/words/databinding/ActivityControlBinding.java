/*
 * Binds the activity_control layout: a LinearLayout root holding six required ImageViews, exposed
 * as final public fields. Both inflate overloads end in bind. bind finds the six ids in field
 * order and either constructs the binding or throws, naming the first id it could not find.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class ActivityControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * One of six ImageView fields; each must be found under the root, and each must be an ImageView
   * or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView controlCamera;

  @NonNull
  public final ImageView controlDown;

  @NonNull
  public final ImageView controlLeft;

  @NonNull
  public final ImageView controlPlay;

  @NonNull
  public final ImageView controlRight;

  @NonNull
  public final ImageView controlUp;

  private ActivityControlBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView controlCamera, @NonNull ImageView controlDown,
      @NonNull ImageView controlLeft, @NonNull ImageView controlPlay,
      @NonNull ImageView controlRight, @NonNull ImageView controlUp) {
    // Only bind calls this, after all six lookups succeeded, so every reference stored here is
    // non-null.
    this.rootView = rootView;
    this.controlCamera = controlCamera;
    this.controlDown = controlDown;
    this.controlLeft = controlLeft;
    this.controlPlay = controlPlay;
    this.controlRight = controlRight;
    this.controlUp = controlUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityControlBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters during inflation; attaching happens
    // through addView, which throws NullPointerException for a null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityControlBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be reported by name.
    int id;
    // Lookups run control_camera, control_down, control_left, control_play, control_right,
    // control_up. If control_play is missing, the first three were found, id holds
    // R.id.control_play at the break, and control_right and control_up are never searched.
    missingId: {
      id = R.id.control_camera;
      ImageView controlCamera = ViewBindings.findChildViewById(rootView, id);
      if (controlCamera == null) {
        break missingId;
      }

      id = R.id.control_down;
      ImageView controlDown = ViewBindings.findChildViewById(rootView, id);
      if (controlDown == null) {
        break missingId;
      }

      id = R.id.control_left;
      ImageView controlLeft = ViewBindings.findChildViewById(rootView, id);
      if (controlLeft == null) {
        break missingId;
      }

      id = R.id.control_play;
      ImageView controlPlay = ViewBindings.findChildViewById(rootView, id);
      if (controlPlay == null) {
        break missingId;
      }

      id = R.id.control_right;
      ImageView controlRight = ViewBindings.findChildViewById(rootView, id);
      if (controlRight == null) {
        break missingId;
      }

      id = R.id.control_up;
      ImageView controlUp = ViewBindings.findChildViewById(rootView, id);
      if (controlUp == null) {
        break missingId;
      }

      // Reached only when all six views were found; the cast requires rootView to be a
      // LinearLayout.
      return new ActivityControlBinding((LinearLayout) rootView, controlCamera, controlDown,
          controlLeft, controlPlay, controlRight, controlUp);
    }
    // getResourceName converts the numeric id to its full resource name for the message; it throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
