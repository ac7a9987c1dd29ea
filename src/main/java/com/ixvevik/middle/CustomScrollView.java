/*
 * Reports every scroll change to a listener and signals when the top or bottom edge is reached.
 * Each edge event fires once, guarded by a flag that a handler message clears 200 ms later, so
 * repeated scroll changes at an edge within that window do not fire it again. Without a listener
 * no edge tracking happens at all.
 */
package com.ixvevik.middle;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

public class CustomScrollView extends ScrollView {
    private static final int MSG_RESET_TOP = 1;
    private static final int MSG_RESET_BOTTOM = 2;
    private OnScrollChangeListener scrollListener;
    private boolean topReached = false;
    private boolean bottomReached = false;
    /**
     * Bound to the looper of the thread that constructs the view. It only clears the edge flags,
     * which re-arms the next edge event.
     */
    private Handler resetHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_RESET_BOTTOM:
                    bottomReached = false;
                    break;
                case MSG_RESET_TOP:
                    topReached = false;
                    break;
            }
        }
    };

    public CustomScrollView(Context context) {
        super(context);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            // onScrolled fires on every change, before the edge checks.
            scrollListener.onScrolled();
            if (getScrollY() == 0) {//向上滑动到顶部
                if (!topReached) {
                    topReached = true;
                    resetHandler.sendEmptyMessageDelayed(MSG_RESET_TOP, 200);
                    scrollListener.onReachTop();
                }
            } else {
                View child = getChildAt(0);
                if (child != null) {
                    // The bottom is reached when the visible bottom equals the child's measured
                    // height: for a 2000 px child in an 800 px view, that happens at scrollY 1200.
                    if (child.getMeasuredHeight() == getScrollY() + getHeight()) {//向下滑动到底部
                        if (!bottomReached) {
                            bottomReached = true;
                            resetHandler.sendEmptyMessageDelayed(MSG_RESET_BOTTOM, 200);
                            scrollListener.onReachBottom();
                        }
                    }
                }
            }
        }
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollChangeListener(OnScrollChangeListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    /**
     * All three callbacks run on the thread that delivers onScrollChanged.
     */
    public interface OnScrollChangeListener {

        void onScrolled();

        void onReachTop();

        void onReachBottom();
    }
}
