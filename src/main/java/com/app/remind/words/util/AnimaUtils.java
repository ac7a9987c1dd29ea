/*
 * Makes a view visible and fades it in from fully transparent to opaque.
 */
package com.app.remind.words.util;

import android.view.View;
import android.view.animation.AlphaAnimation;

public class AnimaUtils {

    /** Shows the view with a short fade-in. */
    public static void showAnim(View view) {
        AlphaAnimation animation = new AlphaAnimation(0f, 1f);
        // The duration is in milliseconds.
        animation.setDuration(300);
        view.setVisibility(View.VISIBLE);
        view.startAnimation(animation);
    }
}
