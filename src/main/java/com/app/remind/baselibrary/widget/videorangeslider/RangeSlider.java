/*
 * xToTick turns touches into ticks, moveHandle updates the two indices and notifies the listener,
 * and onDraw turns the indices back into x positions with tickToX. leftIndex never exceeds
 * rightIndex, both stay within 0..tickCount, and the handles may meet. Which handle moves is
 * decided once per gesture, on the down event, and kept in draggingLeft for the moves that follow.
 */
package com.app.remind.baselibrary.widget.videorangeslider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The clip range over a video's frame strip: two handles that split the width into tickCount
 * steps (the callers use one tick per millisecond). Dragging a handle moves the nearer one to
 * the touched tick, never past the other, and reports the range (left and right tick) to the
 * listener. Outside the range the frames are dimmed; the range has a yellow frame.
 */
public class RangeSlider extends View {

    public interface OnRangeChangeListener {
        void onRangeChanged(RangeSlider rangeSlider, int left, int right);
    }

    private final Paint maskPaint = new Paint();
    private final Paint framePaint = new Paint();
    private final float handleWidth;
    private int tickCount = 1;
    private int leftIndex;
    private int rightIndex = 1;
    private boolean draggingLeft;
    private OnRangeChangeListener rangeChangeListener;

    public RangeSlider(Context context) {
        this(context, null);
    }

    public RangeSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Each handle is 12 dp wide and sits outside the range it bounds, so tick 0 lies one
        // handle width from the left edge.
        handleWidth = 12 * getResources().getDisplayMetrics().density;
        maskPaint.setColor(0x99000000);
        framePaint.setColor(Color.parseColor("#FFFADB22"));
    }

    public void setRangeChangeListener(OnRangeChangeListener listener) {
        this.rangeChangeListener = listener;
    }

    /**
     * Sets the number of steps and selects the whole range.
     */
    public void setTickCount(int count) {
        tickCount = Math.max(1, count);
        leftIndex = 0;
        rightIndex = tickCount;
        invalidate();
    }

    private float usableWidth() {
        // At least 1, so the divisions below never divide by zero before the view has a width.
        return Math.max(1, getWidth() - 2 * handleWidth);
    }

    private float tickToX(int tick) {
        return handleWidth + usableWidth() * tick / tickCount;
    }

    private int xToTick(float x) {
        // Example: width 1000 px, handleWidth 24 px (usable 952) and 10000 ticks; a touch at x 500
        // gives round(476 / 952 × 10000) = 5000. Touches beyond the track clamp to 0 or tickCount.
        int tick = Math.round((x - handleWidth) / usableWidth() * tickCount);
        return Math.max(0, Math.min(tickCount, tick));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int tick = xToTick(event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The left handle is chosen for a tick at or left of it, or for a tick inside the
                // range that is strictly nearer to it; otherwise the right handle moves. With a
                // range of 2000–8000, tick 4000 picks left, and tick 5000 (a tie) picks right.
                draggingLeft = tick <= leftIndex || (tick < rightIndex && tick - leftIndex < rightIndex - tick);
                // Keeps a scrolling parent from taking over the drag; the claim is released on up
                // or cancel.
                getParent().requestDisallowInterceptTouchEvent(true);
                moveHandle(tick);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveHandle(tick);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveHandle(int tick) {
        int left = draggingLeft ? Math.min(tick, rightIndex) : leftIndex;
        int right = draggingLeft ? rightIndex : Math.max(tick, leftIndex);
        // No redraw or callback when the tick leaves the range unchanged, so the listener hears
        // only real changes.
        if (left == leftIndex && right == rightIndex) {
            return;
        }
        leftIndex = left;
        rightIndex = right;
        invalidate();
        if (rangeChangeListener != null) {
            rangeChangeListener.onRangeChanged(this, leftIndex, rightIndex);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float height = getHeight();
        float left = tickToX(leftIndex);
        float right = tickToX(rightIndex);
        // The masks dim what lies beyond each handle; the top and bottom bars are a quarter of a
        // handle wide, 6 px for a 24 px handle.
        canvas.drawRect(0, 0, left - handleWidth, height, maskPaint);
        canvas.drawRect(right + handleWidth, 0, getWidth(), height, maskPaint);
        float line = handleWidth / 4;
        canvas.drawRect(left - handleWidth, 0, left, height, framePaint);
        canvas.drawRect(right, 0, right + handleWidth, height, framePaint);
        canvas.drawRect(left, 0, right, line, framePaint);
        canvas.drawRect(left, height - line, right, height, framePaint);
    }
}
