/*
 * Reads the default display's pixel size through the application context's WindowManager,
 * returning 0 instead of failing when the context or the service is missing.
 */
package com.app.remind.words.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

public class ScreenUtil {

    private static DisplayMetrics getDisplayMetrics(Context context) {
        // Going through the application context lets callers pass any Context.
        WindowManager windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) {
            return null;
        }
        DisplayMetrics metrics = new DisplayMetrics();
        Display display = windowManager.getDefaultDisplay();
        display.getMetrics(metrics);
        return metrics;
    }

    public static int getScreenHeight(Context context) {
        if (context == null) {
            return 0;
        }
        DisplayMetrics metrics = getDisplayMetrics(context);
        // A null from getDisplayMetrics means no WindowManager, which gives 0 as a null context
        // does.
        return metrics != null ? metrics.heightPixels : 0;
    }

    public static int getScreenWidth(Context context) {
        if (context == null) {
            return 0;
        }
        DisplayMetrics metrics = getDisplayMetrics(context);
        return metrics != null ? metrics.widthPixels : 0;
    }
}
