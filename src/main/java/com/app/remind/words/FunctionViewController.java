/*
 * Manages one draggable floating button drawn in an overlay window through WindowManager. show
 * adds the inflated view on the main thread and plays a grow-in animation. Dragging moves the
 * window through updateViewPosition. On release, the position is saved for the current
 * orientation, and restorePosition slides the button to the nearer screen edge in repeated
 * MSG_MOVE steps. A tap, meaning no movement past touchSlop, removes the button and opens one of
 * three floating windows, chosen by the mode flags that showWithMode stores. Window state is
 * changed under the instance monitor, mostly from callbacks on the main-looper handler.
 */
package com.app.remind.words;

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
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.remind.words.floats.myFloat.Float;
import com.app.remind.words.floats.pptAndPdf.FloatPptPdf;
import com.app.remind.words.floats.sameStyle.FloatSameStyle;
import com.app.remind.words.ui.activity.FloatCameraSettingActivity;
import com.app.remind.words.ui.activity.UnDisturbModelActivity;
import com.app.remind.words.util.CameraUtils;
import com.valrivio.library.manager.ActivityManager;
import com.valrivio.library.manager.AppSpManager;

public class FunctionViewController implements View.OnTouchListener {

    private static final String LOG_TAG = "FunctionViewController";
    /**
     * Message codes for the main-looper handler. MSG_MOVE carries the edge x it moves toward as
     * msg.obj, and MSG_DIM sets the icon to half opacity.
     */
    private static final int MSG_MOVE = 10010;
    private static final int MSG_HIDE = 10011;
    private static final int MSG_DIM = 10012;
    /**
     * Size in dp, used as touchMargin to estimate the button width when checking the right edge
     * during a drag.
     */
    private static final int DEFAULT_SIZE = 60;
    /**
     * In dp. It is converted to pixels for touchSlop, which both separates a tap from a drag and
     * sets how close to an edge counts as reaching it.
     */
    public static final int EDGE_MARGIN = 20;
    /**
     * Created lazily by getInstance, with no locking around the null check.
     */
    private static FunctionViewController instance;
    private final Context context;
    private Handler handler;
    private final WindowManager windowManager;
    private final int touchSlop;
    // 记录上次屏幕的方向
    private int rotation;
    /**
     * True while restorePosition's edge snap runs. onTouch swallows every event until MSG_MOVE
     * reaches its target and clears the flag.
     */
    private boolean positioning = false;
    /**
     * Refreshed from the display size in initWindowParams and in each restorePosition, so edge
     * checks follow rotation.
     */
    private int screenWidth, screenHeight;
    // 用于更新小悬浮窗的位置
    private WindowManager.LayoutParams layoutParams;
    // 小悬浮窗的View
    private RelativeLayout rootView;
    /**
     * The inner layout that receives touches. imageView is the TextView whose alpha MSG_MOVE and
     * MSG_DIM change.
     */
    private RelativeLayout touchView;
    private TextView imageView;
    /**
     * Set when layoutParams is first built. It scales the snap step: at density 3, each MSG_MOVE
     * moves the window 30 pixels.
     */
    private float density = 0.0F;
    /**
     * Set true after addView succeeds and false in removeFloatView. While it is true, show does
     * not add the view again.
     */
    private boolean shown = false;
    /**
     * Written by setPlayInfo, possibly from another thread. The fields are volatile, so readers
     * see the latest value without taking the monitor.
     */
    private volatile String playInfo = "";
    private volatile String secondaryInfo = "";
    private Runnable showRunnable = new Runnable() {

        @Override
        public void run() {
            show();
        }

    };
    Runnable emptyRunnable = new Runnable() {

        @Override
        public void run() {

        }
    };
    /**
     * Mode flags set together by showWithMode and read on a tap. sameStyleMode takes priority over
     * pptPdfMode, and landscapeMode only matters when neither of them is set.
     */
    private boolean landscapeMode = false;
    private boolean sameStyleMode = false;
    private boolean pptPdfMode = false;
    /**
     * Fades and shrinks the root view to nothing over one second, then removes it from the window
     * once the animation ends.
     */
    private Runnable hideRunnable = new Runnable() {

        @Override
        public void run() {
            synchronized (FunctionViewController.this) {
                if (rootView == null) {
                    return;
                }
                rootView.animate().alpha(0.f).scaleX(0.f)
                        .scaleY(0.f).setDuration(1000).setInterpolator(new AnticipateOvershootInterpolator())
                        .setListener(new Animator.AnimatorListener() {

                            @Override
                            public void onAnimationStart(Animator animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                removeFloatView();
                                handler.postDelayed(emptyRunnable, 600);
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        }).start();
            }
        }
    };
    /**
     * Raw screen coordinates of the last ACTION_DOWN, compared with later coordinates to detect a
     * drag.
     */
    private float downX;
    private float downY;
    /**
     * Latches once movement passes touchSlop, so later small movements keep dragging. It is reset
     * on the next ACTION_DOWN.
     */
    private boolean moved = false;
    private View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
        }
    };
    private static int touchMargin = DEFAULT_SIZE;


    /**
     * Private; reached through getInstance. Needs the application context from Global to be
     * available already.
     */
    private FunctionViewController() {
        this.context = Global.getContext();
        this.handler = new Handler(Looper.getMainLooper());
        this.windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        // Replaces the plain handler assigned above with one that handles MSG_MOVE and MSG_DIM on
        // the main looper.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                synchronized (FunctionViewController.this) {

                    switch (msg.what) {
                        // One step of the edge snap. It moves x by 10 dp toward the target, clamps
                        // so it never overshoots, and reposts itself every 10 ms until it lands.
                        // For example, at density 2, starting at x 500 and heading for 0, x goes
                        // 480, 460, and so on, reaching 0 after 25 steps.
                        case MSG_MOVE: {
                            imageView.setAlpha(1.0f);
                            final int leftPosition = (Integer) msg.obj;

                            // A target of 0 means snap left. Any other value is treated as the
                            // right-edge x.
                            if (leftPosition == 0) {
                                layoutParams.x -= 10 * density;
                                if (layoutParams.x < 0) {
                                    layoutParams.x = 0;
                                }
                            } else {
                                layoutParams.x += 10 * density;
                                if (layoutParams.x > leftPosition) {
                                    layoutParams.x = leftPosition;
                                }
                            }

                            updateViewPosition(layoutParams.x, layoutParams.y);

                            if (layoutParams.x != leftPosition) {
                                handler.sendMessageDelayed(handler.obtainMessage(MSG_MOVE, leftPosition), 10);
                            } else {
                                // Arrival ends the snap, lets touches through again, and stores
                                // the final position under the keys for the current rotation, so
                                // the next restorePosition starts from the edge.
                                positioning = false;
                                if (rotation == 0 || rotation == 2) {
                                    PrefClip.putInt(context,"float_view_port_x", layoutParams.x);
                                    PrefClip.putInt(context,"float_view_port_y", layoutParams.y);
                                } else {
                                    PrefClip.putInt(context,"float_view_land_x", layoutParams.x);
                                    PrefClip.putInt(context,"float_view_land_Y", layoutParams.y);
                                }
                            }
                            break;
                        }
                        case MSG_DIM:
                            imageView.setAlpha(0.5f);
                            break;
                    }
                }
            }

        };
        // Views are inflated here, before any window params exist. The params are built later, on
        // the first show or restorePosition.
        initViews();

        touchSlop = ViewUtil.dpToPx(EDGE_MARGIN);
    }

    /**
     * On the first call, builds the overlay params: it reads density, screen size and rotation,
     * then places the window at the position saved for that orientation. The default is x equal to
     * screenWidth and y two-thirds of the way down, for example (1080, 1600) on a 1080x2400
     * screen. Later calls change only width and height and keep the position.
     */
    private void initWindowParams(int w, int h) {

        if (layoutParams == null) {
            DisplayMetrics disp = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(disp);
            density = disp.density;
            final int windowType;
            // From API 26, overlay windows must use TYPE_APPLICATION_OVERLAY; earlier releases use
            // TYPE_PHONE.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                windowType = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                windowType = Settings.canDrawOverlays(context) ? WindowManager.LayoutParams.TYPE_PHONE : WindowManager.LayoutParams.TYPE_PHONE;
            }
            // 获取当前屏幕的旋转角度
            rotation = windowManager.getDefaultDisplay().getRotation();

            Point size = new Point();
            windowManager.getDefaultDisplay().getSize(size);
            screenWidth = size.x;
            screenHeight = size.y;

            // 判断当前是竖屏还是横屏
            int x;
            int y;
            if (rotation == 0 || rotation == 2) {
                x = PrefClip.getInt(context,"float_view_port_x", screenWidth);
                y = PrefClip.getInt( context,"float_view_port_y", 2 * screenHeight / 3);
            } else {
                x = PrefClip.getInt(context,"float_view_land_x", screenWidth);
                y = PrefClip.getInt(context,"float_view_land_Y", 2 * screenHeight / 3);
            }

            // Not focusable and not touch-modal, so key input and touches outside the button reach
            // whatever is underneath. With the top-left gravity below, x and y count from the
            // top-left corner.
            layoutParams = new WindowManager.LayoutParams(w, h, windowType, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                    PixelFormat.TRANSLUCENT);
            layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
            layoutParams.x = x;
            layoutParams.y = y;

        } else {
            // 保持旧的窗口位置
            LogHelper.logDebug("reuseSavedWindowMangerPosition w:" + w + " h: " + h);
            layoutParams.width = w;
            layoutParams.height = h;
        }
    }

    /**
     * Sends raw touches to onTouch. The click listener is cleared because taps are detected in
     * ACTION_UP instead.
     */
    private void bindTouchListeners() {
        touchView.setOnTouchListener(this);
        touchView.setOnClickListener(null);
    }

    /**
     * Truncates to int and clamps only the left and top at 0. The right side is handled by
     * restorePosition's snap.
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
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        try {
            // WindowManager throws if rootView is not attached. That error is ignored, so position
            // updates after removal have no effect.
            windowManager.updateViewLayout(rootView, layoutParams);
        } catch (Throwable t) {
            // Ignored.
        }
    }

    public static FunctionViewController getInstance() {
        if (instance == null) {
            instance = new FunctionViewController();
        }
        return instance;
    }

    /**
     * Inflates the button layout once per instance. The same rootView is added and removed on
     * every show and removal.
     */
    private void initViews() {
        rootView = (RelativeLayout) View.inflate(context, R.layout.fuction_icon, null);
        imageView = rootView.findViewById(R.id.float_image);
        touchView = rootView.findViewById(R.id.float_image_rl);
        initExtras();
        bindTouchListeners();
    }

    /**
     * Queues restorePosition first, so the button has already snapped to its saved edge when it is
     * next shown. removeView throws if the view is not attached; that is logged, and shown still
     * ends up false.
     */
    public synchronized void removeFloatView() {
        if (windowManager != null) {
            try {
                restorePosition();
                shown = false;
                handler.removeMessages(MSG_HIDE);
                handler.removeMessages(MSG_DIM);
                windowManager.removeView(rootView);
                LogHelper.logWarn("FunctionViewController", "removeView");
            } catch (Exception e) {
                LogHelper.logWarn("FunctionViewController", "removeView " + e);
            }
        }
    }


    public void setPlayInfo(String playInfo, String secondaryInfo) {
        this.playInfo = playInfo;
        this.secondaryInfo = secondaryInfo;
    }

    /**
     * Params are built synchronously, but addView is posted to the main-looper handler.
     * playShowAnimation posts after it, so the add runs before the animation starts. If the view
     * is already shown, only the animation replays.
     */
    public synchronized void show() {

        if (layoutParams == null) {
            createDefaultParams();
        }
        if (!shown) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    synchronized (FunctionViewController.this) {
                        LogHelper.logDebug("FunctionViewController", "floatImage");
                        try {
                            // The listeners are bound again on each add.
                            touchView.setOnTouchListener(FunctionViewController.this);
                            touchView.setOnClickListener(null);
                            // 添加显示到Window上面
                            windowManager.addView(rootView, layoutParams);
                            shown = true;
                        } catch (Throwable e) {
                            LogHelper.logError("FunctionViewController", "showFloatView e = " + e);
                        }
                    }
                }
            });
        }
        playShowAnimation();
    }

    /**
     * The flags stay set until the next call, so a plain show reuses the last mode.
     */
    public synchronized void showWithMode(boolean landscape, boolean sameStyle, boolean pptPdf) {
        landscapeMode = landscape;
        sameStyleMode = sameStyle;
        pptPdfMode = pptPdf;
        show();
    }

    /**
     * Always consumes the event, and ignores touches while a snap is running. DOWN records the
     * start point. MOVE becomes a drag once either axis passes touchSlop. UP either saves the
     * dragged position and snaps to an edge or, for a tap, removes the button and opens the
     * selected floating window.
     */
    @Override
    public boolean onTouch(final View v, MotionEvent event) {
        if (positioning) {
            return true;
        }
        // Uses raw screen coordinates because the window moves under the finger, so coordinates
        // relative to the view would shift.
        float currentX = event.getRawX();
        float currentY = event.getRawY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = currentX;
                downY = currentY;
                moved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once moved is set, the drag continues even if the finger comes back within
                // touchSlop.
                if (moved || Math.abs(currentX - downX) > touchSlop || Math.abs(currentY - downY) > touchSlop) {
                    moved = true;
                    // 手指移动的时候更新小悬浮窗的位置

                    if (layoutParams.x <= touchSlop && currentX <= downX) {
                        LogHelper.logDebug("ACTION_MOVE1");
                        handler.sendEmptyMessage(MSG_HIDE);
                    } else if (screenWidth - layoutParams.x - ViewUtil.dpToPx(touchMargin) <= touchSlop && currentX >= downX) {
                        LogHelper.logDebug("ACTION_MOVE2");
                        handler.sendEmptyMessage(MSG_HIDE);
                    }
                    // The offsets place the finger at the horizontal centre and bottom edge of the
                    // button. For a 120 by 120 px view at raw (500, 900), the window goes to (440,
                    // 780).
                    updateViewPosition(currentX - rootView.getWidth() / 2, currentY - rootView.getHeight());
                }
                break;
            case MotionEvent.ACTION_UP:
                // Same threshold as MOVE, so a release that passed touchSlop without any MOVE
                // event still counts as a drag.
                if (moved || Math.abs(currentX - downX) > touchSlop || Math.abs(currentY - downY) > touchSlop) {
                    updateViewPosition(currentX - rootView.getWidth() / 2, currentY - rootView.getHeight());
                    //手指松开的时候，把当前的位置保存在SharedPreferences中进行记录
                    LogHelper.logDebug("ACTION_UP y " + (currentY - rootView.getHeight()));
                    downY = 0;
                    downX = 0;
                    // Rotation is read again so the position is stored under the keys for the
                    // orientation in use at release.
                    rotation = windowManager.getDefaultDisplay().getRotation();
                    if (rotation == 0 || rotation == 2) {
                        PrefClip.putInt(context,"float_view_port_x", layoutParams.x);
                        PrefClip.putInt(context,"float_view_port_y", layoutParams.y);
                    } else {
                        PrefClip.putInt(context,"float_view_land_x", layoutParams.x);
                        PrefClip.putInt(context,"float_view_land_Y", layoutParams.y);
                    }
                    // restorePosition reads back the values just saved and snaps from them.
                    restorePosition();
                } else {
                    // A tap does nothing while FloatPlayView is attached, so the button stays.
                    if (FloatPlayView.getInstance().isAttached()) {
                        return true;
                    }
                    removeFloatView();
                    // Silent mode is turned on only when notification access is granted and the
                    // stored preference is enabled.
                    if (UnDisturbModelActivity.isNotificationAccessGranted(context) && AppSpManager.getBoolean(
                            "DISTURB_MODEL_KEY", false)) {
                        UnDisturbModelActivity.setSilentMode(context, true);
                    }
                    if (sameStyleMode) {
                        CameraUtils.prepareCamera(context);
                        // An orientation preference of 1, the default, passes true; any other
                        // value passes false.
                        if (AppSpManager.getInt("orientation_video", 1) == 1) {
                            FloatSameStyle.getInstance().show(true);
                        } else {
                            FloatSameStyle.getInstance().show(false);
                        }
                    } else {
                        if (pptPdfMode) {
                            CameraUtils.prepareCamera(context);
                            if (AppSpManager.getInt("orientation_pptpdf", 1) == 1) {
                                FloatPptPdf.getInstance().showWindow(true);
                            } else {
                                FloatPptPdf.getInstance().showWindow(false);
                            }
                        } else {
                            // The default path loads the stored script text and closes
                            // FloatCameraSettingActivity. It then calls enterAiMode if
                            // landscapeMode is set, otherwise enterTeleprompterMode, with the
                            // orientation preference as the argument.
                            Float.getInstance().setScriptContent(AppSpManager.getString("float_context", ""));
                            ActivityManager.getInstance().finishActivityOfClass(FloatCameraSettingActivity.class);
                            if (AppSpManager.getInt("orientation", 1) == 1) {
                                if (landscapeMode) {
                                    Float.getInstance().enterAiMode(true);
                                } else {
                                    Float.getInstance().enterTeleprompterMode(true);
                                }
                            } else {
                                if (landscapeMode) {
                                    Float.getInstance().enterAiMode(false);
                                } else {
                                    Float.getInstance().enterTeleprompterMode(false);
                                }
                            }
                        }

                    }
                }

                break;
            default:
                break;
        }
        return true;
    }

    private void createDefaultParams() {
        // Wrap-content size makes the window fit the inflated layout.
        initWindowParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Runs on the main thread. It clears any running view animation and makes the target visible
     * before animating translationY from startY to targetY.
     */
    private void animateTranslationY(final View target, final float startY, final float targetY, final int duration) {
        handler.post(new Runnable() {

            @Override
            public void run() {
                synchronized (FunctionViewController.this) {
                    if (target == null) {
                        return;
                    }
                    target.clearAnimation();
                    target.setVisibility(View.VISIBLE);
                    ObjectAnimator.ofFloat(target, "translationY", startY, targetY).setDuration(duration).start();
                }
            }

        });
    }

    /**
     * Applies layoutParams on the main thread. Failures, such as an unattached view, are logged.
     */
    private void updateFloatView() {

        handler.post(new Runnable() {

            @Override
            public void run() {
                try {
                    windowManager.updateViewLayout(rootView, layoutParams);
                } catch (Throwable e) {
                    LogHelper.logWarn("FunctionViewController", "updateFloatView e=" + e);
                }
            }

        });
    }

    /**
     * Resets rootView to transparent and zero scale, then grows it to full size over one second.
     * The anticipate-overshoot interpolator dips below the start values and passes the end values
     * before settling.
     */
    private void playShowAnimation() {
        handler.post(new Runnable() {

            @Override
            public void run() {
                synchronized (FunctionViewController.this) {
                    if (rootView == null) {
                        return;
                    }
                    rootView.clearAnimation();
                    rootView.setAlpha(0f);
                    rootView.setScaleX(0f);
                    rootView.setScaleY(0f);
                    rootView.animate().setInterpolator(new AnticipateOvershootInterpolator()).alpha(1.f)
                            .scaleX(1.f).scaleY(1.f).setDuration(1000).start();
                }
            }

        });
    }

    private void initExtras() {


    }

    public TextView getImageView() {
        return imageView;
    }

    public String getSecondaryInfo() {
        return secondaryInfo;
    }

    /**
     * Reflects the last add or remove that ran on the main thread, so it can still be false right
     * after show returns.
     */
    public boolean isShowing() {
        return shown;
    }

    /**
     * Runs on the main thread. It reads rotation and screen size again and places the window at
     * the position saved for that orientation. It then snaps to 0 if x is at most half the width,
     * otherwise to screenWidth. For example, with width 1080, a saved x of 600 targets 1080 and a
     * saved x of 540 targets 0.
     */
    public void restorePosition() {
        handler.post(new Runnable() {

            @Override
            public void run() {
                // Set before the snap starts, so onTouch ignores touches until MSG_MOVE finishes.
                positioning = true;
                rotation = windowManager.getDefaultDisplay().getRotation();
                Point size = new Point();
                windowManager.getDefaultDisplay().getSize(size);
                screenWidth = size.x;
                screenHeight = size.y;
                int x;
                int y;
                if (rotation == 0 || rotation == 2) {
                    x = PrefClip.getInt(context,"float_view_port_x", screenWidth);
                    y = PrefClip.getInt(context,"float_view_port_y", 2 * screenHeight / 3);
                } else {
                    x = PrefClip.getInt(context, "float_view_land_x", screenWidth);
                    y = PrefClip.getInt(context,"float_view_land_Y", 2 * screenHeight / 3);
                }
                // Builds the params here if show has never run, which also sets density for the
                // snap step.
                if (layoutParams == null) {
                    createDefaultParams();
                }
                // Assigned directly rather than through updateViewPosition, so the window does not
                // move until the first MSG_MOVE step.
                layoutParams.x = x;
                layoutParams.y = y;
                // 根据当前位置决定贴靠左边还是右边
                int leftMargin;
                if (layoutParams.x
                        > screenWidth / 2) {
                    leftMargin = screenWidth;
                } else {
                    leftMargin = 0;
                }
                handler.sendMessage(handler.obtainMessage(MSG_MOVE, leftMargin));

            }

        });
    }

}
