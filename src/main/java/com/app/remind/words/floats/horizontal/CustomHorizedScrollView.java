/*
 * Vertical scroll view that tells a listener when its content reaches the top or the bottom edge.
 * Every scroll change checks both edges. A per-edge flag lets each edge fire once and then ignore
 * further changes for 200 ms, until a delayed handler message clears that flag.
 */
package com.app.remind.words.floats.horizontal;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

public class CustomHorizedScrollView extends ScrollView {

    private OnScrollHorizontalListener scrollListener;
    private static final int MSG_RESET_TOP = 1;
    private static final int MSG_RESET_BOTTOM = 2;
    private boolean topTriggered = false;
    private boolean bottomTriggered = false;
    /**
     * Runs on the looper of the thread that creates the view; each message clears only the flag
     * named by its what.
     */
    private Handler resetHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_RESET_TOP:
                    topTriggered = false;
                    break;
                case MSG_RESET_BOTTOM:
                    bottomTriggered = false;
                    break;
            }
        }
    };

    public CustomHorizedScrollView(Context context) {
        super(context);
    }

    public CustomHorizedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomHorizedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * 监听滚动事件, 通知滚动的变化
     *
     * @param l    left 当前X轴值
     * @param t    top 当前Y轴值
     * @param oldl oldLeft 上次X轴值
     * @param oldt oldTop  上次Y轴值
     */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Without a listener nothing is checked and both flags are left untouched.
        if (scrollListener != null) {
            if (getScrollY() == 0) {
                if (!topTriggered) {
                    topTriggered = true;
                    // While the flag is set, further changes at the top within the next 200 ms are
                    // ignored, so one arrival is reported once.
                    resetHandler.sendEmptyMessageDelayed(MSG_RESET_TOP, 200);
                    scrollListener.onReachTop();
                }
            } else {
                View childAt = getChildAt(0);
                // Bottom means the child's measured height equals the scroll offset plus the view
                // height exactly: a child 1500 tall in a 500-tall view fires at scrollY 1000.
                if (childAt != null && childAt.getMeasuredHeight() == getScrollY() + getHeight()) {
                    if (!bottomTriggered) {
                        bottomTriggered = true;
                        resetHandler.sendEmptyMessageDelayed(MSG_RESET_BOTTOM, 200);
                        scrollListener.onReachBottom();
                    }
                }
            }
        }
    }

    public void setOnScrollHorizontalChangeListener(OnScrollHorizontalListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public interface OnScrollHorizontalListener {
        /**
         * 到达页面的底部
         */
        void onReachBottom();

        /**
         * 到达页面的顶部
         */
        void onReachTop();
    }
}
