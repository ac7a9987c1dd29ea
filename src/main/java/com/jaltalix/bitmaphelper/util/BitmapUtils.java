/*
 * Canvas helpers shared by the shape classes: clipping to a path, with optional inversion,
 * stroking a path with the option's width and color, and building a RectF clamped to a
 * non-negative origin and size.
 */
package com.jaltalix.bitmaphelper.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.jaltalix.bitmaphelper.shape.BitmapShapeOption;

public class BitmapUtils {

    /**
     * 用path对canvas进行裁剪
     */
    public static void clipCanvasToPath(Canvas canvas, Path path, BitmapShapeOption option) {
        if (canvas == null || path == null) {
            return;
        }
        // INVERSE_EVEN_ODD makes the clip keep everything outside the path rather than inside it.
        if (null != option && option.isInverse()) {
            path.setFillType(Path.FillType.INVERSE_EVEN_ODD);
        }
        // Afterwards the fill type is set to EVEN_ODD whatever it was before, so a later stroke of
        // the same path is never inverted.
        canvas.clipPath(path);
        // revert
        path.setFillType(Path.FillType.EVEN_ODD);
    }

    /**
     * 绘制轮廓
     */
    public static void strokePath(Canvas canvas, Paint paint, Path path, BitmapShapeOption option) {
        // A null option means no outline; callers rely on this to skip stroking.
        if (canvas == null || paint == null || path == null || option == null) {
            return;
        }

        // 绘制轮廓
        paint.setStyle(Paint.Style.STROKE);
        // This changes the caller's paint, so any drawing with it afterwards is also stroked.
        paint.setStrokeWidth(option.getStrokeWidth());
        paint.setColor(option.getStrokeColor());
        canvas.drawPath(path, paint);
    }

    @NonNull
    public static RectF clampedRectF(float left, float top, float right, float bottom) {
        float x1 = left;
        float y1 = top;
        float x2 = right;
        float y2 = bottom;
        if (x1 < 0) {
            x1 = 0;
        }
        if (y1 < 0) {
            y1 = 0;
        }
        if (x2 < x1) {
            x2 = x1;
        }
        if (y2 < y1) {
            y2 = y1;
        }
        return new RectF(x1, y1, x2, y2);
    }
}
