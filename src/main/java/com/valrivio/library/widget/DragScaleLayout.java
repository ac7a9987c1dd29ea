package com.valrivio.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * A frame layout that the finger drags about its parent while dragging is allowed. Every touch
 * event is first shown to the OnDispatchTouchEventListener with the layout's left edge, so the
 * listener can allow or stop the drag (setAllowDrag) as the gesture goes on.
 */
public class DragScaleLayout extends FrameLayout {

    private boolean allowDrag;
    private float lastRawX;
    private float lastRawY;
    private OnDispatchTouchEventListener listener;

    public DragScaleLayout(Context context) {
        this(context, null);
    }

    public DragScaleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAllowDrag(boolean allowDrag) {
        this.allowDrag = allowDrag;
    }

    public void setOnDispatchTouchEventListener(OnDispatchTouchEventListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (listener != null) {
            listener.onDispatchTouchEvent(ev, getLeft());
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (allowDrag) {
                    setTranslationX(getTranslationX() + event.getRawX() - lastRawX);
                    setTranslationY(getTranslationY() + event.getRawY() - lastRawY);
                }
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                break;
            default:
                break;
        }
        return super.onTouchEvent(event) || allowDrag;
    }

    public interface OnDispatchTouchEventListener {
        void onDispatchTouchEvent(MotionEvent ev, int left);
    }
}
