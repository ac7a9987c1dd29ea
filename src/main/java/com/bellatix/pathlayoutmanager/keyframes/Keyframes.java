/*
 * Samples an Android Path into parallel arrays of x, y and heading angle, so callers can look up a
 * point by progress or by index. The constructor measures every contour at a fixed step and
 * appends the samples end to end. A single PosTan instance is reused as the return value of both
 * lookups. After recycle() the arrays are dropped and any lookup fails.
 */
package com.bellatix.pathlayoutmanager.keyframes;

import android.graphics.Path;
import android.graphics.PathMeasure;

import androidx.annotation.FloatRange;

/**
 * 关键帧辅助类
 */
public class Keyframes {

    /**
     * Distance along the path between consecutive samples, in path units.
     */
    private static final float SAMPLE_STEP = 0.5f;

    /**
     * Total samples across all contours; equals the combined length of xs, ys and angles.
     */
    private int sampleCount;

    private float[] xs, ys, angles;

    /**
     * Largest sampled coordinates, starting from 0, so a path lying entirely at negative
     * coordinates leaves them at 0.
     */
    private float maxX, maxY;

    private PosTan posTan;

    public Keyframes(Path path) {
        samplePath(path);
        posTan = new PosTan();
    }

    private void samplePath(Path path) {
        if (path == null || path.isEmpty()) {
            throw new NullPointerException("path is empty!");
        }
        PathMeasure pathMeasure = new PathMeasure(path, false);
        float length, step;
        int sampleCount;
        float[] xs, ys, angles, pos, tan;
        this.xs = new float[0];
        this.ys = new float[0];
        this.angles = new float[0];
        do {
            length = pathMeasure.getLength();
            // A contour of length 10 gives 10/0.5+1 = 21 samples, spaced 10/20 = 0.5 apart, with
            // both endpoints included.
            sampleCount = (int) (length / SAMPLE_STEP) + 1;
            xs = new float[sampleCount];
            ys = new float[sampleCount];
            angles = new float[sampleCount];
            pos = new float[2];
            tan = new float[2];
            for (int i = 0; i < sampleCount; i++) {
                pathMeasure.getPosTan(i * length / (sampleCount - 1), pos, tan);
                float x = pos[0], y = pos[1];
                if (x > maxX) {
                    maxX = x;
                }
                if (y > maxY) {
                    maxY = y;
                }
                xs[i] = x;
                ys[i] = pos[1];
                // atan2 yields -180..180 degrees, which normalizeAngle maps into 0..360.
                angles[i] = normalizeAngle((float) (Math.atan2(tan[1], tan[0]) * 180.f / Math.PI));
            }
            // Each contour's samples are appended after the previous ones by copying into freshly
            // sized arrays.
            this.sampleCount += sampleCount;
            float[] tempXs = new float[this.xs.length + xs.length];
            System.arraycopy(this.xs, 0, tempXs, 0, this.xs.length);
            System.arraycopy(xs, 0, tempXs, this.xs.length, xs.length);
            this.xs = tempXs;
            float[] tempYs = new float[this.ys.length + ys.length];
            System.arraycopy(this.ys, 0, tempYs, 0, this.ys.length);
            System.arraycopy(ys, 0, tempYs, this.ys.length, ys.length);
            this.ys = tempYs;
            float[] tempAngles = new float[this.angles.length + angles.length];
            System.arraycopy(this.angles, 0, tempAngles, 0, this.angles.length);
            System.arraycopy(angles, 0, tempAngles, this.angles.length, angles.length);
            this.angles = tempAngles;
        } while (pathMeasure.nextContour());
    }

    /**
     * 根据进度获取坐标和角度
     */
    public PosTan getPosTanByProgress(@FloatRange(from = 0, to = 1) float progress) {
        if (progress >= 1 || progress < 0) {
            return null;
        }
        // Progress below 1 keeps i below sampleCount; with 21 samples, progress 0.5 gives index
        // 10.
        int i = (int) (sampleCount * progress);
        posTan.set(xs[i], ys[i], angles[i]);
        return posTan;
    }

    /**
     * 根据索引下标获取坐标和角度
     */
    public PosTan getPosTanByIndex(int index) {
        // The index must lie in 0..sampleCount-1. The returned PosTan is overwritten by the next
        // lookup.
        posTan.set(xs[index], ys[index], angles[index]);
        return posTan;
    }

    public int getMaxX() {
        return (int) maxX;
    }

    public int getMaxY() {
        return (int) maxY;
    }

    public int getPointCount() {
        return sampleCount / 2;
    }

    public void recycle() {
        xs = ys = angles = null;
        posTan = null;
    }

    private float normalizeAngle(float angle) {
        if (angle < 0) {
            angle += 360;
        }
        return angle > 360 ? angle % 360 : angle;
    }

}
