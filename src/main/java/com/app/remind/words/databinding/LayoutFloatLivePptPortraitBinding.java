/*
 * Binds a portrait floating layout whose root is a CornerView. Inside it are layouts, image
 * controls, a page text, a cover image and a VideoView, sixteen children in all. inflate passes
 * the inflated root to bind, which casts the root first and then resolves each child by ID in a
 * fixed order. The holder is built only once all sixteen lookups succeed. Otherwise a
 * NullPointerException names the first missing ID. The root appears twice, as the private root
 * behind getRoot and as the public cornerView, and both refer to the same object.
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

public final class LayoutFloatLivePptPortraitBinding implements ViewBinding {
  @NonNull
  private final CornerView root;

  /**
   * Holds the same object as root. It is taken from the root by a cast, not found by ID.
   */
  @NonNull
  public final CornerView cornerView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ConstraintLayout headLayout;

  @NonNull
  public final ImageView pptImage;

  @NonNull
  public final ImageView verticalLeftImage;

  @NonNull
  public final ImageView verticalRightImage;

  @NonNull
  public final ImageView videoVolumeImage;

  @NonNull
  public final ImageView scaleImage;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final TextView pptPageText;

  @NonNull
  public final RelativeLayout homeLayout;

  @NonNull
  public final RelativeLayout leftLayout;

  @NonNull
  public final RelativeLayout rightLayout;

  @NonNull
  public final RelativeLayout rotateLayout;

  @NonNull
  public final RelativeLayout videoMoveLayout;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final VideoView videoView;

  private LayoutFloatLivePptPortraitBinding(@NonNull CornerView root,
      @NonNull CornerView cornerView, @NonNull RelativeLayout bottomLayout,
      @NonNull FrameLayout frameLayout, @NonNull ConstraintLayout headLayout,
      @NonNull ImageView pptImage, @NonNull ImageView verticalLeftImage,
      @NonNull ImageView verticalRightImage, @NonNull ImageView videoVolumeImage,
      @NonNull ImageView scaleImage, @NonNull ImageView playImage, @NonNull TextView pptPageText,
      @NonNull RelativeLayout homeLayout, @NonNull RelativeLayout leftLayout,
      @NonNull RelativeLayout rightLayout, @NonNull RelativeLayout rotateLayout,
      @NonNull RelativeLayout videoMoveLayout, @NonNull ImageView coverImage,
      @NonNull VideoView videoView) {
    this.root = root;
    this.cornerView = cornerView;
    this.bottomLayout = bottomLayout;
    this.frameLayout = frameLayout;
    this.headLayout = headLayout;
    this.pptImage = pptImage;
    this.verticalLeftImage = verticalLeftImage;
    this.verticalRightImage = verticalRightImage;
    this.videoVolumeImage = videoVolumeImage;
    this.scaleImage = scaleImage;
    this.playImage = playImage;
    this.pptPageText = pptPageText;
    this.homeLayout = homeLayout;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.rotateLayout = rotateLayout;
    this.videoMoveLayout = videoMoveLayout;
    this.coverImage = coverImage;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public CornerView getRoot() {
    return root;
  }

  @NonNull
  public static LayoutFloatLivePptPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatLivePptPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here. When attachToParent is true,
    // addView below attaches the root, and it fails if the parent is null.
    View root = inflater.inflate(R.layout.layout_float_live_ppt_portrait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatLivePptPortraitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a CornerView therefore throws
      // ClassCastException before a missing child can be reported.
      CornerView cornerView = (CornerView) rootView;

      // Each step sets id before searching, so a break leaves id on the ID that failed. For
      // example, if only rlHome were absent, the nine earlier lookups pass, id holds R.id.rlHome,
      // and the remaining five lookups are skipped.
      id = R.id.floatBottomLayout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.float_framely;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.floatHeadLayout;
      ConstraintLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.float_ppt_img;
      ImageView pptImage = ViewBindings.findChildViewById(rootView, id);
      if (pptImage == null) {
        break missingId;
      }

      id = R.id.float_vertical_left_tv;
      ImageView verticalLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (verticalLeftImage == null) {
        break missingId;
      }

      id = R.id.float_vertical_right_tv;
      ImageView verticalRightImage = ViewBindings.findChildViewById(rootView, id);
      if (verticalRightImage == null) {
        break missingId;
      }

      id = R.id.float_video_volume;
      ImageView videoVolumeImage = ViewBindings.findChildViewById(rootView, id);
      if (videoVolumeImage == null) {
        break missingId;
      }

      // Lookups do not follow the field order; they run in the order written here, and that order
      // decides which ID is reported when several views are missing.
      id = R.id.ivScale;
      ImageView scaleImage = ViewBindings.findChildViewById(rootView, id);
      if (scaleImage == null) {
        break missingId;
      }

      id = R.id.play_float_video;
      ImageView playImage = ViewBindings.findChildViewById(rootView, id);
      if (playImage == null) {
        break missingId;
      }

      id = R.id.ppt_page;
      TextView pptPageText = ViewBindings.findChildViewById(rootView, id);
      if (pptPageText == null) {
        break missingId;
      }

      id = R.id.rlHome;
      RelativeLayout homeLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeLayout == null) {
        break missingId;
      }

      id = R.id.rlLeft;
      RelativeLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.rlRight;
      RelativeLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.rlRotate;
      RelativeLayout rotateLayout = ViewBindings.findChildViewById(rootView, id);
      if (rotateLayout == null) {
        break missingId;
      }

      id = R.id.video_float_move;
      RelativeLayout videoMoveLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoMoveLayout == null) {
        break missingId;
      }

      id = R.id.video_player_cover_iv;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      // The VideoView is resolved last, so its absence is reported only after every earlier child
      // has been found.
      id = R.id.video_player_vv;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root is cast a second time for the root field. That cast cannot fail here, because the
      // same cast already succeeded at the start of the block.
      return new LayoutFloatLivePptPortraitBinding((CornerView) rootView, cornerView, bottomLayout,
          frameLayout, headLayout, pptImage, verticalLeftImage, verticalRightImage, videoVolumeImage,
          scaleImage, playImage, pptPageText, homeLayout, leftLayout, rightLayout, rotateLayout,
          videoMoveLayout, coverImage, videoView);
    }
    // Reached only by a break from one of the sixteen lookups. The name is taken from the ID that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
