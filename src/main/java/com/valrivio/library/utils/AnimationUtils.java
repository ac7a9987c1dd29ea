package com.valrivio.library.utils;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Slides of a panel in from or out to the screen edge it sits at (its own width or height), and
 * the window animation of floating windows.
 */
public class AnimationUtils {

    public static final long DURATION = 300;

    private static Animation slide(float fromX, float toX, float fromY, float toY) {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, fromX, Animation.RELATIVE_TO_SELF, toX,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(DURATION);
        return animation;
    }

    public static Animation slideInLeft(Context context) {
        return slide(-1, 0, 0, 0);
    }

    public static Animation slideInRight(Context context) {
        return slide(1, 0, 0, 0);
    }

    public static Animation slideInTop(Context context) {
        return slide(0, 0, -1, 0);
    }

    public static Animation slideOutLeft(Context context) {
        return slide(0, -1, 0, 0);
    }

    public static Animation slideOutRight(Context context) {
        return slide(0, 1, 0, 0);
    }

    public static Animation slideOutTop(Context context) {
        return slide(0, 0, 0, -1);
    }

    /** Floating windows fade in and out. */
    public static int getWindowAnimationStyle() {
        return android.R.style.Animation_Toast;
    }
}
