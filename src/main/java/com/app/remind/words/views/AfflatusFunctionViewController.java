/*
 * Keeps one floating icon in a system overlay window; the user can drag or tap it, and after a
 * drag it slides to the nearest side edge. A single lazily created instance owns the inflated
 * view, its window layout params and a main-looper handler. showFloatView adds the window and
 * animates it in, onTouch moves it, and snapToEdge runs a step-by-step slide through handler
 * messages. The last resting position is saved per orientation in preferences and read back both
 * when the window is first laid out and before each snap. Most methods and posted runnables lock
 * the instance because touch handling, handler messages and public calls share the layout params.
 */
package com.app.remind.words.views;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.remind.words.FloatPlayView;
import com.app.remind.words.Global;
import com.app.remind.words.LogHelper;
import com.app.remind.words.PrefClip;
import com.app.remind.words.R;
import com.app.remind.words.ViewUtil;
import com.app.remind.words.floats.myFloat.AfflatusFloat;
import com.app.remind.words.ui.activity.FloatCameraSettingActivity;
import com.valrivio.library.manager.ActivityManager;

public class AfflatusFunctionViewController implements View.OnTouchListener {

    public static final int DEFAULT_MARGIN = 20;
    private static final String TAG = "AfflatusFunctionViewController";
    private static final int MSG_SNAP_STEP = 10010;
    private static final int MSG_HIDE_TO_EDGE = 10011;
    private static final int MSG_FADE = 10012;
    /**
     * Width in dp subtracted from the right side when onTouch tests whether the icon is near that
     * edge.
     */
    private static final int DEFAULT_SNAP_SIZE = 60;
    private static int edgeDistance = DEFAULT_SNAP_SIZE;
    private static AfflatusFunctionViewController instance;
    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    private RelativeLayout iconLayout;
    private TextView iconTextView;
    private float downX;
    private float downY;
    /**
     * Drag threshold in pixels (20 dp, set in the constructor); also the distance from the left
     * edge that counts as near it.
     */
    private int edgeThreshold;
    private int screenWidth;
    private int screenHeight;
    /**
     * Last read display rotation; it decides whether the portrait or landscape preference keys are
     * used when a position is saved or restored.
     */
    private int rotation;
    /**
     * True while a snap is running; onTouch consumes and ignores every event until the slide
     * reaches its edge.
     */
    private boolean positionLocked = false;
    /**
     * Display density, read when the layout params are first built; each snap step moves ten times
     * this many pixels.
     */
    private float density = 0;
    private Handler handler;
    // 是否显示悬浮窗
    private boolean shown = false;
    // 标记volatile，是为了保证可见性，让涉及到线程间变量的操作，每次都从主内存取值，
    private volatile String sourceName = "";
    private volatile String sourceTag = "";
    /**
     * Running it shows the float view again.
     */
    private Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            showFloatView();
        }
    };

    /**
     * Does nothing; fadeOutRunnable posts it 600 ms after removal.
     */
    Runnable emptyRunnable = new Runnable() {
        @Override
        public void run() {
        }
    };
    /**
     * Fades and shrinks the whole view to nothing over one second, then removes the window when
     * the animation ends; returns early if there is no view.
     */
    private Runnable fadeOutRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (AfflatusFunctionViewController.this) {
                if (rootView == null) {
                    return;
                }
                rootView.animate().alpha(0f).scaleX(0f).scaleY(0f).setDuration(1000)
                        .setInterpolator(new AnticipateOvershootInterpolator())
                        .setListener(new Animator.AnimatorListener() {

                            @Override
                            public void onAnimationStart(Animator animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                removeFloatView();
                                handler.postDelayed(emptyRunnable, 600);
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }
                        }).start();
            }
        }
    };
    // 位置是否移动
    private boolean moved = false;
    private Context context;
    private RelativeLayout rootView;

    /**
     * Runs once, through getInstance. The handler is bound to the main looper, so messages sent
     * from any thread are processed on the UI thread.
     */
    private AfflatusFunctionViewController() {
        context = Global.getContext();
        handler = new Handler(Looper.getMainLooper());
        windowManager = (WindowManager) context.getSystemService("window");
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                synchronized (AfflatusFunctionViewController.this) {
                    switch (msg.what) {
                        // Each step restores full opacity and moves density times 10 pixels toward
                        // finalX, clamped so it never passes it, then repeats after 10 ms. With
                        // density 3 and a start at 600 on a 1080-wide screen, finalX is 1080 and
                        // 16 steps of 30 px reach it in about 160 ms. On arrival the lock is
                        // released and the final position is saved for the current orientation.
                        case MSG_SNAP_STEP:
                            iconTextView.setAlpha(1f);
                            int finalX = (Integer) msg.obj;
                            if (finalX == 0) {
                                layoutParams.x -= density * 10;
                                if (layoutParams.x < 0) {
                                    layoutParams.x = 0;
                                }
                            } else {
                                layoutParams.x += density * 10;
                                if (layoutParams.x > finalX) {
                                    layoutParams.x = finalX;
                                }
                            }
                            updateViewPosition(layoutParams.x, layoutParams.y);
                            if (layoutParams.x != finalX) {
                                handler.sendMessageDelayed(handler.obtainMessage(MSG_SNAP_STEP, finalX), 10);
                            } else {
                                positionLocked = false;
                                if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180) {
                                    PrefClip.putInt(context, "float_view_port_x", layoutParams.x);
                                    PrefClip.putInt(context, "float_view_port_y", layoutParams.y);
                                } else {
                                    PrefClip.putInt(context, "float_view_land_x", layoutParams.x);
                                    PrefClip.putInt(context, "float_view_land_Y", layoutParams.y);
                                }
                            }
                            break;
                        case MSG_HIDE_TO_EDGE:
                            break;
                        // Dims the icon to half opacity; the next snap step sets it back to full.
                        case MSG_FADE: {
                            iconTextView.setAlpha(0.5f);
                            break;
                        }
                    }
                }
            }
        };
        // The views have to exist before touch listeners are bound, so inflation runs here in the
        // constructor.
        initViews();
        edgeThreshold = ViewUtil.dpToPx(20);
    }

    /**
     * 初始化窗口参数
     *
     */
    private void initLayoutParams(int width, int height) {
        // Builds the params only on the first call; later calls just change width and height and
        // keep the current x and y. The first call also reads density, rotation and screen size
        // and restores the saved position for that orientation. The default is the right edge two
        // thirds of the way down, for example (1080, 1280) on a 1080 by 1920 screen.
        if (layoutParams == null) {
            DisplayMetrics dm = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(dm);
            density = dm.density;
            int type;
            // API 26 and later need the application overlay window type for an app's floating
            // windows; older releases use the system alert type.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                type = /*WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY*/2038;
            } else {
                Settings.canDrawOverlays(context);
                type = /*WindowManager.LayoutParams.TYPE_SYSTEM_ALERT*/2002;
            }
            rotation = windowManager.getDefaultDisplay().getRotation();
            Point point = new Point();
            windowManager.getDefaultDisplay().getSize(point);
            screenWidth = point.x;
            screenHeight = point.y;
            int x;
            int y;
            if (rotation == 0 || rotation == 2) {
                x = PrefClip.getInt(context, "float_view_port_x", screenWidth);
                y = PrefClip.getInt(context, "float_view_port_y", screenHeight * 2 / 3);
            } else {
                x = PrefClip.getInt(context, "float_view_land_x", screenWidth);
                y = PrefClip.getInt(context, "float_view_land_Y", screenHeight * 2 / 3);
            }
            layoutParams = new android.view.WindowManager.LayoutParams(
                    width,
                    height,
                    type,
                    262184,
                    -3);
            // Top-left gravity makes x and y absolute offsets from the screen's top-left corner.
            layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
            layoutParams.x = x;
            layoutParams.y = y;
        } else {
            LogHelper.logDebug("reuseSavedWindowMangerPosition w:" + width + " h: " + height);
            layoutParams.width = width;
            layoutParams.height = height;
        }
    }

    /**
     * Touch handling replaces click handling: onTouch always returns true, so taps are recognised
     * there and not by a click listener.
     */
    private void bindTouchListeners() {
        iconLayout.setOnTouchListener(this);
        iconLayout.setOnClickListener(null);
    }

    /**
     * Every position change goes through here. Coordinates are truncated to ints, clamped at 0 on
     * the left and top only, and applied to the window. updateViewLayout throws when the view is
     * not attached, for example after removal, so failures are swallowed.
     */
    private synchronized void updateViewPosition(float x, float y) {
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
            windowManager.updateViewLayout(rootView, layoutParams);
        } catch (Throwable throwable) {
            // nothing to do
        }
    }

    /**
     * Creates the single instance on the first call and returns the same one afterwards.
     */
    public static AfflatusFunctionViewController getInstance() {
        if (instance == null) {
            instance = new AfflatusFunctionViewController();
        }
        return instance;
    }

    /**
     * rootView is the view added to the window; iconLayout is the inner area that receives
     * touches.
     */
    private void initViews() {
        rootView = (RelativeLayout) View.inflate(context, R.layout.fuction_afflatus_icon, null);
        iconTextView = (TextView) rootView.findViewById(R.id.float_image);
        iconLayout = (RelativeLayout) rootView.findViewById(R.id.float_image_rl);
        setupAnimations();
        bindTouchListeners();
    }

    /**
     * 移除悬浮窗
     */
    public synchronized void removeFloatView() {
        // snapToEdge only posts a runnable, so the slide runs after the view is removed: its
        // window updates fail quietly, but it still updates the params and saved position used by
        // the next show. Pending hide and fade messages are dropped. removeView failures, such as
        // when the view was never added, are only logged.
        if (windowManager != null) {
            try {
                snapToEdge();
                shown = false;
                handler.removeMessages(MSG_HIDE_TO_EDGE);
                handler.removeMessages(MSG_FADE);
                windowManager.removeView(rootView);
                LogHelper.logWarn(TAG, "removeView");
            } catch (Exception e) {
                LogHelper.logWarn(TAG, "removeView " + e);
            }
        }
    }

    /**
     * 设置悬浮窗的数据来源
     *
     * @param source
     * @param sourceTag
     */
    public void setSource(String source, String sourceTag) {
        // Both fields are volatile, so other threads see the new values; the two assignments are
        // separate writes.
        this.sourceName = source;
        this.sourceTag = sourceTag;
    }

    /**
     * Adding the window is posted to the main thread, and shown becomes true only inside that
     * runnable, so two calls before it runs both post an add; the later add fails and is logged.
     * The grow-in animation is posted on every call, so each call replays it even if the window
     * was already showing.
     */
    public synchronized void showFloatView() {
        if (layoutParams == null) {
            initDefaultLayoutParams();
        }
        if (!shown) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    synchronized (AfflatusFunctionViewController.this) {
                        LogHelper.logDebug(TAG, "floatImage");
                        try {
                            iconLayout.setOnTouchListener(AfflatusFunctionViewController.this);
                            iconLayout.setOnClickListener(null);
                            windowManager.addView(rootView, layoutParams);
                            shown = true;
                        } catch (Throwable e) {
                            LogHelper.logError(TAG, "showFloatView e = " + e);
                        }
                    }
                }
            });
        }
        animateShow();
    }

    /**
     * 显示悬浮球
     */
    public synchronized void show() {
        showFloatView();
    }

    /**
     * 触摸事件
     *
     * @param view  View
     * @param event MotionEvent
     * @return True if the listener has consumed the event, false otherwise.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Events are swallowed while a snap is running, so a drag cannot work against the slide.
        if (positionLocked) {
            return true;
        }
        float currentX = event.getRawX();
        float currentY = event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = currentX;
                downY = currentY;
                moved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // A move counts as a drag once the finger has gone more than edgeThreshold from
                // the down point on either axis, and it stays a drag for the rest of the gesture.
                // The window is placed so the finger sits at the icon's horizontal centre and
                // bottom edge.
                if (moved || Math.abs(currentX - downX) > edgeThreshold || Math.abs(currentY - downY) > edgeThreshold) {
                    moved = true;
                    int x = layoutParams.x;
                    // Near-edge tests: left when x is within the threshold of 0 and the finger is
                    // moving left; right when the space to the right edge, minus 60 dp, is within
                    // the threshold and the finger is moving right.
                    if (x <= edgeThreshold && currentX <= downX) {
                        LogHelper.logDebug("ACTION_MOVE1");
                        handler.sendEmptyMessage(MSG_HIDE_TO_EDGE);
                    } else if (screenWidth - x - ViewUtil.dpToPx(edgeDistance) <= edgeThreshold && currentX >= downX) {
                        LogHelper.logDebug("ACTION_MOVE2");
                        handler.sendEmptyMessage(MSG_HIDE_TO_EDGE);
                    }
                    updateViewPosition(currentX - rootView.getWidth() / 2, currentY - rootView.getHeight());
                }
                break;
            case MotionEvent.ACTION_UP:
                // A drag saves the drop position first, because snapToEdge reads its starting
                // point back from preferences and not from the current params.
                if (moved || Math.abs(currentX - downX) > edgeThreshold || Math.abs(currentY - downY) > edgeThreshold) {
                    updateViewPosition(currentX - rootView.getWidth() / 2, currentY - rootView.getHeight());
                    LogHelper.logDebug("ACTION_UP y " + (currentY - rootView.getHeight()));
                    downX = 0;
                    downY = 0;
                    // Rotation is read again so the position is stored under the keys for the
                    // orientation now in use.
                    rotation = windowManager.getDefaultDisplay().getRotation();
                    if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180) {
                        PrefClip.putInt(context, "float_view_port_x", layoutParams.x);
                        PrefClip.putInt(context, "float_view_port_y", layoutParams.y);
                    } else {
                        PrefClip.putInt(context, "float_view_land_x", layoutParams.x);
                        PrefClip.putInt(context, "float_view_land_Y", layoutParams.y);
                    }
                    snapToEdge();
                } else {
                    if (!FloatPlayView.getInstance().isAttached()) {
                        removeFloatView();
                        ActivityManager.getInstance().finishActivityOfClass(FloatCameraSettingActivity.class);
                        AfflatusFloat.getInstance().show("");
                    }
                }
                break;
        }
        // Always consumes the event, so no click or long click fires on iconLayout.
        return true;
    }

    private void initDefaultLayoutParams() {
        initLayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Re-applies the current params on the main thread and logs failures such as a detached view.
     */
    private void updateFloatView() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    windowManager.updateViewLayout(rootView, layoutParams);
                } catch (Throwable e) {
                    LogHelper.logWarn(TAG, "updateFloatView e=" + e);
                }
            }
        });
    }

    /**
     * Starts from invisible and zero scale, so the view grows in to full size over one second with
     * an overshoot.
     */
    private void animateShow() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (AfflatusFunctionViewController.this) {
                    if (rootView == null) {
                        return;
                    }
                    rootView.clearAnimation();
                    rootView.setAlpha(0f);
                    rootView.setScaleX(0f);
                    rootView.setScaleY(0f);
                    rootView.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(1000)
                            .setInterpolator(new AnticipateOvershootInterpolator()).start();
                }
            }
        });
    }

    private void setupAnimations() {
    }

    public TextView getIconTextView() {
        return iconTextView;
    }

    public String getSourceTag() {
        return sourceTag;
    }

    public boolean isShown() {
        return shown;
    }

    /**
     * Runs on the main thread: locks touches, reads rotation and screen size again, reloads the
     * saved position for that orientation and picks a side edge. An x greater than half the width
     * goes right, otherwise left: x 600 on a 1080-wide screen snaps to 1080, and x 540 snaps to 0.
     * The slide itself is the MSG_SNAP_STEP loop.
     */
    public void snapToEdge() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                positionLocked = true;
                rotation = windowManager.getDefaultDisplay().getRotation();
                Point point = new Point();
                windowManager.getDefaultDisplay().getSize(point);
                screenWidth = point.x;
                screenHeight = point.y;
                int x;
                int y;
                if (rotation == 0 || rotation == 2) {
                    x = PrefClip.getInt(context, "float_view_port_x", screenWidth);
                    y = PrefClip.getInt(context, "float_view_port_y", screenHeight * 2 / 3);
                } else {
                    x = PrefClip.getInt(context, "float_view_land_x", screenWidth);
                    y = PrefClip.getInt(context, "float_view_land_Y", screenHeight * 2 / 3);
                }
                if (layoutParams == null) {
                    initDefaultLayoutParams();
                }
                layoutParams.x = x;
                layoutParams.y = y;
                int finalX;
                if (layoutParams.x > screenWidth / 2) {
                    finalX = screenWidth;
                } else {
                    finalX = 0;
                }
                handler.sendMessage(handler.obtainMessage(MSG_SNAP_STEP, finalX));
            }
        });
    }

}
