/*
 * Reads screen measurements: the display metrics, the status bar height from the platform's
 * dimension resource, and whether a cutout takes space at the top.
 */
package com.beauty.camera.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.DisplayCutout;
import android.view.WindowInsets;

public class ScreenUtils {
    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static int getStatusBarHeight(Context context) {
        // The platform dimension is looked up by name; when it is not found the id is 0 and the
        // height returned is 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** Whether the screen has a display cutout at its top. */
    public static boolean hasNotch(Activity activity) {
        // Before API 28 there is no cutout API, so the answer is false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Root insets are null until the decor view is attached, so an earlier call gives
            // false even on a screen with a cutout.
            WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
            if (insets != null) {
                DisplayCutout cutout = insets.getDisplayCutout();
                return cutout != null && cutout.getSafeInsetTop() > 0;
            }
        }
        return false;
    }
}
