/*
 * A shape-styled RelativeLayout that, while locked, turns one-finger drags into incremental pixel
 * offsets for a DispatchCallBack. Every touch event goes first to the callback's
 * dispatchTouchEvent, then to the helper only when locked. It always continues to normal child
 * dispatch, because the helper's return value is ignored here.
 */
package com.app.remind.words.views;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;

import com.valrivio.library.widget.shape.ShapeRelativeLayout;

public class WidgetTouchDispatchLayout extends ShapeRelativeLayout {

    private WidgetTouchDispatchHelper touchHelper;
    private boolean locked;
    private DispatchCallBack callBack;

    public WidgetTouchDispatchLayout(Context context) {
        this(context, null);
    }

    public WidgetTouchDispatchLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touchHelper = new WidgetTouchDispatchHelper(context, this);
        touchHelper.setListener(new WidgetTouchDispatchHelper.DispatchTouchInterceptListener() {
            // Raw screen position of the previous down or move, truncated to whole pixels, so each
            // move reports only the step since the last one.
            private int downRawX;
            private int downRawY;

            @Override
            public void onTouchDown(MotionEvent ev) {
                downRawX = (int) ev.getRawX();
                downRawY = (int) ev.getRawY();
            }

            @Override
            public void onScale(float goalSpanX, float goalSpanY, PointF midPoint) {
            }

            @Override
            public void onTouchMove(MotionEvent ev) {
                int rawX = (int) ev.getRawX();
                int rawY = (int) ev.getRawY();
                // For example, a previous point of (100, 200) and a new one of (105, 198) give (5,
                // -2). Sub-pixel moves that truncate to the same point are dropped below.
                int deltaX = rawX - downRawX;
                int deltaY = rawY - downRawY;
                downRawX = rawX;
                downRawY = rawY;
                if (deltaX == 0 && deltaY == 0) {
                    return;
                }
                if (callBack != null) {
                    callBack.onOffsetChanged(deltaX, deltaY);
                }
            }

            @Override
            public void onTouchUp(MotionEvent ev) {

            }
        });
    }

    public boolean isLocked() {
        return locked;
    }

    /**
     * Keeps the layout flag and the helper's lockEnabled in step. The helper is called only while
     * locked, and it starts a drag at ACTION_DOWN only when lockEnabled is set.
     */
    public void setLock(boolean locked) {
        this.locked = locked;
        touchHelper.setLockEnabled(locked);
    }

    public void setDispatchCallBack(DispatchCallBack callBack) {
        this.callBack = callBack;
    }

    public interface DispatchCallBack {
        void onOffsetChanged(int offsetX, int offsetY);

        void dispatchTouchEvent(MotionEvent ev);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (callBack != null) {
            // The callback sees every event, locked or not, before the helper or the children.
            callBack.dispatchTouchEvent(ev);
        }
        if (locked) {
            touchHelper.handleTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

}
