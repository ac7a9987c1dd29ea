/*
 * Shows a TextureView cropped to a circle, with an adjustable opacity and a white rim that fades
 * inward drawn over it. The starting opacity and rim width come from MMKV as integer percentages.
 * onSizeChanged builds the circle path and the rim paint, and setBlurRadius rebuilds them with a
 * four-stop gradient. dispatchDraw draws the children into an alpha layer clipped to the path,
 * then paints the rim on top.
 */
package com.app.remind.recorder.camera

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RadialGradient
import android.graphics.Shader
import android.util.AttributeSet
import android.view.TextureView
import android.widget.FrameLayout
import com.tencent.mmkv.MMKV
import kotlin.math.min

class CircularTextureView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned only in onSizeChanged or updateBlurGradient, and dispatchDraw reads it, so drawing
     * relies on a size change having happened first.
     */
    private lateinit var blurPaint: Paint
    private val circlePath = Path()

    private var viewAlpha = 1f
    private var blurRadius = 0.1f

    val textureView: TextureView

    init {
        // Stored values use a 0..100 scale, so the default 100 gives opacity 1.0 and the blur
        // default 0 gives a rim width of 0.
        viewAlpha = MMKV.defaultMMKV().getInt("key_camera_alpha", 100) / 100f
        blurRadius = MMKV.defaultMMKV().getInt("key_camera_blur", 0) / 100f
        textureView = TextureView(context)
        addView(textureView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

        // Clears the skip-drawing flag that ViewGroups set by default.
        setWillNotDraw(false)
    }

    /**
     * Keeps the RGB of color and replaces its alpha, so 0.3 gives 0.3 * 255 = 76.5, truncated to
     * 76.
     */
    private fun applyAlpha(color: Int, alpha: Float): Int {
        return Color.argb(
            (alpha * 255).toInt().coerceIn(0, 255),
            Color.red(color),
            Color.green(color),
            Color.blue(color)
        )
    }


    /**
     * Returns early before layout and leaves the previous paint, because onSizeChanged builds it
     * later; blurRadius 0.2 gives stops 0, 0.7, 0.8 and 1, so the circle stays transparent to 70%
     * of the radius, is 30% white at 80% and solid white at the edge.
     */
    private fun updateBlurGradient() {
        val w = width.toFloat()
        val h = height.toFloat()
        if (w <= 0f || h <= 0f) return
        // The circle fits the shorter side and is centred, so a 400x300 view gets radius 150.
        val radius = min(w, h) / 2f
        circlePath.reset()
        circlePath.addCircle(w / 2f, h / 2f, radius, Path.Direction.CW)
        val colors = intArrayOf(Color.TRANSPARENT, Color.TRANSPARENT, applyAlpha(Color.WHITE, 0.3f), Color.WHITE)
        val positions = floatArrayOf(0.0f, 1f - blurRadius - 0.1f, 1f - blurRadius, 1f)
        val gradient = RadialGradient(w / 2f, h / 2f, radius, colors, positions, Shader.TileMode.CLAMP)
        blurPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            shader = gradient
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        // This outer save is matched by the final restore, which returns the canvas to its state
        // before dispatch.
        canvas.save()

        // alpha
        canvas.saveLayerAlpha(
            0f, 0f, width.toFloat(), height.toFloat(),
            (viewAlpha * 255).toInt()
        )

        // clip
        canvas.clipPath(circlePath)

        super.dispatchDraw(canvas)

        // Pops the layer, compositing the clipped children at viewAlpha (0.5 gives layer alpha
        // 127), so the rim that follows is not faded by it.
        canvas.restore()

        // blur path
        canvas.drawPath(circlePath, blurPaint)

        canvas.restore()
    }


    /**
     * Uses two stops, fading from transparent white at 1 - blurRadius to opaque white at the edge,
     * so a resize replaces the four-stop rim that setBlurRadius built.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val radius = min(w, h) / 2f
        circlePath.reset()
        circlePath.addCircle(w / 2f, h / 2f, radius, Path.Direction.CW)

        val blurGradient = RadialGradient(
            w / 2f, h / 2f, radius,
            intArrayOf(0x00FFFFFF, Color.WHITE),
            floatArrayOf(1f - blurRadius, 1f),
            Shader.TileMode.CLAMP
        )
        blurPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            shader = blurGradient
        }
    }

    /**
     * Clamps to 0..1 before rebuilding the paint.
     */
    fun setBlurRadius(radius: Float) {
        blurRadius = radius.coerceIn(0f, 1f)
        updateBlurGradient()
        invalidate()
    }

    /**
     * Only invalidates, because dispatchDraw reads viewAlpha on every draw.
     */
    fun setViewAlpha(alpha: Float) {
        viewAlpha = alpha.coerceIn(0f, 1f)
        invalidate()
    }
}
