/*
 * Crops a source bitmap into a pie-slice shaped ARGB_8888 bitmap. All three public methods lead
 * into drawArcBitmap: drawArc uses the whole image, drawArcScaled takes a centred region shrunk by
 * scale, and drawArcInRect uses the caller's srcRect. That region is copied into a new bitmap of
 * the same size. The slice path is handed to BitmapUtils before the copy for clipping and after it
 * for stroking, both according to the option.
 */
package com.jaltalix.bitmaphelper.shape.arc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

import com.jaltalix.bitmaphelper.shape.BitmapShapeOption;
import com.jaltalix.bitmaphelper.util.BitmapUtils;

/**
 * 缩放扇形绘制类
 * 
 */
class BitmapArcShape implements BitmapArcShapeable {

	/**
	 * Returns null for a null bitmap. Example: a 200x100 bitmap at scale 0.5 with no srcRect gives
	 * a 100x50 output taken from the source region (50,25)-(150,75). When a srcRect is given, its
	 * size overwrites the scaled size, so scale has no effect and the output matches srcRect.
	 */
	private Bitmap drawArcBitmap(Bitmap bitmap, float startAngle, float sweepAngle, float scale, Rect srcRect, BitmapShapeOption option) {
		if (bitmap == null) {
			return null;
		}
		// 源图片的宽高
		int drawableWidth = bitmap.getWidth();
		int drawableHeight= bitmap.getHeight();
		
		// 0<scale<=1才有效，该参数影响srcRect的宽高
		if(scale <= 0 || scale > 1) { // 当该参数小于等于零或者大于1时，该参数值设为1，保持原图大小
			scale = 1.f;
		}
		// 缩放后的宽高
		int scaledDrawableWidth  = (int)(drawableWidth * scale);
		int scaledDrawableHeight = (int)(drawableHeight* scale);
		
		if(srcRect !=null) { // srcRect不为null时，目标扇形图片的宽高取srcRect的宽高
			scaledDrawableWidth = srcRect.width();
			scaledDrawableHeight = srcRect.height();
		}
		
		Bitmap arcBitmap = Bitmap.createBitmap(scaledDrawableWidth, scaledDrawableHeight, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(arcBitmap);

		if(srcRect == null) { // srcRect为null,那么默认为以bitmap的中心为srcRect的中心
			srcRect = new Rect(); // 源图片的绘制区域
			int x  = (drawableWidth-scaledDrawableWidth)/2;
			int y = (drawableHeight-scaledDrawableHeight)/2;
			srcRect.set(x, y, x+scaledDrawableWidth, y+scaledDrawableHeight);
		}
		
		Rect arcBitmapRect  = new Rect(); // 目标扇形图片的绘制区域，从原点(0,0)开始，到右下角为最后点
		arcBitmapRect.set(0, 0, scaledDrawableWidth, scaledDrawableHeight);
		
		// 绘制扇形
		Path arcPath = new Path();
		arcPath.moveTo(arcBitmapRect.exactCenterX(), arcBitmapRect.exactCenterY());
		// Angles are in degrees, with 0 at the right-hand side and positive values turning
		// clockwise; arcTo also adds a straight line from the centre to the start of the arc.
		arcPath.arcTo(new RectF(arcBitmapRect), startAngle, sweepAngle);
		// The path starts at the centre, so close joins the arc's end back through the
		// centre. On a non-square rect the arc is elliptical.
		arcPath.close(); // 封闭路径
		
		// Runs before drawBitmap so that whatever canvas state it sets from the path and option
		// applies to the bitmap copy.
		BitmapUtils.clipCanvasToPath(canvas, arcPath, option);
		
		/**将源图片区域绘制到目标区域**/
		Paint drawPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		canvas.drawBitmap(bitmap, srcRect, arcBitmapRect, drawPaint);
		
		BitmapUtils.strokePath(canvas, drawPaint, arcPath, option);
		return arcBitmap;
	}
	
	
	@Override
	public Bitmap drawArcInRect(Bitmap bitmap, float startAngle, float sweepAngle, Rect srcRect, BitmapShapeOption option) {
		return drawArcBitmap(bitmap, startAngle, sweepAngle, 1.0f, srcRect, option);
	}
	
	@Override
	public Bitmap drawArcScaled(Bitmap bitmap, float startAngle, float sweepAngle, float scale, BitmapShapeOption option) {
		return drawArcBitmap(bitmap, startAngle, sweepAngle, scale, null, option);
	}
	
	@Override
	public Bitmap drawArc(Bitmap bitmap, float startAngle, float sweepAngle, BitmapShapeOption option) {
		return drawArcScaled(bitmap, startAngle, sweepAngle, 1.0f, option);
	}
}
