/*
 * A RelativeLayout stacking a centred source ImageView and a DrawingView held over the image's
 * height; views that PhotoEditor adds later stack above both. DrawingView records each touch
 * gesture as a Mark: a paint snapshot, a path, and a rect from the start point to the latest
 * point. Finished and undone marks sit in two stacks, and onDraw replays the finished ones in
 * order with the mark in progress last.
 */
package ja.burhanrashid52.photoeditor

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import ja.burhanrashid52.photoeditor.shape.ShapeBuilder
import ja.burhanrashid52.photoeditor.shape.ShapeType

/** The editing surface: the source image, a drawing layer above it, and the added views on top. */
class PhotoEditorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {

    val source: ImageView = ImageView(context).apply {
        // The generated id lets the drawing layer align to the source through ALIGN_TOP and
        // ALIGN_BOTTOM.
        id = View.generateViewId()
        adjustViewBounds = true
        scaleType = ImageView.ScaleType.FIT_CENTER
    }
    internal val drawingView = DrawingView(context)

    init {
        addView(source, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            addRule(CENTER_IN_PARENT, TRUE)
        })
        addView(drawingView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).apply {
            // Tied to both edges of the source, the drawing layer covers the image's height rather
            // than the whole editor.
            addRule(ALIGN_TOP, source.id)
            addRule(ALIGN_BOTTOM, source.id)
        })
    }

    /** Finger drawing with the shape tool's settings; erasing clears what is under the finger. */
    internal class DrawingView(context: Context) : View(context) {
        private class Mark(val type: ShapeType, val paint: Paint, val path: Path, val rect: RectF)

        private val marks = ArrayList<Mark>()
        private val redoMarks = ArrayList<Mark>()
        private var current: Mark? = null
        var shape = ShapeBuilder()
        var erasing = false
        var drawing = false
            set(value) {
                field = value
                // Any change to drawing, on or off, drops eraser mode.
                erasing = false
            }
        var onMarkAdded: (() -> Unit)? = null
        var onTouch: ((MotionEvent) -> Unit)? = null

        init {
            // A hardware layer gives the CLEAR xfermode its own offscreen buffer, so eraser
            // strokes remove earlier strokes rather than punching through to the image below.
            setLayerType(LAYER_TYPE_HARDWARE, null)
        }

        val markCount get() = marks.size

        /**
         * Moves the last mark onto the redo stack and tells whether any marks remain; with no
         * marks it only redraws.
         */
        fun undo(): Boolean {
            if (marks.isNotEmpty()) redoMarks.add(marks.removeAt(marks.size - 1))
            invalidate()
            return marks.isNotEmpty()
        }

        fun redo(): Boolean {
            if (redoMarks.isNotEmpty()) marks.add(redoMarks.removeAt(redoMarks.size - 1))
            invalidate()
            return redoMarks.isNotEmpty()
        }

        fun clear() {
            marks.clear()
            redoMarks.clear()
            invalidate()
        }

        /**
         * Each mark gets its own Paint built from the current settings, so later changes to the
         * shape or to eraser mode leave finished marks as they were.
         */
        private fun newPaint() = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
            strokeWidth = shape.shapeSize
            color = shape.shapeColor
            // A null opacity leaves whatever alpha the colour carries.
            shape.shapeOpacity?.let { alpha = it }
            if (erasing) xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouchEvent(event: MotionEvent): Boolean {
            if (!drawing && !erasing) return false
            onTouch?.invoke(event)
            val x = event.x
            val y = event.y
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    // Erasing always draws a freehand path, whatever the shape tool is set to.
                    val type = if (erasing) ShapeType.Brush else shape.shapeType
                    current = Mark(type, newPaint(), Path().apply { moveTo(x, y) }, RectF(x, y, x, y))
                    // Starting a mark empties the redo stack here; PhotoEditor empties its own
                    // redo list once the stroke ends.
                    redoMarks.clear()
                }
                MotionEvent.ACTION_MOVE -> current?.let {
                    it.path.lineTo(x, y)
                    // The rect keeps the down point as left/top and the latest point as
                    // right/bottom, so it may be inverted.
                    it.rect.right = x
                    it.rect.bottom = y
                }
                // Only a gesture that ends in ACTION_UP becomes a mark and is reported to the
                // editor.
                MotionEvent.ACTION_UP -> current?.let {
                    marks.add(it)
                    current = null
                    onMarkAdded?.invoke()
                }
            }
            invalidate()
            return true
        }

        override fun onDraw(canvas: Canvas) {
            for (mark in marks) draw(canvas, mark)
            current?.let { draw(canvas, it) }
        }

        private fun draw(canvas: Canvas, mark: Mark) {
            val r = mark.rect
            // Oval and rectangle sort the corners, so dragging up or left still draws: down at
            // (100,100), up at (40,60) gives (40,60)-(100,100). Line and arrow keep the drag's
            // direction, and every other shape, including Brush, draws the path.
            when (mark.type) {
                is ShapeType.Oval -> canvas.drawOval(RectF(minOf(r.left, r.right), minOf(r.top, r.bottom), maxOf(r.left, r.right), maxOf(r.top, r.bottom)), mark.paint)
                is ShapeType.Rectangle -> canvas.drawRect(minOf(r.left, r.right), minOf(r.top, r.bottom), maxOf(r.left, r.right), maxOf(r.top, r.bottom), mark.paint)
                is ShapeType.Line -> canvas.drawLine(r.left, r.top, r.right, r.bottom, mark.paint)
                is ShapeType.Arrow -> {
                    canvas.drawLine(r.left, r.top, r.right, r.bottom, mark.paint)
                    // angle is the direction of the drag; each head stroke runs back from the tip
                    // at π/6 (30°) either side of it, three stroke widths long: a width of 4 gives
                    // 12 px.
                    val angle = Math.atan2((r.bottom - r.top).toDouble(), (r.right - r.left).toDouble())
                    val len = mark.paint.strokeWidth * 3
                    for (side in arrayOf(Math.PI / 6, -Math.PI / 6)) {
                        canvas.drawLine(r.right, r.bottom, (r.right - len * Math.cos(angle + side)).toFloat(), (r.bottom - len * Math.sin(angle + side)).toFloat(), mark.paint)
                    }
                }
                else -> canvas.drawPath(mark.path, mark.paint)
            }
        }
    }
}
