package com.jaltalix.bitmaphelper.shape.path;

import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.Rect;

import com.jaltalix.bitmaphelper.shape.BitmapShapeOption;

/**
 * Makes a bitmap shaped by a path. With isPathRelated the default implementation moves the
 * caller's Path itself, so reuse of that Path sees the shift.
 */
public interface BitmapPathShapeable {

	/**
	 * 绘制图形Bitmap
	 *
	 * @param bitmap        原始Bitmap
	 * @param path          路径
	 * @param source        源区域
	 * @param isPathRelated 为true时将path平移到原点
	 * @param option        选项
	 * @return 绘制后的Bitmap
	 */
	Bitmap createPathBitmap(Bitmap bitmap, Path path, Rect source, boolean isPathRelated, BitmapShapeOption option);

	/**
	 * 绘制路径形状Bitmap
	 *
	 * @param bitmap        原始Bitmap
	 * @param path          路径
	 * @param isPathRelated 为true时将path平移到原点
	 * @param option        选项
	 * @return 绘制后的Bitmap
	 */
	Bitmap createPathBitmap(Bitmap bitmap, Path path, boolean isPathRelated, BitmapShapeOption option);
}
