/*
 * Converts between dp and pixels using the display density of the context's resources. The int
 * results are rounded by adding 0.5 before truncating.
 */
package com.app.remind.words.util;

import android.content.Context;

/** dp and px of the screen the context shows on. */
public class DensityUtil {

    public static int dp2px(Context context, float dp) {
        // For example, 10 dp at density 2.75 gives 27.5 + 0.5, which truncates to 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dpToPx(Context context, int dp) {
        return dp2px(context, dp);
    }

    /**
     * Not rounded; 10 dp at density 2.75 gives 27.5.
     */
    public static float dpToPxFloat(Context context, int dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static int px2dp(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
