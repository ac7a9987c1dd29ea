/*
 * Binds the activity_landscape_camera_video layout, a RelativeLayout whose children include four
 * RoundTextView buttons, a back control, a background image, a content frame, a control row, a tip
 * text and a ViewPager2. inflate creates the view tree and hands it to bind, which resolves each
 * child by ID in a fixed order and stops at the first one missing. The root is exposed twice,
 * through getRoot and through the public field main, and both refer to the same RelativeLayout.
 */
package com.app.remind.words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.app.remind.words.R;
import com.flyco.roundview.RoundTextView;

public final class ActivityLandscapeCameraVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundTextView btnEnterUrl;

  @NonNull
  public final RoundTextView btnOpenCamera;

  @NonNull
  public final RoundTextView btnSelectImage;

  @NonNull
  public final RoundTextView btnSelectVideo;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Typed as RoundTextView; the lookup assigns the found view to this type, so the view under this
   * ID must be that class or a subclass.
   */
  @NonNull
  public final RoundTextView ivBack;

  @NonNull
  public final ImageView ivCameraVideoBg;

  /**
   * Refers to the root view itself, not to a child found by lookup.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final LinearLayout llControlContent;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityLandscapeCameraVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundTextView btnEnterUrl, @NonNull RoundTextView btnOpenCamera,
      @NonNull RoundTextView btnSelectImage, @NonNull RoundTextView btnSelectVideo,
      @NonNull FrameLayout contentFrame, @NonNull RoundTextView ivBack,
      @NonNull ImageView ivCameraVideoBg, @NonNull RelativeLayout main,
      @NonNull LinearLayout llControlContent, @NonNull TextView tvTip,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnEnterUrl = btnEnterUrl;
    this.btnOpenCamera = btnOpenCamera;
    this.btnSelectImage = btnSelectImage;
    this.btnSelectVideo = btnSelectVideo;
    this.contentFrame = contentFrame;
    this.ivBack = ivBack;
    this.ivCameraVideoBg = ivCameraVideoBg;
    this.main = main;
    this.llControlContent = llControlContent;
    this.tvTip = tvTip;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLandscapeCameraVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLandscapeCameraVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand when requested, so bind always receives the
    // layout root; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_landscape_camera_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLandscapeCameraVideoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // id is set before every lookup, so when a lookup breaks out of this block id still names the
    // view that was missing.
    missingId: {
      id = R.id.btnEnterUrl;
      RoundTextView btnEnterUrl = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterUrl == null) {
        break missingId;
      }

      id = R.id.btnOpenCamera;
      RoundTextView btnOpenCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenCamera == null) {
        break missingId;
      }

      id = R.id.btnSelectImage;
      RoundTextView btnSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectImage == null) {
        break missingId;
      }

      id = R.id.btnSelectVideo;
      RoundTextView btnSelectVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectVideo == null) {
        break missingId;
      }

      id = R.id.contentFrame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.ivBack;
      RoundTextView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCameraVideoBg;
      ImageView ivCameraVideoBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraVideoBg == null) {
        break missingId;
      }

      // main is the root cast, not looked up, because findChildViewById searches only the root's
      // descendants. The cast runs before the last three lookups, so a root that is not a
      // RelativeLayout throws ClassCastException even when a later child is also missing.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.llControlContent;
      LinearLayout llControlContent = ViewBindings.findChildViewById(rootView, id);
      if (llControlContent == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView and main are the same object passed twice, once as the private root and once as
      // the public field.
      return new ActivityLandscapeCameraVideoBinding((RelativeLayout) rootView, btnEnterUrl,
          btnOpenCamera, btnSelectImage, btnSelectVideo, contentFrame, ivBack, ivCameraVideoBg,
          main, llControlContent, tvTip, viewPager);
    }
    // Reached only by a break above; for example, if tvTip is missing, the first ten lookups
    // succeed and the message names the tvTip resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
