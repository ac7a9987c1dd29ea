/*
 * Binds the activity_video_picker_preview layout, a FrameLayout root with three ImageViews and a
 * Button, to typed final fields. inflate delegates to bind. bind looks up btn_left,
 * btnTakenInSame, ivPreviewView and videoPlay in that order, then throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class ActivityVideoPickerPreviewBinding implements ViewBinding {
  /**
   * Private root, typed as FrameLayout to match the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnLeft;

  @NonNull
  public final Button btnTakenInSame;

  @NonNull
  public final ImageView ivPreviewView;

  @NonNull
  public final ImageView videoPlay;

  /**
   * Private; only bind calls it, once all four lookups have returned non-null.
   */
  private ActivityVideoPickerPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnLeft, @NonNull Button btnTakenInSame, @NonNull ImageView ivPreviewView,
      @NonNull ImageView videoPlay) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnTakenInSame = btnTakenInSame;
    this.ivPreviewView = ivPreviewView;
    this.videoPlay = videoPlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPickerPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes the root's layout params; the attach, when requested, is done here with
   * addView, and that requires parent to be non-null.
   */
  @NonNull
  public static ActivityVideoPickerPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_picker_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPickerPreviewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in 'id'.
    int id;
    // With btn_left found but btnTakenInSame missing, id keeps btnTakenInSame's value, and
    // ivPreviewView and videoPlay are never searched.
    missingId: {
      id = R.id.btn_left;
      ImageView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnTakenInSame;
      Button btnTakenInSame = ViewBindings.findChildViewById(rootView, id);
      if (btnTakenInSame == null) {
        break missingId;
      }

      id = R.id.ivPreviewView;
      ImageView ivPreviewView = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewView == null) {
        break missingId;
      }

      id = R.id.videoPlay;
      ImageView videoPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoPlay == null) {
        break missingId;
      }

      // The root passed to bind must be a FrameLayout, or this cast throws ClassCastException.
      return new ActivityVideoPickerPreviewBinding((FrameLayout) rootView, btnLeft, btnTakenInSame,
          ivPreviewView, videoPlay);
    }
    // Converts the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
