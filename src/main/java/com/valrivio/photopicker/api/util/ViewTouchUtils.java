/*
 * Keeps a drag within the scaled bitmap's bounds and measures two-finger gestures. clampDx and
 * clampDy return a corrected offset for the caller to apply. They read only the matrix's scale and
 * translation entries and the view's current size. The other helpers read pointers 0 and 1 of a
 * MotionEvent to get a midpoint or a spacing.
 */
package com.valrivio.photopicker.api.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * 用于View的触摸剪切变换的工具类
 */
public class ViewTouchUtils {
    /**
     * 重新计算水平方向的位移, 防止水平方向出现空白
     *
     * @param dx      本次水平方向上的位移值
     * @param matrix  当前的Matrix
     * @param bitmap  显示的Bitmap
     * @param imgView ImageView
     * @return 重新计算后的位移值
     */
    public static float clampDx(float dx, Matrix matrix, Bitmap bitmap,
                                 ImageView imgView) {
        float _dx;
        float[] f = new float[9];
        matrix.getValues(f);
        float vWidth = imgView.getWidth();
        float bWidth = bitmap.getWidth();
        float scaleX = f[Matrix.MSCALE_X];
        // A scaled image narrower than the view gets no horizontal movement at all.
        if (bWidth * scaleX < vWidth) {
            return 0;
        }
        // MTRANS_X is kept within [-(scaled width - view width), 0]. Example: a bitmap 1000 wide
        // at scale 2 in a 1080 view allows down to -920. From -900, a dx of -50 becomes -20; from
        // -10, a dx of 30 becomes 10.
        if (f[Matrix.MTRANS_X] + dx > 0) {
            _dx = -f[Matrix.MTRANS_X];
        } else if (f[Matrix.MTRANS_X] + dx < -(bWidth * scaleX - vWidth)) {
            _dx = -(bWidth * scaleX - vWidth) - f[Matrix.MTRANS_X];
        } else {
            _dx = dx;
        }
        return _dx;
    }

    /**
     * 重新计算垂直方向的位移, 防止垂直方向出现空白
     *
     * @param dy      本次垂直方向上的位移值
     * @param matrix  当前的Matrix
     * @param bitmap  显示的Bitmap
     * @param imgView ImageView
     * @return 重新计算后的位移值
     */
    public static float clampDy(float dy, Matrix matrix, Bitmap bitmap,
                                ImageView imgView) {
        float _dy;
        float[] f = new float[9];
        matrix.getValues(f);
        float vHeight = imgView.getHeight();
        float bHeight = bitmap.getHeight();
        float scaleY = f[Matrix.MSCALE_Y];
        if (bHeight * scaleY < vHeight) {
            return 0;
        }
        // The vertical rule is the same: MTRANS_Y stays within [-(scaled height - view height),
        // 0].
        if (f[Matrix.MTRANS_Y] + dy > 0) {
            _dy = -f[Matrix.MTRANS_Y];
        } else if (f[Matrix.MTRANS_Y] + dy < -(bHeight * scaleY - vHeight)) {
            _dy = -(bHeight * scaleY - vHeight) - f[Matrix.MTRANS_Y];
        } else {
            _dy = dy;
        }
        return _dy;
    }

    /**
     * 求两个触点的中点
     *
     * @param event 触摸事件
     * @return 中点
     */
    public static PointF getMidPoint(MotionEvent event) {
        // The event must carry at least two pointers, since index 1 is read.
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        PointF ptf = new PointF();
        ptf.set(x / 2, y / 2);
        return ptf;
    }

    /**
     * 设置两个触点的中点
     */
    public static void setMidPoint(PointF ptf, MotionEvent event) {
        // Writes into the caller's PointF instead of allocating a new one.
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        ptf.set(x / 2, y / 2);
    }

    /**
     * 计算两坐标点之间的距离
     *
     * @param p1 点1
     * @param p2 点2
     * @return 距离
     */
    public static float getDistance(PointF p1, PointF p2) {
        float x = 0, y = 0;
        try {
            x = p1.x - p2.x;
            y = p1.y - p2.y;
        } catch (IllegalArgumentException e) {
        }
        // Plain Euclidean distance: (0,0) to (3,4) gives 5.
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * 计算两手指间的距离
     */
    public static float getSpacing(MotionEvent event) {
        float x = 0, y = 0;
        try {
            x = event.getX(0) - event.getX(1);
            y = event.getY(0) - event.getY(1);
        } catch (IllegalArgumentException e) {
        }
        // If a pointer read throws IllegalArgumentException, the components not yet assigned stay
        // 0, so a failing first read yields a spacing of 0.
        return (float) Math.sqrt(x * x + y * y);
    }
}
