package com.dueeeke.epf.filter;

/**
 * Changes the saturation of the picture (1f leaves it as it is).
 */
public class GlSaturationFilter extends GlFilter {
    private float saturation = 1f;

    public float getSaturation() {
        return saturation;
    }

    public void setSaturation(float saturation) {
        this.saturation = saturation;
    }
}
