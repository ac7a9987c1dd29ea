/*
 * Builds a new rounded-corner bitmap from a source bitmap. Every public entry point normalizes its
 * arguments first: a single radius becomes eight identical corner radii, negative radii are raised
 * to zero, and a missing scale becomes 1. Each then passes to createRoundRectBitmap, which picks
 * the source region, allocates an ARGB_8888 target, clips it to a rounded path, draws the source
 * into it and finally strokes the outline. A null source gives null.
 */
package com.jaltalix.bitmaphelper.shape.roundRect;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

import com.jaltalix.bitmaphelper.shape.BitmapShapeOption;
import com.jaltalix.bitmaphelper.util.BitmapUtils;

class BitmapRoundRectShape implements BitmapRoundRectShapeable {

  @Override
  public Bitmap roundCornersScaled(Bitmap bitmap, float roundingRadius, float scale,
      BitmapShapeOption option) {
    // A negative radius is raised to 0, so -5 gives square corners instead of passing a negative
    // value to the path.
    if (roundingRadius < 0) {
      roundingRadius = 0;
    }

    // Path.addRoundRect takes eight values, an x and y radius for each corner, in the order
    // top-left, top-right, bottom-right, bottom-left.
    return roundCornersScaledWithRadii(bitmap, new float[]{
        roundingRadius, roundingRadius, roundingRadius, roundingRadius,
        roundingRadius, roundingRadius, roundingRadius, roundingRadius
    }, scale, option);
  }

  @Override
  public Bitmap roundCornersWithRadii(Bitmap bitmap, float[] radii, BitmapShapeOption option) {
    return roundCornersScaledWithRadii(bitmap, radii, 1F, option);
  }

  @Override
  public Bitmap roundCornersInRect(Bitmap bitmap, float roundingRadius, Rect cropRect,
      BitmapShapeOption option) {
    if (roundingRadius < 0) {
      roundingRadius = 0;
    }

    return createRoundRectBitmap(bitmap, new float[]{
        roundingRadius, roundingRadius, roundingRadius, roundingRadius,
        roundingRadius, roundingRadius, roundingRadius, roundingRadius
    }, 1F, cropRect, option);
  }

  @Override
  public Bitmap roundCornersInRectWithRadii(Bitmap bitmap, float[] radii, Rect cropRect,
      BitmapShapeOption option) {

    return createRoundRectBitmap(bitmap, radii, 1F, cropRect, option);
  }

  @Override
  public Bitmap roundCorners(Bitmap bitmap, float roundingRadius, BitmapShapeOption option) {
    return roundCornersScaled(bitmap, roundingRadius, 1F, option);
  }

  @Override
  public Bitmap roundCornersScaledWithRadii(Bitmap bitmap, float[] radii, float scale,
      BitmapShapeOption option) {

    return createRoundRectBitmap(bitmap, radii, scale, null, option);
  }

  private Bitmap createRoundRectBitmap(Bitmap bitmap, float[] radii, float scale, Rect cropRect,
      BitmapShapeOption option) {
    if (bitmap == null) {
      return null;
    }

    int sourceWidth = bitmap.getWidth();
    int sourceHeight = bitmap.getHeight();

    // Any scale outside (0, 1] is reset to 1, so 0 or 1.5 keeps the full bitmap.
    if (scale <= 0 || scale > 1f) {
      scale = 1f;
    }

    // The cast truncates, so a 101 px width at scale 0.5 gives 50.
    int targetWidth = (int) (sourceWidth * scale);
    int targetHeight = (int) (sourceHeight * scale);

    // A crop rectangle overrides the scale, and its size becomes the output size.
    if (null != cropRect) {
      targetWidth = cropRect.width();
      targetHeight = cropRect.height();
    }

    Bitmap target = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);

    Canvas canvas = new Canvas(target);
    Rect drawRect = (null != cropRect) ? cropRect : new Rect();
    // Example: a 200x100 source at scale 0.5 gives a 100x50 target and a source region of (50, 25,
    // 150, 75).
    if (null == cropRect) {
      // crop is centered in the source bitmap
      drawRect.set((sourceWidth - targetWidth) / 2, (sourceHeight - targetHeight) / 2,
          (sourceWidth - targetWidth) / 2 + targetWidth,
          (sourceHeight - targetHeight) / 2 + targetHeight);
    }

    final Rect destination = new Rect();
    destination.set(0, 0, targetWidth, targetHeight);

    Path clip = null;
    // With null radii there is no clipping, and clip stays null, so strokePath draws no outline
    // either.
    if (null != radii) {
      clip = new Path();
      clip.addRoundRect(new RectF(destination), radii, Path.Direction.CW);
      // The clip is set before drawing so that only pixels inside the rounded path are written;
      // the option can invert it.
      BitmapUtils.clipCanvasToPath(canvas, clip, option);
    }

    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    canvas.drawBitmap(bitmap, drawRect, destination, paint);

    // This must follow drawBitmap because strokePath switches the shared paint to STROKE style and
    // the stroke color.
    BitmapUtils.strokePath(canvas, paint, clip, option);

    return target;
  }
}
