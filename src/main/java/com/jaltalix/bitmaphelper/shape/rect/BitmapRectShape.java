/*
 * Copies a rectangular region of a bitmap into a new ARGB_8888 bitmap and strokes its border. The
 * four public overloads reduce to the private createRectBitmap, which takes the rect's size as the
 * output size. It then either uses the rect as the source region or, in the centered variants,
 * uses only its size to center a window on the bitmap. The float-edge overloads first round their
 * edges outward into a Rect.
 */
package com.jaltalix.bitmaphelper.shape.rect;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

import com.jaltalix.bitmaphelper.shape.BitmapShapeOption;
import com.jaltalix.bitmaphelper.util.BitmapUtils;

/* package */class BitmapRectShape implements BitmapRectShapeable {
	/**
	 * 绘制矩形Bitmap
	 *
	 * @param bitmap  源Bitmap
	 * @param rect    范围
	 * @param isRound 为true时按rect大小从原图中心截取，否则直接截取rect区域
	 * @param option  选项
	 * @return 绘制后的 Bitmap
	 */
	private Bitmap createRectBitmap(Bitmap bitmap, Rect rect, boolean isRound, BitmapShapeOption option) {
		if (bitmap == null) {
			return null;
		}
		int w = bitmap.getWidth();
		int h = bitmap.getHeight();
		/*
		 * 如果重新指定了范围，以此为范围，重新计算需要裁剪的部分
		 */
		if (rect != null) {
			// Only the rect's width and height are read here, so a null rect keeps the full bitmap
			// size.
			w = rect.width();
			h = rect.height();
		}

		Bitmap dstBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(dstBitmap);
		// 从原图中心截取
		if (isRound) {
			// Centering discards the rect's position, so a 40x20 rect on a 100x60 bitmap becomes
			// source (30,20,70,40).
			rect = new Rect();
			int x = (bitmap.getWidth() - w) / 2;
			int y = (bitmap.getHeight() - h) / 2;
			rect.set(x, y, x + w, y + h);
		}
		Rect dest = new Rect();
		dest.set(0, 0, w, h);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		// When isRound is false and rect is null, drawBitmap copies the whole bitmap into a dest
		// of the same size.
		canvas.drawBitmap(bitmap, rect, dest, paint);
		Path path = new Path();
		// The border path spans the whole output, and it is stroked after the image so the outline
		// traces the edges on top.
		path.addRect(new RectF(dest), Path.Direction.CW);

		BitmapUtils.strokePath(canvas, paint, path, option);
		return dstBitmap;
	}

	@Override
	public Bitmap createCenteredRectBitmap(Bitmap bitmap, float l, float t, float r, float b, BitmapShapeOption option) {
		Rect source = new Rect();
		RectF rf = BitmapUtils.clampedRectF(l, t, r, b);
		rf.roundOut(source);
		return createCenteredRectBitmap(bitmap, source, option);
	}

	@Override
	public Bitmap createRectBitmap(Bitmap bitmap, float l, float t, float r, float b, BitmapShapeOption option) {
		Rect source = new Rect();
		RectF rf = BitmapUtils.clampedRectF(l, t, r, b);
		rf.roundOut(source);
		return createRectBitmap(bitmap, source, option);
	}

	@Override
	public Bitmap createCenteredRectBitmap(Bitmap bitmap, Rect source, final BitmapShapeOption option) {
		return createRectBitmap(bitmap, source, true, option);
	}

	@Override
	public Bitmap createRectBitmap(Bitmap bitmap, Rect source, final BitmapShapeOption option) {
		return createRectBitmap(bitmap, source, false, option);
	}
}
