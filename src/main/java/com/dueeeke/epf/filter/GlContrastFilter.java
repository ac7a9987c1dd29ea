package com.dueeeke.epf.filter;

/**
 * Changes the contrast of the picture (1f leaves it as it is).
 */
public class GlContrastFilter extends GlFilter {
    private float contrast = 1f;

    public float getContrast() {
        return contrast;
    }

    public void setContrast(float contrast) {
        this.contrast = contrast;
    }
}
