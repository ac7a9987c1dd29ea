/*
 * Manages the overlays on a PhotoEditorView. Images and emoji become movable, pinch-scalable child
 * views centred in the editor, while finger strokes live in the view's DrawingView. One history
 * list records both in order, so undo and redo either remove and re-add a view or step the drawing
 * layer. Every new addition clears the redo list, and the listener hears of each change along with
 * the new history size.
 */
package ja.burhanrashid52.photoeditor

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.ColorMatrixColorFilter
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import ja.burhanrashid52.photoeditor.shape.ShapeBuilder

/**
 * Adds images, emoji and finger drawings over a [PhotoEditorView], with undo/redo in the order
 * they were added, and colour filters on the source image.
 */
class PhotoEditor private constructor(builder: Builder) {
    private val context = builder.context
    private val parentView = builder.parentView
    private val pinchTextScalable = builder.pinchTextScalable
    private val drawingView = parentView.drawingView
    /**
     * Holds each added View, plus the BRUSH_DRAWING value for each finished stroke; a stroke entry
     * depends on the drawing layer keeping its own marks in the same order.
     */
    private val history = ArrayList<Any>()
    private val redoHistory = ArrayList<Any>()
    private var listener: OnPhotoEditorListener? = null

    init {
        parentView.clipChildren = builder.clipSourceImage
        // DrawingView calls this when a stroke ends, so strokes enter the shared history just as
        // views do.
        drawingView.onMarkAdded = {
            history.add(ViewType.BRUSH_DRAWING)
            redoHistory.clear()
            listener?.onAddViewListener(ViewType.BRUSH_DRAWING, history.size)
        }
        // The drawing layer calls this only while drawing or erasing, so only those touches reach
        // onTouchSourceImage.
        drawingView.onTouch = { listener?.onTouchSourceImage(it) }
    }

    /** Whether finger drawing is on. */
    var brushDrawableMode: Boolean? = false
        private set

    fun setOnPhotoEditorListener(listener: OnPhotoEditorListener) {
        this.listener = listener
    }

    fun setBrushDrawingMode(brushDrawingMode: Boolean) {
        brushDrawableMode = brushDrawingMode
        // Setting drawing on the layer also turns erasing off, so this leaves eraser mode as well.
        drawingView.drawing = brushDrawingMode
    }

    fun setShape(shapeBuilder: ShapeBuilder) {
        drawingView.shape = shapeBuilder
    }

    fun brushEraser() {
        // Erasing stays on until setBrushDrawingMode is called again; while it is on, the layer
        // takes touches even with drawing off.
        drawingView.erasing = true
    }

    fun setFilterEffect(filter: PhotoFilter) {
        // A filter with no matrix removes any colour filter from the source image.
        parentView.source.colorFilter = filter.matrix?.let { ColorMatrixColorFilter(it) }
    }

    fun addImage(desiredImage: Bitmap) {
        val imageView = ImageView(context).apply {
            adjustViewBounds = true
            setImageBitmap(desiredImage)
        }
        val frame = FrameLayout(context).apply {
            // typeOf reads this tag back with ViewType.valueOf, so every view put into the history
            // needs a tag holding a ViewType name.
            tag = ViewType.IMAGE.name
            addView(imageView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }
        addToEditor(frame, ViewType.IMAGE)
    }

    fun addEmoji(emojiName: String) {
        val textView = TextView(context).apply {
            tag = ViewType.EMOJI.name
            text = emojiName
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 56f)
            gravity = Gravity.CENTER
        }
        addToEditor(textView, ViewType.EMOJI)
    }

    private fun addToEditor(view: View, viewType: ViewType) {
        // Each view starts centred; later moves change only its translation, not these layout
        // rules.
        parentView.addView(view, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT).apply {
            addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        })
        setMoveAndScale(view, viewType)
        history.add(view)
        redoHistory.clear()
        listener?.onAddViewListener(viewType, history.size)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setMoveAndScale(view: View, viewType: ViewType) {
        val scaler = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
            override fun onScale(detector: ScaleGestureDetector): Boolean {
                // Scale is clamped to 0.3–8 and shared by X and Y: at 7, a pinch factor of 1.5
                // would give 10.5 and stops at 8.
                val scale = (view.scaleX * detector.scaleFactor).coerceIn(0.3f, 8f)
                view.scaleX = scale
                view.scaleY = scale
                return true
            }
        })
        var lastX = 0f
        var lastY = 0f
        view.setOnTouchListener { v, event ->
            if (pinchTextScalable) scaler.onTouchEvent(event)
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    lastX = event.rawX
                    lastY = event.rawY
                    listener?.onStartViewChangeListener(viewType)
                }
                // Dragging pauses during a pinch or with more than one finger, so a zoom does not
                // also move the view. Raw coordinates are used because translating the view shifts
                // its local ones.
                MotionEvent.ACTION_MOVE -> if (!scaler.isInProgress && event.pointerCount == 1) {
                    v.translationX += event.rawX - lastX
                    v.translationY += event.rawY - lastY
                    lastX = event.rawX
                    lastY = event.rawY
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> listener?.onStopViewChangeListener(viewType)
            }
            // Consuming every event keeps the whole gesture on this view.
            true
        }
    }

    /**
     * Strokes are not views, so any non-View entry is BRUSH_DRAWING.
     */
    private fun typeOf(item: Any) = if (item is View) ViewType.valueOf(item.tag as String) else ViewType.BRUSH_DRAWING

    /** Takes back the last addition; true while more is left to undo. */
    fun undo(): Boolean {
        if (history.isNotEmpty()) {
            val item = history.removeAt(history.size - 1)
            // A stroke entry is undone by popping the drawing layer's last mark, which matches
            // only while both stacks have grown in step.
            if (item is View) parentView.removeView(item) else drawingView.undo()
            redoHistory.add(item)
            listener?.onRemoveViewListener(typeOf(item), history.size)
        }
        return history.isNotEmpty()
    }

    /** Puts back the last undone addition; true while more is left to redo. */
    fun redo(): Boolean {
        if (redoHistory.isNotEmpty()) {
            val item = redoHistory.removeAt(redoHistory.size - 1)
            // Without new params, addView reuses the view's own layout params, and the view comes
            // back with its earlier translation and scale.
            if (item is View) parentView.addView(item) else drawingView.redo()
            history.add(item)
            listener?.onAddViewListener(typeOf(item), history.size)
        }
        return redoHistory.isNotEmpty()
    }

    fun clearAllViews() {
        // Undone views were already removed from the editor, so removing those in the history
        // clears every overlay from the screen.
        for (item in history) if (item is View) parentView.removeView(item)
        history.clear()
        redoHistory.clear()
        drawingView.clear()
    }

    class Builder(val context: Context, val parentView: PhotoEditorView) {
        var pinchTextScalable = true
            private set
        var clipSourceImage = false
            private set

        fun setPinchTextScalable(pinchTextScalable: Boolean) = apply { this.pinchTextScalable = pinchTextScalable }

        fun setClipSourceImage(clip: Boolean) = apply { clipSourceImage = clip }

        fun build() = PhotoEditor(this)
    }
}
