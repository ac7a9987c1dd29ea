/*
 * Passes each circle drawing call straight to a wrapped BitmapCircleShapeable, which is a new
 * BitmapCircleShape when the helper is built with no argument. The drawing can be swapped when the
 * helper is built or later.
 */
package com.jaltalix.bitmaphelper.shape.circle;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.jaltalix.bitmaphelper.shape.BitmapShapeOption;

/**
 * BitmapCircleShapeable圆形绘制辅助类
 * 
 */
public class BitmapCircleShapeHelper implements BitmapCircleShapeable {
	/**
	 * Never null: the constructor throws on null and setShapeable ignores it.
	 */
	private BitmapCircleShapeable shapeable;
	
	public BitmapCircleShapeHelper() {
		this(new BitmapCircleShape());
	}
	
	public BitmapCircleShapeHelper(BitmapCircleShapeable shapeable) {
		if(shapeable == null) {
			throw new IllegalArgumentException("shapeable can not be null!");
		}
		this.shapeable = shapeable;
	}
	
	
	@Override
	public Bitmap drawCircleScaled(Bitmap bitmap, float scale, BitmapShapeOption option) {
		return shapeable.drawCircleScaled(bitmap, scale, option);
	}

	@Override
	public Bitmap drawCircleInRect(Bitmap bitmap, Rect srcRect, BitmapShapeOption option) {
		return shapeable.drawCircleInRect(bitmap, srcRect, option);
	}

	@Override
	public Bitmap drawCircle(Bitmap bitmap, BitmapShapeOption option) {
		return shapeable.drawCircle(bitmap, option);
	}

	// getter & setter
	public BitmapCircleShapeable getShapeable() {
		return shapeable;
	}
	
	/**
	 * A non-null shapeable replaces the drawing for all later calls on this same helper, while
	 * null leaves the current one in place.
	 */
	public void setShapeable(BitmapCircleShapeable shapeable) {
		if(shapeable == null) {
			return ;
		}
		this.shapeable = shapeable;
	}
}
