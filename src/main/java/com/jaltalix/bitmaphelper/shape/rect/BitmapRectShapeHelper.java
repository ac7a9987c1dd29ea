/*
 * A front end for rectangle cropping that forwards each of its four methods unchanged to a held
 * BitmapRectShapeable. The delegate is a BitmapRectShape by default, and callers can replace it
 * with their own wrapper, such as one that caches.
 */
package com.jaltalix.bitmaphelper.shape.rect;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.jaltalix.bitmaphelper.shape.BitmapShapeOption;

public class BitmapRectShapeHelper implements BitmapRectShapeable {

	/**
	 * This field is never null, because the constructor throws on null and setShapeable ignores
	 * it.
	 */
	private BitmapRectShapeable shapeable;

	/**
	 * 此处最终使用{@link BitmapRectShape}实现绘制功能<br>
	 * 如果需要加入缓存等等优化手段，可以自己编写代理，调用{@link #setShapeable(BitmapRectShapeable)}设置
	 */
	public BitmapRectShapeHelper() {
        this(new BitmapRectShape());
    }


	/**
	 * A null argument throws IllegalArgumentException here instead of failing later at the first
	 * forwarded call.
	 */
	public BitmapRectShapeHelper(BitmapRectShapeable shapeable){
		if (shapeable == null){
			throw new IllegalArgumentException("shapeable can not be null!");
		}
		this.shapeable = shapeable;
	}

	@Override
	public Bitmap createCenteredRectBitmap(Bitmap bitmap, Rect source, BitmapShapeOption option) {
		return shapeable.createCenteredRectBitmap(bitmap, source, option);
	}

	@Override
	public Bitmap createRectBitmap(Bitmap bitmap, Rect source, BitmapShapeOption option) {
		return shapeable.createRectBitmap(bitmap, source, option);
	}

	@Override
	public Bitmap createCenteredRectBitmap(Bitmap bitmap, float l, float t, float r, float b, BitmapShapeOption option) {
		return shapeable.createCenteredRectBitmap(bitmap, l, t, r, b, option);
	}

	@Override
	public Bitmap createRectBitmap(Bitmap bitmap, float l, float t, float r, float b, BitmapShapeOption option) {
		return shapeable.createRectBitmap(bitmap, l, t, r, b, option);
	}

	public BitmapRectShapeable getShapeable() {
		return shapeable;
	}

	/**
	 * A replacement delegate affects only later calls, and a null argument leaves the current
	 * delegate in place.
	 */
	public void setShapeable(BitmapRectShapeable shapeable) {
		if (shapeable == null){
			return ;
		}
		this.shapeable = shapeable;
	}
}
