package com.faceunity.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/** A FrameLayout that first offers each touch event to a listener, which can consume it. */
public class TouchFrameLayout extends FrameLayout {
    public interface OnDispatchTouchListener {
        boolean dispatchTouchEvent(MotionEvent event);
    }

    private OnDispatchTouchListener onDispatchTouchListener;

    public TouchFrameLayout(Context context) {
        super(context);
    }

    public TouchFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnDispatchTouchListener(OnDispatchTouchListener listener) {
        onDispatchTouchListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (onDispatchTouchListener != null && onDispatchTouchListener.dispatchTouchEvent(event)) {
            return true;
        }
        return super.dispatchTouchEvent(event);
    }
}
