package com.bellatix.pathlayoutmanager.keyframes;

import android.graphics.PointF;

/**
 * A point on a path with the direction of the path there, in degrees (0..360).
 */
public class PosTan extends PointF {

    public float angle;

    public void set(float x, float y, float angle) {
        set(x, y);
        this.angle = angle;
    }
}
