/*
 * Runs a draggable floating music icon as a system overlay window, using one lazily created
 * instance. Dragging the icon moves the window so the finger sits at the icon's bottom centre. On
 * release the position is saved for the current orientation, and snapToEdge slides the window to
 * the nearer side, moving 10 dp per 10 ms message while touch is locked. A tap that stays within
 * the slop swaps this window for the radar, but only while FloatPlayView is not attached. Window
 * work is posted to a main-looper handler and guarded by the instance lock, which the synchronized
 * public methods also use.
 */
package com.app.remind.words.floats.music;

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
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.app.remind.words.FloatPlayView;
import com.app.remind.words.Global;
import com.app.remind.words.LogHelper;
import com.app.remind.words.PrefClip;
import com.app.remind.words.R;
import com.app.remind.words.ViewUtil;
import com.valrivio.library.utils.Logger;

public class FloatMusicRadarControl implements View.OnTouchListener {
    private static final int DEFAULT_SIZE_DP = 60;
    private static FloatMusicRadarControl instance = null;
    private boolean shown;
    private WindowManager windowManager;
    private View rootView;
    private WindowManager.LayoutParams layoutParams;
    private Context context;
    private ImageView icon;
    private RelativeLayout layout;
    /**
     * Display size in pixels, read on first setup and again on every snapToEdge; the snap picks
     * its side by comparing against screenWidth / 2.
     */
    private int screenWidth, screenHeight;
    /**
     * Drag threshold in pixels (20 dp), set in the constructor; movement beyond it on either axis
     * turns a touch into a drag.
     */
    private int touchSlop;
    private float downX;
    /**
     * 手指移动时置true，此时不响应默认的点击事件
     */
    private boolean moved = false;
    /**
     * Pixels per dp, zero until the first setupLayoutParams; each edge-animation step moves
     * density * 10 pixels, e.g. 30 px at density 3.
     */
    private float density = 0f;
    // 进入动画状态，屏蔽所有触摸动作
    private boolean touchLocked = false;
    /**
     * Display rotation last read; 0 and 180 select the portrait preference keys, and any other
     * value selects the landscape ones.
     */
    private int rotation;
    private float downY;
    /**
     * Icon width in dp assumed by the right-edge test in onTouch.
     */
    private static int widthDp=DEFAULT_SIZE_DP;
    private static final int MSG_ANIMATE_EDGE = 10010;
    private static final int MSG_EDGE_HIT = 10011;
    private static final int MSG_FADE_OUT = 10012;
    private Handler handler;
    private FloatMusciRadar radar;
    /**
     * Set when showRadarView schedules the radar and cleared by removeFloatView, so repeated calls
     * do not stack attach posts while one is pending.
     */
    private boolean radarStarted=false;


    public FloatMusicRadarControl() {
        context = Global.getContext();

        // Runs on the main looper, so every message and posted runnable touches views on the UI
        // thread; each body synchronizes on the instance to stay ordered with the synchronized
        // public methods.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                synchronized (FloatMusicRadarControl.this) {
                    switch (msg.what) {
                        case MSG_FADE_OUT:
                            // Dims the icon to half opacity.
                            icon.setAlpha(0.5f);
                            break;

                        case MSG_ANIMATE_EDGE:
                            icon.setAlpha(1f);

                            // Target x: 0 means the left edge; any other value means the right
                            // edge and is also the clamp limit.
                            int edgeX = (Integer) msg.obj;

                            if (edgeX == 0) {
                                // One 10 dp step, truncated to int by the compound assignment.
                                // Example: at density 3, moving from x 500 toward 0 takes 17 steps
                                // of 30 px, about 170 ms, and the last step is clamped to 0.
                                layoutParams.x -= density * 10;
                                if (layoutParams.x < 0) {
                                    layoutParams.x = 0;
                                }
                            } else {
                                layoutParams.x += density * 10;
                                if (layoutParams.x > edgeX) {
                                    layoutParams.x = edgeX;
                                }
                            }

                            updateViewPosition(layoutParams.x, layoutParams.y);

                            // Reschedules every 10 ms until x equals the target exactly; the
                            // clamps above ensure it is reached rather than stepped over.
                            if (layoutParams.x != edgeX) {
                                handler.sendMessageDelayed(handler.obtainMessage(MSG_ANIMATE_EDGE, edgeX),
                                        10);
                            } else {
                                // Once the window lands, touch is unlocked and the final x/y are
                                // saved under the key pair for the current rotation, so snapToEdge
                                // and the next setup start from here.
                                touchLocked = false;

                                if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180) {
                                    PrefClip.putInt(context, "float_view_port_x", layoutParams.x);
                                    PrefClip.putInt(context, "float_view_port_y", layoutParams.y);
                                } else {
                                    PrefClip.putInt(context, "float_view_land_x", layoutParams.x);
                                    PrefClip.putInt(context, "float_view_land_Y", layoutParams.y);
                                }

                            }

                            break;
                        default:
                            break;
                    }
                }
            }
        };

        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        // Views are inflated once here; the window itself is only added by showFloatView.
        inflateViews();

        touchSlop = ViewUtil.dpToPx(20);
    }

    /**
     * 计算位置大小，如果没有则使用默认位置大小
     */
    private void setupLayoutParams(int width, int height) {
        // Only the first call reads the display and the saved position; later calls keep x, y and
        // the window type and only resize.
        if (layoutParams == null) {
            DisplayMetrics dm = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(dm);
            density = dm.density;

            int type;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                Settings.canDrawOverlays(context);
                type = WindowManager.LayoutParams.TYPE_PHONE;
            }
            rotation = windowManager.getDefaultDisplay().getRotation();
            Point size = new Point();
            windowManager.getDefaultDisplay().getSize(size);
            int initialX, initialY;
            screenWidth = size.x;
            screenHeight = size.y;
            // Defaults when nothing is saved are x at the screen width and y at two thirds of the
            // height; e.g. 1080x2340 portrait gives (1080, 1560).
            if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180) {
                initialX = PrefClip.getInt(context, "float_view_port_x", screenWidth);
                initialY =
                        PrefClip.getInt(context, "float_view_port_y", screenHeight * 2 / 3);
            } else {
                initialX = PrefClip.getInt(context, "float_view_land_x", screenWidth);
                initialY =
                        PrefClip.getInt(context, "float_view_land_Y", screenHeight * 2 / 3);
            }
            // Not focusable and not touch modal, so key input and touches outside the icon go to
            // the windows behind it.
            layoutParams = new WindowManager.LayoutParams(
                    width, height, type,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                            | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                            | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                    PixelFormat.TRANSLUCENT);

            layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
            layoutParams.x = initialX;
            layoutParams.y = initialY;
        } else {
            LogHelper.logDebug("reuseSavedWindowMangerPosition w:" + width + " h: " + height);
            layoutParams.width = width;
            layoutParams.height = height;
        }
    }

    /**
     * Clamps only at the left and top edges. Any failure of updateViewLayout, such as the view not
     * being attached, is dropped, leaving the new position only in layoutParams.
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
            windowManager.updateViewLayout(layout, layoutParams);
        } catch (Throwable e) {

        }

    }

    /**
     * Creates the single instance on first call.
     */
    public static FloatMusicRadarControl getInstance() {
        if (instance == null) {
            instance = new FloatMusicRadarControl();
        }
        return instance;
    }

    private void inflateViews() {
        rootView = View.inflate(context, R.layout.float_musci_control, null);
        icon = rootView.findViewById(R.id.music_control_iv);
        layout = rootView.findViewById(R.id.music_control_layout);
    }

    /**
     * Re-hooks touch on the icon layout and creates a fresh radar each time, replacing the
     * reference to any earlier one.
     */
    private void attachRadar() {
        layout.setOnTouchListener(this);
        layout.setOnClickListener(null);
        radar=new FloatMusciRadar();
        radar.show();
    }

    public synchronized void removeFloatView() {

        if (windowManager != null) {
            try {
                // Posts a snap from the saved position to its nearer edge; it runs after this
                // method returns.
                snapToEdge();
                radarStarted=false;
                shown = false;
                // Clears pending edge-hit and fade messages; the edge animation itself is not
                // cancelled here.
                handler.removeMessages(MSG_EDGE_HIT);
                handler.removeMessages(MSG_FADE_OUT);
                windowManager.removeView(rootView);
                Logger.debug("removeView");
            } catch (Exception e) {
                LogHelper.logWarn("removeView " + e);
            }
        }

    }

    public synchronized void showFloatView() {
        if (layoutParams == null) {
            initDefaultParams();
        }
        // shown stays false until the posted add runs on the main thread, so isShown reads false
        // in between.
        shown = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (FloatMusicRadarControl.this) {
                    Logger.debug("showFloatView","floatImage");
                    try {
                        shown = true;
                        layout.setOnTouchListener(FloatMusicRadarControl.this);
                        layout.setOnClickListener(null);
                        // Adding a view that is already in the window throws; the error is only
                        // logged.
                        windowManager.addView(layout, layoutParams);
                    } catch (Throwable e) {
                        Logger.debug("showFloatView","showFloatView e = " + e);
                    }
                }
            }
        });

        // Posted after the add on the same handler, so the grow-in animation starts only once the
        // view has been added.
        startShowAnimation();
    }

    public synchronized void showRadarView() {
        if (layoutParams == null) {
            initDefaultParams();
        }
        // Schedules an attach only when none is pending or the radar is no longer showing; the
        // post checks again because the state may change before it runs.
        if(!radarStarted || !isRadarActive()){
            radarStarted=true;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    synchronized (FloatMusicRadarControl.this) {
                        LogHelper.logDebug("floatImage");
                        try {
                            if (!isRadarActive()) {
                                attachRadar();
                            }
                        } catch (Throwable e) {
                            LogHelper.logError("showFloatView e = " + e);
                        }
                    }
                }
            });
        }
        startShowAnimation();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // While snapping, every event is consumed and ignored so that a drag cannot fight the
        // animation.
        if (touchLocked) {
            return true;
        }

        // Raw screen coordinates are used because the window moves under the finger, which would
        // shift view-relative values.
        float x = event.getRawX();
        float y = event.getRawY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                moved = false;
                break;

            case MotionEvent.ACTION_MOVE:
                // Once past the slop, moved stays true for the rest of the gesture, so later small
                // movements still drag.
                if (moved
                        || Math.abs(x - downX) > touchSlop
                        || Math.abs(y - downY) > touchSlop) {
                    moved = true;

                    // A left-edge hit means x is within the slop of 0 while the finger moves left;
                    // a right-edge hit means the gap between the icon's right side (widthDp wide)
                    // and the screen edge is within the slop while the finger moves right.
                    if (layoutParams.x <= touchSlop && x <= downX) {
                        LogHelper.logDebug("ACTION_MOVE1");
                        handler.sendEmptyMessage(MSG_EDGE_HIT);
                    } else if (screenWidth - layoutParams.x - ViewUtil.dpToPx(widthDp)
                            <= touchSlop && x >= downX) {
                        LogHelper.logDebug("ACTION_MOVE2");
                        handler.sendEmptyMessage(MSG_EDGE_HIT);
                    }

                    // Places the finger at the icon's bottom centre; e.g. a finger at (600, 900)
                    // with a 180x180 layout puts the window at (510, 720).
                    updateViewPosition(x - layout.getWidth() / 2, y - layout.getHeight());
                }
                break;

            case MotionEvent.ACTION_UP:
                // Repeats the slop test so that a quick flick with no MOVE event still counts as a
                // drag.
                if ((moved
                        || Math.abs(x - downX) > touchSlop
                        || Math.abs(y - downY) > touchSlop)) {
                    updateViewPosition(x - layout.getWidth() / 2, y - layout.getHeight());
                    LogHelper.logDebug("ACTION_UP y " + (y - layout.getHeight()));
                    downY = 0;
                    downX = 0;
                    // Rotation is re-read so the position is saved under the keys for the current
                    // orientation.
                    rotation = windowManager.getDefaultDisplay().getRotation();
                    if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180) {
                        PrefClip.putInt(context, "float_view_port_x", layoutParams.x);
                        PrefClip.putInt(context, "float_view_port_y", layoutParams.y);
                    } else {
                        PrefClip.putInt(context, "float_view_land_x", layoutParams.x);
                        PrefClip.putInt(context, "float_view_land_Y", layoutParams.y);
                    }

                    // Saving first matters, because snapToEdge starts from the stored position,
                    // not from layoutParams.
                    snapToEdge();
                } else {
                    // A tap swaps the icon for the radar, but only when FloatPlayView is not
                    // attached.
                    if(!FloatPlayView.getInstance().isAttached()){
                        removeFloatView();
                        showRadarView();
                    }
                }
                break;
            default:
                break;
        }

        return true;
    }

    /**
     * Removes the window without the snap animation or message clearing that removeFloatView
     * performs.
     */
    public void hideFloatView() {
        if (windowManager != null && layoutParams != null && rootView != null) {
            shown = false;
            windowManager.removeView(rootView);
        }

    }
    /**
     * The radar counts as active only after attachRadar has created it and while it reports
     * showing.
     */
    public boolean isRadarActive(){
        if(radar==null){
            return false;
        }else {
            return radar.isShowing();
        }
    }

    private void initDefaultParams() {
        setupLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Posts a 1000 ms grow-in from zero scale and alpha with an anticipate-overshoot curve, first
     * clearing any running animation.
     */
    private void startShowAnimation() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (FloatMusicRadarControl.this) {

                    if (layout == null) {
                        return;
                    }

                    layout.clearAnimation();
                    layout.setAlpha(0f);
                    layout.setScaleX(0f);
                    layout.setScaleY(0f);
                    layout.animate()
                            .alpha(1f)
                            .scaleX(1f)
                            .scaleY(1f)
                            .setDuration(1000)
                            .setInterpolator(new AnticipateOvershootInterpolator())
                            .start();
                }
            }
        });

    }

    public boolean isShown() {
        return shown;
    }

    /**
     * Runs on the main thread: locks touch, reloads the display size and the saved position for
     * the current orientation, then targets 0 if the saved x is at or left of mid-screen and
     * screenWidth otherwise. For example, x 700 on a 1080-wide screen goes to 1080.
     * MSG_ANIMATE_EDGE unlocks touch when the window lands.
     */
    public void snapToEdge() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                int savedX;
                int savedY;
                touchLocked = true;
                rotation = windowManager.getDefaultDisplay().getRotation();
                Point size = new Point();
                windowManager.getDefaultDisplay().getSize(size);
                screenWidth = size.x;
                screenHeight = size.y;
                if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180) {

                    savedX = PrefClip.getInt(context, "float_view_port_x", screenWidth);
                    savedY = PrefClip.getInt(context, "float_view_port_y", screenHeight * 2 / 3);

                } else {
                    savedX = PrefClip.getInt(context, "float_view_land_x", screenWidth);
                    savedY = PrefClip.getInt(context, "float_view_land_Y", screenHeight * 2 / 3);
                }
                // Ensures layoutParams exists even if the snap runs before any show call.
                if (layoutParams == null) {
                    initDefaultParams();
                }
                // The animation starts from the saved spot, which replaces the current window
                // position.
                layoutParams.x = savedX;
                layoutParams.y = savedY;

                int finalX;

                if (layoutParams.x > screenWidth / 2) {
                    finalX = screenWidth;
                } else {
                    finalX = 0;
                }

                handler.sendMessage(handler.obtainMessage(MSG_ANIMATE_EDGE, finalX));
            }
        });
    }
}
