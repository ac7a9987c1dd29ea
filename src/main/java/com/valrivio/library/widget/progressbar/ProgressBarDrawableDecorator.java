/*
 * Builds a two-layer progress drawable from the stored settings and gives it to the bar. The
 * setters only store values and return this for chaining, so nothing changes on screen until
 * apply. apply converts the radius from dp at the bar's density. Unset colours stay 0, which is
 * transparent, and an unset radius gives square corners.
 */
package com.valrivio.library.widget.progressbar;

import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.Gravity;
import android.widget.ProgressBar;

/**
 * Gives a horizontal progress bar a rounded track of the background colour and a rounded fill of
 * the progress colour; apply sets it. The radius is in dp.
 */
public class ProgressBarDrawableDecorator {

    private final ProgressBar progressBar;
    private int backgroundColor;
    private int progressColor;
    private float radiusDp;

    public ProgressBarDrawableDecorator(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    public ProgressBarDrawableDecorator setBackgroundColor(int color) {
        backgroundColor = color;
        return this;
    }

    public ProgressBarDrawableDecorator setProgressColor(int color) {
        progressColor = color;
        return this;
    }

    public ProgressBarDrawableDecorator setRadius(float radiusDp) {
        this.radiusDp = radiusDp;
        return this;
    }

    public ProgressBarDrawableDecorator setCornerRadius(float radiusDp) {
        return setRadius(radiusDp);
    }

    public void apply() {
        float radius = radiusDp * progressBar.getResources().getDisplayMetrics().density;
        LayerDrawable layers = new LayerDrawable(new Drawable[]{rounded(backgroundColor, radius),
                new ClipDrawable(rounded(progressColor, radius), Gravity.START, ClipDrawable.HORIZONTAL)});
        // These ids tell the ProgressBar which layer is the track and which layer receives the
        // progress level.
        layers.setId(0, android.R.id.background);
        layers.setId(1, android.R.id.progress);
        progressBar.setProgressDrawable(layers);
    }

    private static GradientDrawable rounded(int color, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        return drawable;
    }
}
