package com.valrivio.photopicker.api;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.OverScroller;

/**
 * Carries a drag on after the finger leaves: tracks the touch speed, and when the finger goes up
 * fast enough, hands the distance of each animation frame to the callback until the fling stops.
 */
public class FlingRunnable implements Runnable {

    public interface OnFlingCallBack {
        void onScroll(int curX, int curY, float dx, float dy);

        ImageView getImageView();
    }

    private final OverScroller scroller;
    private final int minVelocity;
    private final int maxVelocity;
    private VelocityTracker velocityTracker;
    private OnFlingCallBack callBack;
    private int lastX;
    private int lastY;

    public FlingRunnable(Context context) {
        scroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        minVelocity = configuration.getScaledMinimumFlingVelocity();
        maxVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    public void setCallBack(OnFlingCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * A new touch: a running fling stops and the speed is tracked afresh.
     */
    public void start() {
        scroller.forceFinished(true);
        recycleVelocityTracker();
        velocityTracker = VelocityTracker.obtain();
    }

    public void addMovement(MotionEvent event) {
        if (velocityTracker != null)
            velocityTracker.addMovement(event);
    }

    /**
     * The finger went up: flings when it moved fast enough.
     */
    public void checkFling() {
        if (velocityTracker == null)
            return;
        velocityTracker.computeCurrentVelocity(1000, maxVelocity);
        int vx = (int) velocityTracker.getXVelocity();
        int vy = (int) velocityTracker.getYVelocity();
        recycleVelocityTracker();
        if (Math.max(Math.abs(vx), Math.abs(vy)) < minVelocity || callBack == null)
            return;
        lastX = 0;
        lastY = 0;
        scroller.fling(0, 0, vx, vy, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);
        callBack.getImageView().postOnAnimation(this);
    }

    public void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    @Override
    public void run() {
        if (callBack == null || !scroller.computeScrollOffset())
            return;
        int x = scroller.getCurrX();
        int y = scroller.getCurrY();
        callBack.onScroll(x, y, x - lastX, y - lastY);
        lastX = x;
        lastY = y;
        callBack.getImageView().postOnAnimation(this);
    }
}
