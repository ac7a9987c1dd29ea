/*
 * The owner passes every touch event to trackEvent and calls startFling on release. Once started,
 * run keeps reposting itself until the scroller finishes or stopFling forces it to end.
 * cancelFling also throws away a half-tracked gesture.
 */
package com.valrivio.library.widget.photoview;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.OverScroller;

/**
 * Carries a drag on after the finger leaves: trackEvent records the moves, startFling turns their
 * last velocity into a decelerating scroll and hands each frame's position and step (dx, dy) to the
 * OnFlingCallBack, on its image view's animation frames, until the scroll stops or stopFling.
 */
public class FlingRunnable implements Runnable {

    private final OverScroller scroller;
    private final int minVelocity;
    private final int maxVelocity;
    /**
     * The tracker is obtained by the first tracked event and recycled by clearTracker, so each
     * gesture starts with a fresh one.
     */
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

    public void setOnFlingCallBack(OnFlingCallBack callBack) {
        this.callBack = callBack;
    }

    public void trackEvent(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
    }

    public void startFling() {
        if (velocityTracker == null || callBack == null) {
            return;
        }
        // Velocity is measured in pixels per second and clamped to the system's maximum fling
        // speed.
        velocityTracker.computeCurrentVelocity(1000, maxVelocity);
        int velocityX = (int) velocityTracker.getXVelocity();
        int velocityY = (int) velocityTracker.getYVelocity();
        clearTracker();
        // A fling starts only if one axis reaches the system minimum; a slower release ends here
        // with nothing posted.
        if (Math.abs(velocityX) < minVelocity && Math.abs(velocityY) < minVelocity) {
            return;
        }
        lastX = 0;
        lastY = 0;
        // The scroller starts at the origin with no bounds, so positions are distances from the
        // release point. Because lastX and lastY are 0, the first step equals the first position.
        scroller.fling(0, 0, velocityX, velocityY, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);
        callBack.getImageView().postOnAnimation(this);
    }

    public void stopFling() {
        scroller.forceFinished(true);
        if (callBack != null) {
            callBack.getImageView().removeCallbacks(this);
        }
    }

    public void cancelFling() {
        stopFling();
        clearTracker();
    }

    private void clearTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    @Override
    public void run() {
        // Once the scroller has finished, or stopFling has forced it to finish, this returns
        // without reposting, which ends the loop.
        if (callBack == null || !scroller.computeScrollOffset()) {
            return;
        }
        int x = scroller.getCurrX();
        int y = scroller.getCurrY();
        // dx and dy are the moves since the last frame: positions 30 and then 52 give a step of
        // 22.
        callBack.onFling(x, y, x - lastX, y - lastY);
        lastX = x;
        lastY = y;
        callBack.getImageView().postOnAnimation(this);
    }

    public interface OnFlingCallBack {
        void onFling(int x, int y, float dx, float dy);

        ImageView getImageView();
    }
}
