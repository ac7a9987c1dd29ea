/*
 * Crops a source bitmap into a circular ARGB_8888 bitmap whose side is the largest even length
 * that fits the chosen region. drawCircle and drawCircleScaled pick a region centred on the
 * bitmap, while drawCircleInRect takes the region from the caller. All three end in
 * drawCircleBitmap, which builds the circle path and hands it to BitmapUtils for clipping before
 * the source is drawn and for stroking afterwards.
 */
package com.jaltalix.bitmaphelper.shape.circle;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;

import com.jaltalix.bitmaphelper.shape.BitmapShapeOption;
import com.jaltalix.bitmaphelper.util.BitmapUtils;

/**
 * 圆形图片形状类
 * 
 */
class BitmapCircleShape implements BitmapCircleShapeable {

	private Bitmap drawCircleBitmap(Bitmap bitmap, float scale, Rect srcRect, BitmapShapeOption option) {
		if (bitmap == null) {
			return null;
		}
		
		int drawableWidth = bitmap.getWidth();
		int drawableHeight = bitmap.getHeight();
		
		// 0<scale<=1才有效，该参数影响srcRect的宽高
		if(scale <= 0 || scale > 1) { // 当该参数小于等于零或者大于1时，该参数值设为1，保持原图大小
			scale = 1.f;
		}
		// 缩放后的宽高
		int scaledDrawableWidth  = (int)(drawableWidth * scale);
		int scaledDrawableHeight = (int)(drawableHeight* scale);
		
		if(srcRect !=null) { // srcRect不为null时，宽高取srcRect的宽高
			scaledDrawableWidth = srcRect.width();
			scaledDrawableHeight = srcRect.height();
		}
		
		// Example: 201x150 at scale 1 gives radius 75 and a 150x150 output taken from the source
		// region (25,0)-(175,150). An odd shorter side such as 151 also gives 150, because the
		// integer halving drops the remainder.
		int scaledDrawableWH = scaledDrawableWidth<scaledDrawableHeight?scaledDrawableWidth:scaledDrawableHeight;
		scaledDrawableWH = scaledDrawableWH / 2; // 半径
		scaledDrawableWidth = scaledDrawableHeight = scaledDrawableWH<<1; // 直径为半径的两倍
		
		// A shorter side under 2 pixels gives a diameter of 0, and createBitmap then throws
		// IllegalArgumentException.
		Bitmap circleBitmap = Bitmap.createBitmap(scaledDrawableWidth, scaledDrawableHeight, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(circleBitmap);

		if(srcRect == null) { // srcRect为null,那么默认为以bitmap的中心为srcRect的中心
			srcRect = new Rect(); // 源图片的绘制区域
			int x  = (drawableWidth-scaledDrawableWidth)/2;
			int y = (drawableHeight-scaledDrawableHeight)/2;
			srcRect.set(x, y, x+scaledDrawableWidth, y+scaledDrawableHeight);
		}
		
		Rect circleBitmapRect  = new Rect(); // 目标圆形图片的绘制区域，从原点(0,0)开始，到右下角为最后点
		circleBitmapRect.set(0, 0, scaledDrawableWidth, scaledDrawableHeight);
		
		// 绘制圆形
		Path arcPath = new Path();
		// Centre and radius both equal the halved side, so the circle touches all four edges of
		// the square output.
		arcPath.addCircle(scaledDrawableWH, scaledDrawableWH, scaledDrawableWH, Path.Direction.CW);
		
		BitmapUtils.clipCanvasToPath(canvas, arcPath, option);
		
		/**将源图片区域绘制到目标区域**/
		Paint drawPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		// With a caller srcRect, the whole rect is drawn into the square, so a 120x80 srcRect is
		// squeezed into an 80x80 output.
		canvas.drawBitmap(bitmap, srcRect, circleBitmapRect, drawPaint);
		
		BitmapUtils.strokePath(canvas, drawPaint, arcPath, option);
		return circleBitmap;
	}
	
	
	@Override
	public Bitmap drawCircleScaled(Bitmap bitmap, float scale, BitmapShapeOption option) {
		return drawCircleBitmap(bitmap, scale, null, option);
	}

	@Override
	public Bitmap drawCircleInRect(Bitmap bitmap, Rect srcRect, BitmapShapeOption option) {
		return drawCircleBitmap(bitmap, 1.f, srcRect, option);
	}

	@Override
	public Bitmap drawCircle(Bitmap bitmap, BitmapShapeOption option) {
		return drawCircleScaled(bitmap, 1.f, option);
	}
	
}
