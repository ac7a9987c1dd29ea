/*
 * Matrix helpers for showing a bitmap inside a view. fitToView scales with calcFitScale, then
 * shifts with clampTranslate, so the image is centered on any axis where it is smaller than the
 * view and leaves no gap at an edge where it is larger. The other methods read the translation and
 * scale entries of a matrix to report positions, corners and the displayed rectangle.
 * clampTranslate and fitToView change the matrix they receive in place and return that same
 * object, while the readers allocate new points or rectangles on each call.
 */
package com.valrivio.photopicker.api.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class MatrixUtils {

    /**
     * Matrix位移, 使位于各个方向的空白区域缩减为0
     *
     * @param deltaMatrix 当前的Matrix
     * @param bitmap      显示的位图
     * @param vWidth      View宽度
     * @param vHeight     View高度
     * @return 处理后的Matrix
     */
    public static Matrix clampTranslate(Matrix deltaMatrix, Bitmap bitmap, float vWidth, float vHeight) {
        // The bounds are mapped through a copy; deltaMatrix itself changes only at the final
        // postTranslate.
        Matrix startMatrix = new Matrix();
        startMatrix.set(deltaMatrix);
        RectF tempSrc = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        startMatrix.mapRect(tempSrc);

        final float viewHeight = vHeight;
        final float contentHeight = tempSrc.height();
        final float viewWidth = vWidth;
        final float contentWidth = tempSrc.width();
        float translateY = 0;
        // Example for a view 1000 high: content 600 high with its top at 100 leaves 400 spare, so
        // translateY = 200 - 100 = 100 and the top lands at 200.
        if (contentHeight < viewHeight) { // 图片高度小于View高度, 设置图片居中显示
            float spaceY = Math.abs(viewHeight - contentHeight);
            translateY = spaceY / 2 - tempSrc.top;
        } else if (tempSrc.top > 0) { // 否则, 如果图片top > 0, 则让图片的top为0居顶显示
            translateY = -tempSrc.top;
        } else if (tempSrc.bottom < viewHeight) { // 或者bottom < 屏幕的高, 让图片的bottom为屏幕的高居底显示
            translateY = viewHeight - tempSrc.bottom;
        }

        float translateX = 0;
        if (contentWidth < viewWidth) { // 图片宽度小于View宽度, 设置图片居中显示
            float spaceX = Math.abs(viewWidth - contentWidth);
            translateX = spaceX / 2 - tempSrc.left;
        } else if (tempSrc.left > 0) { // 否则, 如果图片left > 0, 则让图片的left为0居左显示
            translateX = -tempSrc.left;
        } else if (tempSrc.right < viewWidth) { // 或者right < 屏幕的宽, 让图片的right为屏幕的宽居右显示
            translateX = viewWidth - tempSrc.right;
        }
        // The shift is composed after the existing transform, so it moves the image in view
        // coordinates, not bitmap coordinates.
        deltaMatrix.postTranslate(translateX, translateY);

        return deltaMatrix;
    }

    /**
     * 获取图片在矩阵中的平移
     */
    public static PointF getTranslation(Matrix matrix) {
        float[] values = new float[9];
        matrix.getValues(values);
        PointF translation = new PointF();
        translation.x = values[Matrix.MTRANS_X];
        translation.y = values[Matrix.MTRANS_Y];
        return translation;
    }

    /**
     * 获取图片映射在View上的真实矩形的四个角的坐标
     */
    public static PointF[] getBitmapCorners(final Matrix matrix,
                                            final Bitmap originalBitmap) {
        // Only the scale and translation entries are read, so the points (top-left, top-right,
        // bottom-left, bottom-right) describe the mapped bitmap only while the matrix has no
        // rotation or skew. Example: a 100x50 bitmap at scale 2 and translation (10, 20) gives
        // (10,20), (210,20), (10,120), (210,120). A null argument returns null.
        if (matrix != null && originalBitmap != null) {
            final RectF bounds = new RectF(0, 0, originalBitmap.getWidth()
                    * 1.0f, originalBitmap.getHeight() * 1.0f);
            PointF[] points = new PointF[4];
            float[] value = new float[9];
            // Indices 2, 5, 0 and 4 are MTRANS_X, MTRANS_Y, MSCALE_X and MSCALE_Y.
            matrix.getValues(value);
            points[0] = new PointF(value[2], value[5]);
            points[1] = new PointF(points[0].x + bounds.width() * value[0],
                    points[0].y);
            points[2] = new PointF(points[0].x, points[0].y + bounds.height()
                    * value[4]);
            points[3] = new PointF(points[2].x + bounds.width() * value[0],
                    points[2].y);
            return points;
        } else {
            return null;
        }
    }

    /**
     * Uses the same corner layout as getBitmapCorners but sizes it by the rect's width and height;
     * the rect's own left and top are not read, so the position comes only from the matrix
     * translation.
     */
    public static PointF[] getRectCorners(final Matrix matrix,final Rect rect) {
        if(matrix != null && rect != null) {
            final RectF bounds = new RectF(0, 0, rect.width() * 1.0f, rect.height() * 1.0f);
            PointF[] points = new PointF[4];
            float[] value = new float[9];
            matrix.getValues(value);
            points[0] = new PointF(value[2], value[5]);
            points[1] = new PointF(points[0].x + bounds.width() * value[0],
                    points[0].y);
            points[2] = new PointF(points[0].x, points[0].y + bounds.height()
                    * value[4]);
            points[3] = new PointF(points[2].x + bounds.width() * value[0],
                    points[2].y);
            return points;
        } else {
            return null;
        }
    }

    /**
     * 获取Matrix变换后的Rect
     *
     * @param matrix 给定的Matrix
     * @param bitmap 源位图
     * @return Rect
     */
    public static Rect getDisplayRect(final Matrix matrix, final Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        float[] values = new float[9];
        matrix.getValues(values);
        // 图片缩放系数
        float scaleX = values[Matrix.MSCALE_X];
        float scaleY = values[Matrix.MSCALE_Y];
        // 图片平移值
        float tranX = values[Matrix.MTRANS_X];
        float tranY = values[Matrix.MTRANS_Y];
        // 缩放后的图片宽高
        int scaleW = (int) (w * scaleX);
        int scaleH = (int) (h * scaleY);
        // 重新构建一个rect
        int left = (int) tranX;
        int top = (int) tranY;
        int right = (int) (scaleW + tranX);
        int buttom = (int) (scaleH + tranY);
        return new Rect(left, top, right, buttom);
    }

    /**
     * Get image matrix bounds
     *
     * @return RectF
     */
    public static RectF getImageRect(ImageView imageView) {
        RectF bounds = new RectF();
        Drawable d = imageView.getDrawable();
        // Without a drawable the result is the empty rect at the origin. Otherwise the drawable's
        // intrinsic size is mapped through the view's current image matrix, which puts the result
        // in view coordinates.
        if (null != d) {
            bounds.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            imageView.getImageMatrix().mapRect(bounds);
        }

        return bounds;
    }

    /**
     * 获取自适应View边界的Rect
     *
     * @param bitmap 图片
     * @param vWidth 宽度
     * @param vHeight 高度
     * @return Rect
     */
    public static Rect getFitRect(Bitmap bitmap, float vWidth, float vHeight) {
        // A fresh identity matrix makes the fit scale and the centering the only transform, so the
        // result is the fitted bitmap rect in view coordinates.
        Matrix matrix = new Matrix();
        fitToView(matrix, bitmap, vWidth, vHeight);
        return getDisplayRect(matrix, bitmap);
    }

    /**
     * 获取Matrix中的缩放系数
     *
     * @param matrix Matrix
     * @return PointF
     */
    public static PointF getScaleFactors(Matrix matrix) {
        float[] values = new float[9];
        matrix.getValues(values);
        PointF scaleFactor = new PointF();
        scaleFactor.x = values[Matrix.MSCALE_X];
        scaleFactor.y = values[Matrix.MSCALE_Y];
        return scaleFactor;
    }

    /**
     * 计算位图适应View自动缩放的比例
     *
     * @param width    Bitmap的宽度
     * @param height   Bitmap的高度
     * @param viewSize View的宽度
     * @param vHeight  View的高度
     * @return 缩放比例
     */
    public static float calcFitScale(float width, float height, float viewSize, float vHeight) {
        // The result is 1 when no branch matches, for example when the width is below the view
        // width and the height equals the view height exactly.
        float scale = 1.0f;
        // 自动缩放规则
        if (width > viewSize && height > vHeight) {    //如果图片的宽和高都大于屏幕，则让其按按比例适应屏幕大小
            // Example: 2000x3000 in a 1000x1000 view gives max(2, 3) = 3 and scale 1/3, so the
            // longer side fits and the other side stays inside.
            scale = 1.0f / Math.max(width * 1.0f / viewSize,
                    height * 1.0f / vHeight);
        } else if (width >= viewSize && height <= vHeight) {    //如果宽度大于屏幕宽度，高度小于的话，直接让宽度适应屏幕大小
            // The width is at least the view width, so the scale is at most 1, and a height
            // already within the view stays within it. Example: 2000x500 in 1000x1000 gives 0.5.
            scale = 1.0f / (width * 1.0f / viewSize);
        } else if (width <= viewSize && height > vHeight) {    //如果高度高于屏幕高度，宽度小于的话，直接让高度适应屏幕大小
            // Example: 500x2000 in 1000x1000 gives 0.5; the width, already at most the view width,
            // shrinks along with the height.
            scale = 1.0f / (height * 1.0f / vHeight);
        } else if (width < viewSize && height < vHeight) {    //如果图片的宽和高都小于屏幕宽和高，则让其按按比例适应屏幕大小
            // The image is scaled to fit within both the view width and the view height.
            // Example: 300x400 in 1000x1000 gives max(0.3, 0.4) = 0.4, scale 2.5.
            scale = 1.0f / Math.max(width * 1.0f / viewSize,
                    height * 1.0f / vHeight);
        }
        return scale;
    }

    /**
     * Translate to fit view and avoid empty areas
     *
     * @param matrix Matrix
     * @param bitmap Bitmap
     * @param vWidth 宽度
     * @param vHeight 高度
     * @return Matrix
     */
    public static Matrix fitToView(Matrix matrix, Bitmap bitmap, float vWidth, float vHeight) {
        // Scale
        float scale = calcFitScale(bitmap.getWidth(), bitmap.getHeight(), vWidth, vHeight);
        // postScale composes after any transform already in the matrix, so an identity matrix, as
        // getFitRect supplies, yields a pure fit. The clamp must follow the scale because it
        // measures the bitmap bounds after they pass through the scaled matrix.
        matrix.postScale(scale, scale);

        // Translate to fit View without space
        clampTranslate(matrix, bitmap, vWidth, vHeight);

        return matrix;
    }
}
