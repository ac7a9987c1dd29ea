/*
 * Binds the portrait floating tip layout, whose CornerView root holds image buttons,
 * relative-layout regions, a page TextView and a VideoView, to typed final fields so callers need
 * no repeated lookups. Both inflate overloads end in bind. bind resolves each required child by ID
 * in a fixed order, then either builds the binding through the private constructor or throws on
 * the first ID it cannot find. Fields are set once, so a binding stays tied to the view tree it
 * was built from. The root also serves as the cornerView field.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.app.remind.words.util.CornerView;
import com.valrivio.ijkplayer.player.VideoView;

public final class LayoutFloatVoiceTipPptPortraitBinding implements ViewBinding {
  /**
   * Same object as cornerView, because bind passes the root for both arguments; getRoot returns
   * it.
   */
  @NonNull
  private final CornerView rootView;

  @NonNull
  public final CornerView cornerView;

  @NonNull
  public final RelativeLayout floatBottomLayout;

  @NonNull
  public final FrameLayout floatFramely;

  @NonNull
  public final ConstraintLayout floatHeadLayout;

  @NonNull
  public final ImageView floatPptImg;

  @NonNull
  public final ImageView floatVerticalLeftTv;

  @NonNull
  public final ImageView floatVerticalRightTv;

  @NonNull
  public final ImageView floatVideoVolume;

  @NonNull
  public final ImageView ivScale;

  @NonNull
  public final ImageView playFloatVideo;

  @NonNull
  public final TextView pptPage;

  @NonNull
  public final RelativeLayout rlHome;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final RelativeLayout rlReChoice;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final RelativeLayout videoFloatMove;

  @NonNull
  public final ImageView videoPlayerCoverIv;

  @NonNull
  public final VideoView videoPlayerVv;

  /**
   * Private so that instances come only from bind, which has already checked every child; a caller
   * can never hold a binding with a null field.
   */
  private LayoutFloatVoiceTipPptPortraitBinding(@NonNull CornerView rootView,
      @NonNull CornerView cornerView, @NonNull RelativeLayout floatBottomLayout,
      @NonNull FrameLayout floatFramely, @NonNull ConstraintLayout floatHeadLayout,
      @NonNull ImageView floatPptImg, @NonNull ImageView floatVerticalLeftTv,
      @NonNull ImageView floatVerticalRightTv, @NonNull ImageView floatVideoVolume,
      @NonNull ImageView ivScale, @NonNull ImageView playFloatVideo, @NonNull TextView pptPage,
      @NonNull RelativeLayout rlHome, @NonNull RelativeLayout rlLeft,
      @NonNull RelativeLayout rlReChoice, @NonNull RelativeLayout rlRight,
      @NonNull RelativeLayout videoFloatMove, @NonNull ImageView videoPlayerCoverIv,
      @NonNull VideoView videoPlayerVv) {
    this.rootView = rootView;
    this.cornerView = cornerView;
    this.floatBottomLayout = floatBottomLayout;
    this.floatFramely = floatFramely;
    this.floatHeadLayout = floatHeadLayout;
    this.floatPptImg = floatPptImg;
    this.floatVerticalLeftTv = floatVerticalLeftTv;
    this.floatVerticalRightTv = floatVerticalRightTv;
    this.floatVideoVolume = floatVideoVolume;
    this.ivScale = ivScale;
    this.playFloatVideo = playFloatVideo;
    this.pptPage = pptPage;
    this.rlHome = rlHome;
    this.rlLeft = rlLeft;
    this.rlReChoice = rlReChoice;
    this.rlRight = rlRight;
    this.videoFloatMove = videoFloatMove;
    this.videoPlayerCoverIv = videoPlayerCoverIv;
    this.videoPlayerVv = videoPlayerVv;
  }

  @Override
  @NonNull
  public CornerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatVoiceTipPptPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatVoiceTipPptPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the parent only supplies layout
    // params; the explicit addView below does the attaching. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_float_voice_tip_ppt_portrait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatVoiceTipPptPortraitBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // Takes the root itself rather than searching for a child, and a root that is not a
      // CornerView fails this cast with ClassCastException before any lookup runs.
      CornerView cornerView = (CornerView) rootView;

      // id is set before each lookup so that after a break it still holds the ID that was missing.
      // Lookups run in this fixed order, so if floatBottomLayout and ivScale are both absent, only
      // floatBottomLayout is reported.
      id = R.id.floatBottomLayout;
      RelativeLayout floatBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (floatBottomLayout == null) {
        break missingId;
      }

      id = R.id.float_framely;
      FrameLayout floatFramely = ViewBindings.findChildViewById(rootView, id);
      if (floatFramely == null) {
        break missingId;
      }

      id = R.id.floatHeadLayout;
      ConstraintLayout floatHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (floatHeadLayout == null) {
        break missingId;
      }

      id = R.id.float_ppt_img;
      ImageView floatPptImg = ViewBindings.findChildViewById(rootView, id);
      if (floatPptImg == null) {
        break missingId;
      }

      id = R.id.float_vertical_left_tv;
      ImageView floatVerticalLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (floatVerticalLeftTv == null) {
        break missingId;
      }

      id = R.id.float_vertical_right_tv;
      ImageView floatVerticalRightTv = ViewBindings.findChildViewById(rootView, id);
      if (floatVerticalRightTv == null) {
        break missingId;
      }

      id = R.id.float_video_volume;
      ImageView floatVideoVolume = ViewBindings.findChildViewById(rootView, id);
      if (floatVideoVolume == null) {
        break missingId;
      }

      id = R.id.ivScale;
      ImageView ivScale = ViewBindings.findChildViewById(rootView, id);
      if (ivScale == null) {
        break missingId;
      }

      id = R.id.play_float_video;
      ImageView playFloatVideo = ViewBindings.findChildViewById(rootView, id);
      if (playFloatVideo == null) {
        break missingId;
      }

      id = R.id.ppt_page;
      TextView pptPage = ViewBindings.findChildViewById(rootView, id);
      if (pptPage == null) {
        break missingId;
      }

      id = R.id.rlHome;
      RelativeLayout rlHome = ViewBindings.findChildViewById(rootView, id);
      if (rlHome == null) {
        break missingId;
      }

      id = R.id.rlLeft;
      RelativeLayout rlLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlLeft == null) {
        break missingId;
      }

      id = R.id.rlReChoice;
      RelativeLayout rlReChoice = ViewBindings.findChildViewById(rootView, id);
      if (rlReChoice == null) {
        break missingId;
      }

      id = R.id.rlRight;
      RelativeLayout rlRight = ViewBindings.findChildViewById(rootView, id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.video_float_move;
      RelativeLayout videoFloatMove = ViewBindings.findChildViewById(rootView, id);
      if (videoFloatMove == null) {
        break missingId;
      }

      id = R.id.video_player_cover_iv;
      ImageView videoPlayerCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerCoverIv == null) {
        break missingId;
      }

      id = R.id.video_player_vv;
      VideoView videoPlayerVv = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerVv == null) {
        break missingId;
      }

      // Reached only when all seventeen child lookups returned non-null; the root is passed twice,
      // as rootView and as cornerView.
      return new LayoutFloatVoiceTipPptPortraitBinding((CornerView) rootView, cornerView,
          floatBottomLayout, floatFramely, floatHeadLayout, floatPptImg, floatVerticalLeftTv,
          floatVerticalRightTv, floatVideoVolume, ivScale, playFloatVideo, pptPage, rlHome, rlLeft,
          rlReChoice, rlRight, videoFloatMove, videoPlayerCoverIv, videoPlayerVv);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view rather than a bare integer. Callers that handle a missing view must catch
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
