/*
 * Classifies the touch stream of one view as a long-press drag, a two-finger scale or a
 * pass-through, and reports the results to a single listener. handleTouchEvent must be fed every
 * event in order. ACTION_DOWN arms a 200 ms main-thread timer, ACTION_POINTER_DOWN starts scaling,
 * ACTION_MOVE either scales, cancels the timer or forwards the move, and UP or CANCEL clears
 * everything. The boolean result tells the caller to consume the event; it becomes true once the
 * long press has fired or a second finger has gone down.
 */
package com.app.remind.words.views;

import android.content.Context;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.valrivio.library.utils.DensityUtils;

public class TouchDispatchHelper {

    private int touchSlop;
    private float downRawX;
    private float downRawY;

    private Handler handler;
    private ViewGroup.LayoutParams layoutParams;
    private View view;
    private boolean longPressed;
    private boolean pointerDown;
    /**
     * Scale anchor halfway between the first two pointers. It is fixed when the second pointer
     * goes down and is not updated during moves.
     */
    private PointF midPoint = new PointF();
    private float lastSpanX;
    private float lastSpanY;
    private boolean scaling;
    private DispatchTouchInterceptListener listener;
    private static float SCALE_THRESHOLD = 0.9f;

    /**
     * Reads pointer indices 0 and 1 directly, so the event must carry at least two pointers.
     */
    public static void calculateMidPoint(PointF point, MotionEvent event) {
        point.set((event.getX(0) + event.getX(1)) / 2,
                (event.getY(0) + event.getY(1)) / 2);
    }

    /**
     * 计算两点在X方向上的距离
     */
    public static float getSpanX(MotionEvent me) {
        float x = 0;

        // A single-pointer event makes getX(1) throw IllegalArgumentException, so the span reads
        // as 0 instead of failing.
        try {
            x = me.getX(0) - me.getX(1);
        } catch (IllegalArgumentException e) {
            x = 0;
        }

        return Math.abs(x);
    }

    /**
     * 计算两点在Y方向上的距离
     */
    public static float getSpanY(MotionEvent me) {
        float y = 0;

        try {
            y = me.getY(0) - me.getY(1);
        } catch (IllegalArgumentException e) {
            y = 0;
        }

        return Math.abs(y);
    }

    public TouchDispatchHelper(Context context, View view) {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        handler = new Handler(Looper.getMainLooper());
        this.view = view;
    }

    public boolean handleTouchEvent(MotionEvent ev) {
        int actionMasked = ev.getAction() & MotionEvent.ACTION_MASK;
        switch (actionMasked) {
            case MotionEvent.ACTION_DOWN:
                layoutParams = view.getLayoutParams();
                longPressed = false;
                downRawX = ev.getRawX();
                downRawY = ev.getRawY();
                float downX = ev.getX();
                float downY = ev.getY();
                // A press inside a 41 dp square at the bottom-right of the view's layout size is
                // declined before the listener or the timer sees it, so no long press can start
                // there. For example, with width 600 px and 41 dp = 123 px, downX must exceed 477.
                if (downX > layoutParams.width - DensityUtils.dp2px(view.getContext(), 41)
                        && downY >= layoutParams.height - DensityUtils.dp2px(view.getContext(), 41)) {
                    return false;
                }

                // onTouchDown is skipped if pointerDown survived from an earlier gesture that
                // never delivered UP or CANCEL.
                if (listener != null && !pointerDown) {
                    listener.onTouchDown(ev);
                }
                // If nothing cancels it within 200 ms, the press counts as a long press: later
                // moves go to onTouchMove and every event is reported as consumed.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        longPressed = true;
                    }
                }, 200);
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                pointerDown = true;
                // A second finger cancels a long press that has not fired yet.
                handler.removeCallbacksAndMessages(null);
                lastSpanX = getSpanX(ev);
                lastSpanY = getSpanY(ev);

                // Scaling starts only if the fingers are more than 10 px apart on at least one
                // axis, which keeps the ratios below from dividing by a near-zero span.
                if (lastSpanX > 10 || lastSpanY > 10) {
                    scaling = true;
                    calculateMidPoint(midPoint, ev);
                }

                break;
            case MotionEvent.ACTION_MOVE:
                // With three or more fingers, the move is consumed without scaling or forwarding.
                if(ev.getPointerCount()>2){
                    return true;
                }
                if (!longPressed) {
                    float newRawX = ev.getRawX();
                    float newRawY = ev.getRawY();

                    float spanX, spanY;
                    float goalSpanX = 1;
                    float goalSpanY = 1;
                    if (scaling) {
                        spanX = getSpanX(ev);
                        spanY = getSpanY(ev);
                        // The factor is relative to the previous move, not to the span at
                        // pointer-down. For example, lastSpanX 200 and spanX 220 give 1.1, and the
                        // next move is then measured from 220.
                        goalSpanX = lastSpanX > 0 ? spanX / lastSpanX : 1;
                        goalSpanY = lastSpanY > 0 ? spanY / lastSpanY : 1;
                        // With spans of 220 x 50 and a prior X span of 200, the call is
                        // onScale(1.1, 1, midPoint).
                        if (spanX > touchSlop || spanY > touchSlop) {
                            // 目标来在一个方向的值，需要在另一个方向保持不变
                            if (spanX > spanY) {
                                if (listener != null) {
                                    listener.onScale(goalSpanX, 1, midPoint);
                                }
                            } else {
                                if (listener != null) {
                                    listener.onScale(1, goalSpanY, midPoint);
                                }
                            }

                        }
                        // Spans are stored even when no scale was reported, so changes during
                        // moves below the slop are not carried into a later factor.
                        lastSpanX = spanX;
                        lastSpanY = spanY;
                    } else {
                        float distanceX = newRawX - downRawX;
                        float distanceY = newRawY - downRawY;
                        // Only vertical travel beyond the touch slop cancels the pending long
                        // press; horizontal travel of any size leaves it armed.
                        if (Math.abs(distanceY) > touchSlop) {
                            handler.removeCallbacksAndMessages(null);
                        }
                    }
                } else {
                    // After the long press has fired, moves reach the listener only if no second
                    // finger has joined this gesture.
                    if (listener != null && !pointerDown) {
                        listener.onTouchMove(ev);
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // UP or CANCEL resets all gesture state. onTouchUp fires even for a down that was ignored in
                // the corner region.
                longPressed = false;
                pointerDown = false;
                scaling = false;
                handler.removeCallbacksAndMessages(null);

                if (listener != null) {
                    listener.onTouchUp(ev);
                }
                break;
            default:
                break;
        }

        // pointerDown stays true after ACTION_POINTER_UP, so the rest of any gesture that ever had
        // two fingers is consumed.
        if (longPressed || pointerDown) {
            return true;
        }
        return false;
    }


    public void setListener(DispatchTouchInterceptListener listener) {
        this.listener = listener;
    }

    public interface DispatchTouchInterceptListener {

        void onTouchDown(MotionEvent ev);

        void onScale(float goalSpanX, float goalSpanY, PointF midPoint);

        void onTouchMove(MotionEvent ev);

        void onTouchUp(MotionEvent ev);
    }

}
