package com.app.remind.kumo.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.app.remind.kumo.bean.ColorScheme

/**
 * 配色方案预览：在方案的背景色上画出它的各个颜色色块；选中时加描边。
 */
class ColorSchemeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var colorScheme: ColorScheme? = null
        set(value) {
            field = value
            invalidate()
        }

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.parseColor("#FF6A00")
        strokeWidth = 3f * resources.displayMetrics.density
    }
    private val rect = RectF()

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val scheme = colorScheme ?: return
        val w = width.toFloat()
        val h = height.toFloat()
        val inset = borderPaint.strokeWidth
        fillPaint.color = scheme.backgroundColor ?: scheme.shapeBackgroundColor
        rect.set(0f, 0f, w, h)
        canvas.drawRect(rect, fillPaint)
        val colors = scheme.colors
        if (colors.isNotEmpty()) {
            val blockWidth = (w - 2 * inset) / colors.size
            colors.forEachIndexed { index, color ->
                fillPaint.color = color
                val left = inset + index * blockWidth
                rect.set(left, inset, left + blockWidth, h - inset)
                canvas.drawRect(rect, fillPaint)
            }
        }
        if (isSelected) {
            rect.set(inset / 2, inset / 2, w - inset / 2, h - inset / 2)
            canvas.drawRect(rect, borderPaint)
        }
    }
}
