/*
 * Derives scale, translation, corners and on-screen bounds of a bitmap from an
 * android.graphics.Matrix, and fits and clamps that matrix to a view. fitMatrix is the main path:
 * getFitScale chooses a uniform scale, and clampTranslation then centres or pins the scaled
 * bitmap. getFitRect runs that path on a fresh matrix and converts the result with getDisplayRect.
 * The corner and rect helpers read only the scale and translation entries, so their output is an
 * axis-aligned box.
 */
package com.valrivio.picpreview.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class MatrixUtils {

    /**
     * Measures the bitmap's mapped bounds and then post-translates toMatrix in place, which also
     * returns it. On each axis, a bitmap smaller than the item is centred; otherwise a gap at the
     * top or left edge is closed first, then a gap at the bottom or right edge. For example, a
     * mapped height of 400 with top 100 in a 1000-high item gives y = 300 - 100 = 200, moving top
     * to 300.
     */
    public static Matrix clampTranslation(Matrix toMatrix, Bitmap currentBitmap, float itemWidth, float itemHeight) {
        Matrix matrix = new Matrix();
        matrix.set(toMatrix);
        RectF rect = new RectF(0, 0,currentBitmap.getWidth(), currentBitmap.getHeight());
        matrix.mapRect(rect);
        float x = 0;
        float y = 0;
        float height = rect.height();
        float width = rect.width();
        if (height < itemHeight) {
            y = (itemHeight - height)/2 - rect.top;
        } else if (rect.top > 0) {
            y = -rect.top;
        } else if (rect.bottom < itemHeight) {
            y = itemHeight - rect.bottom;
        }
        if (width < itemWidth) {
            x = (itemWidth - width)/2 - rect.left;
        } else if (rect.left > 0) {
            x = -rect.left;
        } else if (rect.right < itemWidth) {
            x = itemWidth - rect.right;
        }
        toMatrix.postTranslate(x, y);
        return toMatrix;
    }

    public static PointF getTranslation(Matrix matrix) {
        float[] matrixValues = new float[9];
        matrix.getValues(matrixValues);
        PointF point = new PointF();
        point.x = matrixValues[Matrix.MTRANS_X];
        point.y = matrixValues[Matrix.MTRANS_Y];
        return point;
    }

    /**
     * Returns null when either argument is null. The corners are ordered left-top, right-top,
     * left-bottom, right-bottom.
     */
    public static PointF[] getBitmapCorners(Matrix matrix, Bitmap bitmap) {
        if (matrix == null || bitmap == null) return null;
        RectF rect = new RectF(0, 0,bitmap.getWidth() * 1.0f, bitmap.getHeight() * 1.0f);
        PointF[] pointFS = new PointF[4];
        float[] matrixValues = new float[9];
        matrix.getValues(matrixValues);
        PointF leftTop = new PointF(matrixValues[Matrix.MTRANS_X], matrixValues[Matrix.MTRANS_Y]);
        PointF rightTop = new PointF(matrixValues[Matrix.MTRANS_X] + rect.width() * matrixValues[Matrix.MSCALE_X], leftTop.y);
        PointF leftBottom = new PointF(leftTop.x, matrixValues[Matrix.MTRANS_Y] + rect.height() * matrixValues[Matrix.MSCALE_Y]);
        PointF rightBottom = new PointF(rightTop.x, leftBottom.y);
        pointFS[0] = leftTop;
        pointFS[1] = rightTop;
        pointFS[2] = leftBottom;
        pointFS[3] = rightBottom;
        return pointFS;
    }

    /**
     * Only the rect's width and height are used, and its own position is ignored, so the corners
     * start at the matrix translation.
     */
    public static PointF[] getRectCorners(Matrix matrix, Rect rect) {
        if (matrix == null || rect == null) return null;
        RectF rectF = new RectF(0, 0,rect.width() * 1.0f, rect.height() * 1.0f);
        PointF[] pointFS = new PointF[4];
        float[] matrixValues = new float[9];
        matrix.getValues(matrixValues);
        PointF leftTop = new PointF(matrixValues[Matrix.MTRANS_X], matrixValues[Matrix.MTRANS_Y]);
        PointF rightTop = new PointF(matrixValues[Matrix.MTRANS_X] + rectF.width() * matrixValues[Matrix.MSCALE_X], leftTop.y);
        PointF leftBottom = new PointF(leftTop.x, matrixValues[Matrix.MTRANS_Y] + rectF.height() * matrixValues[Matrix.MSCALE_Y]);
        PointF rightBottom = new PointF(rightTop.x, leftBottom.y);
        pointFS[0] = leftTop;
        pointFS[1] = rightTop;
        pointFS[2] = leftBottom;
        pointFS[3] = rightBottom;
        return pointFS;
    }

    /**
     * Coordinates are truncated to int. The scaled size is truncated before the translation is
     * added, and the sum is truncated again, so the result can be up to a pixel smaller than the
     * float bounds.
     */
    public static Rect getDisplayRect(Matrix matrix, Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float[] matrixValues = new float[9];
        matrix.getValues(matrixValues);
        float scaleX = matrixValues[Matrix.MSCALE_X];
        float scaleY = matrixValues[Matrix.MSCALE_Y];
        float translateX = matrixValues[Matrix.MTRANS_X];
        float translateY = matrixValues[Matrix.MTRANS_Y];
        return new Rect((int)translateX, (int)translateY,
                (int)((int)(scaleX * width) + translateX),
                (int)((int)(scaleY * height) + translateY));
    }

    /**
     * Returns an empty rect at 0,0 when the view has no drawable. Otherwise the intrinsic size is
     * mapped through the view's current image matrix.
     */
    public static RectF getImageRect(ImageView imageView) {
        RectF rectF = new RectF();
        Drawable drawable = imageView.getDrawable();
        if (drawable != null) {
            rectF.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            imageView.getImageMatrix().mapRect(rectF);
        }
        return rectF;
    }

    /**
     * Uses a new identity matrix, so the result depends only on bitmap and view size, not on any
     * current zoom.
     */
    public static Rect getFitRect(Bitmap bitmap, float viewWidth, float viewHeight) {
        Matrix matrix = new Matrix();
        fitMatrix(matrix, bitmap, viewWidth, viewHeight);
        return getDisplayRect(matrix, bitmap);
    }

    public static PointF getScaleXY(Matrix matrix) {
        float[] matrixValues = new float[9];
        matrix.getValues(matrixValues);
        PointF point = new PointF();
        point.x = matrixValues[Matrix.MSCALE_X];
        point.y = matrixValues[Matrix.MSCALE_Y];
        return point;
    }

    /**
     * Returns a uniform scale that makes the image fit inside the view. When both sides are
     * larger, the larger overflow ratio wins: 3000x2000 in 1000x1000 gives max(3, 2) = 3, so the
     * scale is 1/3. Exactly equal sizes, or a width smaller than the view with height equal to it,
     * keep scale 1.
     */
    public static float getFitScale(float width, float height, float viewWidth, float viewHeight) {
        float finalScale = 1;
        if (width > viewWidth && height > viewHeight) {
            float maxScale = Math.max(width * 1.0f/viewWidth, height * 1.0f/viewHeight);
            finalScale = 1/maxScale;
        } else if (width >= viewWidth && height <= viewHeight){
            // The width is at least the view width and the height fits, so width sets the scale:
            // 2000x1000 in 1000x1000 gives 0.5.
            finalScale = 1/(width * 1.0f/viewWidth);
        } else if (width <= viewWidth && height > viewHeight) {
            finalScale = 1/(height * 1.0f/viewHeight);
        } else if (width < viewWidth && height < viewHeight) {
            // A smaller image takes the larger ratio, so it fits within the view and the tighter
            // side touches it. For example, 200x100 in 400x1000 gives scale 2.
            float maxScale = Math.max(width * 1.0f / viewWidth, height * 1.0f / viewHeight);
            finalScale = 1 / maxScale;
        }
        return finalScale;
    }

    /**
     * 对矩阵进行校正，使bitmap可以完全显示
     * @param matrix
     * @param bitmap
     * @param viewWidth
     * @param viewHeight
     * @return
     */
    public static Matrix fitMatrix(Matrix matrix, Bitmap bitmap, float viewWidth, float viewHeight) {
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        float finalScale = getFitScale(width, height, viewWidth, viewHeight);
        // The scale is post-multiplied onto whatever the matrix already holds, while the fit scale
        // is computed from the raw bitmap size.
        matrix.postScale(finalScale, finalScale);
        clampTranslation(matrix, bitmap, viewWidth, viewHeight);
        return matrix;
    }

}
