/*
 * Tracks the touch stream of one view and turns it into drag moves or two-finger scale factors for
 * a single listener. Dragging is decided at ACTION_DOWN, with no delay, by the lockEnabled flag
 * alone; once set, every later one-finger move goes to onTouchMove. Without it, a second finger
 * drives onScale with per-move span ratios along the dominant axis. UP or CANCEL resets the
 * gesture. The result is true while dragging or after a second finger has gone down.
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

public class WidgetTouchDispatchHelper {

    private int touchSlop;
    private float downRawX;
    private float downRawY;

    private Handler handler;
    private ViewGroup.LayoutParams layoutParams;
    private View view;
    private boolean dragging;
    private boolean pointerDown;
    private PointF midPoint = new PointF();
    private float lastSpanX;
    private float lastSpanY;
    private boolean scaling;
    private DispatchTouchInterceptListener listener;
    private static float SCALE_THRESHOLD = 0.9f;

    /**
     * Read only at ACTION_DOWN, so a change during a gesture takes effect with the next press.
     */
    private boolean lockEnabled;

    public static void calculateMidPoint(PointF point, MotionEvent event) {
        // Reads pointer indices 0 and 1 directly, so the event must carry at least two pointers.
        point.set((event.getX(0) + event.getX(1)) / 2,
                (event.getY(0) + event.getY(1)) / 2);
    }

    /**
     * 计算两点在X方向上的距离
     */
    public static float getSpanX(MotionEvent me) {
        float x = 0;

        // A single-pointer event makes getX(1) throw IllegalArgumentException, and the span is
        // then 0.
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

    public WidgetTouchDispatchHelper(Context context, View view) {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        handler = new Handler(Looper.getMainLooper());
        this.view = view;
    }

    public boolean handleTouchEvent(MotionEvent ev) {
        int actionMasked = ev.getAction() & MotionEvent.ACTION_MASK;
        switch (actionMasked) {
            case MotionEvent.ACTION_DOWN:
                layoutParams = view.getLayoutParams();
                downRawX = ev.getRawX();
                downRawY = ev.getRawY();

                // Only UP or CANCEL clears dragging, so once set it lasts for the whole gesture.
                if (lockEnabled) {
                    dragging = true;
                }
                if (listener != null && !pointerDown) {
                    listener.onTouchDown(ev);
                }
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                pointerDown = true;
                handler.removeCallbacksAndMessages(null);
                lastSpanX = getSpanX(ev);
                lastSpanY = getSpanY(ev);

                // Scaling begins only when the fingers are more than 10 px apart on at least one
                // axis.
                if (lastSpanX > 10 || lastSpanY > 10) {
                    scaling = true;
                    calculateMidPoint(midPoint, ev);
                }

                break;
            case MotionEvent.ACTION_MOVE:
                // Moves with three or more fingers are consumed and otherwise ignored.
                if (ev.getPointerCount() > 2) {
                    return true;
                }
                if (!dragging) {
                    float newRawX = ev.getRawX();
                    float newRawY = ev.getRawY();

                    float spanX, spanY;
                    float goalSpanX = 1;
                    float goalSpanY = 1;
                    if (scaling) {
                        spanX = getSpanX(ev);
                        spanY = getSpanY(ev);
                        // Ratios are taken against the previous move; for example, a last span of
                        // 200 and a new one of 180 give 0.9.
                        goalSpanX = spanX / lastSpanX;
                        goalSpanY = spanY / lastSpanY;
                        // No scale is sent until one span exceeds the touch slop, and then only
                        // for the wider axis, with 1 on the other.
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
                        // Spans are updated on every scaling move, whether or not a scale was
                        // reported.
                        lastSpanX = spanX;
                        lastSpanY = spanY;
                    } else {
                        float distanceX = newRawX - downRawX;
                        float distanceY = newRawY - downRawY;
                        if (Math.abs(distanceY) > touchSlop) {
                            handler.removeCallbacksAndMessages(null);
                        }
                    }
                } else {
                    // While dragging, a move is forwarded only if no second finger has joined this
                    // gesture.
                    if (listener != null && !pointerDown) {
                        listener.onTouchMove(ev);
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // UP or CANCEL clears all gesture state and always calls onTouchUp.
                dragging = false;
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

        // Because pointerDown survives ACTION_POINTER_UP, a gesture that ever had two fingers
        // stays consumed until UP or CANCEL.
        if (dragging || pointerDown) {
            return true;
        }
        return false;
    }


    public void setListener(DispatchTouchInterceptListener listener) {
        this.listener = listener;
    }

    public void setLockEnabled(boolean lockEnabled) {
        this.lockEnabled = lockEnabled;
    }

    public interface DispatchTouchInterceptListener {
        void onTouchDown(MotionEvent ev);

        void onScale(float goalSpanX, float goalSpanY, PointF midPoint);

        void onTouchMove(MotionEvent ev);

        void onTouchUp(MotionEvent ev);
    }

}
