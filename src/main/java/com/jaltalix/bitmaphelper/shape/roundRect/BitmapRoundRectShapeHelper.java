/*
 * Public facade that forwards every rounded-corner call, unchanged, to one
 * BitmapRoundRectShapeable delegate. By default the delegate is BitmapRoundRectShape. The
 * constructor rejects null and the setter ignores it, so the delegate is never null once the
 * helper has been built. Argument clamping, null handling and output size all come from the
 * delegate.
 */
package com.jaltalix.bitmaphelper.shape.roundRect;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.jaltalix.bitmaphelper.shape.BitmapShapeOption;

public class BitmapRoundRectShapeHelper implements BitmapRoundRectShapeable {

  /**
   * The single delegate that every method forwards to; it can be replaced at any time through
   * setShapeable.
   */
  private BitmapRoundRectShapeable shapeable;


  /**
   * Uses the package-private implementation, which callers outside this package can reach only
   * through this helper.
   */
  public BitmapRoundRectShapeHelper() {
    this(new BitmapRoundRectShape());
  }

  /**
   * Failing here at construction means the forwarding methods never need their own null check.
   */
  public BitmapRoundRectShapeHelper(BitmapRoundRectShapeable shapeable) {
    if (shapeable == null) {
      throw new IllegalArgumentException("shapeable can not be null!");
    }
    this.shapeable = shapeable;
  }

  /**
   * 圆角处理
   * 将bitmap处理成roundRadius的圆角的圆角bitmap。
   *
   * @param cropRect 原始bitmap截取cropRect指定大小的bitmap进行圆角图像处理
   */
  @Override
  public Bitmap roundCornersInRect(Bitmap bitmap, float roundingRadius, Rect cropRect,
      BitmapShapeOption option) {
    // Passes the arguments through as they are, so a negative radius or a null bitmap is handled
    // only by the delegate.
    return shapeable.roundCornersInRect(bitmap, roundingRadius, cropRect, option);
  }


  /**
   * 圆角处理<br/>
   * <br/>
   *
   * @param radius 圆角弧度，
   *               radii数组是8个float数据，指定四个角的x（长轴）和y（短轴）半径。<br/>
   *               radii[2k+0] 和 radii[2k+1] 值会应用在，第k个角：<br/>
   *               在左上角上为 top_left, 右上角为 top_right,<br/>
   *               右下角为 bottom_right，左下角为 bottom_left<br/>
   */
  @Override
  public Bitmap roundCornersWithRadii(Bitmap bitmap, float[] radius, BitmapShapeOption option) {
    // The radii array is handed over as it is; its length and order must suit the delegate, eight
    // values for BitmapRoundRectShape.
    return shapeable.roundCornersWithRadii(bitmap, radius, option);
  }

  /**
   * 圆角处理
   *
   * @param roundingRadius 圆角的弧度
   */
  @Override
  public Bitmap roundCorners(Bitmap bitmap, float roundingRadius, BitmapShapeOption option) {
    return shapeable.roundCorners(bitmap, roundingRadius, option);
  }

  /**
   * 获取圆角弧度Scaled
   *
   * @param scale 原始bitmap按scale比例截取中心区域，然后进行圆角剪切
   */
  @Override
  public Bitmap roundCornersScaled(Bitmap bitmap, float roundingRadius, float scale,
      BitmapShapeOption option) {
    return shapeable.roundCornersScaled(bitmap, roundingRadius, scale, option);
  }

  /**
   * 圆角处理<br/>
   * <br/>
   *
   * @param radii    圆角弧度，radii数组是8个float数据，指定四个角的x和y半径。<br/>
   *                 radii[2k+0] 和 radii[2k+1] 值会应用在，第k个角：<br/>
   *                 在左上角上为 top_left, 右上角为 top_right,<br/>
   *                 右下角为 bottom_right，左下角为 bottom_left<br/>
   * @param cropRect 原始bitmap截取cropRect指定大小的bitmap进行圆角图像处理。
   */
  @Override
  public Bitmap roundCornersInRectWithRadii(Bitmap bitmap, float[] radii, Rect cropRect,
      BitmapShapeOption option) {
    return shapeable.roundCornersInRectWithRadii(bitmap, radii, cropRect, option);
  }

  /**
   * 获取圆角弧度byRadiusArray-Scaled
   *
   * @param radii 圆角弧度，radii数组是8个float数据，指定四个角的x和y半径。<br/>
   *              radii[2k+0] 和 radii[2k+1] 值会应用在，第k个角：<br/>
   *              在左上角上为 top_left, 右上角为 top_right,<br/>
   *              右下角为 bottom_right，左下角为 bottom_left<br/>
   * @param scale 原始bitmap按scale比例截取中心区域，然后进行圆角剪切。
   */
  @Override
  public Bitmap roundCornersScaledWithRadii(Bitmap bitmap, float[] radii, float scale,
      BitmapShapeOption option) {
    return shapeable.roundCornersScaledWithRadii(bitmap, radii, scale, option);
  }

  /**
   * Returns the current delegate, which is never null.
   */
  public BitmapRoundRectShapeable getShapeable() {
    return shapeable;
  }

  /**
   * A null argument is silently ignored and keeps the previous delegate, rather than throwing as
   * the constructor does.
   */
  public void setShapeable(BitmapRoundRectShapeable shapeable) {
    if (shapeable == null) {
      return;
    }
    this.shapeable = shapeable;
  }
}
