/*
 * Runs a camera screen that keys out a green, white or blue backdrop and fills it with a video: a
 * downloaded or picked virtual background, or a PPT course video chosen page by page.
 * bindControlCallbacks wires the control view's buttons to the renderer, to the beauty and
 * green-screen data factories and to the recording hooks. playVirtualBg and playCourseVideo start
 * VideoPlayHelper, whose decoder listener hands each frame to BgSegGreen. A finished recording
 * passes from onSegmentsSaved through mergeSegments, then an optional FFmpeg rotation in
 * onVideoSaved, then an optional denoise pass in saveRecordedVideo, and ends in
 * CompleteRecordDialog, with a microphone volume check along the way. currentVideoPath is shared
 * state that onResume, the event bus and activity results use to restart the background after it
 * was stopped.
 */
package com.app.remind.words.ai;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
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
import com.app.remind.words.ui.activity.CommonWebActivity;
import com.app.remind.words.ui.activity.VirtualTakeBgActivity;
import com.app.remind.words.util.GreenBgPPTCourseHelper;
import com.app.remind.words.util.PPTUtils;
import com.beauty.camera.renderer.BaseCameraRenderer;
import com.beauty.camera.utils.AWMp4ParserHelper;
import com.beauty.camera.utils.MergeVideoCallBack;
import com.beauty.camera.utils.PermissionUtil;
import com.beauty.camera.utils.ToastUtil;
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
import com.faceunity.ui.entity.BgSegGreenBackgroundBean;
import com.faceunity.ui.entity.BgSegGreenSafeAreaBean;
import com.faceunity.ui.entity.PropBean;
import com.tortevan.chroma.camera.Camera2Helper;
import com.tortevan.chroma.functions.ChromaManager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeoutException;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Much of the behaviour sits in callbacks and overridable hooks: startVideoRecord,
 * onRecordFinished, isStandardRecordMode and onFloatRotate are minimal or empty here, and the
 * protected fields give an override the same control view, factories and adapters.
 */
public class FaceBeautyBgSecProActivity extends FaceUnityBaseActivity {
    private static final String TAG = FaceBeautyBgSecProActivity.class.getSimpleName();
    /**
     * Adapter for the PPT background list, built lazily in initPptBgList; loadPptList binds its
     * result into it, so the adapter has to exist before that request returns.
     */
    protected PPTBgAdapter mPPTBgAdapter;
    /**
     * The PPT item last tapped; set in the PPT list click handler and reset to null when a virtual
     * background item is tapped.
     */
    protected PersonalLiveWidgetPage.DataBean mPPTBgSelected;
    /**
     * Null until a PPT item is tapped; the page-turn paths in the control callbacks and in
     * onEventBus check for null first, and tapping a virtual background drops it again.
     */
    protected GreenBgPPTCourseHelper mGreenBgPPTCourseHelper;
    /**
     * True until the first page of a PPT session is shown; while true, onPptSelected reveals the
     * page buttons and then clears it.
     */
    private boolean mIsFirstPPTSelect = true;
    /**
     * EventBundle actions that onEventBus maps to prevPage and nextPage on the PPT helper.
     */
    public static final String ACTION_LAST_PAGE = "actionLastPage";
    public static final String ACTION_NEXT_PAGE = "actionNextPage";
    /**
     * Returned by getFunctionId; propListener acts only while it equals 17, and within this class
     * it is only ever set to 3.
     */
    private int mFunctionId = 3;
    /**
     * Built in initComponents around faceBeautyListener and bound to the renderer in initAiKit;
     * the beauty toggle and the control view both drive it.
     */
    protected FaceBeautyDataFactory faceBeautyDataFactory;
    /**
     * Built in initComponents with green keying off; playVirtualBg and playCourseVideo switch
     * keying on, and onVirtualBgReset switches it off again.
     */
    protected BgSegGreenDataFactory bgSegGreenDataFactory;

    /**
     * The bottom panel cast from bottomView in initView; every callback in bindControlCallbacks
     * and the list setups go through it, so nothing here may use it before initView has run.
     */
    protected FaceBeautyGreenBgProControlView mControlView;

    protected static final String EXTRA_VIRTUAL_BG_PATH = "extraVirtualBgPath";
    // 创建并用于发送广播的方法
    public static void sendOrientBroadcast(Context context, int orient) {
        // Sent through LocalBroadcastManager, so it reaches only receivers inside this process,
        // such as the one registerFloatRotateReceiver installs, which hands the intent with the
        // angle under EXTRA_ORIENT to onFloatRotate.
        Intent intent = new Intent(ACTION_FLOAT_ROTATE);
        intent.putExtra(EXTRA_ORIENT, orient);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
    /**
     * Action and extra key shared by sendOrientBroadcast and the IntentFilter in
     * registerFloatRotateReceiver; both sides must use these same constants.
     */
    public static final String ACTION_FLOAT_ROTATE = "actionFloatRotate";
    public static final String EXTRA_ORIENT = "extraOrient";
    /**
     * EventBundle actions handled in onEventBus: start replays currentVideoPath, pause stops the
     * background player and stop releases it.
     */
    public static final String ACTION_FACE_START = "actionFaceStart";
    public static final String ACTION_FACE_PAUSE = "actionFacePause";
    public static final String ACTION_FACE_STOP = "actionFaceStop";
    /**
     * Static, so every instance shares it; onResume rebinds the face beauty factory to the control
     * view while it is true and then clears it.
     */
    public static boolean needReloadProp = false;
    /**
     * Started in initComponents and stopped in onDestroy; its listener keeps orientation current
     * for the save paths.
     */
    protected ScreenUtils.OrientHelper orientHelper;
    protected int orientation; // 手机旋转实际角度,横屏可能是90或者270
    public static final int DEFAULT_REQUEST_CODE = 111;

    /**
     * Registers one callback object on the control view that maps each button to renderer, data
     * factory or recording calls; initView calls it right after mControlView is assigned.
     */
    protected void bindControlCallbacks() {
        mControlView.addControllViewCallBack(new FaceBeautyGreenBgProControlView.OnControllViewCallBack() {
            @Override
            public void onKeyColorWhite() {
                // Key colour as an RGB triple in the 0–255 range: white here, pure green in onKeyColorGreen(),
                // pure blue in onKeyColorBlue().
                bgSegGreenDataFactory.setKeyColor(new double[]{255f, 255f, 255f});
            }

            @Override
            public void onKeyColorGreen() {
                bgSegGreenDataFactory.setKeyColor(new double[]{0, 255f, 0});
            }

            @Override
            public void onKeyColorBlue() {
                bgSegGreenDataFactory.setKeyColor(new double[]{0, 0, 255f});
            }

            @Override
            public void startRecording() {
                // Acts as a toggle: while isRecording() is true a tap only calls
                // setRecording(false); otherwise the control view switches to its recording look
                // before startVideoRecord runs.
                if (FaceBeautyBgSecProActivity.this.isRecording()){
                    FaceBeautyBgSecProActivity.this.setRecording(false);
                }else {
                    mControlView.showRecordingState();
                    FaceBeautyBgSecProActivity.this.startVideoRecord();
                }

            }

            @Override
            public void onRecordingPause() {
                // Passes true to setRecording, the opposite of the value startRecording passes for
                // a tap made while recording.
                setRecording(true);
            }

            @Override
            public void onRecordingSave() {
                // The order is finishRecording first, then the onRecordFinished hook, which does
                // nothing in this class.
                finishRecording();
                onRecordFinished();
            }

            @Override
            public void onBackClick() {
                // Going back discards the recorded segments through clearSegments.
                clearSegments();
            }

            @Override
            public void onMirrorToggle() {
                // The secondaryOptionEnabled flag and the renderer's mirror are flipped together,
                // so they stay in step only while every mirror change goes through this callback.
                secondaryOptionEnabled = !secondaryOptionEnabled;
                cameraRenderer.toggleMirror();
            }

            @Override
            public void onHorizontalFlip() { // 水平翻转图片
                // Mirrors the posture outline image, not the camera picture; see flipPreviewImage.
                FaceBeautyBgSecProActivity.this.flipPreviewImage();
            }

            @Override
            public void onTopBarCameraSwitch() { // 切换前后摄像头
                cameraRenderer.switchCamera();
            }
            @Override
            public void onOriginalCameraToggle() { // 美颜开关
                // primaryOptionEnabled tracks the beauty switch and its new value goes straight to
                // the face beauty factory; faceBeautyListener.onFaceBeautyEnabled writes the same
                // flag from the factory's side.
                primaryOptionEnabled = !primaryOptionEnabled;
                faceBeautyDataFactory.setEnabled(primaryOptionEnabled);
            }

            @Override
            public void onScaleChanged(int ratioType) { // 比例选择
                FaceBeautyBgSecProActivity.this.applyPreviewRatio(ratioType);
            }

            @Override
            public void onResolutionChanged(int resolutionType) { // 分辨率选择
                // setResolution handles types 0 to 2; any other value changes nothing.
                FaceBeautyBgSecProActivity.this.setResolution(resolutionType);
            }

            @Override
            public void onDenoiseToggle() { // 降噪开关

                // Only the flag changes here; it is read when a recording is saved, where
                // onVideoSaved and onSegmentsSaved pass it to saveRecordedVideo.
                denoiseEnabled = !denoiseEnabled;
                if (denoiseEnabled) {
                    ToastUtils.showShort("音频降噪已开启");
                } else {
                    ToastUtils.showShort("音频降噪已关闭");
                }
            }

            @Override
            public void onVirtualBgImport() { // 从相册选择视频
                // externalFlagSet is cleared before leaving for the gallery and set again in
                // onActivityResult once a video is played.
                FaceBeautyBgSecProActivity.this.externalFlagSet = false;
                FaceBeautyBgSecProActivity.this.pickVideoFromGallery();
            }

            // No action is bound to this button on this screen.
            @Override
            public void onExtraAction() {
            }

            @Override
            public void onVirtualBgTabOpen() { // 打开虚拟背景面板
                // initVirtualBgList builds the list only when there is no adapter or an empty one,
                // so reopening the tab keeps the items already loaded.
                FaceBeautyBgSecProActivity.this.initVirtualBgList();
            }

            @Override
            public void onPptTabOpen() { // 打开PPT背景面板
                FaceBeautyBgSecProActivity.this.initPptBgList();
            }

            @Override
            public void onPptNextPage() { // 下一页PPT
                // No helper exists until a PPT item has been tapped, so the page buttons do
                // nothing before that.
                if (mGreenBgPPTCourseHelper != null) {
                    mGreenBgPPTCourseHelper.nextPage(false);
                }
            }

            @Override
            public void onPptPrevPage() { // 上一页PPT
                if (mGreenBgPPTCourseHelper != null) {
                    mGreenBgPPTCourseHelper.prevPage(false);
                }
            }

            @Override
            public void onVirtualBgTake() { // 跳转到虚拟拍背景
                FaceBeautyBgSecProActivity.this.openVirtualTakeBg();
            }

            @Override
            public void onVirtualBgReset() { // 关闭播放虚拟背景和PPT
                // Clearing currentVideoPath keeps onResume and ACTION_FACE_START from replaying
                // the closed background, and resetting mIsFirstPPTSelect makes the next PPT pick
                // show the page buttons again.
                mIsFirstPPTSelect = true;
                currentVideoPath = "";
                // Unqualified onKeyColorGreen() resolves to this callback's own onKeyColorGreen(), not to anything on the
                // activity, so closing the background also resets the key colour to pure green.
                onKeyColorGreen();
                // Stops decoding, removes the background segment from BgSegGreen if the renderer
                // has one, then turns keying off; the list selection is cleared last.
                videoPlayHelper.stop();
                BgSegGreen bgSegGreen = renderKit.getBgSegGreen();
                if (bgSegGreen != null) {
                    bgSegGreen.removeBgSegment();
                }
                bgSegGreenDataFactory.setGreenEnabled(false);
                if (virtualBgAdapter!=null){
                    virtualBgAdapter.setSelectItemPos(-1);
                }
            }

            @Override
            public void onPostureClose() { // 关闭姿势面板
                // clearPosture empties both posture image views and drops the selected posture.
                clearPosture();
            }

            @Override
            public void onPostureOpen() {
                // 打开姿势面板
                FaceBeautyBgSecProActivity.this.initPostureList();

            }

            @Override
            public void onPptModify() { // 修改PPT
                // 跳转到PPT文件选择界面
                FilePickerUtil.pickPpt(FaceBeautyBgSecProActivity.this);
            }

            @Override
            public void switchCamera() {
                cameraRenderer.switchCamera();
            }
        });
    }
    /** Starts recording a segment; the AI recording first counts down. */
    protected void startVideoRecord() {
        startPreview();
    }

    /** Called once a recording is finished. */
    protected void onRecordFinished() {
    }

    /** Whether the screen records the plain way (the AI recording does not). */
    protected boolean isStandardRecordMode() {
        // Returns true in this class; an override returning false marks the other recording mode.
        return true;
    }

    /**
     * Mirrors whatever bitmap the posture outline view shows and puts the mirrored copy back, so
     * two calls restore the first orientation; when BitmapHelper returns null nothing happens.
     */
    protected void flipPreviewImage() {
        Bitmap currentImage = BitmapHelper.getBitmap(postureOutlineView);
        if (currentImage != null) {
            postureOutlineView.setImageBitmap(mirrorBitmap(currentImage));
        }
    }

    @Override
    protected void onVideoSaved(File file) {
        // orientation comes from the listener set up in initComponents. A phone angle of 90
        // becomes a rotation of 270 and 270 becomes 90; any other non-zero angle, such as 180, is
        // passed on unchanged.
        int rotate = orientation;
        if (rotate != 0) {
            if (rotate == 270) {
                rotate = 90;
            } else if (rotate == 90) {
                rotate = 270;
            }
            try {
                // The rotated copy gets a new timestamped name in the save directory; the
                // unrotated input is deleted only after FFmpeg reports success.
                String outputPath = FileUtils.getSaveDir() + "/PromptApp_r_" + DateUtils.getCurrentTime("yyyyMMdd_HHmmss") + ".mp4";
                // onSegmentsSaved runs this method on a new thread when orientation is non-zero,
                // so the listener's UI work is posted with runOnUiThread rather than done in
                // place.
                FFmpegCommand.runCmdSync(FFmpegUtils.rotateVideo(file.getPath(), outputPath, rotate), new OnEditorProgressListener() {
                    @Override
                    public void onSuccess() {
                        File videoFile = new File(outputPath);
                        FaceBeautyBgSecProActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The source is deleted before the isFinishing check, so it is
                                // removed even when the activity is closing, and the rotated file
                                // then gets no media scan or dialog.
                                file.delete();
                                if (isFinishing()) {
                                    return;
                                }
                                // The rotated file is saved with true as the last argument, while
                                // the unrotated branch below passes false.
                                saveRecordedVideo(videoFile, FaceBeautyBgSecProActivity.this.denoiseEnabled, true);
                            }
                        });
                    }

                    // On failure a log line is written and the unrotated file is saved as
                    // recorded.
                    @Override
                    public void onFailure() {
                        Logger.debug("onFailure Degree=" + (int) com.app.remind.words.floats.myFloat.Float.getInstance().getRotateDegree());
                        saveUnrotatedVideo(file);
                    }

                    @Override
                    public void onProgress(float v) {
                    }

                    @Override
                    public void onCancel() {

                    }
                });

            } catch (InterruptedException | IOException | TimeoutException e) {
                // Interruption, I/O errors and time-outs from the synchronous run all fall back to
                // saving the unrotated file.
                e.printStackTrace();
                saveUnrotatedVideo(file);
            }
        } else {
            // With orientation 0 no FFmpeg pass runs and the recorded file is saved directly, with
            // false as the last argument.
            saveRecordedVideo(file, this.denoiseEnabled, false);
        }
    }

    /**
     * Saves the file as recorded from whatever thread reports the failure, by hopping to the UI
     * thread and skipping the save when the activity is finishing.
     */
    private void saveUnrotatedVideo(final File file) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isFinishing()) {
                    return;
                }
                saveRecordedVideo(file, denoiseEnabled, true);
            }
        });
    }
    /**
     * Runs FFmpeg's volumedetect filter over the saved video, with video copied and output
     * discarded, then reads the measured mean volume back from the device log. Below -30 dB the
     * microphone panel replaces any earlier one in llAdvertise and is shown. It is always given the
     * video as recorded, never the denoised copy.
     */
    private void checkMicVolume(File file) {
        // 用 volumedetect 检测平均音量，结果从 logcat 输出中读取
        FFmpegCommand.executeWithDuration(("ffmpeg -i " + file.getAbsolutePath() + " -filter_complex volumedetect -c:v copy -f null /dev/null").split(" "), 0, new OnEditorProgressListener() {
            @Override
            public void onSuccess() {
                try {
                    // The activity may have closed while FFmpeg ran; in that case nothing is read
                    // or shown.
                    if (isFinishing()) {
                        return;
                    }
                    // The last (newest) mean_volume: line in the log is used. Example: a line
                    // ending in "mean_volume: -35.2 dB" yields " -35.2 dB", which the next step
                    // trims to "-35.2".
                    String targetResult = FaceBeautyBgSecActivity.lastMeanVolume();
                    // An empty result means no mean volume was found, which is only logged.
                    if (EmptyUtils.isNotEmpty(targetResult)) {
                        Logger.debug("当前音量：" + targetResult);
                        String targetResultString = targetResult.replace(" dB", "").trim();
                        // The comparison runs only if StringUtils.isNumeric accepts the trimmed
                        // text; for example -42.0 is below -30.0 and shows the panel, while -18.5
                        // does not.
                        if (((StringUtils.isNumeric(targetResultString)) && (Double.parseDouble(targetResultString) < -30.0))) {
                            if (isFinishing()) {
                                return;
                            }
                            // The FFmpeg callback is not assumed to run on the UI thread, so the
                            // view work is posted.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Logger.debug("音量过小 ");
                                    LinearLayout llAdvertise = findViewById(R.id.llAdvertise);
                                    View inflate = LayoutInflater.from(llAdvertise.getContext()).inflate(R.layout.layout_microphone_buy, llAdvertise, false);
                                    // Clearing llAdvertise first keeps a single microphone panel
                                    // in it even when several recordings trigger this check.
                                    llAdvertise.removeAllViews();
                                    llAdvertise.addView(inflate);
                                    llAdvertise.setVisibility(View.VISIBLE);
                                    // Both buttons hide the panel; only tvBuyNow also opens a
                                    // fixed page in CommonWebActivity.
                                    inflate.findViewById(R.id.tvNotNeed).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            llAdvertise.setVisibility(View.GONE);
                                        }
                                    });
                                    inflate.findViewById(R.id.tvBuyNow).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            llAdvertise.setVisibility(View.GONE);
                                            CommonWebActivity.startWithUrl(v.getContext(), "https://shop.example/productDetail?product_id=119");
                                        }
                                    });
                                }
                            });
                        }
                    } else {
                        Logger.debug("targetResult null");
                    }
                } catch (Exception e) {
                    // Any failure while reading or parsing the log value is printed and otherwise
                    // ignored, so the save flow, which runs separately, is not affected.
                    e.printStackTrace();
                }
            }

            // Failure, progress and cancel are ignored: without a success no panel appears.
            @Override
            public void onFailure() {

            }

            @Override
            public void onProgress(float v) {

            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    protected void onSegmentsSaved(File file) {
        // Merges the segment files into file, then either hands it to onVideoSaved for rotation or
        // saves it at once; mergeSegments runs this Runnable on the UI thread.
        mergeSegments(this, this.segmentPaths, file, new Runnable() {
            @Override
            public void run() {
                // A non-zero orientation needs onVideoSaved, which calls runCmdSync, so it gets
                // its own thread instead of blocking the UI thread.
                if (orientation != 0) {
                    new Thread(() -> onVideoSaved(file)).start();
                } else {
                    // The plain path checks isFinishing itself; the rotated path checks it inside
                    // onVideoSaved's callbacks.
                    if (isFinishing()) {
                        return;
                    }
                    saveRecordedVideo(file, denoiseEnabled, false);
                }
            }
        });
    }

    /**
     * Passes segmentPaths to mergeVideos with file as the output (for AI绿幕 too). segmentPaths is
     * cleared on both outcomes. The progress dialog cannot be cancelled and stays until the merge
     * reports back; onSaved then runs on the UI thread.
     */
    static void mergeSegments(final Activity activity, final List<String> segmentPaths, File file, final Runnable onSaved) {
        // The dialog is created and shown on the caller's thread, so mergeSegments has to be
        // called from the UI thread.
        final ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("视频保存中...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        AWMp4ParserHelper.mergeVideos(segmentPaths, file.getPath(), new MergeVideoCallBack() {
            @Override
            public void onFailure() {
                // The list is cleared on the merge callback's thread before the UI hop, so the
                // segments are dropped even when the activity is closing.
                segmentPaths.clear();
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Dismissing is skipped for a finishing activity, but the failure toast is
                        // still shown.
                        if (!activity.isFinishing()) {
                            progressDialog.dismiss();
                        }
                        ToastUtil.show(activity, "视频文件保存失败!!!");
                    }
                });
            }

            @Override
            public void onSuccess() {
                segmentPaths.clear();
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // onSaved runs even when the activity is finishing; the Runnable from
                        // onSegmentsSaved does its own isFinishing checks.
                        if (!activity.isFinishing()) {
                            progressDialog.dismiss();
                        }
                        onSaved.run();
                    }
                });
            }

        });
    }

    /**
     * Final step of the save paths. Without denoise it checks the microphone volume, triggers a
     * media scan and shows CompleteRecordDialog for file. With denoise it extracts the audio to
     * PCM, denoises it, wraps it as WAV and muxes it back into a new MP4. Each failure along the
     * denoise chain falls back to showing the untouched file, and openCompleteDialog reaches the
     * dialog except after a successful denoise, where false is used.
     */
    final void saveRecordedVideo(final File file, boolean denoise, final boolean openCompleteDialog) {
        if (!denoise) {
            checkMicVolume(file);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The MEDIA_SCANNER_SCAN_FILE broadcast asks the media scanner to index the
                    // file so gallery apps can list it.
                    sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(file)));
                    new CompleteRecordDialog(FaceBeautyBgSecProActivity.this).showSavePath(file.getAbsolutePath(), true, openCompleteDialog);
                }
            });
        } else {
            // ProgressDialog.show needs the UI thread; the dialog cannot be cancelled and is
            // dismissed by each onFailure, onFail and onSuccess callback further down.
            final ProgressDialog progressDialog = ProgressDialog.show(this, "", "正在对音频进行降噪...");
            progressDialog.setCancelable(false);
            // Scratch files live at fixed paths under RemindWord on external storage; old copies
            // are deleted first so extraction and denoising start from no file.
            String extractPCMFilePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/RemindWord/extract.pcm";
            String after = Environment.getExternalStorageDirectory().getAbsolutePath() + "/RemindWord/extractAfter.pcm";
            FileUtils.createDir(new File(extractPCMFilePath).getParentFile().getAbsolutePath());
            FileUtils.deleteFile(extractPCMFilePath);
            FileUtils.deleteFile(after);
            // Stage one: FFmpeg pulls the audio track out of the video as raw PCM.
            FFmpegCommand.executeWithDuration(FFmpegUtils.extractPcm(file.getAbsolutePath(), extractPCMFilePath), 0, new OnEditorProgressListener() {
                @Override
                public void onFailure() {
                    // If extraction fails the original file is reported as the result, and its
                    // volume is still checked.
                    checkMicVolume(file);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.dismiss();
                            sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(file)));
                            new CompleteRecordDialog(FaceBeautyBgSecProActivity.this).showSavePath(file.getAbsolutePath(), true, openCompleteDialog);
                        }
                    });
                }

                @Override
                public void onSuccess() {
                    // The volume check measures the recorded video, before any denoising.
                    checkMicVolume(file);
                    Logger.debug("已抽离出pcm");
                    // Stage two: DenoiserHelper reads extract.pcm, writes extractAfter.pcm and
                    // reports the output path to onSuccess.
                    new DenoiserHelper(extractPCMFilePath, after).start(new DenoiserHelper.CallBack() {
                        @Override
                        public void onSuccess(String pcmPath) {
                            Logger.debug("对pcm降噪成功");

                            // Stage three wraps the denoised PCM in nsx.wav, with 16000 and 1 as
                            // the PcmToWavUtils constructor arguments.
                            String wavPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/RemindWord/nsx.wav";
                            PcmToWavUtils pcmToWavUtil = new PcmToWavUtils(16000, 1);
                            pcmToWavUtil.convertToWav(pcmPath, wavPath);

                            // Stage four: replaceAudio combines the original video with the WAV
                            // into a new timestamped MP4 in the save directory.
                            final String mp4Path = FileUtils.getSaveDir() + "/PromptApp_r_" + DateUtils.getCurrentTime("yyyyMMdd_HHmmss") + ".mp4";

                            FFmpegCommand.executeWithDuration(FFmpegUtils.replaceAudio(file.getAbsolutePath(), wavPath, mp4Path), 0, new OnEditorProgressListener() {
                                @Override
                                public void onFailure() {
                                    // If muxing fails the original file is kept and shown, just as
                                    // if no denoise had been asked for.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            progressDialog.dismiss();
                                            sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(file)));
                                            new CompleteRecordDialog(FaceBeautyBgSecProActivity.this).showSavePath(file.getAbsolutePath(), true, openCompleteDialog);
                                        }
                                    });
                                }

                                @Override
                                public void onSuccess() {
                                    // The original recording is deleted only once the new MP4
                                    // exists; the dialog then points at the new path with false as
                                    // its last argument, whatever openCompleteDialog was.
                                    file.delete();
                                    Logger.debug("原视频已降噪");
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            progressDialog.dismiss();
                                            File mp4File = new File(mp4Path);


                                            sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(mp4File)));
                                            new CompleteRecordDialog(FaceBeautyBgSecProActivity.this).showSavePath(mp4File.getAbsolutePath(), true, false);
                                        }
                                    });

                                }

                                @Override
                                public void onProgress(float v) {

                                }

                                @Override
                                public void onCancel() {

                                }
                            });

                        }

                        @Override
                        public void onFail() {
                            //降噪失败
                            //返回原视频
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    progressDialog.dismiss();
                                    sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(file)));
                                    CompleteRecordDialog completeRecordDialog = new CompleteRecordDialog(FaceBeautyBgSecProActivity.this);
                                    completeRecordDialog.showSavePath(file.getAbsolutePath(), true,openCompleteDialog);
                                }
                            });
                        }
                    });

                }

                @Override
                public void onProgress(float v) {

                }

                @Override
                public void onCancel() {

                }
            });
        }
    }


    @Override
    public void initVideoPlayer() {
        // super.initVideoPlayer runs first; the control view is then bound to the face beauty
        // factory built in initComponents, and the player is created with videoDecoderListener and
        // glSurfaceView.
        super.initVideoPlayer();
        mControlView.bindDataFactory(faceBeautyDataFactory);
        videoPlayHelper = new VideoPlayHelper(videoDecoderListener, glSurfaceView, false);
    }


    protected void clearPosture() {

        // Both the resource and the bitmap are cleared, covering images set either way, including
        // those Glide loads in initPostureList.
        postureOutlineView.setImageResource(0);
        postureSampleView.setImageResource(0);
        postureOutlineView.setImageBitmap(null);
        postureSampleView.setImageBitmap(null);

        // The control view and the item adapter are told the posture is gone; the adapter is still
        // null if the posture tab was never opened.
        mControlView.setPostureSateOpen(false);
        if (postureItemAdapter != null) {
            postureItemAdapter.setSelectedPosture(null);
        }

    }
    /**
     * Inner receiver so it can reach the activity; each broadcast is handed to onFloatRotate,
     * which is empty here.
     */
    class FloatRotateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            FaceBeautyBgSecProActivity.this.onFloatRotate(intent);
        }
    }
    /**
     * Set in registerFloatRotateReceiver, called from initComponents, and unregistered in
     * onDestroy.
     */
    private FloatRotateReceiver floatRotateReceiver;
    protected void onFloatRotate(Intent intent){

    }

    /**
     * 注册广播接收器
     */
    private void registerFloatRotateReceiver() {
        // The LocalBroadcastManager registration is paired with unregisterReceiver in onDestroy,
        // which uses this same field.
        floatRotateReceiver = new FloatRotateReceiver();

        // 创建意图过滤器，指定要监听的广播动作（这里的 ACTION_FLOAT_ROTATE 是自定义的广播动作）
        IntentFilter filter = new IntentFilter(ACTION_FLOAT_ROTATE);

        // 注册广播接收器，指定接收器和意图过滤器
        LocalBroadcastManager.getInstance(this).registerReceiver(floatRotateReceiver, filter);
    }


    @Override
    public void initComponents() {
        // The EventBus registration here is paired with the unregister in onDestroy; the factories
        // built here are what initAiKit binds to the renderer and what the control callbacks use.
        super.initComponents();
        PermissionUtil.requestPermissions(this);
        EventBusUtils.register(this);
        faceBeautyDataFactory = new FaceBeautyDataFactory(this.faceBeautyListener);

        // Green keying starts off and is switched on only when a background or course video starts
        // playing.
        bgSegGreenDataFactory = new BgSegGreenDataFactory(bgSegGreenListener, 0);
        bgSegGreenDataFactory.setGreenEnabled(false);
        registerFloatRotateReceiver();
        orientHelper = new ScreenUtils.OrientHelper();
        // The listener only stores the new angle; onVideoSaved and onSegmentsSaved read it when a
        // recording is saved, so the angle at save time decides the rotation.
        orientHelper.startListening(this, new ScreenUtils.OrientationListener() {
            @Override
            public void onOrientationChanged2(int oldOrientation, int newOrientation) {
                orientation = newOrientation;
            }
        });
    }

    @Override
    protected int getFunctionId() {
        return mFunctionId;
    }

    @Override
    protected int getBottomLayoutId() {
        // initView casts bottomView to FaceBeautyGreenBgProControlView, so this layout has to
        // produce that view.
        return R.layout.layout_control_face_beauty_virtualbg_prop;
    }

    @Override
    public void initView() {
        super.initView();
        // virtualBgSp maps a background's remote video URL to its downloaded file path:
        // downloadVirtualBg writes entries, and the list click handler reads them to skip a second
        // download.
        this.virtualBgPrefs = getSharedPreferences("virtualBgSp", Context.MODE_PRIVATE);
        mControlView = (FaceBeautyGreenBgProControlView) this.bottomView;
        mControlView.getBlueToothButton().setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // externalFlagSet is cleared before the Bluetooth course dialog opens.
                externalFlagSet = false;
                new BlueToothCourseDialog(FaceBeautyBgSecProActivity.this).show();
            }
        });
        // Callbacks are registered only after mControlView is assigned, since each one uses it or
        // the activity state around it.
        bindControlCallbacks();
    }


    @Override
    protected void initAiKit() {

        // Both factories bind to the current renderer after super.initAiKit returns.
        super.initAiKit();
        faceBeautyDataFactory.bindCurrentRenderer();
        bgSegGreenDataFactory.bindCurrentRenderer();
    }

    protected void pickVideoFromGallery() {
        // Request code 176 is matched in onActivityResult, which plays the picked video as the
        // background.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        intent.setDataAndType(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/*");
        startActivityForResult(intent, 176);
    }

    protected void openVirtualTakeBg() {
        // Request code 99 comes back with a MaterialPage.DataBean extra that onActivityResult
        // downloads and plays.
        Intent intent = new Intent(this, VirtualTakeBgActivity.class);
        intent.putExtra("isSelect", true);
        startActivityForResult(intent, 99);
    }

    /**
     * Plays the background or course video; created in initVideoPlayer and null-checked on the
     * lifecycle and event paths.
     */
    protected VideoPlayHelper videoPlayHelper;
    /**
     * Path of the background or course video now shown; onResume and ACTION_FACE_START replay it,
     * and an empty value means nothing is replayed.
     */
    protected String currentVideoPath;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 577 only restores externalFlagSet; the other branches also restore it after their own
        // work.
        if (requestCode == 577) {
            this.externalFlagSet = true;
        } else if (requestCode == 176) {
            // For 176 resultCode is not checked: with no data or no URI the last background is
            // replayed after 100 ms, and with a URI the picked file is played instead.
            if (data != null) {
                Uri uri = data.getData();
                if (EmptyUtils.isEmpty(uri)) {
                    if (EmptyUtils.isNotEmpty(this.currentVideoPath)) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                FaceBeautyBgSecProActivity.this.playVirtualBg(FaceBeautyBgSecProActivity.this.currentVideoPath);
                                externalFlagSet = true;
                            }
                        }, 100);
                    }
                } else {
                    // The URI is resolved to a file; if that fails a toast is shown and the
                    // current background is left as it is.
                    File pickedFile = FileUtils.getFileFromUri(this, uri);
                    if (pickedFile == null) {
                        ToastUtils.show("找不到视频文件");
                    } else {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                FaceBeautyBgSecProActivity.this.playVirtualBg(pickedFile.getAbsolutePath());
                                externalFlagSet = true;
                            }
                        }, 100);
                    }
                }
            } else if (EmptyUtils.isNotEmpty(this.currentVideoPath)) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        FaceBeautyBgSecProActivity.this.playVirtualBg(FaceBeautyBgSecProActivity.this.currentVideoPath);
                        externalFlagSet = true;
                    }
                }, 100);
            }
        } else if (requestCode == 99) {
            // For 99, both a missing result and a missing material bean fall back to replaying
            // currentVideoPath.
            if (data == null) {
                if (EmptyUtils.isNotEmpty(this.currentVideoPath)) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            FaceBeautyBgSecProActivity.this.playVirtualBg(FaceBeautyBgSecProActivity.this.currentVideoPath);
                        }
                    }, 100);
                }
            } else {
                // The bean travels as a Serializable extra keyed by the class's simple name, so
                // the sender has to use the same key.
                MaterialPage.DataBean materialBean = (MaterialPage.DataBean) data.getSerializableExtra(MaterialPage.DataBean.class.getSimpleName());
                if (materialBean == null) {
                    if (EmptyUtils.isNotEmpty(this.currentVideoPath)) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                FaceBeautyBgSecProActivity.this.playVirtualBg(FaceBeautyBgSecProActivity.this.currentVideoPath);
                            }
                        }, 100);
                    }
                } else {
                    // Materials are downloaded into virtualBg under the app's external cache
                    // directory.
                    String localPath = getExternalCacheDir() + "/virtualBg";
                    FileUtils.createDir(localPath);
                    new MaterialDownLoadDialog(this).showDownload(materialBean, 2, false, localPath, new MaterialDownLoadDialog.DownLoadCallBack() {
                        @Override
                        public void onSuccess2(String videoPath, MaterialDownLoadDialog materialDownLoadDialog) {
                            // Runs 100 ms later on this Handler's looper; it opens the virtual
                            // state, plays the file and puts it at the head of the list.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    FaceBeautyBgSecProActivity.this.mControlView.setVirtualSateOpen(true);
                                    FaceBeautyBgSecProActivity.this.playVirtualBg(videoPath);
                                    if (virtualBgAdapter != null) {
                                        List<VirtualBgBean> data = virtualBgAdapter.getDataList();
                                        if (data == null) {
                                            data = new ArrayList<>();
                                        } else if (data.size() > 0) {
                                            VirtualBgBean dataTemp = data.get(0);
                                            // Only the head entry is compared with videoPath; a
                                            // match returns before anything is added.
                                            if (EmptyUtils.isNotEmpty(dataTemp.getLocalVideoPath())) {
                                                if (dataTemp.getLocalVideoPath().equals(videoPath)) {
                                                    Logger.log("当前视频已存在于列表");
                                                    return;
                                                }
                                            }
                                        }
                                        VirtualBgBean dataTemp = new VirtualBgBean();
                                        dataTemp.setCover(materialBean.getMaterial_url());
                                        // fromLastPage makes a later click on this entry play
                                        // getLocalVideoPath directly instead of downloading.
                                        dataTemp.setFromLastPage(true);
                                        dataTemp.setLocalVideoPath(videoPath);
                                        dataTemp.setName(materialBean.getTitle());
                                        data.add(0, dataTemp);
                                        FaceBeautyBgSecProActivity.this.virtualBgAdapter.bind(data);
                                        // The new entry is selected at position 0 to match the
                                        // background now playing.
                                        FaceBeautyBgSecProActivity.this.virtualBgAdapter.setSelectItemPos(0);
                                    }
                                    externalFlagSet = true;
                                }
                            }, 100);
                        }

                        @Override
                        public void onError() {
                            // The download error is posted to the UI thread before the toast is
                            // shown.
                            ThreadUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtils.show("下载背景失败");
                                }
                            });
                        }
                    });
                }
            }
        } else if (requestCode == 1001 && resultCode == RESULT_OK) {
            // With request code 1001 and RESULT_OK the result carries a picked PPT file: it is
            // copied to the cache, uploaded through PPTUtils, and on success the PPT list reloads.
            if (data != null) {
                Uri uri = data.getData();
                if (uri != null) {
                    // 上传选中的PPT文件
                    String filePath = FilePickerUtil.copyUriToCache(this, uri);
                    if (TextUtils.isEmpty(filePath)) {
                        ToastUtils.show("文件为空");
                        return;
                    }
                    PPTUtils.uploadPpt(this, filePath, new CommonCallBack() {
                        @Override
                        public void onSuccess() {
                            // externalFlagSet is restored on both upload outcomes; only success
                            // reloads the list.
                            externalFlagSet = true;
                            loadPptList();
                        }

                        @Override
                        public void onFailure() {
                            externalFlagSet = true;
                        }
                    });
                }
            }
        }
    }


    /**
     * All four callbacks are empty, so nothing here reacts to colour picker, safe area or
     * background changes from the factory.
     */
    BgSegGreenDataFactory.BgSegGreenListener bgSegGreenListener = new BgSegGreenDataFactory.BgSegGreenListener() {

        @Override
        public void onColorPickerChanged(boolean aiDetect, int index) {
        }

        @Override
        public void onSafeAreaSelected(BgSegGreenSafeAreaBean safeAreaBean) {
        }

        @Override
        public void onBgSegGreenBound() {
        }

        @Override
        public void onBackgroundSelected(BgSegGreenBackgroundBean backgroundBean) {

        }
    };
    /**
     * Both decoder callbacks hand each frame to the current BgSegGreen; frames are dropped while
     * renderKit.getBgSegGreen() returns null.
     */
    private VideoPlayHelper.VideoDecoderListener videoDecoderListener = new VideoPlayHelper.VideoDecoderListener() {
        @Override
        public void onReadVideoPixel(byte[] byteBuffer, int width, int height) {
            BgSegGreen bgSegGreen = renderKit.getBgSegGreen();
            if (bgSegGreen == null) {
                return;
            }
            bgSegGreen.createBgSegment(byteBuffer, width, height);
        }

        @Override
        public void onReadImagePixel(byte[] byteBuffer, int width, int height) {
            BgSegGreen bgSegGreen = renderKit.getBgSegGreen();
            if (bgSegGreen == null) {
                return;
            }
            bgSegGreen.createBgSegment(byteBuffer, width, height);
        }
    };


    /**
     * Resizes glSurfaceView for the chosen ratio and asks the camera for a capture size. Width is
     * always the screen width; 0 fills the screen with cropToFill, the others set height to width
     * divided by the ratio and centre the view above a 146 dp band, adding the status bar height
     * on notched screens. Example: width 1080, height 2340 and 146 dp = 438 px at a density of 3
     * give 3:4 a height of 1440 and a top margin of (2340 - 438 - 1440) / 2 = 231.
     */
    protected void applyPreviewRatio(int ratioType) {
        int screenWidth = com.beauty.camera.utils.ScreenUtils.getDisplayMetrics(this).widthPixels;
        FrameLayout.LayoutParams previewLayoutParams = (FrameLayout.LayoutParams) this.glSurfaceView.getLayoutParams();
        previewLayoutParams.width = screenWidth;
        //默认全屏模式
        int requestHeight = BaseCameraRenderer.PREVIEW_HEIGHT;
        int requestWidth = BaseCameraRenderer.PREVIEW_WIDTH;
        int screenHeight = com.beauty.camera.utils.ScreenUtils.getDisplayMetrics(this).heightPixels;
        if (ratioType == 0) {
            previewLayoutParams.height = screenHeight;
            requestWidth = BaseCameraRenderer.PREVIEW_WIDTH;
            requestHeight = BaseCameraRenderer.PREVIEW_HEIGHT;
            cropToFill = true;
            is4x3 = false;
            is16x9 = false;
            previewLayoutParams.topMargin = 0;
        } else if (ratioType == 1) { //1:1
            // 1:1 makes the height equal to the width and requests 640 x 480 from the camera.
            previewLayoutParams.height = (int) (screenWidth / 1.0f);
            cropToFill = false;
            is4x3 = false;
            is16x9 = false;
            previewLayoutParams.topMargin = (screenHeight - DensityUtils.dp2px(this, 146f) - previewLayoutParams.height) / 2;
            if (com.beauty.camera.utils.ScreenUtils.hasNotch(this)) {
                previewLayoutParams.topMargin += com.beauty.camera.utils.ScreenUtils.getStatusBarHeight(this);
            }
            requestHeight = 480;
            requestWidth = 640;
        } else if (ratioType == 2) { //16:9
            // 0.5625 is 9/16, so a width of 1080 gives 1920; with the example screen the margin is
            // (2340 - 438 - 1920) / 2 = -9.
            previewLayoutParams.height = (int) (screenWidth / 0.5625f);
            cropToFill = false;
            is4x3 = false;
            is16x9 = true;
            previewLayoutParams.topMargin = (screenHeight - DensityUtils.dp2px(this, 146f) - previewLayoutParams.height) / 2;
            if (com.beauty.camera.utils.ScreenUtils.hasNotch(this)) {
                Log.e(TAG, "yes: ");
                previewLayoutParams.topMargin += com.beauty.camera.utils.ScreenUtils.getStatusBarHeight(this);
            }
            requestWidth = BaseCameraRenderer.PREVIEW_WIDTH;
            requestHeight = BaseCameraRenderer.PREVIEW_HEIGHT;
        } else if (ratioType == 3) { //6:7
            // 0.85714287 is 6/7, so a width of 1080 gives about 1260.
            previewLayoutParams.height = (int) (screenWidth / 0.85714287f);
            cropToFill = false;
            is4x3 = false;
            is16x9 = false;
            previewLayoutParams.topMargin = (screenHeight - DensityUtils.dp2px(this, 146f) - previewLayoutParams.height) / 2;
            if (com.beauty.camera.utils.ScreenUtils.hasNotch(this)) {
                Log.e(TAG, "yes: ");
                previewLayoutParams.topMargin += com.beauty.camera.utils.ScreenUtils.getStatusBarHeight(this);
            }
            requestHeight = 480;
            requestWidth = 640;
        } else if (ratioType == 4) { //3:4
            // 0.75 is 3/4; is4x3 is set only in this branch.
            previewLayoutParams.height = (int) (screenWidth / 0.75f);
            cropToFill = false;
            is4x3 = true;
            is16x9 = false;
            previewLayoutParams.topMargin = (screenHeight - DensityUtils.dp2px(this, 146f) - previewLayoutParams.height) / 2;
            if (com.beauty.camera.utils.ScreenUtils.hasNotch(this)) {
                Log.e(TAG, "yes: ");
                previewLayoutParams.topMargin += com.beauty.camera.utils.ScreenUtils.getStatusBarHeight(this);
            }

            requestHeight = 480;
            requestWidth = 640;
        }
        // Layout params are applied before the camera request, and extraOptionEnabled from
        // setResolution is passed through unchanged. A ratioType outside 0 to 4 keeps the old
        // height, margin and flags but still applies the screen width and the default preview
        // size.
        this.glSurfaceView.setLayoutParams(previewLayoutParams);
        applyCameraParams(requestWidth, requestHeight, extraOptionEnabled);
    }
    /**
     * User switch for audio denoising; onDenoiseToggle flips it and the save paths pass it to
     * saveRecordedVideo.
     */
    protected boolean denoiseEnabled = false;

    /**
     * Type 0 requests 1280 x 720, type 1 requests 1920 x 1080, and type 2 requests 1920 x 1080
     * with extraOptionEnabled on; the flag is stored so a later applyPreviewRatio keeps it. Other
     * values change nothing.
     */
    protected void setResolution(int resolutionType) { // 设置摄像头分辨率
        if (resolutionType == 0) {
            extraOptionEnabled = false;
            applyCameraParams(1280, 720, false);
        } else if (resolutionType == 1) {
            extraOptionEnabled = false;
            applyCameraParams(1920, 1080, false);
        } else if (resolutionType == 2) {
            extraOptionEnabled = true;
            applyCameraParams(1920, 1080, true);
        }
    }
    /**
     * Differs from playVirtualBg only in the control view states it sets and in clearing the
     * virtual list selection; both remember the path for replay, start the player, enable keying
     * and close the panels.
     */
    protected void playCourseVideo(String videoPath) {
        this.currentVideoPath = videoPath;
        this.mControlView.setVirtualSateOpen(false);
        this.mControlView.setCourseSateOpen(true);
        this.videoPlayHelper.play(videoPath);
        this.bgSegGreenDataFactory.setGreenEnabled(true);
        if (this.virtualBgAdapter != null) {
            this.virtualBgAdapter.setSelectItemPos(-1);
        }
        this.mControlView.closeAllPanels();
    }

    /**
     * Leaves the virtual list selection as it is, so callers that want an item highlighted set it
     * themselves, as the take-background result does.
     */
    protected void playVirtualBg(String videoPath) {
        this.currentVideoPath = videoPath;
        this.mControlView.setVirtualSateOpen(true);
        this.mControlView.setCourseSateOpen(false);
        this.videoPlayHelper.play(videoPath);
        this.bgSegGreenDataFactory.setGreenEnabled(true);
        this.mControlView.closeAllPanels();
    }

    FaceBeautyDataFactory.FaceBeautyListener faceBeautyListener = new FaceBeautyDataFactory.FaceBeautyListener() {
        @Override
        public void onFaceBeautyReset(int i) {
        }

        // When the factory reports a change, the factory, the control view's beauty button and
        // primaryOptionEnabled are updated together so they match.
        @Override
        public void onFaceBeautyEnabled(boolean detect) {
            faceBeautyDataFactory.setEnabled(detect);
            mControlView.setBeautyEnable(detect);
            primaryOptionEnabled = detect;
        }
    };

    /**
     * Acts only while mFunctionId is 17: a prop without a bundle path clears the AI state through
     * handler, any other prop turns aiEnabled on.
     */
    PropDataFactory.PropListener propListener = new PropDataFactory.PropListener() {
        @Override
        public void onPropChanged(PropBean propBean) {
            if (mFunctionId == 17) {
                if (propBean.getBundlePath() == null) {
                    handler.post(this::resetAiState);
                } else {
                    aiEnabled = true;
                }
            }
        }

        // Sets aiEnabled to false and aiResultType back to 1; the null-bundle branch above posts
        // it to handler rather than running it in place.
        private void resetAiState() {
            aiEnabled = false;
            aiResultType = 1;
        }

    };
    @Override
    public void onDestroy() {
        // The player and the orientation listener are stopped, then EventBus and the local
        // receiver are unregistered, all before super.onDestroy.
        if (videoPlayHelper != null) {
            videoPlayHelper.release();
        }
        if (orientHelper != null) {
            orientHelper.stopListening();
        }
        EventBusUtils.unregister(this);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(floatRotateReceiver);
        super.onDestroy();
    }

    /**
     * Delivered on the main thread by its Subscribe mode, so the player and the PPT helper are
     * used from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBundle eventBundle) {
        if (ACTION_LAST_PAGE.equals(eventBundle.getAction())) {
            if (mGreenBgPPTCourseHelper != null) {
                mGreenBgPPTCourseHelper.prevPage(false);
            }
        } else if (ACTION_NEXT_PAGE.equals(eventBundle.getAction())) {
            if (mGreenBgPPTCourseHelper != null) {
                mGreenBgPPTCourseHelper.nextPage(false);
            }
        } else if (ACTION_FACE_START.equals(eventBundle.getAction())) {
            // A start needs both a player and a remembered path; stop releases the player, while
            // pause only stops it.
            if (videoPlayHelper != null && EmptyUtils.isNotEmpty(currentVideoPath)) {
                videoPlayHelper.play(currentVideoPath);
            }
        } else if (ACTION_FACE_STOP.equals(eventBundle.getAction())) {
            if (videoPlayHelper != null) {
                videoPlayHelper.release();
            }
        } else if (ACTION_FACE_PAUSE.equals(eventBundle.getAction())) {
            if (videoPlayHelper != null) {
                videoPlayHelper.stop();
            }
        }
    }

    @Override
    public void onPause() {
        // Decoding stops while the screen is hidden; onResume restarts it from currentVideoPath.
        if (videoPlayHelper != null) {
            videoPlayHelper.stop();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // needReloadProp triggers a single rebind of the beauty factory to the control view and is
        // then cleared.
        if (needReloadProp) {
            this.mControlView.bindDataFactory(this.faceBeautyDataFactory);
            needReloadProp = false;
        }
        if (this.videoPlayHelper != null && EmptyUtils.isNotEmpty(this.currentVideoPath)) {
            this.videoPlayHelper.play(this.currentVideoPath);
        }
        super.onResume();
        // The virtualVideoPath extra stays on the intent, so each resume plays it again and it
        // replaces currentVideoPath.
        String itemVirtualVideoPath = getIntent().getStringExtra("virtualVideoPath");
        if (EmptyUtils.isNotEmpty(itemVirtualVideoPath)) {
            playVirtualBg(itemVirtualVideoPath);
        }
    }

    /**
     * Any touch that reaches the activity calls closeAllPanels on the control view before the default
     * handling.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mControlView.closeAllPanels();
        return super.onTouchEvent(event);
    }

    protected Bitmap mirrorBitmap(Bitmap src) {
        // A null bitmap gives null back.
        if (src == null) {
            return null;
        }
        int width = src.getWidth();
        int height = src.getHeight();
        Matrix matrix = new Matrix();
        // Scaling x by -1 mirrors around the left edge; createBitmap places the result back in
        // positive coordinates and filters it because the last argument is true, returning a new
        // bitmap and leaving src as it was.
        matrix.postScale(-1, 1);//镜像水平翻转
        return Bitmap.createBitmap(src, 0, 0, width, height, matrix, true);
    }

    protected ChromaManager chromaManager;
    protected Camera2Helper camera2Helper;
    protected Size previewSize;
    protected Bitmap frameBitmap;
    /**
     * Posture category and item adapters, built in initPostureList; clearPosture null-checks the
     * item adapter.
     */
    protected CameraPostureCateAdapter postureCateAdapter;
    protected CameraPostureItemAdapter postureItemAdapter;
    /**
     * Virtual background list adapter, created in initVirtualBgList and null-checked by
     * onVirtualBgReset, playCourseVideo and the take-background result.
     */
    protected VirtualBgAdapter virtualBgAdapter;
    protected SharedPreferences virtualBgPrefs;


    protected void initVirtualBgList() {
        // The list and its request are set up only when there is no adapter or it is empty;
        // otherwise opening the tab changes nothing.
        if (this.virtualBgAdapter == null || this.virtualBgAdapter.isEmpty()) {
            RecyclerView virtualRecyclerView = this.mControlView.getVirtualBgRecyclerView();
            virtualRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            this.virtualBgAdapter = new VirtualBgAdapter();
            virtualRecyclerView.setAdapter(this.virtualBgAdapter);
            this.virtualBgAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<VirtualBgBean>() {
                @Override
                public void onItemClick(VirtualBgBean bean, int position) {
                    // Picking a virtual background ends any PPT session: the selection and helper
                    // are dropped and the next PPT pick shows the page buttons again.
                    if (bean != null) {
                        FaceBeautyBgSecProActivity.this.mPPTBgSelected = null;
                        FaceBeautyBgSecProActivity.this.mGreenBgPPTCourseHelper = null;
                        FaceBeautyBgSecProActivity.this.mIsFirstPPTSelect = true;
                        // A cached download is used only if its file still exists. Example: a URL
                        // stored in virtualBgSp whose file was deleted falls through to the
                        // fromLastPage check and, for a server item, downloads again.
                        String videoPath = FaceBeautyBgSecProActivity.this.virtualBgPrefs.getString(bean.getVideo_url(), "");
                        if (EmptyUtils.isNotEmpty(videoPath)) {
                            if (FileUtils.exists(videoPath)) {
                                FaceBeautyBgSecProActivity.this.playVirtualBg(videoPath);
                                FaceBeautyBgSecProActivity.this.mControlView.setCourseSateOpen(false);
                                return;
                            }
                        }
                        // Entries added from the take-background screen play their local file;
                        // server entries download first.
                        if (bean.isFromLastPage()) {
                            FaceBeautyBgSecProActivity.this.playVirtualBg(bean.getLocalVideoPath());
                        } else {
                            FaceBeautyBgSecProActivity.this.downloadVirtualBg(bean.getVideo_url());
                        }
                    }
                }
            });
            // The request carries the user token plus the common parameters and is composed with
            // RxHelper.ioMain before subscribing.
            Map<String, String> params = ParamMapBuilder.with("token", UserManager.getInstance().getToken()).withCommon(ParamsUtils.buildCommonParams()).build();
            RestApi.create(RestService2.class).getGreenScreenMaterial(params).compose(RxHelper.ioMain()).subscribe(new RespObserver<List<VirtualBgBean>>(null) {
                @Override
                protected void onSuccess(ResponseData<List<VirtualBgBean>> designerBeans) {
                    if (designerBeans.isSuccess()) {
                        // Success appends the server list to the adapter; an unsuccessful response
                        // shows its message, and thrown errors go to ThrowableUtils.
                        FaceBeautyBgSecProActivity.this.virtualBgAdapter.addAllAndNotifyDataChanged(designerBeans.getData());
                    } else {
                        ToastUtils.show(designerBeans.getMsg());
                    }
                }

                @Override
                protected void onThrowable(Throwable e) {
                    ThrowableUtils.handle(e);
                }
            });
            return;
        }
    }


    protected void initPostureList() {
        // Builds both posture lists only while the item adapter is missing or empty; later opens
        // reuse them.
        if (postureItemAdapter== null || postureItemAdapter.isEmpty()) {
            RecyclerView mGestureOutLineCategoryRecyclerView = mControlView.getGestureOutLineCategoryRecyclerView();
            postureCateAdapter = new CameraPostureCateAdapter();
            mGestureOutLineCategoryRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            mGestureOutLineCategoryRecyclerView.setAdapter(postureCateAdapter);

            RecyclerView mGestureOutLineItemRecyclerView = mControlView.getGestureItemRecyclerView();
             postureItemAdapter = new CameraPostureItemAdapter();
            mGestureOutLineItemRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            mGestureOutLineItemRecyclerView.setAdapter(postureItemAdapter);
            // The no-effect button clears the posture images and the selection.
            mControlView.getEffectNoneImageView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clearPosture();
                }
            });

            Map<String, String> params = ParamMapBuilder.with("token", UserManager.getInstance().getToken()).withCommon(ParamsUtils.buildCommonParams()).build();
            RestApi.create(RestService2.class).getCameraPosture(params).compose(RxHelper.ioMain()).subscribe(
                    new RespObserver<List<CameraPosture>>(null) {

                        @Override
                        protected void onSuccess(ResponseData<List<CameraPosture>> responseData) {
                            if (responseData.isSuccess()) {
                                postureCateAdapter.addAllAndNotifyDataChanged(responseData.getData());
                                // Click handlers are attached only when the response has at least
                                // one category; the first category's postures fill the item list
                                // at the start.
                                if (EmptyUtils.isNotEmpty(responseData.getData())) {
                                    postureItemAdapter.bind(responseData.getData().get(0).getPosture());
                                    postureItemAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<CameraPosture.Posture>() {
                                        @Override
                                        public void onItemClick(CameraPosture.Posture itemData, int pos) {
                                            // Glide loads the outline into postureOutlineView and
                                            // the example into postureSampleView, the two views
                                            // clearPosture empties.
                                            Glide.with(FaceBeautyBgSecProActivity.this).load(itemData.getPosture_image()).into(postureOutlineView);
                                            Glide.with(FaceBeautyBgSecProActivity.this).load(itemData.getPosture_example()).into(postureSampleView);
                                            postureItemAdapter.setSelectedPosture(itemData);
                                            mControlView.setPostureSateOpen(true);
                                        }

                                    });
                                    postureCateAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<CameraPosture>() {
                                        @Override
                                        public void onItemClick(CameraPosture itemData, int pos) {
                                            // Tapping a category highlights it and replaces the
                                            // item list with its postures; the posture already
                                            // shown is not cleared.
                                            postureCateAdapter.setSelectItemPos(pos);
                                            postureItemAdapter.bind(itemData.getPosture());
                                        }

                                    });
                                }

                            } else {
                                ToastUtils.show(responseData.getMsg());
                            }
                        }

                        @Override
                        protected void onThrowable(Throwable t) {
                            ThrowableUtils.handle(t);
                        }
                    }
            );
        }
    }

    protected void initPptBgList() {
        // Runs its setup only while the PPT adapter is missing or empty.
        if (mPPTBgAdapter == null || mPPTBgAdapter.isEmpty()) {
            RecyclerView mPPTBgRecyclerView = mControlView.getPPTBgRecyclerView();
            mPPTBgRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            mPPTBgRecyclerView.setAdapter(mPPTBgAdapter = new PPTBgAdapter());
            mPPTBgAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<PersonalLiveWidgetPage.DataBean>() {
                @Override
                public void onItemClick(PersonalLiveWidgetPage.DataBean itemData, int position) {
                    mPPTBgSelected = itemData;
                    // Each tap makes a fresh helper, so page state starts over with the new PPT
                    // and the old helper is replaced.
                    mGreenBgPPTCourseHelper = new GreenBgPPTCourseHelper();
                    mGreenBgPPTCourseHelper.setOnSelectPptListener(new GreenBgPPTCourseHelper.OnSelectPptListener() {
                        @Override
                        public void onPptSelected(String videoPath, int coursePos, boolean autoSelectCourse) {
                            // showPptPageButtons runs once per PPT session; onVirtualBgReset() and a virtual background click
                            // reset the flag.
                            if (mIsFirstPPTSelect) {
                                mControlView.showPptPageButtons();
                                mIsFirstPPTSelect = false;
                            }
                            // Every selected page switches the panel to the PPT tab and plays that
                            // page's video as a course background.
                            mControlView.selectPptTab();
                            FaceBeautyBgSecProActivity.this.playCourseVideo(videoPath);
                        }
                    });
                    // loadPpt receives the item's image list; pages come back through
                    // onPptSelected.
                    mGreenBgPPTCourseHelper.loadPpt(FaceBeautyBgSecProActivity.this, itemData.getImage_list());
                }
            });
            // The list is filled by loadPptList, which onActivityResult also calls after a
            // successful PPT upload.
            loadPptList();
        }
    }

    private void loadPptList() {
        // Asks for material of widget type 3, page 1 with row and limit of 100, together with the
        // common parameters.
        Map<String, String> params = ParamMapBuilder.with("widget_type", "3")
                .md5Hex("page", "1")
                .md5Hex("row", "100")
                .md5Hex("limit", "100")
                .withCommon(ParamsUtils.buildCommonParams())
                .build();
        RestApi.create(RestService2.class)
                .getPersonalMaterial(params)
                .compose(RxHelper.ioMain())
                .subscribe(new RespObserver<PersonalLiveWidgetPage>(this) {
                    @Override
                    protected void onSuccess(ResponseData<PersonalLiveWidgetPage> data) {
                        if (data.isSuccess()) {
                            // A successful response without data leaves the list unchanged;
                            // otherwise bind puts the returned items into the adapter.
                            if (data.getData() == null) {
                                return;
                            }
                            mPPTBgAdapter.bind(data.getData().getData());
                        } else {
                            ToastUtils.show(data.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable t) {
                        ThrowableUtils.handle(t);
                    }
                });
    }

    private void downloadVirtualBg(String itemUrl) {
        // Only the video URL is filled in; the download goes to virtualBg in the external cache
        // directory, the same folder onActivityResult uses.
        MaterialPage.DataBean materialBean = new MaterialPage.DataBean();
        materialBean.setVideo_url(itemUrl);
        String localPath = getExternalCacheDir() + "/virtualBg";
        FileUtils.createDir(localPath);
        new MaterialDownLoadDialog(this).showDownload(materialBean, 2, false, localPath, new MaterialDownLoadDialog.DownLoadCallBack() {
            @Override
            public void onSuccess2(String videoPath, MaterialDownLoadDialog materialDownLoadDialog) {
                FaceBeautyBgSecProActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The URL-to-path entry is written before playback, so a later click on
                        // the same item plays the cached file.
                        FaceBeautyBgSecProActivity.this.virtualBgPrefs.edit().putString(itemUrl, videoPath).apply();
                        FaceBeautyBgSecProActivity.this.playVirtualBg(videoPath);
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

}
