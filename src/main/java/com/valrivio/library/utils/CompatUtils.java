/*
 * Static helpers that read resources through a context stored by init, plus small view and dialog
 * adjustments. init must run first: until then the resource getters return an empty string, 0 or
 * null instead of throwing. init also turns on AppCompat's vector-from-resources support for the
 * whole process.
 */
package com.valrivio.library.utils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.valrivio.library.screen.ScreenUtils;

public class CompatUtils {

    /**
     * Whatever context init receives is kept here for the life of the class and shared by every
     * resource getter.
     */
    private static Context appContext;

    public static void init(Context context) {
        appContext = context;
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    public static void tintDrawable(Drawable drawable, int color) {
        // The tint goes onto the compat wrapper of drawable, and that wrapper is not returned to
        // the caller.
        DrawableCompat.setTint(DrawableCompat.wrap(drawable), color);
    }


    public static void applyTextAppearance(TextView textView, int resId) {
        // TextView.setTextAppearance(int) exists only from API 23.
        textView.setTextAppearance(resId);
    }

    public static void adjustDialogWidth(final AlertDialog dialog) {
        if (dialog.getWindow() != null) {
            WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
            // The width is 95% of the screen width: a 1080-pixel-wide screen gives 1026.
            layoutParams.width = (int) (ScreenUtils.getScreenWidth(dialog.getContext()) * 0.95);
            layoutParams.gravity = Gravity.CENTER;
            dialog.getWindow().setAttributes(layoutParams);
        }
    }
    public static String getString4(@StringRes int id) {
        return appContext == null ? "" : appContext.getResources().getString(id);
    }
    public static float getDimension2(int id) {
        return appContext == null ? 0 : appContext.getResources().getDimension(id);
    }

    public static int getColor(@ColorRes int id) {
        return appContext == null ? 0 : ContextCompat.getColor(appContext, id);
    }

    public static Drawable getDrawable(@DrawableRes int id) {
        return appContext == null ? null : ContextCompat.getDrawable(appContext, id);
    }

    public static ColorDrawable createTransparentDrawable() {
        // Color 0 is fully transparent in ARGB.
        return new ColorDrawable(0);
    }
}
