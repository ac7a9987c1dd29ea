package com.jaltalix.bitmaphelper.shape.arc;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.jaltalix.bitmaphelper.shape.BitmapShapeOption;

/** 扇形规范 **/
public interface BitmapArcShapeable {
	
	/**
	 * 按照矩形指定的范围绘制出扇形
	 * @param bitmap 目标图片
	 * @param startAngle 起始角度
	 * @param sweepAngle 所占角度
	 * @param srcRect 目标图片中需要绘制出扇形的区域(值为null后，此参数无效)
	 * @param option 边框等的选项
	 * @return 返回生成的扇形图片
	 */
	Bitmap drawArcInRect(Bitmap bitmap, float startAngle, float sweepAngle, Rect srcRect, BitmapShapeOption option);
	
	/**
	 * 设置扇形需要缩放的参数，返回缩放后的扇形图片
	 * @param bitmap 目标图片
	 * @param startAngle 起始角度
	 * @param sweepAngle 所占角度
	 * @param scale 缩放参数,(0,1]有效
	 * @param option 边框等的选项
	 * @return 返回生成的扇形图片
	 */
	Bitmap drawArcScaled(Bitmap bitmap, float startAngle, float sweepAngle, float scale, BitmapShapeOption option);
	
	/**
	 * 绘制出默认的扇形
	 * @param bitmap 目标图片
	 * @param startAngle 起始角度
	 * @param sweepAngle 所占角度
	 * @param option 边框等的选项
	 * @return 返回生成的扇形图片
	 */
	Bitmap drawArc(Bitmap bitmap, float startAngle, float sweepAngle, BitmapShapeOption option);
}
