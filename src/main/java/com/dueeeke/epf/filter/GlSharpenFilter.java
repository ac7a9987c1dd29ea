package com.dueeeke.epf.filter;

/**
 * Changes the sharpness of the picture (0f leaves it as it is).
 */
public class GlSharpenFilter extends GlFilter {
    private float sharpness = 0f;

    public float getSharpness() {
        return sharpness;
    }

    public void setSharpness(float sharpness) {
        this.sharpness = sharpness;
    }
}
