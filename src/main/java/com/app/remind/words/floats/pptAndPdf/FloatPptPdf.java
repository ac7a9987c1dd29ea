/*
 * Shows a deck of page images in a floating overlay window above other apps, in a portrait or a
 * landscape layout, and lets the user page through it by hand or on a timer. A caller passes the
 * page list to showWindowWithPages. That call builds one window through showVerticalWindow or
 * showHorizontalWindow; each of those inflates a layout, wires it in bindViews and adds it to the
 * WindowManager. restoreTouchViews then adds five separate touch overlays. dismissWindow saves the
 * window's position and size under a key for its orientation, and the next build of that
 * orientation reads them back. The current page, playback state and window parameters live in
 * fields shared by the click handlers, the drag listener and two Handlers, so a layout must be
 * bound before any of them run.
 */
package com.app.remind.words.floats.pptAndPdf;

import android.animation.ValueAnimator;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.remind.baselibrary.bluetooth.BlueSettingCorrectActivity;
import com.app.remind.baselibrary.utils.Utils;
import com.app.remind.words.FunctionViewController;
import com.app.remind.words.MainApplication;
import com.app.remind.words.R;
import com.app.remind.words.ViewUtil;
import com.app.remind.words.ai.FaceBeautyBgSecProActivity;
import com.app.remind.words.floats.FloatAnimHelper;
import com.app.remind.words.floats.FloatCameraTool;
import com.app.remind.words.floats.FloatConfig;
import com.app.remind.words.floats.myFloat.FloatSetting;
import com.app.remind.words.floats.myFloat.touch.FloatCenterTouch;
import com.app.remind.words.floats.myFloat.touch.FloatDownTouch;
import com.app.remind.words.floats.myFloat.touch.FloatLeftTouch;
import com.app.remind.words.floats.myFloat.touch.FloatRightTouch;
import com.app.remind.words.floats.myFloat.touch.FloatUpTouch;
import com.app.remind.words.floats.sameStyle.FloatSameStyle;
import com.app.remind.words.ui.activity.HomeActivity;
import com.app.remind.words.ui.activity.UnDisturbModelActivity;
import com.app.remind.words.util.CameraUtils;
import com.app.remind.words.util.CornerView;
import com.app.remind.words.util.DensityUtil;
import com.app.remind.words.util.NoMoreClickListener;
import com.app.remind.words.util.RotateTransformation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.valrivio.library.manager.AppSpManager;
import com.valrivio.library.utils.Logger;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.photoview.TranslateScaleEvaluator;
import com.valrivio.library.widget.photoview.TranslateScaleValue;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One onClick dispatches every button tap. The view fields below are reassigned each time
 * bindViews runs, so they point into the layout that was bound last.
 */
public class FloatPptPdf implements View.OnClickListener {
    /**
     * Created on the first getInstance call. The constructor is private, so this is the only
     * instance.
     */
    private static FloatPptPdf INSTANCE;
    public static final String EXTERNAL = "external";
    private View verticalView, horizontalView;
    private WindowManager windowManager;
    private WindowManager.LayoutParams verticalParams, horizontalParams;
    /**
     * Chooses which params and view the drag listener, the camera-panel timer, the page rotation
     * and the animation code work on.
     */
    private boolean isPortrait = true;
    private RelativeLayout cameraPanel;
    private Point screenSize;
    private ImageView cameraIcon1, cameraIcon2, cameraIcon3, cameraIcon4, cameraIcon5, scaleIcon, nextIcon, prevIcon, playIcon;
    private TextView pageText;
    private Context context;
    private boolean isShowing = false;
    /**
     * While true, the drag listener consumes every event without moving or resizing the window.
     */
    private boolean isLocked = false;
    /**
     * While set, drags on the move handle only log and leave the window's position unchanged.
     */
    private boolean isMove = false;
    private RelativeLayout selectCameraLayout, homeLayout, moveLayout, rotateLayout, hideLayout;
    private CornerView cornerView;
    private ImageView pageImage;
    /**
     * Each entry is an http(s) URL, a file path or a URI string; showPage decides how to load it.
     */
    private List<String> pagePaths;
    /**
     * Zero-based index of the page on screen, shared by manual paging, autoplay and bindViews.
     */
    private int playIndex = 0;
    private FrameLayout float_framely;
    /**
     * Delay between autoplay steps in milliseconds, one minute by default; setPlayInterval takes
     * seconds and scales them.
     */
    private long playInterval = 60 * 1000;
    /**
     * 300000 ms is five minutes, with one-second ticks. It is started only for users who fail
     * checkLoginAndVip, and when it runs out it closes the window.
     */
    private FloatUseTime floatUseTime = new FloatUseTime(300000, 1000);
    /**
     * Message 1 is the autoplay step. Each step that shows a page reposts message 1 after
     * playInterval, so one message is pending at a time while playing.
     */
    private Handler playHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                playIndex++;
                // The index advances before the page at playIndex is shown. When the index reaches
                // the page count, playback stops and rewinds to the first page instead of
                // scheduling another message. With 3 pages started at index 0, the second message
                // shows index 2 and the third ends the run.
                if (playIndex >= pagePaths.size()) {
                    playHandler.removeMessages(1);
                    playIcon.setImageResource(R.mipmap.icon_float_play);
                    isPlaying = false;
                    playIndex = 0;
                } else {
                    showPage(playIndex);
                    playHandler.sendEmptyMessageDelayed(1, playInterval);
                }
            }
        }
    };
    /**
     * Matches the play icon: the stop image is shown while true and the play image while false.
     */
    private boolean isPlaying = false;

    private FloatPptPdf() {
    }

    /**
     * Lazily creates the single instance; every show, hide and rotate path goes through it.
     */
    public static FloatPptPdf getInstance() {
        if (INSTANCE == null)
            INSTANCE = new FloatPptPdf();
        return INSTANCE;
    }

    /**
     * Reads the default display's width and height; bindViews stores the result, and resizing uses
     * it to cap the window width.
     */
    public static Point getScreenSize(Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        return new Point(wm.getDefaultDisplay().getWidth(), wm.getDefaultDisplay().getHeight());
    }

    /**
     * 水平布局
     */
    private void showHorizontalWindow() {
        // Entries 0 to 3 are x, y, width and height as decimal strings, written by dismissWindow
        // under the same key.
        List<String> horizontalList = AppSpManager.getList("horizontalSp_pptpdf", new Gson());
        // The window is built only when no landscape view exists, so calling this again while it
        // is shown changes nothing.
        if (horizontalView == null) {
            //此布局为横向布局
            horizontalView = View.inflate(context, R.layout.layout_float_video_landscape, null);
            bindViews(horizontalView);
            windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            horizontalParams = new WindowManager.LayoutParams();
            // 悬浮窗类型
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                horizontalParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                horizontalParams.type = WindowManager.LayoutParams.TYPE_PHONE;
            }
            horizontalParams.format = PixelFormat.TRANSLUCENT;
            // 不需要获取焦点
            horizontalParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            // FLAG_NOT_FOCUSABLE leaves key input with the app behind; FLAG_LAYOUT_IN_SCREEN lets
            // x and y be measured against the whole screen.
            horizontalParams.flags = horizontalParams.flags | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
            // Makes the whole window 80 percent opaque, on top of the per-background alpha set
            // later.
            horizontalParams.alpha = 0.8F;
            horizontalParams.gravity = Gravity.LEFT | Gravity.TOP;
            // Saved geometry wins over the defaults; each string goes through Integer.parseInt.
            if (horizontalList.size() != 0) {
                horizontalParams.x = Integer.parseInt(horizontalList.get(0));
                horizontalParams.y = Integer.parseInt(horizontalList.get(1));
                horizontalParams.width = Integer.parseInt(horizontalList.get(2));
                horizontalParams.height = Integer.parseInt(horizontalList.get(3));
            } else {
                Logger.log("******" + horizontalParams.width);
                Logger.log("******" + horizontalParams.height);

                // The default is 63 percent of the width, 46 percent of the height, a sixth of the
                // width in from the left, and at the top. On a 1080 by 2340 display that gives
                // width 680, height 1076 and x 180.
                horizontalParams.width = (int) (windowManager.getDefaultDisplay().getWidth() * 0.63);
                horizontalParams.height = (int) (windowManager.getDefaultDisplay().getHeight() * 0.46);
                horizontalParams.x = windowManager.getDefaultDisplay().getWidth() / 6;
                horizontalParams.y = 0;
            }
            Logger.log(">>>>>>>>>>" + horizontalParams.width);
            Logger.log(">>>>>>>>>>" + horizontalParams.height);
            // Added only after every field of the params is set, because the window manager lays
            // the view out from them at once.
            windowManager.addView(horizontalView, horizontalParams);

            // The move handle repositions the window and the scale icon resizes it. Both fields
            // are only set inside bindViews, so the listeners are attached after it.
            moveLayout.setOnTouchListener(new FloatingOnTouchListener(true));
            scaleIcon.setOnTouchListener(new FloatingOnTouchListener(false));
            // Needs cornerView, which bindViews has just bound.
            applyBackgroundSettings();
        }
    }

    private void showVerticalWindow() {

        // This key's spelling must match the one dismissWindow writes, or saved portrait geometry
        // is never found.
        List<String> verticalList = AppSpManager.getList("vericalSp_pptpdf", new Gson());
        if (verticalView == null) {
            verticalView = View.inflate(context, R.layout.layout_float_video_portrait, null);
            bindViews(verticalView);
            windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            verticalParams = new WindowManager.LayoutParams();
            // 悬浮窗类型
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                verticalParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                verticalParams.type = WindowManager.LayoutParams.TYPE_PHONE;
            }
            verticalParams.format = PixelFormat.TRANSLUCENT;
            // 不需要获取焦点
            verticalParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            verticalParams.flags = verticalParams.flags | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
            verticalParams.alpha = 0.8F;
            verticalParams.gravity = Gravity.LEFT | Gravity.TOP;
            if (verticalList.size() != 0) {
                verticalParams.x = Integer.parseInt(verticalList.get(0));
                verticalParams.y = Integer.parseInt(verticalList.get(1));
                verticalParams.width = Integer.parseInt(verticalList.get(2));
                verticalParams.height = Integer.parseInt(verticalList.get(3));
            } else {
                // The default spans the screen width minus 30 dp, with a height of 81 percent of
                // that width, 10 dp from the left and resting on the bottom edge. At 1080 by 2340
                // with 30 dp equal to 90 px, this gives width 990, height 801 and y 1539.
                int screenWidth = windowManager.getDefaultDisplay().getWidth();
                int width = screenWidth - ViewUtil.dpToPx(30);
                int height = (int) (width * 0.81);
                verticalParams.width = width;
                verticalParams.height = height;
                verticalParams.x = ViewUtil.dpToPx(10);
                verticalParams.y = windowManager.getDefaultDisplay().getHeight() - height;
            }
            // Added only after every field of the params is set, because the window manager lays
            // the view out from them at once.
            windowManager.addView(verticalView, verticalParams);

            moveLayout.setOnTouchListener(new FloatingOnTouchListener(true));
            scaleIcon.setOnTouchListener(new FloatingOnTouchListener(false));
            applyBackgroundSettings();
        }
    }

    private FloatRightTouch rightTouch;
    private FloatLeftTouch leftTouch;
    private FloatCenterTouch centerTouch;
    private FloatUpTouch upTouch;
    private FloatDownTouch downTouch;

    /**
     * Reads a JSON correction file whose five keys each hold an "x,y" string, splits them into
     * coordinates, and creates each touch overlay that does not exist yet. An empty coordinate
     * string means the overlay is built at 0,0 with the final flag false.
     */
    private void restoreTouchViews() {
        String leftKey = "";
        String rightKey = "";
        String centerKey = "";
        String upKey = "";
        String downKey = "";
        String leftX = "";
        String leftY = "";
        String rightX = "";
        String rightY = "";
        String centerX = "";
        String centerY = "";
        String upX = "";
        String upY = "";
        String downX = "";
        String downY = "";

        boolean fileExists = BlueSettingCorrectActivity.correctionFileExists();
        if (fileExists) {
            String fileContent = BlueSettingCorrectActivity.readCorrectionFile();
            Logger.log("文件内容：" + fileContent);
            try {
                // All five keys are read before any is split, so if any key is missing the
                // JSONException leaves every coordinate empty and all five overlays use the
                // default placement.
                JSONObject jsObj = new JSONObject(fileContent);
                leftKey = jsObj.getString("leftKey");

                rightKey = jsObj.getString("rightKey");
                centerKey = jsObj.getString("centerKey");
                upKey = jsObj.getString("upKey");
                downKey = jsObj.getString("downKey");

                // Splits at the first comma, so "120.5,300" gives x "120.5" and y "300".
                leftX = leftKey.substring(0, leftKey.indexOf(","));
                leftY = leftKey.substring(leftKey.indexOf(",") + 1);
                Logger.log("leftX：" + leftX + ">>>leftY" + leftY);
                rightX = rightKey.substring(0, rightKey.indexOf(","));
                rightY = rightKey.substring(rightKey.indexOf(",") + 1);
                Logger.log("rightX：" + rightX + ">>>rightY" + rightY);
                centerX = centerKey.substring(0, centerKey.indexOf(","));
                centerY = centerKey.substring(centerKey.indexOf(",") + 1);
                Logger.log("centerX：" + centerX + ">>>centerY" + centerY);
                upX = upKey.substring(0, upKey.indexOf(","));
                upY = upKey.substring(upKey.indexOf(",") + 1);
                Logger.log("upX：" + upX + ">>>upY" + upY);
                downX = downKey.substring(0, downKey.indexOf(","));
                downY = downKey.substring(downKey.indexOf(",") + 1);
                Logger.log("downX：" + downX + ">>>downY" + downY);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            Logger.log("读取文件失败：" + ">>.");
        }
        // The null check stops a second show call from adding duplicate overlays;
        // releaseTouchViews clears these fields.
        if (rightTouch == null) {
            if (!rightX.equals("")) {
                // The string is parsed as a double and truncated, so "120.5" becomes 120. The
                // final true marks the overlay as placed from saved coordinates.
                rightTouch = new FloatRightTouch(context, Gravity.LEFT | Gravity.TOP, (int) Double.parseDouble(rightX), (int) Double.parseDouble(rightY), true);
            } else {
                rightTouch = new FloatRightTouch(context, Gravity.LEFT | Gravity.TOP, 0, 0, false);
            }
            rightTouch.show();
        }
        if (leftTouch == null) {
            if (!leftX.equals("")) {
                leftTouch = new FloatLeftTouch(context, Gravity.LEFT | Gravity.TOP, (int) Double.parseDouble(leftX), (int) Double.parseDouble(leftY), true);
            } else {
                leftTouch = new FloatLeftTouch(context, Gravity.LEFT | Gravity.TOP, 0, 0, false);
            }
            leftTouch.show();
        }
        if (centerTouch == null) {
            if (!centerX.equals("")) {
                centerTouch = new FloatCenterTouch(context, Gravity.LEFT | Gravity.TOP, (int) Double.parseDouble(centerX), (int) Double.parseDouble(centerY), true);
            } else {
                centerTouch = new FloatCenterTouch(context, Gravity.LEFT | Gravity.TOP, 0, 0, false);
            }
            centerTouch.show();
        }
        if (upTouch == null) {
            if (!upX.equals("")) {
                upTouch = new FloatUpTouch(context, Gravity.LEFT | Gravity.TOP, (int) Double.parseDouble(upX), (int) Double.parseDouble(upY), true);
            } else {
                upTouch = new FloatUpTouch(context, Gravity.LEFT | Gravity.TOP, 0, 0, false);
            }
            upTouch.show();
        }
        if (downTouch == null) {
            if (!downX.equals("")) {
                downTouch = new FloatDownTouch(context, Gravity.LEFT | Gravity.TOP, (int) Double.parseDouble(downX), (int) Double.parseDouble(downY), true);
            } else {
                downTouch = new FloatDownTouch(context, Gravity.LEFT | Gravity.TOP, 0, 0, false);
            }
            downTouch.show();
        }
    }

    /**
     * Hides each overlay and nulls its field, so the next restoreTouchViews rebuilds all of them
     * from the correction file.
     */
    private void releaseTouchViews() {
        if (leftTouch != null) {
            leftTouch.hide();
            leftTouch = null;
        }
        if (rightTouch != null) {
            rightTouch.hide();
            rightTouch = null;
        }
        if (centerTouch != null) {
            centerTouch.hide();
            centerTouch = null;
        }
        if (upTouch != null) {
            upTouch.hide();
            upTouch = null;
        }
        if (downTouch != null) {
            downTouch.hide();
            downTouch = null;
        }
    }

    /**
     * One instance per handle. With isMovePosition true it shifts x and y; with false it changes
     * width and height. x and y hold the last raw position seen, and downX and downY hold the
     * press position used for tap detection on release.
     */
    private class FloatingOnTouchListener implements View.OnTouchListener {
        private int x, y;
        private int downX, downY;
        private boolean isDisable;
        private boolean isMovePosition = false;

        public FloatingOnTouchListener(boolean isMovePosition) {
            this.isMovePosition = isMovePosition;
        }

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            // Returns true so the events are consumed and no click fires beneath the handle.
            if (isLocked || isDisable) {
                return true;
            }
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Raw coordinates are measured against the screen, so they stay steady while
                    // the window moves under the finger.
                    x = (int) event.getRawX();
                    y = (int) event.getRawY();
                    downX = (int) event.getRawX();
                    downY = (int) event.getRawY();
                    Logger.log("ontouch>>>");
                    break;
                case MotionEvent.ACTION_MOVE:
                    int nowX = (int) event.getRawX();
                    int nowY = (int) event.getRawY();
                    // The delta is measured from the previous event, and x and y are then moved
                    // forward so deltas never add up twice. A finger going from 500 to 512 gives
                    // movedX 12.
                    int movedX = nowX - x;
                    int movedY = nowY - y;
                    x = nowX;
                    y = nowY;
                    if (movedX == 0 && movedY == 0) {
                        return true;
                    }
                    WindowManager.LayoutParams params;
                    if (isPortrait) {
                        params = verticalParams;
                    } else {
                        params = horizontalParams;
                    }
                    if (isMovePosition) {
                        if (isMove) {
                            Logger.log("move");
                        } else {
                            //竖屏时移动要限制在显示的有效范围
                            if (isPortrait && params.y + params.height >= FloatConfig.scaledWidth && movedY > 0) {
                                return true;
                            }
                            // params points at the live field, so the change lasts and
                            // dismissWindow saves it.
                            params.x = params.x + movedX;
                            params.y = params.y + movedY;
                        }
                    } else {
                        if (isPortrait) {
                            // Portrait resizing grows the right and bottom edges by the finger's
                            // delta, with the width capped at the screen width. Width 990 plus a
                            // 200 px drag on a 1080 px screen gives 1080.
                            int tempWidth = params.width + movedX;
                            tempWidth = tempWidth > screenSize.x ? screenSize.x : tempWidth;
                            if (params.y + params.height > FloatConfig.scaledWidth && movedY > 0) {
                                return true;
                            }
                            params.width = tempWidth;
                            params.height = params.height + movedY;
                        } else {
                            // Landscape resizing treats the handle as the left edge. Dragging left
                            // by 40 px turns width 680 into 720, and x jumps to the finger's raw
                            // x.
                            int tempWidth = params.width - movedX;
                            params.x = (int) event.getRawX();
                            params.width = tempWidth > screenSize.x ? screenSize.x : tempWidth;
                            params.height = params.height + movedY;
                        }
                    }
                    try {
                        // Height is held between 150 dp and the display height divided by 1.1; on
                        // a 2340 px display the upper limit is 2127. Because this is an else-if
                        // chain, the 100 dp minimum width is only enforced here while the height
                        // is inside its range.
                        if (params.height > windowManager.getDefaultDisplay().getHeight() / 1.1) {
                            ToastUtils.show("当前已是最大高度");
                            params.height = (int) (windowManager.getDefaultDisplay().getHeight() / 1.1);
                        } else if (params.height < DensityUtil.dp2px(context, 150.0f)) {
                            params.height = DensityUtil.dp2px(context, 150.0f);
                            ToastUtils.show("当前已是最小高度");
                        } else if (params.width < DensityUtil.dp2px(context, 100.0f)) {
                            ToastUtils.show("当前已是最小宽度");
                            params.width = DensityUtil.dp2px(context, 100.0f);
                        }
                        // In landscape the minimum width is checked again whatever happened to the
                        // height.
                        if (!isPortrait) {
                            if (params.width < DensityUtil.dp2px(context, 100.0f)) {
                                ToastUtils.show("当前已是最小高度");
                                params.width = DensityUtil.dp2px(context, 100.0f);

                            }
                        }
                        // In portrait the bound portrait view is updated; in landscape both
                        // branches update the landscape view. The catch swallows any exception
                        // from updateViewLayout, so a failed update leaves the drag running.
                        if (isMove || isPortrait) {
                            View view1;
                            if (isPortrait) {
                                view1 = verticalView;
                            } else {
                                view1 = horizontalView;
                            }
                            if (view1 != null) {
                                windowManager.updateViewLayout(view1, params);
                            }
                        } else {
                            windowManager.updateViewLayout(horizontalView, params);
                        }
                    } catch (Exception e) {

                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // With isMove set, a release less than 10 px from the press on both axes
                    // counts as a tap; a longer drag returns and leaves isMove set.
                    if (isMovePosition && isMove) {
                        if (Math.abs(event.getRawX() - downX) >= 10 ||
                                Math.abs(event.getRawY() - downY) >= 10) {
                            break;
                        }
                        isMove = false;
                        if (isPortrait) {
                            showVerticalWindow();
                            windowManager.addView(verticalView, verticalParams);
                        } else {
                            showHorizontalWindow();
                            windowManager.addView(horizontalView, horizontalParams);
                        }
                        return true;
                    } else {
                        // On release the same height and width limits are applied again, without
                        // the messages, so the final size stays inside them.
                        try {
                            WindowManager.LayoutParams params1;
                            if (isPortrait) {
                                params1 = verticalParams;
                            } else {
                                params1 = horizontalParams;
                            }
                            if (params1.height > windowManager.getDefaultDisplay().getHeight() / 1.1) {
                                params1.height = (int) (windowManager.getDefaultDisplay().getHeight() / 1.1);
                            } else if (params1.height < DensityUtil.dp2px(context, 150.0f)) {
                                params1.height = DensityUtil.dp2px(context, 150.0f);
                            } else if (params1.width < DensityUtil.dp2px(context, 100.0f)) {
                                params1.width = DensityUtil.dp2px(context, 100.0f);
                            }
                            if (!isPortrait) {
                                if (params1.width < DensityUtil.dp2px(context, 100.0f)) {
                                    params1.width = DensityUtil.dp2px(context, 100.0f);
                                }
                            }
                            if (isMove || isPortrait) {
                                View view1;
                                if (isPortrait) {
                                    view1 = verticalView;
                                } else {
                                    view1 = horizontalView;
                                }
                                if (view1 != null) {
                                    windowManager.updateViewLayout(view1, params1);
                                }
                            } else {
                                windowManager.updateViewLayout(horizontalView, params1);
                            }
                        } catch (Exception e) {

                        }
                    }
                    break;
            }
            return true;
        }
    }

    /**
     * Opens the settings panel only while the FloatSetting preference is false. It hands over the
     * current orientation's params and view so the helper can animate this window alongside the
     * panel.
     */
    private void showSettings() {
        if (!AppSpManager.getBoolean("FloatSetting", false)) {
            WindowManager.LayoutParams tempLayoutParams;
            if (isPortrait)
                //竖屏
                tempLayoutParams = verticalParams;
            else
                tempLayoutParams = horizontalParams;
            // The panel is full width and 350 dp tall, anchored at the top left.
            FloatSetting.getInstance().show(ViewGroup.LayoutParams.MATCH_PARENT, ViewUtil.dpToPx(350), Gravity.LEFT | Gravity.TOP, false, true, FloatAnimHelper.createCallback(isPortrait, windowManager, tempLayoutParams, isPortrait ? verticalView : horizontalView));
            //浮动动画
            FloatAnimHelper.animateFloat(isPortrait, windowManager, tempLayoutParams, isPortrait ? verticalView : horizontalView);
        }
    }

    /**
     * 展示某一页
     */
    private void showPage(int index) {
        // The label is one-based, so index 0 in a 12-page deck reads "1/12".
        pageText.setText((index + 1) + "/" + pagePaths.size());
        String path = pagePaths.get(index);
        RequestBuilder<Drawable> requestBuilder;
        // Loader order: an http or https URL is loaded directly, then a path to an existing file,
        // and otherwise the string is parsed as a Uri.
        if (path.startsWith("http://") || path.startsWith("https://")) {
            requestBuilder = Glide.with(context).load(path);
        } else {
            File imageFile = new File(path);
            if (imageFile.exists()) {
                requestBuilder = Glide.with(context).load(imageFile);
            } else {
                Uri uri = Uri.parse(path);
                requestBuilder = Glide.with(context).load(uri);
            }
        }
        // The landscape layout gets the bitmap rotated by 90 degrees, so each page is redrawn when
        // the orientation changes.
        if (!isPortrait) {
            requestBuilder = requestBuilder.apply(RequestOptions.bitmapTransform(new RotateTransformation(90F)));
        }
        requestBuilder.into(pageImage);
        // Each page starts at 80 percent scale and overshoots back to full size over 500 ms.
        pageImage.setScaleX(0.8f);
        pageImage.setScaleY(0.8f);
        pageImage.animate().setDuration(500)
                .scaleX(1.f)
                .scaleY(1.f).setInterpolator(new OvershootInterpolator())
                .start();
    }

    /**
     * Opens HomeActivity and then closes the overlay with isJump true, so the function view is not
     * shown over the home screen.
     */
    private void returnHome() {
        Intent i = new Intent();
        i.setClass(context, HomeActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // If sending the PendingIntent is cancelled, the same Intent is started directly as a
        // fallback.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, i, PendingIntent.FLAG_UPDATE_CURRENT);
        try {
            pendingIntent.send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
            context.startActivity(i);
        }
        hideWindow(true);
    }

    /**
     * In portrait, moves x, y, width and height from startValue to endValue over 300 ms, updating
     * the window on every frame. In landscape the given params are applied at once without
     * animation.
     */
    private void animateWindow(WindowManager.LayoutParams params, final TranslateScaleValue startValue, final TranslateScaleValue endValue) {
        if (isPortrait) {
            ValueAnimator valueAnimator = ValueAnimator.ofObject(new TranslateScaleEvaluator(), startValue,
                    endValue);
            valueAnimator.setDuration(300);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    TranslateScaleValue value = (TranslateScaleValue) animation.getAnimatedValue();
                    params.x = (int) value.getX();
                    params.y = (int) value.getY();
                    params.width = (int) value.getWidth();
                    params.height = (int) value.getHeight();
                    windowManager.updateViewLayout(verticalView, params);
                }
            });
            valueAnimator.start();
        } else {
            windowManager.updateViewLayout(horizontalView, params);
        }
        if (!isPortrait) FloatSetting.getInstance().layoutLandscapeDefault();
    }

    /**
     * Runs only when checkVipOrShowDialog passes. The stored orientation_pptpdf is 1 for portrait
     * and 0 for landscape, with 1 as the default. Each branch returns early if the stored value
     * already names the target orientation. Otherwise it saves the target, rebuilds the window,
     * and realigns the settings panel if the FloatSetting preference is on.
     */
    private void toggleOrientation() {
        if (Utils.checkVipOrShowDialog(context)) {
            //先取旧值
            if (isPortrait) {
                //现在是竖屏，要跳到横屏。
                Logger.log(AppSpManager.getInt("orientation_pptpdf", 1) + ":::::");
                if (AppSpManager.getInt("orientation_pptpdf", 1) == 0) return;
                // Saved before the rebuild, and the orientation broadcast goes out first, so
                // listeners learn the new orientation before the new window appears.
                AppSpManager.putInt("orientation_pptpdf", 0);
                FaceBeautyBgSecProActivity.sendOrientBroadcast(context, 0);
                // dismissWindow saves this window's geometry and stops autoplay; showWindow then
                // builds the other layout. playIndex is not reset, so the same page appears
                // rotated.
                FloatPptPdf.getInstance().dismissWindow();
                FloatPptPdf.getInstance().showWindow(false);

                if (AppSpManager.getBoolean("FloatSetting", false)) {
                    FloatSetting.getInstance().layoutLandscapeDefault();
                }
            } else {
                //现在是横屏，要跳到竖屏。
                if (AppSpManager.getInt("orientation_pptpdf", 1) == 1) return;
                AppSpManager.putInt("orientation_pptpdf", 1);
                FaceBeautyBgSecProActivity.sendOrientBroadcast(context, 1);
                FloatPptPdf.getInstance().dismissWindow();
                FloatPptPdf.getInstance().showWindow(true);
                if (AppSpManager.getBoolean("FloatSetting", false)) {
                    FloatSetting.getInstance().rebuild();
                }
            }
        }
    }

    /**
     * The color defaults to opaque black and the transparency percent to 50. Both are read from
     * preferences each time a window is built.
     */
    public void applyBackgroundSettings() {
        String rgb = AppSpManager.getString("ppt_bg_color", "#ff000000");
        setBgColor(Color.parseColor(rgb));
        setBgAlpha(AppSpManager.getInt("ppt_config_bg_trans", 50));
    }

    /**
     * Needs context set first. It reassigns every view field to the given layout, attaches click
     * handlers, turns the video frame off in favour of the page image and counter, renders the
     * page at playIndex, and starts the five-second camera-panel timer.
     */
    public void bindViews(View view) {
        screenSize = getScreenSize(context);
        cameraPanel = view.findViewById(R.id.camera_layout);
        rotateLayout = view.findViewById(R.id.rlRotate);
        rotateLayout.setOnClickListener(this);
        view.findViewById(R.id.video_float_setting).setOnClickListener(this);

        selectCameraLayout = view.findViewById(R.id.rlSelectCamera);
        playIcon = view.findViewById(R.id.float_video_volume);
        playIcon.setImageResource(R.mipmap.icon_float_play);
        ((TextView) ((ViewGroup) playIcon.getParent()).getChildAt(1)).setText("播放/暂停");
        playIcon.setOnClickListener(this);
        prevIcon = view.findViewById(R.id.float_vertical_left_tv);
        prevIcon.setVisibility(View.VISIBLE);
        prevIcon.setOnClickListener(this);
        nextIcon = view.findViewById(R.id.float_vertical_right_tv);
        nextIcon.setVisibility(View.VISIBLE);
        nextIcon.setOnClickListener(this);

        cameraIcon1 = view.findViewById(R.id.float_camera);
        cameraIcon1.setOnClickListener(this);
        cameraIcon2 = view.findViewById(R.id.float_camera2);
        cameraIcon2.setOnClickListener(this);
        cameraIcon3 = view.findViewById(R.id.float_camera3);
        cameraIcon3.setOnClickListener(this);
        cameraIcon4 = view.findViewById(R.id.float_camera4);
        cameraIcon4.setOnClickListener(this);
        cameraIcon5 = view.findViewById(R.id.float_camera5);
        cameraIcon5.setOnClickListener(this);
        scaleIcon = view.findViewById(R.id.ivScale);
        //摄像头小插件
        selectCameraLayout.setOnClickListener(new NoMoreClickListener() {
            @Override
            protected void onFastClick() {
            }

            @Override
            protected void onSafeClick(View v) {
                if (cameraPanel.getVisibility() == View.VISIBLE) {
                    cameraPanel.setVisibility(View.GONE);
                } else {
                    cameraPanel.setVisibility(View.VISIBLE);
                    // Each time the panel opens, the auto-hide countdown starts again.
                    scheduleHideCameraPanel();
                }
                int layoutHeight = cameraPanel.getLayoutParams().height;
                Logger.log(layoutHeight + ":layoutHeight");
                if (isPortrait) {
                    if (cameraPanel.getVisibility() == View.VISIBLE) {
                        verticalParams.height += layoutHeight;
                        verticalParams.y += layoutHeight;
                    } else {
                        verticalParams.height -= layoutHeight;
                        verticalParams.y -= layoutHeight;
                    }
                    windowManager.updateViewLayout(verticalView, verticalParams);
                } else {
                    if (cameraPanel.getVisibility() == View.VISIBLE) {
                        horizontalParams.height += layoutHeight;
                        horizontalParams.y += layoutHeight;
                    } else {
                        horizontalParams.height -= layoutHeight;
                        horizontalParams.y -= layoutHeight;
                    }
                    windowManager.updateViewLayout(horizontalView, horizontalParams);
                }
            }
        });
        homeLayout = view.findViewById(R.id.rlHome);
        homeLayout.setOnClickListener(this);
        moveLayout = view.findViewById(R.id.video_float_move);
        hideLayout = view.findViewById(R.id.rlHide);
        hideLayout.setOnClickListener(this);
        cornerView = view.findViewById(R.id.cornorView);


        float_framely = (FrameLayout) view.findViewById(R.id.float_framely);
        float_framely.setVisibility(View.GONE);
        pageImage = view.findViewById(R.id.float_ppt_img);
        pageImage.setVisibility(View.VISIBLE);
        pageText = view.findViewById(R.id.ppt_page);
        pageText.setVisibility(View.VISIBLE);
        showPage(playIndex);
        scheduleHideCameraPanel();
    }

    /**
     * Routes taps by view id. Every camera action runs only while the camera panel is visible, so
     * a tap on a hidden panel does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.float_video_volume:
                togglePlay();
                break;
            case R.id.float_vertical_right_tv:
                nextPage();
                break;
            case R.id.float_vertical_left_tv:
                prevPage();
                break;
            case R.id.float_camera:
            // Shares the same handling for either camera button id: it requests the camera and
            // starts it, then hides the panel.
            case R.id.ivFloatCamera1:
                if (cameraPanel.getVisibility() == View.VISIBLE) {
                    CameraUtils.requestCameraAndStart(context);
                    cameraPanel.setVisibility(View.GONE);
                }
                break;
            case R.id.float_camera2:
                if (cameraPanel.getVisibility() == View.VISIBLE) {
                    // Each third-party camera entry checks that the package is installed and then
                    // starts its launch intent. If the package is missing, a message says the app
                    // is not installed.
                    boolean appInstalled = FloatCameraTool.isAppInstalled("com.gorgeous.lite", context);
                    if (appInstalled) {
                        Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage("com.gorgeous.lite");
                        context.startActivity(launchIntentForPackage);
                        cameraPanel.setVisibility(View.GONE);
                    } else
                        ToastUtils.show("您未安装轻颜相机");
                }
                break;
            case R.id.float_camera3:
                if (cameraPanel.getVisibility() == View.VISIBLE) {
                    boolean appInstalled = FloatCameraTool.isAppInstalled("com.ss.android.ugc.aweme", context);
                    if (appInstalled) {
                        Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage("com.ss.android.ugc.aweme");
                        context.startActivity(launchIntentForPackage);
                        cameraPanel.setVisibility(View.GONE);
                    } else
                        ToastUtils.show("您未安装抖音");
                }
                break;
            case R.id.float_camera4:
                if (cameraPanel.getVisibility() == View.VISIBLE) {
                    boolean appInstalled = FloatCameraTool.isAppInstalled("com.mt.mtxx.mtxx", context);
                    if (appInstalled) {
                        Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage("com.mt.mtxx.mtxx");
                        context.startActivity(launchIntentForPackage);
                        cameraPanel.setVisibility(View.GONE);
                    } else
                        ToastUtils.show("您未安装美图秀秀");
                }
                break;
            case R.id.float_camera5:
                if (cameraPanel.getVisibility() == View.VISIBLE) {
                    boolean appInstalled = FloatCameraTool.isAppInstalled("com.benqu.wuta", context);
                    if (appInstalled) {
                        Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage("com.benqu.wuta");
                        context.startActivity(launchIntentForPackage);
                        cameraPanel.setVisibility(View.GONE);
                    } else
                        ToastUtils.show("您未安装无他相机");
                }
                break;
            case R.id.rlHome:
                returnHome();
                break;
            case R.id.rlHide:
                hideWindow(false);
                break;
            case R.id.rlRotate:
                // The settings panel is closed before rotating, so it is not left attached to the
                // window that is about to be removed.
                if (FloatSetting.getInstance().isShowing()) {
                    FloatSetting.getInstance().hide();
                }
                toggleOrientation();
                break;
            case R.id.video_float_setting:
                showSettings();
                break;
        }
    }

    /**
     * 前一页
     */
    public void prevPage() {
        // Stops at the first page instead of wrapping: at index 0 it stays at 0 and draws the same
        // page again.
        playIndex--;
        int pai = playIndex < 0 ? 0 : playIndex;
        playIndex = pai;
        showPage(pai);
    }

    /**
     * 下一页
     */
    public void nextPage() {
        // Wraps past the last page: in a 12-page deck, index 11 goes to 0. Autoplay is left
        // running and continues from the new index.
        playIndex++;
        int pai = playIndex > pagePaths.size() - 1 ? 0 : playIndex;
        playIndex = pai;
        showPage(pai);
    }

    /**
     * 开始或暂停播放
     */
    public void togglePlay() {
        // Pausing removes the pending step. Playing draws the current page at once and schedules
        // the first step one interval later.
        if (isPlaying) {
            isPlaying = false;
            playHandler.removeMessages(1);
            playIcon.setImageResource(R.mipmap.icon_float_play);
        } else {
            isPlaying = true;
            showPage(playIndex);
            playHandler.sendEmptyMessageDelayed(1, playInterval);
            playIcon.setImageResource(R.drawable.stop_red);
        }
    }

    /**
     * 关闭窗口
     */
    public synchronized void dismissWindow() {
        floatUseTime.cancel();
        playHandler.removeMessages(1);
        isPlaying = false;
        if (UnDisturbModelActivity.isNotificationAccessGranted(context)) {
            if (AppSpManager.getBoolean("DISTURB_MODEL_KEY", false))
                UnDisturbModelActivity.setSilentMode(context, false);
        }
        // The list is filled in the order x, y, width, height, which is the order the show methods
        // read it back.
        List<String> tempList = new ArrayList<>();
        if (verticalView != null) {
            tempList.add(verticalParams.x + "");
            tempList.add(verticalParams.y + "");
            tempList.add(verticalParams.width + "");
            tempList.add(verticalParams.height + "");
            AppSpManager.putList("vericalSp_pptpdf", tempList, new Gson());
            windowManager.removeView(verticalView);
            verticalView = null;
        } else if (horizontalView != null) {
            tempList.add(horizontalParams.x + "");
            tempList.add(horizontalParams.y + "");
            tempList.add(horizontalParams.width + "");
            tempList.add(horizontalParams.height + "");
            tempList.add(horizontalParams.height + "");
            AppSpManager.putList("horizontalSp_pptpdf", tempList, new Gson());
            windowManager.removeView(horizontalView);
            horizontalView = null;
        }
        // Cleared so the next build fetches the window manager again before adding a view.
        windowManager = null;
        releaseTouchViews();
    }

    /**
     * Message 133 hides the camera panel after its delay and shrinks the window by the panel's
     * height, the same change as a manual hide. The null and visibility checks cover a delay that
     * ends after the panel was already closed or the window dismissed.
     */
    private Handler hideHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case 133:
                    if (cameraPanel != null && cameraPanel.getVisibility() == View.VISIBLE) {
                        cameraPanel.setVisibility(View.GONE);
                        int layoutHeight = cameraPanel.getLayoutParams().height;
                        if (isPortrait && verticalView != null) {
                            verticalParams.height -= layoutHeight;
                            verticalParams.y -= layoutHeight;
                            windowManager.updateViewLayout(verticalView, verticalParams);
                        } else if (!isPortrait && horizontalView != null) {
                            horizontalParams.height -= layoutHeight;
                            horizontalParams.y -= layoutHeight;
                            windowManager.updateViewLayout(horizontalView, horizontalParams);
                        }
                    }
                    break;
            }
            return true;
        }
    });


    /**
     * 摄像头插件启动定时器
     */
    public void scheduleHideCameraPanel() {
        // Removing any pending message first restarts the five-second countdown instead of queuing
        // a second one.
        hideHandler.removeMessages(133);
        hideHandler.sendEmptyMessageDelayed(133, 5 * 1000);
    }

    public void setBgColor(int color) {
        // The saved transparency is applied again after the color changes, so the new color keeps
        // the chosen alpha.
        cornerView.setBackgroundColor(color);
        setBgAlpha(AppSpManager.getInt("ppt_config_bg_trans", 50));
    }

    /**
     * Converts seconds to milliseconds, so 30 becomes 30000. It stops any running playback, and
     * the new interval takes effect at the next play.
     */
    public void setPlayInterval(long time) {
        //先停
        if (isPlaying) {
            isPlaying = false;
            playHandler.removeMessages(1);
            playIcon.setImageResource(R.mipmap.icon_float_play);
        }
        playInterval = time * 1000;
    }

    /**
     * 显示小窗口
     */
    public void showWindow(boolean isPortrait) {
        // Any other floating feature is closed first, so only one overlay is on screen at a time.
        if (com.app.remind.words.floats.myFloat.Float.getInstance().isAiRunning()) {
            com.app.remind.words.floats.myFloat.Float.getInstance().exitFloat(true);
        }
        if (FloatSameStyle.getInstance().isShowing()) {
            FloatSameStyle.getInstance().hide(true);
        }
        // Uses the application context, which outlives any activity that opened the overlay.
        context = MainApplication.getInstance2();
        isShowing = true;
        if (isPortrait) {
            this.isPortrait = true;
            showVerticalWindow();
        } else {
            this.isPortrait = false;
            showHorizontalWindow();
        }
        // The touch overlays come after the main window, and only the ones missing are created.
        restoreTouchViews();
    }

    /**
     * Same steps as showWindow, but it also installs a new deck, may start the five-minute limit,
     * and builds no window when requestCameraAndStart returns false.
     */
    public void showWindowWithPages(boolean isPortrait, List<String> pages) {
        if (com.app.remind.words.floats.myFloat.Float.getInstance().isAiRunning()) {
            com.app.remind.words.floats.myFloat.Float.getInstance().exitFloat(true);
        }
        if (FloatSameStyle.getInstance().isShowing()) {
            FloatSameStyle.getInstance().hide(true);
        }
        context = MainApplication.getInstance2();
        isShowing = true;
        // Pages are assigned before the window is built, because bindViews renders a page right
        // away. A new deck starts on its first page.
        pagePaths = pages;
        playIndex = 0;

        // The usage limit applies only to users who fail checkLoginAndVip.
        if (!Utils.checkLoginAndVip(context)) {
            floatUseTime.start();
        }

        if (!CameraUtils.requestCameraAndStart(context))
            return;
        if (isPortrait) {
            this.isPortrait = true;
            showVerticalWindow();
        } else {
            this.isPortrait = false;
            showHorizontalWindow();
        }
        restoreTouchViews();
    }

    /**
     * 隐藏小窗口
     */
    public void hideWindow(boolean isJump) {
        isShowing = false;
        if (AppSpManager.getBoolean("FloatSetting", false)) {
            FloatSetting.getInstance().removeWindowView();
        }
        dismissWindow();
        if (!isJump)
            FunctionViewController.getInstance().showWithMode(false, false, true);

    }

    public boolean isShowing() {
        return isShowing;
    }

    public void setBgAlpha(int alpha) {
        // Converts a percent to a 0 to 255 alpha with integer division: 50 gives 127 and 100 gives
        // 255.
        cornerView.getBackground().setAlpha(alpha * 255 / 100);
    }

    /**
     * Only onFinish does anything. After the full countdown it shows the time-limit message and
     * closes the window.
     */
    class FloatUseTime extends CountDownTimer {
        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive {@link #onTick(long)} callbacks.
         */
        public FloatUseTime(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            ToastUtils.show("非会员最多连续拍摄五分钟");
            dismissWindow();
            // Cleared after dismissWindow, which does not change isShowing on its own.
            isShowing = false;
        }
    }

}
