/*
 * Shows an overlay window above other apps that scrolls a script's text and offers controls to
 * play or pause it, step through saved scripts, drag, resize, switch to a landscape layout, and
 * toggle a camera tool. One lazily created instance owns a WindowManager.LayoutParams object. The
 * touch handlers, the resize handle, setLandscape and a main-looper Handler all change that object
 * and then push it with updateViewLayout. showFloat builds the params on first use, so it has to
 * run before moves or resizes take effect. Window positions are saved under separate portrait and
 * landscape keys, both after a drag and after the edge slide finishes. Play state is shared
 * through MainApplication.ready, and a nested broadcast receiver pauses playback when it gets a
 * stop action.
 */
package com.app.remind.words;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.remind.baselibrary.utils.Utils;
import com.app.remind.words.floats.FloatCameraTool;
import com.app.remind.words.floats.myFloat.FloatSetting;
import com.app.remind.words.oldbean.ScriptModel;
import com.app.remind.words.services.ListenOrientation;
import com.app.remind.words.ui.activity.HomeActivity;
import com.app.remind.words.util.CornerView;
import com.app.remind.words.util.DensityUtil;
import com.app.remind.words.util.NoMoreClickListener;
import com.blankj.utilcode.util.ConvertUtils;
import com.valrivio.library.manager.AppSpManager;
import com.google.gson.reflect.TypeToken;
import com.ixvevik.middle.SmoothScrollLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Acts as the click listener for most controls and as the touch listener for the pin icon, which
 * serves as the drag handle.
 */
public class FloatPlayView implements View.OnTouchListener, View.OnClickListener {
    /**
     * initLayoutParams subtracts MARGIN_DP + MARGIN_DP / 2, which is 30 dp, from the display width
     * to get the window width.
     */
    public static final int MARGIN_DP = 20;
    private static final String TAG = "FloatPlayView";
    private static final int DEFAULT_OFFSET = 60;
    private static final int MSG_DIM = 10012;
    private static final int MSG_AUTO_HIDE = 10011;
    /**
     * Carries one step of the horizontal edge slide, with the target x boxed in msg.obj.
     */
    private static final int MSG_MOVE_STEP = 10010;
    /**
     * Created on the first getInstance call and reused from then on.
     */
    private static FloatPlayView instance;
    /**
     * In dp; used only in the right-edge check inside onTouch.
     */
    private static int EDGE_MARGIN = 60;
    /**
     * True while the rotated landscape layout is applied, so repeated setLandscape calls with the
     * same value return early.
     */
    private boolean expanded;
    private TextView openButton;
    /**
     * True from the start of restorePosition until the edge slide reaches its target; onTouch
     * ignores every event while it is set.
     */
    private boolean positioning = false;
    /**
     * Latched once the resize handle is dragged, and passed to every camera tool position update.
     */
    private boolean resized = false;
    private Context context;
    /**
     * Stays 0 until initLayoutParams first builds params; it scales the 10 px slide step into
     * pixels.
     */
    private float density = 0.0F;
    private WindowManager.LayoutParams params;
    private WindowManager windowManager;
    /**
     * Set on the main thread only after addView succeeds, and cleared in removeFloat before the
     * view is removed.
     */
    private boolean attached = false;
    private RelativeLayout rootLayout;
    private RelativeLayout titleLayout;
    private RelativeLayout functionLayout;
    private SmoothScrollLayout scrollLayout;
    /**
     * Raw screen coordinates of the last ACTION_DOWN on the drag handle; reset to 0 after a
     * completed drag.
     */
    private float touchDownX;
    private float touchDownY;
    /**
     * Set by the first ACTION_MOVE on the drag handle; the camera button only repositions its tool
     * once this is true.
     */
    private boolean touched;
    /**
     * Latches once the pointer passes touchSlop, so later small moves in the same gesture still
     * drag the window.
     */
    private boolean moved;
    /**
     * 2 dp converted to px; pointer movement up to this distance counts as a tap, not a drag.
     */
    private int touchSlop;
    private TextView playIcon;
    private TextView closeIcon;
    private CornerView cornerView;
    /**
     * Counts landscape expansions; the first one uses different offsets and window proportions
     * from the later ones.
     */
    private int expandCount;
    private TextView pinIcon;
    private TextView preIcon;
    private TextView nextIcon;
    private TextView mainIcon;
    private Activity activity;
    private volatile String mainText = "";
    private volatile String subText = "";
    private boolean enabled = true;
    /**
     * Index into the reversed scripts list of the text now shown; the previous and next buttons
     * keep it within bounds.
     */
    private int currentIndex;
    /**
     * Window width in px taken when params are first built; the landscape resize derives the new
     * width from it.
     */
    private float windowWidth;

    private FloatCameraTool cameraTool;
    private RelativeLayout settingLayout;
    private int screenWidth;
    private int screenHeight;
    /**
     * Recomputed in moveTo; true when the window's bottom, less 40 dp, lies within 60 dp of the
     * display bottom.
     */
    private boolean nearBottom = false;
    private RelativeLayout floatLayout;

    /**
     * The handler is created before initViews, but its messages use scrollLayout and params, so
     * they only work after views exist and showFloat has built params.
     */
    private FloatPlayView() {
        context = Global.getContext();
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Locking on the instance keeps these params changes from interleaving with the
                // synchronized methods and moveTo, which write the same object.
                synchronized (FloatPlayView.this) {
                    switch (msg.what) {
                        case MSG_DIM:
                            scrollLayout.setAlpha(0.5f);
                            break;
                        case MSG_MOVE_STEP:
                            // Restores full opacity in case MSG_DIM dimmed the text.
                            scrollLayout.setAlpha(1);
                            int targetX = (int) msg.obj;
                            // A target of 0 steps left and clamps at 0; any other target steps
                            // right and clamps at the target. With density 3 and a target of 1080,
                            // x moves from 900 through 930 and 960 and reaches 1080 after six
                            // steps, 10 ms apart.
                            if (targetX == 0) {
                                params.x -= 10 * density;
                                if (params.x < 0) {
                                    params.x = 0;
                                }
                            } else {
                                params.x += 10 * density;
                                if (params.x > targetX) {
                                    params.x = targetX;
                                }
                            }
                            moveTo(params.x, params.y);
                            // Reschedules itself until x equals the target, then clears
                            // positioning and saves the final position.
                            if (params.x != targetX) {
                                handler.sendMessageDelayed(handler.obtainMessage(MSG_MOVE_STEP, targetX), 10);
                            } else {
                                positioning = false;
                                // Rotations 0 and 180 count as portrait and the others as
                                // landscape; these keys, including the upper-case Y of the
                                // landscape y key, must match the ones read in initLayoutParams
                                // and restorePosition.
                                if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180) {
                                    PrefClip.putInt(context, "float_view_port_x", params.x);
                                    PrefClip.putInt(context, "float_view_port_y", params.y);
                                } else {
                                    PrefClip.putInt(context, "float_view_land_x", params.x);
                                    PrefClip.putInt(context, "float_view_land_Y", params.y);
                                }
                            }
                            break;
                    }
                }
            }
        };
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        initViews();
        // Measured in px, so the drag threshold is the same physical distance on every screen
        // density.
        touchSlop = ViewUtil.dpToPx(2f);
    }

    /**
     * The first call builds the instance, which inflates the views and starts the
     * ListenOrientation service.
     */
    public static FloatPlayView getInstance() {
        if (instance == null) {
            instance = new FloatPlayView();
        }
        return instance;
    }

    /**
     * Every view found here is used without a null check later on, so each id must exist in the
     * inflated layout.
     */
    private void initViews() {
        Intent intent = new Intent(context, ListenOrientation.class);
        context.startService(intent);
        rootLayout = (RelativeLayout) View.inflate(context, R.layout.arc_float_icon, null);
        floatLayout = rootLayout.findViewById(R.id.float_layout);
        cornerView = rootLayout.findViewById(R.id.float_relative);
        scrollLayout = rootLayout.findViewById(R.id.smoothScrollLayout);
        titleLayout = rootLayout.findViewById(R.id.relative_title);
        functionLayout = rootLayout.findViewById(R.id.funtion_rl);
        playIcon = rootLayout.findViewById(R.id.play_icon);
        closeIcon = rootLayout.findViewById(R.id.close_icon);
        pinIcon = rootLayout.findViewById(R.id.pin_icon);
        preIcon = rootLayout.findViewById(R.id.pre_icon);
        nextIcon = rootLayout.findViewById(R.id.next_icon);
        mainIcon = rootLayout.findViewById(R.id.main_icon);
        cameraIcon = rootLayout.findViewById(R.id.camera_icon);
        settingLayout = rootLayout.findViewById(R.id.setting_float);
        openButton = rootLayout.findViewById(R.id.open);
        bindListeners();
    }

    /**
     * Width is the display width minus 30 dp, and height is 0.81 of that width. On a 1080 px
     * display at density 3, that is 1080 - 90 = 990 wide and 801 high. The first call also builds
     * the params and places the window at 15 dp, 50 dp. Later calls only resize, and setLandscape
     * relies on that when it returns to portrait.
     */
    private void initLayoutParams() {
        int windowWidth = windowManager.getDefaultDisplay().getWidth() - ViewUtil.dpToPx(MARGIN_DP + MARGIN_DP / 2);
        int windowHeight = (int) (windowWidth * .81);
        if (params == null) {
            DisplayMetrics dm = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(dm);
            density = dm.density;
            int type;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                type = 2038;
            } else {
                type = Settings.canDrawOverlays(context) ? 2002 : 2002;
            }
            // The rotation and screen size stored here are read again by onTouch and
            // restorePosition.
            rotation = windowManager.getDefaultDisplay().getRotation();
            Point size = new Point();
            windowManager.getDefaultDisplay().getSize(size);
            screenWidth = size.x;
            screenHeight = size.y;
            int portSavedX = 0;
            int portSavedY = 0;
            if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180) {
                portSavedX = PrefClip.getInt(context, "float_view_port_x", screenWidth);
                portSavedY = PrefClip.getInt(context, "float_view_port_y", screenHeight * 2 / 3);
            } else {
                portSavedX = PrefClip.getInt(context, "float_view_land_x", screenWidth);
                portSavedY = PrefClip.getInt(context, "float_view_land_Y", screenHeight * 2 / 3);
            }
            // FLAG_NOT_FOCUSABLE keeps key input going to the app behind. FLAG_NOT_TOUCH_MODAL
            // lets touches outside the window reach other windows. The translucent format lets the
            // layout show transparency.
            params = new WindowManager.LayoutParams(windowWidth, windowHeight, type,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                            | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH, PixelFormat.TRANSLUCENT);
            // LEFT and TOP gravity makes params.x and params.y offsets from the top-left corner,
            // which moveTo and the edge slide rely on.
            params.gravity = Gravity.LEFT | Gravity.TOP;
            params.x = ViewUtil.dpToPx(15);
            params.y = DensityUtil.dp2px(context, 50);
            params.width = windowWidth;
            params.height = windowHeight;
            this.windowWidth = windowWidth;
        } else {
            // The position is kept; only the size follows the current display width.
            LogHelper.logDebug("reuseSavedWindowMangerPosition w:" + windowWidth + " h: " + windowHeight);
            params.width = windowWidth;
            params.height = windowHeight;
        }
    }

    /**
     * The camera button uses NoMoreClickListener, with all of its work done in onSafeClick. The
     * open button acts as a resize handle rather than a click target.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void bindListeners() {
        playIcon.setOnClickListener(this);
        closeIcon.setOnClickListener(this);
        preIcon.setOnClickListener(this);
        nextIcon.setOnClickListener(this);
        mainIcon.setOnClickListener(this);
        cameraIcon.setOnClickListener(new NoMoreClickListener() {
            @Override
            protected void onFastClick() {

            }

            @Override
            protected void onSafeClick(View v) {
                // Created once, with whatever activity setActivity had stored at that moment;
                // later setActivity calls do not change an existing tool.
                if (cameraTool == null) {
                    cameraTool = new FloatCameraTool(getActivity(), rootLayout, Gravity.LEFT | Gravity.TOP);
                }
                if (cameraTool.isShowing()) {
                    cameraTool.remove();
                } else {
                    cameraTool.show();
                }
                // Only after a drag has happened; when the window is near the bottom, the window
                // height is passed in place of y.
                if (touched) {
                    if (nearBottom) {
                        cameraTool.updatePosition(params.x, params.height, nearBottom, resized);
                    } else {
                        cameraTool.updatePosition(params.x, params.y, nearBottom, resized);
                    }
                }
            }
        });
        pinIcon.setOnTouchListener(this);
        settingLayout.setOnClickListener(this);
        // Consumes every event, which is what lets the handle receive the MOVE events that follow
        // DOWN. The window size follows the raw pointer position.
        openButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                    resized = true;
                    // With the default orientation preference of 1, width = rawX - 15 and height =
                    // rawY - 340. A pointer at 900, 1200 gives 885 by 860.
                    if (AppSpManager.getInt("orientation", 1) == 1) {
                        params.width = (int) motionEvent.getRawX() - 15;
                        params.height = (int) motionEvent.getRawY() - 340;
                    } else {
                        // In the other orientation, x follows the pointer and width = windowWidth
                        // - rawX + 110. With windowWidth 990 and rawX 300, that gives x 300 and
                        // width 800, and the title and function bars are resized to match.
                        params.x = (int) motionEvent.getRawX();
                        params.width = (int) (windowWidth - motionEvent.getRawX() + 110);
                        params.height = (int) motionEvent.getRawY() - 370;

                        titleLayout.setTranslationX(params.width - DensityUtil.dp2px(context, 60));
                        RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) titleLayout.getLayoutParams();
                        titleParams.width = DensityUtil.px2dp(context, motionEvent.getRawY()) * 2;
                        titleLayout.setLayoutParams(titleParams);
                        RelativeLayout.LayoutParams functionParams = (RelativeLayout.LayoutParams) functionLayout.getLayoutParams();
                        functionParams.width = (int) motionEvent.getRawY();
                        functionLayout.setLayoutParams(functionParams);
                    }
                    // The camera tool is removed because its position no longer matches the
                    // resized window.
                    if (cameraTool != null && cameraTool.isShowing()) {
                        cameraTool.remove();
                    }
                    windowManager.updateViewLayout(rootLayout, params);
                }
                return true;
            }
        });
    }

    /**
     * The only call shown passes true. FLAG_ACTIVITY_NEW_TASK is needed because the context is not
     * an activity. A canceled PendingIntent falls back to startActivity with the same intent.
     */
    private void launchHome(boolean immediately) {
        if (immediately) {
            Intent intent = new Intent();
            intent.setClass(context, HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            try {
                pendingIntent.send();
            } catch (PendingIntent.CanceledException e) {
                e.printStackTrace();
                context.startActivity(intent);
            }
        } else {
            dismissAll();
        }
    }

    /**
     * nearBottom is computed from params.y before y is updated below. With a 2340 px display at
     * density 3, it holds when 2340 - (y + height - 120) <= 180.
     */
    private synchronized void moveTo(float x, float y) {
        params.x = (int) x;
        nearBottom = windowManager.getDefaultDisplay().getHeight() - (params.y + rootLayout.getHeight() - DensityUtil.dp2px(context, 40)) <= DensityUtil.dp2px(context, 60);
        if (cameraTool != null) {
            // When the camera tool is at its top edge, y is pinned to 60 dp and x is left
            // unclamped. Otherwise both coordinates are clamped to be non-negative, with no clamp
            // at the right or bottom.
            if (cameraTool.isAtTopEdge()) {
                params.y = DensityUtil.dp2px(context, 60);
            } else {
                params.y = (int) y;
                if (params.x < 0) {
                    params.x = 0;
                }
                if (params.y < 0) {
                    params.y = 0;
                }
            }
        } else {
            params.y = (int) y;
            if (params.x < 0) {
                params.x = 0;
            }
            if (params.y < 0) {
                params.y = 0;
            }
        }
        // Failures, such as updating while the view is detached, are swallowed, so moves then have
        // no visible effect.
        try {
            windowManager.updateViewLayout(rootLayout, params);
        } catch (Throwable t) {

        }
    }

    /**
     * Passes scrollTime to the scroll layout's countdown and switches the play icon to its stop
     * image.
     */
    public void startScroll(int scrollTime) {
        playIcon.setBackgroundResource(R.drawable.stop_red);
        scrollLayout.startCountDown(scrollTime);
    }

    /**
     * Along with starting the scroll, sends the play broadcast so other components can react.
     */
    public void playScript() {
        scrollLayout.startAutoScroll();
        playIcon.setBackgroundResource(R.drawable.stop_red);
        context.sendBroadcast(new Intent("com.app.remind.words_action_play"));
    }

    /**
     * The steps run in order: pause, scroll back to the top, request the saved-position slide,
     * mark the view detached, drop pending dim and hide messages, then remove the view. The
     * function controller update and the camera tool removal run even if removal threw.
     */
    public synchronized void removeFloat() {
        if (windowManager != null) {
            try {
                pausePlay();
                scrollLayout.smoothScrollByY(0);
                restorePosition();
                attached = false;
                handler.removeMessages(MSG_AUTO_HIDE);
                handler.removeMessages(MSG_DIM);
                windowManager.removeView(rootLayout);
                LogHelper.logWarn(TAG, "removeView");
            } catch (Exception e) {
                LogHelper.logWarn(TAG, "removeView " + e);
            }
        }
        FunctionViewController.getInstance().showWithMode(false, false, false);
        if (cameraTool != null && cameraTool.isShowing()) {
            cameraTool.remove();
        }
    }

    public void setPlayInfo(String mainText, String subText) {
        this.mainText = mainText;
        this.subText = subText;
    }

    /**
     * Bound to the main looper, so every view and window update posted through it runs on the UI
     * thread.
     */
    private Handler handler;
    /**
     * The display rotation last read; it decides whether the portrait or landscape position keys
     * are used.
     */
    private int rotation;
    private TextView cameraIcon;

    /**
     * The window is added on the main thread at 15 dp, 103 dp, whatever position was saved
     * earlier. Errors are logged and attached stays false.
     */
    public synchronized void showFloat() {
        if (params == null) {
            initLayoutParams();
        }
        if (!attached) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    synchronized (FloatPlayView.this) {
                        LogHelper.logDebug(TAG, "floatImage");
                        try {
                            params.x = ViewUtil.dpToPx(15);
                            params.y = DensityUtil.dp2px(context, 103);
                            windowManager.addView(rootLayout, params);
                            attached = true;
                        } catch (Throwable e) {
                            LogHelper.logError(TAG, "showFloatView e = " + e);
                        }
                    }
                }
            });
        }
    }

    /**
     * Wraps showFloat so it can be posted to a handler.
     */
    private Runnable showRunnable = new Runnable() {
        @Override
        public void run() {
            showFloat();
        }
    };

    /**
     * Reselects the text on screen, which reparses the stored list and recomputes currentIndex.
     */
    public synchronized void reloadScripts() {
        selectScript(scrollLayout.getText());
    }

    /**
     * Parsed from the script_list preference and reversed, so index 0 holds the last stored entry.
     */
    private List<ScriptModel> scripts = new ArrayList<>();

    /**
     * Stored entries A, B, C become C, B, A. Selecting B gives index 1, so next then shows A and
     * previous shows C. Text with no match leaves the index at 0.
     */
    public synchronized void selectScript(final String text) {
        currentIndex = 0;
        String scriptList = AppSpManager.getString("script_list", null);
        if (!TextUtils.isEmpty(scriptList)) {
            scripts = Global.getGson().fromJson(scriptList, new TypeToken<List<ScriptModel>>() {
            }.getType());
        }
        Collections.reverse(scripts);
        for (int i = 0; i < scripts.size(); i++) {
            if (scripts.get(i).content.equals(text)) {
                currentIndex = i;
                break;
            }
        }
        scrollLayout.setText(text);
        // Adds 80 dp of top and bottom padding so the text can scroll fully in and out of view.
        scrollLayout.getContentTv().setPadding(0, ConvertUtils.dp2px(80), 0, ConvertUtils.dp2px(80));
        showFloat();
    }

    /**
     * Shrinks and fades the whole window over 1000 ms, then removes it and posts idleRunnable 600
     * ms later.
     */
    private Runnable fadeOutRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (FloatPlayView.this) {
                if (rootLayout == null) {
                    return;
                }
                rootLayout.animate().alpha(0.0f).scaleX(0.0f).scaleY(0.0f).setDuration(1000).setInterpolator(new AnticipateOvershootInterpolator()).setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        removeFloat();
                        handler.postDelayed(idleRunnable, 600);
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

    Runnable idleRunnable = new Runnable() {
        @Override
        public void run() {
        }
    };

    /**
     * Clearing MainApplication.ready makes the next play click call playScript instead of pausing.
     */
    public void pausePlay() {
        scrollLayout.stopScroll();
        playIcon.setBackgroundResource(R.drawable.play_black);
        MainApplication.ready = false;
    }

    /**
     * Does nothing until showFloat has built params. Landscape rotates the title, scroll and
     * function bars by 90 degrees, with pivots at the on-screen x of the main icon and the open
     * button. The window is sized from the display width.
     */
    public void setLandscape(boolean landscape) {
        if (params == null) {
            return;
        }
        if (landscape) {
            if (expanded) return;
            // Later expansions use 0.96 by 0.91 of the display width; the first uses 0.95 by 0.93.
            // On a 2340 px wide display, the first gives 2223 by 2176.
            if (expandCount > 0) {
                int[] mainCoord = new int[2];
                mainIcon.getLocationOnScreen(mainCoord);
                titleLayout.setPivotX(mainCoord[0]);
                titleLayout.setRotation(90);
                titleLayout.setTranslationX(params.width - DensityUtil.dp2px(context, 60));

                scrollLayout.setRotation(90);

                int[] playCoord = new int[2];
                openButton.getLocationOnScreen(playCoord);
                functionLayout.setPivotX(playCoord[0]);
                functionLayout.setRotation(90);
                functionLayout.setTranslationX(-functionLayout.getWidth() + DensityUtil.dp2px(context, 30));
                int h = (int) (windowManager.getDefaultDisplay().getWidth() * 0.91);
                int w = (int) (windowManager.getDefaultDisplay().getWidth() * 0.96);
                params.width = w;
                params.height = h;
            } else {
                int[] mainCoord = new int[2];
                mainIcon.getLocationOnScreen(mainCoord);
                titleLayout.setPivotX(mainCoord[0]);
                titleLayout.setRotation(90);
                titleLayout.setTranslationX(titleLayout.getWidth() - DensityUtil.dp2px(context, 45));

                scrollLayout.setRotation(90);

                int[] playCoord = new int[2];
                openButton.getLocationOnScreen(playCoord);
                functionLayout.setPivotX(playCoord[0]);
                functionLayout.setRotation(90);
                functionLayout.setTranslationX(-functionLayout.getWidth() + DensityUtil.dp2px(context, 40));
                int h = (int) (windowManager.getDefaultDisplay().getWidth() * 0.93);
                int w = (int) (windowManager.getDefaultDisplay().getWidth() * 0.95);
                params.width = w;
                params.height = h;
            }
            expandCount++;
            expanded = true;
        } else {
            // The open button is shown before the expanded check, so it appears even when nothing
            // else changes.
            openButton.setVisibility(View.VISIBLE);
            if (!expanded) return;
            titleLayout.setTranslationX(DensityUtil.dp2px(context, 10));
            int[] mainCoord = new int[2];
            mainIcon.getLocationOnScreen(mainCoord);
            titleLayout.setPivotX(mainCoord[0]);
            titleLayout.setRotation(0);
            scrollLayout.setRotation(0);
            functionLayout.setTranslationX(DensityUtil.dp2px(context, 5));
            int[] playCoord = new int[2];
            openButton.getLocationOnScreen(playCoord);
            functionLayout.setPivotX(playCoord[0]);
            functionLayout.setRotation(0);
            // Rotations are undone first; initLayoutParams then restores the portrait size and
            // keeps the current position.
            initLayoutParams();
            expanded = false;
        }

        // Posting to the main looper applies the new params on the UI thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    windowManager.updateViewLayout(rootLayout, params);
                } catch (Throwable e) {
                    LogHelper.logWarn(TAG, "updateFloatView e=" + e);
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.play_icon:
                // MainApplication.ready decides the toggle: when it is set, playback pauses, and
                // otherwise it starts.
                if (MainApplication.ready) {
                    pausePlay();
                } else {
                    playScript();
                }
                break;
            case R.id.close_icon:
                removeFloat();
                break;
            case R.id.pre_icon:
                // Both step buttons stay within the list bounds and do nothing at either end.
                if (currentIndex > 0) {
                    currentIndex--;
                    scrollLayout.setText(scripts.get(currentIndex).content);
                }
                break;
            case R.id.next_icon:
                if (currentIndex < scripts.size() - 1) {
                    currentIndex++;
                    scrollLayout.setText(scripts.get(currentIndex).content);
                }
                break;
            case R.id.main_icon:
                launchHome(true);
                break;
            case R.id.setting_float:
                // The setting panel opens only while the FloatSetting preference is false. When
                // the orientation preference is 0, its landscape layout is applied.
                if (!AppSpManager.getBoolean("FloatSetting", false)) {
                    FloatSetting setting = FloatSetting.getInstance();
                    setting.showWithoutCallback(-1, ViewUtil.dpToPx(300), Gravity.LEFT | Gravity.TOP, false, false);
                    if(AppSpManager.getInt("orientation",1)==0){
                        setting.layoutLandscapeDefault();
                    }
                }
                break;
        }

    }

    /**
     * Returning true consumes the whole gesture on the drag handle. The window is centered on the
     * finger: at 600, 900 with a 990 by 801 window, it moves to 105, 499.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (positioning) return true;
        float x = event.getRawX();
        float y = event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pinIcon.setBackgroundResource(R.drawable.white_circle);
                touchDownX = x;
                touchDownY = y;
                moved = false;
                break;
            case MotionEvent.ACTION_UP:
                pinIcon.setBackgroundColor(Color.TRANSPARENT);
                // A release counts as a drag if moved latched or the finger ended more than
                // touchSlop from the down point. Only then is the position saved, under keys for
                // the current rotation.
                if (moved || (Math.abs(x - touchDownX) > touchSlop || Math.abs(y - touchDownY) > touchSlop)) {
                    moveTo(x - rootLayout.getWidth() / 2, y - rootLayout.getHeight() / 2);
                    // The camera tool is moved to the bottom only when the window is near the
                    // bottom.
                    if (cameraTool != null && nearBottom) {
                        cameraTool.updatePosition(x - rootLayout.getWidth() / 2, params.height, nearBottom, resized);
                    }
                    LogHelper.logDebug("ACTION_UP y " + (y - rootLayout.getHeight()));
                    touchDownY = touchDownX = 0;
                    rotation = windowManager.getDefaultDisplay().getRotation();
                    if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180) {
                        PrefClip.putInt(context, "float_view_port_x", params.x);
                        PrefClip.putInt(context, "float_view_port_y", params.y);
                    } else {
                        PrefClip.putInt(context, "float_view_land_x", params.x);
                        PrefClip.putInt(context, "float_view_land_Y", params.y);
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                touched = true;
                if (moved || (Math.abs(x - touchDownX) > touchSlop || Math.abs(y - touchDownY) > touchSlop)) {
                    moved = true;
                    int moveX = this.params.x;
                    // These edge checks only log and do not change the move.
                    if (moveX <= touchSlop && x <= touchDownX) {
                        LogHelper.logDebug("ACTION_MOVE1");
                    } else if (screenWidth - moveX - ViewUtil.dpToPx(EDGE_MARGIN) <= touchSlop && x >= touchDownX) {
                        LogHelper.logDebug("ACTION_MOVE2");
                    }
                    moveTo(x - rootLayout.getWidth() / 2, y - rootLayout.getHeight() / 2);
                    if (cameraTool != null) {
                        // The same formula as nearBottom, so the camera tool follows the finger
                        // only while the window is away from the bottom.
                        if (windowManager.getDefaultDisplay().getHeight() - (params.y + rootLayout.getHeight() - DensityUtil.dp2px(context, 40)) > DensityUtil.dp2px(context, 60)) {
                            cameraTool.updatePosition(x - rootLayout.getWidth() / 2, y - rootLayout.getHeight() / 2, nearBottom, resized);
                        }
                    }
                }
                break;
        }
        return true;
    }

    /**
     * Starts from zero alpha and zero scale and grows to full size over 1000 ms, clearing any
     * earlier animation first.
     */
    private void animateIn() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (FloatPlayView.this) {
                    if (rootLayout == null) {
                        return;
                    }
                    rootLayout.clearAnimation();
                    rootLayout.setAlpha(0.0f);
                    rootLayout.setScaleX(0.0f);
                    rootLayout.setScaleY(0.0f);
                    rootLayout.animate().alpha(1.0f).scaleX(1.0f).scaleY(1.0f).setDuration(1000).setInterpolator(new AnticipateOvershootInterpolator()).start();
                }
            }
        });
    }

    /**
     * Delegates to Utils.checkVipOrShowDialog with the application context.
     */
    private void dismissAll() {
        Utils.checkVipOrShowDialog(context);
    }

    /**
     * Makes the view visible first, then animates translationY from y1 to y2 over the given
     * milliseconds.
     */
    private void slideView(final View view, final float y1, final float y2, final int duration) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (FloatPlayView.this) {
                    if (view == null) {
                        return;
                    }
                    view.clearAnimation();
                    view.setVisibility(View.VISIBLE);
                    ObjectAnimator.ofFloat(view, "translationY", y1, y2).setDuration(duration).start();
                }
            }
        });
    }

    public Activity getActivity() {
        return activity;
    }

    public String getSubText() {
        return subText;
    }

    public boolean isAttached() {
        return attached;
    }

    /**
     * Runs on the main thread and sets positioning so drags are ignored during the slide. It reads
     * the saved position, defaulting to screen width and 2/3 of screen height. It then slides to
     * the nearer side: with a width of 1080, a saved x of 700 is past 540 and targets 1080, while
     * 400 targets 0.
     */
    public void restorePosition() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                positioning = true;
                rotation = windowManager.getDefaultDisplay().getRotation();
                Point size = new Point();
                windowManager.getDefaultDisplay().getSize(size);
                screenWidth = size.x;
                screenHeight = size.y;
                int portSavedX = 0;
                int portSavedY = 0;
                if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180) {
                    portSavedX = PrefClip.getInt(context, "float_view_port_x", screenWidth);
                    portSavedY = PrefClip.getInt(context, "float_view_port_y", screenHeight * 2 / 3);
                } else {
                    portSavedX = PrefClip.getInt(context, "float_view_land_x", screenWidth);
                    portSavedY = PrefClip.getInt(context, "float_view_land_Y", screenHeight * 2 / 3);
                }
                if (params == null) {
                    initLayoutParams();
                }
                params.x = portSavedX;
                params.y = portSavedY;
                int side = params.x > screenWidth / 2 ? screenWidth : 0;
                handler.sendMessage(handler.obtainMessage(MSG_MOVE_STEP, side));
            }
        });
    }

    /**
     * The stored activity is read only when the camera tool is first created.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setCornerColor(int color) {
        cornerView.setBackgroundColor(color);
    }

    /**
     * Converts a percent to 0 to 255 using integer math: 50 becomes 50 * 255 / 100 = 127.
     */
    public void setCornerAlpha(int alpha) {
        cornerView.getBackground().setAlpha(alpha * 0xff / 100);
    }

    /**
     * These setters forward directly to the scroll layout.
     */
    public void setSpeed(int speed) {
        scrollLayout.setSpeed(speed);
    }

    public void setTextColor(int colorInt) {
        scrollLayout.setTextColor(colorInt);
    }

    public void setTextSize(int size) {
        scrollLayout.setTextSize(size);
    }

    /**
     * If no instance exists yet, getInstance here creates one, which inflates the views and starts
     * the orientation service.
     */
    public static class smoothReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.app.remind.words_action_stop")) {
                FloatPlayView.getInstance().pausePlay();
            }
        }
    }

}
