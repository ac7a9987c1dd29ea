/*
 * A NestedScrollView that hands dispatchTouchEvent, onInterceptTouchEvent and onTouchEvent to the
 * superclass. It logs each boolean result under a tag named after the method and returns that
 * result unchanged, so its scrolling behaves like the superclass and only the logging is added.
 */
package com.app.remind.words.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class PutScrollView extends NestedScrollView {


    public PutScrollView(@NonNull Context context) {
        super(context);
    }

    public PutScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean dispatchTouchEvent = super.dispatchTouchEvent(ev);
        Log.d("dispatchTouchEvent", "----> " + dispatchTouchEvent);
        return dispatchTouchEvent;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // A true result means the scroll view takes the rest of the gesture from its child.
        boolean onInterceptTouchEvent = super.onInterceptTouchEvent(ev);
        Log.d("onInterceptTouchEvent", "----> " + onInterceptTouchEvent);
        return onInterceptTouchEvent;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean onTouchEvent = super.onTouchEvent(ev);
        Log.d("onTouchEvent", "----> " + onTouchEvent);
        return onTouchEvent;
    }
}
