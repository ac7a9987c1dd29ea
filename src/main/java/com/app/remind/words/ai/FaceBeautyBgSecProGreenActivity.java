/*
 * Runs a recording screen that keys a solid colour out of the camera image and composites a chosen
 * background behind the user: a still image, a PPT page, a video or a solid colour. Camera2Helper
 * feeds a ChromaManager that draws into glSurfaceView, and still backgrounds are decoded into
 * backgroundBitmap, scaled to the helper's preview size and pushed with updateChromaBackground.
 * Video and page backgrounds also play through VideoPlayHelper, whose decoded frames become
 * BgSegGreen segments in the render kit. Background, posture and deck lists are fetched through
 * RestService2 into control-view RecyclerViews, and picker results come back through
 * onActivityResult by request code. Saved recordings may be rotated by orientation and have their
 * audio denoised with FFmpeg before the save dialog, while the last background path is kept in
 * SharedPreferences and lastVirtualBgPath so it can be restored.
 */
package com.app.remind.words.ai;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.EventBusUtils;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.utils.FilePickerUtil;
import com.app.remind.utils.PermissionHelper;
import com.app.remind.words.R;
import com.app.remind.words.adapter.CameraPostureCateAdapter;
import com.app.remind.words.adapter.CameraPostureItemAdapter;
import com.app.remind.words.adapter.PPTBgAdapter;
import com.app.remind.words.adapter.VirtualBgAdapter;
import com.app.remind.words.bean.CameraPosture;
import com.app.remind.words.bean.MaterialPage;
import com.app.remind.words.bean.PersonalLiveWidgetPage;
import com.app.remind.words.bean.VirtualBgBean;
import com.app.remind.words.dialogpop.BlueToothCourseDialog;
import com.app.remind.words.dialogpop.CompleteRecordDialog;
import com.app.remind.words.dialogpop.MaterialDownLoadDialog;
import com.app.remind.words.http.RestService2;
import com.app.remind.words.listener.CommonCallBack;
import com.app.remind.words.oldbean.FileBean;
import com.app.remind.words.ui.activity.CommonWebActivity;
import com.app.remind.words.ui.activity.VirtualTakeBgActivity;
import com.app.remind.words.util.GreenBgPPTCourseHelper;
import com.app.remind.words.util.PPTUtils;
import com.beauty.camera.renderer.BaseCameraRenderer;
import com.beauty.camera.utils.PermissionUtil;
import com.blankj.utilcode.util.BarUtils;
import com.bumptech.glide.Glide;
import com.valrivio.ffmpeg.FFmpegCommand;
import com.valrivio.ffmpeg.FFmpegUtils;
import com.valrivio.ffmpeg.OnEditorProgressListener;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.bean.EventBundle;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.graphics.BitmapHelper;
import com.valrivio.library.io.FileUtils;
import com.valrivio.library.media.PcmToWavUtils;
import com.valrivio.library.screen.ScreenUtils;
import com.valrivio.library.utils.DateUtils;
import com.valrivio.library.utils.DensityUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.Logger;
import com.valrivio.library.utils.StringUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.utils.thread.ThreadUtils;
import com.faceunity.app.append.FaceUnityBaseActivity;
import com.faceunity.app.append.media.DenoiserHelper;
import com.faceunity.app.data.BgSegGreenDataFactory;
import com.faceunity.app.data.FaceBeautyDataFactory;
import com.faceunity.app.data.PropDataFactory;
import com.faceunity.core.media.video.VideoPlayHelper;
import com.faceunity.core.model.bgSegGreen.BgSegGreen;
import com.faceunity.ui.control.FaceBeautyGreenBgProControlView;
import com.faceunity.ui.dialog.ToastHelper;
import com.faceunity.ui.entity.BgSegGreenBackgroundBean;
import com.faceunity.ui.entity.BgSegGreenSafeAreaBean;
import com.faceunity.ui.entity.PropBean;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.tortevan.chroma.activity.ChromaFragmentPreviewBackground;
import com.tortevan.chroma.camera.Camera2Helper;
import com.tortevan.chroma.functions.ChromaManager;
import com.tortevan.chroma.utils.ImageUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeoutException;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FaceBeautyBgSecProGreenActivity extends FaceUnityBaseActivity {

    private static final String TAG = FaceBeautyBgSecProGreenActivity.class.getSimpleName();
    /**
     * Action of the local broadcast that sendOrientBroadcast sends with EXTRA_ORIENT;
     * registerFloatRotateReceiver listens for it and hands each intent to onFloatRotateBroadcast.
     */
    public static final String ACTION_FLOAT_ROTATE = "actionFloatRotate";
    private static final int REQUEST_CODE_IMAGE = 222;
    public static final String EXTRA_ORIENT = "extraOrient";
    /**
     * These action strings are compared in onEventBus with EventBundle.getAction(): the page pair
     * steps the PPT helper, the PPT pair opens or closes panels, the scroll pair drives the
     * floating window and the status action updates connectionStatusView.
     */
    public static final String ACTION_LAST_PAGE = "actionLastPage";
    public static final String ACTION_NEXT_PAGE = "actionNextPage";
    public static final String ACTION_PPT_START = "ACTION_PPT_START";
    public static final String ACTION_PPT_STOP = "ACTION_PPT_STOP";
    public static final String ACTION_SCROLL_START = "ACTION_SCROLL_START";
    public static final String ACTION_SCROLL_STOP = "ACTION_SCROLL_STOP";
    public static final String ACTION_CONNECTION_STATUS = "ACTION_CONNECTION_STATUS";
    /**
     * Request code for a result carrying a serialized FileBean; onActivityResult resolves its URI
     * to a real path and uploads it as a PPT.
     */
    public static final int REQUEST_CODE_PPT = 111;
    /**
     * Static, so it is shared across instances: when it is set, the next onResume rebinds
     * faceBeautyDataFactory to the control view once and then clears it.
     */
    public static boolean refreshOnResume = false;
    /**
     * Also used as the SharedPreferences key under which each applied PPT or image page path is
     * stored; initView reads it back to restore that background at startup.
     */
    public static final String EXTRA_VIRTUAL_BG_PATH = "extraVirtualBgPath";
    protected FaceBeautyGreenBgProControlView controlView;
    protected BgSegGreenDataFactory bgSegGreenDataFactory;
    protected VideoPlayHelper videoPlayHelper;
    protected SharedPreferences prefs;
    protected VirtualBgAdapter virtualBgAdapter;
    private GreenBgPPTCourseHelper pptCourseHelper;
    protected PPTBgAdapter pptBgAdapter;
    protected CameraPostureCateAdapter cateAdapter;
    protected CameraPostureItemAdapter postureItemAdapter;
    /**
     * Set to the deck tapped in the PPT list and cleared when a video background is tapped, so it
     * tracks only a PPT choice.
     */
    private PersonalLiveWidgetPage.DataBean selectedPptBean;
    /**
     * Guards controlView.showPptPageButtons so it runs once per run of page selections; a tap in
     * the video list and onVirtualBgReset set it back to true.
     */
    private boolean isFirstSelection = true; // 标记是否是第一次选择
    /**
     * Returned by getFunctionId; propListener acts only when this equals 17.
     */
    private int featureMode = 3;
    /**
     * Path last handed to applyVirtualBg or applyPptBackground. onResume replays it, and the video
     * and material picker results fall back to it when nothing was picked; an empty string means
     * no background.
     */
    protected String lastVirtualBgPath;
    private FloatRotateReceiver floatRotateReceiver;
    private ScreenUtils.OrientHelper orientHelper;
    /**
     * Orientation in degrees written by onOrientationChanged; a non-zero value makes a saved
     * recording go through FFmpeg rotation in onVideoSaved.
     */
    int orientation;
    /**
     * Holds 0 or 90: toggleRotation flips between them and loadBackground rotates decoded images
     * by 90 degrees when it is 90.
     */
    protected float rotation = 0.0F;
    /**
     * backgroundPath is set only after a successful decode in loadBackground, so toggleRotation
     * can decode it again; backgroundBitmap is also replaced by solid-colour bitmaps and by
     * decoded video frames.
     */
    private String backgroundPath;
    private Bitmap backgroundBitmap;
    /**
     * Created by the first updateChromaBackground call and bound to camera2Helper; releaseChroma
     * releases and nulls both together.
     */
    private ChromaManager chromaManager;
    private Camera2Helper camera2Helper;
    /**
     * Read from camera2Helper in initCameraHelper; every image scale and solid bitmap uses it, so
     * it must be set before any background is loaded.
     */
    private Size previewSize;
    private ProgressDialog progressDialog;
    /**
     * needsRestart and stoppedInBackground are read together in onResume to decide whether to
     * relaunch the screen.
     */
    private boolean needsRestart = false;
    private boolean stoppedInBackground = false;
    private boolean restartPending = false;
    /**
     * Flipped by the denoise toggle and passed as the denoise flag to finishRecording(File,
     * boolean, boolean) when a recording is saved.
     */
    private boolean noiseReductionEnabled = false;

    /**
     * Wires the control view: the first function button opens the multi-image picker, and each
     * panel event is routed to the matching loader, picker, key colour or recording step. The
     * posture, PPT and video-background lists are fetched only when their panel or tab is first
     * opened.
     */
    protected void setupControlCallbacks() {
        controlView.hideScaleAndResolution();
        controlView.setFirstFunction("图片", this::openImageButtonClick);
        controlView.setSecondFunction("PPT", null);
        controlView.addControllViewCallBack(new FaceBeautyGreenBgProControlView.OnControllViewCallBack() {
            @Override
            public void onPostureClose() {
                clearPosture();
            }

            @Override
            public void onPptTabOpen() {
                loadPptBgList();
            }

            @Override
            public void onVirtualBgTake() {
                openVirtualBgPicker();
            }

            @Override
            public void onBackClick() {
                clearSegments();
            }

            @Override
            public void onPptNextPage() {
                if (pptCourseHelper != null) {
                    pptCourseHelper.nextPage(false);
                }
            }

            @Override
            public void onPptPrevPage() {
                if (pptCourseHelper != null) {
                    pptCourseHelper.prevPage(false);
                }
            }

            @Override
            public void onHorizontalFlip() {
                flipCurrentImage();
            }

            @Override
            public void onMirrorToggle() {
                // Only flips the inherited secondaryOptionEnabled flag; the render kit is not
                // touched here.
                secondaryOptionEnabled = !secondaryOptionEnabled;
            }

            @Override
            public void onTopBarCameraSwitch() {
                switchCameraPreview();
            }

            @Override
            public void onScaleChanged(int ratioMode) {
            }

            @Override
            public void onResolutionChanged(int resolutionMode) {
            }

            /**
             * 美颜开关
             */
            @Override
            public void onOriginalCameraToggle() {
                // primaryOptionEnabled and the factory's enabled state are flipped together so the
                // two stay in agreement with the control view.
                primaryOptionEnabled = !primaryOptionEnabled;
                faceBeautyDataFactory.setEnabled(primaryOptionEnabled);
            }

            @Override
            public void onPostureOpen() {
                loadPostureList();
            }

            /**
             * 音频降噪开关
             */
            @Override
            public void onDenoiseToggle() {
                noiseReductionEnabled = !noiseReductionEnabled;
                if (noiseReductionEnabled) {
                    ToastUtils.showShort("音频降噪已开启");
                } else {
                    ToastUtils.showShort("音频降噪已关闭");
                }
            }

            @Override
            public void onRecordingPause() {
                // Passes true to setRecording, while startRecording below passes false when a
                // recording is already running.
                setRecording(true);
            }

            @Override
            public void startRecording() {
                // A second press while recording goes through setRecording(false); otherwise the
                // control view switches to its recording state before startPreview is called.
                if (isRecording()) {
                    setRecording(false);
                } else {
                    controlView.showRecordingState();
                    startPreview();
                }
            }

            @Override
            public void onKeyColorGreen() {
                // Only the key colour changes here; the blue and white handlers also replace the
                // chroma background with a solid bitmap at the preview size.
                bgSegGreenDataFactory.setKeyColor(new double[]{0D, 255D, 0D});
            }

            /**
             * 选择视频
             */
            @Override
            public void onVirtualBgImport() {
                // externalFlagSet is cleared before the video picker opens and set again when a
                // result is applied for request 176 in onActivityResult.
                externalFlagSet = false;
                openVideoPicker();
            }

            /**
             * 蓝色虚拟背景
             */
            @Override
            public void onKeyColorBlue() {
                bgSegGreenDataFactory.setKeyColor(new double[]{0D, 0D, 255D});
                setBlueBackground();
            }

            /**
             * 白色虚拟背景
             */
            @Override
            public void onKeyColorWhite() {
                bgSegGreenDataFactory.setKeyColor(new double[]{255D, 255D, 255D});
                setWhiteBackground();
            }

            @Override
            public void onVirtualBgReset() {
                // This resets background state: the next PPT pick calls showPptPageButtons again, and the empty
                // path stops onResume from replaying a background.
                isFirstSelection = true;
                lastVirtualBgPath = "";
                onKeyColorGreen();
                // Playback stops before the segment is removed, because each decoded frame
                // reaching videoDecoderListener would call createBgSegment again.
                videoPlayHelper.stop();
                BgSegGreen bgSegGreen = renderKit.getBgSegGreen();
                if (bgSegGreen != null) {
                    bgSegGreen.removeBgSegment();
                }
                bgSegGreenDataFactory.setGreenEnabled(false);
                if (virtualBgAdapter != null) {
                    virtualBgAdapter.setSelectItemPos(-1);
                }
            }

            @Override
            public void onRecordingSave() {
                // Saving needs WRITE_EXTERNAL_STORAGE: only a full grant reaches
                // finishRecording(), a partial grant lists what is missing and a denial shows the
                // denied message.
                XXPermissions.with(FaceBeautyBgSecProGreenActivity.this)
                        .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                        .request(new OnPermissionCallback() {

                            @Override
                            public void onGranted(@NonNull List<String> permissions, boolean all) {
                                if (!all) {
                                    PermissionHelper.showPartiallyGranted(Arrays.asList(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}), permissions);
                                    return;
                                }
                                finishRecording();
                            }

                            @Override
                            public void onDenied(@NonNull List<String> permissions, boolean never) {
                                PermissionHelper.showDenied(FaceBeautyBgSecProGreenActivity.this, permissions, never, null, null);
                            }
                        });
            }

            @Override
            public void onPptModify() {
                FilePickerUtil.openFilePicker(FaceBeautyBgSecProGreenActivity.this);
            }

            @Override
            public void onVirtualBgTabOpen() {
                loadVirtualBgList();
            }

            @Override
            public void onExtraAction() {
            }

            @Override
            public void switchCamera() {
                switchCameraPreview();
            }
        });
    }

    /**
     * 应用虚拟背景
     */
    protected void applyVirtualBg(String path) {
        // Storing the path first lets onResume and the picker fallbacks replay it; VideoPlayHelper
        // then decodes it and videoDecoderListener turns each frame into a BgSegGreen segment,
        // with green keying switched on.
        lastVirtualBgPath = path;
        controlView.setVirtualSateOpen(true);
        controlView.setCourseSateOpen(false);
        videoPlayHelper.play(path);
        bgSegGreenDataFactory.setGreenEnabled(true);
        controlView.closeAllPanels();
    }

    /**
     * 应用PPT背景
     */
    protected void applyPptBackground(String path) {
        // Same steps as applyVirtualBg, except the course panel is marked open instead of the
        // virtual one and the video list loses its highlighted item, so only one source appears
        // selected.
        lastVirtualBgPath = path;
        controlView.setVirtualSateOpen(false);
        controlView.setCourseSateOpen(true);
        videoPlayHelper.play(path);
        bgSegGreenDataFactory.setGreenEnabled(true);
        if (virtualBgAdapter != null) virtualBgAdapter.setSelectItemPos(-1);
        controlView.closeAllPanels();
    }

    /**
     * Mode 0 requests 1280 x 720, mode 1 requests 1920 x 1080 and mode 2 requests 1920 x 1080 with
     * extraOptionEnabled set; any other mode leaves both the camera parameters and the flag
     * unchanged.
     */
    protected void applyResolution(int resolutionMode) {
        if (resolutionMode == 0) {
            extraOptionEnabled = false;
            applyCameraParams(1280, 720, false);
        } else if (resolutionMode == 1) {
            extraOptionEnabled = false;
            applyCameraParams(1920, 1080, false);
        } else if (resolutionMode == 2) {
            extraOptionEnabled = true;
            applyCameraParams(1920, 1080, true);
        }
    }

    /**
     * Sizes glSurfaceView to the screen width and picks a render size per mode. Mode 0 fills the
     * screen height with cropToFill and the renderer's default size; modes 1 to 4 set the height
     * to width divided by a ratio and centre it in the screen height less 146 dp. Modes 1, 3 and 4
     * ask for 640 x 480, and extraOptionEnabled from applyResolution is passed on unchanged.
     */
    protected void applyAspectRatio(int ratioMode) {
        int sw = com.beauty.camera.utils.ScreenUtils.getDisplayMetrics(this).widthPixels;
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) glSurfaceView.getLayoutParams();
        layoutParams.width = sw;
        int targetWidth = BaseCameraRenderer.DEFAULT_WIDTH;
        int targetHeight = BaseCameraRenderer.DEFAULT_HEIGHT;
        int sh = com.beauty.camera.utils.ScreenUtils.getDisplayMetrics(this).heightPixels;
        if (ratioMode == 0) {
            layoutParams.height = sh;
            targetWidth = BaseCameraRenderer.DEFAULT_WIDTH;
            targetHeight = BaseCameraRenderer.DEFAULT_HEIGHT;
            layoutParams.topMargin = 0;
            cropToFill = true;
            is16x9 = false;
            is4x3 = false;
        } else if (ratioMode == 1) {
            // On a 1080 x 2340 screen where 146 dp is 438 px, the height is 1080 and topMargin =
            // (2340 - 438 - 1080) / 2 = 411.
            layoutParams.height = (int) (sw / 1.0F);
            layoutParams.topMargin = (sh - DensityUtils.dp2px(this, 146.0F) - layoutParams.height) / 2;
            // On notched screens BarUtils.getStatusBarHeight() is added to the centred margin.
            if (com.beauty.camera.utils.ScreenUtils.hasNotch(this)) {
                layoutParams.topMargin = layoutParams.topMargin + BarUtils.getStatusBarHeight();
            }
            cropToFill = false;
            is16x9 = false;
            is4x3 = false;
            targetHeight = 480;
            targetWidth = 640;
        } else if (ratioMode == 2) {
            // On the same screen 1080 / 0.5625 = 1920, so topMargin = (2340 - 438 - 1920) / 2 = -9
            // and the view sits slightly above the top edge.
            layoutParams.height = (int) (sw / 0.5625F);
            targetWidth = BaseCameraRenderer.DEFAULT_WIDTH;
            targetHeight = BaseCameraRenderer.DEFAULT_HEIGHT;
            layoutParams.topMargin = (sh - DensityUtils.dp2px(this, 146.0F) - layoutParams.height) / 2;
            if (com.beauty.camera.utils.ScreenUtils.hasNotch(this)) {
                Log.e(TAG, "yes: ");
                layoutParams.topMargin = layoutParams.topMargin + BarUtils.getStatusBarHeight();
            }
            cropToFill = false;
            is16x9 = true;
            is4x3 = false;
        } else if (ratioMode == 3) {
            layoutParams.height = (int) (sw / 0.85714287F);
            layoutParams.topMargin = (sh - DensityUtils.dp2px(this, 146.0F) - layoutParams.height) / 2;
            if (com.beauty.camera.utils.ScreenUtils.hasNotch(this)) {
                Log.e(TAG, "yes: ");
                layoutParams.topMargin = layoutParams.topMargin + BarUtils.getStatusBarHeight();
            }
            is16x9 = false;
            is4x3 = false;
            cropToFill = false;
            targetHeight = 480;
            targetWidth = 640;
        } else if (ratioMode == 4) {
            // On the same screen 1080 / 0.75 = 1440, so topMargin = (2340 - 438 - 1440) / 2 = 231.
            layoutParams.height = (int) (sw / 0.75F);
            layoutParams.topMargin = (sh - DensityUtils.dp2px(this, 146.0F) - layoutParams.height) / 2;
            if (com.beauty.camera.utils.ScreenUtils.hasNotch(this)) {
                Log.e(TAG, "yes: ");
                layoutParams.topMargin = layoutParams.topMargin + BarUtils.getStatusBarHeight();
            }
            is16x9 = false;
            cropToFill = false;
            is4x3 = true;
            targetHeight = 480;
            targetWidth = 640;
        }
        glSurfaceView.setLayoutParams(layoutParams);
        applyCameraParams(targetWidth, targetHeight, extraOptionEnabled);
    }

    @Override
    protected int getFunctionId() {
        return featureMode;
    }

    @Override
    protected void pauseRenderer() {
    }

    @Override
    protected void resumeRenderer() {
    }

    @Override
    protected int getBottomLayoutId() {
        return R.layout.layout_control_face_beauty_virtualbg_prop;
    }

    @Override
    protected void onSegmentsSaved(File file) {
        FaceBeautyBgSecProActivity.mergeSegments(this, segmentPaths, file, new Runnable() {
            @Override
            public void run() {
                // mergeSegments joins segmentPaths into file and then runs this callback. A
                // non-zero orientation sends the merged file through onVideoSaved for rotation;
                // otherwise it goes straight to saving and optional denoising, unless the activity
                // is already finishing.
                if (orientation != 0) {
                    // 需要按方向旋转后再保存
                    onVideoSaved(file);
                } else {
                    if (isFinishing()) {
                        return;
                    }
                    finishRecording(file, noiseReductionEnabled, false);
                }
            }
        });
    }

    @Override
    protected void onVideoSaved(File file) {
        // A zero-length file means nothing was written, so neither rotation nor the save dialog
        // follows.
        if (file.length() == 0) {
            ToastHelper.showToast(this, "Video is too short to save.");
        } else {
            int degree = orientation;
            // The angle is mirrored for FFmpeg: 270 becomes 90 and 90 becomes 270, while 180 or
            // any other value passes unchanged, so a recording made at orientation 90 is rotated
            // by 270 degrees.
            if (degree != 0) {
                if (degree == 270) {
                    degree = 90;
                } else if (degree == 90) {
                    degree = 270;
                }
                // runCmdSync waits for FFmpeg to finish on the calling thread. On interrupt, I/O
                // error or timeout the exception is printed and a save-failure toast is shown.
                try {
                    // The rotated copy goes to the video directory under a name stamped with the
                    // current time to the second.
                    String out_mp4_path = FileUtils.getVideoDirPath() + "/TiCiBao_r_" + DateUtils.getNowString("yyyyMMdd_HHmmss") + ".mp4";
                    FFmpegCommand.runCmdSync(FFmpegUtils.rotateVideo(file.getPath(), out_mp4_path, degree),
                            new OnEditorProgressListener() {
                                @Override
                                public void onProgress(float progress) {

                                }

                                @Override
                                public void onCancel() {

                                }

                                @Override
                                public void onFailure() {
                                    Logger.debug("onFailure Degree=" + (int) com.app.remind.words.floats.myFloat.Float.getInstance().getRotateDegree());
                                    ToastHelper.showToast(FaceBeautyBgSecProGreenActivity.this, ("视频保存失败"));
                                }

                                @Override
                                public void onSuccess() {
                                    java.io.File file1 = new java.io.File(out_mp4_path);
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The unrotated source is deleted on the UI thread
                                            // only after FFmpeg reports success, and the rotated
                                            // file is saved with isScreenVideo set to true.
                                            file.delete();
                                            if (isFinishing()) return;
                                            finishRecording(file1, noiseReductionEnabled, true);
                                        }
                                    });
                                }
                            });
                } catch (InterruptedException | IOException | TimeoutException e) {
                    e.printStackTrace();
                    runOnUiThread(() -> ToastHelper.showToast(this, "视频保存失败"));
                }

            } else {
                finishRecording(file, noiseReductionEnabled, false);
            }
        }
    }

    /**
     * Final step for a saved video: it scans the file into the media store and shows
     * CompleteRecordDialog. With denoise on, it first runs a chain: extract the audio as PCM,
     * denoise it, wrap it as WAV, then replace the video's audio in a new file. Each failure
     * branch falls back to the original file, and checkMicVolume analyses the original recording,
     * not the denoised copy.
     */
    final void finishRecording(File file, boolean denoise, boolean isScreenVideo) {
        if (!denoise) {
            checkMicVolume(file);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // 通知系统相册刷新
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            Uri.fromFile(file)));
                    new CompleteRecordDialog(FaceBeautyBgSecProGreenActivity.this).showSavePath(file.getAbsolutePath(), true, isScreenVideo);
                }
            });

        } else {
            // A local dialog, separate from the progressDialog field; it cannot be cancelled and
            // is dismissed by the success and failure branches below.
            ProgressDialog progressDialog = ProgressDialog.show(this, "", "正在对音频进行降噪...");
            progressDialog.setCancelable(false);
            // Both intermediate PCM files use fixed names in one folder on external storage, so
            // each run reuses them; they are deleted before extraction so the chain starts from
            // fresh output.
            String denosePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/RemindWord/extract.pcm";
            String afterPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/RemindWord/extractAfter.pcm";
            java.io.File parentFile = new java.io.File(denosePath).getParentFile();
            //确保文件夹存在
            FileUtils.createDir(parentFile.getAbsolutePath());
            //清空旧文件
            FileUtils.deleteFile(denosePath);
            FileUtils.deleteFile(afterPath);
            FFmpegCommand.runCmd(FFmpegUtils.extractPcm(file.getAbsolutePath(), denosePath), 0, new OnEditorProgressListener() {
                @Override
                public void onProgress(float progress) {
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onFailure() {
                    // 抽取音频失败
                    checkMicVolume(file);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.dismiss();
                            // 通知系统相册刷新
                            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                    Uri.fromFile(file)));
                            // 返回原视频文件
                            new CompleteRecordDialog(FaceBeautyBgSecProGreenActivity.this)
                                    .showSavePath(file.getAbsolutePath(), true, isScreenVideo);
                        }
                    });
                }

                @Override
                public void onSuccess() {
                    checkMicVolume(file);
                    Logger.debug("已抽离出pcm");
                    DenoiserHelper denoiserHelper = new DenoiserHelper(denosePath, afterPath);
                    denoiserHelper.start(new DenoiserHelper.CallBack() {
                        @Override
                        public void onSuccess(String ppmpath) {
                            Logger.debug("对pcm降噪成功");
                            String wavPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/RemindWord/nsx.wav";
                            // The denoised PCM gets a WAV header for 16000 Hz and one channel
                            // before FFmpeg swaps it in as the new audio track of a time-stamped
                            // output file.
                            PcmToWavUtils pcmToWavUtils = new PcmToWavUtils(16000, 1);
                            pcmToWavUtils.convertToWav(ppmpath, wavPath);

                            String out = FileUtils.getVideoDirPath() + "/TiCiBao_r_" + DateUtils.getNowString("yyyyMMdd_HHmmss") + ".mp4";
                            FFmpegCommand.runCmd(FFmpegUtils.replaceAudio(file.getAbsolutePath(), wavPath, out), 0, new OnEditorProgressListener() {
                                @Override
                                public void onProgress(float progress) {


                                }

                                @Override
                                public void onCancel() {

                                }

                                @Override
                                public void onFailure() {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            progressDialog.dismiss();
                                            // 降噪失败,返回原视频
                                            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                                    Uri.fromFile(file)));
                                            // 降噪失败返回原视频文件
                                            new CompleteRecordDialog(FaceBeautyBgSecProGreenActivity.this)
                                                    .showSavePath(file.getAbsolutePath(), true, isScreenVideo);
                                        }
                                    });

                                }

                                @Override
                                public void onSuccess() {
                                    // The original recording is deleted only once the audio swap
                                    // succeeds; the dialog then shows the new file with
                                    // isScreenVideo false, whatever the caller passed.
                                    file.delete();
                                    Logger.debug("原视频已降噪");
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            progressDialog.dismiss();
                                            // 降噪成功,返回降噪后视频
                                            java.io.File file1 = new java.io.File(out);
                                            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                                    Uri.fromFile(file1)));
                                            new CompleteRecordDialog(FaceBeautyBgSecProGreenActivity.this)
                                                    .showSavePath(file1.getAbsolutePath(), true, false);
                                        }
                                    });
                                }
                            });

                        }

                        @Override
                        public void onFail() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    progressDialog.dismiss();
                                    // 降噪失败,返回原视频
                                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                            Uri.fromFile(file)));
                                    // 降噪失败返回原视频文件
                                    new CompleteRecordDialog(FaceBeautyBgSecProGreenActivity.this)
                                            .showSavePath(file.getAbsolutePath(), true, isScreenVideo);
                                }
                            });
                        }
                    });
                }
            });
        }
    }

    /**
     * Once initView has created camera2Helper, saving takes the Camera2 branch: the base recording
     * state is reset and the helper's own video path is shown, with a failure toast when it is
     * empty. Without a helper the base implementation runs.
     */
    @Override
    public void finishRecording() {
        // 使用Camera2Helper时禁用内置录制
        if (camera2Helper == null) {
            super.finishRecording();
        } else {
            resetRecordingState();
            String videoPath = camera2Helper.getVideoPath();
            if (TextUtils.isEmpty(videoPath)) {
                ToastUtils.show("视频保存失败");
            } else {
                new CompleteRecordDialog(FaceBeautyBgSecProGreenActivity.this).showSavePath(videoPath, true, false);
            }
        }
    }

    /**
     * In Camera2 mode, stopping only stops the helper's recording and shows the back button.
     */
    @Override
    protected void showRecordingButton() {
        if (camera2Helper == null) {
            super.showRecordingButton();
        } else {
            backButton.setVisibility(View.VISIBLE);
            // 停止Camera2Helper录制
            stopCameraCapture();
        }
    }

    @Override
    protected void startVideoRecord(int width, int height, String outputFilePath, boolean isVertical) {
        // 使用Camera2Helper录制时禁用内置逻辑
        if (camera2Helper == null) {
            // Width, height, path and orientation reach only the base recorder; in Camera2 mode
            // the helper records into chromaManager's encoder surface instead.
            super.startVideoRecord(width, height, outputFilePath, isVertical);
        } else {
            // 启动Camera2Helper录制
            startChromaRender();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void startChromaRender() {
        // The encoder surface and EGL context come from chromaManager, so updateChromaBackground
        // must already have created it, as initView does.
        camera2Helper.startRecording(chromaManager.getEncoderSurface(), 2, chromaManager.getEglContext());
    }

    /**
     * Order matters here: initCameraHelper runs before the saved background is decoded because
     * loadBackground scales to previewSize. updateChromaBackground then creates the ChromaManager
     * around glSurfaceView with whatever bitmap resulted, which is null when no path was saved or
     * decoding failed.
     */
    @Override
    public void initView() {
        super.initView();
        prefs = getSharedPreferences("virtualBgSp", Context.MODE_PRIVATE);
        FaceBeautyGreenBgProControlView normalControlView = (FaceBeautyGreenBgProControlView) bottomView;
        controlView = normalControlView;
        normalControlView.getBlueToothButton().setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                externalFlagSet = false;
                new BlueToothCourseDialog(FaceBeautyBgSecProGreenActivity.this).show();
            }
        });
        setupControlCallbacks();

        connectionStatusView.setVisibility(View.VISIBLE);
        pptPageView.setVisibility(View.VISIBLE);
        controlView.addTopBarButton(R.drawable.icon_float_rotate2, this::toggleRotation);


        initCameraHelper();
        // 从preferences加载上次选择的背景
        String lastBgPath = prefs.getString(EXTRA_VIRTUAL_BG_PATH, "");
        if (!TextUtils.isEmpty(lastBgPath)) {
            applyBackgroundPath(lastBgPath);
        }
        // Returns at once because camera2Helper already exists; the helper is built only once per
        // instance.
        initCameraHelper();
        updateChromaBackground(backgroundBitmap);
    }

    /**
     * Decodes with fill set to false, so the whole image is shown scaled to fit the preview size
     * with unpainted bars where the ratios differ.
     */
    private void applyBackgroundPath(String path) {
        loadBackground(path, false);
    }

    /**
     * 打开图片按钮点击事件
     */
    private void openImageButtonClick(View view) {
        openImagePicker();
    }

    /**
     * Returns at once while camera2Helper is non-null. The helper's own preview size is read and
     * written back as both the preview size and the video size, with ratio 0, so recordings match
     * the preview dimensions.
     */
    private void initCameraHelper() {
        if (camera2Helper != null) return;

        camera2Helper = new Camera2Helper(this);
        previewSize = camera2Helper.getPreviewSize();
        camera2Helper.setPreviewSize(previewSize.getWidth(), previewSize.getHeight());
        camera2Helper.setVideoSize(previewSize.getWidth(),
                previewSize.getHeight(), 0);
        camera2Helper.setRatio(0);
    }

    private void releaseChroma() {
        // chromaManager was bound to camera2Helper in updateChromaBackground, so it is released
        // first; both fields are nulled so later calls would build new ones. The 100 ms sleep
        // blocks the calling thread, and any exception, including an interrupt, is only logged.
        try {
            if (chromaManager != null) {
                chromaManager.release();
                chromaManager = null;
            }
            if (camera2Helper != null) {
                camera2Helper.release();
                camera2Helper = null;
            }
            Thread.sleep(100L);
        } catch (Exception e) {
            Log.e(TAG, "Error releasing chroma resources", e);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every permission result is also passed to FilePickerUtil, whose picker onPptModify opens
        // from this activity.
        FilePickerUtil.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * 加载虚拟背景列表
     */
    protected void loadVirtualBgList() {
        // A populated adapter returns at once, so the list is fetched once; an empty adapter
        // (first open, failed request or empty reply) gets a new adapter and a new request. A tap
        // prefers a cached download, then a local entry added from the material picker, and only
        // then downloads.
        if (virtualBgAdapter != null && !virtualBgAdapter.isEmpty()) return;
        RecyclerView recyclerView = controlView.getVirtualBgRecyclerView();
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(virtualBgAdapter = new VirtualBgAdapter());
        virtualBgAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<VirtualBgBean>() {
            @Override
            public void onItemClick(VirtualBgBean bean, int position) {
                if (bean == null) return;
                // 清除PPT选择状态
                selectedPptBean = null;
                pptCourseHelper = null;
                isFirstSelection = true; // 重置第一次选择标记
                // Downloads are cached in the same preferences file keyed by the video URL (see
                // downloadVirtualBg); a cached path is used only while its file still exists,
                // otherwise the entry is downloaded again.
                String string = prefs.getString(bean.getVideo_url(), "");
                if (EmptyUtils.isNotEmpty(string) && FileUtils.isFileExists(string)) {
                    applyVirtualBg(string);
                    controlView.setCourseSateOpen(false);
                } else if (bean.isFromLastPage()) {
                    applyVirtualBg(bean.getLocalVideoPath());
                } else {
                    downloadVirtualBg(bean.getVideo_url());
                }
            }
        });

        // The request carries the user token plus the common parameters; a successful reply is
        // appended to the adapter and a server error message is shown as a toast.
        Map<String, String> params = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .putAll(ParamsUtils.buildCommonParams()).build();
        RestApi.create(RestService2.class).getGreenScreenMaterial(params).compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<List<VirtualBgBean>>(null) {
                    @Override
                    protected void onSuccess(ResponseData<List<VirtualBgBean>> response) {
                        if (response.isSuccess()) {
                            virtualBgAdapter.addAllAndNotifyDataChanged(response.getData());
                        } else {
                            ToastUtils.show(response.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable t) {
                        ThrowableUtils.handle(t);
                    }
                });
    }

    /**
     * 加载姿势列表
     */
    protected void loadPostureList() {
        // Guarded like loadVirtualBgList, keyed on the item adapter. The category adapter gets the
        // server list and the item adapter shows the first category; both click listeners are
        // installed only when that list is non-empty.
        if (postureItemAdapter != null && !postureItemAdapter.isEmpty()) return;
        RecyclerView cateRecyclerView = controlView.getGestureOutLineCategoryRecyclerView();
        cateAdapter = new CameraPostureCateAdapter();
        cateRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        cateRecyclerView.setAdapter(cateAdapter);
        RecyclerView recyclerView = controlView.getGestureItemRecyclerView();
        postureItemAdapter = new CameraPostureItemAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(postureItemAdapter);
        // 清除姿势视图
        controlView.getEffectNoneImageView().setOnClickListener(v -> clearPosture());

        Map<String, String> params = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .putAll(ParamsUtils.buildCommonParams()).build();
        RestApi.create(RestService2.class).getCameraPosture(params).compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<List<CameraPosture>>(null) {
                    @Override
                    protected void onSuccess(ResponseData<List<CameraPosture>> response) {
                        if (response.isSuccess()) {
                            cateAdapter.addAllAndNotifyDataChanged(response.getData());
                            if(EmptyUtils.isNotEmpty(response.getData())) {
                                // 默认加载第一个分类下的 item 列表
                                postureItemAdapter.bind(response.getData().get(0).getPosture());
                                postureItemAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<CameraPosture.Posture>() {
                                    @Override
                                    public void onItemClick(CameraPosture.Posture data, int position) {
                                        // Loads the outline and example images into the two
                                        // overlay views, which clearPosture and flipCurrentImage
                                        // later act on.
                                        Glide.with(FaceBeautyBgSecProGreenActivity.this).load(data.getPosture_image()).into(postureOutlineView);
                                        Glide.with(FaceBeautyBgSecProGreenActivity.this).load(data.getPosture_example()).into(postureSampleView);
                                        postureItemAdapter.setSelectedPosture(data);
                                        controlView.setPostureSateOpen(true); // 底部展开
                                    }
                                });
                                cateAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<CameraPosture>() {
                                    @Override
                                    public void onItemClick(CameraPosture data, int position) {
                                        cateAdapter.setSelectItemPos(position);
                                        postureItemAdapter.bind(data.getPosture());
                                    }
                                });
                            }

                        } else {
                            ToastUtils.show(response.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable t) {
                        ThrowableUtils.handle(t);
                    }
                });
    }

    /**
     * 加载PPT背景列表
     */
    protected void loadPptBgList() {
        // Each deck tap builds a fresh GreenBgPPTCourseHelper, dropping the previous one with its
        // page position, and loads the deck's image list; the listener applies each page as it
        // becomes selected.
        if (pptBgAdapter != null && !pptBgAdapter.isEmpty()) return;
        RecyclerView recyclerView = controlView.getPPTBgRecyclerView();
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(pptBgAdapter = new PPTBgAdapter());
        pptBgAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<PersonalLiveWidgetPage.DataBean>() {
            @Override
            public void onItemClick(PersonalLiveWidgetPage.DataBean data, int position) {
                selectedPptBean = data; // 保存当前选中的PPT背景
                pptCourseHelper = new GreenBgPPTCourseHelper();
                pptCourseHelper.setOnSelectPptListener(new GreenBgPPTCourseHelper.OnSelectPptListener() {
                    @Override
                    public void onPptSelected(String path, int pos, boolean isLast) {
                        // showPptPageButtons runs only on the first selection, until onVirtualBgReset() or a video background tap
                        // sets isFirstSelection back to true.
                        if (isFirstSelection) {
                            controlView.showPptPageButtons();
                            isFirstSelection = false;
                        }
                        controlView.selectPptTab();
                        // Each page is applied twice: applyPptBackground plays it through
                        // VideoPlayHelper for the render kit, and applyBackgroundPath decodes it
                        // into backgroundBitmap for the chroma pipeline. The path is then saved
                        // for initView, and initCameraHelper ensures previewSize and camera2Helper
                        // exist before the bitmap is pushed.
                        applyPptBackground(path);
                        // 实际应用背景
                        applyBackgroundPath(path);

                        // 保存到preferences
                        prefs.edit().putString(EXTRA_VIRTUAL_BG_PATH, path).apply();
                        initCameraHelper();
                        updateChromaBackground(backgroundBitmap);
                        // 更新页码指示器
                        updatePageIndicator();
                    }
                });
                pptCourseHelper.loadPpt(FaceBeautyBgSecProGreenActivity.this, data.getImage_list());
            }
        });
        loadPptBackgrounds();
    }

    protected void loadPptBackgrounds() {
        // Asks for page 1 with up to 100 decks of widget_type 3, with page, row and limit passed
        // through md5Hex in the builder. A null data object is ignored and a failed reply shows
        // the server message; it also runs after each successful PPT upload to refresh the list.
        Map<String, String> params = ParamMapBuilder.with("widget_type", "3")
                .md5Hex("page", "1")
                .md5Hex("row", "100")
                .md5Hex("limit", "100")
                .putAll(ParamsUtils.buildCommonParams()).build();

        RestApi.create(RestService2.class).getPersonalMaterial(params).compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<PersonalLiveWidgetPage>(FaceBeautyBgSecProGreenActivity.this) {
                    @Override
                    protected void onSuccess(ResponseData<PersonalLiveWidgetPage> response) {
                        if (response.isSuccess()) {
                            if(response.getData()==null)return;
                            pptBgAdapter.bind(response.getData().getData());
                        } else {
                            ToastUtils.show(response.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable t) {
                        ThrowableUtils.handle(t);
                    }
                });
    }

    /**
     * 切换相机预览
     */
    private void switchCameraPreview() {
        // Does nothing before initCameraHelper has run or after releaseChroma; the preview is
        // restarted after each switch.
        if (camera2Helper != null) {
            camera2Helper.switchCamera();
            camera2Helper.startPreview();
        }
    }

    @Override
    public void onResume() {
        if (refreshOnResume) {
            controlView.bindDataFactory(faceBeautyDataFactory);
            refreshOnResume = false;
        }
        // onPause calls videoPlayHelper.stop(). This re-applies the last background path on return,
        // before super.onResume. An empty lastVirtualBgPath (after the onVirtualBgReset() reset) skips the
        // replay.
        if (videoPlayHelper != null&&EmptyUtils.isNotEmpty(lastVirtualBgPath)) {
            videoPlayHelper.play(lastVirtualBgPath);
        }
        super.onResume();
        // Any return after onStop relaunches the screen, except a return from an activity started
        // for a result. onStop sets stoppedInBackground and onActivityResult clears it, so
        // otherwise a stopped activity finishes this instance on the next onResume and starts a
        // fresh one. The fresh instance begins with both flags false.
        if (needsRestart || stoppedInBackground) {
            // 重启Activity
            finish();
            Intent intent = new Intent(this, FaceBeautyBgSecProGreenActivity.class);
            startActivity(intent);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // This flag makes the next onResume replace the activity rather than resume it. Set it
        // only for a real stop. onActivityResult clears it when a started activity returns.
        stoppedInBackground = true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch that reaches the activity first closes the open control panels, then gets the
        // default handling.
        controlView.closeAllPanels();
        return super.onTouchEvent(event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Clearing stoppedInBackground before any branch can return covers every request code,
        // including 577. Codes 176 and 99 come from openVideoPicker and openVirtualBgPicker.
        super.onActivityResult(requestCode, resultCode, data);
        stoppedInBackground = false;
        // Request 577 only restores externalFlagSet.
        if (requestCode == 577) {
            externalFlagSet = true;
            return;
        }
        if (requestCode == REQUEST_CODE_IMAGE && resultCode == RESULT_OK && data != null) {
            // With EXTRA_ALLOW_MULTIPLE the picker may return several images in ClipData, so
            // ClipData is checked before getData; each URI is turned into a File by
            // FileUtils.uriToFile and kept only if the file exists.
            ArrayList<String> localPathList = new ArrayList<>();
            // 多选情况
            if (data.getClipData() != null) {
                ClipData clipData = data.getClipData();
                int count = clipData.getItemCount();
                for (int i = 0; i < count; i++) {
                    Uri uri = clipData.getItemAt(i).getUri();
                    if (uri != null) {
                        java.io.File file = FileUtils.uriToFile(this, uri);
                        if (file != null && file.exists()) {
                            localPathList.add(file.getAbsolutePath());
                        }
                    }
                }
            }
            // 单选情况
            else if (data.getData() != null) {
                Uri uri = data.getData();
                if (uri != null) {
                    java.io.File file = FileUtils.uriToFile(this, uri);
                    if (file != null && file.exists()) {
                        localPathList.add(file.getAbsolutePath());
                    }
                }
            }
            // Each image pick replaces any PPT helper from the server list. URIs that do not
            // resolve to an existing file are dropped, so the list passed to loadPpt may be
            // empty.
            pptCourseHelper = new GreenBgPPTCourseHelper();
            // Same page handling as the deck listener in loadPptBgList, so picked images behave as
            // PPT pages with the page indicator and remote-control paging.
            pptCourseHelper.setOnSelectPptListener(new GreenBgPPTCourseHelper.OnSelectPptListener() {
                @Override
                public void onPptSelected(String path, int pos, boolean isLast) {
                    if (isFirstSelection) {
                        controlView.showPptPageButtons();
                        isFirstSelection = false;
                    }
                    controlView.selectPptTab();
                    applyPptBackground(path);
                    // 实际应用背景
                    applyBackgroundPath(path);
                    // 保存到preferences
                    prefs.edit().putString(EXTRA_VIRTUAL_BG_PATH, path).apply();
                    initCameraHelper();
                    updateChromaBackground(backgroundBitmap);
                    updatePageIndicator();
                }
            });
            pptCourseHelper.loadPpt(this, localPathList);
        } else if (requestCode == 176) {
            // An empty result or missing URI replays lastVirtualBgPath, if any, since onPause
            // stopped playback when the picker opened; a URI without a file shows a toast. Each
            // apply is posted 100 ms later on the main thread's looper.
            if (data != null) {
                Uri videoUri = data.getData();
                if (EmptyUtils.isEmpty(videoUri)) {
                    if (EmptyUtils.isNotEmpty(lastVirtualBgPath)) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                applyVirtualBg(lastVirtualBgPath);
                                externalFlagSet = true;
                            }
                        }, 100);
                    }
                    return;
                }
                java.io.File file = FileUtils.uriToFile(this, videoUri);
                if (file == null) {
                    ToastUtils.show("找不到视频文件");
                    return;
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        applyVirtualBg(file.getAbsolutePath());
                        externalFlagSet = true;
                    }
                }, 100);
            } else {
                if (EmptyUtils.isNotEmpty(lastVirtualBgPath)) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            applyVirtualBg(lastVirtualBgPath);
                            externalFlagSet = true;
                        }
                    }, 100);
                }
            }
        } else if (requestCode == 99) {
            if (data == null) {
                if (EmptyUtils.isNotEmpty(lastVirtualBgPath)) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            applyVirtualBg(lastVirtualBgPath);
                        }
                    }, 100);
                }
                return;
            }
            // The material comes back as a serialized MaterialPage.DataBean keyed by its simple
            // class name; without one the last background is replayed.
            MaterialPage.DataBean dataBean = (MaterialPage.DataBean) data.getSerializableExtra(MaterialPage.DataBean.class.getSimpleName());
            if (dataBean == null) {
                if (EmptyUtils.isNotEmpty(lastVirtualBgPath)) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            applyVirtualBg(lastVirtualBgPath);
                        }
                    }, 100);
                }
                return;
            }
            String initDirPath = getExternalCacheDir() + "/virtualBg";
            FileUtils.createDir(initDirPath);
            // The file is downloaded into the app's external cache under virtualBg.
            new MaterialDownLoadDialog(this).showDownload(dataBean, 2, false, initDirPath, new MaterialDownLoadDialog.DownLoadCallBack() {
                @Override
                public void onSuccess2(String localPath, MaterialDownLoadDialog mMaterialDownLoadDialog) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            controlView.setVirtualSateOpen(true);
                            applyVirtualBg(localPath);
                            if (virtualBgAdapter != null) {
                                List<VirtualBgBean> dataList = virtualBgAdapter.getDataList();
                                if (dataList == null) {
                                    dataList = new ArrayList<>();
                                } else {
                                    // Only the first entry is compared, since earlier picks from
                                    // this screen are inserted at position 0; a match skips adding
                                    // a duplicate.
                                    if (dataList.size() > 0) {
                                        VirtualBgBean bean = dataList.get(0);
                                        if (EmptyUtils.isNotEmpty(bean.getLocalVideoPath())) {
                                            if (bean.getLocalVideoPath().equals(localPath)) {
                                                Logger.print("当前视频已存在于列表");
                                                return;
                                            }
                                        }
                                    }
                                }
                                // The new entry is marked fromLastPage with its local path, so a
                                // later tap on it in loadVirtualBgList applies the file without
                                // downloading.
                                VirtualBgBean virtualBgBean = new VirtualBgBean();
                                virtualBgBean.setCover(dataBean.getMaterial_url());
                                virtualBgBean.setFromLastPage(true);
                                virtualBgBean.setLocalVideoPath(localPath);
                                virtualBgBean.setName(dataBean.getTitle());
                                dataList.add(0, virtualBgBean);
                                virtualBgAdapter.bind(dataList);
                                virtualBgAdapter.setSelectItemPos(0);
                            }
                            externalFlagSet = true;
                        }
                    }, 100);
                }

                @Override
                public void onError() {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.show("下载背景失败");
                        }
                    });

                }
            });
        } else if (REQUEST_CODE_PPT == requestCode) {
            if (data == null) {
                externalFlagSet = true;
                return;
            }
            FileBean fileBean = (FileBean) data.getSerializableExtra(FileBean.class.getSimpleName());
            if (fileBean == null) return;
            // The FileBean path is a URI string; it is resolved to a real path and written back
            // before upload, and an empty result stops with a toast.
            String realPath = FilePickerUtil.getRealPath(this, Uri.parse(fileBean.getFilePath()));
            if (TextUtils.isEmpty(realPath)) {
                ToastUtils.show("ppt文件为空");
                return;
            }
            fileBean.setFilePath(realPath);
            PPTUtils.uploadPpt(this, fileBean.getFilePath(), new CommonCallBack() {
                @Override
                public void onSuccess() {
                    externalFlagSet = true;
                    // Reloading the deck list after an upload makes the new PPT appear.
                    loadPptBackgrounds();
                }

                @Override
                public void onFailure() {
                    externalFlagSet = true;
                }
            });
        } else if (requestCode == 1001 && resultCode == RESULT_OK && data != null) {
            // Request 1001 with a file URI takes the same upload-and-refresh path as
            // REQUEST_CODE_PPT.
            Uri uri = data.getData();
            if (uri != null) {
                String realPath = FilePickerUtil.getRealPath(this, uri);
                if (TextUtils.isEmpty(realPath)) {
                    ToastUtils.show("文件为空");
                    return;
                }
                PPTUtils.uploadPpt(this, realPath, new CommonCallBack() {
                    @Override
                    public void onSuccess() {
                        externalFlagSet = true;
                        loadPptBackgrounds();
                    }

                    @Override
                    public void onFailure() {
                        externalFlagSet = true;
                    }
                });
            }
        }
    }

    @Override
    public void onPause() {
        // Playback stops here and onResume restarts it from lastVirtualBgPath.
        if (videoPlayHelper != null) {
            videoPlayHelper.stop();
        }
        super.onPause();
    }

    /**
     * 注册旋转广播接收器
     */
    private void registerFloatRotateReceiver() {
        // LocalBroadcastManager delivers only broadcasts sent within this app, such as those from
        // sendOrientBroadcast; onDestroy unregisters the receiver.
        floatRotateReceiver = new FloatRotateReceiver();
        IntentFilter filter = new IntentFilter(ACTION_FLOAT_ROTATE);
        LocalBroadcastManager.getInstance(this).registerReceiver(floatRotateReceiver, filter);
    }

    /**
     * 处理旋转广播
     */
    protected void onFloatRotateBroadcast(Intent intent) {
    }

    @Override
    public void onDestroy() {
        // Video playback, the orientation listener, EventBus and the rotate receiver are torn down
        // before releaseChroma and super.onDestroy; releaseChroma can block for 100 ms.
        if (videoPlayHelper != null) {
            videoPlayHelper.release();
        }
        if (orientHelper != null) {
            orientHelper.unregister();
        }
        EventBusUtils.unregister(this);
        // 注销广播接收器
        LocalBroadcastManager.getInstance(this).unregisterReceiver(floatRotateReceiver);
        releaseChroma();

        super.onDestroy();
    }

    /**
     * 发送旋转方向广播
     */
    public static void sendOrientBroadcast(Context context, int orient) {
        // Static so any component with a Context can notify a running instance; the orientation
        // travels in EXTRA_ORIENT.
        Intent intent = new Intent(ACTION_FLOAT_ROTATE);
        intent.putExtra(EXTRA_ORIENT, orient);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBundle bundle) {
        // Runs on the main thread because of ThreadMode.MAIN. Page steps pass false, the same as
        // the on-screen arrows, and unknown actions or status strings are ignored.
        if (ACTION_LAST_PAGE.equals(bundle.getAction())) {
            if (pptCourseHelper != null) {
                pptCourseHelper.prevPage(false);
            }
        } else if (ACTION_NEXT_PAGE.equals(bundle.getAction())) {
            if (pptCourseHelper != null) {
                pptCourseHelper.nextPage(false);
            }
        } else if (ACTION_CONNECTION_STATUS.equals(bundle.getAction())) {
            String status = bundle.getString("status");
            if ("connected".equals(status)) {
                connectionStatusView.setText("遥控：已连接");
            } else if ("disconnected".equals(status)) {
                connectionStatusView.setText("遥控：已断开");
            }
        } else if (ACTION_PPT_START.equals(bundle.getAction())) {
            controlView.openPptPanel();
        } else if (ACTION_PPT_STOP.equals(bundle.getAction())) {
            controlView.closePanels();
        } else if (ACTION_SCROLL_START.equals(bundle.getAction())) {
            // Scroll commands reach the floating window only while its AI mode is running.
            if (com.app.remind.words.floats.myFloat.Float.getInstance().isAiRunning()) {
                com.app.remind.words.floats.myFloat.Float.getInstance().startPlayback();
            }
        } else if (ACTION_SCROLL_STOP.equals(bundle.getAction())) {
            if (com.app.remind.words.floats.myFloat.Float.getInstance().isAiRunning()) {
                com.app.remind.words.floats.myFloat.Float.getInstance().stopScrolling(false);
            }
        }
    }

    /**
     * 下载虚拟背景
     */
    private void downloadVirtualBg(String url) {
        // Only the video URL is set on the bean given to MaterialDownLoadDialog. On success the
        // URL-to-path pair is stored in preferences, where loadVirtualBgList looks on the next
        // tap, and the file is applied on the UI thread.
        MaterialPage.DataBean dataBean = new MaterialPage.DataBean();
        dataBean.setVideo_url(url);
        String initDirPath = getExternalCacheDir() + "/virtualBg";
        FileUtils.createDir(initDirPath);
        new MaterialDownLoadDialog(this).showDownload(dataBean, 2, false, initDirPath, new MaterialDownLoadDialog.DownLoadCallBack() {
            @Override
            public void onSuccess2(String localPath, MaterialDownLoadDialog mMaterialDownLoadDialog) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        prefs.edit().putString(url, localPath).apply();
                        applyVirtualBg(localPath);
                    }
                });
            }

            @Override
            public void onError() {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.show("下载背景失败");
                    }
                });

            }
        });
    }

    @Override
    protected void initAiKit() {
        super.initAiKit();
        // Both data factories are bound to the current renderer only after the base kit is set up.
        faceBeautyDataFactory.bindCurrentRenderer();
        bgSegGreenDataFactory.bindCurrentRenderer();
    }

    /**
     * An inner class, so each broadcast can be forwarded to the activity's overridable
     * onFloatRotateBroadcast.
     */
    class FloatRotateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            FaceBeautyBgSecProGreenActivity.this.onFloatRotateBroadcast(intent);
        }
    }

    private void toggleRotation(View v) {
        // Flips between 0 and 90 degrees, then decodes backgroundPath again so loadBackground
        // applies the new angle. With no path yet, decodeBitmapFromPath catches the
        // NullPointerException and returns null, so the previous bitmap is pushed again.
        if (rotation == 0f) {
            rotation = 90f;
        } else if (rotation == 90f) {
            rotation = 0f;
        }
        applyBackgroundPath(backgroundPath);
        updateChromaBackground(backgroundBitmap);
    }

    private void onOrientationChanged(int oldValue, int newValue) {
        orientation = newValue;
    }

    private void openImagePicker() {
        // Multiple selection is allowed; the result returns under REQUEST_CODE_IMAGE and becomes a
        // page set for GreenBgPPTCourseHelper.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        startActivityForResult(Intent.createChooser(intent, "选择图片"), REQUEST_CODE_IMAGE);
    }

    private void loadBackgroundFromAssets(String assetPath) {
        // backgroundBitmap is assigned even when opening the asset fails, leaving it null; scaling
        // uses previewSize, so initCameraHelper must have run.
        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeStream(getResources().getAssets().open(assetPath));
            bitmap = ImageUtils.scaleBitmap(bitmap, previewSize.getWidth(), previewSize.getHeight(), true);
        } catch (IOException e) {
            e.printStackTrace();
        }
        backgroundBitmap = bitmap;
    }

    /**
     * Decodes the path, rotates it by 90 degrees when rotation is 90 and scales it to previewSize:
     * fill crops to cover, otherwise the image is fitted whole. backgroundPath and
     * backgroundBitmap change only after every step succeeds; a null decode or any exception
     * leaves both as they were.
     */
    private void loadBackground(String path, boolean fill) {
        try {
            Bitmap bitmap = decodeBitmapFromPath(this, path);
            if (bitmap == null) return;

            int bitmapWidth = bitmap.getWidth();
            int bitmapHeight = bitmap.getHeight();

            // 按当前旋转角度旋转图片
            if (rotation == 90f) {
                Matrix matrix = new Matrix();
                matrix.postRotate(rotation);
                // Rotating by 90 degrees swaps the sides, so a 1920 x 1080 image becomes 1080 x
                // 1920 before scaling.
                bitmap = Bitmap.createBitmap(bitmap, 0, 0,
                        bitmapWidth, bitmapHeight,
                        matrix, true);
            }

            // 铺满裁剪或完整显示
            Bitmap scaled = fill ?
                    scaleToFill(bitmap, previewSize.getWidth(), previewSize.getHeight()) :
                    scaleToFit(bitmap, previewSize.getWidth(), previewSize.getHeight());

            this.backgroundPath = path;
            this.backgroundBitmap = scaled;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void clearPosture() {
        // Both the resource and the bitmap are cleared on each view, then the panel state and the
        // adapter selection are reset; the null check lets this run before the posture list has
        // loaded.
        postureOutlineView.setImageResource(0);
        postureSampleView.setImageResource(0);
        postureOutlineView.setImageBitmap(null);
        postureSampleView.setImageBitmap(null);
        controlView.setPostureSateOpen(false);
        if (postureItemAdapter != null) postureItemAdapter.setSelectedPosture(null);
    }

    /**
     * 更新页码指示器
     */
    protected void updatePageIndicator() {
        if (pptCourseHelper == null) return;
        // Shows a 1-based position: index 0 of a 12-page deck reads 1/12.
        String indicatorText = (pptCourseHelper.getCurrentIndex() + 1) + "/" + pptCourseHelper.getPageCount();
        pptPageView.setText(indicatorText);
    }

    protected void flipCurrentImage() {
        // Mirrors whatever bitmap the outline view currently shows, so a second call restores the
        // original; nothing happens when BitmapHelper returns null.
        Bitmap currentBitmap = BitmapHelper.getBitmap(postureOutlineView);
        if (currentBitmap != null) {
            Bitmap flipped = mirrorBitmap(currentBitmap);
            postureOutlineView.setImageBitmap(flipped);
        }
    }

    protected Bitmap mirrorBitmap(Bitmap original) {
        if (original == null) return null;

        int width = original.getWidth();
        int height = original.getHeight();
        Matrix matrix = new Matrix();
        // Scaling x by -1 mirrors about the vertical axis; Bitmap.createBitmap maps the result
        // back into positive coordinates, keeping the width and height.
        matrix.postScale(-1, 1); // X轴翻转

        return Bitmap.createBitmap(original, 0, 0, width, height, matrix, true);
    }

    protected void openVideoPicker() {
        // The picked video returns to onActivityResult under request code 176.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        intent.setDataAndType(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/*");
        startActivityForResult(intent, 176);
    }

    protected void openVirtualBgPicker() {
        // Opened with isSelect set to true; onActivityResult reads request code 99 as a
        // MaterialPage.DataBean result.
        Intent intent = new Intent(this, VirtualTakeBgActivity.class);
        intent.putExtra("isSelect", true);
        startActivityForResult(intent, 99);
    }

    private void updateChromaBackground(Bitmap background) {
        // The first call builds ChromaManager with glSurfaceView, previewSize and the bitmap,
        // binds camera2Helper and starts it; later calls only swap the background. Callers run
        // initCameraHelper first so the helper and size exist.
        if (chromaManager == null) {
            chromaManager = new ChromaManager(this, glSurfaceView, previewSize, background);
            chromaManager.bindCamera(camera2Helper);
            chromaManager.start();
        } else {
            chromaManager.setBackground(background);
        }
    }

    private void applyChromaBackground() {
        // Unlike updateChromaBackground this only updates an existing manager and never creates
        // one; backgroundBitmap is replaced either way for later pushes.
        if (chromaManager != null) {
            chromaManager.setBackground(backgroundBitmap);
        }
    }

    private void setBlueBackground() {
        // The solid bitmaps are built at previewSize, the same size loadBackground scales images
        // to.
        backgroundBitmap = createSolidBitmap(previewSize.getWidth(), previewSize.getHeight(), -16776961);
        applyChromaBackground();
    }

    private void setGreenBackground() {
        backgroundBitmap = createSolidBitmap(previewSize.getWidth(), previewSize.getHeight(), -16711936);
        applyChromaBackground();
    }

    private void setWhiteBackground() {
        backgroundBitmap = createSolidBitmap(previewSize.getWidth(), previewSize.getHeight(), -1);
        applyChromaBackground();
    }

    private void hideSystemBars() {
        // From API level P the window may draw into short-edge cutouts. From R the insets
        // controller hides the status and navigation bars and lets a swipe show them briefly,
        // while older versions set system UI visibility flags on the decor view. FLAG_FULLSCREEN
        // is set in each case.
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(attributes);
        }
        View decorView = getWindow().getDecorView();
        if (sdkInt >= Build.VERSION_CODES.R) {
            WindowInsetsController insetsController = getWindow().getInsetsController();
            if (insetsController != null) {
                insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            }
        } else {
            decorView.setSystemUiVisibility(5894);
        }
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    private void showProgressDialog(String message) {
        // One non-cancelable dialog is created on first use and reused with a new message each
        // time; nothing is shown once the activity is finishing.
        if (isFinishing()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
        }
        progressDialog.setMessage(message);
        progressDialog.show();
    }

    private void dismissProgressDialog() {
        // Dismisses only while the dialog is showing, so extra calls do nothing.
        Dialog dialog = progressDialog;
        if (dialog != null && dialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    private void stopCameraCapture() {
        camera2Helper.stopRecording();
    }

    /**
     * Paths from the system photo picker are opened through the ContentResolver, with a leading
     * slash turned into a file URI; any other path is decoded straight from disk. Every exception,
     * including one from a null path, is caught and gives null.
     */
    public Bitmap decodeBitmapFromPath(Context context, String path) {
        Bitmap bitmap = null;
        try {
            // specific handling for content URIs
            if (path.contains("providers.media.photopicker")) {
                Uri uri = Uri.parse(path);
                if (path.startsWith("/")) {
                    uri = Uri.parse("file://" + path);
                }

                InputStream inputStream = context.getContentResolver().openInputStream(uri);
                if (inputStream != null) {
                    bitmap = BitmapFactory.decodeStream(inputStream);
                    inputStream.close();
                }
            } else {
                // Normal file path handling
                bitmap = BitmapFactory.decodeFile(path);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    private Bitmap scaleToFit(Bitmap bitmap, int targetWidth, int targetHeight) {
        // Takes the smaller ratio so the whole image fits: 4000 x 3000 into 1280 x 720 gives
        // min(0.32, 0.24) = 0.24, a 960 x 720 image centred with dx = 160 and dy = 0, leaving
        // unpainted bars at the sides.
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();

        // 计算缩放比例
        float scale = Math.min(
                (float) targetWidth / bitmapWidth,
                (float) targetHeight / bitmapHeight
        );

        // 创建最终画布
        Bitmap finalBitmap = Bitmap.createBitmap(targetWidth, targetHeight, bitmap.getConfig());
        Canvas canvas = new Canvas(finalBitmap);
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);

        // 居中绘制（保持比例）
        float dx = (targetWidth - bitmapWidth * scale) / 2.0F;
        float dy = (targetHeight - bitmapHeight * scale) / 2.0F;
        matrix.postTranslate(dx, dy);

        // 绘制图像
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawBitmap(bitmap, matrix, paint);

        return finalBitmap;
    }

    private Bitmap createSolidBitmap(int width, int height, int color) {
        // An ARGB_8888 bitmap of the given size, filled with a single colour int.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(color);
        return bitmap;
    }

    private Bitmap scaleToFill(Bitmap bitmap, int targetWidth, int targetHeight) {
        // Takes the larger ratio so the image covers the target: the same 4000 x 3000 into 1280 x
        // 720 gives max(0.32, 0.24) = 0.32, a 1280 x 960 image with dy = -120, so 120 px are
        // cropped at the top and bottom.
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        float scale = Math.max(
                (float) targetWidth / bitmapWidth,
                (float) targetHeight / bitmapHeight
        );
        Bitmap finalBitmap = Bitmap.createBitmap(targetWidth, targetHeight, bitmap.getConfig());
        Canvas canvas = new Canvas(finalBitmap);
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        float dx = (targetWidth - bitmapWidth * scale) / 2.0F;
        float dy = (targetHeight - bitmapHeight * scale) / 2.0F;
        matrix.postTranslate(dx, dy);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawBitmap(bitmap, matrix, paint);
        return finalBitmap;
    }

    /**
     * 加载背景图片
     */
    private void loadBackgroundFromUri(Uri uri) throws Exception {
        // Decodes and processes the image through ChromaFragmentPreviewBackground, then scales it
        // to previewSize; a null URI leaves backgroundBitmap as it was, and stream errors reach
        // the caller.
        if (uri != null) {
            InputStream inputStream = getContentResolver().openInputStream(Uri.parse(uri.toString()));
            backgroundBitmap = ChromaFragmentPreviewBackground.processBitmap(ChromaFragmentPreviewBackground.decodeStream(inputStream), null);
            backgroundBitmap = ImageUtils.scaleBitmap(backgroundBitmap, previewSize.getWidth(), previewSize.getHeight(), true);
        }
    }

    /**
     * 检查麦克风音量
     */
    private void checkMicVolume(java.io.File outVideo) {
        // Runs FFmpeg's volumedetect filter over the recording with the output discarded, then
        // reads the mean volume from the log. A value below -30 dB shows the microphone banner; a
        // value of -30 or above, or one StringUtils.isNumeric rejects, shows nothing.
        String command = "ffmpeg -i " + outVideo.getAbsolutePath() + " -filter_complex volumedetect -c:v copy -f null /dev/null";
        String[] commands = (command).split(" ");

        FFmpegCommand.runCmd(commands, 0, new OnEditorProgressListener() {
            @Override
            public void onProgress(float progress) {
                // 音量检测进度不需要处理
            }

            @Override
            public void onCancel() {
                // 音量检测取消不需要处理
            }

            @Override
            public void onFailure() {
                // 音量检测失败不需要处理
            }

            @Override
            public void onSuccess() {
                try {
                    if (isFinishing()) {
                        return;
                    }

                    // volumedetect prints its result to the log, not to a return value, so the
                    // current log buffer is dumped and scanned. The last line containing
                    // "mean_volume:" wins.
                    String targetResult = FaceBeautyBgSecActivity.lastMeanVolume();
                    if (EmptyUtils.isNotEmpty(targetResult)) {
                        Logger.debug("当前音量：" + targetResult);
                        // The unit suffix is stripped, so "-35.0 dB" becomes "-35.0", before
                        // StringUtils.isNumeric decides whether it is parsed.
                        targetResult = targetResult.replace(" dB", "").trim();
                        if (StringUtils.isNumeric(targetResult)) {
                            double decibel = Double.parseDouble(targetResult);
                            if (decibel < -30) {
                                if (isFinishing()) {
                                    return;
                                }
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Logger.debug("音量过小 ");
                                        LinearLayout llAdvertise = findViewById(R.id.llAdvertise);
                                        View advertisementView = LayoutInflater.from(llAdvertise.getContext()).inflate(R.layout.layout_microphone_buy, llAdvertise, false);
                                        // Each quiet result replaces any earlier banner in
                                        // llAdvertise and shows the container again. Both buttons
                                        // only hide the container.
                                        llAdvertise.removeAllViews();
                                        llAdvertise.setVisibility(View.VISIBLE);
                                        llAdvertise.addView(advertisementView);
                                        advertisementView.findViewById(R.id.tvNotNeed).setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                llAdvertise.setVisibility(View.GONE);
                                            }
                                        });
                                        advertisementView.findViewById(R.id.tvBuyNow).setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                llAdvertise.setVisibility(View.GONE);
                                                String url = "https://shop.example/productDetail?product_id=119";
                                                CommonWebActivity.start(v.getContext(), url);
                                            }
                                        });

                                    }
                                });
                            }
                        }
                    } else {
                        Logger.debug("targetResult null");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Created in initComponents and shared by the beauty toggle, faceBeautyListener, initAiKit and
     * the control-view binding.
     */
    protected FaceBeautyDataFactory faceBeautyDataFactory;

    @Override
    public void initComponents() {
        // Registers for EventBus and the rotate broadcast, creates both data factories with green
        // keying on and starts the orientation helper; onDestroy undoes the registrations.
        super.initComponents();
        PermissionUtil.requestPermissions(this);
        EventBusUtils.register(this);
        faceBeautyDataFactory = new FaceBeautyDataFactory(faceBeautyListener);
        bgSegGreenDataFactory = new BgSegGreenDataFactory(bgSegListener, 0);
        bgSegGreenDataFactory.setGreenEnabled(true);
        // 注册广播接收器
        registerFloatRotateReceiver();

        orientHelper = new ScreenUtils.OrientHelper();
        orientHelper.register(this, this::onOrientationChanged);
    }

    @Override
    public void initVideoPlayer() {
        // The VideoPlayHelper draws into glSurfaceView and hands each decoded frame to
        // videoDecoderListener.
        super.initVideoPlayer();
        controlView.bindDataFactory(faceBeautyDataFactory);
        videoPlayHelper = new VideoPlayHelper(videoDecoderListener, glSurfaceView, false);
    }

    FaceBeautyDataFactory.FaceBeautyListener faceBeautyListener = new FaceBeautyDataFactory.FaceBeautyListener() {
        @Override
        public void onFaceBeautyReset(int isReset) {
        }

        @Override
        public void onFaceBeautyEnabled(boolean beautyEnable) {
            // Keeps the factory, the control-view switch and primaryOptionEnabled in agreement
            // whenever the factory reports a change.
            faceBeautyDataFactory.setEnabled(beautyEnable);
            controlView.setBeautyEnable(beautyEnable);
            primaryOptionEnabled = beautyEnable;
        }
    };

    BgSegGreenDataFactory.BgSegGreenListener bgSegListener = new BgSegGreenDataFactory.BgSegGreenListener() {
        @Override
        public void onBgSegGreenBound() {
        }

        @Override
        public void onBackgroundSelected(BgSegGreenBackgroundBean bean) {
        }

        @Override
        public void onColorPickerChanged(boolean success, int index) {
        }

        @Override
        public void onSafeAreaSelected(BgSegGreenSafeAreaBean bean) {
        }
    };

    // 视频帧解码后作为绿幕背景，并保存当前帧
    private final VideoPlayHelper.VideoDecoderListener videoDecoderListener = new VideoPlayHelper.VideoDecoderListener() {
        @Override
        public void onReadVideoPixel(byte[] bytes, int width, int height) {
            // Frames arriving while renderKit.getBgSegGreen() is null are dropped, and backgroundBitmap keeps its old
            // value.
            BgSegGreen bgSegGreen = renderKit.getBgSegGreen();
            if (bgSegGreen == null) {
                return;
            }
            bgSegGreen.createBgSegment(bytes, width, height);
            backgroundBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        }

        @Override
        public void onReadImagePixel(byte[] bytes, int width, int height) {
            // Still images go through the same steps as video frames.
            BgSegGreen bgSegGreen = renderKit.getBgSegGreen();
            if (bgSegGreen == null) {
                return;
            }
            bgSegGreen.createBgSegment(bytes, width, height);
            backgroundBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        }
    };

    private PropDataFactory.PropListener propListener = new PropDataFactory.PropListener() {
        private void resetPropState() {
            aiEnabled = false;
            aiResultType = 1;
        }

        @Override
        public void onPropChanged(PropBean propBean) {
            // Acts only when featureMode is 17: clearing a prop (a null bundle path) resets the AI
            // flags through handler.post, while choosing one sets aiEnabled at once.
            if (featureMode == 17) {
                if (propBean.getBundlePath() == null) {
                    handler.post(() -> resetPropState());
                } else {
                    aiEnabled = true;
                }
            }
        }
    };
}
