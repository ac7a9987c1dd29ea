/*
 * Shows one draggable floating icon in a system overlay window and keeps it docked to the left or
 * right screen edge. A lazily created singleton inflates the icon once and adds or removes that
 * same view. Adding, fading and snapping are posted to a main-thread Handler, and mutable state is
 * guarded by the instance lock. Dragging moves the window and saves its position per orientation
 * in PrefClip. Releasing after a drag calls snapToEdge, which locks touch while MSG_SNAP_X
 * messages step the window to the nearer edge. A tap instead removes the icon and shows
 * LivePptPdfFloat, unless FloatPlayView is attached.
 */
package com.app.remind.words.ai.livewidget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.PixelFormat;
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
import com.app.remind.words.ui.activity.UnDisturbModelActivity;
import com.valrivio.library.manager.AppSpManager;

public class LiveFunctionViewController implements View.OnTouchListener {
    private static final String TAG = "FunctionViewController";
    /**
     * Handler message codes. MSG_SNAP_X carries the destination x in msg.obj as a boxed int.
     */
    private static final int MSG_SNAP_X = 10010;
    private static final int MSG_EDGE_MOVE = 10011;
    private static final int MSG_DIM = 10012;
    /**
     * Icon width in dp, converted with ViewUtil.dpToPx for the right-edge check in onTouch.
     */
    private static final int DEFAULT_ICON_SIZE = 60;
    private static int iconSize = DEFAULT_ICON_SIZE;

    private static LiveFunctionViewController instance;

    private Context context;

    private RelativeLayout rootLayout;
    private RelativeLayout touchLayout;

    private WindowManager windowManager;
    private Handler handler;
    private WindowManager.LayoutParams layoutParams;
    /**
     * Set by snapToEdge's posted runnable and cleared only when MSG_SNAP_X reaches its target.
     * While it is true, onTouch consumes every event so a drag cannot fight the snap.
     */
    private boolean positionLocked = false;

    private int screenWidth;
    private int screenHeight;

    /**
     * Raw screen coordinates of the last ACTION_DOWN. They are the reference point for the drag
     * threshold and for the edge-direction checks.
     */
    private float downX;
    private float downY;

    /**
     * Read by MSG_SNAP_X for its step size. That message only runs after layoutParams exists, and
     * creating layoutParams also sets density, so a snap never steps by 0.
     */
    private float density = 0;
    /**
     * Selects the portrait keys (rotation 0 or 180) or the landscape keys when positions are saved
     * or read.
     */
    private int rotation;
    /**
     * Becomes true only after addView succeeds on the main thread, and false in removeFloatView.
     */
    private boolean attached = false;
    /**
     * Written by setSource from any thread. volatile makes the values visible without the instance
     * lock.
     */
    private volatile String sourceId = "";
    private volatile String sourceTag = "";
    private TextView floatTextView;

    private Runnable showRunnable = new Runnable() {
        @Override
        public void run() {
            showFloatView();
        }
    };

    Runnable afterHideRunnable = new Runnable() {

        @Override
        public void run() {
        }
    };

    /**
     * Shrinks and fades the icon to zero over 1000 ms, then removes the window and schedules
     * afterHideRunnable 600 ms later. It drives View animations, so it needs the main thread.
     */
    private Runnable hideAnimRunnable = new Runnable() {

        @Override
        public void run() {
            synchronized (LiveFunctionViewController.this) {
                if (rootLayout == null) {
                    return;
                }
                rootLayout.animate().alpha(0)
                        .scaleX(0).scaleY(0)
                        .setDuration(1000)
                        .setInterpolator(new AnticipateOvershootInterpolator())
                        .setListener(new Animator.AnimatorListener() {

                            @Override
                            public void onAnimationStart(final Animator animation) {

                            }

                            @Override
                            public void onAnimationRepeat(final Animator animation) {

                            }

                            @Override
                            public void onAnimationEnd(final Animator animation) {
                                // The view is left at alpha and scale 0. fadeInFloatView resets
                                // both before animating, so the next show is not invisible.
                                removeFloatView();
                                handler.postDelayed(afterHideRunnable, 600);
                            }

                            @Override
                            public void onAnimationCancel(final Animator animation) {

                            }
                        })
                        .start();
            }
        }
    };

    /**
     * Once the drag threshold is crossed this stays true until the next ACTION_DOWN, so a drag
     * that returns near its start is still treated as a drag on release.
     */
    private boolean moved = false;

    private View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(final View v) {
            return;
        }
    };

    private LiveFunctionViewController() {
        context = Global.getContext();
        handler = new Handler(Looper.getMainLooper());
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Replaces the handler assigned above. Messages are handled under the same instance lock
        // as the synchronized methods, so layoutParams cannot change halfway through a step.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                synchronized (LiveFunctionViewController.this) {
                    switch (msg.what) {
                        case MSG_SNAP_X:
                            // 每次向目标边缘移动一步，直到到达后保存位置
                            floatTextView.setAlpha(1.F);
                            // destX is 0 or the screen width, as chosen by snapToEdge. Each
                            // message moves 10 dp, and the next follows 10 ms later. With density
                            // 3, a move from x=600 to 1080 takes 16 steps of 30 px, about 160 ms.
                            final int destX = (int) msg.obj;
                            if (destX == 0) {
                                layoutParams.x -= 10 * density;
                                // Clamping to the target lets the equality check below end the
                                // loop even when the distance is not a multiple of the step.
                                if (layoutParams.x < 0) {
                                    layoutParams.x = 0;
                                }
                            } else {
                                layoutParams.x += 10 * density;
                                if (layoutParams.x > destX) {
                                    layoutParams.x = destX;
                                }
                            }
                            updateViewPosition(layoutParams.x, layoutParams.y);
                            // On arrival, touch is unlocked and the docked position is stored
                            // under the current orientation's keys, so later shows and snaps start
                            // from the edge. The landscape y key is spelled "float_view_land_Y" in
                            // every read and write, and all of them must keep matching.
                            if (layoutParams.x == destX) {
                                positionLocked = false;
                                if (rotation == 0 || rotation == Surface.ROTATION_180) {
                                    PrefClip.putInt(context, "float_view_port_x", layoutParams.x);
                                    PrefClip.putInt(context, "float_view_port_y", layoutParams.y);
                                } else {
                                    PrefClip.putInt(context, "float_view_land_x", layoutParams.x);
                                    PrefClip.putInt(context, "float_view_land_Y", layoutParams.y);
                                }
                            } else {
                                // The next step is queued, and positionLocked stays true until the
                                // target is reached.
                                handler.sendMessageDelayed(handler.obtainMessage(MSG_SNAP_X, destX), 10);
                            }
                            break;
                        case MSG_DIM:
                            // MSG_SNAP_X restores full alpha on its next step.
                            floatTextView.setAlpha(0.5f);
                            break;
                    }
                }
            }
        };
        // Views are inflated once per instance, and the same rootLayout is reused for every add
        // and remove.
        initViews();
    }

    /**
     * The first call builds the overlay params and captures density, rotation and screen size.
     * Later calls change only width and height, keeping the current position and window type.
     */
    private void setupLayoutParams(int width, int height) {
        if (layoutParams == null) {
            DisplayMetrics dm = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(dm);
            density = dm.density;
            int type;
            // From Android O, app overlays must use TYPE_APPLICATION_OVERLAY, and older releases
            // use TYPE_PHONE. Either way addView fails without overlay permission, and
            // showFloatView logs that failure.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                Settings.canDrawOverlays(context);
                type = WindowManager.LayoutParams.TYPE_PHONE;
            }
            rotation = windowManager.getDefaultDisplay().getRotation();
            Point point = new Point();
            windowManager.getDefaultDisplay().getSize(point);
            screenWidth = point.x;
            screenHeight = point.y;

            // The default position is the right edge, two thirds down. For example, a 1080x2340
            // screen gives (1080, 1560). It is used only when nothing was saved for the current
            // orientation.
            int x = screenWidth;
            int y = screenHeight * 2 / 3;
            if (rotation == 0 || rotation == Surface.ROTATION_180) {
                x = PrefClip.getInt(context, "float_view_port_x", x);
                y = PrefClip.getInt(context, "float_view_port_y", y);
            } else {
                x = PrefClip.getInt(context, "float_view_land_x", x);
                y = PrefClip.getInt(context, "float_view_land_Y", y);
            }

            // NOT_FOCUSABLE leaves key focus with the app underneath. NOT_TOUCH_MODAL passes
            // touches outside the icon through to other windows. WATCH_OUTSIDE_TOUCH still reports
            // those touches as ACTION_OUTSIDE, which onTouch ignores.
            layoutParams = new WindowManager.LayoutParams(
                    width,
                    height,
                    type,
                    WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
                            | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                            | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT);
            // Top-left gravity makes x and y plain offsets from the screen corner, matching the
            // raw touch coordinates used in onTouch.
            layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
            layoutParams.x = x;
            layoutParams.y = y;
        } else {
            LogHelper.logDebug("reuseSavedWindowMangerPosition w:" + width + " h: " + height);
            layoutParams.width = width;
            layoutParams.height = height;
        }
    }

    private void bindTouchListeners() {
        // onTouch returns true for every event, so touchLayout never performs a click. Taps are
        // detected in ACTION_UP instead.
        touchLayout.setOnTouchListener(LiveFunctionViewController.this);
        touchLayout.setOnClickListener(null);
    }

    /**
     * 更新悬浮窗口的位置
     */
    private synchronized void updateViewPosition(float x, float y) {
        // Negative coordinates clamp to 0, and no upper bound is applied here. updateViewLayout
        // throws when rootLayout is not attached, for example after removeFloatView. The catch
        // ignores this, leaving only layoutParams changed.
        LogHelper.logDebug("updateViewPosition :" + x + " , " + y);
        layoutParams.x = (int) x;
        layoutParams.y = (int) y;
        if (layoutParams.x < 0) {
            layoutParams.x = 0;
        }
        if (layoutParams.y < 0) {
            layoutParams.y = 0;
        }
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        try {
            windowManager.updateViewLayout(rootLayout, layoutParams);
        } catch (Throwable e) {}
    }

    public static LiveFunctionViewController getInstance() {
        // Created on the first call from Global's context, and every later call returns the same
        // instance and views.
        if (instance == null) {
            instance = new LiveFunctionViewController();
        }
        return instance;
    }

    private void initViews() {
        // touchLayout receives drag and tap events. floatTextView is exposed through
        // getFloatTextView and dimmed by MSG_DIM.
        rootLayout = (RelativeLayout) View.inflate(context, R.layout.fuction_icon, null);
        floatTextView = (TextView) rootLayout.findViewById(R.id.float_image);
        touchLayout = (RelativeLayout) rootLayout.findViewById(R.id.float_image_rl);
        initListeners();
        bindTouchListeners();
    }

    /**
     * 安全的关闭方式
     */
    public synchronized void removeFloatView() {
        if (windowManager != null) {
            try {
                // snapToEdge is only posted here, so it runs after the window is gone. Its snap
                // messages keep updating layoutParams and the saved position, so the next
                // showFloatView adds the window already docked.
                snapToEdge();
                attached = false;
                // Pending MSG_EDGE_MOVE and MSG_DIM messages are dropped so they do not act on the
                // detached view.
                handler.removeMessages(MSG_EDGE_MOVE);
                handler.removeMessages(MSG_DIM);
                windowManager.removeView(rootLayout);
                LogHelper.logWarn(TAG, "removeView");
            } catch (Exception e) {
                // removeView throws when rootLayout is not currently added. That failure is logged
                // here.
                LogHelper.logWarn(TAG, "removeView " + e);
            }
        }
    }

    public void setSource(String sourceId, String sourceTag) {
        this.sourceId = sourceId;
        this.sourceTag = sourceTag;
    }

    /**
     * Callable from any thread, because addView is posted to the main thread. attached flips only
     * when that post runs, so isFloatShown stays false until then. If addView fails, attached
     * stays false and the next call tries again.
     */
    public synchronized void showFloatView() { // 悬浮view 的添加入口
        if (layoutParams == null) {
            initDefaultLayoutParams();
        }
        if (!attached) {
            handler.post(new Runnable() {

                @Override
                public void run() {
                    synchronized (LiveFunctionViewController.this) {
                        LogHelper.logDebug(TAG, "floatImage");
                        try {
                            // Listeners are rebound before every add, so the touch handling is in
                            // place each time the window appears.
                            touchLayout.setOnTouchListener(LiveFunctionViewController.this);
                            touchLayout.setOnClickListener(null);
                            windowManager.addView(rootLayout, layoutParams);
                            attached = true;
                        } catch (Throwable e) {
                            LogHelper.logError(TAG, "showFloatView e = " + e);
                        }
                    }
                }
            });
        }
        // Runs on every call, even when already attached, restarting the pop-in from scale 0.
        fadeInFloatView();
    }

    public synchronized void refreshFloatView() {
        showFloatView();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Touch is ignored while a snap is in progress.
        if (positionLocked) {
            return true;
        }
        // Raw screen coordinates are used because the window itself moves. View-relative
        // coordinates would shift with every position update.
        float x = event.getRawX();
        float y = event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                moved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // A drag starts only after the finger moves more than edgeMargin (20 dp) on either
                // axis from the down point.
                if (moved
                        || Math.abs(x - downX) > edgeMargin
                        || Math.abs(y - downY) > edgeMargin) {
                    moved = true;
                    // MSG_EDGE_MOVE is sent when the icon is within edgeMargin of the left edge
                    // and the finger is not right of its down point. It is also sent in the mirror
                    // case at the right edge, which uses the icon width.
                    if (layoutParams.x <= edgeMargin && x <= downX) {
                        LogHelper.logDebug("ACTION_MOVE1");
                        handler.sendEmptyMessage(MSG_EDGE_MOVE);
                    } else if (screenWidth - layoutParams.x - ViewUtil.dpToPx(iconSize)
                            <= edgeMargin && x >= downX) { // 屏幕右边被隐藏
                        LogHelper.logDebug("ACTION_MOVE2");
                        handler.sendEmptyMessage(MSG_EDGE_MOVE);
                    }
                    // Places the window so the finger sits at its horizontal centre and bottom
                    // edge. For example, a touch at (500, 800) with a 120x120 root gives a window
                    // at (440, 680).
                    updateViewPosition(
                            x - rootLayout.getWidth() / 2,
                            y  - rootLayout.getHeight());
                }
                break;
            case MotionEvent.ACTION_UP:
                if (moved
                        || Math.abs(x - downX) > edgeMargin
                        || Math.abs(y - downY) > edgeMargin) {
                    updateViewPosition(x - rootLayout.getWidth() / 2,
                                    y - rootLayout.getHeight());
                    LogHelper.logDebug("ACTION_UP y " + (y - rootLayout.getHeight()));
                    downX = downY = 0;
                    // Rotation is read again so the drop position is saved under the orientation
                    // that is current now.
                    rotation = windowManager.getDefaultDisplay().getRotation();
                    if (rotation == 0 || rotation == Surface.ROTATION_180) {
                        PrefClip.putInt(context, "float_view_port_x", layoutParams.x);
                        PrefClip.putInt(context, "float_view_port_y", layoutParams.y);
                    } else {
                        PrefClip.putInt(context, "float_view_land_x", layoutParams.x);
                        PrefClip.putInt(context, "float_view_land_Y", layoutParams.y);
                    }
                    // snapToEdge reads back the position just saved and docks to the nearer edge
                    // from there.
                    snapToEdge();
                } else {
                    // Tap path: the finger never left the edgeMargin box. If FloatPlayView is
                    // attached, the tap does nothing and falls through to break.
                    if (!FloatPlayView.getInstance().isAttached()) {
                        removeFloatView();
                        // Silent mode is turned on only when notification access is granted and
                        // the stored disturb-model flag is true.
                        if (UnDisturbModelActivity.isNotificationAccessGranted(context)
                                && AppSpManager.getBoolean("DISTURB_MODEL_KEY", false)) {
                            UnDisturbModelActivity.setSilentMode(context, true);
                        }
                        LivePptPdfFloat.getInstance().show(true);
                        return true;
                    }
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Wrap-content size. On first use this also builds the params and sets density and screen
     * size.
     */
    private void initDefaultLayoutParams() {
        int width = WindowManager.LayoutParams.WRAP_CONTENT;
        int height = WindowManager.LayoutParams.WRAP_CONTENT;
        setupLayoutParams(width, height);
    }

    /**
     * Posted to the main thread. It cancels any running animation, makes the view visible and
     * animates translationY from start to end over duration ms.
     */
    private void animateTranslationY(final View view, final float start, final float end, final int duration) {
        handler.post(new Runnable() {

            @Override
            public void run() {
                synchronized (LiveFunctionViewController.this) {
                    if (view == null) {
                        return;
                    }
                    view.clearAnimation();
                    view.setVisibility(View.VISIBLE);
                    ObjectAnimator anim = ObjectAnimator.ofFloat(view, "translationY", start, end).setDuration(duration);
                    anim.start();
                }
            }
        });
    }

    /**
     * 20 dp in pixels, used as the drag threshold and as the edge distance in onTouch. Field
     * initializers run before the constructor body, so it is set before any touch arrives.
     */
    private int edgeMargin = ViewUtil.dpToPx(20);

    private void initListeners() {
    }

    public TextView getFloatTextView() {
        return floatTextView;
    }

    public String getSourceTag() {
        return sourceTag;
    }

    /**
     * Reflects a completed add on the main thread, not a pending showFloatView call.
     */
    public boolean isFloatShown() {
        return attached;
    }

    public void snapToEdge() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Touch is locked as soon as the runnable runs, before the first snap step is
                // sent.
                positionLocked = true;
                rotation = windowManager.getDefaultDisplay().getRotation();
                Point point = new Point();
                windowManager.getDefaultDisplay().getSize(point);
                screenWidth = point.x;
                screenHeight = point.y;
                int x = screenWidth;
                // Without a saved position, the start here is x = screen width and y one third
                // down. setupLayoutParams instead uses two thirds down.
                int y = screenHeight / 3;
                if (rotation == 0 || rotation == Surface.ROTATION_180) {
                    x = PrefClip.getInt(context, "float_view_port_x", x);
                    y = PrefClip.getInt(context, "float_view_port_y", y);
                } else {
                    x = PrefClip.getInt(context, "float_view_land_x", x);
                    y = PrefClip.getInt(context, "float_view_land_Y", y);
                }
                // Building the params here also sets density, which MSG_SNAP_X needs for its step
                // size.
                if (layoutParams == null) {
                    initDefaultLayoutParams();
                }
                layoutParams.x = x;
                layoutParams.y = y;
                // 吸附到离得较近的一侧屏幕边缘
                int destX = layoutParams.x > screenWidth / 2 ? screenWidth : 0;
                // For a 1080-wide screen, a saved x of 700 exceeds 540 and gives destX 1080, while
                // an x of exactly 540 gives 0.
                handler.sendMessage(handler.obtainMessage(MSG_SNAP_X, destX));
            }
        });
    }

    private void fadeInFloatView() {
        handler.post(new Runnable() {

            @Override
            public void run() {
                synchronized (LiveFunctionViewController.this) {
                    if (rootLayout == null) {
                        return;
                    }
                    // Alpha and scale restart from 0, even if a previous hide left them there,
                    // before growing to 1 over 1000 ms.
                    rootLayout.clearAnimation();
                    rootLayout.setAlpha(0);
                    rootLayout.setScaleX(0);
                    rootLayout.setScaleY(0);
                    rootLayout.animate().alpha(1.0f)
                            .scaleX(1.0f).scaleY(1.0f)
                            .setDuration(1000)
                            .setInterpolator(new AnticipateOvershootInterpolator())
                            .start();
                }
            }
        });
    }

    private void updateFloatView() {
        // Applies the current layoutParams on the main thread, and a failure is only logged.
        handler.post(new Runnable() {

            @Override
            public void run() {
                try {
                    windowManager.updateViewLayout(rootLayout, layoutParams);
                } catch (Throwable e) {
                    LogHelper.logWarn(TAG, "updateFloatView e=" + e);
                }
            }
        });
    }

}
