package com.jaltalix.bitmaphelper.shape.rect;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.jaltalix.bitmaphelper.shape.BitmapShapeOption;

/**
 * Centered variants use only the size of the given area and crop from the middle of the bitmap;
 * plain variants crop exactly that area. In the default implementation a null bitmap gives null.
 */
public interface BitmapRectShapeable {

	/**
	 * 按source大小从原图中心截取矩形Bitmap
	 *
	 * @param bitmap 原始Bitmap
	 * @param source 范围
	 * @param option 选项
	 * @return 绘制后的 Bitmap
	 */
	Bitmap createCenteredRectBitmap(Bitmap bitmap, Rect source, BitmapShapeOption option);

	/**
	 * 绘制矩形Bitmap
	 *
	 * @param bitmap 源Bitmap
	 * @param source 范围
	 * @param option 选项
	 * @return 绘制后的 Bitmap
	 */
	Bitmap createRectBitmap(Bitmap bitmap, Rect source, BitmapShapeOption option);

	/**
	 * 按范围大小从原图中心截取矩形Bitmap
	 *
	 * @param bitmap 原始Bitmap
	 * @param l      左
	 * @param t      上
	 * @param r      右
	 * @param b      下
	 * @param option 选项
	 * @return 绘制后的 Bitmap
	 */
	Bitmap createCenteredRectBitmap(Bitmap bitmap, float l, float t, float r, float b, BitmapShapeOption option);

	/**
	 * 绘制矩形Bitmap
	 *
	 * @param bitmap 原始Bitmap
	 * @param l      左
	 * @param t      上
	 * @param r      右
	 * @param b      下
	 * @param option 选项
	 * @return 绘制后的 Bitmap
	 */
	Bitmap createRectBitmap(Bitmap bitmap, float l, float t, float r, float b, BitmapShapeOption option);
}
