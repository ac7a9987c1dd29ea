/*
 * Cuts a bitmap to an arbitrary Path. Both overloads call the private createPathBitmap, which
 * sizes the output to the path's bounds, or to the whole bitmap when the path is null, and can
 * move the path to the origin. It then picks a centered or caller-given source region, draws it
 * clipped to the path and strokes the path through BitmapUtils.
 */
package com.jaltalix.bitmaphelper.shape.path;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

import com.jaltalix.bitmaphelper.shape.BitmapShapeOption;
import com.jaltalix.bitmaphelper.util.BitmapUtils;

/* package */class BitmapPathShape implements BitmapPathShapeable {
	/**
	 * 绘制路径形状Bitmap
	 *
	 * @param bitmap        原始Bitmap
	 * @param path          路径
	 * @param source        源区域，仅{@code isSource}为false时生效
	 * @param isSource      为true时忽略source，从原图中心截取
	 * @param isPathRelated 为true时将path平移到原点
	 * @param option        选项
	 * @return 绘制后的Bitmap
	 */
	private Bitmap createPathBitmap(Bitmap bitmap, Path path, Rect source, boolean isSource, boolean isPathRelated, BitmapShapeOption option) {
		if (bitmap == null)
			return null;
		int w = bitmap.getWidth();
		int h = bitmap.getHeight();
		if (path != null) {
			RectF bounds = new RectF();
			path.computeBounds(bounds, true);
			// The float bounds are truncated, so left 10.5 and right 60.9 give a width of 50.4,
			// which becomes 50.
			w = (int) bounds.width();
			h = (int) bounds.height();
			if (isPathRelated) {
				// The offset changes the caller's own Path so that it starts at (0,0), matching
				// dest. Without it, a path whose bounds start at (100,100) would lie outside the w
				// x h output.
				path.offset(-bounds.left, -bounds.top);
			}
		}
		Bitmap dstBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(dstBitmap);
		// When isSource is true, any passed source is ignored and a w x h window is centered on
		// the bitmap. When it is false, source goes to drawBitmap as is, and a null source draws
		// the whole bitmap scaled into dest.
		if (isSource) {
			source = new Rect();
			int x = (bitmap.getWidth() - w) / 2;
			int y = (bitmap.getHeight() - h) / 2;
			source.set(x, y, x + w, y + h);
		}
		Rect dest = new Rect();
		dest.set(0, 0, w, h);
		if (path != null) {
			BitmapUtils.clipCanvasToPath(canvas, path, option);
		}
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		canvas.drawBitmap(bitmap, source, dest, paint);

		BitmapUtils.strokePath(canvas, paint, path, option);

		return dstBitmap;
	}

	@Override
	public Bitmap createPathBitmap(Bitmap bitmap, Path path, Rect source, boolean isPathRelated, BitmapShapeOption option) {
		return createPathBitmap(bitmap, path, source, false, isPathRelated, option);
	}

	@Override
	public Bitmap createPathBitmap(Bitmap bitmap, Path path, boolean isPathRelated, BitmapShapeOption option) {
		return createPathBitmap(bitmap, path, null, true, isPathRelated, option);
	}
}
