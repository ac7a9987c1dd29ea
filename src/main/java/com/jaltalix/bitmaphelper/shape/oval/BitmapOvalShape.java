/*
 * Cuts an oval out of a bitmap. Each public overload funnels into the private createOvalBitmap,
 * which picks a source region and draws it into a new ARGB_8888 bitmap of that region's size,
 * clipped to the inscribed oval. It then strokes that oval through BitmapUtils using the option.
 */
package com.jaltalix.bitmaphelper.shape.oval;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

import com.jaltalix.bitmaphelper.shape.BitmapShapeOption;
import com.jaltalix.bitmaphelper.util.BitmapUtils;

/* package */class BitmapOvalShape implements BitmapOvalShapeable {

	/**
	 * 绘制圆形Bitmap
	 *
	 * @param bitmap 原始Bitmap
	 * @param scale  缩放比例
	 * @param source 源区域
	 * @param option 选项
	 * @return 绘制后的Bitmap
	 */
	private Bitmap createOvalBitmap(Bitmap bitmap, float scale, Rect source, BitmapShapeOption option) {
		if (bitmap == null)
			return null;
		int w = bitmap.getWidth();
		int h = bitmap.getHeight();
		// Any scale outside (0, 1] falls back to 1, so the whole bitmap size is used.
		if (scale <= 0 || scale > 1) {
			scale = 1;
		}
		// Scale only shrinks the centered crop and does not zoom. A 200x100 bitmap at 0.5 gives a
		// 100x50 output taken from source (50,25,150,75).
		w = (int) (w * scale);
		h = (int) (h * scale);
		// A given source wins over scale, and its size becomes the output size.
		if (source != null) {   // 自定义区域
			w = source.width();
			h = source.height();
		}
		Bitmap dstBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(dstBitmap);
		if (source == null) {
			// 未指定区域时从原图中心截取
			source = new Rect();
			int x = (bitmap.getWidth() - w) / 2;
			int y = (bitmap.getHeight() - h) / 2;
			source.set(x, y, x + w, y + h);
		}
		Rect dest = new Rect();
		dest.set(0, 0, w, h);

		Path ovalPath = new Path();
		RectF bounds = new RectF(dest);
		ovalPath.addOval(bounds, Path.Direction.CW);

		// The clip comes before drawing and the stroke after it, so the image stays inside the
		// oval and the outline is painted over it.
		BitmapUtils.clipCanvasToPath(canvas, ovalPath, option);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		canvas.drawBitmap(bitmap, source, dest, paint);

		BitmapUtils.strokePath(canvas, paint, ovalPath, option);

		return dstBitmap;
	}

	@Override
	public Bitmap createOvalBitmap(Bitmap bitmap, BitmapShapeOption option) {
		return createOvalBitmap(bitmap, 1f, option);
	}

	@Override
	public Bitmap createOvalBitmap(Bitmap bitmap, float l, float t, float r, float b, BitmapShapeOption option) {
		Rect source = new Rect();
		RectF rf = BitmapUtils.clampedRectF(l, t, r, b);
		// roundOut pushes fractional edges outward, so (10.2, 5.7, 50.5, 40.1) becomes (10, 5, 51,
		// 41).
		rf.roundOut(source);
		return createOvalBitmap(bitmap, source, option);
	}

	@Override
	public Bitmap createOvalBitmap(Bitmap bitmap, float scale, BitmapShapeOption option) {
		return createOvalBitmap(bitmap, scale, null, option);
	}

	@Override
	public Bitmap createOvalBitmap(Bitmap bitmap, Rect source, final BitmapShapeOption option) {
		return createOvalBitmap(bitmap, 1, source, option);
	}
}
