/*
 * Shows a list of page images in a draggable, resizable overlay window with previous/next buttons,
 * a timed auto-play and a collapsed mode that leaves only the image. show or showWithPages closes
 * other floating windows, stores the application context and calls createFloatView, which inflates
 * the layout, wires the controls through bindViews, adds the window through WindowManager and then
 * places five directional touch overlays from a saved calibration file. One Handler carries the
 * auto-play tick (message 1) and the delayed runnables for collapsing and unlocking the page
 * buttons. dismiss saves the window position and header visibility, cancels all pending handler
 * work and removes both the window and the touch overlays. showWithPages must supply the page list
 * before any paging, since showPage reads it.
 */
package com.app.remind.words.ai.livewidget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.remind.baselibrary.bluetooth.BlueSettingCorrectActivity;
import com.app.remind.words.MainApplication;
import com.app.remind.words.R;
import com.app.remind.words.ViewUtil;
import com.app.remind.words.floats.FloatConfig;
import com.app.remind.words.floats.myFloat.Float;
import com.app.remind.words.floats.myFloat.FloatSetting;
import com.app.remind.words.floats.myFloat.touch.FloatCenterTouch;
import com.app.remind.words.floats.myFloat.touch.FloatDownTouch;
import com.app.remind.words.floats.myFloat.touch.FloatLeftTouch;
import com.app.remind.words.floats.myFloat.touch.FloatRightTouch;
import com.app.remind.words.floats.myFloat.touch.FloatUpTouch;
import com.app.remind.words.floats.sameStyle.FloatSameStyle;
import com.app.remind.words.util.CornerView;
import com.app.remind.words.util.RotateTransformation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.valrivio.library.manager.AppSpManager;
import com.valrivio.library.utils.DensityUtils;
import com.valrivio.library.utils.Logger;
import com.valrivio.library.utils.ToastUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LivePptPdfFloat implements View.OnClickListener {
    /**
     * Created lazily by getInstance and then reused, so view references, page list and position
     * carry over from one show to the next.
     */
    private static LivePptPdfFloat instance;

    private WindowManager mWindowManager;


    /**
     * Built in createFloatView and passed to addView; drags and resizes change these params before
     * each updateViewLayout.
     */
    private WindowManager.LayoutParams mPortraitParams;
    public static final String EXTERNAL = "external";
    private View floatView;
    private Context context;
    /**
     * Besides choosing which layout params drags change, a false value makes showPage rotate each
     * image by 90 degrees; both show methods set it to true.
     */
    private boolean portrait = true;
    /**
     * Used in place of the portrait params whenever portrait is false.
     */
    private WindowManager.LayoutParams mLandscapeParams;

    private RelativeLayout moveLayout;
    private RelativeLayout rotateLayout;
    private RelativeLayout homeLayout;
    private CornerView cornerView;
    private FrameLayout frameLayout;
    private ImageView pptImage;
    private TextView pageText;

    private ImageView rightButton;
    private ImageView leftButton;
    private ImageView playButton;


    /**
     * True during the 3-second lockout that follows a delayed page change; while set, further
     * delayed page changes are ignored.
     */
    private boolean pageSwitching;

    private boolean showing = false;
    /**
     * The move and resize listener only acts while this is false.
     */
    private boolean isTouchable = false;
    private boolean isInit = false;

    /**
     * Computed once, at instance creation, from the application instance, so MainApplication must
     * be ready before the first getInstance call; adjustSize uses both as lower bounds.
     */
    private int minWidth = DensityUtils.dp2px(MainApplication.getInstance2(), 200.0F);
    private int minHeight = DensityUtils.dp2px(MainApplication.getInstance2(), 200.0F);

    private View headLayout;
    private View bottomLayout;

    /**
     * Window size captured before collapsing to the bare image, so that expand can restore it.
     */
    private int savedWidth;
    private int savedHeight;

    /**
     * Screen size captured in bindViews; it is the upper bound for resizing and never refreshed
     * afterward.
     */
    private Point point;
    private ImageView scaleButton;
    private List<String> list;
    /**
     * Index of the current page; during auto-play it is advanced after each shown page, so it
     * points at the next page to show.
     */
    private int nowPosition = 0;
    /**
     * Auto-play delay in milliseconds (60000 is one minute); setPageInterval sets it from seconds.
     */
    private long interval = 60000;
    /**
     * The no-argument Handler binds to the looper of the thread that creates the instance; message
     * 1 is the auto-play tick, which shows the page at nowPosition and then advances.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                showPage(nowPosition);
                nowPosition++;
                // After the last page the tick stops playback and resets to the first page instead
                // of looping, restoring the play icon.
                if(nowPosition == list.size()){
                    handler.removeMessages(1);
                    playButton.setImageResource(R.mipmap.icon_float_play);
                    isPlay = false;
                    nowPosition = 0;
                }else{
                    handler.sendEmptyMessageDelayed(1, interval);
                }
            }
        }
    };

    private boolean isPlay = false;

    /**
     * Clamps the height to between minHeight and screen height divided by 1.1, and the width to
     * between minWidth and the screen width; for a 2340-pixel-tall screen the height cap is (int)
     * 2127.27 = 2127.
     */
    private void adjustSize(WindowManager.LayoutParams mParams) {
        if (mParams.height > (point.y / 1.1)) {//悬浮框高度最大为屏幕高度的1/1.1
            mParams.height = (int) (point.y / 1.1);
        } else if (mParams.height < minHeight) {
            mParams.height = minHeight;
        }
        if (mParams.width < minWidth) {
            mParams.width = minWidth;
        } else if (mParams.width >= point.x) {
            mParams.width = point.x;
        }
    }

    private LivePptPdfFloat() {

    }

    /**
     * Lazy creation with no locking, so it is meant to be called from one thread.
     */
    public static LivePptPdfFloat getInstance() {
        if (instance == null) {
            instance = new LivePptPdfFloat();
        }
        return instance;
    }

    /**
     * Reads the default display's current width and height, so the result follows the orientation
     * at call time.
     */
    public static Point getScreenSize(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        return new Point(wm.getDefaultDisplay().getWidth(), wm.getDefaultDisplay().getHeight());
    }


    /**
     * Color defaults to opaque black and transparency to 50 percent; Color.parseColor throws
     * IllegalArgumentException on a malformed stored string.
     */
    public void applyBackground() {
        String color = AppSpManager.getString("ppt_bg_color", "#ff000000");
        setBgColor(Color.parseColor(color));
        int alpha = AppSpManager.getInt("ppt_config_bg_trans", 50);
        setBgAlpha(alpha);

    }


    /**
     * Builds the window only when none exists, so a repeated show while displayed does not add a
     * second window, and the page list and position are not reloaded.
     */
    private void createFloatView() {
        //创建悬浮窗
        if (floatView == null) {
            floatView = View.inflate(context, R.layout.layout_float_live_ppt_portrait, null);
            this.bindViews(floatView);
            mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            mPortraitParams = new WindowManager.LayoutParams();
            // Android 8.0 and later require TYPE_APPLICATION_OVERLAY for app overlays; older
            // versions use TYPE_PHONE.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                //8.0新增
                mPortraitParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                mPortraitParams.type = WindowManager.LayoutParams.TYPE_PHONE;
            }

            mPortraitParams.format = PixelFormat.TRANSLUCENT;
            // Not focusable, so key input keeps going to the app underneath; LAYOUT_IN_SCREEN lets
            // the position be measured against the whole screen.
            mPortraitParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
            mPortraitParams.alpha = 0.8F;
            // Top-left gravity makes x and y plain offsets from the screen corner, which matches
            // both the saved coordinates and the drag deltas added to them.
            mPortraitParams.gravity = Gravity.LEFT | Gravity.TOP;
            final int screenWidth = mWindowManager.getDefaultDisplay().getWidth();
            // Width is the screen width minus 30dp and height is 81 percent of that; at 1080
            // pixels wide and density 3 this gives 990 by (int) 801.9 = 801.
            final int displayWidth = screenWidth - ViewUtil.dpToPx(30.0F);
            final int displayHeight = (int) (displayWidth * 0.81);
            mPortraitParams.width = displayWidth;
            mPortraitParams.height = displayHeight;


            // Restores the position saved by dismiss, defaulting to 10dp from the left and 200dp
            // from the top.
            mPortraitParams.x = AppSpManager.getInt("live_ppt_float_x", ViewUtil.dpToPx(10.0F));
            mPortraitParams.y = AppSpManager.getInt("live_ppt_float_y", ViewUtil.dpToPx(200.0F));

            //创建悬浮窗
            mWindowManager.addView(floatView, mPortraitParams);
            // Waits two seconds so pptImage has been laid out, because getWidth and getHeight are
            // zero before layout; then, unless the last dismiss saved the header as visible
            // (default false), it collapses the window to the image size and remembers the initial
            // size for expand.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    boolean isLast = AppSpManager.getBoolean("live_ppt_float_navigate", false);
                    if (!isLast) {
                        savedWidth = displayWidth;
                        savedHeight = displayHeight;
                        headLayout.setVisibility(View.GONE);
                        bottomLayout.setVisibility(View.GONE);
                        floatView.getLayoutParams().width = pptImage.getWidth();
                        floatView.getLayoutParams().height = pptImage.getHeight();
                        mWindowManager.updateViewLayout(floatView, floatView.getLayoutParams());
                    }
                }
            }, 2000);

            // The header area drags the window, while the scale button resizes it.
            moveLayout.setOnTouchListener(new FloatingOnTouchListener(true));
            scaleButton.setOnTouchListener(new FloatingOnTouchListener(false));

            applyBackground();
        }


    }

    private FloatRightTouch rightTouch;
    private FloatLeftTouch leftTouch;

    private FloatCenterTouch centerTouch;

    private FloatUpTouch upTouch;
    private FloatDownTouch downTouch;

    /**
     * Each calibration key holds an "x,y" string; each half is parsed as a double and truncated,
     * so "120.7,340" places that overlay at 120, 340. All five getString calls run before any
     * splitting, so if one key is absent the JSONException leaves every coordinate empty.
     */
    private void initTouchZones() {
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
        final boolean is = BlueSettingCorrectActivity.correctionFileExists();
        if (is) {//校准点已存
            String fileContent = BlueSettingCorrectActivity.readCorrectionFile();
            Logger.debug("文件内容：" + fileContent);
            try {
                JSONObject jsonObject = new JSONObject(fileContent);
                String leftKey = jsonObject.getString("leftKey");
                String rightKey = jsonObject.getString("rightKey");
                String centerKey = jsonObject.getString("centerKey");
                String upKey = jsonObject.getString("upKey");
                String downKey = jsonObject.getString("downKey");

                leftX = leftKey.substring(0, leftKey.indexOf(","));
                leftY = leftKey.substring(leftKey.indexOf(",") + 1);
                Logger.debug("leftX：" + leftX + ">>>leftY" + leftY);

                rightX = rightKey.substring(0, rightKey.indexOf(","));
                rightY = rightKey.substring(rightKey.indexOf(",") + 1);
                Logger.debug("rightX：" + rightX + ">>>rightY" + rightY);

                centerX = centerKey.substring(0, centerKey.indexOf(","));
                centerY = centerKey.substring(centerKey.indexOf(",") + 1);
                Logger.debug("centerX：" + centerX + ">>>centerY" + centerY);

                upX = upKey.substring(0, upKey.indexOf(","));
                upY = upKey.substring(upKey.indexOf(",") + 1);
                Logger.debug("upX：" + upX + ">>>upY" + upY);

                downX = downKey.substring(0, downKey.indexOf(","));
                downY = downKey.substring(downKey.indexOf(",") + 1);
                Logger.debug("downX：" + downX + ">>>downY" + downY);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            Logger.debug("读取文件失败：>>.");
        }
        // An empty coordinate means no calibrated point, and the overlay is built at 0,0 with the
        // flag false. Each overlay is created only while its field is null, so repeated shows
        // don't stack them.
        if (rightTouch == null) {
            if (!rightX.equals("")) {//已设置按键
                rightTouch = new FloatRightTouch(context, Gravity.LEFT | Gravity.TOP, (int) Double.parseDouble(rightX), (int) Double.parseDouble(rightY), true);
            } else {//未设置点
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
     * Hides each overlay and clears its field so the next initTouchZones builds them again from
     * the current calibration file.
     */
    private void releaseTouchZones() {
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
     * Also fixes the screen size, routes the button clicks to onClick, hides the frame layout in
     * favour of the image and page label, and ends by showing the current page, so the page list
     * must already be set.
     */
    public void bindViews(View floatView) {
        point = getScreenSize(context);
        headLayout = floatView.findViewById(R.id.floatHeadLayout);
        bottomLayout = floatView.findViewById(R.id.floatBottomLayout);
        rotateLayout = floatView.findViewById(R.id.rlRotate);
        rotateLayout.setOnClickListener(this);

        //播放按键
        playButton = floatView.findViewById(R.id.float_video_volume);
        playButton.setImageResource(R.mipmap.icon_float_play);
        playButton.setOnClickListener(this);

        leftButton = floatView.findViewById(R.id.float_vertical_left_tv);
        leftButton.setVisibility(View.VISIBLE);
        leftButton.setOnClickListener(this);

        //下一页
        rightButton = floatView.findViewById(R.id.float_vertical_right_tv);
        rightButton.setVisibility(View.VISIBLE);
        rightButton.setOnClickListener(this);

        scaleButton = floatView.findViewById(R.id.ivScale);
        homeLayout = floatView.findViewById(R.id.rlHome);
        homeLayout.setOnClickListener(this);

        moveLayout = floatView.findViewById(R.id.video_float_move);
        cornerView = floatView.findViewById(R.id.cornorView);
        frameLayout = floatView.findViewById(R.id.float_framely);
        frameLayout.setVisibility(View.GONE);
        pptImage = floatView.findViewById(R.id.float_ppt_img);
        pptImage.setVisibility(View.VISIBLE);
        pageText = floatView.findViewById(R.id.ppt_page);
        pageText.setVisibility(View.VISIBLE);
        // A press on the image toggles between collapsed and expanded by checking header
        // visibility; returning false leaves the event to the view's own handling.
        pptImage.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (headLayout.getVisibility() == View.VISIBLE) {
                        minimize();
                    } else {
                        expand();
                    }
                }
                return false;
            }
        });
        showPage(nowPosition);
    }

    /**
     * 展开悬浮窗
     */
    public void expand() {
        // Already expanded; without this check savedWidth and savedHeight would be applied again
        // over the current size.
        if (headLayout.getVisibility() == View.VISIBLE) {
            return;
        }
        // Posted through the handler so the visibility and size change runs on its looper after
        // any pending collapse.
        handler.post(new Runnable() {
            @Override
            public void run() {
                headLayout.setVisibility(View.VISIBLE);
                bottomLayout.setVisibility(View.VISIBLE);
                floatView.getLayoutParams().height = savedHeight;
                floatView.getLayoutParams().width = savedWidth;
                mWindowManager.updateViewLayout(floatView, floatView.getLayoutParams());
            }
        });
    }

    /**
     * The label is one-based, so position 2 of 5 pages reads "3/5"; the image then pops from 80
     * percent to full scale over 500 ms with an overshoot.
     */
    private void showPage(int position) {
        pageText.setText((position + 1) + "/" + list.size());
        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(list.get(position));
        if (!portrait) {
            requestBuilder = requestBuilder.apply(RequestOptions.bitmapTransform(new RotateTransformation(90.0F)));
        }
        requestBuilder.into(pptImage);
        pptImage.setScaleX(0.8f);
        pptImage.setScaleY(0.8f);
        pptImage.animate().setDuration(500).scaleX(1f).scaleY(1f).setInterpolator(new OvershootInterpolator()).start();
    }

    public void minimize() {
        // Already collapsed; saving again here would overwrite the expanded size with the
        // collapsed one.
        if (headLayout.getVisibility() != View.VISIBLE) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The size is saved before shrinking so that expand can bring back the size the
                // user last chose.
                savedWidth = floatView.getLayoutParams().width;
                savedHeight = floatView.getLayoutParams().height;
                headLayout.setVisibility(View.GONE);
                bottomLayout.setVisibility(View.GONE);
                floatView.getLayoutParams().width = pptImage.getWidth();
                floatView.getLayoutParams().height = pptImage.getHeight();
                mWindowManager.updateViewLayout(floatView, floatView.getLayoutParams());
            }
        });
    }

    /**
     * One instance per control: with moving true it moves the window, otherwise it changes width
     * and height by the finger's travel.
     */
    private class FloatingOnTouchListener implements View.OnTouchListener {
        private int downRawX;
        private int downRawY;
        private int lastRawX;
        private int lastRawY;
        private boolean moving = true;
        private boolean isTouching = false;

        public FloatingOnTouchListener(boolean moving) {
            this.moving = moving;
        }

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            if (!isTouchable && !isTouching)
            {
                //getRawX()是触摸位置相对于屏幕的坐标，getX()是相对于按钮的坐标
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    downRawX = (int) event.getRawX();
                    downRawY = (int) event.getRawY();
                    lastRawX = (int) event.getRawX();
                    lastRawY = (int) event.getRawY();
                    Logger.debug("ontouch>>>");
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    int curX = (int) event.getRawX();
                    int curY = (int) event.getRawY();
                    // Deltas are taken from the previous event rather than from the down point, so
                    // each move applies only the new travel.
                    int moveX = curX - lastRawX;
                    int moveY = curY - lastRawY;
                    lastRawX = curX;
                    lastRawY = curY;
                    // No travel since the last event, so the window layout is not updated.
                    if (moveX == 0 && moveY == 0) {
                        return true;
                    }
                    WindowManager.LayoutParams mParams = null;
                    if (portrait) {
                        mParams = mPortraitParams;
                    } else {
                        mParams = mLandscapeParams;
                    }
                    if (moving) {
                        if (portrait) {
                            // In portrait, a downward drag is refused once the window's bottom
                            // edge (y plus height) reaches FloatConfig.scaledWidth; with y 1500,
                            // height 800 and a bound of 2300 a move of +5 is dropped, while upward
                            // and sideways moves still pass.
                            if (mParams.y + mParams.height >= FloatConfig.scaledWidth && moveY > 0) {
                                return true;
                            }
                        }
                        mParams.x += moveX;
                        mParams.y += moveY;
                    } else {
                        // 根据手指移动距离调整宽高
                        if (floatView.getLayoutParams().width + moveX > point.x) {
                            //宽度最大为屏幕
                            floatView.getLayoutParams().width = point.x;
                        } else if (floatView.getLayoutParams().width < 0) {
                            // A negative width is the MATCH_PARENT or WRAP_CONTENT constant, so
                            // the measured width is used as the base before adding the travel.
                            floatView.getLayoutParams().width = floatView.getMeasuredWidth() + moveX;
                        } else {
                            floatView.getLayoutParams().width += moveX;
                        }
                        if (floatView.getLayoutParams().height < 0) {
                            // Same treatment for a negative height constant.
                            floatView.getLayoutParams().height = floatView.getMeasuredHeight() + moveY;
                        } else {
                            floatView.getLayoutParams().height += moveY;
                        }

                        // Clamps the params passed to updateViewLayout below to the size limits.
                        adjustSize(mParams);
                    }
                    mWindowManager.updateViewLayout(floatView, mParams);
                }
            }
            // Consumes every event, including those skipped while isTouchable is true.
            return true;
        }
    }

    public boolean isShowing() {
        return showing;
    }

    public void setBgAlpha(int alpha) {
        // Converts a percentage to the 0 to 255 range with integer math: 50 gives 12750 / 100 =
        // 127.
        cornerView.getBackground().setAlpha((255 * alpha) / 100);
    }

    public void setBgColor(int color) {

        cornerView.setBackgroundColor(color);
        // Reapplies the stored transparency percentage after the color change.
        setBgAlpha(AppSpManager.getInt("ppt_config_bg_trans", 50));

    }

    public void previousPage() {
        // Stops at the first page instead of wrapping, unlike nextPage.
        if (--nowPosition < 0) {
            nowPosition = 0;
        }
        showPage(nowPosition);
    }

    public void previousPageDelayed() {
        // Disables and greys both page buttons for three seconds so rapid calls cannot skip pages;
        // the unlock runs through the handler.
        if (pageSwitching) return;
        pageSwitching = true;
        leftButton.setEnabled(false);
        rightButton.setEnabled(false);
        leftButton.setColorFilter(Color.parseColor("#9e9e9e"));
        rightButton.setColorFilter(Color.parseColor("#9e9e9e"));
        if (--nowPosition < 0) {
            nowPosition = 0;
        }
        showPage(nowPosition);
        // Because this runnable goes through the handler, dismiss cancels it and does the unlock
        // itself.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                pageSwitching = false;
                leftButton.setColorFilter(0);
                rightButton.setColorFilter(0);
                leftButton.setEnabled(true);
                rightButton.setEnabled(true);
            }
        }, 3000L);
    }

    public void nextPage() {
        // Wraps from the last page to the first: with 4 pages, position 3 becomes 0.
        if (++nowPosition > list.size() - 1) {
            nowPosition = 0;
        }
        showPage(nowPosition);
    }

    public void nextPageDelayed() {
        // Same three-second lockout as previousPageDelayed.
        if (pageSwitching) return;
        pageSwitching = true;
        leftButton.setEnabled(false);
        rightButton.setEnabled(false);
        leftButton.setColorFilter(Color.parseColor("#9e9e9e"));
        rightButton.setColorFilter(Color.parseColor("#9e9e9e"));
        if (++nowPosition > list.size() - 1) {
            nowPosition = 0;
        }
        showPage(nowPosition);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                pageSwitching = false;
                leftButton.setColorFilter(0);
                rightButton.setColorFilter(0);
                leftButton.setEnabled(true);
                rightButton.setEnabled(true);
            }
        }, 3000L);
    }

    /**
     * Stopping keeps the current position. Starting shows the current page at once, and the first
     * tick shows it again before advancing: with 3 pages from 0 the ticks show 0, 1, 2, then
     * playback stops.
     */
    public void togglePlay() {
        if (isPlay) {
            isPlay = false;
            handler.removeMessages(1);
            playButton.setImageResource(R.mipmap.icon_float_play);
        } else {
            isPlay = true;
            showPage(nowPosition);
            handler.sendEmptyMessageDelayed(1, interval);
            playButton.setImageResource(R.drawable.stop_red);
        }
    }

    /**
     * Stops any running playback, so the new interval takes effect on the next start; 5 seconds
     * becomes 5000 ms.
     */
    public void setPageInterval(long seconds) {
        if (isPlay) {
            isPlay = false;
            handler.removeMessages(1);
            playButton.setImageResource(R.mipmap.icon_float_play);
        }
        interval = seconds * 1000;
    }

    public void show(boolean reverse) {
        //如果触摸悬浮启动其他悬浮，先做关闭处理
        if (Float.getInstance().isAiRunning()) {
            Float.getInstance().exitFloat(true);
        }
        if (FloatSameStyle.getInstance().isShowing()) {
            FloatSameStyle.getInstance().hide(true);
        }
        // The application context must be set before createFloatView, since bindViews and
        // getScreenSize read it.
        context = MainApplication.getInstance2();
        showing = true;
        portrait = true;//竖屏
        createFloatView();
        //初始化触摸区
        initTouchZones();
    }

    /**
     * Replaces the page list and resets to the first page; if the window already exists,
     * createFloatView returns without rebuilding, so the new list appears on the next page change.
     */
    public void showWithPages(boolean reverse, List<String> images) {
        if (Float.getInstance().isAiRunning()) {
            Float.getInstance().exitFloat(true);
        }
        if (FloatSameStyle.getInstance().isShowing()) {
            FloatSameStyle.getInstance().hide(true);
        }
        context = MainApplication.getInstance2();
        showing = true;
        list = images;
        nowPosition = 0;
        portrait = true;//竖屏
        createFloatView();
        //初始化触摸区
        initTouchZones();
    }

    /**
     * Requires the views to have been bound at least once. It clears every queued message and
     * runnable (auto-play tick, button unlock, pending collapse) and resets the button lock and
     * play state.
     */
    public synchronized void dismiss() {
        handler.removeMessages(1);
        handler.removeCallbacksAndMessages(null);
        leftButton.setEnabled(true);
        rightButton.setEnabled(true);
        rightButton.setColorFilter(0);
        leftButton.setColorFilter(0);
        pageSwitching = false;
        isPlay = false;

        // The saved position and header visibility are read back by the next createFloatView to
        // restore the position and decide whether to collapse.
        WindowManager.LayoutParams layoutParams = portrait ? mPortraitParams : mLandscapeParams;
        AppSpManager.putInt("live_ppt_float_x", layoutParams.x);
        AppSpManager.putInt("live_ppt_float_y", layoutParams.y);
        AppSpManager.putBoolean("live_ppt_float_navigate", headLayout.getVisibility() == View.VISIBLE);
        if (floatView != null) {
            mWindowManager.removeView(floatView);
            floatView = null;
        } else {
            mWindowManager.removeView(alternateView);
            alternateView = null;
        }

        // Cleared along with floatView; createFloatView fetches it again on the next show.
        mWindowManager = null;
        releaseTouchZones();
    }

    private View alternateView;


    @Override
    public void onClick(View v) {
        // Routes clicks by view id: the page buttons call the plain page changes without the
        // lockout, and the home button closes the window with refresh true.
        switch (v.getId()) {
            case R.id.float_vertical_left_tv:
                previousPage();
                break;
            case R.id.float_vertical_right_tv:
                nextPage();
                break;
            case R.id.float_video_volume:
                togglePlay();
                break;
            case R.id.rlHome:
                close(true);
                break;
            case R.id.rlRotate:
                ToastUtils.show("敬请期待");
                break;

        }
    }

    /**
     * Clears the showing flag, removes the settings window when its stored flag is set, then
     * dismisses; LiveFunctionViewController is refreshed only when refresh is false.
     */
    public void close(boolean refresh) {
        showing = false;
        if (AppSpManager.getBoolean("FloatSetting", false)) {
            FloatSetting.getInstance().removeWindowView();
        }
        dismiss();
        if (!refresh) {
            LiveFunctionViewController.getInstance().refreshFloatView();
        }
    }
}
