/*
 * Public facade that forwards the square-cropping calls to one BitmapSquareShapeable delegate, by
 * default BitmapSquareShape. The constructor rejects a null delegate and the setter ignores one,
 * so the delegate is never null.
 */
package com.jaltalix.bitmaphelper.shape.square;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.jaltalix.bitmaphelper.shape.BitmapShapeOption;

public class BitmapSquareShapeHelper implements BitmapSquareShapeable {

  /**
   * The single delegate that every method forwards to; setShapeable can replace it.
   */
  private BitmapSquareShapeable shapeable;


  public BitmapSquareShapeHelper() {
    this(new BitmapSquareShape());
  }

  /**
   * Rejecting null here means the forwarding methods can call the delegate without a check.
   */
  public BitmapSquareShapeHelper(BitmapSquareShapeable shapeable) {
    if (shapeable == null) {
      throw new IllegalArgumentException("shapeable can not be null!");
    }
    this.shapeable = shapeable;
  }

  /**
   * 裁剪正方形的图像
   *
   * @param scale  原始bitmap按scale比例截取中心区域，然后进行正方形裁剪
   */
  @Override
  public Bitmap makeSquareScaled(Bitmap bitmap, float scale, BitmapShapeOption option) {
    return shapeable.makeSquareScaled(bitmap, scale, option);
  }

  /**
   * 裁剪正方形的图像
   *
   * @param cropRect 原始bitmap截取cropRect指定大小的bitmap进行正方形图像裁剪
   */
  @Override
  public Bitmap makeSquareInRect(Bitmap bitmap, Rect cropRect, BitmapShapeOption option) {
    return shapeable.makeSquareInRect(bitmap, cropRect, option);
  }

  /**
   * 裁剪正方形的图像
   */
  @Override
  public Bitmap makeSquare(Bitmap bitmap, BitmapShapeOption option) {
    return shapeable.makeSquare(bitmap, option);
  }

  public BitmapSquareShapeable getShapeable() {
    return shapeable;
  }

  /**
   * A null argument keeps the current delegate instead of throwing.
   */
  public void setShapeable(BitmapSquareShapeable shapeable) {
    if (shapeable == null) {
      return;
    }
    this.shapeable = shapeable;
  }
}
