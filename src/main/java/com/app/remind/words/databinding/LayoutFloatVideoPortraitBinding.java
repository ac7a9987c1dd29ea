/*
 * Binds the views of the portrait floating-video layout, also rooted at a CornerView, to typed
 * final fields. The field set matches the landscape binding except that rlContent is gone and
 * floatHeadLayout, a ConstraintLayout, and floatBottomLayout are added. Calls run from either
 * inflate method into bind, or straight into bind with an existing root. bind checks each required
 * id in a fixed order and either builds a complete binding through the private constructor or
 * throws a NullPointerException naming the first id it could not find.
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

public final class LayoutFloatVideoPortraitBinding implements ViewBinding {
  /**
   * The root view, returned by getRoot and also stored in cornerView.
   */
  @NonNull
  private final CornerView rootView;

  @NonNull
  public final RelativeLayout cameraLayout;

  /**
   * The root itself after a cast in bind, not a separate child view.
   */
  @NonNull
  public final CornerView cornerView;

  /**
   * Found second in bind, right after camera_layout, so with both missing only camera_layout is
   * reported.
   */
  @NonNull
  public final RelativeLayout floatBottomLayout;

  @NonNull
  public final ImageView floatCamera;

  @NonNull
  public final ImageView floatCamera2;

  @NonNull
  public final ImageView floatCamera3;

  @NonNull
  public final ImageView floatCamera4;

  @NonNull
  public final ImageView floatCamera5;

  @NonNull
  public final FrameLayout floatFrameLy;

  /**
   * The only ConstraintLayout here; bind's generic lookup returns it through an unchecked cast, so
   * a different view type under this id fails on assignment.
   */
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
  public final RelativeLayout rlHide;

  @NonNull
  public final RelativeLayout rlHome;

  @NonNull
  public final RelativeLayout rlRotate;

  @NonNull
  public final RelativeLayout rlSelectCamera;

  @NonNull
  public final RelativeLayout videoFloatMove;

  @NonNull
  public final RelativeLayout videoFloatSetting;

  @NonNull
  public final ImageView videoPlayerCoverIv;

  /**
   * The last lookup in bind; when it is the first missing view, every other id resolved.
   */
  @NonNull
  public final VideoView videoPlayerVv;

  /**
   * Only bind calls this, after all 24 child lookups succeed, so no field is ever set to null.
   */
  private LayoutFloatVideoPortraitBinding(@NonNull CornerView rootView,
      @NonNull RelativeLayout cameraLayout, @NonNull CornerView cornerView,
      @NonNull RelativeLayout floatBottomLayout, @NonNull ImageView floatCamera,
      @NonNull ImageView floatCamera2, @NonNull ImageView floatCamera3,
      @NonNull ImageView floatCamera4, @NonNull ImageView floatCamera5,
      @NonNull FrameLayout floatFrameLy, @NonNull ConstraintLayout floatHeadLayout,
      @NonNull ImageView floatPptImg, @NonNull ImageView floatVerticalLeftTv,
      @NonNull ImageView floatVerticalRightTv, @NonNull ImageView floatVideoVolume,
      @NonNull ImageView ivScale, @NonNull ImageView playFloatVideo, @NonNull TextView pptPage,
      @NonNull RelativeLayout rlHide, @NonNull RelativeLayout rlHome,
      @NonNull RelativeLayout rlRotate, @NonNull RelativeLayout rlSelectCamera,
      @NonNull RelativeLayout videoFloatMove, @NonNull RelativeLayout videoFloatSetting,
      @NonNull ImageView videoPlayerCoverIv, @NonNull VideoView videoPlayerVv) {
    // There are no checks here; non-null values are guaranteed by bind, not by this constructor.
    this.rootView = rootView;
    this.cameraLayout = cameraLayout;
    this.cornerView = cornerView;
    this.floatBottomLayout = floatBottomLayout;
    this.floatCamera = floatCamera;
    this.floatCamera2 = floatCamera2;
    this.floatCamera3 = floatCamera3;
    this.floatCamera4 = floatCamera4;
    this.floatCamera5 = floatCamera5;
    this.floatFrameLy = floatFrameLy;
    this.floatHeadLayout = floatHeadLayout;
    this.floatPptImg = floatPptImg;
    this.floatVerticalLeftTv = floatVerticalLeftTv;
    this.floatVerticalRightTv = floatVerticalRightTv;
    this.floatVideoVolume = floatVideoVolume;
    this.ivScale = ivScale;
    this.playFloatVideo = playFloatVideo;
    this.pptPage = pptPage;
    this.rlHide = rlHide;
    this.rlHome = rlHome;
    this.rlRotate = rlRotate;
    this.rlSelectCamera = rlSelectCamera;
    this.videoFloatMove = videoFloatMove;
    this.videoFloatSetting = videoFloatSetting;
    this.videoPlayerCoverIv = videoPlayerCoverIv;
    this.videoPlayerVv = videoPlayerVv;
  }

  /**
   * A covariant override that returns the CornerView root in place of plain View.
   */
  @Override
  @NonNull
  public CornerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatVideoPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the root's layout params then come from
    // whichever container the caller adds it to.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView, so that combination needs a real
   * parent.
   */
  @NonNull
  public static LayoutFloatVideoPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done by hand below, so the value returned here is the inflated root even
    // when a parent is given.
    View root = inflater.inflate(R.layout.layout_float_video_portrait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any addView has already happened, so a failing bind leaves the root attached to the parent.
    return bind(root);
  }

  /**
   * The root must be a CornerView with all listed ids among its descendants; the lookup order
   * decides which missing id is reported.
   */
  @NonNull
  public static LayoutFloatVideoPortraitBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // The success path returns inside this block, so control leaves it only through a break, with
    // id set to the view that failed.
    missingId: {
      id = R.id.camera_layout;
      // Returns null both for an absent id and for a root that is not a ViewGroup, since such a
      // root has no children to search.
      RelativeLayout cameraLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraLayout == null) {
        break missingId;
      }

      // Cast without a lookup; a root of another type fails here with ClassCastException, once
      // camera_layout has been found.
      CornerView cornerView = (CornerView) rootView;

      // Example: if floatBottomLayout is missing, id stays R.id.floatBottomLayout and the message
      // names that entry.
      id = R.id.floatBottomLayout;
      RelativeLayout floatBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (floatBottomLayout == null) {
        break missingId;
      }

      id = R.id.float_camera;
      ImageView floatCamera = ViewBindings.findChildViewById(rootView, id);
      if (floatCamera == null) {
        break missingId;
      }

      id = R.id.float_camera2;
      ImageView floatCamera2 = ViewBindings.findChildViewById(rootView, id);
      if (floatCamera2 == null) {
        break missingId;
      }

      id = R.id.float_camera3;
      ImageView floatCamera3 = ViewBindings.findChildViewById(rootView, id);
      if (floatCamera3 == null) {
        break missingId;
      }

      id = R.id.float_camera4;
      ImageView floatCamera4 = ViewBindings.findChildViewById(rootView, id);
      if (floatCamera4 == null) {
        break missingId;
      }

      id = R.id.float_camera5;
      ImageView floatCamera5 = ViewBindings.findChildViewById(rootView, id);
      if (floatCamera5 == null) {
        break missingId;
      }

      id = R.id.float_framely;
      FrameLayout floatFrameLy = ViewBindings.findChildViewById(rootView, id);
      if (floatFrameLy == null) {
        break missingId;
      }

      // The lookup is not typed, so only the assignment to ConstraintLayout checks the view's
      // type.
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

      id = R.id.rlHide;
      RelativeLayout rlHide = ViewBindings.findChildViewById(rootView, id);
      if (rlHide == null) {
        break missingId;
      }

      id = R.id.rlHome;
      RelativeLayout rlHome = ViewBindings.findChildViewById(rootView, id);
      if (rlHome == null) {
        break missingId;
      }

      id = R.id.rlRotate;
      RelativeLayout rlRotate = ViewBindings.findChildViewById(rootView, id);
      if (rlRotate == null) {
        break missingId;
      }

      id = R.id.rlSelectCamera;
      RelativeLayout rlSelectCamera = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectCamera == null) {
        break missingId;
      }

      id = R.id.video_float_move;
      RelativeLayout videoFloatMove = ViewBindings.findChildViewById(rootView, id);
      if (videoFloatMove == null) {
        break missingId;
      }

      id = R.id.video_float_setting;
      RelativeLayout videoFloatSetting = ViewBindings.findChildViewById(rootView, id);
      if (videoFloatSetting == null) {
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

      // rootView and cornerView receive the same cast root.
      return new LayoutFloatVideoPortraitBinding((CornerView) rootView, cameraLayout, cornerView,
          floatBottomLayout, floatCamera, floatCamera2, floatCamera3, floatCamera4, floatCamera5,
          floatFrameLy, floatHeadLayout, floatPptImg, floatVerticalLeftTv, floatVerticalRightTv,
          floatVideoVolume, ivScale, playFloatVideo, pptPage, rlHide, rlHome, rlRotate,
          rlSelectCamera, videoFloatMove, videoFloatSetting, videoPlayerCoverIv, videoPlayerVv);
    }
    // Turns the numeric id into its package:type/entry resource name, for example one ending in
    // id/floatHeadLayout.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals the missing view; callers that can cope with an incomplete
    // layout must catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
