/*
 * Lets the RecyclerView claim touch gestures that run mostly sideways. It records where the touch
 * went down, and once a move leaves the touch slop with a horizontal distance at least as large as
 * the vertical one, it intercepts and forbids ancestors from intercepting. In every other case
 * RecyclerView's own interception decision is returned.
 */
package com.evrelia.livestudio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class ScrollHorizontalRecyclerView extends RecyclerView {
    /**
     * The down position is the origin for the move deltas, so it must be recorded before any move
     * is judged.
     */
    private float downX;
    private float downY;

    public ScrollHorizontalRecyclerView(Context context) {
        super(context);
    }

    public ScrollHorizontalRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollHorizontalRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean result = super.onInterceptTouchEvent(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                return result;
            case MotionEvent.ACTION_MOVE:
                float x = ev.getX() - downX;
                float y = ev.getY() - downY;
                // The movement since ACTION_DOWN is still within touch slop, so the default decision stands.
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.abs(x) <= slop && Math.abs(y) <= slop)
                    return result;
                // Mostly vertical motion keeps the default result, so a parent can still take
                // vertical scrolls.
                if (Math.abs(x) < Math.abs(y))
                    return result;
                // 如果横向距离不小于竖向距离, 则拦截事件并返回true
                requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_UP:
                // An up event never intercepts, so a tap still reaches the child it landed on.
                return false;
        }
        return result;
    }
}
