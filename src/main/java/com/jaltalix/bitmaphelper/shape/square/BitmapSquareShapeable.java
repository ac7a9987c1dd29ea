package com.jaltalix.bitmaphelper.shape.square;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.jaltalix.bitmaphelper.shape.BitmapShapeOption;

/**
 * 获取正方形图像
 */
public interface BitmapSquareShapeable {

  /**
   * 裁剪正方形的图像
   *
   * @param scale  原始bitmap按scale比例截取中心区域，然后进行正方形裁剪
   */
  Bitmap makeSquareScaled(Bitmap bitmap, float scale, BitmapShapeOption option);

  /**
   * 裁剪正方形的图像
   *
   * @param cropRect 原始bitmap截取cropRect指定大小的bitmap进行正方形图像裁剪
   */
  Bitmap makeSquareInRect(Bitmap bitmap, Rect cropRect, BitmapShapeOption option);

  /**
   * 裁剪正方形的图像
   */
  Bitmap makeSquare(Bitmap bitmap, BitmapShapeOption option);
}
