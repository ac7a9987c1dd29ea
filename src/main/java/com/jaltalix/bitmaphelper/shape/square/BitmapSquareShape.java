/*
 * Crops a bitmap to a square and outlines it. All three public methods pass to createSquareBitmap:
 * the whole image, a centered region scaled down, or a given crop rectangle. It takes the shorter
 * side of the chosen size, rounds it down to an even number, draws the source into a new ARGB_8888
 * square and then strokes its border. No clipping is applied, so the outline is the only shape
 * drawn on top.
 */
package com.jaltalix.bitmaphelper.shape.square;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

import com.jaltalix.bitmaphelper.shape.BitmapShapeOption;
import com.jaltalix.bitmaphelper.util.BitmapUtils;

class BitmapSquareShape implements BitmapSquareShapeable {

  @Override
  public Bitmap makeSquareScaled(Bitmap bitmap, float scale, BitmapShapeOption option) {
    // A null crop means the square is centered in the source.
    return createSquareBitmap(bitmap, scale, null, option);
  }

  @Override
  public Bitmap makeSquareInRect(Bitmap bitmap, Rect cropRect, BitmapShapeOption option) {
    return createSquareBitmap(bitmap, 1F, cropRect, option);
  }

  @Override
  public Bitmap makeSquare(Bitmap bitmap, BitmapShapeOption option) {
    return makeSquareScaled(bitmap, 1F, option);
  }


  private Bitmap createSquareBitmap(Bitmap bitmap, float scale, Rect cropRect,
      BitmapShapeOption option) {
    if (bitmap == null) {
      return null;
    }

    int sourceWidth = bitmap.getWidth();
    int sourceHeight = bitmap.getHeight();

    // Any scale outside (0, 1] is reset to 1.
    if (scale <= 0 || scale > 1f) {
      scale = 1f;
    }

    int targetWidth = (int) (sourceWidth * scale);
    int targetHeight = (int) (sourceHeight * scale);

    if (null != cropRect) {
      targetWidth = cropRect.width();
      targetHeight = cropRect.height();
    }

    //取长边小的那个边作为图像的边长
    int targetLength = (targetWidth < targetHeight) ? targetWidth : targetHeight;
    // Example: a 300x201 source at scale 1 gives 201, then 200.
    targetLength = (targetLength / 2) * 2;//取偶数

    Bitmap target = Bitmap.createBitmap(targetLength, targetLength, Bitmap.Config.ARGB_8888);

    Canvas canvas = new Canvas(target);
    // With a crop rectangle, the whole rectangle is mapped onto the square, so a non-square crop
    // is resized to fit it.
    Rect drawRect = (null != cropRect) ? cropRect : new Rect();
    // Example: a 400x300 source gives a side of 300 and a source region of (50, 0, 350, 300).
    if (null == cropRect) {
      drawRect.set(
          (sourceWidth - targetLength) / 2,
          (sourceHeight - targetLength) / 2,
          (sourceWidth - targetLength) / 2 + targetLength,
          (sourceHeight - targetLength) / 2 + targetLength
      );
    }

    final Rect destination = new Rect();
    destination.set(0, 0, targetLength, targetLength);

    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    canvas.drawBitmap(bitmap, drawRect, destination, paint);

    // path is to draw stroke for bitmap
    Path path = new Path();
    // This path serves only the stroke, and strokePath draws nothing when the option is null.
    path.addRect(new RectF(destination), Path.Direction.CW);
    BitmapUtils.strokePath(canvas, paint, path, option);
    return target;
  }
}
