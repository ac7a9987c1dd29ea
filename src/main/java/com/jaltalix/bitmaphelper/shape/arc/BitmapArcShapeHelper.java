/*
 * Passes every arc drawing call unchanged to a wrapped BitmapArcShapeable. By default that is a
 * new BitmapArcShape, and the drawing can be replaced when the helper is built or later through
 * setShapeable.
 */
package com.jaltalix.bitmaphelper.shape.arc;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.jaltalix.bitmaphelper.shape.BitmapShapeOption;

/**
 * BitmapArcShapeable扇形绘制辅助类
 * 
 */
public class BitmapArcShapeHelper implements BitmapArcShapeable {
	/**
	 * Never null: the constructor throws on null and setShapeable ignores it.
	 */
	private BitmapArcShapeable shapeable;
	
	public BitmapArcShapeHelper() {
		this(new BitmapArcShape());
	}
	
	public BitmapArcShapeHelper(BitmapArcShapeable shapeable) {
		if(shapeable == null) {
			throw new IllegalArgumentException("shapeable can not be null!");
		}
		this.shapeable = shapeable;
	}
	
	@Override
	public Bitmap drawArcInRect(Bitmap bitmap, float startAngle, float sweepAngle, Rect rect, BitmapShapeOption option) {
		return shapeable.drawArcInRect(bitmap, startAngle, sweepAngle, rect, option);
	}
	
	@Override
	public Bitmap drawArcScaled(Bitmap bitmap, float startAngle, float sweepAngle, float scale, BitmapShapeOption option) {
		return shapeable.drawArcScaled(bitmap, startAngle, sweepAngle, scale, option);
	}
	
	@Override
	public Bitmap drawArc(Bitmap bitmap, float startAngle, float sweepAngle, BitmapShapeOption option) {
		return shapeable.drawArc(bitmap, startAngle, sweepAngle, option);
	}
	
	// getter & setter
	public BitmapArcShapeable getShapeable() {
		return shapeable;
	}
	
	/**
	 * A null argument is silently dropped and the current shapeable is kept, so later draw calls
	 * keep working.
	 */
	public void setShapeable(BitmapArcShapeable shapeable) {
		if(shapeable == null) {
			return ;
		}
		this.shapeable = shapeable;
	}
}
