package com.valrivio.library.utils;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.SeekBar;

/**
 * Colours of drawables: a seek bar's progress and thumb ({@link #tintSeekBar}), and a
 * view's background fill that keeps its shape and corners.
 */
public class DrawableUtils {

    public static void tintSeekBar(SeekBar seekBar, int color) {
        ColorStateList tint = ColorStateList.valueOf(color);
        seekBar.setProgressTintList(tint);
        seekBar.setThumbTintList(tint);
    }

    public static void setViewBackgroundColor(View view, int color) {
        Drawable background = view.getBackground();
        if (background instanceof GradientDrawable) {
            ((GradientDrawable) background.mutate()).setColor(color);
        } else {
            view.setBackgroundColor(color);
        }
    }
}
