package com.valrivio.library.graphics;

import android.graphics.Color;

/**
 * Color shades helper class.
 */
public class ColorShades {
    private int startColor;
    private int endColor;
    private float blendRatio;


    /**
     * Uses the given color as the start color and black as the end color.
     *
     * @param color the start color
     * @return the {@link ColorShades} object
     */
    public ColorShades fadeFromColor(int color) {
        // Overwrites both endpoints, so any earlier start or end color is lost; the end becomes
        // opaque black.
        setStartColor(color);
        setEndColor(Color.BLACK);
        return this;
    }

    /**
     * Uses white as the start color and the given color as the end color.
     *
     * @param color the end color
     * @return the {@link ColorShades} object
     */
    public ColorShades fadeToColor(int color) {
        // Overwrites both endpoints; the start becomes opaque white.
        setStartColor(Color.WHITE);
        setEndColor(color);
        return this;
    }

    /**
     * Gets the blended color.
     *
     * @return the blended color
     */
    public int getBlendedColor() {
        // Linear blend from start toward end by blendRatio, with the (int) cast truncating toward
        // zero. Example: start red 255, end red 0, ratio 0.25 gives 255 + (int)(-63.75) = 192.
        // Alpha of both colors is dropped and the result is always opaque. With no setters called,
        // all fields are 0 and the result is opaque black.
        int r1 = Color.red(startColor);
        int g1 = Color.green(startColor);
        int b1 = Color.blue(startColor);

        int r2 = Color.red(endColor);
        int g2 = Color.green(endColor);
        int b2 = Color.blue(endColor);

        // blendRatio is not clamped; values from 0 to 1 keep each channel between the two endpoint
        // channels.
        return Color.rgb(r1+(int)(((r2-r1))*blendRatio),g1+(int)(((g2-g1))*blendRatio), b1+(int)(((b2-b1))*blendRatio));
    }

    /**
     * Gets the inverse blended color.
     *
     * @return the inverse blended color.
     */
    public int getInverseBlendedColor() {
        // Walks back from the end color by the same amount. Example: start red 255, end red 0,
        // ratio 0.25 gives 0 - (int)(-63.75) = 63. This is close to a forward blend with 1 -
        // ratio, but truncation can make them differ by one.
        int r1 = Color.red(startColor);
        int g1 = Color.green(startColor);
        int b1 = Color.blue(startColor);

        int r2 = Color.red(endColor);
        int g2 = Color.green(endColor);
        int b2 = Color.blue(endColor);

        return  Color.rgb(r2-(int)(((r2-r1))*blendRatio),g2-(int)(((g2-g1))*blendRatio), b2-(int)(((b2-b1))*blendRatio));
    }

    /**
     * Gets the inverse hex color.
     *
     * @return the inverse hex color
     */
    public String getInverseHexColor() {
        // The mask drops alpha, and %06X pads to six uppercase digits. Example: 0xFF0000FF becomes
        // "#0000FF".
        return String.format("#%06X", (0xFFFFFF & getInverseBlendedColor()));
    }

    /**
     * Gets the hex color.
     *
     * @return the hex color
     */
    public String getHexColor() {
        return String.format("#%06X", (0xFFFFFF & getBlendedColor()));
    }

    /**
     * Sets the start color.
     *
     * @param startColor the start color
     * @return this {@link ColorShades}, so that calls can be chained
     */
    public ColorShades setStartColor(int startColor) {
        this.startColor = startColor;
        return this;
    }

    /**
     * Sets the start color.
     *
     * @param startColor the start color
     * @return this {@link ColorShades}, so that calls can be chained
     */
    public ColorShades setStartColor(String startColor) {
        // Color.parseColor throws IllegalArgumentException for strings it cannot parse, and the
        // field keeps its old value.
        this.startColor = Color.parseColor(startColor);
        return this;
    }

    /**
     * Sets the blend ratio.
     *
     * @param blendRatio the blend ratio
     * @return this {@link ColorShades}, so that calls can be chained
     */
    public ColorShades setBlendRatio(float blendRatio) {
        this.blendRatio = blendRatio;
        return this;
    }

    /**
     * Sets the end color.
     *
     * @param endColor the end color
     * @return this {@link ColorShades}, so that calls can be chained
     */
    public ColorShades setEndColor(int endColor) {
        this.endColor = endColor;
        return this;
    }

    /**
     * Sets the end color.
     *
     * @param endColor the end color
     * @return this {@link ColorShades}, so that calls can be chained
     */
    public ColorShades setEndColor(String endColor) {
        // Throws the same way as the string start setter, leaving endColor unchanged.
        this.endColor = Color.parseColor(endColor);
        return this;
    }


}
