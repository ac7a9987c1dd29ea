package com.jaltalix.bitmaphelper.shape.roundRect;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.jaltalix.bitmaphelper.shape.BitmapShapeOption;

/**
 * 获取矩形圆角图像
 */
public interface BitmapRoundRectShapeable {

  /**
   * 圆角处理
   *
   * @param cropRect 原始bitmap截取cropRect指定大小的bitmap进行圆角图像处理
   */
  Bitmap roundCornersInRect(Bitmap bitmap, float roundingRadius, Rect cropRect,
      BitmapShapeOption option);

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
  Bitmap roundCornersWithRadii(Bitmap bitmap, float[] radius, BitmapShapeOption option);

  /**
   * 圆角处理
   *
   * @param roundingRadius 圆角的弧度
   */
  Bitmap roundCorners(Bitmap bitmap, float roundingRadius, BitmapShapeOption option);


  /**
   * 获取圆角弧度Scaled
   *
   * @param scale 原始bitmap按scale比例截取中心区域，然后进行圆角剪切
   */
  Bitmap roundCornersScaled(Bitmap bitmap, float roundingRadius, float scale,
      BitmapShapeOption option);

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
  Bitmap roundCornersInRectWithRadii(Bitmap bitmap, float[] radii, Rect cropRect,
      BitmapShapeOption option);

  /**
   * 获取圆角弧度byRadiusArray-Scaled
   *
   * @param radii 圆角弧度，radii数组是8个float数据，指定四个角的x和y半径。<br/>
   *              radii[2k+0] 和 radii[2k+1] 值会应用在，第k个角：<br/>
   *              在左上角上为 top_left, 右上角为 top_right,<br/>
   *              右下角为 bottom_right，左下角为 bottom_left<br/>
   * @param scale 原始bitmap按scale比例截取中心区域，然后进行圆角剪切
   */
  Bitmap roundCornersScaledWithRadii(Bitmap bitmap, float[] radii, float scale,
      BitmapShapeOption option);
}
