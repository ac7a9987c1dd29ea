/*
 * Shows a video player in a floating overlay window over other apps, in either a portrait or a
 * landscape layout. show and showVideo set isVertical and call showPortrait or showLandscape. Each
 * of those inflates its layout once, binds the views through initViews, builds
 * WindowManager.LayoutParams from saved or screen-based geometry, and adds the window. Both
 * layouts share one set of view fields, the two LayoutParams objects and the isVertical flag; the
 * strip toggle, the delayed hide, the touch listener and openSetting all read isVertical to pick
 * which window to change. dismiss saves the current window's x, y, width and height to preferences
 * for the next show and removes the window. rotate is a dismiss followed by a show in the other
 * orientation.
 */
package com.app.remind.words.floats.sameStyle;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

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
import com.app.remind.words.floats.pptAndPdf.FloatPptPdf;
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
import com.valrivio.ijkplayer.controller.StandardVideoController;
import com.valrivio.ijkplayer.player.VideoView;
import com.valrivio.library.manager.AppSpManager;
import com.valrivio.library.utils.Logger;
import com.valrivio.library.utils.ToastUtils;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Lazily created singleton that is also the click listener for the buttons of whichever layout was
 * last bound by initViews.
 */
public class FloatSameStyle implements View.OnClickListener {
    private static FloatSameStyle instance;
    private CornerView cornerView;
    private VideoView videoView;
    private ImageView coverImage, playButton;
    /**
     * Picks which view and which LayoutParams the handlers act on; show and showVideo set it
     * before calling showPortrait or showLandscape, and initViews reads it to rotate the cover.
     */
    private boolean isVertical = true;
    private boolean stateFlag = false;
    /**
     * While touchLocked is true, FloatingOnTouchListener ignores every drag and resize.
     */
    private boolean showing = false, touchLocked = false;
    /**
     * While true, dragging the top bar does not move the window, and a short tap on it on release
     * clears the flag and re-shows the window.
     */
    private boolean collapsed = false;
    /**
     * Mute requested while the player is not playing; it is applied once playback reaches state 3.
     * dismiss resets it, and so does unmuting.
     */
    private boolean resized = false, muteOnPlay = false;
    /**
     * Set by showVideo; initViews uses it as the player URL and, when coverPath is empty, as the
     * source of the cover frame.
     */
    private String videoPath = "";
    private String coverPath = "";
    /**
     * 5 * 60 * 1000 = 300000 ms countdown ticking each 1000 ms; showVideo starts it only for
     * non-VIP users, dismiss cancels it, and onFinish closes the window.
     */
    private FloatUseTime useTimer = new FloatUseTime(5 * 60 * 1000, 1000);
    /**
     * Rotation, width and height read from the local file's metadata in initViews, or 0 when the
     * path is not an existing file; onVideoSizeChanged compares them.
     */
    private int videoRotation, metaVideoWidth, metaVideoHeight;
    /**
     * Handles message 133, which delayHideCameraLayout posts. If the camera strip is visible, this
     * takes the strip height off the current window's height and y, undoing the strip toggle's
     * growth. Example: height 720 and y 520 with a 120 px strip become 600 and 400.
     */
    private Handler hideHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 133 && cameraLayout != null) {
                View targetFloat = isVertical ? portraitView : landscapeView;
                if (cameraLayout.getVisibility() == View.VISIBLE && targetFloat != null) {
                    int layoutHeight = cameraLayout.getLayoutParams().height;
                    WindowManager.LayoutParams params = isVertical ? portraitParams : landscapeParams;
                    params.height = params.height - layoutHeight;
                    params.y = params.y - layoutHeight;
                    windowManager.updateViewLayout(targetFloat, params);
                }
                // The strip is hidden even when the window view is null, so the next toggle starts
                // from GONE.
                cameraLayout.setVisibility(View.GONE);
            }
            // Returning true marks the message as handled by this callback.
            return true;
        }
    });
    /**
     * Obtained when a window is first added and set to null by dismiss, so it is non-null only
     * between a show and the next dismiss.
     */
    private WindowManager windowManager;
    /**
     * Geometry of the portrait window. Drag, resize and the strip toggle change it in place, and
     * dismiss reads it to save the position.
     */
    private WindowManager.LayoutParams portraitParams;
    private WindowManager.LayoutParams landscapeParams;

    /**
     * Non-null while that layout is attached; the null check in showPortrait and showLandscape
     * keeps a second copy from being inflated and added.
     */
    private View portraitView, landscapeView;

    private Context context;
    private ImageView scaleHandle, volumeButton;
    /**
     * Reassigned by initViews on every inflate, so these fields point to the views of the most
     * recently inflated layout.
     */
    private RelativeLayout homeLayout, moveLayout, selectCameraLayout, hideLayout, cameraLayout;
    /**
     * Captured in initViews; resizing never makes the window wider than its x value.
     */
    private Point screenSize;
    private RelativeLayout rotateLayout;
    private ImageView cameraButton1, cameraButton2, cameraButton3, cameraButton4, cameraButton5;

    private FloatSameStyle() {
    }

    /**
     * Creates the single instance on the first call; later calls return the same object.
     */
    public static FloatSameStyle getInstance() {
        if (instance == null) instance = new FloatSameStyle();
        return instance;
    }

    /**
     * 应用背景颜色和透明度
     */
    public void applyBackground() {
        // The colour is stored as a string for Color.parseColor, with opaque black as the default.
        // Transparency is a 0–100 value that defaults to 50.
        String colorStr = AppSpManager.getString("video_bg_color", "#ff000000");
        setBackgroundColor(Color.parseColor(colorStr));
        setBackgroundAlpha(AppSpManager.getInt("video_config_bg_trans", 50));
    }

    /**
     * 获取屏幕尺寸
     */
    public static Point getScreenSize(Context context) {
        // Width and height of the default display in pixels.
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        return new Point(windowManager.getDefaultDisplay().getWidth(), windowManager.getDefaultDisplay().getHeight());
    }

    /**
     * Binds the views of a freshly inflated layout, routes their clicks to onClick, and prepares
     * the player and cover from videoPath and coverPath. It then reads the file metadata and
     * schedules the strip auto-hide. context, videoPath, coverPath and isVertical must already be
     * set, because all of them are read here.
     */
    public void initViews(View floatWindow) {
        this.screenSize = getScreenSize(context);
        cameraLayout = floatWindow.findViewById(R.id.camera_layout);
        rotateLayout = floatWindow.findViewById(R.id.rlRotate);
        rotateLayout.setOnClickListener(this);
        floatWindow.findViewById(R.id.video_float_setting).setOnClickListener(this);
        selectCameraLayout = floatWindow.findViewById(R.id.rlSelectCamera);
        volumeButton = floatWindow.findViewById(R.id.float_video_volume);
        volumeButton.setOnClickListener(this);
        cameraButton1 = floatWindow.findViewById(R.id.float_camera);
        cameraButton1.setOnClickListener(this);
        cameraButton2 = floatWindow.findViewById(R.id.float_camera2);
        cameraButton2.setOnClickListener(this);
        cameraButton3 = floatWindow.findViewById(R.id.float_camera3);
        cameraButton3.setOnClickListener(this);
        cameraButton4 = floatWindow.findViewById(R.id.float_camera4);
        cameraButton4.setOnClickListener(this);
        cameraButton5 = floatWindow.findViewById(R.id.float_camera5);
        cameraButton5.setOnClickListener(this);

        scaleHandle = floatWindow.findViewById(R.id.ivScale);
        // Toggles the camera strip, then grows or shrinks the current window by the strip height,
        // changing height and y in the same direction. Example: with a 120 px strip, opening it
        // turns height 600 and y 400 into 720 and 520; closing reverses this. Opening also
        // restarts the 5 second auto-hide.
        selectCameraLayout.setOnClickListener(new NoMoreClickListener() {
            @Override
            protected void onSafeClick(View view) {
                if (cameraLayout.getVisibility() == View.VISIBLE) {
                    cameraLayout.setVisibility(View.GONE);
                } else {
                    cameraLayout.setVisibility(View.VISIBLE);
                    delayHideCameraLayout();
                }
                // The strip's layout height is used as a pixel count, so the layout must give it a
                // fixed height; MATCH_PARENT or WRAP_CONTENT would give a negative constant here.
                int layoutHeight = cameraLayout.getLayoutParams().height;
                Logger.debug(layoutHeight + ":layoutHeight");
                if (isVertical) {
                    if (cameraLayout.getVisibility() == View.VISIBLE) {
                        portraitParams.height = portraitParams.height + layoutHeight;
                        portraitParams.y = portraitParams.y + layoutHeight;
                    } else {
                        portraitParams.height = portraitParams.height - layoutHeight;
                        portraitParams.y = portraitParams.y - layoutHeight;
                    }
                    windowManager.updateViewLayout(portraitView, portraitParams);
                } else {
                    if (cameraLayout.getVisibility() == View.VISIBLE) {
                        landscapeParams.height = landscapeParams.height + layoutHeight;
                        landscapeParams.y = landscapeParams.y + layoutHeight;
                    } else {
                        landscapeParams.height = landscapeParams.height - layoutHeight;
                        landscapeParams.y = landscapeParams.y - layoutHeight;
                    }
                    windowManager.updateViewLayout(landscapeView, landscapeParams);
                }
            }

            @Override
            protected void onFastClick() {

            }
        });
        homeLayout = floatWindow.findViewById(R.id.rlHome);
        homeLayout.setOnClickListener(this);
        moveLayout = floatWindow.findViewById(R.id.video_float_move);
        hideLayout = floatWindow.findViewById(R.id.rlHide);
        hideLayout.setOnClickListener(this);
        cornerView = floatWindow.findViewById(R.id.cornorView);
        videoView = floatWindow.findViewById(R.id.video_player_vv);
        coverImage = floatWindow.findViewById(R.id.video_player_cover_iv);
        playButton = floatWindow.findViewById(R.id.play_float_video);
        playButton.setOnClickListener(this);
        videoView.setUrl(videoPath);
        // Glide takes frame() in microseconds, so the cover is the frame one second into the
        // video; the app logo is shown if loading fails.
        RequestOptions options = new RequestOptions()
                .frame(1000000)
                .error(R.mipmap.ic_app_logo);
        RequestBuilder<Drawable> drawableRequestBuilder = Glide.with(floatWindow)
                .setDefaultRequestOptions(options)
                .load(coverPath != null && !TextUtils.isEmpty(coverPath) ? coverPath : videoPath);
        // In landscape, the cover is rotated 90 degrees to match the video, which
        // onVideoSizeChanged also renders rotated.
        if (!isVertical)
            drawableRequestBuilder = drawableRequestBuilder.apply(RequestOptions.bitmapTransform(new RotateTransformation(90f)));
        drawableRequestBuilder
                .into(coverImage);
        videoView.setEnableAudioFocus(false);
        StandardVideoController mController = new StandardVideoController(coverImage.getContext(), !isVertical);
        mController.addDefaultControlComponent("视频", false);
        mController.showNetWarning();
        videoView.setVideoController(mController);
        videoView.setScreenScaleType(0);
        videoView.setOnStateChangeListener(new VideoView.OnStateChangeListener() {
            @Override
            public void onPlayerStateChanged(int playerState) {

            }

            @Override
            public void onPlayStateChanged(int playState) {
                // On state 3, the stored speed (default 1), any pending mute, and hiding of the
                // play button and cover are applied. On state 4, the play button is shown again.
                switch (playState) {
                    case 3:
                        float speed = AppSpManager.getFloat("video_speed", 1f);
                        setSpeed(speed);
                        if (muteOnPlay) videoView.setMute(true);
                        if (playButton.getVisibility() == View.VISIBLE)
                            playButton.setVisibility(View.GONE);
                        if (coverImage.getVisibility() == View.VISIBLE)
                            coverImage.setVisibility(View.GONE);
                        break;
                    case 4:
                        playButton.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
        // Metadata is only read for a local file that exists. For other paths the rotation and
        // size fields are reset to 0, and that decides which branch
        // onVideoSizeChanged takes.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        File file = new File(videoPath);
        if (file.exists()) {
            retriever.setDataSource(file.getAbsolutePath());
            // 视频旋转方向
            videoRotation = Integer.parseInt(
                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
            // 视频宽度
            metaVideoWidth = Integer.parseInt(retriever
                    .extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            // 视频高度
            metaVideoHeight = Integer.parseInt(retriever
                    .extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        } else {
            videoRotation = 0;
            metaVideoWidth = 0;
            metaVideoHeight = 0;
        }
        // A failure while releasing the retriever is only printed, so setup continues.
        try {
            retriever.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The player reports the decoded size here; the metadata fields above must already be
        // filled when it fires.
        videoView.setOnVideoSizeChangedListener((videoWidth, videoHeight) -> onVideoSizeChanged(videoWidth, videoHeight));
        // Starts the first 5 second countdown, so the strip hides on its own after the window
        // appears.
        delayHideCameraLayout();
    }

    /**
     * Only the landscape layout rotates the render view. Example: decoded 1920x1080 with metadata
     * 1920x1080 and rotation 90 gives 180. Metadata 1080x1920, rotation 0, or zeros from a
     * non-local path give 90. A portrait window keeps the player's own rotation. The println only
     * traces the size.
     */
    private void onVideoSizeChanged(int videoWidth, int videoHeight) {
        if (!isVertical) {
            if (videoWidth > videoHeight) {
                // 横幅视频要竖放才能满屏
                if (metaVideoWidth > metaVideoHeight && videoRotation == 90) {
                    videoView.getRenderView().setVideoRotation(180);
                } else {
                    videoView.getRenderView().setVideoRotation(90);
                }
            } else {
                videoView.getRenderView().setVideoRotation(90);
            }
        }
        System.out.println("videoWidth=" + videoWidth + ","
                + "videoHeight=" + videoHeight);
    }

    private void showLandscape() {
        // Saved geometry written by dismiss, read as x, y, width, height; an empty list means no
        // window was saved yet.
        List<String> horizontalList = AppSpManager.getList("horizontalSp_video", new Gson());
        // Nothing is added if the landscape view already exists, so a repeated call only rereads
        // the preference.
        if (landscapeView == null) {
            landscapeView = View.inflate(context, R.layout.layout_float_video_landscape, null);
            initViews(landscapeView);
            windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

            landscapeParams = new WindowManager.LayoutParams();
            //实例化WindowManager.LayoutParams对象
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                //8.0新特性
                landscapeParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                landscapeParams.type = WindowManager.LayoutParams.TYPE_PHONE;
            }
            //设置type
            landscapeParams.format = PixelFormat.TRANSLUCENT;
            //设置图片格式，效果为背景透明
            //设置Window flag
            landscapeParams.flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                    | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            landscapeParams.alpha = 0.8f;
            landscapeParams.gravity = Gravity.LEFT | Gravity.TOP;
            //调整悬浮窗口至左上角
            //以屏幕左上角为原点，设置x、y初始值
            //设置悬浮窗口长宽数据
            if (horizontalList.size() != 0) {
                landscapeParams.x = Integer.parseInt(horizontalList.get(0));
                landscapeParams.y = Integer.parseInt(horizontalList.get(1));
                landscapeParams.width = Integer.parseInt(horizontalList.get(2));
                landscapeParams.height = Integer.parseInt(horizontalList.get(3));
            } else {
                Logger.debug("******" + landscapeParams.width);
                Logger.debug("******" + landscapeParams.height);
                landscapeParams.width = ((int) (windowManager.getDefaultDisplay().getWidth() * 0.63));
                landscapeParams.height = ((int) (windowManager.getDefaultDisplay().getHeight() * 0.46));
                landscapeParams.x = windowManager.getDefaultDisplay().getWidth() / 6;
                landscapeParams.y = 0;
            }
            Logger.debug(">>>>>>>>>>" + landscapeParams.width);
            Logger.debug(">>>>>>>>>>" + landscapeParams.height);
            // addView must come before the touch listeners, which use windowManager and the params
            // just added. moveLayout and scaleHandle are this layout's views because initViews has
            // just run.
            windowManager.addView(landscapeView, landscapeParams);
            // true makes the top bar move the window; false makes the scale handle resize it.
            moveLayout.setOnTouchListener(new FloatingOnTouchListener(true));
            scaleHandle.setOnTouchListener(new FloatingOnTouchListener(false));
            applyBackground();
        }

    }

    /**
     * 竖屏显示的浮窗
     */
    private void showPortrait() {
        // Same flow as showLandscape, with the portrait layout and its own saved key.
        List<String> vericalList = AppSpManager.getList("vericalSp_video", new Gson());
        if (portraitView == null) {
            portraitView = View.inflate(context, R.layout.layout_float_video_portrait, null);
            initViews(portraitView);

            windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

            portraitParams = new WindowManager.LayoutParams();
            //实例化WindowManager.LayoutParams对象
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                //8.0新特性
                portraitParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                portraitParams.type = WindowManager.LayoutParams.TYPE_PHONE;
            }
            //设置type
            portraitParams.format = PixelFormat.TRANSLUCENT;
            //设置图片格式，效果为背景透明
            //设置Window flag
            portraitParams.flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                    | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            portraitParams.alpha = 0.8f;
            portraitParams.gravity = Gravity.LEFT | Gravity.TOP;
            //调整悬浮窗口至左上角
            //以屏幕左上角为原点，设置x、y初始值
            //设置悬浮窗口长宽数据
            if (vericalList.size() != 0) {
                portraitParams.x = Integer.parseInt(vericalList.get(0));
                portraitParams.y = Integer.parseInt(vericalList.get(1));
                portraitParams.width = Integer.parseInt(vericalList.get(2));
                portraitParams.height = Integer.parseInt(vericalList.get(3));
            } else {
                // Defaults: width is the display width minus 30 dp, height is 81% of that width, x
                // is 10 dp, and y puts the bottom edge at the display bottom. Example at 3 px per
                // dp on 1080 wide: width 990, height 801, x 30.
                int width = windowManager.getDefaultDisplay().getWidth() - ViewUtil.dpToPx(30);
                int height = ((int) ((width) * 0.81));
                portraitParams.width = width;
                portraitParams.height = height;

                portraitParams.x = ViewUtil.dpToPx(10);
                portraitParams.y = windowManager.getDefaultDisplay().getHeight() - height;
            }
            windowManager.addView(portraitView, portraitParams);
            moveLayout.setOnTouchListener(new FloatingOnTouchListener(true));
            scaleHandle.setOnTouchListener(new FloatingOnTouchListener(false));
            applyBackground();
        }
    }

    /**
     * Cancels the use timer and turns silent mode off if the no-disturb option is on and access is
     * granted. It saves and removes whichever view is attached, checking portrait first, then
     * releases the player. The saved list is what showPortrait or showLandscape reads on the next
     * show.
     */
    public synchronized void dismiss() {
        useTimer.cancel();
        muteOnPlay = false;
        if (UnDisturbModelActivity.isNotificationAccessGranted(context) && AppSpManager.getBoolean("DISTURB_MODEL_KEY", false)) {
            UnDisturbModelActivity.setSilentMode(context, false);
        }
        List<String> horizontalList = new ArrayList<>();
        if (portraitView != null) {
            horizontalList.add(portraitParams.x + "");
            horizontalList.add(portraitParams.y + "");
            horizontalList.add(portraitParams.width + "");
            horizontalList.add(portraitParams.height + "");
            AppSpManager.putList("vericalSp_video", horizontalList, new Gson());
            windowManager.removeView(portraitView);
            portraitView = null;
        } else if (landscapeView != null) {
            horizontalList.add(landscapeParams.x + "");
            horizontalList.add(landscapeParams.y + "");
            horizontalList.add(landscapeParams.width + "");
            horizontalList.add(landscapeParams.height + "");
            horizontalList.add(landscapeParams.height + "");
            AppSpManager.putList("horizontalSp_video", horizontalList, new Gson());
            windowManager.removeView(landscapeView);
            landscapeView = null;
        }
        // The next show fetches the window service again before adding a view.
        windowManager = null;
        if (videoView != null) {
            videoView.release();
        }
    }

    /**
     * 5秒后自动隐藏相机选择栏
     */
    public void delayHideCameraLayout() {
        // Removing pending 133 messages first makes repeated calls restart the 5000 ms delay
        // instead of queueing several hides.
        hideHandler.removeMessages(133);
        hideHandler.sendEmptyMessageDelayed(133, 5000);
    }

    /**
     * 悬浮窗背景颜色
     */
    public void setBackgroundColor(int color){
        // Needs cornerView from initViews. The stored transparency is applied again after the
        // colour is set, so a colour change keeps the chosen transparency.
        cornerView.setBackgroundColor(color);
        // 设置透明度
        setBackgroundAlpha(AppSpManager.getInt("video_config_bg_trans", 50));
    }
    /**
     * 悬浮窗透明度
     */
    public void setBackgroundAlpha(int progress){
        // Maps 0–100 to 0–255, multiplying before dividing so integer math keeps precision.
        // Example: 50 * 255 / 100 = 127, while 50 / 100 * 255 would be 0.
        cornerView.getBackground().setAlpha(progress*255/100);
    }

    /**
     * 播放速度
     */
    public void setSpeed(float speed) {
        videoView.setSpeed(speed);
    }

    /**
     * Re-shows the window with the videoPath and coverPath kept from the last showVideo; rotate
     * uses it this way. Unlike showVideo, it does not start the use timer or check the camera.
     */
    public void show(boolean isVeritcal) {
        if (com.app.remind.words.floats.myFloat.Float.getInstance().isAiRunning()) {
            com.app.remind.words.floats.myFloat.Float.getInstance().exitFloat(true);
        }
        if (FloatPptPdf.getInstance().isShowing()) {
            FloatPptPdf.getInstance().hideWindow(true);
        }
        // The application context is used, so the overlay does not hold on to an activity.
        context = MainApplication.getInstance();
        showing = true;
        if (isVeritcal) {
            isVertical = true;
            showPortrait();
        } else {
            isVertical = false;
            showLandscape();
        }
    }

    /**
     * @param isVeritcal 是否是竖屏
     * @param videoUrl   播放视频的地址
     */
    public void showVideo(boolean isVeritcal, String videoUrl, String avaturUrl) {
        if (com.app.remind.words.floats.myFloat.Float.getInstance().isAiRunning()) {
            com.app.remind.words.floats.myFloat.Float.getInstance().exitFloat(true);
        }
        if (FloatPptPdf.getInstance().isShowing()) {
            FloatPptPdf.getInstance().hideWindow(true);
        }
        MainApplication application = (MainApplication) MainApplication.getInstance();
        context = application;
        videoPath = videoUrl;
        coverPath = avaturUrl;
        if (!Utils.isVip(application)) {
            useTimer.start();
        }
        if (!CameraUtils.requestCameraAndStart(context)) return;
        if (isVeritcal) {
            isVertical = true;
            showPortrait();
        } else {
            isVertical = false;
            showLandscape();
        }
        showing = true;
    }

    /**
     * Opens the home screen in a new task through a PendingIntent, falling back to startActivity
     * if that intent was cancelled. hide(true) then removes the overlay without showing the
     * function view.
     */
    private void goHome() {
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
        hide(true);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // While the player is not playing, the requested mute is flipped first. Then the
            // actual mute toggles. Example: paused and unmuted, a tap sets muteOnPlay and mutes,
            // and state 3 mutes again when playback starts. Unmuting always clears muteOnPlay.
            case R.id.float_video_volume:
                if (!videoView.isPlaying()) {
                    muteOnPlay = !muteOnPlay;
                }
                if (videoView.isMute()) {
                    videoView.setMute(false);
                    muteOnPlay = false;
                    volumeButton.setImageResource(R.mipmap.icon_video_volume_open);
                } else {
                    videoView.setMute(true);
                    volumeButton.setImageResource(R.mipmap.icon_video_volume_closed);
                }
                break;
            case R.id.ivFloatCamera1:
                if (cameraLayout.getVisibility() == View.VISIBLE) {
                    CameraUtils.requestCameraAndStart(context);
                    cameraLayout.setVisibility(View.GONE);
                }
                break;
            case R.id.video_float_setting:
                openSetting();
                break;
            case R.id.rlHome:
                goHome();
                break;
            case R.id.rlHide:
                hide(false);
                break;
            case R.id.rlRotate:
                if (FloatSetting.getInstance().isShowing()) {
                    FloatSetting.getInstance().hide();
                }
                rotate();
                break;
            // Playing pauses the video. A position equal to the duration counts as finished, so
            // the player is released and started again from the start, with the button and cover
            // hidden. Any other state resumes.
            case R.id.play_float_video:
                if (videoView.isPlaying()) {
                    videoView.pause();
                } else if (videoView.getDuration() == videoView.getCurrentPosition()) {
                    videoView.release();
                    videoView.start();
                    if (playButton.getVisibility() == View.VISIBLE)
                        playButton.setVisibility(View.GONE);
                    if (coverImage.getVisibility() == View.VISIBLE)
                        coverImage.setVisibility(View.GONE);
                } else {
                    videoView.resume();
                }
                break;
            // Camera buttons act only while the strip is visible and hide it after launching.
            case R.id.float_camera:
                if (cameraLayout.getVisibility() == View.VISIBLE) {
                    CameraUtils.requestCameraAndStart(context);
                    cameraLayout.setVisibility(View.GONE);
                }
                break;
            case R.id.float_camera2:
                // Camera buttons 2 to 5 launch another app by package name through its launch
                // intent, or show a toast when that package is not installed.
                String qingyanPackage = "com.gorgeous.lite";
                if (cameraLayout.getVisibility() == View.VISIBLE) {
                    if (FloatCameraTool.isAppInstalled(qingyanPackage, context)) {
                        //启动轻颜相机
                        Intent intent = context.getPackageManager().getLaunchIntentForPackage(qingyanPackage);
                        context.startActivity(intent);
                        cameraLayout.setVisibility(View.GONE);
                    } else {
                        ToastUtils.show("您未安装轻颜相机");
                    }
                }
                break;
            case R.id.float_camera3:
                String douyinPackage = "com.ss.android.ugc.aweme";
                if (cameraLayout.getVisibility() == View.VISIBLE) {
                    if (FloatCameraTool.isAppInstalled(douyinPackage, context)) {
                        //启动抖音
                        Intent intent = context.getPackageManager().getLaunchIntentForPackage(douyinPackage);
                        context.startActivity(intent);
                        cameraLayout.setVisibility(View.GONE);
                    } else {
                        ToastUtils.show("您未安装抖音");
                    }
                }
                break;
            case R.id.float_camera4:
                String meituPackage = "com.mt.mtxx.mtxx";
                if (cameraLayout.getVisibility() == View.VISIBLE) {
                    if (FloatCameraTool.isAppInstalled(meituPackage, context)) {
                        Intent intent = context.getPackageManager().getLaunchIntentForPackage(meituPackage);
                        context.startActivity(intent);
                        cameraLayout.setVisibility(View.GONE);
                    } else {
                        ToastUtils.show("您未安装美图秀秀");
                    }
                }
                break;
            case R.id.float_camera5:
                String wutaPackage = "com.benqu.wuta";
                if (cameraLayout.getVisibility() == View.VISIBLE) {
                    if (FloatCameraTool.isAppInstalled(wutaPackage, context)) {
                        Intent intent = context.getPackageManager().getLaunchIntentForPackage(wutaPackage);
                        context.startActivity(intent);
                        cameraLayout.setVisibility(View.GONE);
                    } else {
                        ToastUtils.show("您未安装无他相机");
                    }
                }
                break;
        }
    }

    /**
     * Clears showing, removes the settings window if its preference flag is set, and dismisses the
     * overlay. When justHide is false, it also asks FunctionViewController to show its view.
     */
    public void hide(boolean justHide) {
        showing = false;
        if (AppSpManager.getBoolean("FloatSetting", false))
            FloatSetting.getInstance().removeWindowView();
        dismiss();
        if (!justHide)
            FunctionViewController.getInstance().showWithMode(false, true, false);
    }

    public boolean isShowing() {
        return showing;
    }

    /**
     * Runs only when Utils.checkAccess passes, and returns early if the stored orientation already
     * equals the target. The default of 1 equals SCREEN_ORIENTATION_PORTRAIT, so with nothing
     * stored a portrait window rotates and a landscape one returns. Otherwise the new orientation
     * is stored and broadcast, and the window is dismissed, which saves its geometry, then shown
     * in the other layout.
     */
    private void rotate() {
        if (Utils.checkAccess(context)) {
            if (isVertical) {
                Logger.debug(AppSpManager.getInt("orientation_video", 1) + ":::::");
                if (AppSpManager.getInt("orientation_video", 1) == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                    return;
                AppSpManager.putInt("orientation_video", ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                FaceBeautyBgSecProActivity.sendOrientBroadcast(context, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                getInstance().dismiss();
                getInstance().show(false);
                if (AppSpManager.getBoolean("FloatSetting", false))
                    FloatSetting.getInstance().layoutLandscapeDefault();
            } else {
                if (AppSpManager.getInt("orientation_video", 1) == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    return;
                AppSpManager.putInt("orientation_video", ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                FaceBeautyBgSecProActivity.sendOrientBroadcast(context, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                getInstance().dismiss();
                getInstance().show(true);
                if (AppSpManager.getBoolean("FloatSetting", false))
                    FloatSetting.getInstance().layoutPortraitDefault();
            }
        }
    }

    /**
     * Only when the FloatSetting flag is off: shows the settings window at full width and 350 dp
     * tall from the top left. It is given a FloatAnimHelper callback built on the current window,
     * and that window is then animated.
     */
    private void openSetting() {
        if (!AppSpManager.getBoolean("FloatSetting", false)) {
            WindowManager.LayoutParams layoutParams = isVertical ? portraitParams : landscapeParams;
            FloatSetting.getInstance().show(WindowManager.LayoutParams.MATCH_PARENT, ViewUtil.dpToPx(350), Gravity.LEFT | Gravity.TOP, true, false, FloatAnimHelper.createCallback(isVertical, windowManager, layoutParams, isVertical ? portraitView : landscapeView));
            FloatAnimHelper.animateFloat(isVertical, windowManager, layoutParams, isVertical ? portraitView : landscapeView);
        }
    }

    /**
     * Moves the window when attached to the top bar (isTop true) and resizes it when attached to
     * the scale handle. lastX and lastY store the previous raw position, so each move event
     * applies only the change since the last one.
     */
    private class FloatingOnTouchListener implements View.OnTouchListener {
        private int downX;
        private int downY;
        private int lastX;
        private int lastY;
        private boolean touchDisabled;

        private boolean isTop;

        public FloatingOnTouchListener(boolean isTop) {
            this.isTop = isTop;
        }

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            if (!touchLocked && !touchDisabled) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Raw screen coordinates are used because the touched view moves with the
                        // window, which would shift view-local coordinates under the finger.
                        lastX = (int) event.getRawX();
                        lastY = (int) event.getRawY();
                        downX = (int) event.getRawX();
                        downY = (int) event.getRawY();
                        Logger.debug("ontouch>>>");
                        break;
                    case MotionEvent.ACTION_MOVE:
                        int nowX = (int) event.getRawX();
                        int nowY = (int) event.getRawY();
                        int movedX = nowX - lastX;
                        int movedY = nowY - lastY;
                        lastX = nowX;
                        lastY = nowY;
                        // A zero change skips the clamps and the layout update.
                        if (movedX == 0 && movedY == 0) return true;
                        WindowManager.LayoutParams layoutParams = isVertical ? portraitParams : landscapeParams;
                        if (isTop) {
                            if (collapsed) {
                                Logger.debug("move");
                            } else {
                                // 当横屏接自身高度范围内，屏幕将要移动时，不允许再往下移动
                                if (isVertical && movedY > 0 & (layoutParams.y + layoutParams.height >= FloatConfig.scaledWidth))
                                    return true;
                                layoutParams.x = layoutParams.x + movedX;
                                layoutParams.y = layoutParams.y + movedY;
                            }
                        } else {
                            // In portrait, dragging right widens the window up to the screen width
                            // and dragging down makes it taller. Downward growth stops past
                            // FloatConfig.scaledWidth.
                            if (isVertical) {
                                int tempWidth = layoutParams.width + movedX;
                                if (tempWidth > screenSize.x) {
                                    tempWidth = screenSize.x;
                                }
                                if (layoutParams.y + layoutParams.height > FloatConfig.scaledWidth && movedY > 0)
                                    return true;
                                layoutParams.width = tempWidth;
                                layoutParams.height = layoutParams.height + movedY;
                            } else {
                                // In landscape, dragging left widens the window: width loses
                                // movedX and x follows the finger. Example: width 600 and a move
                                // of -20 give width 620, with the left edge at the finger's raw x.
                                resized = true;
                                int tempWidth = layoutParams.width - movedX;
                                layoutParams.x = (int) event.getRawX();
                                if (tempWidth > screenSize.x) {
                                    tempWidth = screenSize.x;
                                }
                                layoutParams.width = tempWidth;
                                layoutParams.height = layoutParams.height + movedY;
                            }
                        }
                        // Clamps height to at most display height / 1.1 (2340 / 1.1 truncates to
                        // 2127) and to at least 150 dp, then width to at least 100 dp. Because
                        // this is an else-if chain, at most one limit applies per event; the
                        // landscape block checks width again on its own. Any exception, including
                        // one from updateViewLayout, is dropped.
                        try {
                            if (layoutParams.height > windowManager.getDefaultDisplay().getHeight() / 1.1) {
                                ToastUtils.show("当前已是最大高度");
                                layoutParams.height = ((int) (windowManager.getDefaultDisplay().getHeight() / 1.1));
                            } else if (layoutParams.height < DensityUtil.dip2px(context, 150)) {
                                layoutParams.height = DensityUtil.dip2px(context, 150);
                                ToastUtils.show("当前已是最小高度");
                            } else if (layoutParams.width < DensityUtil.dip2px(context, 100)) {
                                ToastUtils.show("当前已是最小宽度");
                                layoutParams.width = DensityUtil.dip2px(context, 100);
                            }
                            if (!isVertical) {
                                if (layoutParams.width < DensityUtil.dip2px(context, 100)) {
                                    ToastUtils.show("当前已是最小高度");
                                    layoutParams.width = DensityUtil.dip2px(context, 100);
                                }
                            }
                            // Portrait, or a collapsed window, updates whichever view is current
                            // only if it exists; an expanded landscape window updates
                            // landscapeView directly.
                            if (collapsed || isVertical) {
                                View targetFloat = isVertical ? portraitView : landscapeView;
                                if (targetFloat != null) {
                                    windowManager.updateViewLayout(targetFloat, layoutParams);
                                }
                            } else {
                                windowManager.updateViewLayout(landscapeView, layoutParams);
                            }
                        } catch (Exception e) {
                            // ignore
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        // On a collapsed top bar, a release within 10 px of the press on both axes
                        // counts as a tap and re-shows the window; any other release is consumed
                        // with no change.
                        if (isTop && collapsed) {
                            if (Math.abs(event.getRawX() - downX) < 10f
                                    && Math.abs(event.getRawY() - downY) < 10f) {
                                collapsed = false;
                                if (isVertical) {
                                    showPortrait();
                                    windowManager.addView(portraitView, portraitParams);
                                } else {
                                    showLandscape();
                                    windowManager.addView(landscapeView, landscapeParams);
                                }
                                return true;
                            }
                            return true;
                        } else {
                            // Other releases apply the same limits as the move step, without
                            // toasts, and push the final layout.
                            try {
                                WindowManager.LayoutParams params = isVertical ? portraitParams : landscapeParams;
                                if (params.height > windowManager.getDefaultDisplay().getHeight() / 1.1) {
                                    params.height = ((int) (windowManager.getDefaultDisplay().getHeight() / 1.1));
                                } else if (params.height < DensityUtil.dip2px(context, 150)) {
                                    params.height = DensityUtil.dip2px(context, 150);
                                } else if (params.width < DensityUtil.dip2px(context, 100)) {
                                    params.width = DensityUtil.dip2px(context, 100);
                                }
                                if (!isVertical) {
                                    if (params.width < DensityUtil.dip2px(context, 100)) {
                                        params.width = DensityUtil.dip2px(context, 100);
                                    }
                                }

                                if (collapsed || isVertical) {
                                    View targetFloat = isVertical ? portraitView : landscapeView;
                                    if (targetFloat != null) {
                                        windowManager.updateViewLayout(targetFloat, params);
                                    }
                                } else {
                                    windowManager.updateViewLayout(landscapeView, params);
                                }
                            } catch (Exception e) {
                                // ignore
                            }
                        }
                }
            }
            // Every event is consumed, even while touch is locked, so the views under these
            // handles never receive it.
            return true;
        }
    }

    /**
     * Caps continuous use for non-VIP users: onTick does nothing, and when the countdown ends a
     * toast is shown, the window is dismissed and showing is cleared.
     */
    class FloatUseTime extends CountDownTimer {

        public FloatUseTime(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            // dismiss cancels this same timer, which has already finished, then removes the window
            // and releases the player.
            ToastUtils.show("非会员最多连续拍摄五分钟");
            dismiss();
            showing = false;
        }
    }
}
