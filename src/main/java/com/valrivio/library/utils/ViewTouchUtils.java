package com.valrivio.library.utils;

import android.graphics.PointF;
import android.view.MotionEvent;

/**
 * Distances and midpoints of touch points for pinch and drag gestures.
 */
public class ViewTouchUtils {

    /**
     * Distance between the first two pointers; 0 with fewer than two.
     */
    public static float getPinchDistance(MotionEvent event) {
        if (event.getPointerCount() < 2) {
            return 0;
        }
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }

    /**
     * Sets point to the midpoint of the first two pointers; leaves it with fewer than two.
     */
    public static void getMidPoint(PointF point, MotionEvent event) {
        if (event.getPointerCount() < 2) {
            return;
        }
        point.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
    }

    public static float getDistance(PointF a, PointF b) {
        return (float) Math.hypot(a.x - b.x, a.y - b.y);
    }
}
