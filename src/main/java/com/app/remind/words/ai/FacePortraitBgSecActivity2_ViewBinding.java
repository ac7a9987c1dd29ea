/*
 * Binds a FacePortraitBgSecActivity2 view tree to that activity through ButterKnife's Unbinder
 * contract. The constructor finds each view by id under a source view and fills 14 activity fields
 * after a type check. It also attaches a DebouncingOnClickListener to 22 views, and each listener
 * forwards the click to target.onViewClicked. The binding keeps its own reference to each of those
 * 22 views, because 17 of them have no activity field, so unbind can detach every listener. unbind
 * works once: it nulls the activity fields and removes the listeners, and any later call throws
 * IllegalStateException.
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

public class FacePortraitBgSecActivity2_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private FacePortraitBgSecActivity2 target;

  /**
   * Holds the view whose click listener this binding set, so unbind can remove it; each private
   * view field below serves the same role for its own view.
   */
  private View viewTabNormalScene;

  private View viewTabSegmentScene;

  private View viewTabGreenBgScene;

  private View viewStartLive;

  private View viewBackCourse;

  /**
   * From here on the views are bound for clicks only and have no activity field, so these private
   * fields are the only way unbind reaches them.
   */
  private View viewSelectBgPic;

  private View viewFaceBeauty;

  private View viewLeftTouchBar;

  private View viewRightTouchBar;

  private View viewCloseLive;

  private View viewGesture;

  private View viewSwitchCamera;

  private View viewSetting;

  private View viewHide;

  private View viewLiveWidget;

  private View viewAnimoji;

  private View viewCourseTemplate;

  private View viewNoPeopleLive;

  private View viewDanMu;

  private View viewLiveCart;

  private View viewPAG;

  private View viewAudioEffect;

  @UiThread
  public FacePortraitBgSecActivity2_ViewBinding(FacePortraitBgSecActivity2 target) {
    // Searches from the window's decor view, so any id in the activity's whole view tree can be
    // bound; the content view must be set before this runs or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FacePortraitBgSecActivity2_ViewBinding(final FacePortraitBgSecActivity2 target,
      View source) {
    // Stored first so unbind later clears the same activity instance that was filled here.
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field from the description
    // string, when fyt_root is missing or is not a TouchFrameLayout, so a mismatched layout fails
    // at bind time.
    target.touchFrameLayout = Utils.findRequiredViewAsType(source, R.id.fyt_root, "field 'touchFrameLayout'", TouchFrameLayout.class);
    // Views with both a field and a click method are looked up once as a plain View; castView then
    // checks the type, and that one object becomes the field value, the kept reference and the
    // listener owner.
    view = Utils.findRequiredView(source, R.id.tvTabNormalScene, "field 'tvTabNormalScene' and method 'onViewClicked'");
    target.tvTabNormalScene = Utils.castView(view, R.id.tvTabNormalScene, "field 'tvTabNormalScene'", TextView.class);
    viewTabNormalScene = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across its instances, so
    // after a click, further clicks on any of these views are dropped until a posted task
    // re-enables it. Every listener calls the single target.onViewClicked, which must tell the
    // views apart from the argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTabSegmentScene, "field 'tvTabSegmentScene' and method 'onViewClicked'");
    target.tvTabSegmentScene = Utils.castView(view, R.id.tvTabSegmentScene, "field 'tvTabSegmentScene'", TextView.class);
    viewTabSegmentScene = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTabGreenBgScene, "field 'tvTabGreenBgScene' and method 'onViewClicked'");
    target.tvTabGreenBgScene = Utils.castView(view, R.id.tvTabGreenBgScene, "field 'tvTabGreenBgScene'", TextView.class);
    viewTabGreenBgScene = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Layout containers get a type check but no listener.
    target.llLeftUIElement = Utils.findRequiredViewAsType(source, R.id.llLeftUIElement, "field 'llLeftUIElement'", LinearLayout.class);
    target.llRightUIElement = Utils.findRequiredViewAsType(source, R.id.llRightUIElement, "field 'llRightUIElement'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvStartLive, "field 'tvStartLive' and method 'onViewClicked'");
    target.tvStartLive = Utils.castView(view, R.id.tvStartLive, "field 'tvStartLive'", DrawableTextView.class);
    viewStartLive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The field name differs from the id flLiveWidget; a failed lookup reports the field name
    // given in the string.
    target.flLiveWidgetContainer = Utils.findRequiredViewAsType(source, R.id.flLiveWidget, "field 'flLiveWidgetContainer'", LiveWidgetContainer.class);
    target.llTopBar = Utils.findRequiredViewAsType(source, R.id.llTopBar, "field 'llTopBar'", LinearLayout.class);
    target.rlLandScapeContainer = Utils.findRequiredViewAsType(source, R.id.rlLandScapeContainer, "field 'rlLandScapeContainer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ivBackCourse, "field 'ivBackCourse' and method 'onViewClicked'");
    target.ivBackCourse = Utils.castView(view, R.id.ivBackCourse, "field 'ivBackCourse'", ImageView.class);
    viewBackCourse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivCourseBg = Utils.findRequiredViewAsType(source, R.id.ivCourseBg, "field 'ivCourseBg'", ImageView.class);
    target.tvCourseBgTip = Utils.findRequiredViewAsType(source, R.id.tvCourseBgTip, "field 'tvCourseBgTip'", TextView.class);
    target.surfaceWrapper = Utils.findRequiredViewAsType(source, R.id.surfaceWrapper, "field 'surfaceWrapper'", FrameLayout.class);
    // Click-only binding: findRequiredView still throws if the id is absent, but there is no type
    // check and no activity field is set.
    view = Utils.findRequiredView(source, R.id.tvSelectBgPic, "method 'onViewClicked'");
    viewSelectBgPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFaceBeauty, "method 'onViewClicked'");
    viewFaceBeauty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.leftTouchBar, "method 'onViewClicked'");
    viewLeftTouchBar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rightTouchBar, "method 'onViewClicked'");
    viewRightTouchBar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCloseLive, "method 'onViewClicked'");
    viewCloseLive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGesture, "method 'onViewClicked'");
    viewGesture = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSwitchCamera, "method 'onViewClicked'");
    viewSwitchCamera = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSetting, "method 'onViewClicked'");
    viewSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvHide, "method 'onViewClicked'");
    viewHide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLiveWidget, "method 'onViewClicked'");
    viewLiveWidget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAnimoji, "method 'onViewClicked'");
    viewAnimoji = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCourseTemplate, "method 'onViewClicked'");
    viewCourseTemplate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNoPeopleLive, "method 'onViewClicked'");
    viewNoPeopleLive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDanMu, "method 'onViewClicked'");
    viewDanMu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLiveCart, "method 'onViewClicked'");
    viewLiveCart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPAG, "method 'onViewClicked'");
    viewPAG = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Last of the 22 click bindings; unbind releases them in the same order.
    view = Utils.findRequiredView(source, R.id.tvAudioEffect, "method 'onViewClicked'");
    viewAudioEffect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FacePortraitBgSecActivity2 target = this.target;
    // A second call sees target already null and throws rather than touching fields that were
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other steps, so even if a later line throws, another unbind still trips
    // the guard above.
    this.target = null;

    // After unbind, activity code that reads these 14 fields gets null.
    target.touchFrameLayout = null;
    target.tvTabNormalScene = null;
    target.tvTabSegmentScene = null;
    target.tvTabGreenBgScene = null;
    target.llLeftUIElement = null;
    target.llRightUIElement = null;
    target.tvStartLive = null;
    target.flLiveWidgetContainer = null;
    target.llTopBar = null;
    target.rlLandScapeContainer = null;
    target.ivBackCourse = null;
    target.ivCourseBg = null;
    target.tvCourseBgTip = null;
    target.surfaceWrapper = null;

    // Each anonymous listener captured target, so detaching it stops the view from keeping the
    // activity reachable; the kept reference is dropped next.
    viewTabNormalScene.setOnClickListener(null);
    viewTabNormalScene = null;
    viewTabSegmentScene.setOnClickListener(null);
    viewTabSegmentScene = null;
    viewTabGreenBgScene.setOnClickListener(null);
    viewTabGreenBgScene = null;
    viewStartLive.setOnClickListener(null);
    viewStartLive = null;
    viewBackCourse.setOnClickListener(null);
    viewBackCourse = null;
    // Click-only views are released the same way, through the private references kept in the
    // constructor.
    viewSelectBgPic.setOnClickListener(null);
    viewSelectBgPic = null;
    viewFaceBeauty.setOnClickListener(null);
    viewFaceBeauty = null;
    viewLeftTouchBar.setOnClickListener(null);
    viewLeftTouchBar = null;
    viewRightTouchBar.setOnClickListener(null);
    viewRightTouchBar = null;
    viewCloseLive.setOnClickListener(null);
    viewCloseLive = null;
    viewGesture.setOnClickListener(null);
    viewGesture = null;
    viewSwitchCamera.setOnClickListener(null);
    viewSwitchCamera = null;
    viewSetting.setOnClickListener(null);
    viewSetting = null;
    viewHide.setOnClickListener(null);
    viewHide = null;
    viewLiveWidget.setOnClickListener(null);
    viewLiveWidget = null;
    viewAnimoji.setOnClickListener(null);
    viewAnimoji = null;
    viewCourseTemplate.setOnClickListener(null);
    viewCourseTemplate = null;
    viewNoPeopleLive.setOnClickListener(null);
    viewNoPeopleLive = null;
    viewDanMu.setOnClickListener(null);
    viewDanMu = null;
    viewLiveCart.setOnClickListener(null);
    viewLiveCart = null;
    viewPAG.setOnClickListener(null);
    viewPAG = null;
    viewAudioEffect.setOnClickListener(null);
    viewAudioEffect = null;
  }
}
