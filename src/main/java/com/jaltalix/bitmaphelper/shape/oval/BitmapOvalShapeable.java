package com.jaltalix.bitmaphelper.shape.oval;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.jaltalix.bitmaphelper.shape.BitmapShapeOption;

public interface BitmapOvalShapeable {

	/**
	 * 绘制圆形Bitmap
	 *
	 * @param bitmap 原始Bitmap
	 * @param option 选项
	 * @return 绘制后的Bitmap
	 */
	Bitmap createOvalBitmap(Bitmap bitmap, BitmapShapeOption option);


	/**
	 * Area given by its edges; the default implementation rounds it outward to whole pixels.
	 */
	Bitmap createOvalBitmap(Bitmap bitmap, float l, float t, float r, float b, BitmapShapeOption option);


	/**
	 * 绘制圆形Bitmap
	 *
	 * @param bitmap 原始Bitmap
	 * @param scale  缩放比例
	 * @param option 选项
	 * @return 绘制后的Bitmap
	 */
	Bitmap createOvalBitmap(Bitmap bitmap, float scale, BitmapShapeOption option);
	/**
	 * In the default implementation a null source takes the whole bitmap at full size.
	 */
	Bitmap createOvalBitmap(Bitmap bitmap, Rect source, final BitmapShapeOption option);



}
