/*
 * Turns the activity_live_record_in layout into typed references: a start button, cover and status
 * images, a frame and a player view. inflate builds the tree and hands its root to bind, which
 * resolves the children in a fixed order and reports the first missing one by resource name
 * through a NullPointerException.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.ijkplayer.player.VideoView;

/**
 * Binding for activity_live_record_in. teachVideoVv is the com.valrivio.ijkplayer VideoView, and
 * construction succeeds only when all five child ids resolve.
 */
public final class ActivityLiveRecordInBinding implements ViewBinding {
  /**
   * Root passed to bind and returned by getRoot; bind's cast requires the layout's top element to
   * be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView startLiveRecordBtn;

  @NonNull
  public final ImageView teachVideoCoverIv;

  @NonNull
  public final FrameLayout teachVideoPlayFrame;

  @NonNull
  public final ImageView teachVideoStatusIv;

  @NonNull
  public final VideoView teachVideoVv;

  /**
   * Private, so bind is the only way in and every field is filled from a successful lookup.
   */
  private ActivityLiveRecordInBinding(@NonNull LinearLayout rootView,
      @NonNull TextView startLiveRecordBtn, @NonNull ImageView teachVideoCoverIv,
      @NonNull FrameLayout teachVideoPlayFrame, @NonNull ImageView teachVideoStatusIv,
      @NonNull VideoView teachVideoVv) {
    this.rootView = rootView;
    this.startLiveRecordBtn = startLiveRecordBtn;
    this.teachVideoCoverIv = teachVideoCoverIv;
    this.teachVideoPlayFrame = teachVideoPlayFrame;
    this.teachVideoStatusIv = teachVideoStatusIv;
    this.teachVideoVv = teachVideoVv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveRecordInBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the root gets no LayoutParams from its layout_ attributes until the
    // caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveRecordInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the returned view the layout root that bind expects;
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_live_record_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveRecordInBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it on the view that was not found.
    missingId: {
      id = R.id.start_live_record_btn;
      TextView startLiveRecordBtn = ViewBindings.findChildViewById(rootView, R.id.start_live_record_btn);
      if (startLiveRecordBtn == null) {
        break missingId;
      }

      id = R.id.teach_video_cover_iv;
      ImageView teachVideoCoverIv = ViewBindings.findChildViewById(rootView, R.id.teach_video_cover_iv);
      if (teachVideoCoverIv == null) {
        break missingId;
      }

      id = R.id.teach_video_play_frame;
      FrameLayout teachVideoPlayFrame = ViewBindings.findChildViewById(rootView, R.id.teach_video_play_frame);
      if (teachVideoPlayFrame == null) {
        break missingId;
      }

      id = R.id.teach_video_status_iv;
      ImageView teachVideoStatusIv = ViewBindings.findChildViewById(rootView, R.id.teach_video_status_iv);
      if (teachVideoStatusIv == null) {
        break missingId;
      }

      id = R.id.teach_video_vv;
      VideoView teachVideoVv = ViewBindings.findChildViewById(rootView, R.id.teach_video_vv);
      if (teachVideoVv == null) {
        break missingId;
      }

      return new ActivityLiveRecordInBinding((LinearLayout) rootView, startLiveRecordBtn,
          teachVideoCoverIv, teachVideoPlayFrame, teachVideoStatusIv, teachVideoVv);
    }
    // E.g. if the button, cover image and frame resolve but teach_video_status_iv does not, id is
    // R.id.teach_video_status_iv and the message ends in ':id/teach_video_status_iv'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
