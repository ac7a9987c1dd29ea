/*
 * Android Matrix helpers for showing a Bitmap in a view. computeFitScale picks a uniform scale,
 * setFitMatrix applies it, and clampMatrixTranslation then shifts the result so the image is
 * centred or flush with the view edges; getFitRect runs this on a fresh matrix and reads the
 * resulting rectangle back. Other methods read the scale and translation entries of a matrix, map
 * touch points back into bitmap coordinates through the inverse of an ImageView's image matrix, or
 * map a drawable's bounds to screen space.
 */
package com.valrivio.library.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * 矩阵帮助类
 */
public class MatrixUtils {
    
    /**
     * 防止图片超出边界出现白边
     * @param matrix 矩阵
     * @param bitmap 图片
     * @param baseWidth 控件宽度
     * @param baseHeight 控件高度
     * @return 平移后的传入矩阵
     */
    public static Matrix clampMatrixTranslation(Matrix matrix, Bitmap bitmap, float baseWidth, float baseHeight) {
        // A copy is used to measure where the bitmap currently lands, so the caller's matrix is
        // changed only by the final postTranslate.
        Matrix clampMatrix = new Matrix();
        clampMatrix.set(matrix);
        RectF imageRect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        clampMatrix.mapRect(imageRect);
        final float height = imageRect.height();
        final float width = imageRect.width();
        float deltaX = 0, deltaY = 0;
        // An axis smaller than the view is centred; for example, height 500 in a 1000 view with
        // top 100 gives deltaY 250 - 100 = 150. An axis at least as large as the view is pulled
        // flush, so top 20 gives -20.
        if (height < baseHeight) {
            deltaY = (baseHeight - height) / 2 - imageRect.top;
        } else if (imageRect.top > 0) {
            deltaY = -imageRect.top;
        } else if (imageRect.bottom < baseHeight) {
            deltaY = baseHeight - imageRect.bottom;
        }
        if (width < baseWidth) {
            deltaX = (baseWidth - width) / 2 - imageRect.left;
        } else if (imageRect.left > 0) {
            deltaX = -imageRect.left;
        } else if (imageRect.right < baseWidth) {
            deltaX = baseWidth - imageRect.right;
        }
        // The caller's matrix is modified in place and also returned.
        matrix.postTranslate(deltaX, deltaY);
        return matrix;
    }

    /**
     * 映射屏幕触碰点到图片实际所在位置点（点有可能在图片还原前未在界面内，所以这里可能返回负数或者处于图片实际像素之外的值）
     * @param image ImageView
     * @param touchEvent 屏幕触控事件
     * @return 触摸点在图片中的实际位置（整数）
     */
    public static Point mapEventToImagePoint(ImageView image, MotionEvent touchEvent) {
        float x = touchEvent.getX();
        float y = touchEvent.getY();

        float[] coords = new float[2];
        Matrix matrix = image.getImageMatrix();
        Matrix inverseMatrix = new Matrix();

        // If the matrix cannot be inverted, Android leaves inverseMatrix as identity, so the touch
        // coordinates pass through unchanged.
        matrix.invert(inverseMatrix);
        inverseMatrix.mapPoints(coords, new float[] {x, y});

        Point bmpPoint = new Point();
        // The int cast truncates toward zero, so -0.7 becomes 0 and 12.9 becomes 12.
        bmpPoint.set((int)coords[0], (int)coords[1]);

        return bmpPoint;
    }

    /**
     * 映射屏幕触碰点到图片实际所在位置点（点有可能在图片还原前未在界面内，所以这里可能返回负数或者处于图片实际像素之外的值）
     * @param image ImageView
     * @param touchEvent 屏幕触控事件
     * @return 触摸点在图片中的实际位置（浮点数）
     */
    public static PointF mapEventToImagePointF(ImageView image, MotionEvent touchEvent) {
        float x = touchEvent.getX();
        float y = touchEvent.getY();

        float[] coords = new float[2];
        Matrix matrix = image.getImageMatrix();
        Matrix inverseMatrix = new Matrix();

        matrix.invert(inverseMatrix);
        inverseMatrix.mapPoints(coords, new float[] {x, y});

        PointF bitmapPointF = new PointF();
        bitmapPointF.set(coords[0], coords[1]);
        return bitmapPointF;
    }

    /**
     * 获取矩阵中的位移
     * @param matrix Matrix 矩阵
     * @return 图片在X，Y轴上的偏移量
     */
    public static PointF getTranslation(Matrix matrix) {
        float[] matrixValues = new float[9];
        matrix.getValues(matrixValues);
        PointF translation = new PointF();
        // Only the translation entries are read; rotation or skew in the matrix is ignored.
        translation.x = matrixValues[Matrix.MTRANS_X];
        translation.y = matrixValues[Matrix.MTRANS_Y];
        return translation;
    }

    /**
     * 获取图片四角的位置：参数为空时返回null，否则抛出NullPointerException
     * @param matrix matrix矩阵
     * @param bitmap 原图
     * @return null
     */
    public static PointF[] getBitmapCorners(Matrix matrix, Bitmap bitmap) {
        if (matrix == null || bitmap == null) {
            return null;
        }
        float right = 1.0f * bitmap.getWidth();
        float down = 1.0f * bitmap.getHeight();
        RectF rectF = new RectF(0, 0, right, down);

        float[] matrixValues = new float[9];
        matrix.getValues(matrixValues);

        float transX = matrixValues[Matrix.MTRANS_X];
        float transY = matrixValues[Matrix.MTRANS_Y];
        PointF transLeftTop = new PointF(transX, transY);
        float width = rectF.width();

        throw new NullPointerException();
    }

    /**
     * 获取矩阵处理图片后的大小
     * @param matrix 矩阵
     * @param maxWidth 最大宽度
     * @param maxHeight 最大高度
     * @return 矩阵处理后的大小
     */
    public static Rect getMappedRect(Matrix matrix, int maxWidth, int maxHeight) {
        float[] matrixValue = new float[9];
        matrix.getValues(matrixValue);
        // Only the scale and translation entries are used, so a rotated or skewed matrix gives a
        // rectangle that does not match the drawn image.
        float scaleX = matrixValue[Matrix.MSCALE_X];
        float scaleY = matrixValue[Matrix.MSCALE_Y];
        float transX = matrixValue[Matrix.MTRANS_X];
        float transY = matrixValue[Matrix.MTRANS_Y];
        int top = (int) transY;
        int left = (int) transX;
        // The scaled size is truncated before the translation is added: width 101, scaleX 0.5 and
        // transX 10.7 give right (int)(50 + 10.7) = 60 and left 10.
        int right = (int) ((int) (maxWidth * scaleX) + transX);
        int bottom = (int) ((int) (maxHeight * scaleY) + transY);
        return new Rect(left, top, right, bottom);
    }

    /**
     * 获取矩阵处理图片后的大小
     * @param output 矩阵
     * @param image 原图
     * @return 矩阵处理后的大小
     */
    public static Rect getBitmapRect(Matrix output, Bitmap image) {
        // Same calculation as getMappedRect, with the bitmap's own size as the width and height.
        int maxWidth = image.getWidth();
        int maxHeight = image.getHeight();
        float[] matrixValue = new float[9];
        output.getValues(matrixValue);
        float scaleX = matrixValue[Matrix.MSCALE_X];
        float scaleY = matrixValue[Matrix.MSCALE_Y];
        float transX = matrixValue[Matrix.MTRANS_X];
        float transY = matrixValue[Matrix.MTRANS_Y];
        int top = (int)transY;
        int left = (int)transX;
        int right = (int) ((int) (maxWidth * scaleX) + transX);
        int bottom = (int) ((int) (maxHeight * scaleY) + transY);
        return new Rect(left, top, right, bottom);
    }

    /**
     * 由Matrix获得当前显示位图矩形。
     * @return RectF 包含位图的矩形，该矩形是个映射区域。
     */
    public static RectF getDisplayRect(ImageView imageView) {
        RectF rect = new RectF();
        Drawable drawable = imageView.getDrawable();
        if (null != drawable) {
            // Intrinsic sizes can be -1 for drawables without a fixed size, which gives a
            // degenerate rectangle; without a drawable an empty rectangle is returned.
            rect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            imageView.getImageMatrix().mapRect(rect);
        }
        return rect;
    }

    /**
     * 计算图片放大到填满控件后所在的矩形
     * @param bitmap 图片
     * @param viewWidth 控件宽度
     * @param viewHeight 控件高度
     * @return 适配后图片所在的矩形
     */
    public static Rect getFitRect(Bitmap bitmap, float viewWidth, float viewHeight) {
        // Starting from identity makes the result depend only on the bitmap and view sizes. For
        // example, a 2000x1000 bitmap in a 1000x1000 view scales by 0.5 to 1000x500 and is centred
        // vertically, giving Rect(0, 250, 1000, 750).
        Matrix matrix = new Matrix();
        setFitMatrix(matrix, bitmap, viewWidth, viewHeight);
        return getBitmapRect(matrix, bitmap);
    }

    /**
     * 获取矩阵中的缩放倍率
     * @param matrix 矩阵
     * @return 图片在X，Y轴上的放大倍率
     */
    public static PointF getScale(Matrix matrix) {
        float[] matrixValues = new float[9];
        matrix.getValues(matrixValues);
        PointF scale = new PointF();
        scale.x = matrixValues[Matrix.MSCALE_X];
        scale.y = matrixValues[Matrix.MSCALE_Y];
        return scale;
    }

    /**
     * 计算图片放大到填满控件所需要的倍率
     * @param bitmapWidth 图片宽度
     * @param bitmapHeight 图片高度
     * @param viewWidth 控件宽度
     * @param viewHeight 控件高度
     * @return fitScale矩阵缩放倍率
     */
    public static float computeFitScale(float bitmapWidth, float bitmapHeight, float viewWidth, float viewHeight) {
        // scaleX and scaleY are bitmap-to-view ratios, so each fitScale is the inverse of one of
        // them.
        float scaleX = bitmapWidth * 1.0f / viewWidth, scaleY = bitmapHeight * 1.0f / viewHeight, fitScale = 1.0f;
        // When at least one side exceeds the view, the scale always shrinks the image to fit
        // inside the view. A 2000x500 bitmap in a 1000x1000 view takes the third branch: 1 / 2 =
        // 0.5, giving 1000x250.
        if (bitmapWidth > viewWidth && bitmapHeight > viewHeight) {
            fitScale = 1.0f / Math.max(scaleX, scaleY);
        } else if (bitmapWidth < viewWidth && bitmapHeight > viewHeight) {
            fitScale = 1.0f / scaleY;
        } else if (bitmapWidth > viewWidth && bitmapHeight < viewHeight) {
            fitScale = 1.0f / scaleX;
        } else if (bitmapWidth == viewWidth || bitmapHeight == viewHeight) {
            fitScale = 1.0f / Math.max(scaleX, scaleY);
        } else if (bitmapWidth < viewWidth && bitmapHeight < viewHeight) {
            // Both sides are smaller. For example, in a 1000x1000 view, 200x400 scales by 2.5 to
            // fill the height, and 400x200 by 2.5 to fill the width; either way the bitmap fits
            // within both sides.
            fitScale = 1.0f / Math.max(scaleX, scaleY);
        }
        return fitScale;
    }

    /**
     * 按填满控件所需的倍率缩放矩阵，并修正位移
     * @param matrix 矩阵
     * @param bitmap 图片
     * @param viewWidth 控件宽度
     * @param viewHeight 控件高度
     * @return 处理后的传入矩阵
     */
    public static Matrix setFitMatrix(Matrix matrix, Bitmap bitmap, float viewWidth, float viewHeight) {
        float bitmapWidth = bitmap.getWidth();
        float bitmapHeight = bitmap.getHeight();
        float fitScale = computeFitScale(bitmapWidth, bitmapHeight, viewWidth, viewHeight);
        // postScale is applied after any transform already in the matrix, and it must come before
        // clamping, because clamping measures the scaled bounds.
        matrix.postScale(fitScale, fitScale);
        clampMatrixTranslation(matrix, bitmap, viewWidth, viewHeight);
        return matrix;
    }

    public static Rect getCenterFitRect(Bitmap bitmap, float viewWidth, float viewHeight) {
        return getFitRect(bitmap, viewWidth, viewHeight);
    }

    public static PointF[] getBitmapCornerPoints(Matrix matrix, Bitmap bitmap) {
        return getBitmapCorners(matrix, bitmap);
    }
}
