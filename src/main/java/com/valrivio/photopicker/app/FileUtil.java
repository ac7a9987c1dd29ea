/*
 * Static helpers for images and views. getViewSize estimates a view's width and height through a
 * fallback chain that ends at the screen size. isImageFile tests a path's extension. mergeBitmap
 * draws one bitmap centered over another on a new canvas.
 */
package com.valrivio.photopicker.app;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.lang.reflect.Field;

public class FileUtil {
    /**
     * 根据反射机制获取类中字段值
     */
    private static int getIntField(Object instance, String fieldName) {
        int value = 0;
        try {
            // The field is looked up on ImageView, so an instance of another class makes getInt
            // throw and the result is 0. A non-positive value or Integer.MAX_VALUE also gives 0.
            Field field = ImageView.class.getDeclaredField(fieldName);
            field.setAccessible(true);
            int fieldValue = field.getInt(instance);
            if (fieldValue > 0 && fieldValue < Integer.MAX_VALUE) {
                value = fieldValue;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * 获取View的宽高
     */
    public static int[] getViewSize(View v) {
        DisplayMetrics metrics = v.getContext().getResources().getDisplayMetrics();
        ViewGroup.LayoutParams params = v.getLayoutParams();
        // Each fallback runs only while the value is still at most 0. MATCH_PARENT and
        // WRAP_CONTENT are negative constants, so they pass on to the ImageView max field and then
        // to the display size.
        int vWidth = v.getWidth();
        // LayoutParams
        if (vWidth <= 0) {
            vWidth = params.width;
        }
        // Max width
        if (vWidth <= 0) {
            vWidth = getIntField(v, "mMaxWidth");
        }
        // METRICS
        if (vWidth <= 0) {
            vWidth = metrics.widthPixels;
        }

        int vHeight = v.getHeight();
        // LayoutParams
        if (vHeight <= 0) {
            vHeight = params.height;
        }
        // Max Height
        if (vHeight <= 0) {
            vHeight = getIntField(v, "mMaxHeight");
        }
        // METRICS
        if (vHeight <= 0) {
            vHeight = metrics.heightPixels;
        }
        return new int[]{vWidth, vHeight};
    }

    /**
     * 判断文件是否为图片
     */
    public static boolean isImageFile(String path) {
        // Takes the text after the last dot, lowercased, so "a/B.JPG" passes; a path with no dot
        // is compared as a whole.
        String sub = path.substring(path.lastIndexOf(".") + 1).toLowerCase();
        if (sub.equals("jpg") || sub.equals("png") || sub.equals("jpeg")
                || sub.equals("gif")) {
            return true;
        }
        return false;
    }

    /**
     * 两张图合并为一张图
     */
    public static Bitmap mergeBitmap(Bitmap topBitmap, Bitmap bottomBitmap) {
        if (topBitmap == null) {
            return null;
        }
        if (bottomBitmap == null) {
            return topBitmap;
        }
        int mSrcWidth = topBitmap.getWidth();
        int mSrcHeight = topBitmap.getHeight();

        int mBottomWidth = bottomBitmap.getWidth();
        int mBottomHeight = bottomBitmap.getHeight();

        if (mSrcWidth == 0 || mSrcHeight == 0) {
            return null;
        }
        if (mBottomWidth == 0 || mBottomHeight == 0) {
            return topBitmap;
        }

        Bitmap merged = null;
        // The new bitmap has the top bitmap's size. The bottom bitmap is drawn second and
        // centered, so a 40x60 one on a 100x100 one starts at (30, 20), and any part that extends
        // past the top bitmap is cropped.
        Bitmap newb = Bitmap.createBitmap(mSrcWidth, mSrcHeight,
                Bitmap.Config.ARGB_8888);
        try {
            Canvas cv = new Canvas(newb);
            cv.drawBitmap(topBitmap, 0, 0, null);
            cv.drawBitmap(bottomBitmap, (mSrcWidth - mBottomWidth) / 2,
                    (mSrcHeight - mBottomHeight) / 2, null);
            cv.save();
            cv.restore();
            merged = newb;
        } catch (Exception e) {
            e.getStackTrace();
        }
        return merged;
    }
}
