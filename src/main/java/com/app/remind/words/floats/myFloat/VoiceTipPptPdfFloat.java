/*
 * Shows a list of image addresses one page at a time in a floating system overlay window that can
 * be paged, auto-played, dragged, resized and shrunk to the bare image. showPages is the entry
 * point: it stores the list, builds the window through createFloatView and bindViews, which shows
 * the current page, and then creates five touch-zone overlays from a correction file. One Handler
 * drives timed auto-play with message 1 and also runs the delayed collapse and arrow-unlock tasks.
 * removeFloatView saves the window position and whether the bars were visible to preferences, and
 * createFloatView reads them back the next time. A single shared instance keeps fields such as
 * pageIndex between showings.
 */
package com.app.remind.words.floats.myFloat;

import android.content.Context;
import android.content.Intent;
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
import com.app.remind.baselibrary.utils.EventBusUtils;
import com.app.remind.words.MainApplication;
import com.app.remind.words.R;
import com.app.remind.words.ViewUtil;
import com.app.remind.words.ai.livewidget.LiveFunctionViewController;
import com.app.remind.words.floats.FloatConfig;
import com.app.remind.words.floats.myFloat.touch.FloatCenterTouch;
import com.app.remind.words.floats.myFloat.touch.FloatDownTouch;
import com.app.remind.words.floats.myFloat.touch.FloatLeftTouch;
import com.app.remind.words.floats.myFloat.touch.FloatRightTouch;
import com.app.remind.words.floats.myFloat.touch.FloatUpTouch;
import com.app.remind.words.floats.sameStyle.FloatSameStyle;
import com.app.remind.words.ui.activity.LipSyncPPTListActivity;
import com.app.remind.words.util.CornerView;
import com.app.remind.words.util.RotateTransformation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.valrivio.library.bean.EventBundle;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.manager.ActivityManager;
import com.valrivio.library.manager.AppSpManager;
import com.valrivio.library.utils.DensityUtils;
import com.valrivio.library.utils.Logger;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.utils.thread.ThreadUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *   本浮窗按页显示PPT和PDF的图片
 */
public class VoiceTipPptPdfFloat implements View.OnClickListener {

    public static final String EXTERNAL_SOURCE = "external";

    /**
     * Created lazily by getInstance on its first call and kept for the life of the process.
     */
    private static VoiceTipPptPdfFloat instance;
    /**
     * Set to the application context in showPages, before anything inflates views, loads images or
     * creates touch zones.
     */
    private Context context;
    private WindowManager windowManager;
    /**
     * landscapeView is only removed in removeFloatView when floatView is already null.
     */
    private View floatView, landscapeView;
    private CornerView cornerView;
    private ImageView pptImage;
    private TextView pageText;
    private ImageView playButton;
    private View headLayout, bottomLayout;
    private RelativeLayout moveLayout;
    private RelativeLayout homeLayout;
    private FrameLayout frameLayout;
    private ImageView scaleImage;
    /**
     * Reset to true by showPages; picks portraitParams over landscapeParams and turns off the
     * 90-degree rotation in showPage.
     */
    private boolean portrait = true;
    private ImageView leftArrow, rightArrow;
    /**
     * showPages assigns the caller's list directly, and showPage indexes into it, so it needs at
     * least one entry whenever a page is shown.
     */
    private List<String> pages;  //需要展示的图片地址
    /**
     * Cleared only by close, not by removeFloatView, so isShowing stays true if removeFloatView is
     * called on its own.
     */
    private boolean showing = false;
    /**
     * When true, both FloatingOnTouchListener instances swallow touches without moving or resizing
     * the window.
     */
    private boolean touchLocked = false;
    /**
     * Built in createFloatView; the drag listener changes its x and y in place, and
     * removeFloatView saves them.
     */
    private WindowManager.LayoutParams portraitParams;
    private WindowManager.LayoutParams landscapeParams;
    /**
     * Window size taken just before collapsing, which expand writes back.
     */
    private int savedWidth, savedHeight;
    /**
     * Display size in pixels captured in bindViews; it bounds clampSize and the width during a
     * resize.
     */
    private Point screenSize;
    /**
     * The five touch zones are created in initTouchZones and hidden and cleared in
     * releaseTouchZones.
     */
    private FloatRightTouch rightTouch;
    private FloatLeftTouch leftTouch;
    private FloatCenterTouch centerTouch;
    private FloatUpTouch upTouch;
    private FloatDownTouch downTouch;
    private boolean paused = false;
    /**
     * 200dp converted to pixels once at construction; clampSize uses these as the lower bounds.
     */
    private int minWidth = DensityUtils.dp2px(MainApplication.getInstance2(), 200);
    private int minHeight = DensityUtils.dp2px(MainApplication.getInstance2(), 200);

    /**
     * Height is capped at the screen height divided by 1.1 (2200 px gives 2000) or raised to
     * minHeight. Width is raised to minWidth or capped at the full screen width.
     */
    private void clampSize(WindowManager.LayoutParams lp) {
        if (lp.height > screenSize.y / 1.1) {
            lp.height = (int) (screenSize.y / 1.1);
        } else if (lp.height < minHeight) {
            lp.height = minHeight;
        }
        if (lp.width < minWidth) {
            lp.width = minWidth;
        } else if (lp.width >= screenSize.x) {
            lp.width = screenSize.x;
        }
    }

    private int pageIndex = 0;
    /**
     * Created with no looper argument, so it uses the looper of the thread that first calls
     * getInstance, which must have one. It also runs posted Runnables, so
     * removeCallbacksAndMessages cancels those as well.
     */
    private Handler autoPlayHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each tick shows pageIndex and then advances it. With 3 pages started at 0,
            // togglePlay shows page 0, then the ticks show 0, 1 and 2. When pageIndex reaches 3,
            // playback stops, the icon resets and pageIndex returns to 0.
            if (msg.what == 1) {
                showPage(pageIndex);
                pageIndex++;
                if (pageIndex == pages.size()) {
                    autoPlayHandler.removeMessages(1);
                    playButton.setImageResource(R.mipmap.icon_float_play);
                    playing = false;
                    pageIndex = 0;
                } else
                    autoPlayHandler.sendEmptyMessageDelayed(1, autoPlayInterval);
            }
        }
    };
    /**
     * Milliseconds between ticks, one minute by default; setInterval replaces it.
     */
    private long autoPlayInterval = 1 * 60000;
    /**
     * Tracks whether auto-play is running and decides which icon togglePlay sets.
     */
    private boolean playing = false;
    public static VoiceTipPptPdfFloat getInstance() {
        if (instance == null) instance = new VoiceTipPptPdfFloat();
        return instance;
    }

    private VoiceTipPptPdfFloat() {
    }

    /**
     * Reads the default display's size at call time, so the result follows the orientation at that
     * moment.
     */
    public static Point getScreenSize(Context context) {
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        return new Point(manager.getDefaultDisplay().getWidth(), manager.getDefaultDisplay().getHeight());
    }

    /**
     * 创建浮窗
     *
     */
    private void createFloatView() {
        // 没有浮窗实例时，创建新的实例
        if (floatView == null) {
            // Runs only while floatView is null, so a second showPages reuses the existing window
            // instead of adding another.
            floatView = View.inflate(context, R.layout.layout_float_voice_tip_ppt_portrait, null);
            bindViews(floatView);
            windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            portraitParams = new WindowManager.LayoutParams();
            // API 26 and above need TYPE_APPLICATION_OVERLAY for app overlays; older versions use
            // TYPE_PHONE.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                portraitParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                portraitParams.type = WindowManager.LayoutParams.TYPE_PHONE;
            }
            portraitParams.format = PixelFormat.TRANSLUCENT;
            // Not focusable, so key input goes to the window beneath; LAYOUT_IN_SCREEN lets x and
            // y be measured from the screen's top-left corner.
            portraitParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
            portraitParams.alpha = 0.8f;
            portraitParams.gravity = Gravity.LEFT | Gravity.TOP;
            // Default width is the display width minus 30dp, and height is 81% of that. For
            // example, 1080 − 90 = 990 px gives a height of (int) 801.9 = 801.
            int width = (windowManager.getDefaultDisplay().getWidth() - ViewUtil.dpToPx(30));
            int height = ((int) (width * 0.81));
            portraitParams.width = width;
            portraitParams.height = height; //这里是默认大小
            // Restores the position saved by removeFloatView, defaulting to 10dp and 200dp.
            portraitParams.x = AppSpManager.getInt("live_ppt_float_x", ViewUtil.dpToPx(10));
            portraitParams.y = AppSpManager.getInt("live_ppt_float_y", ViewUtil.dpToPx(200));
            windowManager.addView(floatView, portraitParams);
            // After 2 s, pptImage has been laid out, so its width and height are real. Unless the
            // last close left the bars visible, the bars are hidden and the window shrinks to the
            // image. The default size is saved first so expand can restore it. The preference
            // defaults to false, so a first showing also shrinks.
            autoPlayHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!AppSpManager.getBoolean("live_ppt_float_navigate", false)) {
                        savedWidth = width;
                        savedHeight = height;
                        headLayout.setVisibility(View.GONE);
                        bottomLayout.setVisibility(View.GONE);
                        floatView.getLayoutParams().width = pptImage.getWidth();
                        floatView.getLayoutParams().height = pptImage.getHeight();
                        windowManager.updateViewLayout(floatView, floatView.getLayoutParams());
                    }
                }
            }, 2 * 1000);
            // The move bar drags the window and the scale handle resizes it, using the same
            // listener class with a different flag.
            moveLayout.setOnTouchListener(new FloatingOnTouchListener(true));
            scaleImage.setOnTouchListener(new FloatingOnTouchListener(false));

            // Must follow bindViews, because it writes to cornerView.
            loadBackgroundConfig();

        }
    }

    /**
     * Reads the correction JSON, which holds five "x,y" strings, and creates each touch zone at
     * its coordinates with the flag true. A zone with no coordinates is placed at 0,0 with false.
     * A JSONException stops parsing partway, so only keys read before the failure keep their
     * coordinates.
     */
    private void initTouchZones() {
        String LeftKey = "";
        String RightKey = "";
        String CenterKey = "";
        String UpKey = "";
        String DownKey = "";

        String leftX = "", leftY = "";
        String rightX = "", rightY = "";
        String centerX = "", centerY = "";
        String upX = "", upY = "";
        String downX = "", downY = "";

        if (BlueSettingCorrectActivity.correctionFileExists()) {
            String correction = BlueSettingCorrectActivity.readCorrectionFile();
            Logger.debug("文件内容：" + correction);
            try {
                JSONObject jsonObject = new JSONObject(correction);
                LeftKey = jsonObject.getString("leftKey");
                RightKey = jsonObject.getString("rightKey");
                CenterKey = jsonObject.getString("centerKey");
                UpKey = jsonObject.getString("upKey");
                DownKey = jsonObject.getString("downKey");

                // Splits at the first comma; "120.5,340" gives "120.5" and "340", which are later
                // parsed as doubles and truncated to 120 and 340.
                leftX = LeftKey.substring(0, LeftKey.indexOf(","));
                leftY = LeftKey.substring(LeftKey.indexOf(",") + 1);

                Logger.debug("leftX：" + leftX + ">>>leftY" + leftY);

                rightX = RightKey.substring(0, RightKey.indexOf(","));
                rightY = RightKey.substring(RightKey.indexOf(",") + 1);
                Logger.debug("rightX：" + rightX + ">>>rightY" + rightY);

                centerX = CenterKey.substring(0, CenterKey.indexOf(","));
                centerY = CenterKey.substring(CenterKey.indexOf(",") + 1);
                Logger.debug("centerX：" + centerX + ">>>centerY" + centerY);

                upX = UpKey.substring(0, UpKey.indexOf(","));
                upY = UpKey.substring(UpKey.indexOf(",") + 1);
                Logger.debug("upX：" + upX + ">>>upY" + upY);

                downX = DownKey.substring(0, DownKey.indexOf(","));
                downY = DownKey.substring(DownKey.indexOf(",") + 1);
                Logger.debug("downX：" + downX + ">>>downY" + downY);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            Logger.debug("读取文件失败：>>.");
        }
        // Each zone is created and shown only if it is null, so calling again before
        // releaseTouchZones adds no duplicates.
        if (rightTouch == null) {
            // Only the X part is tested for emptiness; the Y part is parsed whenever X is present.
            if (!rightX.equals(""))
                rightTouch = new FloatRightTouch(context, Gravity.LEFT | Gravity.TOP, (int) Double.parseDouble(rightX), (int) Double.parseDouble(rightY), true);
            else
                rightTouch = new FloatRightTouch(context, Gravity.LEFT | Gravity.TOP, 0, 0, false);
            rightTouch.show();
        }

        if (leftTouch == null) {
            if (!leftX.equals(""))
                leftTouch = new FloatLeftTouch(context, Gravity.LEFT | Gravity.TOP, (int) Double.parseDouble(leftX), (int) Double.parseDouble(leftY), true);
            else
                leftTouch = new FloatLeftTouch(context, Gravity.LEFT | Gravity.TOP, 0, 0, false);
            leftTouch.show();
        }

        if (centerTouch == null) {
            if (!centerX.equals(""))
                centerTouch = new FloatCenterTouch(context, Gravity.LEFT | Gravity.TOP, (int) Double.parseDouble(centerX), (int) Double.parseDouble(centerY), true);
            else
                centerTouch = new FloatCenterTouch(context, Gravity.LEFT | Gravity.TOP, 0, 0, false);
            centerTouch.show();
        }
        if (upTouch == null) {
            if (!upX.equals(""))
                upTouch = new FloatUpTouch(context, Gravity.LEFT | Gravity.TOP, (int) Double.parseDouble(upX), (int) Double.parseDouble(upY), true);
            else
                upTouch = new FloatUpTouch(context, Gravity.LEFT | Gravity.TOP, 0, 0, false);
            upTouch.show();
        }
        if (downTouch == null) {
            if (!downX.equals(""))
                downTouch = new FloatDownTouch(context, Gravity.LEFT | Gravity.TOP, (int) Double.parseDouble(downX), (int) Double.parseDouble(downY), true);
            else
                downTouch = new FloatDownTouch(context, Gravity.LEFT | Gravity.TOP, 0, 0, false);
            downTouch.show();
        }
    }

    /**
     * Hides each zone and clears it, so the next initTouchZones creates fresh ones.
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
     * The label is 1-based: index 2 of 5 pages reads "3/5".
     */
    private void showPage(int index) {
        pageText.setText(index + 1 + "/" + pages.size());
        RequestBuilder<Drawable> builder = Glide.with(context).load(pages.get(index));
        // When not in portrait, Glide rotates the bitmap 90 degrees before showing it.
        if (!portrait) {
            builder = builder.apply(RequestOptions.bitmapTransform(new RotateTransformation(90)));
        }
        builder.into(pptImage);
        // Each page starts at 80% scale and overshoots back to full size over 500 ms.
        pptImage.setScaleX(0.8f);
        pptImage.setScaleY(0.8f);
        //开始动画
        pptImage.animate()
                .setDuration(500)  //动画时间
                .scaleX(1f)  //x轴变为原本1:1
                .scaleY(1f) //y轴变为原本1:1
                .setInterpolator(new OvershootInterpolator())
                .start();
    }

    /**
     * init true, sent by the home button, skips the refresh of LiveFunctionViewController.
     */
    public void close(boolean init) {
        showing = false;
        if (AppSpManager.getBoolean("FloatSetting", false))
            FloatSetting.getInstance().removeWindowView();
        removeFloatView();
        if (!init) {
            LiveFunctionViewController.getInstance().refreshFloatView();
        }
    }

    public void collapse() {
        // Returns at once if already collapsed. The work is posted to autoPlayHandler so it runs
        // on that handler's looper after any pending layout.
        if (headLayout.getVisibility() != View.VISIBLE) return;
        autoPlayHandler.post(new Runnable() {
            @Override
            public void run() {
                // The current size is saved before shrinking to the image, so expand restores
                // exactly this size.
                savedWidth = floatView.getLayoutParams().width;
                savedHeight = floatView.getLayoutParams().height;
                headLayout.setVisibility(View.GONE);
                bottomLayout.setVisibility(View.GONE);
                floatView.getLayoutParams().width = pptImage.getWidth();
                floatView.getLayoutParams().height = pptImage.getHeight();
                windowManager.updateViewLayout(floatView, floatView.getLayoutParams());
            }
        });
    }
    /**
     * 加载背景设置
     */
    public void loadBackgroundConfig() {
        //setBgColor
        String saveBgColor = AppSpManager.getString("ppt_bg_color", "#ff000000");// 默认#ff000000
        // Color.parseColor throws IllegalArgumentException if the stored string is not a valid
        // color; the default is opaque black.
        int savedColor = Color.parseColor(saveBgColor);
        setBgColor(savedColor);
        //setBgTransparency
        int savedTrans = AppSpManager.getInt("ppt_config_bg_trans", 50);// 0 ~ 100
        // The stored value ranges from 0 to 100 and defaults to 50.
        setBgTransparency(savedTrans);
    }
    /**
     * 绑定浮窗视图与相应变量
     *
     * @param view 视图
     */
    public void bindViews(View view) {
        // The screen size is captured here, so it reflects the display when the window is built.
        screenSize = getScreenSize(context);
        headLayout = view.findViewById(R.id.floatHeadLayout);
        bottomLayout = view.findViewById(R.id.floatBottomLayout);
        playButton = view.findViewById(R.id.float_video_volume);
        playButton.setImageResource(R.mipmap.icon_float_play);
        // The play button and both arrows send clicks to onClick.
        playButton.setOnClickListener(this);
        leftArrow = view.findViewById(R.id.float_vertical_left_tv);
        leftArrow.setVisibility(View.VISIBLE);
        leftArrow.setOnClickListener(this);
        rightArrow = view.findViewById(R.id.float_vertical_right_tv);
        rightArrow.setVisibility(View.VISIBLE);
        rightArrow.setOnClickListener(this);
        scaleImage = view.findViewById(R.id.ivScale);
        homeLayout = view.findViewById(R.id.rlHome);
        homeLayout.setOnClickListener(this);
        moveLayout = view.findViewById(R.id.video_float_move);
        cornerView = view.findViewById(R.id.cornorView);
        frameLayout = view.findViewById(R.id.float_framely);
        frameLayout.setVisibility(View.GONE);
        pptImage = view.findViewById(R.id.float_ppt_img);
        pptImage.setVisibility(View.VISIBLE);
        pageText = view.findViewById(R.id.ppt_page);
        pageText.setVisibility(View.VISIBLE);
        // A press on the image toggles collapse and expand. Returning false leaves the event
        // unconsumed.
        pptImage.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (headLayout.getVisibility() == View.VISIBLE) {
                        collapse();
                    } else {
                        expand();
                    }
                }
                return false;
            }
        });
        // Shows the current page at once, so a restored pageIndex reappears when the window is
        // rebuilt.
        showPage(pageIndex);
        // Posts a re-choose event, then after 200 ms starts the list activity from the top
        // activity with the select extra set.
        view.findViewById(R.id.rlReChoice).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                EventBusUtils.post(new EventBundle("actionReChoosePPPT"));
                ThreadUtils.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Context context = ActivityManager.getInstance().getTopActivity();
                        Intent intent = new Intent(view.getContext(), LipSyncPPTListActivity.class)
                                .putExtra("extraSelectPPT", true);
                        context.startActivity(intent);
                    }
                }, 200);
            }
        });
    }

    /**
     * 上一页
     */
    public void previousPage() {
        // Stops at the first page instead of wrapping: index 0 stays 0.
        if (--pageIndex < 0) pageIndex = 0;
        showPage(pageIndex);
    }
    /**
     * 上一页 带限速
     */
    private boolean pageSwitching;
    /**
     * While locked, further calls return at once. Otherwise both arrows are disabled and tinted
     * grey, the page moves back, and a task posted to the handler unlocks them after 3 s.
     */
    public void previousPageThrottled() {
        if (pageSwitching) {
            return;
        }
        pageSwitching = true;
        leftArrow.setEnabled(false);
        rightArrow.setEnabled(false);
        leftArrow.setColorFilter(Color.parseColor("#9e9e9e"));
        rightArrow.setColorFilter(Color.parseColor("#9e9e9e"));
        if (--pageIndex < 0) pageIndex = 0;
        showPage(pageIndex);
        autoPlayHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                pageSwitching = false;
                leftArrow.setColorFilter(0);
                rightArrow.setColorFilter(0);
                leftArrow.setEnabled(true);
                rightArrow.setEnabled(true);
            }
        }, 3 * 1000);
    }
    /**
     * 下一页
     */
    public void nextPage() {
        // Wraps to the start: with 5 pages, index 4 moves to 0.
        if (++pageIndex > pages.size() - 1) pageIndex = 0;
        showPage(pageIndex);
    }
    /**
     * 下一页 带限速
     */
    public void nextPageThrottled() {
        if (pageSwitching) {
            return;
        }
        pageSwitching = true;
        leftArrow.setEnabled(false);
        rightArrow.setEnabled(false);
        leftArrow.setColorFilter(Color.parseColor("#9e9e9e"));
        rightArrow.setColorFilter(Color.parseColor("#9e9e9e"));
        if (++pageIndex > pages.size() - 1) pageIndex = 0;
        showPage(pageIndex);
        autoPlayHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                pageSwitching = false;
                leftArrow.setColorFilter(0);
                rightArrow.setColorFilter(0);
                leftArrow.setEnabled(true);
                rightArrow.setEnabled(true);
            }
        }, 3 * 1000);
    }
    /**
     * 播放或者暂停
     */
    public void togglePlay() {
        // Starting shows the current page at once and schedules the first tick one interval later;
        // stopping cancels the pending tick.
        if (playing) {
            playing = false;
            autoPlayHandler.removeMessages(1);
            playButton.setImageResource(R.mipmap.icon_float_play);
        } else {
            playing = true;
            showPage(pageIndex);
            autoPlayHandler.sendEmptyMessageDelayed(1, autoPlayInterval);
            playButton.setImageResource(R.drawable.stop_red);
        }
    }

    /**
     * 移除浮窗
     */
    public synchronized void removeFloatView() {
        // Clearing every pending task also drops the arrow-unlock task, so the arrows and
        // pageSwitching are reset by hand here. The delayed collapse from createFloatView is
        // dropped too.
        autoPlayHandler.removeMessages(1);
        autoPlayHandler.removeCallbacksAndMessages(null);
        leftArrow.setEnabled(true);
        rightArrow.setEnabled(true);
        rightArrow.setColorFilter(0);
        leftArrow.setColorFilter(0);
        pageSwitching = false;
        playing = false;
        // Position and bar visibility are saved while the view still exists; createFloatView reads
        // these keys on the next showing.
        WindowManager.LayoutParams params = portrait ? portraitParams : landscapeParams;
        AppSpManager.putInt("live_ppt_float_x", params.x);
        AppSpManager.putInt("live_ppt_float_y", params.y);
        boolean isTrue = headLayout.getVisibility() == View.VISIBLE;
        AppSpManager.putBoolean("live_ppt_float_navigate", isTrue);
        if (floatView != null) {
            windowManager.removeView(floatView);
            floatView = null;
        } else {
            windowManager.removeView(landscapeView);
            landscapeView = null;
        }
        // Cleared so the next createFloatView fetches the window manager again along with a new
        // view.
        windowManager = null;
        releaseTouchZones();
    }
    /**
     * 设置浮窗背景色
     * @param bgColor 背景色
     */
    public void setBgColor(int bgColor) {
        // Reapplies the stored 0–100 opacity after changing the color, so the chosen transparency
        // is kept.
        cornerView.setBackgroundColor(bgColor);
        setBgTransparency(AppSpManager.getInt("ppt_config_bg_trans", 50));
    }

    /**
     * 设置浮窗内部背景透明度
     *
     * @param opacity 透明度
     */
    public void setBgTransparency(int opacity) {
        // 0 ~ 100 换算为 0 ~ 255
        cornerView.getBackground().setAlpha(255 * opacity / 100);
    }
    /**
     * 设置间隔
     * @param interval 间隔：秒
     */
    public void setInterval(long interval) {
        // A running auto-play is stopped and is not restarted; the new interval takes effect on
        // the next togglePlay.
        if (playing) {
            playing = false;
            autoPlayHandler.removeMessages(1);
            playButton.setImageResource(R.mipmap.icon_float_play);
        }
        // Converts seconds to milliseconds: 5 becomes 5000.
        autoPlayInterval = interval * 1000;
    }

    /**
     * 恢复浮窗大小
     */
    public void expand() {
        // Returns if already expanded. It restores the size saved by collapse or by the delayed
        // shrink in createFloatView, which are the only ways the bars get hidden.
        if (headLayout.getVisibility() == View.VISIBLE) return;
        autoPlayHandler.post(new Runnable() {
            @Override
            public void run() {
                headLayout.setVisibility(View.VISIBLE);
                bottomLayout.setVisibility(View.VISIBLE);
                floatView.getLayoutParams().height = savedHeight;
                floatView.getLayoutParams().width = savedWidth;
                windowManager.updateViewLayout(floatView, floatView.getLayoutParams());
            }
        });
    }

    /**
     * 开始
     */
    public void showPages(List<String> pageList) {
        // Closes the other floating windows first, so this overlay is the only one on screen.
        if (Float.getInstance().isAiRunning()) {
            Float.getInstance().exitFloat(true);
        }
        if (FloatSameStyle.getInstance().isShowing()) {
            FloatSameStyle.getInstance().hide(true);
        }
        context = MainApplication.getInstance2();
        showing = true;
        pages = pageList;
        // Keeps the previous page when the new list is long enough; otherwise starts from the
        // first page.
        if (pageIndex >= pages.size()) pageIndex = 0;
        portrait = true;
        // The window is built before the touch zones, and both need the context set above.
        createFloatView();
        initTouchZones();
    }

    @Override
    public void onClick(View view) {
        // Arrow clicks use the plain, unthrottled page methods.
        switch (view.getId()) {
            case R.id.float_video_volume:
                togglePlay();
                break;
            case R.id.float_vertical_left_tv:
                previousPage();
                break;
            case R.id.float_vertical_right_tv:
                nextPage();
                break;
            case R.id.rlHome:
                close(true);
                break;
            case R.id.rlRotate:
                ToastUtils.show("敬请期待");
                break;
        }
    }

    public boolean isShowing() {
        return showing;
    }

    /**
     * One class serves both dragging and resizing, chosen by the constructor flag. It tracks the
     * last raw pointer position, so each MOVE applies only the change since the previous event.
     */
    private class FloatingOnTouchListener implements View.OnTouchListener {
        boolean isDrag = false, disabled;
        private int downRawX, downRawY;
        private int lastRawX, lastRawY;

        public FloatingOnTouchListener(boolean drag) {
            isDrag = drag;
        }

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (touchLocked || disabled) return true;
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                downRawX = (int) motionEvent.getRawX();
                downRawY = (int) motionEvent.getRawY();
                lastRawX = (int) motionEvent.getRawX();
                lastRawY = (int) motionEvent.getRawY();
                Logger.debug("ontouch>>>");
            } else if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                int currentRawX = (int) motionEvent.getRawX();
                int currentRawY = (int) motionEvent.getRawY();
                int deltaRawX = currentRawX - lastRawX;
                int deltaRawY = currentRawY - lastRawY;
                lastRawX = currentRawX;
                lastRawY = currentRawY;
                // A MOVE with no change skips the layout update.
                if (deltaRawX == 0 && deltaRawY == 0) return true;

                WindowManager.LayoutParams params = portrait ? portraitParams : landscapeParams;
                if (isDrag) { //移动
                    // In portrait, moving down is ignored once the bottom edge reaches
                    // FloatConfig.scaledWidth. With y 1500 and height 600, the edge is at 2100, so
                    // a scaledWidth of 2000 blocks downward moves.
                    if (portrait && params.y + params.height >= FloatConfig.scaledWidth && deltaRawY > 0)
                        return true;
                    params.x += deltaRawX;
                    params.y += deltaRawY;

                } else {
                    // Width grows by the delta but is capped at the screen width. A negative
                    // layout value, such as MATCH_PARENT or WRAP_CONTENT, is replaced by the
                    // measured size plus the delta. Height follows the same rule without the cap.
                    if (floatView.getLayoutParams().width + deltaRawX > screenSize.x)
                        floatView.getLayoutParams().width = screenSize.x;
                    else if (floatView.getLayoutParams().width < 0)
                        floatView.getLayoutParams().width = floatView.getMeasuredWidth() + deltaRawX;
                    else floatView.getLayoutParams().width += deltaRawX;

                    if (floatView.getLayoutParams().height < 0)
                        floatView.getLayoutParams().height = floatView.getMeasuredHeight() + deltaRawY;
                    else floatView.getLayoutParams().height += deltaRawY;
                    // Then clampSize keeps the window between the minimum size and the screen
                    // limits.
                    clampSize(params);
                }
                // Applies the changed params, whether moved or resized, in a single window update.
                windowManager.updateViewLayout(floatView, params);
            }
            return true;
        }
    }
}
