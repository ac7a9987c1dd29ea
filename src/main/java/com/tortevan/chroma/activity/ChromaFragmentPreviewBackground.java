/*
 * Two static steps load a background picture. decodeStream reads and shrinks it and always closes
 * the stream; processBitmap then turns the result upright and makes it ARGB_8888. Both pass null
 * through, so an unreadable picture comes out of the pair as null.
 */
package com.tortevan.chroma.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

/** Reading a chosen background picture for the green screen. */
public class ChromaFragmentPreviewBackground {

    /** Decodes a picture, halving it until neither side exceeds 2048 pixels; null when unreadable. */
    public static Bitmap decodeStream(InputStream inputStream) throws IOException {
        if (inputStream == null) {
            return null;
        }
        try {
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            // Each pass halves both sides with integer division until the larger side is at most
            // 2048, e.g. 5000x3000 → 2500x1500 → 1250x750.
            while (bitmap != null && Math.max(bitmap.getWidth(), bitmap.getHeight()) > 2048) {
                Bitmap half = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / 2, bitmap.getHeight() / 2, true);
                // The larger bitmap is freed as soon as its half exists.
                bitmap.recycle();
                bitmap = half;
            }
            return bitmap;
        } finally {
            // The stream is closed in finally, whether decoding returns or throws.
            inputStream.close();
        }
    }

    /**
     * The picture upright as its EXIF orientation tells (rotated or mirrored), in ARGB_8888; a null
     * {@code exif} keeps its orientation.
     */
    public static Bitmap processBitmap(Bitmap bitmap, ExifInterface exif) {
        if (bitmap == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        int orientation = exif == null ? ExifInterface.ORIENTATION_NORMAL
                : exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                matrix.postRotate(90);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                matrix.postRotate(180);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                matrix.postRotate(270);
                break;
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                matrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                matrix.postScale(1, -1);
                break;
            default:
                break;
        }
        // Normal orientation, and any orientation not listed in the switch, leaves the matrix
        // identity. The input bitmap itself is then returned without a rotated copy.
        Bitmap result = matrix.isIdentity() ? bitmap
                : Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // A bitmap in another config (e.g. RGB_565) is copied into a new, immutable ARGB_8888
        // bitmap.
        return result.getConfig() == Bitmap.Config.ARGB_8888 ? result : result.copy(Bitmap.Config.ARGB_8888, false);
    }
}
