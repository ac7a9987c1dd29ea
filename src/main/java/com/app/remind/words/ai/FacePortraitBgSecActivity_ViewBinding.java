/*
 * Finds the activity's views inside a given root view, stores fifteen of them in the activity's
 * fields, and routes clicks from twenty-three views to the activity's single onViewClicked method.
 * The constructor does every lookup and attaches every listener in one pass. unbind reverses that
 * pass: it nulls the activity's fields and detaches each listener through the private references
 * kept here. Those references also cover the views that have a click handler but no activity
 * field. A binding can be cleared only once; a second unbind throws.
 */
package com.app.remind.words.ai;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.DrawableTextView;
import com.faceunity.app.append.LiveWidgetContainer;
import com.faceunity.app.view.TouchFrameLayout;

public class FacePortraitBgSecActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind sets it to null, and unbind uses that null as its
   * "already cleared" marker.
   */
  private FacePortraitBgSecActivity activity;

  /**
   * These references exist only so unbind can detach listeners. The last seventeen, from
   * tvSelectBgPicView on, have no matching activity field, so these fields are the only handle on
   * those views.
   */
  private View tvTabNormalSceneView;
  private View tvTabSegmentSceneView;
  private View tvTabGreenBgSceneView;
  private View tvStartLiveView;
  private View tvMicroPhoneToggleView;
  private View ivBackCourseView;
  private View tvSelectBgPicView;
  private View tvFaceBeautyView;
  private View leftTouchBarView;
  private View rightTouchBarView;
  private View tvCloseLiveView;
  private View tvGestureView;
  private View tvSwitchCameraView;
  private View tvSettingView;
  private View tvHideView;
  private View tvLiveWidgetView;
  private View tvAnimojiView;
  private View tvCourseTemplateView;
  private View tvNoPeopleLiveView;
  private View tvDanMuView;
  private View tvLiveCartView;
  private View tvPAGView;
  private View tvAudioEffectView;

  /**
   * Searches the whole window hierarchy from the decor view. The layout therefore has to be in
   * place first, or the required lookups below fail on the first missing id.
   */
  @UiThread
  public FacePortraitBgSecActivity_ViewBinding(FacePortraitBgSecActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  /**
   * Performs every lookup and listener hookup at once, so a single missing or mistyped view aborts
   * the whole binding. Each description string names the field and method involved, and
   * Butterknife puts that text in the error it raises.
   */
  @UiThread
  public FacePortraitBgSecActivity_ViewBinding(final FacePortraitBgSecActivity activity,
      View source) {
    this.activity = activity;

    // findRequiredViewAsType fails when the id is absent or when the view is not a
    // TouchFrameLayout, rather than storing null or a wrong type.
    activity.touchFrameLayout = Utils.findRequiredViewAsType(source, R.id.fyt_root, "field 'touchFrameLayout'", TouchFrameLayout.class);
    // One local is reused for every click target. It holds the raw View, which is needed both for
    // the cast into the activity field and for attaching the listener.
    View view;
    // The description names both the field and onViewClicked because this view feeds both. A
    // missing id is reported against both of them.
    view = Utils.findRequiredView(source, R.id.tvTabNormalScene, "field 'tvTabNormalScene' and method 'onViewClicked'");
    activity.tvTabNormalScene = Utils.castView(view, R.id.tvTabNormalScene, "field 'tvTabNormalScene'", TextView.class);
    // Kept privately as well as in the activity, because unbind nulls the activity field before it
    // detaches this listener.
    tvTabNormalSceneView = view;
    // Butterknife's DebouncingOnClickListener ignores a further click that arrives before the main
    // thread has handled the previous one, across all such listeners. Two quick taps on different
    // tabs therefore run onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every click target in this constructor calls the same method, so onViewClicked has to
        // tell the views apart by v's id.
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTabSegmentScene, "field 'tvTabSegmentScene' and method 'onViewClicked'");
    activity.tvTabSegmentScene = Utils.castView(view, R.id.tvTabSegmentScene, "field 'tvTabSegmentScene'", TextView.class);
    tvTabSegmentSceneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTabGreenBgScene, "field 'tvTabGreenBgScene' and method 'onViewClicked'");
    activity.tvTabGreenBgScene = Utils.castView(view, R.id.tvTabGreenBgScene, "field 'tvTabGreenBgScene'", TextView.class);
    tvTabGreenBgSceneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    // Containers that are only looked up and stored; they get no click handling here.
    activity.llLeftUIElement = Utils.findRequiredViewAsType(source, R.id.llLeftUIElement, "field 'llLeftUIElement'", LinearLayout.class);
    activity.llRightUIElement = Utils.findRequiredViewAsType(source, R.id.llRightUIElement, "field 'llRightUIElement'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvStartLive, "field 'tvStartLive' and method 'onViewClicked'");
    // Cast to the library's DrawableTextView rather than TextView, so the layout element must be
    // that type or the cast fails.
    activity.tvStartLive = Utils.castView(view, R.id.tvStartLive, "field 'tvStartLive'", DrawableTextView.class);
    tvStartLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMicroPhoneToggle, "field 'tvMicroPhoneToggle' and method 'onViewClicked'");
    activity.tvMicroPhoneToggle = Utils.castView(view, R.id.tvMicroPhoneToggle, "field 'tvMicroPhoneToggle'", TextView.class);
    tvMicroPhoneToggleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    // The layout id flLiveWidget differs from the field name flLiveWidgetContainer. Renaming
    // either one needs this line changed too.
    activity.flLiveWidgetContainer = Utils.findRequiredViewAsType(source, R.id.flLiveWidget, "field 'flLiveWidgetContainer'", LiveWidgetContainer.class);
    activity.llTopBar = Utils.findRequiredViewAsType(source, R.id.llTopBar, "field 'llTopBar'", LinearLayout.class);
    activity.rlLandScapeContainer = Utils.findRequiredViewAsType(source, R.id.rlLandScapeContainer, "field 'rlLandScapeContainer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ivBackCourse, "field 'ivBackCourse' and method 'onViewClicked'");
    activity.ivBackCourse = Utils.castView(view, R.id.ivBackCourse, "field 'ivBackCourse'", ImageView.class);
    ivBackCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    // Course background views are plain lookups; only ivBackCourse above receives clicks.
    activity.ivCourseBg = Utils.findRequiredViewAsType(source, R.id.ivCourseBg, "field 'ivCourseBg'", ImageView.class);
    activity.tvCourseBgTip = Utils.findRequiredViewAsType(source, R.id.tvCourseBgTip, "field 'tvCourseBgTip'", TextView.class);
    activity.surfaceWrapper = Utils.findRequiredViewAsType(source, R.id.surfaceWrapper, "field 'surfaceWrapper'", FrameLayout.class);
    // From here on, views are click targets only. The description mentions just the method, and
    // the activity has no field for them.
    view = Utils.findRequiredView(source, R.id.tvSelectBgPic, "method 'onViewClicked'");
    tvSelectBgPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFaceBeauty, "method 'onViewClicked'");
    tvFaceBeautyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    // The two touch bars are wired like the buttons; any view in the layout can take a click
    // listener.
    view = Utils.findRequiredView(source, R.id.leftTouchBar, "method 'onViewClicked'");
    leftTouchBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rightTouchBar, "method 'onViewClicked'");
    rightTouchBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCloseLive, "method 'onViewClicked'");
    tvCloseLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGesture, "method 'onViewClicked'");
    tvGestureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSwitchCamera, "method 'onViewClicked'");
    tvSwitchCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSetting, "method 'onViewClicked'");
    tvSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvHide, "method 'onViewClicked'");
    tvHideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLiveWidget, "method 'onViewClicked'");
    tvLiveWidgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAnimoji, "method 'onViewClicked'");
    tvAnimojiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCourseTemplate, "method 'onViewClicked'");
    tvCourseTemplateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNoPeopleLive, "method 'onViewClicked'");
    tvNoPeopleLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDanMu, "method 'onViewClicked'");
    tvDanMuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLiveCart, "method 'onViewClicked'");
    tvLiveCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPAG, "method 'onViewClicked'");
    tvPAGView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAudioEffect, "method 'onViewClicked'");
    tvAudioEffectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Last listener; all twenty-three route to the same handler.
        activity.onViewClicked(v);
      }
    });
  }

  /**
   * Releases what the constructor set up. The activity is expected to call this once, typically as
   * it is destroyed.
   */
  @Override
  @CallSuper
  public void unbind() {
    FacePortraitBgSecActivity activity = this.activity;
    // A second call finds the field already null and throws rather than clearing twice.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The activity reference is cleared before the views, so the binding is marked spent even
    // though the clean-up below is still running.
    this.activity = null;

    // Nulls exactly the fifteen activity fields the constructor filled. Activity code that touches
    // them after unbind sees null.
    activity.touchFrameLayout = null;
    activity.tvTabNormalScene = null;
    activity.tvTabSegmentScene = null;
    activity.tvTabGreenBgScene = null;
    activity.llLeftUIElement = null;
    activity.llRightUIElement = null;
    activity.tvStartLive = null;
    activity.tvMicroPhoneToggle = null;
    activity.flLiveWidgetContainer = null;
    activity.llTopBar = null;
    activity.rlLandScapeContainer = null;
    activity.ivBackCourse = null;
    activity.ivCourseBg = null;
    activity.tvCourseBgTip = null;
    activity.surfaceWrapper = null;

    // Each listener captures the activity, so removing it stops views that outlive the binding
    // from keeping the activity reachable. These calls rely on the constructor having set every
    // reference, which it does whenever it completes.
    tvTabNormalSceneView.setOnClickListener(null);
    tvTabNormalSceneView = null;
    tvTabSegmentSceneView.setOnClickListener(null);
    tvTabSegmentSceneView = null;
    tvTabGreenBgSceneView.setOnClickListener(null);
    tvTabGreenBgSceneView = null;
    tvStartLiveView.setOnClickListener(null);
    tvStartLiveView = null;
    tvMicroPhoneToggleView.setOnClickListener(null);
    tvMicroPhoneToggleView = null;
    ivBackCourseView.setOnClickListener(null);
    ivBackCourseView = null;
    tvSelectBgPicView.setOnClickListener(null);
    tvSelectBgPicView = null;
    tvFaceBeautyView.setOnClickListener(null);
    tvFaceBeautyView = null;
    leftTouchBarView.setOnClickListener(null);
    leftTouchBarView = null;
    rightTouchBarView.setOnClickListener(null);
    rightTouchBarView = null;
    tvCloseLiveView.setOnClickListener(null);
    tvCloseLiveView = null;
    tvGestureView.setOnClickListener(null);
    tvGestureView = null;
    tvSwitchCameraView.setOnClickListener(null);
    tvSwitchCameraView = null;
    tvSettingView.setOnClickListener(null);
    tvSettingView = null;
    tvHideView.setOnClickListener(null);
    tvHideView = null;
    tvLiveWidgetView.setOnClickListener(null);
    tvLiveWidgetView = null;
    tvAnimojiView.setOnClickListener(null);
    tvAnimojiView = null;
    tvCourseTemplateView.setOnClickListener(null);
    tvCourseTemplateView = null;
    tvNoPeopleLiveView.setOnClickListener(null);
    tvNoPeopleLiveView = null;
    tvDanMuView.setOnClickListener(null);
    tvDanMuView = null;
    tvLiveCartView.setOnClickListener(null);
    tvLiveCartView = null;
    tvPAGView.setOnClickListener(null);
    tvPAGView = null;
    tvAudioEffectView.setOnClickListener(null);
    // Every click reference is now null, matching the activity field that was cleared first.
    tvAudioEffectView = null;
  }
}
