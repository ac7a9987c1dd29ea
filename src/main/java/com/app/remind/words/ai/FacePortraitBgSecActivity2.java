/*
 * Runs a live-streaming camera screen on the inherited FaceUnity render pipeline, with three
 * scenes: plain camera, portrait segmentation over a custom background, and green-screen keying.
 * switchScene turns each scene's data factory on or off and records currentScene. Background
 * images or videos are decoded by videoPlayHelper, and videoDecoderListener routes each frame to
 * the course background view or to the segmentation prop that matches currentScene.
 * External-device touches and hand gestures become page, playback and dialog commands for the
 * PPT/PDF float, the course module and the danmu module. Pushing a stream goes through
 * LivePushHelper, and an EventBus event switches the live button between its two states.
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

public class FacePortraitBgSecActivity2 extends FaceUnityBaseActivity {

    /**
     * Destination of the bundled poster, which initComponents copies in the background.
     * applyLivePoster uses it as the default background only once the file exists.
     */
    public static String livePosterPath;

    static {
        // Runs at class load and calls MainApplication.getInstance2(), so the application instance
        // must exist before this class is first touched.
        livePosterPath = FileUtils.getFileDir(MainApplication.getInstance2()).getPath() + File.separator + "assets" + File.separator + "livePoster.png";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_face_portrait_bgsec_2;
    }

    /**
     * Scene ids compared against currentScene. Only switchScene and the tab clicks that call it
     * move between them.
     */
    public static final int SCENE_NORMAL = 0;//普通场景
    private static final int SCENE_SEGMENT = 1;//人像抠图
    private static final int SCENE_GREEN = 2;//绿幕背景
    /**
     * EventBundle actions handled by onEvent. The push action is posted from onLiveButtonClick
     * once a push starts.
     */
    public static final String ACTION_HIDE_UI_ELEMENT = "actionHideUIElement";
    public static final String ACTION_START_NO_PEOPLE_MODE = "actionStartNoPeopleMode";
    public static final String ACTION_HAS_PUSH_OR_OPEN_LIVE = "actionHasPushOrOpenLive";
    /**
     * -1 means no scene has been applied yet, and initAiKit then falls back to SCENE_NORMAL.
     * switchScene sets it to the last scene entered.
     */
    public int currentScene = -1;
    /**
     * These flags separate a scene's first entry, which applies the poster or a stored background,
     * from later entries, which only restore or re-enable state. They are never cleared.
     */
    private boolean normalSceneInited = false;
    private boolean segmentSceneInited = false;
    private boolean greenSceneInited = false;
    @BindView(R.id.surfaceWrapper)
    public FrameLayout surfaceWrapper;
    @BindView(R.id.rlLandScapeContainer)
    public RelativeLayout rlLandScapeContainer;
    @BindView(R.id.flLiveWidget)
    LiveWidgetContainer flLiveWidgetContainer;
    @BindView(R.id.tvStartLive)
    DrawableTextView tvStartLive;
    @BindView(R.id.tvTabNormalScene)
    public TextView tvTabNormalScene;
    @BindView(R.id.tvTabSegmentScene)
    TextView tvTabSegmentScene;
    @BindView(R.id.tvTabGreenBgScene)
    public TextView tvTabGreenBgScene;
    @BindView(R.id.llTopBar)
    LinearLayout llTopBar;
    @BindView(R.id.llRightUIElement)
    LinearLayout llRightUIElement;
    @BindView(R.id.llLeftUIElement)
    LinearLayout llLeftUIElement;
    @BindView(R.id.fyt_root)
    TouchFrameLayout touchFrameLayout;
    @BindView(R.id.ivCourseBg)
    public ImageView ivCourseBg;
    @BindView(R.id.ivBackCourse)
    public ImageView ivBackCourse;
    @BindView(R.id.tvCourseBgTip)
    public TextView tvCourseBgTip;
    /**
     * Built in initComponents and public so other classes can reach them. Each release in
     * onDestroy assumes the factory was built.
     */
    public PropDataFactory propDataFactory;
    public BgSegGreenDataFactory bgSegGreenDataFactory;
    public FaceBeautyDataFactory faceBeautyDataFactory;
    public PortraitSegmentDataFactory portraitSegmentDataFactory;
    public AnimojiDataFactory animojiDataFactory;
    /**
     * Created in initVideoPlayer. It decodes the chosen background image or video and hands each
     * frame to videoDecoderListener.
     */
    public VideoPlayHelper videoPlayHelper;
    private LiveModuleGroup liveModuleGroup;
    private NoPeopleLiveModule noPeopleLiveModule;
    /**
     * Non-null only while a push helper is in use. onLiveButtonClick sets it and refuses a second
     * one, and the stop paths clear it.
     */
    private LivePushHelper livePushHelper;
    private PagModule pagModule;
    private DanMuModule danMuModule;
    /**
     * Created on the first cart click and reused after that. Every other use checks it for null
     * first.
     */
    private LiveCartFragmentDialog liveCartDialog;

    public CameraRenderer getCameraRenderer() {
        return cameraRenderer;
    }

    public GLSurfaceView getGlSurfaceView() {
        return glSurfaceView;
    }

    @Override
    public void initVideoPlayer() {
        super.initVideoPlayer();
        // videoDecoderListener is a field initialised when the instance is built, so it is already
        // set here.
        videoPlayHelper = new VideoPlayHelper(videoDecoderListener, glSurfaceView, false);
    }

    /**
     * One drawable shared by the three scene tabs. Each tab click moves it to the selected tab and
     * clears the background of the other two.
     */
    private GradientDrawable selectedTabBackground;
    @Override
    public void initComponents() {
        super.initComponents();
        // Keeps the display awake for as long as this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Must run before any @BindView field is used. The tab styling just below depends on it.
        ButterKnife.bind(this);
        // Registers onEvent. onDestroy unregisters it first, so no events arrive during teardown.
        EventBusUtils.register(this);
        selectedTabBackground = new GradientDrawableBuilder(this).setCornerRadius(18.0F).setSolidColor(Color.parseColor("#FADB22")).build();
        tvTabNormalScene.setBackground(selectedTabBackground);
        tvTabNormalScene.setTextColor(Color.parseColor("#333333"));
        // The listener writes the enabled state back into the same factory. The field is already
        // assigned by the time a callback can fire.
        faceBeautyDataFactory = new FaceBeautyDataFactory(new FaceBeautyListenerImp() {
            @Override
            public void onFaceBeautyEnabled(boolean isChecked) {
                faceBeautyDataFactory.setEnabled(isChecked);
            }
        });
        // portraitSegmentListener is a field initialiser, so it is already set when this
        // constructor runs.
        portraitSegmentDataFactory = new PortraitSegmentDataFactory(portraitSegmentListener);
        bgSegGreenDataFactory = new BgSegGreenDataFactory(new BgSegGreenListenerImp(), 0);
        propDataFactory = new PropDataFactory(new PropListenerImpl(), 17, 4);
        animojiDataFactory = new AnimojiDataFactory(0, 0);
        // Copies the poster on a pool thread. Until the copy finishes, livePosterPath may not
        // exist, and applyLivePoster then only logs.
        ThreadPools.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                FileUtils.copyAsset(FacePortraitBgSecActivity2.this, "ic_live_bg_poster.webp", "livePoster.png");
            }
        });

        // Optional image list passed by the caller. Only a non-empty list opens the PPT/PDF float
        // straight away.
        ArrayList<String> imgPaths = (ArrayList<String>) getIntent().getSerializableExtra("imgPaths");
        if (EmptyUtils.isNotEmpty(imgPaths)) {
            FloatTool.showPptPdfFloat(this, imgPaths);
        }
    }

    @Override
    protected void showFocusView() {
        liveModuleGroup.getWidgetModule().updateWidgets();
        noPeopleLiveModule.hideVideoList();
        pagModule.pauseAll();
    }

    @Override
    public void initView() {
        super.initView();
        // Handles only events whose device description contains "external", and consumes them by
        // returning true. Every other event returns false and is dispatched as usual.
        touchFrameLayout.setOnDispatchTouchListener(new TouchFrameLayout.OnDispatchTouchListener() {
            private float downX;
            private float downY;

            @Override
            public boolean dispatchTouchEvent(MotionEvent event) {
                if (event.getDevice() != null && (event.getDevice().toString()).contains("external")) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        //按下
                        downX = event.getRawX();
                        downY = event.getRawY();
                        com.valrivio.library.utils.Logger.logTouch(downX, downY);
                    } else if (event.getAction() == MotionEvent.ACTION_UP) {
                        //抬起
                        if (event.getRawX() == downX && (event.getRawY() - downY) > 100) {
                            com.valrivio.library.utils.Logger.log("监听到蓝牙操作：下一页");
                            // The float takes priority. Only when it is hidden does an active
                            // course receive the command instead.
                            if (LivePptPdfFloat.getInstance().isShowing())
                                LivePptPdfFloat.getInstance().nextPage();
                            else if (liveModuleGroup.isCourseActive()) {
                                liveModuleGroup.setPptPaused(false);
                            }
                        } else if (event.getRawX() == downX && (event.getRawY() - downY) < -100) {
                            com.valrivio.library.utils.Logger.log("监听到蓝牙操作：上一页");
                            if (LivePptPdfFloat.getInstance().isShowing())
                                LivePptPdfFloat.getInstance().previousPage();
                            else if (liveModuleGroup.isCourseActive()) {
                                liveModuleGroup.setPptPlaying(false);
                            }
                        } else if (event.getRawX() == downX && event.getRawY() == downY) {
                            com.valrivio.library.utils.Logger.log("蓝牙遥控: " + event.getRawX() + " " + event.getRawY());
                            try {
                                if (BlueSettingCorrectActivity.correctionFileExists()) {
                                    String jsonString = BlueSettingCorrectActivity.readCorrectionFile();
                                    JSONObject rootJsonObject = new JSONObject(jsonString);
                                    // centerKey is split at its first comma into X and Y text,
                                    // then compared with String.valueOf of the down position. For
                                    // example, "540.0,960.0" matches a press at 540f, 960f. A
                                    // value with no comma makes substring throw, and the catch
                                    // below handles that.
                                    String centerKey = rootJsonObject.getString("centerKey");
                                    String centerTextX = centerKey.substring(0, centerKey.indexOf(","));
                                    String centerTextY = centerKey.substring(centerKey.indexOf(",") + 1);
                                    if (EmptyUtils.isNotEmpty(centerTextX) && EmptyUtils.isNotEmpty(centerTextY) && centerTextX.equals(String.valueOf(downX)) && centerTextY.equals(String.valueOf(downY))) {
                                        // Acts as a toggle. A showing float is closed; otherwise,
                                        // if the function float is shown, it is removed and the
                                        // PPT/PDF float is shown in its place.
                                        if (LivePptPdfFloat.getInstance().isShowing()) {
                                            LivePptPdfFloat.getInstance().close(false);
                                        } else if (!LivePptPdfFloat.getInstance().isShowing() && LiveFunctionViewController.getInstance().isFloatShown()) {
                                            LiveFunctionViewController.getInstance().removeFloatView();
                                            LivePptPdfFloat.getInstance().show(true);
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each module gets the result in turn, and the first one that returns true ends handling.
        // The cart dialog is only notified and never stops the chain.
        if (pagModule.handleActivityResult(requestCode, resultCode, data)) {
            return;
        }
        if (liveModuleGroup.handleActivityResult(requestCode, resultCode, data)) {
            return;
        }
        if (noPeopleLiveModule.handleActivityResult(requestCode, resultCode, data)) {
            return;
        }
        if (liveCartDialog != null)
            liveCartDialog.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        // Anything left over is treated as a picked image. Only the first path of the "imgpaths"
        // array is used as the background.
        String[] path = data.getStringArrayExtra("imgpaths");
        if (EmptyUtils.isEmpty(path)) {
            return;
        }
        applyBackgroundPath(new File(path[0]).getAbsolutePath());
    }

    @Override
    public void onBackPressed() {
        // The exit confirmation is shared by three modes. The message is changed only for course
        // mode and no-people mode, and confirming in those modes leaves that mode instead of
        // closing the screen.
        BaseDialog dialog = new BaseDialog(this) {
            @Override
            protected int getLayoutId() {
                return R.layout.dialog_face_segement_exit_confirm;
            }
        };
        TextView tvMessage = (TextView) dialog.findViewById(R.id.tvMessage);
        if (liveModuleGroup.isCourseActive()) {
            tvMessage.setText("退出课程直播？");
        } else if (noPeopleLiveModule.isReady()) {
            tvMessage.setText("退出无人直播？");
        }
        dialog.findViewById(R.id.tvCancel).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tvConfirm).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialog.dismiss();
                if (LiveFunctionViewController.getInstance().isFloatShown())
                    LiveFunctionViewController.getInstance().removeFloatView();
                if (liveModuleGroup.isCourseActive()) {
                    liveModuleGroup.resetCourseView();
                } else if (noPeopleLiveModule.isReady()) {
                    noPeopleLiveModule.exitLandscapeMode();
                } else {
                    // When the push option is not open-live, the helper is reset and the method
                    // returns without finishing, so only a later confirmation closes the screen.
                    if (livePushHelper != null) {
                        livePushHelper.stopPush();
                        RtmpPushOption option = livePushHelper.getPushOption();
                        if (option != null && option.isOpenLive()) {
                            livePushHelper.closeLive(FacePortraitBgSecActivity2.this);
                            livePushHelper.resetInstance();
                            livePushHelper = null;
                        } else {
                            livePushHelper.resetInstance();
                            livePushHelper = null;
                            return;
                        }
                    }
                    if (liveCartDialog != null) {
                        liveCartDialog.dismissWithoutHide();
                    }
                    // Calls the superclass directly, because this.onBackPressed would open the
                    // confirmation again.
                    FacePortraitBgSecActivity2.super.onBackPressed();
                }
            }
        });
        // Not cancelable, so only the two buttons can dismiss the dialog.
        dialog.setCancelable(false);
        dialog.showDialog();
    }

    @Override
    public void onDestroy() {
        // Teardown order: stop events first, then release the data factories, the player and the
        // GL resources, then the modules, and finally the base class.
        EventBusUtils.unregister(this);
        portraitSegmentDataFactory.release();
        animojiDataFactory.release();
        propDataFactory.release();
        videoPlayHelper.release();
        GlUtil.releaseAll();
        liveModuleGroup.dismissBgDialog();
        liveModuleGroup.releaseActivity();
        noPeopleLiveModule.release();
        danMuModule.destroy();
        pagModule.release();
        super.onDestroy();
    }

    /**
     * Delivered on the main thread, so the view changes below are made directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBundle eventBundle) {
        if (ACTION_HIDE_UI_ELEMENT.equals(eventBundle.getAction())) {
            hideUIElements();
        } else if (ACTION_START_NO_PEOPLE_MODE.equals(eventBundle.getAction())) {
            if (danMuModule.hasDanMu()) {
                danMuModule.dismissDialog();
            }
        } else if (ACTION_HAS_PUSH_OR_OPEN_LIVE.equals(eventBundle.getAction())) {
            // Sets the label that onLiveButtonClick reads to choose its stop branch. The icon is
            // given 32 dp bounds because setCompoundDrawables draws only drawables that have
            // bounds.
            tvStartLive.setText("结束");
            Drawable bg = getResources().getDrawable(R.drawable.icon_face_segment_bg_start_live_stop);
            bg.setBounds(0, 0, DensityUtils.dp2px(this, 32.0F), DensityUtils.dp2px(this, 32.0F));
            tvStartLive.setCompoundDrawables(null, bg, null, null);
        }
    }

    /**
     * Visibility is set before the slide-in starts so the animation is seen. hideUIElements
     * reverses this and sets GONE only when the slide-out ends.
     */
    public void showUIElements() {
        llLeftUIElement.setVisibility(View.VISIBLE);
        llRightUIElement.setVisibility(View.VISIBLE);
        llTopBar.setVisibility(View.VISIBLE);
        Animation animation1 = AnimationUtils.slideInLeft(this);
        Animation animation2 = AnimationUtils.slideInRight(this);
        Animation animation3 = AnimationUtils.slideInTop(this);
        llLeftUIElement.startAnimation(animation1);
        llRightUIElement.startAnimation(animation2);
        llTopBar.startAnimation(animation3);
    }

    @Override
    protected void onSegmentsSaved(File file) {
    }

    @Override
    protected void onVideoSaved(File file) {
    }

    /**
     * Playback is stopped only when the selected segmentation item is a custom background.
     * onResume restarts only the no-people module.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (portraitSegmentDataFactory.getSelectedBean().getType() == PropCustomBean.TYPE_CUSTOM_BACKGROUND)
            videoPlayHelper.stop();
        noPeopleLiveModule.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        noPeopleLiveModule.resume();
    }

    /**
     * Every bound click goes through this one method. The switch dispatches on view id, and an id
     * with no matching case does nothing.
     */
    @OnClick({2131365835, 2131365836, 2131365825, 2131365737, 2131365357, 2131363616, 2131364527, 2131365219,
            2131365417, 2131365813, 2131365794, 2131365759, 2131365449, 2131365527, 2131365141, 2131365267, 2131365581,
            2131365287, 2131365526, 2131365606, 2131363159, 2131365149})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBackCourse:
                if (liveModuleGroup.isCourseActive()) {
                    liveModuleGroup.resetCourseView();
                } else if (noPeopleLiveModule.isReady()) {
                    noPeopleLiveModule.exitLandscapeMode();
                }
                break;
            case R.id.tvLiveCart:
                if (liveCartDialog == null)
                    liveCartDialog = new LiveCartFragmentDialog();
                liveCartDialog.show(getSupportFragmentManager(), "liveCart");
                break;
            case R.id.tvCloseLive:
                onBackPressed();
                break;
            // Both touch bars bring the panels back only in portrait. The left panel's visibility
            // stands for all three panels.
            case R.id.leftTouchBar:
            case R.id.rightTouchBar:
                if (ScreenUtils.isLandscape(this)) {
                    return;
                }
                if (llLeftUIElement.getVisibility() != View.VISIBLE) {
                    showUIElements();
                }
                break;
            case R.id.tvFaceBeauty:
                new FaceBeautySimpleControlDialog(this).showWithFactory(faceBeautyDataFactory);
                break;
            case R.id.tvAnimoji:
                new AnimojiControlDialog(this).showWithData(animojiDataFactory);
                break;
            // Minimising the float together with hiding the panels leaves the camera view clear.
            case R.id.tvHide:
                hideUIElements();
                if (LivePptPdfFloat.getInstance().isShowing()) {
                    LivePptPdfFloat.getInstance().minimize();
                }
                break;
            case R.id.tvSwitchCamera:
                cameraRenderer.switchCamera();
                break;
            // Each tab case moves the shared selected background and dark text to itself, makes
            // the other two tabs white, and then calls switchScene.
            case R.id.tvTabNormalScene:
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
                switchScene(SCENE_GREEN);
                ToastUtils.show("请在绿幕环境下拍摄");
                break;
            case R.id.tvPAG:
                // A PAG background picked here takes the same route as a background returned
                // through onActivityResult.
                pagModule.showSelectDialog(new PagModule.OnSelectBackgroundCallBack() {
                    @Override
                    public void onBackgroundSelected(String path) {
                        applyBackgroundPath(path);
                    }
                });
                break;
            case R.id.tvStartLive:
                onLiveButtonClick();
                break;
            case R.id.tvNoPeopleLive:
                noPeopleLiveModule.showTemplateDialog();
                break;
            case R.id.tvCourseTemplate:
                liveModuleGroup.showCourseTemplateDialog();
                break;
            case R.id.tvGesture:
                new GestureGuideDialog(this).showDialog();
                break;
            case R.id.tvDanMu:
                danMuModule.showPlatformDialog();
                break;
            case R.id.tvAudioEffect:
                // Plays audio only while a push helper exists.
                if (livePushHelper != null) {
                    livePushHelper.playMusic(Environment.getExternalStorageDirectory().toString() + "/烟花爆竹.mp3");
                }
                break;
            case R.id.tvSelectBgPic:
                liveModuleGroup.showBgSelectDialog();
                break;
            case R.id.tvLiveWidget:
                liveModuleGroup.setWidgetEnabled(false);
                break;
        }
    }

    private void onLiveButtonClick() {
        // The direction is chosen from the label, which onEvent sets when a push begins and the
        // confirm handler below sets back to the start label.
        if ("结束".equals(tvStartLive.getText().toString())) {
            BaseDialog dialog = new BaseDialog(this) {
                @Override
                protected int getLayoutId() {
                    return R.layout.dialog_close_live_confirm;
                }
            };
            dialog.setCancelable(false);
            dialog.findViewById(R.id.tvCancel).setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.findViewById(R.id.tvConfirm).setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    dialog.dismiss();
                    tvStartLive.setText("开播");
                    Drawable bg = getResources().getDrawable(R.drawable.icon_face_segment_bg_start_live);
                    bg.setBounds(0, 0, DensityUtils.dp2px(FacePortraitBgSecActivity2.this, 32.0F), DensityUtils.dp2px(FacePortraitBgSecActivity2.this, 32.0F));
                    tvStartLive.setCompoundDrawables(null, bg, null, null);
                    // An open-live push is closed and its helper reset. Any other push only drops
                    // the reference and returns before the cart dialog is dismissed.
                    if (livePushHelper != null) {
                        livePushHelper.stopPush();
                        RtmpPushOption option = livePushHelper.getPushOption();
                        if (option != null && option.isOpenLive()) {
                            livePushHelper.closeLive(FacePortraitBgSecActivity2.this);
                            livePushHelper.resetInstance();
                            livePushHelper = null;
                        } else {
                            livePushHelper = null;
                            return;
                        }
                    }
                    if (liveCartDialog != null) {
                        liveCartDialog.dismissWithoutHide();
                    }
                }
            });
            dialog.setCancelable(false);
            dialog.showDialog();
        } else {
            // The callback runs when the user confirms the push options. Only one helper may
            // exist, so a second confirmation while pushing shows a toast instead.
            liveModuleGroup.showStartLiveConfirm(new CommonPushScreenFragment.PushOptionCallBack() {
                @Override
                public void onPushOption(RtmpPushOption pushOptionBean) {
                    Logger.log("ssssssssssssssssssssssssss");
                    if (livePushHelper == null) {
                        livePushHelper = LivePushHelper.getInstance();
                        // On success, the posted event flips the button through onEvent. For
                        // example, if isOpenLive is false and the start fails, the helper is
                        // cleared and the method returns. If isOpenLive is true and the start
                        // fails, the helper is kept and checkPushStream still runs.
                        if (livePushHelper.startLivePush(FacePortraitBgSecActivity2.this, pushOptionBean)) {
                            EventBusUtils.post(new EventBundle(ACTION_HAS_PUSH_OR_OPEN_LIVE));
                        } else if (!pushOptionBean.isOpenLive()) {
                            livePushHelper = null;
                        }
                        if (!pushOptionBean.isOpenLive()) {
                            return;
                        }
                        livePushHelper.checkPushStream(FacePortraitBgSecActivity2.this, pushOptionBean);
                    } else {
                        ToastUtils.show("推流中，不能重复创建");
                    }
                }
            });
        }
    }

    @Override
    protected void initAiKit() {
        super.initAiKit();
        // Reapplies the last scene, or SCENE_NORMAL when none has been applied yet (-1), each time
        // the AI kit is set up.
        switchScene(currentScene == -1 ? SCENE_NORMAL : currentScene);
        animojiDataFactory.show();
    }

    /**
     * Each panel keeps its visibility while it slides out and becomes GONE in its own end
     * listener, so the panels disappear one by one as their animations finish.
     */
    public void hideUIElements() {
        final Animation animation1 = AnimationUtils.slideOutLeft(this);
        animation1.setAnimationListener(new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                llLeftUIElement.setVisibility(View.GONE);
            }
        });
        llLeftUIElement.startAnimation(animation1);

        final Animation animation2 = AnimationUtils.slideOutRight(this);
        animation2.setAnimationListener(new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                llRightUIElement.setVisibility(View.GONE);
            }
        });
        llRightUIElement.startAnimation(animation2);

        final Animation animation3 = AnimationUtils.slideOutTop(this);
        animation3.setAnimationListener(new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                llTopBar.setVisibility(View.GONE);
            }
        });
        llTopBar.startAnimation(animation3);
    }

    /**
     * Picking a custom background stores its icon path as bgImagePath and plays it. Any other pick
     * stops the player, unless the course background is using the same player.
     */
    PortraitSegmentDataFactory.PortraitSegmentListener portraitSegmentListener = new PortraitSegmentListenerImp() {
        @Override
        public void onItemSelected(PropCustomBean propCustomBean) {
            if (propCustomBean.getType() == PropCustomBean.TYPE_CUSTOM_BACKGROUND) {
                Log.e("onItemSelected", " type " + propCustomBean.getType() + " iconPath " + propCustomBean.getIconPath() + " path" + propCustomBean.getPath());
                bgImagePath = propCustomBean.getIconPath();
                videoPlayHelper.play(propCustomBean.getIconPath());
            } else {
                if (!liveModuleGroup.isCourseBgShowing()) {
                    videoPlayHelper.stop();
                }
            }
        }

        @Override
        public void onSelectCustomData() {
            // Opens the picker for custom data. Its result returns through onActivityResult.
            SelectDataActivity.launch(FacePortraitBgSecActivity2.this);
        }
    };
    /**
     * Counts consecutive detections of gesture type 5, and any other type resets it. For example,
     * 5,5 triggers the close action and returns to 0, while 5,6,5 leaves it at 1.
     */
    private int gestureCount;

    @Override
    public void onGestureDetected(int count) {
        if (count > 0) {
            // The type at index 0 is read on the detecting thread. The count and all view work run
            // inside the posted runnable, so gestureCount changes only on the main thread.
            int gestureType = aiKit.getGestureType(0);
            Log.e("gestureTest", "trackCount=" + count + "  type=" + gestureType);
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
                            if (danMuModule.hasDanMu()) {
                                danMuModule.dismissDialog();
                            }
                        }
                    } else {
                        gestureCount = 0;
                        // Types 6 and 8 send page commands to the float when it is showing,
                        // otherwise to an active course. They also start or stop the danmu when
                        // there is one.
                        if (gestureType == 6) {
                            if (LivePptPdfFloat.getInstance().isShowing()) {
                                LivePptPdfFloat.getInstance().previousPageDelayed();
                            } else if (liveModuleGroup.isCourseActive()) {
                                liveModuleGroup.setPptPlaying(true);
                            }
                            if (danMuModule.hasDanMu()) {
                                danMuModule.startDanMu();
                            }
                        } else if (gestureType == 8) {
                            if (LivePptPdfFloat.getInstance().isShowing()) {
                                LivePptPdfFloat.getInstance().nextPageDelayed();
                            } else if (liveModuleGroup.isCourseActive()) {
                                liveModuleGroup.setPptPaused(true);
                            }
                            if (danMuModule.hasDanMu()) {
                                danMuModule.stopDanMu();
                            }
                        } else if (gestureType == 11) {
                            if (!LivePptPdfFloat.getInstance().isShowing() && LiveFunctionViewController.getInstance().isFloatShown()) {
                                LiveFunctionViewController.getInstance().removeFloatView();
                                LivePptPdfFloat.getInstance().show(true);
                            }
                        }
                    }
                }
            });
        }
    }

    @Override
    protected int getBottomLayoutId() {
        return 0;
    }

    /**
     * The last background chosen or defaulted to the poster. switchScene and applyBackgroundPath
     * reuse it when a scene is entered or changed.
     */
    public String bgImagePath;
    /**
     * View updates are posted with runOnUiThread, while segmentation frames are passed on the
     * calling thread. The course background takes each frame first. Otherwise the frame goes to
     * the custom segmentation prop or the green-screen keyer according to currentScene, and in
     * SCENE_NORMAL it is ignored.
     */
    private VideoPlayHelper.VideoDecoderListener videoDecoderListener = new VideoPlayHelper.VideoDecoderListener() {
        @Override
        public void onReadVideoPixel(final byte[] buffer, final int width, final int height) {
            if (liveModuleGroup.isCourseBgShowing()) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Clears the placeholder tip once a real frame is available for the course
                        // background.
                        tvCourseBgTip.setText("");
                        ivCourseBg.setImageBitmap(BitmapHelper.toBitmap(buffer, width, height));
                    }
                });
                return;
            }
            if (currentScene == SCENE_SEGMENT) {
                Prop prop = portraitSegmentDataFactory.getCurrentProp();
                // A frame is applied only when the current segmentation prop is a
                // custom-background prop. Built-in backgrounds ignore decoded frames.
                if (prop instanceof BgSegCustom) {
                    ((BgSegCustom) prop).createBgSegment(buffer, width, height);
                }
            } else if (currentScene == SCENE_GREEN) {
                BgSegGreen bgSegGreen = renderKit.getBgSegGreen();
                // Frames are dropped while renderKit.getBgSegGreen() returns null.
                if (bgSegGreen == null) {
                    return;
                }
                bgSegGreen.createBgSegment(buffer, width, height);
            }
        }

        @Override
        public void onReadImagePixel(final byte[] buffer, final int width, final int height) {
            if (liveModuleGroup.isCourseBgShowing()) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tvCourseBgTip.setText("");
                        ivCourseBg.setImageBitmap(BitmapHelper.toBitmap(buffer, width, height));
                    }
                });
                return;
            }
            if (currentScene == SCENE_SEGMENT) {
                Prop prop = portraitSegmentDataFactory.getCurrentProp();
                if (prop instanceof BgSegCustom) {
                    ((BgSegCustom) prop).createBgSegment(buffer, width, height);
                }
            } else if (currentScene == SCENE_GREEN) {
                BgSegGreen bgSegGreen = renderKit.getBgSegGreen();
                if (bgSegGreen == null) {
                    return;
                }
                bgSegGreen.createBgSegment(buffer, width, height);
            }
        }
    };

    @Override
    protected FUAIProcessorEnum getAiProcessorType() {
        return FUAIProcessorEnum.HAND_GESTURE_PROCESSOR;
    }

    @Override
    protected int getFunctionId() {
        return 16;
    }

    private PropCustomBean savedSegmentBean;

    /**
     * Cleanup for the scene being left runs first. Leaving segmentation stores the current pick
     * and selects item 0, and leaving green screen disables it. Entering SCENE_NORMAL from another
     * scene stops background playback unless the course background is showing. Then the target
     * scene is set up, currentScene is recorded and the props are refreshed.
     */
    public void switchScene(int scene) {
        if (scene != SCENE_SEGMENT) {//切换到其他场景，不是人像分割场景
            if (segmentSceneInited) {
                // The stored pick is restored on the next entry into segmentation.
                savedSegmentBean = portraitSegmentDataFactory.getSelectedBean();//之前选择的场景
                portraitSegmentDataFactory.setSelected(portraitSegmentDataFactory.getItems().get(0));
            }
        }
        if (scene != SCENE_GREEN) {
            if (greenSceneInited) {
                bgSegGreenDataFactory.setGreenEnabled(false);
            }
        }
        if (!liveModuleGroup.isCourseBgShowing() && scene == SCENE_NORMAL && currentScene != scene) {
            Logger.log("pausePlay");
            videoPlayHelper.stop();
        }

        switch (scene) {
            case SCENE_NORMAL:
                faceBeautyDataFactory.bindCurrentRenderer();
                if (!normalSceneInited) {
                    normalSceneInited = true;
                }
                break;
            case SCENE_SEGMENT:
                // On a first entry with an empty bgImagePath, applyLivePoster may set it to the
                // poster path, so the check below then builds the item from the poster.
                portraitSegmentDataFactory.resetSelection();
                if (!segmentSceneInited) {
                    segmentSceneInited = true;
                    applyLivePoster();
                    if (EmptyUtils.isNotEmpty(bgImagePath)) {//首次切换到人像抠图场景时，应用已选择的背景图片
                        PropCustomBean propCustomBean = PortraitSegmentSource.fromPath(bgImagePath);
                        // If no bean can be built from bgImagePath, the method returns early.
                        // currentScene and propDataFactory.refresh() are then left as they were.
                        if (propCustomBean == null) {
                            return;
                        }
                        // Index 2 holds at most one custom background, which is replaced on every
                        // pick. The item list must contain at least three entries for get(2) to
                        // work.
                        if (portraitSegmentDataFactory.getItems().get(2).getType() == PropCustomBean.TYPE_CUSTOM_BACKGROUND) {//删除已选择的图片
                            portraitSegmentDataFactory.getItems().remove(2);
                        }
                        portraitSegmentDataFactory.getItems().add(2, propCustomBean);
                        portraitSegmentDataFactory.selectPosition(2);
                        portraitSegmentDataFactory.setSelected(propCustomBean);
                    }
                } else {
                    // savedSegmentBean is null only if segmentation was never left, and in that
                    // case the selection from resetSelection stands.
                    if (savedSegmentBean != null) {//切换回来，且人像抠图场景已经加载过
                        portraitSegmentDataFactory.setSelected(savedSegmentBean);
                    }
                }
                break;
            case SCENE_GREEN:
                bgSegGreenDataFactory.bindCurrentRenderer();
                // The first entry loads the poster. Later entries only re-enable the factory,
                // which was disabled with setGreenEnabled(false) on leaving.
                if (!greenSceneInited) {//首次进入绿幕场景
                    greenSceneInited = true;
                    applyLivePoster();
                } else {
                    bgSegGreenDataFactory.setGreenEnabled(true);
                }
                // Green screen replays any stored background on every entry, not only the first.
                if (EmptyUtils.isNotEmpty(bgImagePath)) {
                    videoPlayHelper.play(bgImagePath);
                }
                break;
        }
        currentScene = scene;
        propDataFactory.refresh();
    }

    /**
     * 选中了对应的照片
     */
    public void applyBackgroundPath(final String path) {
        if (currentScene == SCENE_NORMAL) {
            bgImagePath = path;
            Logger.log("选择背景回来，如果当前是实景，则切换回AI抠图");
            onViewClicked(findViewById(R.id.tvTabSegmentScene));
        }
        if (currentScene == SCENE_SEGMENT) {
            // If no item can be built from the path, the method stops and the current selection is
            // kept.
            PropCustomBean propCustomBean = PortraitSegmentSource.fromPath(path);
            if (propCustomBean == null) {
                return;
            }
            if (portraitSegmentDataFactory.getItems().get(2).getType() == PropCustomBean.TYPE_CUSTOM_BACKGROUND) {//删除已选择的图片
                portraitSegmentDataFactory.getItems().remove(2);
            }
            portraitSegmentDataFactory.getItems().add(2, propCustomBean);
            portraitSegmentDataFactory.selectPosition(2);
            portraitSegmentDataFactory.setSelected(propCustomBean);
        } else if (currentScene == SCENE_GREEN) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    bgImagePath = path;
                    videoPlayHelper.play(path);
                    bgSegGreenDataFactory.setGreenEnabled(true);
                }
            }, 100);
        }
    }

    /**
     * Fills bgImagePath only while it is empty, so a background picked earlier is never replaced
     * by the poster. If the copied poster is missing, the method logs and bgImagePath stays empty.
     */
    private void applyLivePoster() {
        if (EmptyUtils.isEmpty(bgImagePath)) {//选择背景前，先使用海报
            if (new File(livePosterPath).exists()) {
                bgImagePath = livePosterPath;
                videoPlayHelper.play(livePosterPath);
            } else {
                Logger.log("背景图片不存在");
            }
        }
    }
}
