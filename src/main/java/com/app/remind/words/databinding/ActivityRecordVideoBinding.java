/*
 * Binds the activity_record_video layout, whose root is a LinearLayout, to two Buttons, a
 * SurfaceView and a TextView. Callers use inflate, which inflates the layout and delegates to
 * bind, or call bind on an existing tree. bind fails fast with a NullPointerException carrying the
 * resource name of the first absent view.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class ActivityRecordVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final Button changeCameraDir;

  /**
   * bind only stores this reference and never touches its SurfaceHolder; any surface callbacks
   * must be registered by the caller.
   */
  @NonNull
  public final SurfaceView surfaceviewRecordvideoBendi;

  @NonNull
  public final TextView tvText;

  /**
   * Private; reached only from bind after all four lookups succeed, so no field is ever null.
   */
  private ActivityRecordVideoBinding(@NonNull LinearLayout rootView, @NonNull Button btnStart,
      @NonNull Button changeCameraDir, @NonNull SurfaceView surfaceviewRecordvideoBendi,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.changeCameraDir = changeCameraDir;
    this.surfaceviewRecordvideoBendi = surfaceviewRecordvideoBendi;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent; the resulting root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps the parent's layout params
    // while making attachment depend only on attachToParent.
    View root = inflater.inflate(R.layout.activity_record_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_start;
      // The lookup searches the children of rootView, so an id placed on the root element itself
      // would not be found.
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.change_camera_dir;
      Button changeCameraDir = ViewBindings.findChildViewById(rootView, id);
      if (changeCameraDir == null) {
        break missingId;
      }

      id = R.id.surfaceview_recordvideo_bendi;
      SurfaceView surfaceviewRecordvideoBendi = ViewBindings.findChildViewById(rootView, id);
      if (surfaceviewRecordvideoBendi == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // All four views were found; the cast requires the layout root to be a LinearLayout.
      return new ActivityRecordVideoBinding((LinearLayout) rootView, btnStart, changeCameraDir,
          surfaceviewRecordvideoBendi, tvText);
    }
    // Example: if btn_start is missing, id still holds R.id.btn_start, no later lookup runs, and
    // the exception message ends with the name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
