package com.valrivio.picpreview.utils;

import android.graphics.PointF;

public class MathUtils {

    // Moves p3 horizontally onto the line through p0 and p1, keeping its y
    public static PointF intersectX(PointF p0, PointF p1, PointF p3) {
        // k is the slope of the line through p0 and p1. p3 is changed in place and returned as the
        // same object.
        float k = (p1.y - p0.y) / (p1.x - p0.x);
        p3.x = (p3.y - p0.y + p0.x * k) / k;
        return p3;
    }

    // Moves p3 vertically onto the line through p0 and p1, keeping its x
    public static PointF intersectY(PointF p0, PointF p1, PointF p3) {
        float k = (p1.y - p0.y) / (p1.x - p0.x);
        p3.y = p3.x * k + p0.y - k * p0.x;
        return p3;
    }
}
