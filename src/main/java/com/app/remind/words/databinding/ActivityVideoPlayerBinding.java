/*
 * Binds the activity_video_player layout, whose root is a LinearLayout, to typed references.
 * inflate builds the tree and passes its root to bind. bind looks up four children by id in a
 * fixed order and throws NullPointerException naming the first id that has no view. Otherwise it
 * returns one holder with the root and all four views set.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;

public final class ActivityVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flVideoLayout;

  /**
   * Filled from R.id.online_script_details_save_btn. The field name and the layout id differ, so
   * search the layout by that id, not by saveButton.
   */
  @NonNull
  public final Button saveButton;

  @NonNull
  public final ImageView videoPlayStatus;

  @NonNull
  public final ImageView videoPlayerCover;

  private ActivityVideoPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flVideoLayout, @NonNull Button saveButton,
      @NonNull ImageView videoPlayStatus, @NonNull ImageView videoPlayerCover) {
    this.rootView = rootView;
    this.flVideoLayout = flVideoLayout;
    this.saveButton = saveButton;
    this.videoPlayStatus = videoPlayStatus;
    this.videoPlayerCover = videoPlayerCover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Adding to the
    // parent is a separate step below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.flVideoLayout;
      FrameLayout flVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (flVideoLayout == null) {
        break missingId;
      }

      id = R.id.online_script_details_save_btn;
      // The declared type is checked on assignment. A view with this id that is not a Button fails
      // here with ClassCastException rather than returning null.
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.video_play_status_iv;
      ImageView videoPlayStatus = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayStatus == null) {
        break missingId;
      }

      id = R.id.video_player_cover_iv;
      ImageView videoPlayerCover = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerCover == null) {
        break missingId;
      }

      return new ActivityVideoPlayerBinding((LinearLayout) rootView, flVideoLayout, saveButton,
          videoPlayStatus, videoPlayerCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
