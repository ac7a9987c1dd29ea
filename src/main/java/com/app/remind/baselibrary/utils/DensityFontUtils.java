/*
 * Rescales the activity's display metrics so that a layout designed sketchWidth units wide fills
 * the real screen width. It does this by setting density, scaledDensity and densityDpi from the
 * application's pixel width.
 */
package com.app.remind.baselibrary.utils;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * 屏幕适配工具
 */
public class DensityFontUtils {

    public static void adaptDensity(int sketchWidth, Activity activity, Application application) {
        // 通过 activity 获取到修改前的 Resources 对象
        Resources resources = activity.getResources();
        // 将 density 信息恢复为系统状态
        Configuration configuration = new Configuration();
        // The activity's resources are first refreshed with a default configuration, and only then
        // are the new values written.
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        // 获取全局的 Resources 对象
        Resources appResources = application.getResources();
        DisplayMetrics displayMetrics = appResources.getDisplayMetrics();
        // Example: widthPixels 1080 and sketchWidth 360 give density 3.0, and because density 1
        // equals 160 dpi, densityDpi becomes 480. sketchWidth must be non-zero.
        float targetDensity = 1.0F * displayMetrics.widthPixels / sketchWidth;

        // scaledDensity equals density, so the user's font-size setting has no effect on text
        // scaling.
        float targetScaledDensity = targetDensity * 1.0F;
        int targetDensityDpi = (int) (160 * targetDensity);
        // 将计算后的值赋给 activity 的 DisplayMetrics
        displayMetrics = resources.getDisplayMetrics();
        displayMetrics.density = targetDensity;
        displayMetrics.scaledDensity = targetScaledDensity;
        displayMetrics.densityDpi = targetDensityDpi;
    }

}
