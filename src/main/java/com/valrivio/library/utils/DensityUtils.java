package com.valrivio.library.utils;

import android.content.Context;

/**
 * dp/sp and px conversions with the context's display density, rounded to the nearest pixel: 16 dp
 * at density 2.0 gives 32 px.
 */
public class DensityUtils {

    public static int dp2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }
}
