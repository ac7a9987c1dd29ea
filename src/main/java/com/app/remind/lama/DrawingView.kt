/*
 * A touch drawing surface that records round white strokes into a transparent ARGB bitmap used as
 * a mask, shown centred and scaled to fit the view. initBitmap must run before strokes are kept:
 * it creates the bitmap and then, through a posted call, computes the scale and offsets that
 * fitToBitmap shares with onDraw and onTouchEvent. Touch points are mapped back into bitmap
 * coordinates, each segment is painted into the bitmap at once, and drawn records whether anything
 * has been marked since the last reset.
 */
package com.app.remind.lama

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import kotlin.jvm.JvmOverloads

class DrawingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Holds only the segment in progress; finished segments are already painted into bitmap, so
     * this path never grows beyond one line.
     */
    private var path: Path  = Path()
    private var paint: Paint
    private var bitmap: Bitmap? = null
    private var bitmapCanvas: Canvas? = null
    /**
     * Bitmap pixel (bx, by) appears at view point (offsetX + bx*scale, offsetY + by*scale);
     * onTouchEvent applies the inverse to map touches back.
     */
    private var scale = 1f  // 缩放比例
    private var offsetX = 0f
    private var offsetY = 0f

    private var drawn = false

    init {
        paint = Paint().apply {
            color = Color.WHITE
            style = Paint.Style.STROKE
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
            // The width is in bitmap pixels because strokes are painted in bitmap coordinates, so
            // on screen a stroke is 50*scale wide.
            strokeWidth = 50f
            isAntiAlias = true
        }
        scale = 1f
    }
    fun getIsDrawn():Boolean{
        return drawn
    }
    fun getBitmap():Bitmap{
        // Throws until initBitmap has created the bitmap.
        return bitmap ?: throw IllegalStateException("Canvas not initialized")
    }
    fun initBitmap(width: Int, height: Int) {
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmapCanvas = Canvas(bitmap!!).apply {
            drawColor(Color.BLACK, PorterDuff.Mode.CLEAR)  // MUST : 透明画布
        }

        // Deferred with post so the fit reads the view's width and height on the UI thread after
        // work already queued, such as layout.
        post {
            fitToBitmap(width, height)
        }
    }
    fun clearDrawing(){
        path = Path()
        bitmap?.let {
            // A new Canvas over the same bitmap, erased to fully transparent, so the mask returned
            // by getBitmap holds no strokes.
            bitmapCanvas = Canvas(it).apply {
                drawColor(Color.BLACK, PorterDuff.Mode.CLEAR)  // 清空位图
            }
        }
        drawn= false
        invalidate()
    }
    private fun fitToBitmap(bitmapWidth: Int, bitmapHeight: Int) {
        val viewWidth = width.toFloat()
        val viewHeight = height.toFloat()

        // For a 1080x1920 view and a 512x512 bitmap, scale = min(2.109375, 3.75) = 2.109375,
        // offsetX = 0 and offsetY = (1920 - 1080) / 2 = 420.
        scale = minOf(viewWidth / bitmapWidth, viewHeight / bitmapHeight)

        offsetX = (viewWidth - bitmapWidth * scale) / 2f
        offsetY = (viewHeight - bitmapHeight * scale) / 2f

        // The bitmap's pixels are kept; only the in-progress path and the drawn flag are reset.
        path = Path()
        drawn = false

        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        bitmap?.let {
            canvas.drawBitmap(
                it,
                null,
                RectF(offsetX, offsetY, offsetX + it.width * scale, offsetY + it.height * scale),
                null
            )
        }
        // Uses the same transform as the bitmap rectangle, so the live segment lines up with the
        // strokes already in the bitmap.
        canvas.save()
        canvas.translate(offsetX, offsetY)
        canvas.scale(scale, scale)
        canvas.drawPath(path, paint)
        canvas.restore()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // With the example fit, a touch at (540, 960) maps to bitmap point (256, 256).
        val x = (event.x - offsetX) / scale
        val y = (event.y - offsetY) / scale
        bitmap?.let {
            // Points outside the bitmap are consumed but ignored; path is not reset here, so the
            // next move inside draws a straight line from the last point that was inside.
            if (x < 0 || x >= it.width || y < 0 || y >= it.height) {
                return true  // 落在外部不画
            }
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                path = Path()
                path.moveTo(x, y)
                // A dot of the stroke's diameter marks the mask even if the finger never moves.
                bitmapCanvas?.drawCircle(x, y, paint.strokeWidth / 2, paint)
                drawn = true
                Log.d("DrawingView", "开始绘制，坐标: $x, $y")
            }
            MotionEvent.ACTION_MOVE -> {
                path.lineTo(x, y)
                // Each segment is committed to the bitmap immediately, then the path restarts at
                // the current point.
                bitmapCanvas?.drawPath(path, paint)
                path = Path()
                path.moveTo(x, y)
                drawn=true
            }
            MotionEvent.ACTION_UP -> {
                path = Path()
                Log.d("DrawingView", "绘制完成，hasDrawn: $drawn")
            }
        }
        invalidate()
        return true
    }
}
