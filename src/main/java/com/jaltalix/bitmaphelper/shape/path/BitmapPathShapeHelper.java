package com.jaltalix.bitmaphelper.shape.path;

import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.Rect;

import com.jaltalix.bitmaphelper.shape.BitmapShapeOption;

/**
 * Forwards every call to a replaceable BitmapPathShapeable; the no-argument constructor uses
 * BitmapPathShape.
 */
public class BitmapPathShapeHelper implements BitmapPathShapeable {

	private BitmapPathShapeable shapeable;

	/**
	 * 此处最终使用{@link BitmapPathShape}实现绘制功能<br>
	 * 如果需要加入缓存等等优化手段，可以自己编写代理，调用{@link #setShapeable(BitmapPathShapeable)}设置
	 */
	public BitmapPathShapeHelper() {
        this(new BitmapPathShape());
    }


	/**
	 * Null is rejected here so the delegate field is never null.
	 */
	public BitmapPathShapeHelper(BitmapPathShapeable shapeable){
		if (shapeable == null){
			throw new IllegalArgumentException("shapeable can not be null!");
		}
		this.shapeable = shapeable;
	}

	/**
	 * 绘制图形Bitmap
	 *
	 * @param path   路径
	 * @param source 源区域
	 * @param bitmap 原始Bitmap
	 * @param option 选项
	 * @return 绘制后的Bitmap
	 */
	@Override
	public Bitmap createPathBitmap(Bitmap bitmap, Path path, Rect source, boolean isPathRelated, BitmapShapeOption option) {
		return shapeable.createPathBitmap(bitmap, path, source, isPathRelated, option);
	}


	/**
	 * 绘制路径形状Bitmap
	 *
	 * @param bitmap        原始Bitmap
	 * @param path          路径
	 * @param isPathRelated 为true时将path平移到原点
	 * @param option        选项
	 * @return 绘制后的Bitmap
	 */
	@Override
	public Bitmap createPathBitmap(Bitmap bitmap, Path path, boolean isPathRelated, BitmapShapeOption option) {
		return shapeable.createPathBitmap(bitmap, path, isPathRelated, option);
	}

	public BitmapPathShapeable getShapeable() {
		return shapeable;
	}

	/**
	 * A null argument is ignored and the current delegate is kept, so calls never hit a null
	 * delegate.
	 */
	public void setShapeable(BitmapPathShapeable shapeable) {
		if (shapeable == null){
			return ;
		}
		this.shapeable = shapeable;
	}
}
