/*
 * A front end for oval cropping that forwards every call unchanged to a held BitmapOvalShapeable.
 * The delegate defaults to BitmapOvalShape and can be swapped for a wrapper, for example one that
 * caches.
 */
package com.jaltalix.bitmaphelper.shape.oval;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.jaltalix.bitmaphelper.shape.BitmapShapeOption;

public class BitmapOvalShapeHelper implements BitmapOvalShapeable {

	/**
	 * This field is read on every call, so a replacement set through setShapeable takes effect for
	 * later calls.
	 */
	private BitmapOvalShapeable shapeable;

	/**
	 * 此处最终使用{@link BitmapOvalShape}实现绘制功能<br>
	 * 如果需要加入缓存等等优化手段，可以自己编写代理，调用{@link #setShapeable(BitmapOvalShapeable)}设置
	 */
	public BitmapOvalShapeHelper() {
        this(new BitmapOvalShape());
    }


	/**
	 * Null is rejected here, so the delegate is never null after construction.
	 */
	public BitmapOvalShapeHelper(BitmapOvalShapeable shapeable){
		if (shapeable == null){
			throw new IllegalArgumentException("shapeable can not be null!");
		}
		this.shapeable = shapeable;
	}

	@Override
	public Bitmap createOvalBitmap(Bitmap bitmap, float l, float t, float r, float b, BitmapShapeOption option) {
		return shapeable.createOvalBitmap(bitmap, l, t, r, b, option);
	}

	@Override
	public Bitmap createOvalBitmap(Bitmap bitmap, BitmapShapeOption option) {
		return shapeable.createOvalBitmap(bitmap, option);
	}

	@Override
	public Bitmap createOvalBitmap(Bitmap bitmap, Rect source, BitmapShapeOption option) {
		return shapeable.createOvalBitmap(bitmap, source, option);
	}

	@Override
	public Bitmap createOvalBitmap(Bitmap bitmap, float scale, BitmapShapeOption option) {
		return shapeable.createOvalBitmap(bitmap, scale, option);
	}

	public BitmapOvalShapeable getShapeable() {
		return shapeable;
	}

	/**
	 * Unlike the constructor, this setter ignores null silently and keeps the current delegate.
	 */
	public void setShapeable(BitmapOvalShapeable shapeable) {
		if (shapeable == null){
			return ;
		}
		this.shapeable = shapeable;
	}
}
