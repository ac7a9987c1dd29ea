/*
 * Hands touches to one replaceable listener: when one is set, every touch event goes to it and its
 * return value decides whether the event is consumed.
 */
package com.faceunity.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/** An image that hands each touch to its listener (the beauty panels' hold-to-compare button). */
public class TouchStateImageView extends ImageView {
    public interface OnTouchStateListener {
        boolean onTouchStateChanged(View v, MotionEvent event);
    }

    private OnTouchStateListener listener;

    public TouchStateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTouchStateListener(OnTouchStateListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A null listener falls back to the image view's own touch handling.
        return listener != null ? listener.onTouchStateChanged(this, event) : super.onTouchEvent(event);
    }
}
