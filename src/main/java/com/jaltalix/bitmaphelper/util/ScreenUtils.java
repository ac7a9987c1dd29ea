/*
 * Converts dp to pixels with the display density, for example 16 dp at density 2.0 gives 32 px.
 */
package com.jaltalix.bitmaphelper.util;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public class ScreenUtils {

    public static float dpToPx(Resources res, float dp) {
        DisplayMetrics metrics = res.getDisplayMetrics();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }
}
