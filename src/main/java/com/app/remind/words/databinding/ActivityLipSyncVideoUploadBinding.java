/*
 * Turns the activity_lip_sync_video_upload layout into typed references to two buttons, two image
 * views and a player view. inflate builds the tree and passes its root to bind, which looks up the
 * five children by id in declaration order and constructs the binding only when all are present;
 * otherwise it throws a NullPointerException naming the first absent id.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.ijkplayer.player.VideoView;

/**
 * Binding for activity_lip_sync_video_upload. videoView is com.valrivio.ijkplayer.player.VideoView,
 * not the framework VideoView, so the layout must declare that class for this id.
 */
public final class ActivityLipSyncVideoUploadBinding implements ViewBinding {
  /**
   * Set once from the root passed to bind and returned by getRoot; bind's cast requires a
   * LinearLayout there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnChoose;

  @NonNull
  public final Button btnTakenInSame;

  @NonNull
  public final ImageView ivPreviewView;

  @NonNull
  public final ImageView videoPlay;

  @NonNull
  public final VideoView videoView;

  private ActivityLipSyncVideoUploadBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnChoose, @NonNull Button btnTakenInSame, @NonNull ImageView ivPreviewView,
      @NonNull ImageView videoPlay, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.btnChoose = btnChoose;
    this.btnTakenInSame = btnTakenInSame;
    this.ivPreviewView = ivPreviewView;
    this.videoPlay = videoPlay;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLipSyncVideoUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no LayoutParams from its layout_ attributes until it
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLipSyncVideoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so bind receives the layout root rather than the parent; with attachToParent
    // true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_lip_sync_video_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLipSyncVideoUploadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step records its id before the lookup, so a break leaves id pointing at the view that
    // was not found.
    missingId: {
      id = R.id.btnChoose;
      Button btnChoose = ViewBindings.findChildViewById(rootView, R.id.btnChoose);
      if (btnChoose == null) {
        break missingId;
      }

      id = R.id.btnTakenInSame;
      Button btnTakenInSame = ViewBindings.findChildViewById(rootView, R.id.btnTakenInSame);
      if (btnTakenInSame == null) {
        break missingId;
      }

      id = R.id.ivPreviewView;
      ImageView ivPreviewView = ViewBindings.findChildViewById(rootView, R.id.ivPreviewView);
      if (ivPreviewView == null) {
        break missingId;
      }

      id = R.id.videoPlay;
      ImageView videoPlay = ViewBindings.findChildViewById(rootView, R.id.videoPlay);
      if (videoPlay == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, R.id.videoView);
      if (videoView == null) {
        break missingId;
      }

      return new ActivityLipSyncVideoUploadBinding((LinearLayout) rootView, btnChoose,
          btnTakenInSame, ivPreviewView, videoPlay, videoView);
    }
    // For example, if both buttons and ivPreviewView resolve but videoPlay does not, id is
    // R.id.videoPlay and the message ends in ':id/videoPlay'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
