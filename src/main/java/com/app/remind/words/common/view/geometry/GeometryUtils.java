/*
 * Two-dimensional point math on PointF. It covers perpendicular offset points, linear
 * interpolation, distance and midpoint. Each method returns a new value and leaves its inputs
 * unchanged, and interpolate applies lerp on each axis.
 */
package com.app.remind.words.common.view.geometry;

import android.graphics.PointF;

public class GeometryUtils {
    // Returns the two points at the given offset from the center, perpendicular to a line with the given slope
    public static PointF[] getOffsetPoints(PointF pointF, float offset, Double slope) {
        float atan;
        float sin;
        PointF[] points = new PointF[2];
        if (slope != null) {
            // With slope 1 the angle is π/4, so offset 10 gives about (x+7.07, y−7.07) and
            // (x−7.07, y+7.07).
            double angle = (float) Math.atan(slope);
            sin = (float) (((double) offset) * Math.sin(angle));
            atan = (float) (Math.cos(angle) * ((double) offset));
        } else {
            // A null slope means a vertical line, so the points move only along x: (x+offset, y)
            // and (x−offset, y).
            atan = 0.0f;
            sin = offset;
        }
        points[0] = new PointF(pointF.x + sin, pointF.y - atan);
        points[1] = new PointF(pointF.x - sin, pointF.y + atan);
        return points;
    }

    public static float lerp(float fraction, Number number, Number number2) {
        // The fraction is not clamped: lerp(0.25, 0, 8) is 2, and fractions outside 0 to 1
        // extrapolate.
        return number.floatValue() + (fraction * (number2.floatValue() - number.floatValue()));
    }

    public static float distance(PointF pointF, PointF pointF2) {
        return (float) Math.sqrt(Math.pow((double) (pointF.y - pointF2.y), 2.0d) + Math.pow((double) (pointF.x - pointF2.x), 2.0d));
    }

    public static PointF midpoint(PointF pointF, PointF pointF2) {
        return new PointF((pointF.x + pointF2.x) / 2.0f, (pointF.y + pointF2.y) / 2.0f);
    }

    public static PointF interpolate(PointF pointF, PointF pointF2, float fraction) {
        return new PointF(lerp(fraction, Float.valueOf(pointF.x), Float.valueOf(pointF2.x)), lerp(fraction, Float.valueOf(pointF.y), Float.valueOf(pointF2.y)));
    }
}
