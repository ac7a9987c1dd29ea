/*
 * Runs a camera live-streaming screen with three scenes: the plain camera with face beauty,
 * portrait segmentation over a custom background, and green-screen keying. A VideoPlayHelper
 * decodes the chosen background image or video. Its listener passes each decoded frame either to
 * the course-background preview or to the segmentation prop or green-screen object of the current
 * scene. switchScene keeps currentScene, the saved segment selection and the two started flags in
 * step, and applyBackgroundPath sends a newly picked background into whichever scene is active.
 * pushHelper is set while a push exists, and EventBus events, external touch input and hand
 * gestures drive the PPT float, danmu and side bars.
 */
package com.app.remind.words.ai;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.opengl.GLSurfaceView;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.remind.baselibrary.bluetooth.BlueSettingCorrectActivity;
import com.app.remind.baselibrary.utils.EventBusUtils;
import com.app.remind.baselibrary.widget.BaseDialog;
import com.app.remind.words.MainApplication;
import com.app.remind.words.R;
import com.app.remind.words.ai.fuliveimpl.BgSegGreenListenerImp;
import com.app.remind.words.ai.fuliveimpl.FaceBeautyListenerImp;
import com.app.remind.words.ai.fuliveimpl.PortraitSegmentListenerImp;
import com.app.remind.words.ai.fuliveimpl.PropListenerImpl;
import com.app.remind.words.ai.livemodules.DanMuModule;
import com.app.remind.words.ai.livemodules.LiveModuleGroup;
import com.app.remind.words.ai.livemodules.NoPeopleLiveModule;
import com.app.remind.words.ai.livewidget.LiveFunctionViewController;
import com.app.remind.words.ai.livewidget.LivePptPdfFloat;
import com.app.remind.words.ai.pagmodule.PagModule;
import com.app.remind.words.bean.RtmpPushOption;
import com.app.remind.words.dialogpop.AnimojiControlDialog;
import com.app.remind.words.dialogpop.FaceBeautySimpleControlDialog;
import com.app.remind.words.dialogpop.GestureGuideDialog;
import com.app.remind.words.dialogpop.LiveCartFragmentDialog;
import com.app.remind.words.floats.FloatTool;
import com.app.remind.words.ui.fragment.ailive.CommonPushScreenFragment;
import com.beauty.camera.utils.Logger;
import com.valrivio.library.bean.EventBundle;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.graphics.BitmapHelper;
import com.valrivio.library.screen.ScreenUtils;
import com.valrivio.library.utils.AnimationUtils;
import com.valrivio.library.utils.DensityUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.utils.thread.ThreadPools;
import com.valrivio.library.widget.DrawableTextView;
import com.valrivio.library.widget.callback.AnimationEndListener;
import com.valrivio.library.widget.shape.GradientDrawableBuilder;
import com.faceunity.app.append.FaceUnityBaseActivity;
import com.faceunity.app.append.LiveWidgetContainer;
import com.faceunity.app.data.AnimojiDataFactory;
import com.faceunity.app.data.BgSegGreenDataFactory;
import com.faceunity.app.data.FaceBeautyDataFactory;
import com.faceunity.app.data.PortraitSegmentDataFactory;
import com.faceunity.app.data.PropDataFactory;
import com.faceunity.app.data.source.PortraitSegmentSource;
import com.faceunity.app.utils.FileUtils;
import com.faceunity.app.view.SelectDataActivity;
import com.faceunity.app.view.TouchFrameLayout;
import com.faceunity.core.enumeration.FUAIProcessorEnum;
import com.faceunity.core.media.video.VideoPlayHelper;
import com.faceunity.core.model.bgSegGreen.BgSegGreen;
import com.faceunity.core.model.prop.Prop;
import com.faceunity.core.model.prop.bgSegCustom.BgSegCustom;
import com.faceunity.core.renderer.CameraRenderer;
import com.faceunity.core.utils.GlUtil;
import com.faceunity.ui.entity.PropCustomBean;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Uses renderKit, aiKit, cameraRenderer and glSurfaceView from the base activity. switchScene,
 * reached from initAiKit, dereferences liveModuleGroup and videoPlayHelper, so initView and
 * initVideoPlayer must have run before the first scene switch.
 */
public class FacePortraitBgSecActivity extends FaceUnityBaseActivity {
    /**
     * These action names travel in an EventBundle over EventBus and are matched in onEvent. The
     * first slides the side bars and top bar away, the second dismisses the danmu dialog, and the
     * third, posted by toggleLive once a push starts, turns the start button into its stop state.
     */
    public static final String ACTION_HIDE_UI_ELEMENT = "actionHideUIElement";
    public static final String ACTION_START_NO_PEOPLE_MODE = "actionStartNoPeopleMode";
    public static final String ACTION_HAS_PUSH_OR_OPEN_LIVE = "actionHasPushOrOpenLive";
    @BindView(R.id.ivBackCourse)
    public ImageView ivBackCourse;
    @BindView(R.id.surfaceWrapper)
    public FrameLayout surfaceWrapper;
    @BindView(R.id.rlLandScapeContainer)
    public RelativeLayout rlLandScapeContainer;
    @BindView(R.id.tvTabNormalScene)
    public TextView tvTabNormalScene;
    @BindView(R.id.tvTabGreenBgScene)
    public TextView tvTabGreenBgScene;
    @BindView(R.id.ivCourseBg)
    public ImageView ivCourseBg;
    @BindView(R.id.tvCourseBgTip)
    public TextView tvCourseBgTip;
    /**
     * Refreshed at the end of every switchScene call, so its items follow the scene that has just
     * been entered.
     */
    public PropDataFactory propDataFactory;
    public AnimojiDataFactory animojiDataFactory;
    @BindView(R.id.tvStartLive)
    DrawableTextView tvStartLive;
    @BindView(R.id.tvMicroPhoneToggle)
    TextView tvMicroPhoneToggle;
    /**
     * Scene ids kept in currentScene and passed to switchScene; only SCENE_NORMAL is public, and
     * applyBackgroundPath compares against its literal value 0.
     */
    public static final int SCENE_NORMAL = 0;
    private static final int SCENE_SEGMENT = 1;
    private static final int SCENE_GREEN_SCREEN = 2;

    private LiveModuleGroup liveModuleGroup;
    private NoPeopleLiveModule noPeopleLiveModule;
    private LiveCartFragmentDialog liveCartDialog;
    private LivePushHelper pushHelper;
    private PagModule pagModule;
    private DanMuModule danMuModule;
    @BindView(R.id.flLiveWidget)
    LiveWidgetContainer flLiveWidgetContainer;

    @BindView(R.id.fyt_root)
    TouchFrameLayout touchFrameLayout;
    @BindView(R.id.llTopBar)
    LinearLayout llTopBar;
    @BindView(R.id.llLeftUIElement)
    LinearLayout llLeftUIElement;

    @BindView(R.id.llRightUIElement)
    LinearLayout llRightUIElement;


    @BindView(R.id.tvTabSegmentScene)
    TextView tvTabSegmentScene;

    /**
     * A single drawable instance is moved between the three tabs: the selected tab gets it and the
     * other two get a null background.
     */
    private GradientDrawable selectedTabBackground;
    /**
     * Stays -1 until the first switchScene call. initAiKit maps -1 to SCENE_NORMAL and otherwise
     * re-applies the stored scene, so a repeated AI-kit init keeps the scene the user picked.
     */
    public int currentScene = -1;
    private boolean normalSceneReady = false;
    /**
     * Path of the background last given to the player. While it is empty, applyDefaultBackground
     * fills it with the poster path on the first entry into the segment or green scene.
     */
    public String selectedBgPath;

    public VideoPlayHelper videoPlayHelper;
    public PortraitSegmentDataFactory portraitSegmentDataFactory;
    PortraitSegmentDataFactory.PortraitSegmentListener portraitSegmentListener;
    /**
     * False until the segment scene is first entered. The first entry inserts the background bean;
     * later entries restore savedSegmentBean instead. It is also required before leaving the
     * segment scene saves the selection.
     */
    private boolean segmentSceneStarted = false;
    private PropCustomBean savedSegmentBean;
    public BgSegGreenDataFactory bgSegGreenDataFactory;
    /**
     * False until the green scene is first entered. After that, leaving the green scene disables
     * keying, and re-entering enables it again rather than reapplying the default background.
     */
    private boolean greenSceneStarted = false;

    @Override
    protected int getFunctionId() {
        return 16;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_face_portrait_bgsec;
    }

    /**
     * Receives each decoded background frame. View updates are posted through runOnUiThread, but
     * the segmentation objects are fed directly on the thread that delivers the frame.
     */
    private VideoPlayHelper.VideoDecoderListener videoDecoderListener = new VideoPlayHelper.VideoDecoderListener() {
        @Override
        public void onReadVideoPixel(byte[] yuv, int width, int height) {
            // While the course background is showing it takes every frame: the tip text is cleared
            // and the frame is drawn into ivCourseBg, and nothing reaches segmentation.
            if (liveModuleGroup.isCourseBgShowing()) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tvCourseBgTip.setText("");
                        ivCourseBg.setImageBitmap(BitmapHelper.toBitmap(yuv, width, height));
                    }
                });
                return;
            }
            // In SCENE_NORMAL, or while currentScene is still -1, neither branch matches and the
            // frame is dropped.
            if (currentScene == SCENE_SEGMENT) {
                Prop currentProp = portraitSegmentDataFactory.getCurrentProp();
                // Only a custom-background prop accepts pixel data. Any other prop, or no prop at
                // all, fails instanceof and the frame is ignored.
                if (currentProp instanceof BgSegCustom) {
                    BgSegCustom bgSeg = (BgSegCustom) currentProp;
                    bgSeg.createBgSegment(yuv, width, height);
                }
            } else if (currentScene == SCENE_GREEN_SCREEN) {
                BgSegGreen bgSegGreen = renderKit.getBgSegGreen();
                // The green-screen object may not exist yet, for example before
                // bgSegGreenDataFactory.prepare has run, so the frame is skipped.
                if (bgSegGreen == null) {
                    return;
                }
                bgSegGreen.createBgSegment(yuv, width, height);
            }
        }

        @Override
        public void onReadImagePixel(byte[] texture, int w, int h) {
            if (liveModuleGroup.isCourseBgShowing()) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tvCourseBgTip.setText("");
                        ivCourseBg.setImageBitmap(BitmapHelper.toBitmap(texture, w, h));
                    }
                });
                return;
            }

            if (currentScene == SCENE_SEGMENT) {
                Prop currentProp = portraitSegmentDataFactory.getCurrentProp();
                if (currentProp instanceof BgSegCustom) {
                    BgSegCustom bgSeg = (BgSegCustom) currentProp;
                    bgSeg.createBgSegment(texture, w, h);
                }
            } else if (currentScene == SCENE_GREEN_SCREEN) {
                BgSegGreen bgSegGreen = renderKit.getBgSegGreen();
                if (bgSegGreen == null) {
                    return;
                }
                bgSegGreen.createBgSegment(texture, w, h);
            }
        }
    };
    public FaceBeautyDataFactory faceBeautyDataFactory;


    /**
     * Computed once, when the class is loaded, from the application files directory.
     * initComponents copies the poster asset under the file name this path ends with, on a
     * background thread.
     */
    public static String livePosterPath = FileUtils.getFileDir(MainApplication.getInstance2()).getPath() +
            File.separator + "assets" +
            File.separator + "livePoster.png";

    /**
     * Acts only when no background has been chosen. It then falls back to the poster and starts
     * playing it. If the poster file does not exist yet, for example because the asset copy is
     * still running, it only logs, and selectedBgPath stays empty so a later first entry can try
     * again.
     */
    private void applyDefaultBackground() {
        if (EmptyUtils.isEmpty(selectedBgPath)) {
            File pictureFile = new File(livePosterPath);
            if (pictureFile.exists()) {
                //如果当前确定没有背景图片了
                selectedBgPath = livePosterPath;
                videoPlayHelper.play(selectedBgPath);
            } else {
                Logger.log("背景图片不存在");
            }
        }
    }

    /**
     * The button label is the push state. When it equals the text that onEvent sets for
     * ACTION_HAS_PUSH_OR_OPEN_LIVE, a confirm dialog stops the push; any other label opens the
     * start-live options.
     */
    private void toggleLive() {
        if ("结束".equals(tvStartLive.getText().toString())) {
            BaseDialog closeLiveConfirmDialog = new BaseDialog(this) {
                @Override
                protected int getLayoutId() {
                    return R.layout.dialog_close_live_confirm;
                }
            };

            closeLiveConfirmDialog.setCancelable(false);
            closeLiveConfirmDialog.findViewById(R.id.tvCancel).setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    closeLiveConfirmDialog.dismiss();
                }
            });

            closeLiveConfirmDialog.findViewById(R.id.tvConfirm).setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    closeLiveConfirmDialog.dismiss();
                    // Resets the label first, so the next tap on the button takes the start branch
                    // again.
                    tvStartLive.setText("开播");
                    tvMicroPhoneToggle.setVisibility(View.GONE);
                    Drawable drawable = getResources().getDrawable(R.drawable.icon_face_segment_bg_start_live);
                    // setCompoundDrawables draws with the drawable's own bounds, so the 32 dp
                    // square must be set on it before the call.
                    drawable.setBounds(0, 0, DensityUtils.dp2px(FacePortraitBgSecActivity.this, 32f), DensityUtils.dp2px(FacePortraitBgSecActivity.this, 32f));
                    tvStartLive.setCompoundDrawables(null, drawable, null, null);
                    // A null pushHelper means no push was created from this screen, so only the
                    // button state is reset.
                    if (pushHelper != null) {
                        pushHelper.stopPush();
                        RtmpPushOption pushOption = pushHelper.getPushOption();
                        if (pushOption == null || !pushOption.isOpenLive()) {
                            pushHelper = null;
                            return;
                        }
                        // Sessions whose option has isOpenLive set are closed through closeLive
                        // and the helper instance is reset, before the local reference is dropped.
                        pushHelper.closeLive(FacePortraitBgSecActivity.this);
                        pushHelper.resetInstance();
                        pushHelper = null;
                    }
                    if (liveCartDialog != null) {
                        liveCartDialog.dismissWithoutHide();
                    }
                }
            });
            closeLiveConfirmDialog.setCancelable(false);
            closeLiveConfirmDialog.showDialog();
        } else {
            // The callback fires once the user has confirmed the push options in the start-live
            // screen.
            liveModuleGroup.showStartLiveConfirm(new CommonPushScreenFragment.PushOptionCallBack() {
                @Override
                public void onPushOption(RtmpPushOption option) {
                    Logger.log("ssssssssssssssssssssssssss");

                    // A non-null helper means a push already exists, so a second start is refused
                    // with a toast.
                    if (pushHelper == null) {
                        pushHelper = LivePushHelper.getInstance();
                    } else {
                        ToastUtils.showShort("推流中，不能重复创建");
                        return;
                    }

                    // On success the posted event, handled on the main thread, switches the label
                    // to the stop text, and the microphone toggle appears.
                    boolean startPush = pushHelper.startLivePush(FacePortraitBgSecActivity.this, option);
                    if (startPush) {
                        EventBusUtils.post(new EventBundle(FacePortraitBgSecActivity.ACTION_HAS_PUSH_OR_OPEN_LIVE));
                        tvMicroPhoneToggle.setVisibility(View.VISIBLE);
                    }
                    // Without open-live, the helper is kept only if the push started, so a failed
                    // attempt leaves pushHelper null and a later tap can retry. With open-live,
                    // the helper is kept either way and checkPushStream runs.
                    if (!option.isOpenLive()) {
                        if (!startPush) {
                            pushHelper = null;
                        }
                        return;
                    }
                    pushHelper.checkPushStream(FacePortraitBgSecActivity.this, option);
                }
            });
        }

    }

    @Override
    public void initVideoPlayer() {
        super.initVideoPlayer();
        // The player delivers decoded frames to videoDecoderListener and uses the GL surface from
        // the base activity.
        videoPlayHelper = new VideoPlayHelper(videoDecoderListener, glSurfaceView, false);
    }

    @Override
    public void initComponents() {
        super.initComponents();
        // Keeps the display on for as long as this window is shown during a live session.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Binding has to come before any use of the @BindView fields, including the tab styling
        // just below.
        ButterKnife.bind(this);
        // Registration is paired with the unregister call at the start of onDestroy.
        EventBusUtils.register(this);
        selectedTabBackground = new GradientDrawableBuilder(this)
                .setCornerRadius(18f)
                .setSolidColor(Color.parseColor("#FADB22"))
                .build();
        // The Normal tab starts highlighted to match the scene initAiKit picks while currentScene
        // is still -1.
        tvTabNormalScene.setBackground(selectedTabBackground);
        tvTabNormalScene.setTextColor(Color.parseColor("#333333"));

        faceBeautyDataFactory = new FaceBeautyDataFactory(new FaceBeautyListenerImp() {
            @Override
            public void onFaceBeautyEnabled(boolean enable) {
                // Reads the field itself; by the time the callback can fire, the assignment this
                // constructor call feeds has completed.
                faceBeautyDataFactory.setEnabled(enable);
            }
        });

        portraitSegmentListener = new PortraitSegmentListenerImp() {
            @Override
            public void onItemSelected(PropCustomBean propCustomBean) {
                // Only type-20 beans feed their icon path into selectedBgPath and play. Any other
                // type calls stop, unless a course background is showing.
                if (propCustomBean.getType() == PropCustomBean.TYPE_CUSTOM_BACKGROUND) {

                    Log.e("onItemSelected", " type " + propCustomBean.getType() + " iconPath " + propCustomBean.getIconPath() + " path" + propCustomBean.getPath());
                    selectedBgPath = propCustomBean.getIconPath();
                    videoPlayHelper.play(propCustomBean.getIconPath());
                } else {
                    //如果不是之前有选择了课程视频背景图那个情况
                    if (!liveModuleGroup.isCourseBgShowing()) {
                        videoPlayHelper.stop();
                    }
                }
            }

            @Override
            public void onSelectCustomData() {
                // Opens the data picker. The picked paths come back in onActivityResult under the
                // extra "imgpaths".
                SelectDataActivity.launch(FacePortraitBgSecActivity.this);
            }
        };
        portraitSegmentDataFactory = new PortraitSegmentDataFactory(portraitSegmentListener);
        bgSegGreenDataFactory = new BgSegGreenDataFactory(new BgSegGreenListenerImp(), 0);
        propDataFactory = new PropDataFactory(new PropListenerImpl(), 17, 4);
        animojiDataFactory = new AnimojiDataFactory(0, 0);
        // Copies the poster off the UI thread. applyDefaultBackground checks for this file and
        // logs instead of playing until the copy has finished.
        ThreadPools.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                FileUtils.copyAsset(FacePortraitBgSecActivity.this, "ic_live_bg_poster.webp", "livePoster.png");
            }
        });

        // An optional list of image paths from the launching intent opens the PPT/PDF float right
        // away. Nothing happens when the extra is absent or empty.
        ArrayList<String> imgPaths = (ArrayList<String>) getIntent().getSerializableExtra("imgPaths");
        if (EmptyUtils.isNotEmpty(imgPaths)) {
            FloatTool.showPptPdfFloat(this, imgPaths);
        }
    }


    @Override
    protected void showFocusView() {
        liveModuleGroup.getWidgetModule().updateWidgets();
        noPeopleLiveModule.stop();
        pagModule.pauseAll();
    }

    @Override
    public void initView() {
        super.initView();
        // All four modules draw into the same widget container, so their views share one parent.
        liveModuleGroup = new LiveModuleGroup(this, flLiveWidgetContainer);
        noPeopleLiveModule = new NoPeopleLiveModule(this, flLiveWidgetContainer);
        danMuModule = new DanMuModule(this, flLiveWidgetContainer);
        pagModule = new PagModule(this, flLiveWidgetContainer);


        // Intercepts touches before the views receive them. Only events from a device whose
        // description contains "external" are handled and consumed; all other events return false
        // and are dispatched normally.
        touchFrameLayout.setOnDispatchTouchListener(new TouchFrameLayout.OnDispatchTouchListener() {
            private float downX;
            private float downY;

            @Override
            public boolean dispatchTouchEvent(MotionEvent event) {
                // String.valueOf turns a null device into the text "null", so an event without a
                // device is never treated as external.
                String deviceInfo = String.valueOf(event.getDevice());
                boolean externalInputTag = deviceInfo.contains("external");//添加外部按键机制
                if (externalInputTag) {
                    // The down coordinates are kept in the listener fields until the matching up
                    // event arrives.
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        //down时记录坐标
                        downX = event.getRawX();
                        downY = event.getRawY();
                        com.valrivio.library.utils.Logger.logTouch(downX, downY);
                    } else if (event.getAction() == MotionEvent.ACTION_UP) {
                        // A vertical move counts only if the raw X is exactly unchanged. Down at
                        // (500, 300) and up at (500, 450) gives +150 > 100, which means next page;
                        // up at (500, 150) gives -150 < -100, which means previous page. A move of
                        // 100 px or less in either direction is consumed with no action.
                        if (event.getRawX() == downX && (event.getRawY() - downY) > 100) {
                            com.valrivio.library.utils.Logger.log("监听到蓝牙操作：下一页");

                            //下滑
                            if (LivePptPdfFloat.getInstance().isShowing()) {
                                LivePptPdfFloat.getInstance().nextPage();
                            } else {
                                if (liveModuleGroup.isCourseActive()) {
                                    // With no PPT float open, a downward move instead calls
                                    // setPptPaused(false) on an active course.
                                    liveModuleGroup.setPptPaused(false);
                                }
                            }

                        } else if (event.getRawX() == downX && (event.getRawY() - downY) < -100) {
                            com.valrivio.library.utils.Logger.log("监听到蓝牙操作：上一页");
                            if (LivePptPdfFloat.getInstance().isShowing()) {
                                LivePptPdfFloat.getInstance().previousPage();
                            } else {
                                if (liveModuleGroup.isCourseActive()) {
                                    // The upward move likewise falls back to setPptPlaying(false)
                                    // on an active course when no float is open.
                                    liveModuleGroup.setPptPlaying(false);
                                }
                            }
                        } else if (event.getRawX() == downX && event.getRawY() == downY) {
                            //这里通过获取纠正的值来判断
                            com.valrivio.library.utils.Logger.log("蓝牙遥控: " + event.getRawX() + " " + event.getRawY());
                            try {
                                // Without a calibration file, a tap is consumed with no action.
                                if (!BlueSettingCorrectActivity.correctionFileExists()) {
                                    return true;
                                }
                                String correctionJson = BlueSettingCorrectActivity.readCorrectionFile();
                                JSONObject jsonObject = new JSONObject(correctionJson);
                                // centerKey is expected as "x,y" and compared as text with
                                // String.valueOf of the float coordinates, so "540.0,960.0"
                                // matches only a tap at exactly 540.0, 960.0. With no comma,
                                // indexOf returns -1, substring throws, and the catch below
                                // absorbs it, as it does a missing key.
                                String centerKey = jsonObject.getString("centerKey");
                                String substringXParam = centerKey.substring(0, centerKey.indexOf(","));
                                String substringYParam = centerKey.substring(centerKey.indexOf(",") + 1);
                                if (!EmptyUtils.isNotEmpty(substringXParam) || !EmptyUtils.isNotEmpty(substringYParam)) {
                                    return true;
                                }
                                boolean isClicked = substringXParam.equals(String.valueOf(downX)) && substringYParam.equals(String.valueOf(downY));
                                if (!isClicked) {
                                    return true;
                                }
                                // The center key toggles: an open float is closed; otherwise, if
                                // the function float is shown, it is swapped for the PPT float.
                                if (LivePptPdfFloat.getInstance().isShowing()) {
                                    LivePptPdfFloat.getInstance().close(false);
                                } else if (!LivePptPdfFloat.getInstance().isShowing() &&
                                        LiveFunctionViewController.getInstance().isFloatShown()) {
                                    LiveFunctionViewController.getInstance().removeFloatView();
                                    LivePptPdfFloat.getInstance().show(true);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // Every external event is consumed here, including moves and taps that matched
                    // nothing.
                    return true;
                }
                return false;
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (pagModule.handleActivityResult(requestCode, resultCode, data)) {
            return;
        }

        if (liveModuleGroup.handleActivityResult(requestCode, resultCode, data)) {
            return;
        }

        if (noPeopleLiveModule.handleActivityResult(requestCode, resultCode, data)) {
            return;
        }

        if (liveCartDialog != null) {
            liveCartDialog.onActivityResult(requestCode, resultCode, data);
        }

        if (data == null) {
            return;
        }

        String[] imgpaths = data.getStringArrayExtra("imgpaths");
        if (!EmptyUtils.isEmpty(imgpaths)) {
            // Only the first picked path is used, converted to an absolute path before it is
            // applied.
            applyBackgroundPath(new File(imgpaths[0]).getAbsolutePath());
        }
    }

    @Override
    public void onBackPressed() {
        BaseDialog closeLiveDialog = new BaseDialog(this) {
            @Override
            protected int getLayoutId() {
                return R.layout.dialog_face_segement_exit_confirm;
            }
        };
        TextView tvMessage = (TextView) closeLiveDialog.findViewById(R.id.tvMessage);
        // A course takes precedence over the no-people mode. When neither is active, the dialog
        // keeps its layout's default message.
        if (liveModuleGroup.isCourseActive()) {
            //如果是课程直播
            tvMessage.setText("退出课程直播？");
        } else if (noPeopleLiveModule.isReady()) {
            tvMessage.setText("退出无人直播？");
        }

        closeLiveDialog.findViewById(R.id.tvCancel).setOnClickListener(new SingleClickListener() {

            @Override
            public void onSingleClick(View view) {
                closeLiveDialog.dismiss();
            }
        });
        closeLiveDialog.findViewById(R.id.tvConfirm).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                closeLiveDialog.dismiss();
                // Any function float is removed before any mode is exited, so it does not outlive
                // the screen or mode it belongs to.
                if (LiveFunctionViewController.getInstance().isFloatShown()) {
                    LiveFunctionViewController.getInstance().removeFloatView();
                }
                if (liveModuleGroup.isCourseActive()) {
                    liveModuleGroup.resetCourseView();
                } else if (noPeopleLiveModule.isReady()) {
                    noPeopleLiveModule.exitLandscapeMode();
                } else {
                    if (pushHelper != null) {
                        pushHelper.stopPush();
                        RtmpPushOption pushOption = pushHelper.getPushOption();
                        if (pushOption == null || !pushOption.isOpenLive()) {
                            pushHelper.resetInstance();
                            pushHelper = null;
                            return;
                        }
                        pushHelper.closeLive(FacePortraitBgSecActivity.this);
                        pushHelper.resetInstance();
                        pushHelper = null;
                    }

                    if (liveCartDialog != null) {
                        liveCartDialog.dismissWithoutHide();
                    }
                    // The qualified super call reaches the Activity implementation from inside the
                    // listener; a plain onBackPressed() would open this dialog again.
                    FacePortraitBgSecActivity.super.onBackPressed();
                }


            }
        });

        closeLiveDialog.setCancelable(false);
        closeLiveDialog.showDialog();


    }

    @Override
    protected FUAIProcessorEnum getAiProcessorType() {
        // Selecting the hand-gesture processor is what leads onGestureDetected to receive gesture
        // results.
        return FUAIProcessorEnum.HAND_GESTURE_PROCESSOR;
    }

    @Override
    protected int getBottomLayoutId() {
        return 0;
    }


    @Override
    public void onDestroy() {
        // Unregistering first stops events from reaching views and modules while they are being
        // released.
        EventBusUtils.unregister(this);
        portraitSegmentDataFactory.release();
        animojiDataFactory.release();
        propDataFactory.release();
        videoPlayHelper.release();
        // Runs after the player has been released, freeing the GL resources held by GlUtil.
        GlUtil.releaseAll();
        liveModuleGroup.dismissBgDialog();
        liveModuleGroup.releaseActivity();
        noPeopleLiveModule.release();
        danMuModule.destroy();
        pagModule.release();
        super.onDestroy();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBundle eventBundle) {
        if (ACTION_HIDE_UI_ELEMENT.equals(eventBundle.getAction())) {
            hideUiElements();
        } else if (ACTION_START_NO_PEOPLE_MODE.equals(eventBundle.getAction())) {
            if (danMuModule.hasDanMu()) {
                danMuModule.dismissDialog();
            }
        } else if (ACTION_HAS_PUSH_OR_OPEN_LIVE.equals(eventBundle.getAction())) {
            // Setting this label is how toggleLive later knows a push is running.
            tvStartLive.setText("结束");
            Drawable drawable = getResources().getDrawable(R.drawable.icon_face_segment_bg_start_live_stop);
            drawable.setBounds(0, 0, DensityUtils.dp2px(FacePortraitBgSecActivity.this, 32f), DensityUtils.dp2px(FacePortraitBgSecActivity.this, 32f));
            tvStartLive.setCompoundDrawables(null, drawable, null, null);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback stops only when a custom background is selected in the segment list. This
        // assumes getSelectedBean is never null.
        if (portraitSegmentDataFactory.getSelectedBean().getType() == PropCustomBean.TYPE_CUSTOM_BACKGROUND) {
            videoPlayHelper.stop();
        }

        noPeopleLiveModule.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        noPeopleLiveModule.resume();
    }


    /**
     * One handler serves every bound click. applyBackgroundPath also calls it directly with the
     * green tab view to switch scenes in code.
     */
    @OnClick({R.id.tvFaceBeauty, R.id.tvSelectBgPic, R.id.tvLiveCart, R.id.tvCloseLive, R.id.tvDanMu, R.id.tvGesture,
            R.id.tvHide, R.id.tvCourseTemplate, R.id.leftTouchBar, R.id.rightTouchBar, R.id.tvNoPeopleLive, R.id.tvLiveWidget, R.id.ivBackCourse, R.id.tvStartLive,
            R.id.tvAnimoji, R.id.tvSwitchCamera, R.id.tvTabNormalScene, R.id.tvTabSegmentScene, R.id.tvTabGreenBgScene, R.id.tvAudioEffect, R.id.tvPAG,
            R.id.tvMicroPhoneToggle, R.id.tvMicroPhone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvMicroPhoneToggle:
                // The microphone toggle acts only while a push helper exists. Each branch changes
                // the microphone and then swaps in a 32 dp icon for the new state.
                if (pushHelper != null) {
                    if (pushHelper.isMicrophoneOn()) {
                        pushHelper.closeMicrophone();
                        Drawable drawable = getResources().getDrawable(R.drawable.icon_face_segment_open_microphone);
                        drawable.setBounds(0, 0, DensityUtils.dp2px(FacePortraitBgSecActivity.this, 32f), DensityUtils.dp2px(FacePortraitBgSecActivity.this, 32f));
                        tvMicroPhoneToggle.setCompoundDrawables(null, drawable, null, null);
                    } else {
                        pushHelper.openMicrophone();
                        Drawable drawable = getResources().getDrawable(R.drawable.icon_face_segment_close_microphone);
                        drawable.setBounds(0, 0, DensityUtils.dp2px(FacePortraitBgSecActivity.this, 32f), DensityUtils.dp2px(FacePortraitBgSecActivity.this, 32f));
                        tvMicroPhoneToggle.setCompoundDrawables(null, drawable, null, null);
                    }
                }
                break;
            case R.id.leftTouchBar:
            case R.id.rightTouchBar:
                //横竖屏不需要回复UI的控制
                if (ScreenUtils.isLandscape(this)) {
                    return;
                }

                // The side bars are shown again only if they are hidden, so a tap on a touch bar
                // does not replay the slide-in while they are visible.
                if (llLeftUIElement.getVisibility() != View.VISIBLE) {
                    showUiElements();
                }
                break;
            case R.id.tvCloseLive:
                onBackPressed();
                break;
            case R.id.tvNoPeopleLive:
                noPeopleLiveModule.showTemplateDialog();
                break;
            case R.id.ivBackCourse:
                if (liveModuleGroup.isCourseActive()) {
                    liveModuleGroup.resetCourseView();
                } else if (noPeopleLiveModule.isReady()) {
                    //无人直播退出
                    noPeopleLiveModule.exitLandscapeMode();
                }
                break;

            case R.id.tvDanMu:
                danMuModule.showPlatformDialog();

                break;
            case R.id.tvGesture:
                new GestureGuideDialog(this).showDialog();
                break;
            case R.id.tvHide:
                hideUiElements();
                // Hiding the side bars also minimises an open PPT float, so nothing stays floating
                // over the camera view.
                if (LivePptPdfFloat.getInstance().isShowing()) {
                    LivePptPdfFloat.getInstance().minimize();
                }
                break;
            case R.id.tvCourseTemplate:
                liveModuleGroup.showCourseTemplateDialog();
                break;
            case R.id.tvFaceBeauty:
                new FaceBeautySimpleControlDialog(this).showWithFactory(faceBeautyDataFactory);
                break;
            case R.id.tvSelectBgPic:
                liveModuleGroup.showBgSelectDialog();
                break;
            case R.id.tvLiveCart:
                // The cart dialog is created once and reused, which keeps it available to
                // onActivityResult and to the push-stop paths.
                if (liveCartDialog == null) {
                    liveCartDialog = new LiveCartFragmentDialog();
                }
                liveCartDialog.show(getSupportFragmentManager(), "liveCart");
                break;
            case R.id.tvLiveWidget:
                liveModuleGroup.setWidgetEnabled(false);
                break;
            case R.id.tvStartLive:
                toggleLive();
                break;
            case R.id.tvAnimoji:
                new AnimojiControlDialog(this).showWithData(animojiDataFactory);
                break;
            case R.id.tvPAG:
                pagModule.showSelectDialog(new PagModule.OnSelectBackgroundCallBack() {
                    @Override
                    public void onBackgroundSelected(String savePath) {
                        applyBackgroundPath(savePath);
                    }
                });
                break;
            case R.id.tvAudioEffect:
                //音效文件
                if (pushHelper != null) {
                    // Plays a fixed file from the external storage root, and only while a push
                    // helper exists.
                    pushHelper.playMusic(Environment.getExternalStorageDirectory().toString() + "/烟花爆竹.mp3");
                }
                break;
            case R.id.tvSwitchCamera:
                cameraRenderer.switchCamera();
                break;
            case R.id.tvTabNormalScene:
                // Each tab case moves the shared highlight, sets dark text on the chosen tab and
                // white text on the other two, and then switches the scene.
                tvTabNormalScene.setBackground(selectedTabBackground);
                tvTabNormalScene.setTextColor(Color.parseColor("#333333"));
                tvTabSegmentScene.setBackground(null);
                tvTabGreenBgScene.setBackground(null);

                tvTabSegmentScene.setTextColor(Color.WHITE);
                tvTabGreenBgScene.setTextColor(Color.WHITE);
                switchScene(SCENE_NORMAL);
                break;
            case R.id.tvTabSegmentScene:
                tvTabSegmentScene.setBackground(selectedTabBackground);
                tvTabSegmentScene.setTextColor(Color.parseColor("#333333"));
                tvTabNormalScene.setBackground(null);
                tvTabGreenBgScene.setBackground(null);
                tvTabNormalScene.setTextColor(Color.WHITE);
                tvTabGreenBgScene.setTextColor(Color.WHITE);
                switchScene(SCENE_SEGMENT);
                break;
            case R.id.tvTabGreenBgScene:
                tvTabGreenBgScene.setBackground(selectedTabBackground);
                tvTabGreenBgScene.setTextColor(Color.parseColor("#333333"));
                tvTabNormalScene.setBackground(null);
                tvTabSegmentScene.setBackground(null);
                tvTabNormalScene.setTextColor(Color.WHITE);
                tvTabSegmentScene.setTextColor(Color.WHITE);
                switchScene(SCENE_GREEN_SCREEN);
                ToastUtils.show("请在绿幕环境下拍摄");
                break;
            default:
                break;
        }
    }

    @Override
    protected void initAiKit() {
        super.initAiKit();
        switchScene(currentScene == -1 ? SCENE_NORMAL : currentScene);
        animojiDataFactory.show();
    }

    /**
     * Each bar becomes GONE only when its slide-out ends, so it stays drawn while it animates
     * away.
     */
    public void hideUiElements() {
        Animation animationLeft = AnimationUtils.slideOutLeft(FacePortraitBgSecActivity.this);
        animationLeft.setAnimationListener(new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                llLeftUIElement.setVisibility(View.GONE);
            }
        });
        llLeftUIElement.startAnimation(animationLeft);
        Animation animationRight = AnimationUtils.slideOutRight(FacePortraitBgSecActivity.this);
        animationRight.setAnimationListener(new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                llRightUIElement.setVisibility(View.GONE);
            }
        });
        llRightUIElement.startAnimation(animationRight);
        Animation animationTop = AnimationUtils.slideOutTop(FacePortraitBgSecActivity.this);
        animationTop.setAnimationListener(new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                llTopBar.setVisibility(View.GONE);
            }
        });
        llTopBar.startAnimation(animationTop);


    }

    public void showUiElements() {
        // The bars are made VISIBLE before the animations start, because a GONE view draws nothing
        // while it animates.
        llLeftUIElement.setVisibility(View.VISIBLE);
        llRightUIElement.setVisibility(View.VISIBLE);
        llTopBar.setVisibility(View.VISIBLE);
        Animation animationLeft = AnimationUtils.slideInLeft(FacePortraitBgSecActivity.this);
        Animation animationRight = AnimationUtils.slideInRight(FacePortraitBgSecActivity.this);
        Animation animationTop = AnimationUtils.slideInTop(FacePortraitBgSecActivity.this);

        llLeftUIElement.startAnimation(animationLeft);
        llRightUIElement.startAnimation(animationRight);
        llTopBar.startAnimation(animationTop);
    }

    /**
     * Counts consecutive callbacks that report gesture type 5. Any other type resets it. The
     * sequence 5, 5 triggers the action and resets it to 0, while 5, 6, 5 leaves it at 1.
     */
    private int gestureCount;

    @Override
    public void onGestureDetected(int trackCount) {
        if (trackCount > 0) {
            final int gestureType = aiKit.getGestureType(0);
            Log.e("gestureTest", "trackCount=" + trackCount + "  type=" + gestureType);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (gestureType == 5) {
                        gestureCount++;
                        if (gestureCount == 2) {
                            gestureCount = 0;

                            if (LivePptPdfFloat.getInstance().isShowing()) {
                                LivePptPdfFloat.getInstance().close(false);
                            }
                            // Besides closing an open PPT float, the second matching callback in a
                            // row dismisses the danmu dialog.
                            if (danMuModule.hasDanMu()) {
                                danMuModule.dismissDialog();
                            }
                        }

                    } else {
                        gestureCount = 0;
                        if (gestureType == 6) {
                            //上一页
                            if (LivePptPdfFloat.getInstance().isShowing()) {
                                LivePptPdfFloat.getInstance().previousPageDelayed();
                            } else {
                                // With no PPT float open, the previous-page gesture calls
                                // setPptPlaying(true) on an active course, and it also starts
                                // danmu whenever danmu exists.
                                if (liveModuleGroup.isCourseActive()) {
                                    liveModuleGroup.setPptPlaying(true);
                                }
                            }

                            if (danMuModule.hasDanMu()) {
                                danMuModule.startDanMu();
                            }
                        } else if (gestureType == 8) {
                            //下一页
                            if (LivePptPdfFloat.getInstance().isShowing()) {
                                LivePptPdfFloat.getInstance().nextPageDelayed();
                            } else {
                                // With no float open, the next-page gesture calls
                                // setPptPaused(true) on an active course, and it also stops danmu
                                // whenever danmu exists.
                                if (liveModuleGroup.isCourseActive()) {
                                    liveModuleGroup.setPptPaused(true);
                                }
                            }
                            if (danMuModule.hasDanMu()) {
                                danMuModule.stopDanMu();
                            }
                        } else if (gestureType == 11) {
                            //展开收起
                            if (!LivePptPdfFloat.getInstance().isShowing() &&
                                    LiveFunctionViewController.getInstance().isFloatShown()) {
                                LiveFunctionViewController.getInstance().removeFloatView();
                                LivePptPdfFloat.getInstance().show(true);
                            }
                        }
                    }
                }
            });
        }

    }

    /**
     * Cleanup for the scene being left runs first, then the scene being entered is set up, and
     * currentScene is written last, so the checks above still see the old scene. For example, on
     * the first switch from normal to segment with no background chosen, the poster becomes
     * selectedBgPath and its bean is placed at index 2.
     */
    public void switchScene(int scene) {

        // The segment selection is saved only when leaving the started segment scene, and then item 0 is
        // selected while another scene is active. This assumes the item list is never empty.
        if (scene != SCENE_SEGMENT) {
            if (segmentSceneStarted && currentScene == SCENE_SEGMENT) {
                savedSegmentBean = portraitSegmentDataFactory.getSelectedBean();
                portraitSegmentDataFactory.setSelected(portraitSegmentDataFactory.getItems().get(0));
            }
        }
        // Green keying is turned off only after the green scene has been started once, because
        // before that it was never enabled.
        if (scene != SCENE_GREEN_SCREEN) {
            if (greenSceneStarted) {
                bgSegGreenDataFactory.setGreenEnabled(false);
            }
        }

        //切换到普通场景，且课程背景视频没有正在展示时，暂停播放
        if (!liveModuleGroup.isCourseBgShowing() && scene == SCENE_NORMAL && scene != currentScene) {
            // The player is stopped only on a real change to normal, and not while the course
            // background is showing, because that preview is fed by the same player.
            Logger.log("pausePlay");
            videoPlayHelper.stop();
        }

        if (scene == SCENE_NORMAL) {
            faceBeautyDataFactory.reset();
            if (!normalSceneReady) {
                normalSceneReady = true;
            }
        } else if (scene == SCENE_SEGMENT) {
            // The segment selection is reset on every entry, before the first-time or restore
            // logic below picks the active item.
            portraitSegmentDataFactory.resetSelection();
            if (!segmentSceneStarted) {
                segmentSceneStarted = true;
                applyDefaultBackground();
                if (EmptyUtils.isNotEmpty(selectedBgPath)) {
                    PropCustomBean segBg = PortraitSegmentSource.fromPath(selectedBgPath);
                    if (segBg == null) {
                        return;
                    }
                    // Index 2 is the slot for the custom background. An existing custom bean there
                    // is replaced rather than duplicated: [a, b, custom, c] stays four items with
                    // the new bean at 2. get(2) requires at least three items.
                    if (portraitSegmentDataFactory.getItems().get(2).getType() == PropCustomBean.TYPE_CUSTOM_BACKGROUND) {
                        portraitSegmentDataFactory.getItems().remove(2);
                    }
                    portraitSegmentDataFactory.getItems().add(2, segBg);
                    portraitSegmentDataFactory.selectPosition(2);
                    portraitSegmentDataFactory.setSelected(segBg);
                }
            } else {
                if (savedSegmentBean != null) {
                    portraitSegmentDataFactory.setSelected(savedSegmentBean);
                }
            }
        } else if (scene == SCENE_GREEN_SCREEN) {
            // prepare runs on every entry. The first entry applies the default background, and
            // later entries re-enable keying that leaving the scene had turned off.
            bgSegGreenDataFactory.prepare();
            if (!greenSceneStarted) {
                greenSceneStarted = true;
                applyDefaultBackground();
            } else {
                bgSegGreenDataFactory.setGreenEnabled(true);
            }
            // Plays the current background on every entry. On a first entry where the poster was
            // just applied, this starts the same path a second time.
            if (EmptyUtils.isNotEmpty(selectedBgPath)) {
                videoPlayHelper.play(selectedBgPath);
            }
        }

        // Written after all setup, so the frame callbacks route frames to the new scene only once
        // it is ready.
        currentScene = scene;
        propDataFactory.refresh();
    }

    /**
     * Routes a newly picked background into the active scene. In the segment scene it becomes the
     * bean at index 2. In the green scene it is played after a 100 ms delay.
     */
    public void applyBackgroundPath(String path) {
        if (currentScene == 0) {
            selectedBgPath = path;
            Logger.log("选择背景回来，如果当前是实景，则切换回AI抠图");
            // The tab is clicked in code, so this switches to the green-screen scene. It also
            // passes the just-stored path to play. Because currentScene is SCENE_GREEN_SCREEN
            // afterwards, the green branch below runs too and applies the path again after 100 ms.
            onViewClicked(findViewById(R.id.tvTabGreenBgScene));
        }
        if (currentScene == SCENE_SEGMENT) {
            // A path that PortraitSegmentSource cannot turn into a bean is ignored, and the
            // current selection stays as it is.
            PropCustomBean segBg = PortraitSegmentSource.fromPath(path);
            if (segBg == null) {
                return;
            }
            if (portraitSegmentDataFactory.getItems().get(2).getType() == PropCustomBean.TYPE_CUSTOM_BACKGROUND) {
                portraitSegmentDataFactory.getItems().remove(2);
            }
            portraitSegmentDataFactory.getItems().add(2, segBg);
            portraitSegmentDataFactory.selectPosition(2);
            portraitSegmentDataFactory.setSelected(segBg);
        } else if (currentScene == SCENE_GREEN_SCREEN) {
            // The Handler is bound to the calling thread's looper, so this must run on a thread
            // that has one, such as the main thread. selectedBgPath changes only when the delayed
            // task runs.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    selectedBgPath = path;
                    videoPlayHelper.play(selectedBgPath);

                    bgSegGreenDataFactory.setGreenEnabled(true);
                }
            }, 100);
        }
    }

    /**
     * Exposes the renderer and the GL surface to code outside this activity.
     */
    public CameraRenderer getCameraRenderer() {
        return cameraRenderer;
    }

    /**
     * Saved videos and saved segments get no handling on this screen.
     */
    @Override
    protected void onVideoSaved(File file) {

    }

    @Override
    protected void onSegmentsSaved(File srcFile) {

    }

    public GLSurfaceView getSurfaceView() {
        return glSurfaceView;
    }
}
