/*
 * A camera screen that draws camera frames through a render kit onto a GL surface, runs an AI
 * processor on each frame and records the rendered output as numbered video segments. The renderer
 * listener runs on the GL thread and hands every UI change to runOnUiThread: onRenderBefore
 * prepares each input frame and stamps its start time, onRenderAfter feeds the output texture to
 * the recorder and to any pending photo, and onDrawFrameAfter updates AI counts and frame rate.
 * setRecording(false) starts a new segment file; setRecording(true) stops the recorder and queues
 * that segment's path in segmentPaths, which finishRecording then saves. bindListener needs
 * initView to have run, because it uses glSurfaceView and backButton.
 */
package com.faceunity.app.append;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.beauty.camera.renderer.BaseCameraRenderer;
import com.beauty.camera.utils.Logger;
import com.beauty.camera.utils.MediaTools;
import com.beauty.camera.utils.TimerClock;
import com.valrivio.library.utils.DateUtils;
import com.valrivio.library.utils.ToastUtils;
import com.faceunity.app.DemoConfig;
import com.faceunity.app.R;
import com.faceunity.app.append.media.QbVideoRecordHelper;
import com.faceunity.app.base.BaseActivity;
import com.faceunity.app.entity.FunctionConfigModel;
import com.faceunity.app.utils.FileUtils;
import com.faceunity.app.utils.MediaFilePathCreator;
import com.faceunity.core.camera.FUCamera;
import com.faceunity.core.entity.FUCameraConfig;
import com.faceunity.core.entity.FURenderFrameData;
import com.faceunity.core.entity.FURenderInputData;
import com.faceunity.core.entity.FURenderOutputData;
import com.faceunity.core.enumeration.CameraFacingEnum;
import com.faceunity.core.enumeration.FUAIProcessorEnum;
import com.faceunity.core.enumeration.FUAITypeEnum;
import com.faceunity.core.enumeration.FUTransformMatrixEnum;
import com.faceunity.core.faceunity.FUAIKit;
import com.faceunity.core.faceunity.FURenderKit;
import com.faceunity.core.listener.OnGlRendererListener;
import com.faceunity.core.media.photo.OnPhotoRecordingListener;
import com.faceunity.core.media.video.OnVideoRecordingListener;
import com.faceunity.core.renderer.CameraRenderer;
import com.faceunity.core.utils.GlUtil;
import com.faceunity.ui.dialog.ToastHelper;
import com.faceunity.ui.widget.CameraFocus;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public abstract class FaceUnityBaseActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Reads the default display's metrics afresh on each call; onTouchEvent uses widthPixels to
     * place the exposure slider's hit area at the right edge.
     */
    private DisplayMetrics getDisplayMetrics() {
        Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        return displayMetrics;
    }

    private FunctionConfigModel functionConfig;
    private TimerClock timerClock;
    private TextView timeView;
    public boolean externalFlagSet = false;

    protected FrameLayout rootFrame;
    /**
     * These flags pick the recording size in startPreview: is16x9 takes the camera size, is4x3 a
     * fixed 480x640, and otherwise the surface size is scaled by the cropToFill rule.
     */
    protected boolean cropToFill = true, is16x9 = false, is4x3 = false;
    /**
     * Number used in the segment file name. startPreview increments it before building the path,
     * so the first segment is 1. resetRecordingState and clearSegments set it back to 0, so later
     * names repeat.
     */
    protected int segmentIndex = 0;
    /**
     * Passed with every frame to recordFrame. setRecording sets it, and resetRecordingState and
     * clearSegments clear it.
     */
    private boolean recording;
    /**
     * Paths of the stopped segments, in recording order. finishRecording decides between moving
     * one file and handing several over for merging by the size of this list.
     */
    protected ArrayList<String> segmentPaths = new ArrayList<>();
    protected ImageView postureSampleView;
    protected ImageView postureOutlineView;
    protected CameraRenderer cameraRenderer;
    protected boolean primaryOptionEnabled = true, secondaryOptionEnabled = true;
    protected boolean horizontalFlip = false;
    protected boolean extraOptionEnabled;
    /**
     * Recording size set in startPreview; dispatchFrame uses it to build the crop matrix for each
     * recorded frame.
     */
    protected int previewWidth, previewHeight;
    protected QbVideoRecordHelper videoRecordHelper;
    protected FURenderKit renderKit = FURenderKit.getInstance();
    protected FUAIKit aiKit = FUAIKit.getInstance();
    /**
     * Only the value 1 changes behaviour: onRenderBefore then drops the CPU image buffer, so only
     * the texture input is rendered.
     */
    private int renderMode = 0;
    private boolean fpsEnabled = false;
    protected boolean aiEnabled = true;
    /**
     * Last count reported through onAiTypeChanged. Because it starts at 1, a first frame with one
     * face reports nothing, while a first frame with 0 faces reports 0.
     */
    protected int aiResultType = 1;
    /**
     * Volatile because the recorder callbacks write it and the GL thread reads it in
     * dispatchFrame. It is true from onPrepared until onFinish.
     */
    private volatile boolean videoRecording = false;
    private boolean resumePending = false;

    protected boolean autoSave = true;

    protected ViewStub bottomStub;
    protected View bottomView;

    /**
     * Latest duration from the recorder's onProgress, volatile for the same cross-thread reason as
     * videoRecording.
     */
    private volatile long recordedDuration = 0;

    protected ImageView backButton;

    /**
     * Returning 0 means initView inflates no bottom panel and bottomView stays null.
     */
    protected abstract int getBottomLayoutId();

    protected GLSurfaceView glSurfaceView;
    protected CameraFocus focusView;
    protected RelativeLayout customViewContainer;
    protected TextView effectDescriptionView;
    protected TextView connectionStatusView;
    protected TextView pptPageView;

    protected Handler handler;
    /**
     * Posted 2000 ms after a focus tap or slider change. Each event removes it and posts it again,
     * so the panel hides 2 s after the last interaction.
     */
    private final Runnable hideLightRunnable = () -> hideFocusView();

    public void onReady() {

    }

    /**
     * Every callback here runs on the GL thread. Results meant for views are posted with
     * runOnUiThread to the overridable hooks.
     */
    private final OnGlRendererListener rendererListener = new OnGlRendererListener() {

        private long frameStartNanos = 0L;
        private int frameCounter = 0;
        // Frame rate and average cost are reported once every 10 frames.
        private int framesPerReport = 10;
        private long lastReportNanos = 0L;
        private long totalCostNanos = 0L;
        private int frameWidth;
        private int frameHeight;

        // Example: 10 frames whose report window spans 500 ms give 10 * 1e9 / 5e8 = 20 fps, and 80
        // ms of summed cost gives an average of 8 ms per frame.
        private void updateFps() {
            if (!fpsEnabled) {
                return;
            }
            // The per-frame cost runs from the input callback onRenderBefore(), where frameStartNanos is set,
            // to the after-frame callback onDrawFrameAfter().
            totalCostNanos += System.nanoTime() - frameStartNanos;
            frameCounter++;
            if (frameCounter == framesPerReport) {
                frameCounter = 0;
                // The window is measured from the previous report, so the rate covers the full
                // loop, not just the render cost.
                double fps = framesPerReport * 1_000_000_000.0 / (System.nanoTime() - lastReportNanos);
                double costMs = (totalCostNanos / (double) framesPerReport) / 1_000_000.0;
                lastReportNanos = System.nanoTime();
                totalCostNanos = 0L;
                runOnUiThread(() -> reportFps(fps, costMs));
            }
        }

        // Frames without a texture id above 0 are skipped entirely. The recorder gets a frame only
        // after onPrepared, and a photo request is served by the first valid frame after it.
        private void dispatchFrame(FURenderOutputData outputData, float[] matrix) {
            if (outputData == null || outputData.getTexture() == null || outputData.getTexture().getTexId() <= 0) {
                return;
            }
            if (videoRecording) {
                // Computed on every recorded frame from the recording size chosen in startPreview
                // and the camera's current size, so it follows resolution changes.
                float[] mTmpMVPMatrix = GlUtil.changeMvpMatrixCrop(previewWidth, previewHeight, cameraRenderer.getFUCamera().getCameraWidth(), cameraRenderer.getFUCamera().getCameraHeight());
                videoRecordHelper.recordFrame(outputData.getTexture().getTexId(), matrix, mTmpMVPMatrix, recording);
            }
            if (pendingPhoto) {
                // Cleared before the capture call so one request yields exactly one frame.
                pendingPhoto = false;
                onCaptureFrame(outputData.getTexture().getTexId(), matrix, GlUtil.IDENTITY_MATRIX, outputData.getTexture().getWidth(), outputData.getTexture().getHeight());
            }
        }

        // Picks the count source from getAiProcessorType: hands, humans, or faces for any other
        // type. For hands, the count also goes to onGestureDetected on every frame, not only when
        // it changes.
        private void updateAiType() {
            if (!aiEnabled) {
                return;
            }
            FUAIProcessorEnum processorType = getAiProcessorType();
            int type = -1;
            if (processorType == FUAIProcessorEnum.HAND_GESTURE_PROCESSOR) {
                type = aiKit.getHandCount();
                onGestureDetected(type);
            } else if (processorType == FUAIProcessorEnum.HUMAN_PROCESSOR) {
                type = aiKit.getHumanCount();
            } else {
                type = aiKit.getFaceCount();
            }
            if (aiResultType != type) {
                aiResultType = type;
                // Captures this frame's value; the field may change again before the UI thread
                // runs the lambda.
                int finalType = aiResultType;
                runOnUiThread(() -> reportAiType(processorType, finalType));
            }
        }

        @Override
        public void onSurfaceCreated() {
            // The AI processor is loaded once the GL surface exists, before the subclass hook
            // runs.
            initAiKit();
            onRendererReady();
        }

        @Override
        public void onDrawFrameAfter() {
            updateAiType();
            updateFps();
            onAfterFrame();
        }

        @Override
        public void onRenderBefore(FURenderInputData inputData) {
            fixFrontCameraRotation(inputData);
            // Blur switching by face confidence runs only on device level above 1 and only with
            // the face processor.
            if (DemoConfig.DEVICE_LEVEL > 1) {
                FUAIProcessorEnum aiProcessorEnum = getAiProcessorType();
                if (aiProcessorEnum == FUAIProcessorEnum.FACE_PROCESSOR) {
                    updateLightMode();
                }
            }
            // Kept so reportFps can attach the latest frame size to the frame rate report.
            frameWidth = inputData.getWidth();
            frameHeight = inputData.getHeight();
            frameStartNanos = System.nanoTime();

            if (renderMode == 1) {
                inputData.setImageBuffer(null);
            }
            // Runs last, so the output matrix is set after the other per-frame adjustments.
            applyCameraTransform(inputData);
        }


        private void reportFps(double fps, double costMs) {
            onVideoStats(frameWidth, frameHeight, fps, costMs);
        }

        private void reportSize(int width, int height) {
            onPreviewSizeChanged(width, height);
        }

        private void reportAiType(FUAIProcessorEnum processorEnum, int type) {
            onAiTypeChanged(processorEnum, type);
        }

        @Override
        public void onSurfaceChanged(final int width, final int height) {
            runOnUiThread(() -> reportSize(width, height));
        }

        @Override
        public void onRenderAfter(@NonNull FURenderOutputData outputData, @NotNull FURenderFrameData frameData) {
            dispatchFrame(outputData, frameData.getTexMatrix());
        }

        @Override
        public void onSurfaceDestroy() {
            // The render kit is released on the GL thread when the surface goes away.
            renderKit.release();
        }
    };


    protected void pauseRenderer() {
        cameraRenderer.onPause();
    }

    protected void resumeRenderer() {
        cameraRenderer.onResume();
    }

    protected void onAfterFrame() {

    }

    private OnVideoRecordingListener videoRecordingListener = new OnVideoRecordingListener() {

        @Override
        public void onPrepared() {
            videoRecording = true;
        }

        @Override
        public void onProgress(Long currentDuration) {
            recordedDuration = currentDuration;
        }

        @Override
        public void onFinish(File filePath) {
            videoRecording = false;
        }
    };

    /**
     * Resets the index and stops the timer first, then creates a media file with a timestamped
     * display name through MediaFilePathCreator. With no segments, neither branch runs.
     */
    public void finishRecording() {
        resetRecordingState();
        ContentValues values = new ContentValues();
        String displayName = "TiCiBao_" + DateUtils.getCurrentTime("yyyyMMdd_HHmmss") + ".mp4";
        values.put(MediaStore.Video.Media.DISPLAY_NAME, displayName);
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        values.put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES);
        try {
            MediaFilePathCreator mediaFilePathCreator = new MediaFilePathCreator(this);
            File file = mediaFilePathCreator.createMediaFile(displayName);
            // A single segment is moved directly; several segments have to be merged
            if (segmentPaths.size() == 1) {
                String path = segmentPaths.get(0);
                // renameTo reports failure only by returning false. Throwing an IOException with
                // the segment path sends the failure to the catch, which shows a toast.
                if (!new File(path).renameTo(file)) {
                    throw new IOException(path);
                }
                onVideoSaved(file);
                // Cleared only after a successful move, so a failed move keeps the segment listed.
                segmentPaths.clear();
            } else if (segmentPaths.size() > 1) {
                // With several segments, the list is left intact for the subclass to merge into
                // the new file.
                onSegmentsSaved(file);
            }
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.show("创建文件失败：" + e.getMessage());
        }
    }

    /**
     * Example: with segmentIndex 2 this gives "<Downloads>/TiCiBao_2.mp4". The same index always
     * maps to the same path.
     */
    private String getRecordingPath() {
        return getDownloadDirectory() + "/TiCiBao_" + segmentIndex + ".mp4";
    }


    /**
     * On Android Q and later it uses the public Downloads directory; earlier versions append
     * "/Download" to the external storage root.
     */
    public String getDownloadDirectory() {
        String path = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            path = file.getPath();
        } else {
            File file = Environment.getExternalStorageDirectory();
            path = file.getPath() + "/Download";
        }
        return path;
    }

    /**
     * Set on the UI thread by requestPhoto and consumed on the GL thread by the next frame that
     * has a valid texture.
     */
    private volatile Boolean pendingPhoto = false;

    public void requestPhoto() {
        pendingPhoto = true;
    }



    /**
     * Called on the GL thread with the output texture and its size. The default does nothing, so
     * subclasses decide how a frame is captured.
     */
    public void onCaptureFrame(int texture, float[] matrix, float[] expMatrix, int width, int height) {
    }

    private final OnPhotoRecordingListener photoRecordingListener = this::onPhotoTaken;

    protected void onPhotoTaken(final Bitmap bitmap) {
        // The bitmap is written on a new thread to keep disk work off the UI thread; only the
        // toast is posted back.
        new Thread(() -> saveBitmap(bitmap)).start();
    }

    private void saveBitmap(Bitmap bitmap) {
        String path = FileUtils.saveBitmap(this, bitmap);
        // A null path means the save failed, so no success toast is shown.
        if (path == null) {
            return;
        }
        runOnUiThread(() -> showSaveSuccessToast());
    }

    private void showSaveSuccessToast() {
        ToastHelper.showToast(this, R.string.save_photo_success);
    }


    /**
     * Set on every frame, so a change to horizontalFlip takes effect on the next frame.
     */
    protected void applyCameraTransform(FURenderInputData inputData) {
        if (horizontalFlip) {
            inputData.getRenderConfig().setOutputMatrix(FUTransformMatrixEnum.CCROT0_FLIPHORIZONTAL);
        } else {
            inputData.getRenderConfig().setOutputMatrix(FUTransformMatrixEnum.CCROT0);
        }
    }

    protected void onSceneChanged(int sceneType, int handleType) {

    }

    /**
     * Loads only the face processor bundle; a subclass that returns another type from
     * getAiProcessorType needs to load that processor too.
     */
    protected void initAiKit() {
        aiKit.loadAIProcessor(DemoConfig.BUNDLE_AI_FACE, FUAITypeEnum.FUAITYPE_FACEPROCESSOR);
        aiKit.setDeviceLevel(DemoConfig.DEVICE_LEVEL);
    }


    @Override
    public void onDestroy() {
        // The renderer and timer are shut down before the base class tears down the activity.
        if (cameraRenderer != null) {
            cameraRenderer.onDestroy();
        }
        if (timerClock != null) {
            timerClock.stop();
        }
        super.onDestroy();
    }

    /**
     * An existing clock is resumed, as after setRecording(true) paused it. Otherwise the time view
     * is shown, reset to 00:00:00 and driven by a new clock.
     */
    private void startTimer() {
        if (timerClock != null) {
            timerClock.resume();
        } else {
            timeView.setVisibility(View.VISIBLE);
            timeView.setText("00:00:00");
            timerClock = new TimerClock();
            timerClock.start(new TimerClock.CountDownTimerCallBack() {
                @Override
                public void onTick(long l, String dateString) {
                    String timeStr = MediaTools.formatDuration(l);
                    // Ticks can arrive while the activity is finishing, so the view is updated
                    // only while it is still live.
                    if (!isFinishing() && timeView != null) {
                        timeView.setText(timeStr);
                    }
                }
            });
        }
    }

    /**
     * Clearing the clock makes the next startTimer create a fresh one from 00:00:00 instead of
     * resuming.
     */
    protected void stopTimer() {
        if (timerClock != null) {
            timerClock.stop();
            timeView.setVisibility(View.GONE);
            timerClock = null;
        }
    }

    /**
     * For the front camera on the single device model matched by DemoConfig.DEVICE_NAME, both the
     * texture input and the buffer input are rotated 90 degrees and flipped vertically.
     */
    private void fixFrontCameraRotation(FURenderInputData inputData) {
        if (DemoConfig.DEVICE_NAME.equals("Nexus 6P") && inputData.getRenderConfig().getCameraFacing() == CameraFacingEnum.CAMERA_FRONT) {
            inputData.getRenderConfig().setInputTextureMatrix(FUTransformMatrixEnum.CCROT90_FLIPVERTICAL);
            inputData.getRenderConfig().setInputBufferMatrix(FUTransformMatrixEnum.CCROT90_FLIPVERTICAL);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_face_beauty_main;
    }

    protected void showFocusView() {
        findViewById(R.id.lyt_photograph_light).setVisibility(View.VISIBLE);
    }

    private void hideFocusView() {
        // Laying the indicator out at zero size removes the focus ring from view.
        focusView.layout(0, 0, 0, 0);
        findViewById(R.id.lyt_photograph_light).setVisibility(View.INVISIBLE);
    }

    // Switches the beauty mode depending on the face detection confidence
    private void updateLightMode() {
        // Example: a confidence of 0.97 for face 0 selects blur type 3 with mask, and 0.6 selects
        // type 2 without. The current-type checks avoid resetting the same value on every frame.
        if (aiKit.getFaceConfidence(0) >= 0.95) {
            if (renderKit != null &&  renderKit.getFaceBeauty() != null && renderKit.getFaceBeauty().getBlurType() != 3 ) {
                renderKit.getFaceBeauty().setBlurType(3);
                renderKit.getFaceBeauty().setEnableBlurUseMask(true);
            }
        } else if (renderKit != null &&  renderKit.getFaceBeauty() != null && renderKit.getFaceBeauty().getBlurType() != 2) {
            renderKit.getFaceBeauty().setBlurType(2);
            renderKit.getFaceBeauty().setEnableBlurUseMask(false);
        }
    }

    public boolean isRecording() {
        return recording;
    }

    protected abstract void onVideoSaved(File file);

    protected abstract void onSegmentsSaved(File oriFile);

    protected abstract int getFunctionId();


    protected void onVideoStats(int width, int height, double fps, double costMs) {
    }

    protected void onPreviewSizeChanged(int previewWidth, int previewHeight) {
    }

    protected void onRendererReady() {
    }

    protected void onAiTypeChanged(FUAIProcessorEnum processorEnum, int type) {
    }

    protected void onGestureDetected(int gestureType) {

    }

    @Override
    public void bindListener() {
        // The renderer is created first because it needs glSurfaceView, which initView has already
        // looked up.
        createRenderer();
        SeekBar seekBar = findViewById(R.id.seek_photograph_light);
        seekBar.setOnSeekBarChangeListener(lightSeekListener);
        backButton.setOnClickListener(this);
    }

    @Override
    public void initData() {
        autoSave = shouldAutoSave();
        // The Handler binds to the calling thread's looper and runs hideLightRunnable and the
        // segment cleanup.
        handler = new Handler();
        videoRecordHelper = new QbVideoRecordHelper(this, videoRecordingListener);
        // The function config is looked up by the subclass's function id; onTouchEvent reads its
        // allowLottie flag.
        functionConfig = FunctionConfigModel.configMap.get(getFunctionId());
    }

    @Override
    public void initView() {
        timeView = findViewById(R.id.tvTime);
        postureOutlineView = findViewById(R.id.ivPostureOutLine);
        postureSampleView = findViewById(R.id.ivPostureSample);
        bottomStub = findViewById(R.id.stub_bottom);
        // Giving the inflated view the stub's own id keeps findViewById(R.id.stub_bottom) working
        // after inflation.
        bottomStub.setInflatedId(R.id.stub_bottom);
        if (getBottomLayoutId() != 0) {
            bottomStub.setLayoutResource(getBottomLayoutId());
            bottomView = bottomStub.inflate();
        }
        rootFrame = findViewById(R.id.fyt_root);
        backButton = findViewById(R.id.iv_back);
        customViewContainer = findViewById(R.id.cyt_custom_view);
        glSurfaceView = findViewById(R.id.gl_surface);
        focusView = findViewById(R.id.focus);
        effectDescriptionView = findViewById(R.id.tv_effect_description);
        connectionStatusView = findViewById(R.id.tv_connection_status);
        pptPageView = findViewById(R.id.tv_ppt_page);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }

    protected boolean shouldAutoSave() {
        return true;
    }

    protected void createRenderer() {
        // The listener passed here receives every GL callback above.
        cameraRenderer = new CameraRenderer(glSurfaceView, createCameraConfig(), rendererListener);
    }

    protected FUCameraConfig createCameraConfig() {
        FUCameraConfig config = new FUCameraConfig();
        // Requested camera size; recording sizes for is16x9 are read back from the camera, not
        // from these values.
        config.setCameraWidth(1920);
        config.setCameraHeight(1080);
        return config;
    }

    protected FUAIProcessorEnum getAiProcessorType() {
        return FUAIProcessorEnum.FACE_PROCESSOR;
    }

    @Override
    public void onPause() {
        super.onPause();
        // A pending flag stops the recorder before the renderer pauses.
        if (resumePending) {
            resumePending = false;
            showRecordingButton();
        }
        pauseRenderer();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeRenderer();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returns true when there is no renderer or when super consumes the event. Otherwise only
        // a single-finger ACTION_DOWN is handled.
        if (null != cameraRenderer && !super.onTouchEvent(event)) {
            if (!functionConfig.allowLottie) {
                return false;
            }
            if (event.getPointerCount() == 1 && event.getAction() == MotionEvent.ACTION_DOWN) {
                FUCamera camera = cameraRenderer.getFUCamera();
                showFocusView();
                // Exposure compensation is mapped to slider units by multiplying by 100, so 0.5
                // becomes 50; a missing camera gives 0.
                int progress = (int) ((camera == null ? 0 : camera.getExposureCompensation()) * 100);
                SeekBar seekBar = findViewById(R.id.seek_photograph_light);
                seekBar.setProgress(progress);
                float x = event.getRawX();
                float y = event.getRawY();
                int checkLytWidth = getResources().getDimensionPixelSize(R.dimen.x150);
                int displayWidth = getDisplayMetrics().widthPixels;
                int lightLayoutHeight = getResources().getDimensionPixelSize(R.dimen.x280);
                int touchPadding = getResources().getDimensionPixelSize(R.dimen.x44);
                int seekBarTouchWidth = getResources().getDimensionPixelSize(R.dimen.x460);
                // The slider hit area covers the rightmost x150 pixels of the display, between
                // (x280 - x44) and (x280 + x460 + x44) vertically. Touches there go to the slider,
                // not to focus.
                boolean isTouchInSeekBar = x > displayWidth - checkLytWidth && y > lightLayoutHeight - touchPadding && y < lightLayoutHeight + seekBarTouchWidth + touchPadding;
                if (isTouchInSeekBar) {
                    return false;
                }
                if (camera != null) {
                    camera.handleFocus(glSurfaceView.getWidth(), glSurfaceView.getHeight(), x, y, checkLytWidth);
                }
                focusView.showFocusAt(x, y);
                handler.removeCallbacks(hideLightRunnable);
                // The light panel hides 2 s after the tap unless another event resets the timer.
                handler.postDelayed(hideLightRunnable, 2000L);
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Where the bottom panel's record button sits: its margin and its size in pixels
     * (FaceBeautyBgSecActivity gives x156 and x166). This screen has no record button of its own
     * (each panel lays out its own), so there is nothing here to move.
     */
    protected void setRecordButtonLayout(int margin, int size) {
    }

    /**
     * Shows the back button and stops the recorder; videoRecording stays true until the recorder's
     * onFinish arrives.
     */
    protected void showRecordingButton() {
        backButton.setVisibility(View.VISIBLE);
        videoRecordHelper.stopRecording();
    }

    protected void setRecording(boolean recording) {
        this.recording = recording;
        if (recording) {
            showRecordingButton();
            if (timerClock != null) {
                timerClock.pause();
            }
            // segmentIndex is unchanged since the last startPreview, so this is the path of the
            // segment just stopped.
            segmentPaths.add(getRecordingPath());
        } else {
            startPreview();
        }
    }

    /**
     * Hides the back button, empties the advertising container, moves to the next segment number
     * and picks a recording size before starting the recorder and timer.
     */
    protected void startPreview() {
        backButton.setVisibility(View.GONE);
        LinearLayout llAdvertise = (LinearLayout) findViewById(R.id.llAdvertise);
        if (llAdvertise.getChildCount() != 0) {
            llAdvertise.removeAllViews();
        }
        segmentIndex++;
        String outputFilePath = getRecordingPath();
        int maxWidth = glSurfaceView.getWidth();
        int maxHeight = glSurfaceView.getHeight();
        if (is16x9) {
            Logger.log("is16_9");
            previewWidth = cameraRenderer.getFUCamera().getCameraWidth();
            previewHeight = cameraRenderer.getFUCamera().getCameraHeight();
        } else if (is4x3) {
            Logger.log("is4_3");
            previewWidth = 480;
            previewHeight = 640;
        } else {
            Logger.log("crop");
            previewWidth = maxWidth;
            previewHeight = maxHeight;
            // Large surfaces are scaled down for recording
            if (cropToFill) {
                // When the surface is taller than 1920, the height is capped at
                // BaseCameraRenderer.MAX_RECORD_HEIGHT and the width follows from the surface aspect ratio.
                if (maxHeight > 1920) {
                    previewHeight = BaseCameraRenderer.MAX_RECORD_HEIGHT;
                    // Example: a 1080x2340 surface gives ratio 2.1667 and a width of
                    // MAX_RECORD_HEIGHT * 1080 / 2340.
                    float ratio = maxHeight * 1.0f / maxWidth;
                    previewWidth = (int) (previewHeight / ratio);
                } else {
                    previewWidth = maxWidth;
                    previewHeight = maxHeight;
                }
            } else {
                if (maxWidth > 1080) {
                    // Example: a 1440x2560 surface becomes 1024x1820, since 1440 / 1.40625 = 1024
                    // and 2560 / 1.40625 rounds down to 1820.
                    previewWidth = (int) (maxWidth / 1.40625f);
                    previewHeight = (int) (maxHeight / 1.40625f);
                } else {
                    previewWidth = maxWidth;
                    previewHeight = maxHeight;
                }
            }
        }
        // autoSave comes from shouldAutoSave in initData.
        startVideoRecord(previewWidth, previewHeight, outputFilePath, autoSave);
        startTimer();
    }

    protected void startVideoRecord(int previewWidth, int previewHeight, String outputFilePath, boolean isAutoSave) {
        videoRecordHelper.startRecording(glSurfaceView, previewWidth, previewHeight, outputFilePath, isAutoSave);
    }

    /**
     * Leaves segmentPaths untouched, so finishRecording can still read them after calling this.
     */
    protected void resetRecordingState() {
        recording = false;
        segmentIndex = 0;
        stopTimer();
    }

    protected void clearSegments() {
        showRecordingButton();
        stopTimer();
        segmentIndex = 0;
        // File deletion and clearing of the list run 200 ms later on the handler, so until then
        // segmentPaths still holds the old paths.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                for (String path : segmentPaths) {
                    com.valrivio.library.io.FileUtils.delete(path);
                }
                segmentPaths.clear();
            }
        }, 200);
        recording = false;
    }

    protected void applyCameraParams(int cameraWidth, int cameraHeight, boolean largeSize) {
        // Does nothing before the renderer is created.
        if (cameraRenderer != null) {
            cameraRenderer.getFUCamera().changeResolution(cameraWidth, cameraHeight, largeSize);
        }
    }

    private final SeekBar.OnSeekBarChangeListener lightSeekListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (cameraRenderer == null) {
                return;
            }
            FUCamera camera = cameraRenderer.getFUCamera();
            if (camera != null) {
                // Slider progress is divided by 100, so progress 75 sets compensation 0.75, the
                // inverse of the mapping in onTouchEvent.
                camera.setExposureCompensation(progress / 100.0f);
            }
            handler.removeCallbacks(hideLightRunnable);
            handler.postDelayed(hideLightRunnable, 2000L);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    };
}
