/*
 * Lets the user drag out a rectangle over the view and converts it to image pixel coordinates.
 * Touches only register while selecting mode is on. Touch handling records the start point, the
 * current point and a dragging flag. onDraw reads that shared state to draw either the live drag
 * box or the stored selection in red. scaleToImage returns a result only after a drag has ended
 * with ACTION_UP.
 */
package com.app.remind.ffmpeg

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.max
import kotlin.math.min

class WatermarkSelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var downX = 0f
    private var downY = 0f
    private var currentX = 0f
    private var currentY = 0f
    /**
     * True only between ACTION_DOWN and ACTION_UP or ACTION_CANCEL; onDraw uses it to choose the
     * live box over the stored one.
     */
    private var dragging = false

    private var selectingMode = false
    private var selectedRect: RectF? = null

    private val paint = Paint().apply {
        color = android.graphics.Color.RED
        style = Paint.Style.STROKE
        strokeWidth = 2f
    }

    fun setSelectingMode(b: Boolean) { selectingMode = b }
    val isSelectingMode get() = selectingMode

    fun clearSelection() { selectedRect = null; invalidate() }
    fun hasSelection() = selectedRect != null

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (dragging || selectedRect != null) {
            if (dragging) {
                // min and max keep the width and height positive when the finger moves up or left
                // of the start point.
                canvas.drawRect(min(downX, currentX), min(downY, currentY), max(downX, currentX), max(downY, currentY), paint)
            } else {
                selectedRect?.let { canvas.drawRect(it, paint) }
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false while not selecting lets touches pass through to views underneath.
        if (!selectingMode) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                currentX = downX
                currentY = downY
                dragging = true
                invalidate()
                // Claiming ACTION_DOWN is what makes the view receive the later MOVE and UP events
                // of the gesture.
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                if (dragging) {
                    currentX = event.x
                    currentY = event.y
                    invalidate()
                    return true
                }
            }
            MotionEvent.ACTION_UP -> {
                if (dragging) {
                    dragging = false
                    selectedRect = RectF(min(downX, currentX), min(downY, currentY), max(downX, currentX), max(downY, currentY))
                    invalidate()
                    return true
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                if (dragging) {
                    // A cancelled drag stores nothing, so any earlier selection stays and is drawn
                    // again.
                    dragging = false
                    invalidate()
                    return true
                }
            }
        }
        return false
    }

    fun getSelectedRect(): RectF? = selectedRect

    /** Scale selection to real image coordinates */
    fun scaleToImage(imageWidthPx: Int, imageHeightPx: Int): WatermarkCoordinates? {
        selectedRect?.let { rect ->
            val widthRatio = imageWidthPx.toFloat() / width
            val heightRatio = imageHeightPx.toFloat() / height

            val offsetX = (rect.left * widthRatio).toInt()
            val offsetY = (rect.top * heightRatio).toInt()
            val scaledWidth = (rect.width() * widthRatio).toInt()
            val scaledHeight = (rect.height() * heightRatio).toInt()

            return WatermarkCoordinates(offsetX, offsetY, scaledWidth, scaledHeight)
        } ?: return null
    }
}
