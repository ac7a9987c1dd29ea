/*
 * Animates a float window's position and size by running a ValueAnimator between two
 * TranslateScaleValue snapshots of its WindowManager.LayoutParams and pushing each frame to the
 * window manager. animateFloat picks an expanded or collapsed target. The callbacks from
 * createCallbackWithListener let FloatSetting read the window's current size and position, then
 * animate it to a target that FloatSetting supplies when settings close. Both paths share
 * runAnimation, and each entry point returns at once when FloatConfig.enabled is false. The
 * caller's LayoutParams object is changed in place, so it holds the values of the latest frame.
 */
package com.app.remind.words.floats;

import android.animation.ValueAnimator;
import android.graphics.Point;
import android.view.View;
import android.view.WindowManager;

import com.app.remind.words.MainApplication;
import com.app.remind.words.floats.myFloat.FloatSetting;
import com.app.remind.words.util.DensityUtil;
import com.app.remind.words.util.ScreenUtil;
import com.valrivio.library.widget.photoview.TranslateScaleEvaluator;
import com.valrivio.library.widget.photoview.TranslateScaleValue;

public class FloatAnimHelper {

    // 动画悬浮窗展开或收起
    public static void animateFloat(boolean expand,
                                    final WindowManager windowManager, final WindowManager.LayoutParams floatViewParams,
                                    final View floatView) {

        if (!FloatConfig.enabled) {
            return;
        }

        TranslateScaleValue startValue = new TranslateScaleValue();
        TranslateScaleValue endValue = new TranslateScaleValue();

        // 这个逻辑应该在 收起和展开时都是一样的
        startValue.setX(floatViewParams.x);
        startValue.setY(floatViewParams.y);
        startValue.setWidth(floatViewParams.width);
        startValue.setHeight(floatViewParams.height);

        // Expanding goes to the top-left corner at full screen width and 279 dp tall; collapsing
        // keeps x and width, moves to y 0 and sets the height to 45% of the screen height, e.g.
        // 2000 px gives 900 px.
        if (expand) {
            endValue.setX(0);
            endValue.setY(0);
            endValue.setWidth(ScreenUtil.getScreenWidth(MainApplication.getInstance2()));
            endValue.setHeight(DensityUtil.dip2px(MainApplication.getInstance2(), 279.0f));
        } else {
            endValue.setX(floatViewParams.x);
            endValue.setY(0);
            endValue.setWidth(floatViewParams.width);
            double height = ScreenUtil.getScreenHeight(MainApplication.getInstance2()) * 0.45f;
            endValue.setHeight((float) height);
        }
        runAnimation(expand, windowManager, floatViewParams, floatView, startValue, endValue);
    }

    private static void runAnimation(boolean expand, final WindowManager windowManager, final WindowManager.LayoutParams floatViewParams, final View floatView,
                                     TranslateScaleValue startValue, TranslateScaleValue endValue) {

        if (!FloatConfig.enabled) {
            return;
        }

        ValueAnimator animator = ValueAnimator.ofObject(new TranslateScaleEvaluator(), startValue, endValue);

        // Collapsing runs at half the expand duration: 300 ms versus 600 ms.
        if (expand) {
            animator.setDuration(600);
        } else {
            animator.setDuration(600 / 2);
        }

        try {
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    // Each frame's interpolated values are truncated to int and written into the
                    // shared params.
                    TranslateScaleValue value = (TranslateScaleValue) valueAnimator.getAnimatedValue();

                    floatViewParams.x = (int) value.getX();
                    floatViewParams.y = (int) value.getY();
                    floatViewParams.width = (int) value.getWidth();
                    floatViewParams.height = (int) value.getHeight();

                    // A null window token means the view is not attached, so the frame only
                    // updates params and leaves the window alone.
                    if (floatView.getWindowToken() != null) {
                        windowManager.updateViewLayout(floatView, floatViewParams);
                    }

                }
            });

            // An exception while adding the listener or starting is caught and ignored, and the
            // method goes on to the collapse layout below.
            animator.start();
        } catch (Exception e) {
        }

        // This runs as soon as the animation starts, not when it ends: on collapse FloatSetting
        // lays out for landscape with the current rotate degree while Float reports AI running,
        // and uses its default landscape layout otherwise.
        if (!expand) {
            if (com.app.remind.words.floats.myFloat.Float.getInstance().isAiRunning()) {
                FloatSetting.getInstance().layoutLandscape(com.app.remind.words.floats.myFloat.Float.getInstance().getRotateDegree());
            } else {
                FloatSetting.getInstance().layoutLandscapeDefault();
            }
        }

    }

    /**
     * Same as createCallbackWithListener with no click listener.
     */
    public static FloatSetting.FloatSettingCallBack createCallback(final boolean expand, final WindowManager windowManager, final WindowManager.LayoutParams floatViewParams, final View floatView) {
        return createCallbackWithListener(expand, windowManager, floatViewParams, floatView, null);
    }

    public static FloatSetting.FloatSettingCallBack createCallbackWithListener(final boolean expand, final WindowManager windowManager, final WindowManager.LayoutParams floatViewParams, final View floatView, final View.OnClickListener clickListener) {
        return new FloatSetting.FloatSettingCallBack() {
            @Override
            public Point getInitialPoint() {
                // The Point carries a size here: x is the window width and y its height.
                return new Point(floatViewParams.width, floatViewParams.height);
            }

            @Override
            public void onSettingClosed(Point start, Point end) {

                if (!FloatConfig.enabled) {
                    return;
                }

                if (clickListener != null) {
                    // The listener gets a null view, so it must not use its argument.
                    clickListener.onClick(null);
                }

                TranslateScaleValue startValue = new TranslateScaleValue();
                startValue.setX(floatViewParams.x);
                startValue.setY(floatViewParams.y);
                startValue.setWidth(floatViewParams.width);
                startValue.setHeight(floatViewParams.height);

                TranslateScaleValue endValue = new TranslateScaleValue();
                // start gives the target position and end the target size, so end.x becomes the
                // width and end.y the height.
                endValue.setX(start.x);
                endValue.setY(start.y);
                endValue.setWidth(end.x);
                endValue.setHeight(end.y);

                runAnimation(expand, windowManager, floatViewParams, floatView, startValue, endValue);
            }

            @Override
            public Point getSavedPoint() {
                // Here the Point is the window position, taken from the params' x and y.
                return new Point(floatViewParams.x, floatViewParams.y);
            }
        };
    }

}
