/*
 * Glide calls transform with the decoded bitmap and the target size. The bitmap is first fitted to
 * that size, then painted through a shader into a pooled ARGB_8888 bitmap, clipped to a
 * rounded-rectangle path. equals, hashCode and updateDiskCacheKey all build on the same three
 * constructor values, so Glide treats two instances with equal settings as one transformation in
 * its memory and disk caches.
 */
package com.app.remind.baselibrary.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * A Glide transformation that fits the picture to the target (FIT_XY stretches it, any other
 * scale type crops its centre) and rounds the corners that the CornerType names, with a radius
 * in dp.
 */
public class RoundCornerTransform extends BitmapTransformation {
    private static final String ID = "com.app.remind.baselibrary.utils.RoundCornerTransform";

    private final float radiusDp;
    private final CornerType cornerType;
    private final ImageView.ScaleType scaleType;

    public RoundCornerTransform(float radiusDp, CornerType cornerType, ImageView.ScaleType scaleType) {
        this.radiusDp = radiusDp;
        this.cornerType = cornerType;
        this.scaleType = scaleType;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Both branches give a bitmap of exactly outWidth × outHeight. FIT_XY stretches the
        // picture and ignores its aspect ratio; the other branch scales it to cover the target and
        // cuts off the overflow.
        Bitmap source = scaleType == ImageView.ScaleType.FIT_XY
                ? Bitmap.createScaledBitmap(toTransform, outWidth, outHeight, true)
                : TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        // Alpha keeps the area outside the rounded path transparent in the result.
        result.setHasAlpha(true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // The radius is converted from dp with the system display density: 8 dp at density 3 gives
        // 24 px.
        float r = radiusDp * Resources.getSystem().getDisplayMetrics().density;
        // CornerType.TOP: top-left and top-right rounded, the bottom corners square.
        float[] radii = {r, r, r, r, 0, 0, 0, 0};
        Path path = new Path();
        path.addRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radii, Path.Direction.CW);
        new Canvas(result).drawPath(path, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundCornerTransform && ((RoundCornerTransform) o).radiusDp == radiusDp
                && ((RoundCornerTransform) o).cornerType == cornerType && ((RoundCornerTransform) o).scaleType == scaleType;
    }

    @Override
    public int hashCode() {
        return (ID + radiusDp + cornerType + scaleType).hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key must differ whenever equals says two transforms differ. Otherwise Glide could
        // serve a cached bitmap that was rounded with other settings.
        messageDigest.update((ID + radiusDp + cornerType + scaleType).getBytes(Charset.forName("UTF-8")));
    }
}
