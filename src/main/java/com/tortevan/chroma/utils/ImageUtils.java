package com.tortevan.chroma.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

/** Bitmap sizing for the green-screen backgrounds. */
public class ImageUtils {

    /**
     * The bitmap at width x height: cropped from its centre to fill when {@code crop}, else fitted
     * whole and centred on black.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height, boolean crop) {
        if (bitmap == null || width <= 0 || height <= 0) {
            return bitmap;
        }
        float scaleX = (float) width / bitmap.getWidth();
        float scaleY = (float) height / bitmap.getHeight();
        float scale = crop ? Math.max(scaleX, scaleY) : Math.min(scaleX, scaleY);
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        matrix.postTranslate((width - bitmap.getWidth() * scale) / 2f, (height - bitmap.getHeight() * scale) / 2f);
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(0xFF000000);
        canvas.drawBitmap(bitmap, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        return result;
    }
}
