/*
 * Gives typed access to the activity_video_play layout: a FrameLayout root holding nine child
 * views, including a VideoView, a Button, a RelativeLayout and three image and three text views.
 * Both inflate overloads finish in bind. bind looks up every id in a fixed order and builds the
 * binding through the private constructor only when all of them are present. The first id not
 * found stops the search and is reported by name in a NullPointerException.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.valrivio.ijkplayer.player.VideoView;

public final class ActivityVideoPlayBinding implements ViewBinding {
  /**
   * The layout's root, held privately as a FrameLayout and handed out by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView videoPlayBackIv;

  @NonNull
  public final ImageView videoPlayCoverIv;

  @NonNull
  public final TextView videoPlayDesTv;

  @NonNull
  public final TextView videoPlayPublicDesTv;

  @NonNull
  public final TextView videoPlayPublicLinkCopyTv;

  /**
   * videoPlayPublicRl and the two public text views are separate fields; bind does not check that
   * the text views are children of this RelativeLayout.
   */
  @NonNull
  public final RelativeLayout videoPlayPublicRl;

  @NonNull
  public final Button videoPlaySaveBtn;

  @NonNull
  public final ImageView videoPlayStatusIv;

  @NonNull
  public final VideoView videoPlayVv;

  /**
   * Private; bind is the only caller and has already rejected any null view, so every field ends
   * up non-null.
   */
  private ActivityVideoPlayBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView videoPlayBackIv, @NonNull ImageView videoPlayCoverIv,
      @NonNull TextView videoPlayDesTv, @NonNull TextView videoPlayPublicDesTv,
      @NonNull TextView videoPlayPublicLinkCopyTv, @NonNull RelativeLayout videoPlayPublicRl,
      @NonNull Button videoPlaySaveBtn, @NonNull ImageView videoPlayStatusIv,
      @NonNull VideoView videoPlayVv) {
    this.rootView = rootView;
    this.videoPlayBackIv = videoPlayBackIv;
    this.videoPlayCoverIv = videoPlayCoverIv;
    this.videoPlayDesTv = videoPlayDesTv;
    this.videoPlayPublicDesTv = videoPlayPublicDesTv;
    this.videoPlayPublicLinkCopyTv = videoPlayPublicLinkCopyTv;
    this.videoPlayPublicRl = videoPlayPublicRl;
    this.videoPlaySaveBtn = videoPlaySaveBtn;
    this.videoPlayStatusIv = videoPlayStatusIv;
    this.videoPlayVv = videoPlayVv;
  }

  /**
   * Returns the root typed as FrameLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not applied as layout params.
   */
  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so it returns the layout's root for bind; attaching, when asked,
   * is done by addView on parent, which must then be non-null.
   */
  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root whose descendants carry all nine ids; rootView must be a FrameLayout for the
   * final cast to succeed.
   */
  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in 'id'.
    int id;
    // The search stops at the first null. For example, if video_play_public_rl is missing, the
    // first five lookups succeed, id keeps that view's value, and the save button, status image
    // and video view are never searched.
    missingId: {
      id = R.id.video_play_back_iv;
      // The generic return type is set by this assignment, so a view with this id but an unrelated
      // class throws ClassCastException here.
      ImageView videoPlayBackIv = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayBackIv == null) {
        break missingId;
      }

      id = R.id.video_play_cover_iv;
      ImageView videoPlayCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayCoverIv == null) {
        break missingId;
      }

      id = R.id.video_play_des_tv;
      TextView videoPlayDesTv = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayDesTv == null) {
        break missingId;
      }

      id = R.id.video_play_public_des_tv;
      TextView videoPlayPublicDesTv = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayPublicDesTv == null) {
        break missingId;
      }

      id = R.id.video_play_public_link_copy_tv;
      TextView videoPlayPublicLinkCopyTv = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayPublicLinkCopyTv == null) {
        break missingId;
      }

      id = R.id.video_play_public_rl;
      RelativeLayout videoPlayPublicRl = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayPublicRl == null) {
        break missingId;
      }

      id = R.id.video_play_save_btn;
      Button videoPlaySaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoPlaySaveBtn == null) {
        break missingId;
      }

      id = R.id.video_play_status_iv;
      ImageView videoPlayStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayStatusIv == null) {
        break missingId;
      }

      id = R.id.video_play_vv;
      VideoView videoPlayVv = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayVv == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null.
      return new ActivityVideoPlayBinding((FrameLayout) rootView, videoPlayBackIv, videoPlayCoverIv,
          videoPlayDesTv, videoPlayPublicDesTv, videoPlayPublicLinkCopyTv, videoPlayPublicRl,
          videoPlaySaveBtn, videoPlayStatusIv, videoPlayVv);
    }
    // getResourceName gives the readable package:type/entry form of the failing id for the message
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException rather than a dedicated exception type when a required
    // view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
