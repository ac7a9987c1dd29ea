/*
 * Reads the primary, primary-dark and accent colors from the app's style named AppTheme, and falls
 * back to black when that style is missing or lacks the attribute.
 */
package com.valrivio.library.manager;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;

import androidx.annotation.NonNull;

import com.valrivio.library.R;

public class ResourceManger {

    /**
     * attr is an index into the dl_base_color styleable array, not an attribute id; the public
     * getters pass 0, 1 and 2.
     */
    private static int getThemeColor(Context context, int attr) {
        int theme = context.getResources().getIdentifier("AppTheme", "style", context.getPackageName());
        if (theme == 0) {
            return Color.BLACK;
        }
       TypedArray array = context.getTheme().obtainStyledAttributes(theme, R.styleable.dl_base_color);
        int color=array.getColor(attr,Color.BLACK);
        array.recycle();
        return color;
    }

    public static int getAccentColor(@NonNull Context context) {
        return getThemeColor(context, 2);
    }

    public static int getPrimaryColor(@NonNull Context context) {
        return getThemeColor(context, 0);
    }

    public static int getPrimaryDarkColor(@NonNull Context context) {
        return getThemeColor(context, 1);
    }
}
