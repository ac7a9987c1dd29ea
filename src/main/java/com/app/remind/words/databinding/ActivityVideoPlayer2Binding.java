/*
 * Binds the activity_video_player2 layout to typed references. An inflate call builds the view
 * tree and hands its root to bind. bind looks up four child views by id, stops at the first one
 * not found and throws with that id's resource name. Otherwise it wraps the root and the four
 * views in one holder, read through getRoot and the public fields.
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
import com.valrivio.ijkplayer.player.VideoView;

public final class ActivityVideoPlayer2Binding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts whatever root it receives to FrameLayout, so a root of
   * another type fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnLeft;

  @NonNull
  public final ImageView ivPreviewView;

  @NonNull
  public final ImageView videoPlay;

  @NonNull
  public final VideoView videoView;

  private ActivityVideoPlayer2Binding(@NonNull FrameLayout rootView, @NonNull ImageView btnLeft,
      @NonNull ImageView ivPreviewView, @NonNull ImageView videoPlay,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.ivPreviewView = ivPreviewView;
    this.videoPlay = videoPlay;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayer2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params that suit
    // parent, while leaving the adding to the next step. When attachToParent is true, parent is
    // dereferenced, so it must be non-null then.
    View root = inflater.inflate(R.layout.activity_video_player2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayer2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_left;
      ImageView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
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

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new ActivityVideoPlayer2Binding((FrameLayout) rootView, btnLeft, ivPreviewView,
          videoPlay, videoView);
    }
    // id still holds the lookup that failed. For example, if btn_left is found but ivPreviewView
    // is not, the message names ivPreviewView's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
