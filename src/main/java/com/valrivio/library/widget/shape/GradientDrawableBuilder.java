package com.valrivio.library.widget.shape;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import com.valrivio.library.utils.DensityUtils;

/**
 * Builds a rectangle {@link GradientDrawable}: solid or gradient fill, stroke and corners. Radii and
 * stroke widths are in dp.
 */
public class GradientDrawableBuilder {

    private final Context context;
    private final GradientDrawable drawable = new GradientDrawable();

    public GradientDrawableBuilder(Context context) {
        this.context = context;
        drawable.setShape(GradientDrawable.RECTANGLE);
    }

    public GradientDrawableBuilder setSolidColor(int color) {
        drawable.setColor(color);
        return this;
    }

    public GradientDrawableBuilder setColor(int color) {
        return setSolidColor(color);
    }

    public GradientDrawableBuilder solidColor(int color) {
        return setSolidColor(color);
    }

    /** Colours from start to end along the angle in degrees, as a shape's gradient angle: 0 left to right, 270 top to bottom. */
    public GradientDrawableBuilder setGradientColors(int[] colors, int angle) {
        GradientDrawable.Orientation[] orientations = {GradientDrawable.Orientation.LEFT_RIGHT,
                GradientDrawable.Orientation.BL_TR, GradientDrawable.Orientation.BOTTOM_TOP,
                GradientDrawable.Orientation.BR_TL, GradientDrawable.Orientation.RIGHT_LEFT,
                GradientDrawable.Orientation.TR_BL, GradientDrawable.Orientation.TOP_BOTTOM,
                GradientDrawable.Orientation.TL_BR};
        drawable.setOrientation(orientations[((angle % 360 + 360) % 360) / 45]);
        drawable.setColors(colors);
        return this;
    }

    public GradientDrawableBuilder setCornerRadius(float radiusDp) {
        drawable.setCornerRadius(px(radiusDp));
        return this;
    }

    public GradientDrawableBuilder cornerRadius(float radiusDp) {
        return setCornerRadius(radiusDp);
    }

    public GradientDrawableBuilder setRadius(float radiusDp) {
        return setCornerRadius(radiusDp);
    }

    public GradientDrawableBuilder setCorner(float radiusDp) {
        return setCornerRadius(radiusDp);
    }

    /** Corner radii in dp, clockwise from the top left: top left, top right, bottom right, bottom left. */
    public GradientDrawableBuilder setCornerRadii(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        float tl = px(topLeft), tr = px(topRight), br = px(bottomRight), bl = px(bottomLeft);
        drawable.setCornerRadii(new float[]{tl, tl, tr, tr, br, br, bl, bl});
        return this;
    }

    public GradientDrawableBuilder setStroke(int widthDp, int color) {
        drawable.setStroke(Math.round(px(widthDp)), color);
        return this;
    }

    /** The drawable's opacity, 0 (clear) to 1 (opaque). */
    public GradientDrawableBuilder setAlpha(float alpha) {
        drawable.setAlpha(Math.round(alpha * 255));
        return this;
    }

    public GradientDrawable build() {
        return drawable;
    }

    private float px(float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
