package com.dueeeke.epf.filter;

/**
 * Changes the brightness of the picture (0f leaves it as it is).
 */
public class GlBrightnessFilter extends GlFilter {
    private float brightness = 0f;

    public float getBrightness() {
        return brightness;
    }

    public void setBrightness(float brightness) {
        this.brightness = brightness;
    }
}
