/*
 * Rotates Glide-loaded bitmaps by a fixed angle and keys Glide's caches on that angle, so images
 * rotated by different angles are cached apart.
 */
package com.app.remind.words.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class RotateTransformation extends BitmapTransformation {
    private float degrees;
    public RotateTransformation(float degrees) {
        this.degrees = degrees;
    }
    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Matrix matrix = new Matrix();
        // The output is the bounding box of the rotated source, and outWidth and outHeight are not
        // applied: a 200×100 bitmap at 90° becomes 100×200. The true flag filters the result.
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(toTransform, 0, 0, toTransform.getWidth(), toTransform.getHeight(), matrix, true);
    }
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key is the class name plus the angle's 4 float bytes; it must change whenever equals
        // does, or cached results would mix angles.
        messageDigest.update(getClass().getName().getBytes(Key.CHARSET));
        messageDigest.update(ByteBuffer.allocate(4).putFloat(degrees).array());
    }
    @Override
    public boolean equals(Object o) {
        // Float.compare treats 0.0 and -0.0 as different angles, which matches the distinct bits
        // used by hashCode and the cache key.
        return o instanceof RotateTransformation
                && Float.compare(((RotateTransformation) o).degrees, degrees) == 0;
    }
    @Override
    public int hashCode() {
        return 31 * getClass().getName().hashCode() + Float.floatToIntBits(degrees);
    }
}
