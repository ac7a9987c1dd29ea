/*
 * Binds the views of the landscape floating-video layout, whose root is a CornerView, to typed
 * final fields so callers skip repeated id lookups. Both inflate methods end in bind, and callers
 * can also hand bind a root they inflated themselves. bind resolves every required child first and
 * only then calls the private constructor. A binding is therefore either complete, with every
 * field non-null, or never created, because bind throws on the first id it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.remind.words.R;
import com.app.remind.words.util.CornerView;
import com.valrivio.ijkplayer.player.VideoView;

public final class LayoutFloatVideoLandscapeBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; the same object is also stored in cornerView.
   */
  @NonNull
  private final CornerView rootView;

  @NonNull
  public final RelativeLayout cameraLayout;

  /**
   * Not a child lookup: bind casts the root itself, so this field and getRoot hand back one
   * object.
   */
  @NonNull
  public final CornerView cornerView;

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

  /**
   * Only the landscape layout has this id; the portrait binding drops it and adds head and bottom
   * layouts instead.
   */
  @NonNull
  public final RelativeLayout rlContent;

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
   * The player view from the ijkplayer library; it is checked last in bind, so its id is reported
   * only when every earlier lookup succeeded.
   */
  @NonNull
  public final VideoView videoPlayerVv;

  /**
   * Private so that bind is the only way to build an instance, which means every argument has
   * already been found before any field is set.
   */
  private LayoutFloatVideoLandscapeBinding(@NonNull CornerView rootView,
      @NonNull RelativeLayout cameraLayout, @NonNull CornerView cornerView,
      @NonNull ImageView floatCamera, @NonNull ImageView floatCamera2,
      @NonNull ImageView floatCamera3, @NonNull ImageView floatCamera4,
      @NonNull ImageView floatCamera5, @NonNull FrameLayout floatFrameLy,
      @NonNull ImageView floatPptImg, @NonNull ImageView floatVerticalLeftTv,
      @NonNull ImageView floatVerticalRightTv, @NonNull ImageView floatVideoVolume,
      @NonNull ImageView ivScale, @NonNull ImageView playFloatVideo, @NonNull TextView pptPage,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlHide,
      @NonNull RelativeLayout rlHome, @NonNull RelativeLayout rlRotate,
      @NonNull RelativeLayout rlSelectCamera, @NonNull RelativeLayout videoFloatMove,
      @NonNull RelativeLayout videoFloatSetting, @NonNull ImageView videoPlayerCoverIv,
      @NonNull VideoView videoPlayerVv) {
    // These are plain assignments with no checks; the fields are non-null only because bind has
    // already rejected missing views.
    this.rootView = rootView;
    this.cameraLayout = cameraLayout;
    this.cornerView = cornerView;
    this.floatCamera = floatCamera;
    this.floatCamera2 = floatCamera2;
    this.floatCamera3 = floatCamera3;
    this.floatCamera4 = floatCamera4;
    this.floatCamera5 = floatCamera5;
    this.floatFrameLy = floatFrameLy;
    this.floatPptImg = floatPptImg;
    this.floatVerticalLeftTv = floatVerticalLeftTv;
    this.floatVerticalRightTv = floatVerticalRightTv;
    this.floatVideoVolume = floatVideoVolume;
    this.ivScale = ivScale;
    this.playFloatVideo = playFloatVideo;
    this.pptPage = pptPage;
    this.rlContent = rlContent;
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
   * Narrows the ViewBinding return type from View to CornerView, so callers reach the root's own
   * methods without a cast.
   */
  @Override
  @NonNull
  public CornerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatVideoLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root from a parent, and the
    // caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static LayoutFloatVideoLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the parent only supplies layout params here and the
    // explicit addView below does the attaching; the inflater therefore returns the layout's own
    // root, not the parent.
    View root = inflater.inflate(R.layout.layout_float_video_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws only after the root is already
    // attached to the parent.
    return bind(root);
  }

  /**
   * Takes a root from any source; it must be a CornerView, and each id must resolve to a view of
   * the declared type, or the typed assignment fails with a ClassCastException.
   */
  @NonNull
  public static LayoutFloatVideoLandscapeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // Each failed check breaks out with id still holding the view being looked for; the success
    // path returns inside the block, so code after the block runs only after a break.
    missingId: {
      // Example: if camera_layout is absent, the break leaves id as R.id.camera_layout and the
      // error message names that entry.
      id = R.id.camera_layout;
      // findChildViewById searches below the root, not the root itself, and returns null when
      // nothing matches.
      RelativeLayout cameraLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a CornerView throws
      // ClassCastException here, after camera_layout was found, instead of the missing-view error.
      CornerView cornerView = (CornerView) rootView;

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

      id = R.id.rlContent;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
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

      // This is the last of 23 child lookups; reaching the return below means all of them
      // succeeded.
      id = R.id.video_player_vv;
      VideoView videoPlayerVv = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerVv == null) {
        break missingId;
      }

      // The same cast root is passed twice, as rootView and as cornerView.
      return new LayoutFloatVideoLandscapeBinding((CornerView) rootView, cameraLayout, cornerView,
          floatCamera, floatCamera2, floatCamera3, floatCamera4, floatCamera5, floatFrameLy,
          floatPptImg, floatVerticalLeftTv, floatVerticalRightTv, floatVideoVolume, ivScale,
          playFloatVideo, pptPage, rlContent, rlHide, rlHome, rlRotate, rlSelectCamera,
          videoFloatMove, videoFloatSetting, videoPlayerCoverIv, videoPlayerVv);
    }
    // getResourceName gives the full package:type/entry form, for example one ending in
    // id/float_camera3 when that lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull result; a caller that wants to
    // tolerate a missing view has to catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
