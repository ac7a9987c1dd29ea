/*
 * A LinearLayout that lets a TouchDispatchHelper see each touch event before its children do, and
 * withholds the event from them whenever the helper consumes it. It also watches events from an
 * external input device for a downward swipe and posts a next-page event on the event bus. After
 * each layout it records whether its first child is rotated.
 */
package com.app.remind.words.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.app.remind.baselibrary.utils.EventBusUtils;
import com.valrivio.library.bean.EventBundle;
import com.valrivio.library.utils.Logger;

public class TouchDispatchLinearLayout extends LinearLayout {

    private TouchDispatchHelper touchHelper;
    private float contentRotateDegree;
    private boolean childRotated;
    private float downRawX;
    private float downRawY;

    public TouchDispatchLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touchHelper = new TouchDispatchHelper(context, this);
    }

    public TouchDispatchLinearLayout(Context context) {
        super(context);
        touchHelper = new TouchDispatchHelper(context, this);
    }

    public boolean isChildRotated() {
        return childRotated;
    }

    public void setContentRotateDegree(float contentRotateDegree) {
        this.contentRotateDegree = contentRotateDegree;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The device is matched only by its string description containing "external".
        if (ev.getDevice() != null && ev.getDevice().toString().contains("external")) {
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                downRawX = ev.getRawX();
                downRawY = ev.getRawY();
                Logger.logTouch(downRawX, downRawY);
            } else if (ev.getAction() == MotionEvent.ACTION_UP) {
                // Compares raw screen positions with the press: X must be exactly equal and Y must
                // have grown by more than 100 px. For example, down at (300, 400) and up at (300,
                // 520) posts actionNextPage.
                if (ev.getRawX() == downRawX && ev.getRawY() - downRawY > 100) {
                    Logger.debug("提词悬浮窗监听到蓝牙操作：下一页");
                    EventBusUtils.post(new EventBundle("actionNextPage"));
                }
            }

        }

        // The helper runs for every event, external or not, after the swipe check.
        if (touchHelper.handleTouchEvent(ev)) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        View child = getChildAt(0);
        if (child != null) {
            // Only the first child is checked; with no children, the previous value is kept.
            childRotated = child.getRotation() != 0;
        }
    }


    public void setDispatchTouchInterceptListener(TouchDispatchHelper.DispatchTouchInterceptListener listener) {
        touchHelper.setListener(listener);
    }
}
