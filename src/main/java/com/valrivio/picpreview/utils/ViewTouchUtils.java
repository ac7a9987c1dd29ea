/*
 * Constrains bitmap movement inside an ImageView during touch handling and supplies two-finger
 * geometry for pinch gestures. fitMatrix scales a bitmap to fit the view and then calls
 * clampTranslation to centre or pin it. clampTranslationX and clampTranslationY limit a proposed
 * drag so that no gap opens at the view edges. The midpoint and distance helpers read pointer
 * indices 0 and 1 of a MotionEvent.
 */
package com.valrivio.picpreview.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.widget.ImageView;

public class ViewTouchUtils {

    /**
     * Post-translates toMatrix in place: an axis that is smaller than the item is centred,
     * otherwise a gap at the leading edge is closed before one at the trailing edge.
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

    /**
     * 对移动距离进行校正,使bitmap的左右边框不超出控件边界
     * @param distanceX
     * @param matrix
     * @return
     */
    public static float clampTranslationX(float distanceX, Matrix matrix, Bitmap currentBitmap, ImageView imageView) {
        float[] matrixValues = new float[9];
        matrix.getValues(matrixValues);
        float currentViewWidth = imageView.getWidth();
        float bitmapWidth = currentBitmap.getWidth();
        float currentScaleX = matrixValues[Matrix.MSCALE_X];
        if (bitmapWidth * currentScaleX < currentViewWidth) {
            //图片宽度<控件宽度 横向移动距离为0
            return 0;
        } else {
            // The allowed translation range is [-(scaledWidth - viewWidth), 0]. Example: a bitmap
            // 1000 wide at scale 2 in a 1080-wide view gives [-920, 0]; at translation -900 a drag
            // of -50 would reach -950, so it is cut to -20.
            if (matrixValues[Matrix.MTRANS_X] + distanceX > 0) {
                distanceX = -matrixValues[Matrix.MTRANS_X];
            } else if (matrixValues[Matrix.MTRANS_X] + distanceX < -(bitmapWidth * currentScaleX - currentViewWidth)) {
                //向左移动
                distanceX = -(bitmapWidth * currentScaleX - currentViewWidth) - matrixValues[Matrix.MTRANS_X];
            }
        }
        return distanceX;
    }

    /**
     * 对移动距离进行校正,使bitmap的上下边框不超出控件边界
     * @param distanceY
     * @param matrix
     * @return
     */
    public static float clampTranslationY(float distanceY, Matrix matrix, Bitmap currentBitmap, ImageView imageView) {
        float[] matrixValues = new float[9];
        matrix.getValues(matrixValues);
        float currentViewHeight = imageView.getHeight();
        float bitmapHeight = currentBitmap.getHeight();
        float currentScaleY = matrixValues[Matrix.MSCALE_Y];
        // Vertical drag is blocked entirely while the scaled height is below the view height;
        // otherwise it follows the same [-(scaledHeight - viewHeight), 0] rule as the X clamp.
        if (bitmapHeight * currentScaleY < currentViewHeight) {
            return 0;
        } else {
            if (matrixValues[Matrix.MTRANS_Y] + distanceY > 0) {
                distanceY = -matrixValues[Matrix.MTRANS_Y];
            } else if (matrixValues[Matrix.MTRANS_Y] + distanceY < -(bitmapHeight * currentScaleY - currentViewHeight)) {
                distanceY = -(bitmapHeight * currentScaleY - currentViewHeight) - matrixValues[Matrix.MTRANS_Y];
            }
        }
        return distanceY;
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
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Width equal to the view with height within it, or a smaller width with height equal to
        // the view, matches no branch and adds no scale before clamping.
        if (width > viewWidth && height > viewHeight) {
            float maxScale = Math.max(width * 1.0f/viewWidth, height * 1.0f/viewHeight);
            float finalScale = 1/maxScale;
            matrix.postScale(finalScale, finalScale);
        } else if (width > viewWidth && height == viewHeight) {
            float finalScale = 1/(width * 1.0f/viewWidth);
            matrix.postScale(finalScale, finalScale);
        } else if (width > viewWidth && height < viewHeight) {
            float finalScale = 1/(width * 1.0f/viewWidth);
            matrix.postScale(finalScale, finalScale);
        } else if (width <= viewWidth && height > viewHeight) {
            float finalScale = 1/(height * 1.0f/viewHeight);
            matrix.postScale(finalScale, finalScale);
        } else if (width < viewWidth && height < viewHeight) {
            // A smaller image takes the larger ratio, so it is fitted within the view. For
            // example, 100x200 in a 1000x800 view gives 1/0.25 = 4, which is 400x800.
            float maxScale = Math.max(width * 1.0f/viewWidth, height * 1.0f/viewHeight);
            float finalScale = 1/maxScale;
            matrix.postScale(finalScale, finalScale);
        }
        clampTranslation(matrix, bitmap, viewWidth, viewHeight);
        return matrix;
    }

    /**
     * Needs at least two pointers; index 1 is read without a check.
     */
    public static PointF getMidPoint(MotionEvent event) {
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        PointF pointF = new PointF();
        pointF.set(x/2, y/2);
        return pointF;
    }

    /**
     * Same midpoint as getMidPoint but written into an existing point, so no object is allocated
     * per move event.
     */
    public static void setMidPoint(PointF pointF, MotionEvent event) {
        pointF.set((event.getX(0) + event.getX(1))/2, (event.getY(0) + event.getY(1))/2);
    }

    public static float pointDistance(PointF pointF1, PointF pointF2) {
        float deltaX = 0;
        float deltaY = 0;
        try {
            deltaX = pointF1.x - pointF2.x;
            deltaY = pointF1.y - pointF2.y;
        } catch (IllegalArgumentException e) {

        }
        return (float)Math.sqrt(deltaX * deltaX + deltaY * deltaY);
    }

    /**
     * If the event has no second pointer, getX(1) throws first, leaving both deltas 0, so the
     * distance falls back to 0.
     */
    public static float eventDistance(MotionEvent event) {
        float deltaX = 0;
        float deltaY = 0;
        try {
            deltaX = event.getX(0) - event.getX(1);
            deltaY = event.getY(0) - event.getY(1);
        } catch (IllegalArgumentException e) {

        }
        return (float)Math.sqrt(deltaX * deltaX + deltaY * deltaY);
    }
}
