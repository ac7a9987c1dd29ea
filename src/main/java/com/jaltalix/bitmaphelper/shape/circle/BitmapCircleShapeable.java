package com.jaltalix.bitmaphelper.shape.circle;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.jaltalix.bitmaphelper.shape.BitmapShapeOption;

/**
 * 圆形图片形状
 * 
 */
public interface BitmapCircleShapeable {
	
	/**
	 * 设置圆形需要缩放的参数，返回缩放后的圆形图片
	 * @param bitmap 需要绘制圆形的图片
	 * @param scale 缩放比例,范围值(0,1]
	 * @param option 边框等其它操作
	 * @return 返回生成的圆形图片
	 */
	public Bitmap drawCircleScaled(Bitmap bitmap, float scale, BitmapShapeOption option);
	
	/**
	 * 按照矩形指定的范围绘制出圆形
	 * @param bitmap 目标图片
	 * @param srcRect 目标图片中需要绘制出圆形的区域(值为null后，此参数无效)
	 * @param option 边框等的选项
	 * @return 返回生成的圆形图片
	 */
	public Bitmap drawCircleInRect(Bitmap bitmap, Rect srcRect, BitmapShapeOption option);
	
	/**
	 * 绘制出默认的圆形
	 * @param bitmap 需要绘制圆形的图片
	 * @param option 边框等其它操作
	 * @return 返回生成的圆形图片
	 */
	public Bitmap drawCircle(Bitmap bitmap, BitmapShapeOption option);
	
}
