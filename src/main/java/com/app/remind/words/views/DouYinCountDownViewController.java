/*
 * A single shared instance that shows a floating overlay window with a countdown. show() adds the
 * layout to the WindowManager on the main thread. One second later it starts a 10-second timer
 * that ticks every second; when the timer finishes, the texts change and rewardReady becomes true.
 * The user can drag the window, and on release it slides to the nearer side edge through repeated
 * MSG_UPDATE_POSITION messages; touches are ignored while it slides. A tap after the countdown
 * opens a task activity and dismisses the window, and dismiss reports to the callback whether the
 * countdown completed during that showing.
 */
package com.app.remind.words.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.remind.words.Global;
import com.app.remind.words.LogHelper;
import com.app.remind.words.PrefClip;
import com.app.remind.words.R;
import com.app.remind.words.ViewUtil;
import com.app.remind.words.ui.activity.BaoMingLeadFlowTaskDetailActivity;
import com.valrivio.library.utils.AppUtils;

public class DouYinCountDownViewController implements View.OnTouchListener {
    /**
     * dismiss passes true only when the window was added and the countdown reached its end during
     * the same showing.
     */
    public interface OnTaskCallBack {
        void onResult(boolean success);
    }

    /**
     * Created lazily by getInstance and never cleared, so all showings reuse the same views and
     * window params.
     */
    private static DouYinCountDownViewController instance;
    private static final String TAG = DouYinCountDownViewController.class
            .getSimpleName();

    /**
     * updete shwon_pos message.
     */
    private static final int MSG_UPDATE_POSITION = 10010;

    private static final int MSG_EDGE_FLASH = 10011;

    private static final int MSG_FADE = 10012;

    /**
     * True while the snap slide runs. onTouch consumes and ignores every event until the slide
     * reaches its target.
     */
    private boolean positionLocked = false;
    private int rotation;
    private int screenWidth;
    private int screenHeight;
    private int touchSlop;
    private static final int DEFAULT_WIDTH_DP = 60;
    /**
     * Width in dp used as the window's width when testing, during a drag, how close the window is
     * to the right side of the screen.
     */
    private static int edgeWidthDp = DEFAULT_WIDTH_DP;
    public static final int SLOP_DP = 20;

    private Context context;
    private Handler handler;

    private WindowManager windowManager;

    /**
     * Filled from the display metrics in prepareLayoutParams. Each slide step moves the window by
     * density × 10 px, which is 10 dp.
     */
    private float density = 0.0f;

    private TextView countDownView;
    private TextView titleView;
    private LinearLayout rootLayout;


    private View touchView;
    private float downX;
    private float downY;

    private boolean showing = false;
    private boolean dragging = false;
    private WindowManager.LayoutParams layoutParams;
    private OnTaskCallBack taskCallBack;
    private CountDownTimer countDownTimer;

    /**
     * shown means the window was added in the current showing, and rewardReady means the countdown
     * finished. dismiss resets both, and the tap handler and callback result both require both to
     * be true.
     */
    private boolean shown;
    private boolean rewardReady;

    private DouYinCountDownViewController() {
        context = Global.getContext();
        handler = new Handler(Looper.getMainLooper());
        windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        // This main-thread handler drives the snap slide. Each MSG_UPDATE_POSITION moves x 10 dp
        // toward 0 or finalX, clamps it, applies it, and reposts itself 10 ms later until it
        // lands, then unlocks touches. For example, at density 3, going from x=600 to 1080 takes
        // 16 steps of 30 px, about 160 ms.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {

                // Locks the same monitor as show, dismiss and updateViewPosition, so a step never
                // interleaves with those calls.
                synchronized (DouYinCountDownViewController.this) {
                    switch (msg.what) {

                        case MSG_UPDATE_POSITION:
                            titleView.setAlpha(1.0f);
                            int finalX = (int) msg.obj;
                            // finalX of 0 means slide left; any other value is the right-side
                            // target.
                            if (finalX == 0) {
                                layoutParams.x = (int) (layoutParams.x - density * 10);
                                if (layoutParams.x < 0) {
                                    layoutParams.x = 0;
                                }
                            } else {
                                layoutParams.x = (int) (layoutParams.x + density * 10);
                                if (layoutParams.x > finalX) {
                                    layoutParams.x = finalX;
                                }
                            }
                            updateViewPosition(layoutParams.x, layoutParams.y);
                            if (layoutParams.x != finalX) {
                                handler.sendMessageDelayed(
                                        handler.obtainMessage(MSG_UPDATE_POSITION,
                                                finalX), 10);
                            } else {
                                positionLocked = false;
                            }

                            break;

                        case MSG_FADE:
                            titleView.setAlpha(0.5f);
                            break;
                    }
                }

            }
        };
        initViews();
        // SLOP_DP converted to pixels: the distance a touch must travel on either axis before it
        // counts as a drag.
        touchSlop = ViewUtil.dpToPx(SLOP_DP);

    }


    private void initViews() {
        rootLayout = (LinearLayout) View.inflate(context, R.layout.function_view_douyin_countdown, null);
        touchView = rootLayout.findViewById(R.id.rootView);
        titleView = rootLayout.findViewById(R.id.tvTitle);
        countDownView = rootLayout.findViewById(R.id.tvCountDownText);
        touchView.setOnTouchListener(this);
    }

    @SuppressWarnings("deprecation")
    @SuppressLint("NewApi")
    private void prepareLayoutParams(int w, int h) {
        // The first call builds the window params and places the window. Later calls only change
        // the size and keep the last position.
        if (layoutParams == null) {
            DisplayMetrics dm = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(dm);
            density = dm.density;
            int type;
            // From API 26, overlay windows must use TYPE_APPLICATION_OVERLAY; older releases use
            // TYPE_PHONE.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                Settings.canDrawOverlays(context);
                type = WindowManager.LayoutParams.TYPE_PHONE;
            }
            rotation = windowManager.getDefaultDisplay().getRotation();
            Point size = new Point();
            windowManager.getDefaultDisplay().getSize(size);

            screenWidth = size.x;
            screenHeight = size.y;
            // Not focusable and not touch-modal, so key input and touches outside the window go to
            // whatever is underneath.
            layoutParams = new WindowManager.LayoutParams(w, h, type,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                            | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
                            | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT);

            layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
            layoutParams.x = 0;
            // The starting spot is the left edge, two thirds of the way down. For example, a 1920
            // px tall screen gives y=1280.
            layoutParams.y = 2 * screenHeight / 3;

        } else {

            LogHelper.logDebug("reuseSavedWindowMangerPosition w:" + w + " h: " + h);

            layoutParams.width = w;
            layoutParams.height = h;
        }

    }

    // synchronized to prevent race conditions
    private synchronized void updateViewPosition(float x, float y) {
        // Only negative values are clamped, to 0; positions past the right or bottom edge are
        // passed through unchanged. Any exception from updateViewLayout, such as when the view is
        // not attached, is discarded.
        LogHelper.logDebug("updateViewPosition :" + x + " , " + y);

        layoutParams.x = (int) x;
        layoutParams.y = (int) y;
        if (layoutParams.x < 0) {
            layoutParams.x = 0;
        }
        if (layoutParams.y < 0) {
            layoutParams.y = 0;
        }
        layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        try {
            windowManager.updateViewLayout(rootLayout, layoutParams);
        } catch (Throwable e) {
        }
    }

    public static DouYinCountDownViewController getInstance() {
        if (instance == null) {
            instance = new DouYinCountDownViewController();
        }
        return instance;
    }

    /**
     * Cancels the timer, queues a snap, removes the window and reports the result, then clears the
     * flags so the next show starts fresh. If removeView throws, the exception is logged and the
     * callback and flag reset are skipped.
     */
    public synchronized void dismiss() {
        if (windowManager != null) {
            try {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                snapToEdge();
                showing = false;
                handler.removeMessages(MSG_EDGE_FLASH);
                handler.removeMessages(MSG_FADE);
                windowManager.removeView(rootLayout);
                if (taskCallBack != null) {
                    taskCallBack.onResult(shown && rewardReady);
                }
                shown = false;
                rewardReady = false;
            } catch (Exception e) {
                LogHelper.logWarn(TAG, "removeView " + e);
            }

        }
    }


    /**
     * The callback is replaced on every call, even while the window is already showing. Adding the
     * view is posted to the main thread, and the entrance animation runs on every call.
     */
    public synchronized void show(OnTaskCallBack onTaskCallBack) {
        this.taskCallBack = onTaskCallBack;
        if (layoutParams == null) {
            initLayoutParams();
        }
        if (!showing) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    synchronized (DouYinCountDownViewController.this) {
                        try {
                            // Cleared so a reward earned in an earlier showing cannot carry over.
                            rewardReady = false;
                            touchView.setOnTouchListener(DouYinCountDownViewController.this);
                            windowManager.addView(rootLayout, layoutParams);
                            showing = true;
                            shown = true;
                            // The countdown starts one second after the window appears. It runs
                            // for 10 s with 1 s ticks, and each tick shows the whole seconds
                            // remaining, truncated.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    countDownTimer = new CountDownTimer(10 * 1000, 1 * 1000) {
                                        @Override
                                        public void onFinish() {
                                            // Both timer callbacks return early once the window is
                                            // no longer showing.
                                            if (!showing) {
                                                return;
                                            }
                                            titleView.setText("点此返回提词宝");
                                            countDownView.setText("领佣金");
                                            rewardReady = true;
                                            touchView.findViewById(R.id.ivBack).setVisibility(View.VISIBLE);
                                        }

                                        @Override
                                        public void onTick(long millisUntilFinished) {
                                            if (!showing) {
                                                return;
                                            }
                                            titleView.setText("距领赏金还剩");
                                            countDownView.setText(millisUntilFinished / 1000 + "s");
                                        }
                                    };
                                    countDownTimer.start();
                                }
                            }, 1000);

                        } catch (Throwable e) {
                            showing = false;
                            shown = false;
                            LogHelper.logWarn(TAG, "addView " + e);
                        }

                    }

                }
            });
        }

        animateIn();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (positionLocked) {
            return true;
        }
        // Raw screen coordinates are used because the window itself moves under the finger.
        float x = event.getRawX();
        float y = event.getRawY();
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:

                downX = x;
                downY = y;
                dragging = false;

                break;

            case MotionEvent.ACTION_MOVE:
                // Once movement passes touchSlop on either axis, dragging stays true, so the rest
                // of the gesture is treated as a drag until release.
                if (dragging || Math.abs(x - downX) > touchSlop
                        || Math.abs(y - downY) > touchSlop) {
                    dragging = true;
                    // Sends an edge message when the window is near the left side and the finger
                    // moves left, or near the right side (using edgeWidthDp as the width) and the
                    // finger moves right.
                    if (layoutParams.x <= touchSlop && x <= downX) {
                        handler.sendEmptyMessage(MSG_EDGE_FLASH);
                    } else if ((screenWidth - layoutParams.x
                            - ViewUtil.dpToPx(edgeWidthDp)) <= touchSlop
                            && x >= downX) {
                        handler.sendEmptyMessage(MSG_EDGE_FLASH);
                    }

                    // Centres the window horizontally on the finger and puts its bottom edge at
                    // the finger. For example, a finger at (500, 900) with a 200×100 window gives
                    // (400, 800).
                    updateViewPosition(x - rootLayout.getWidth() / 2,
                            y - rootLayout.getHeight());
                }

                break;

            case MotionEvent.ACTION_UP:
                if (dragging
                        || Math.abs(x - downX) > touchSlop
                        || Math.abs(y - downY) > touchSlop) {
                    updateViewPosition(x - rootLayout.getWidth() / 2,
                            y - rootLayout.getHeight());
                    // Clears the down point, then slides the window to the nearer side from where
                    // it was dropped.
                    downX = downY = 0;
                    snapToEdge();
                } else {
                    // a tap returns to the task page once the countdown has finished
                    if (shown && rewardReady) {
                        AppUtils.launchActivity(v.getContext(), BaoMingLeadFlowTaskDetailActivity.class.getName());
                        dismiss();
                    }
                }

                break;
            default:
                break;

        }
        // Returning true consumes every event, so the window receives the whole gesture sequence.
        return true;
    }


    private void initLayoutParams() {
        prepareLayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Grows and fades the window in from nothing over one second with an overshoot. Because it is
     * posted after show's own post, it runs after the queued addView.
     */
    private void animateIn() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (DouYinCountDownViewController.this) {
                    if (rootLayout == null) {
                        return;
                    }
                    rootLayout.clearAnimation();
                    rootLayout.setAlpha(0f);
                    rootLayout.setScaleX(0f);
                    rootLayout.setScaleY(0f);
                    rootLayout.animate()
                            .alpha(1.0f)
                            .scaleX(1.0f)
                            .scaleY(1.0f)
                            .setDuration(1000)
                            .setInterpolator(new AnticipateOvershootInterpolator())
                            .start();


                }
            }
        });
    }

    public boolean isShowing() {
        return showing;
    }

    /**
     * Before the window has a position, it comes from stored preferences, keyed by orientation
     * (rotations 0 and 2 use the portrait keys); afterwards the drop position is used. Defaults
     * are the right edge and one third down.
     */
    public void snapToEdge() {
        // Runs on the main thread. It locks touches before queuing the slide, and the slide
        // unlocks them when it arrives.
        handler.post(new Runnable() {

            @Override
            public void run() {
                positionLocked = true;

                // The screen size is re-read on every snap so the target follows rotation.
                rotation = windowManager.getDefaultDisplay().getRotation();
                Point size = new Point();
                windowManager.getDefaultDisplay().getSize(size);

                screenWidth = size.x;
                screenHeight = size.y;
                int x, y;
                if (rotation == 0 || rotation == 2) {
                    x = PrefClip.getInt(context, "float_view_port_x",
                            screenWidth);
                    y = PrefClip.getInt(context, "float_view_port_y",
                            screenHeight / 3);
                } else {
                    x = PrefClip
                            .getInt(context, "float_view_land_x", screenWidth);
                    y = PrefClip.getInt(context, "float_view_land_Y",
                            screenHeight / 3);
                }

                // The stored or default position is applied only when no window params exist yet;
                // otherwise the current position is kept.
                if (layoutParams == null) {
                    initLayoutParams();
                    layoutParams.x = x;
                    layoutParams.y = y;
                }

                // The side is picked by comparing the window's left edge with the screen's
                // midpoint. For example, with a 1080 px wide screen, x=600 is past 540 and targets
                // 1080, while x=300 targets 0.
                x = layoutParams.x > screenWidth / 2 ? screenWidth : 0;

                handler.sendMessage(handler.obtainMessage(MSG_UPDATE_POSITION,
                        x));
            }
        });
    }

}
