/*
 * Runs a camera screen that combines face beauty with a green-screen virtual background, and
 * finishes each recording by saving and checking the clip. The background video can come from a
 * server-fetched list, the gallery picker or a separate material page. Its path is kept in
 * selectedVideoPath and played by VideoPlayHelper, whose decoded frames are handed to the render
 * kit's current BgSegGreen. Downloaded backgrounds are cached on disk, and SharedPreferences maps
 * each remote URL to its local file so later clicks skip the download. After recording,
 * onSegmentsSaved merges the segments, onVideoSaved rotates the result with FFmpeg when the Float
 * singleton reports a nonzero rotation, and detectVolume shows a microphone prompt when the saved
 * audio is quiet.
 */
package com.app.remind.words.ai;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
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
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.words.R;
import com.app.remind.words.adapter.VirtualBgAdapter;
import com.app.remind.words.bean.MaterialPage;
import com.app.remind.words.bean.VirtualBgBean;
import com.app.remind.words.dialogpop.DownLoadCompleteTipDialog;
import com.app.remind.words.dialogpop.MaterialDownLoadDialog;
import com.app.remind.words.http.RestService2;
import com.app.remind.words.ui.activity.CommonWebActivity;
import com.app.remind.words.ui.activity.VirtualTakeBgActivity;
import com.beauty.camera.renderer.BaseCameraRenderer;
import com.beauty.camera.utils.AWMp4ParserHelper;
import com.beauty.camera.utils.MergeVideoCallBack;
import com.beauty.camera.utils.PermissionUtil;
import com.beauty.camera.utils.ScreenUtils;
import com.beauty.camera.utils.ToastUtil;
import com.valrivio.ffmpeg.FFmpegCommand;
import com.valrivio.ffmpeg.FFmpegUtils;
import com.valrivio.ffmpeg.OnEditorProgressListener;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.io.FileUtils;
import com.valrivio.library.utils.DateUtils;
import com.valrivio.library.utils.DensityUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.Logger;
import com.valrivio.library.utils.StringUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.utils.thread.ThreadUtils;
import com.faceunity.app.append.FaceUnityBaseActivity;
import com.faceunity.app.data.BgSegGreenDataFactory;
import com.faceunity.app.data.FaceBeautyDataFactory;
import com.faceunity.core.media.video.VideoPlayHelper;
import com.faceunity.core.model.bgSegGreen.BgSegGreen;
import com.faceunity.ui.control.FaceBeautyGreenBgControlView;
import com.faceunity.ui.entity.BgSegGreenBackgroundBean;
import com.faceunity.ui.entity.BgSegGreenSafeAreaBean;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeoutException;

public class FaceBeautyBgSecActivity extends FaceUnityBaseActivity {
    private static final String TAG = FaceBeautyBgSecActivity.class.getSimpleName();

    /**
     * Action string of the in-process broadcast that sendOrientBroadcast sends and
     * FloatRotateReceiver listens for.
     */
    public static final String ACTION_FLOAT_ROTATE = "actionFloatRotate";
    /**
     * Key of the int orientation extra that sendOrientBroadcast puts into that broadcast.
     */
    public static final String EXTRA_ORIENT = "extraOrient";

    /**
     * Static flag read in onResume. When it is true, the control view is rebound to
     * beautyDataFactory and the flag is cleared, so each time it is set causes exactly one rebind.
     */
    public static boolean needsBeautyReload = false;

    /**
     * Set in initView by casting bottomView. Most control callbacks, onTouchEvent and onResume
     * dereference it, so they rely on initView having run.
     */
    protected FaceBeautyGreenBgControlView controlView;
    /**
     * Stays null until initVideoPlayer runs. onPause, onResume and onDestroy check for null, but
     * onVirtualBgReset and applyVirtualBg call it directly.
     */
    protected VideoPlayHelper videoPlayHelper;
    protected FaceBeautyDataFactory beautyDataFactory;
    protected BgSegGreenDataFactory bgSegDataFactory;

    /**
     * Path of the background video that is currently applied, or empty after onVirtualBgReset.
     * onActivityResult reapplies it when a pick is cancelled, and onResume restarts it.
     */
    protected String selectedVideoPath;

    protected VirtualBgAdapter virtualBgAdapter;
    /**
     * Preferences file "virtualBgSp", mapping a background's remote video URL to the local path
     * where downloadBackground stored it.
     */
    protected SharedPreferences virtualBgPrefs;

    /**
     * Created and registered in initComponents, and unregistered in onDestroy.
     */
    private FloatRotateReceiver floatRotateReceiver;


    /**
     * Dumps the current log buffer and returns what follows "mean_volume:" on the last line that
     * contains it, or null when no line does. "logcat -d" dumps the buffer and exits, so the read
     * loop ends. Shared by the volumedetect checks of the recording screens.
     */
    static String lastMeanVolume() throws IOException {
        Process logcatProcess = Runtime.getRuntime().exec("logcat -d");
        BufferedReader reader = new BufferedReader(new InputStreamReader(logcatProcess.getInputStream()));
        String targetResult = null;
        String line;
        try {
            while ((line = reader.readLine()) != null) {
                if (line.contains("mean_volume:")) {
                    // 12 is the length of "mean_volume:".
                    targetResult = line.substring(line.indexOf("mean_volume:") + 12);
                }
            }
        } finally {
            // Runs in finally, so the reader is closed and the logcat process is destroyed even
            // when readLine throws.
            reader.close();
            logcatProcess.destroy();
        }
        return targetResult;
    }

    /**
     * Runs FFmpeg's volumedetect filter over the saved file, then reads the reported mean volume
     * back from the log once the run succeeds. A mean volume below -30 dB shows the microphone
     * prompt. Failure, progress and cancel callbacks are empty, so a failed run shows nothing. Any
     * exception in the success path is only printed.
     */
    final void detectVolume(File file) {
        // "-f null /dev/null" discards the encoded output, so only the statistics the filter
        // prints are used.
        String cmd1 = "ffmpeg -i " + file.getAbsolutePath() + " -filter_complex volumedetect -c:v copy -f null /dev/null";

        FFmpegCommand.executeWithDuration(cmd1.split(" "), 0L, new OnEditorProgressListener() {
            @Override
            public void onSuccess() {
                try {
                    // The activity is checked here before the log is read, and checked again just
                    // before posting to the UI thread, because the success callback can arrive
                    // after the screen has closed.
                    if (FaceBeautyBgSecActivity.this.isFinishing()) {
                        return;
                    }
                    // For example, "mean_volume: -35.2 dB" leaves " -35.2 dB", which the next
                    // steps turn into -35.2.
                    String targetResult = lastMeanVolume();

                    // 处理结果
                    if (EmptyUtils.isNotEmpty(targetResult)) {
                        Logger.debug("当前音量：" + targetResult);
                        String volume = targetResult.replace(" dB", "").trim();
                        if (StringUtils.isNumeric(volume)) {
                            double parsedVolumeValue = Double.parseDouble(volume);
                            // For example, a mean volume of -35.2 is below -30 and shows the
                            // prompt, while -25.0 leaves the screen unchanged.
                            if (parsedVolumeValue < -30) {
                                if (FaceBeautyBgSecActivity.this.isFinishing()) {
                                    return;
                                }
                                // Views may only be touched on the UI thread. Each quiet result
                                // replaces the prompt in llAdvertise and shows it again.
                                runOnUiThread(() -> {
                                    Logger.debug("音量过小 ");
                                    LinearLayout llAdvertise = findViewById(R.id.llAdvertise);
                                    View view = LayoutInflater.from(llAdvertise.getContext()).inflate(R.layout.layout_microphone_buy, llAdvertise, false);
                                    llAdvertise.removeAllViews();
                                    llAdvertise.addView(view);
                                    llAdvertise.setVisibility(View.VISIBLE);

                                    // Both buttons hide llAdvertise. Only tvBuyNow also opens a
                                    // web page through CommonWebActivity.
                                    view.findViewById(R.id.tvNotNeed).setOnClickListener(v -> {
                                        llAdvertise.setVisibility(View.GONE);
                                    });

                                    view.findViewById(R.id.tvBuyNow).setOnClickListener(v -> {
                                        llAdvertise.setVisibility(View.GONE);
                                        CommonWebActivity.startWithUrl(v.getContext(), "https://mp.store.example/productDetail?product_id=119");
                                    });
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


    /**
     * Receives beauty events from beautyDataFactory, which is built with this listener in
     * initComponents. Only the enable event is handled. The reset event is ignored.
     */
    FaceBeautyDataFactory.FaceBeautyListener beautyListener = new FaceBeautyDataFactory.FaceBeautyListener() {
        @Override
        public void onFaceBeautyReset(int type) {
        }

        @Override
        public void onFaceBeautyEnabled(boolean isOpen) {
            beautyDataFactory.setEnabled(isOpen);
            controlView.setBeautyEnable(isOpen);
            // Mirrors isOpen into primaryOptionEnabled, so the toggle in onOriginalCameraToggle() flips from the same state the listener
            // just applied.
            FaceBeautyBgSecActivity.this.primaryOptionEnabled = isOpen;
        }
    };

    /**
     * All four green-screen callbacks are empty. The listener exists to satisfy the
     * BgSegGreenDataFactory constructor in initComponents.
     */
    BgSegGreenDataFactory.BgSegGreenListener bgSegListener = new BgSegGreenDataFactory.BgSegGreenListener() {
        @Override
        public void onBgSegGreenBound() {
        }

        @Override
        public void onBackgroundSelected(BgSegGreenBackgroundBean bgSegGreenBackgroundBean) {
        }

        @Override
        public void onColorPickerChanged(boolean b, int i) {
        }

        @Override
        public void onSafeAreaSelected(BgSegGreenSafeAreaBean bgSegGreenSafeAreaBean) {
        }
    };

    private VideoPlayHelper.VideoDecoderListener videoDecoderListener = new VideoPlayHelper.VideoDecoderListener() {
        @Override
        public void onReadVideoPixel(byte[] img, int width, int height) {
            // Each decoded frame goes to the current BgSegGreen from renderKit.getBgSegGreen(). Frames are dropped
            // while that is null.
            BgSegGreen bgSegGreen = FaceBeautyBgSecActivity.this.renderKit.getBgSegGreen();
            if (bgSegGreen == null) return;
            bgSegGreen.createSafeAreaSegment(img, width, height);
        }

        @Override
        public void onReadImagePixel(byte[] img, int width, int height) {
            // Still-image pixels go to createBgSegment, while video frames in onReadVideoPixel go
            // to createSafeAreaSegment. As there, nothing happens while the render kit has no
            // BgSegGreen.
            BgSegGreen bgSegGreen = FaceBeautyBgSecActivity.this.renderKit.getBgSegGreen();
            if (bgSegGreen == null) return;
            bgSegGreen.createBgSegment(img, width, height);
        }
    };

    /**
     * Downloads a remote background video into the external cache folder "virtualBg" through
     * MaterialDownLoadDialog. On success it records the local path under the URL and applies the
     * video. On error it only shows a toast.
     */
    private void downloadBackground(String url) {
        MaterialPage.DataBean dataBean = new MaterialPage.DataBean();
        dataBean.setVideo_url(url);
        String cachePath = getExternalCacheDir() + "/virtualBg";
        // The folder is created before the download starts, so the dialog has a directory to write
        // into.
        FileUtils.makeDirs(cachePath);
        new MaterialDownLoadDialog(this).showDownload(
                dataBean,
                2,
                false,
                cachePath,
                new MaterialDownLoadDialog.DownLoadCallBack() {
                    @Override
                    public void onSuccess2(String path, MaterialDownLoadDialog downLoadDialog) {
                        FaceBeautyBgSecActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The mapping is stored before the video is applied, so the next
                                // click on the same item takes the cached branch in
                                // initVirtualBgList, as long as the file still exists.
                                virtualBgPrefs.edit().putString(url, path).apply();
                                applyVirtualBg(path);
                            }
                        });
                    }

                    @Override
                    public void onError() {
                        // The error callback may arrive off the main thread, so the toast is
                        // posted to the main thread.
                        ThreadUtils.runOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.show("下载背景失败");
                            }
                        });
                    }
                }
        );
    }

    /**
     * Uses LocalBroadcastManager, so only broadcasts sent inside this process, such as those from
     * sendOrientBroadcast, reach the receiver.
     */
    private void registerFloatRotateReceiver() {
        floatRotateReceiver = new FloatRotateReceiver();
        IntentFilter floatRotateFilter = new IntentFilter(ACTION_FLOAT_ROTATE);
        LocalBroadcastManager.getInstance(this).registerReceiver(floatRotateReceiver, floatRotateFilter);
    }

    // 浮窗旋转广播回调，默认不处理
    protected void handleFloatRotate(Intent intent) {
    }

    /**
     * An inner, non-static class, so it can forward every matching broadcast to the activity's
     * handleFloatRotate hook.
     */
    class FloatRotateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            FaceBeautyBgSecActivity.this.handleFloatRotate(intent);
        }
    }

    /**
     * Static, so code without a reference to this activity can still notify it. The orientation
     * travels as the EXTRA_ORIENT int.
     */
    public static void sendOrientBroadcast(Context context, int orient) {
        Intent intent = new Intent(ACTION_FLOAT_ROTATE);
        intent.putExtra(EXTRA_ORIENT, orient);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Sets up the horizontal list of backgrounds and its click handling, then asks RestService2
     * for the green-screen materials, authenticated with the user token plus the common
     * parameters. On a successful response the items are appended to the adapter. A failed
     * response shows its message, and a thrown error goes to ThrowableUtils.
     */
    public void initVirtualBgList() {
        RecyclerView rvVirtualBg = controlView.getVirtualBgRecyclerView();
        rvVirtualBg.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        virtualBgAdapter = new VirtualBgAdapter();
        rvVirtualBg.setAdapter(virtualBgAdapter);
        virtualBgAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<VirtualBgBean>() {
            @Override
            public void onItemClick(VirtualBgBean item, int position) {
                if (item == null) {
                    return;
                }

                // A click resolves the video in this order: a cached download whose file still
                // exists, then the local path carried by an item added from the material page, and
                // only after both fail a new download.
                String localVideoPath = virtualBgPrefs.getString(item.getVideo_url(), "");
                if (EmptyUtils.isNotEmpty(localVideoPath)) {
                    if (FileUtils.isFileExists(localVideoPath)) {
                        applyVirtualBg(localVideoPath);
                        return;
                    }
                }
                // Items with isFromLastPage set are the ones inserted by onActivityResult after a
                // download. Their video is already local, so it is applied without a lookup.
                if (item.isFromLastPage()) {
                    applyVirtualBg(item.getLocalVideoPath());
                    return;
                }
                downloadBackground(item.getVideo_url());
            }
        });
        Map<String, String> buildParam = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .withMap(ParamsUtils.buildCommonParams())
                .takeParams();

        RestApi.create(RestService2.class)
                .getGreenScreenMaterial(buildParam)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<List<VirtualBgBean>>(null) {
                    @Override
                    protected void onSuccess(ResponseData<List<VirtualBgBean>> response) {
                        if (response.isSuccess()) {
                            List<VirtualBgBean> bgList = response.getData();
                            // The data is appended rather than replacing the list, so entries
                            // inserted at the front earlier stay in place.
                            virtualBgAdapter.addAllAndNotifyDataChanged(bgList);
                        } else {
                            ToastUtils.show(response.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable e) {
                        ThrowableUtils.handle(e);
                    }
                });
    }

    /**
     * Merges the recorded segment files in segmentPaths into destFile while a non-cancelable
     * progress dialog is shown. The segment list is cleared on both outcomes, so the next
     * recording starts with no leftover segments. The dialog is dismissed on the UI thread only
     * while the activity is not finishing.
     */
    @Override
    protected void onSegmentsSaved(final File destFile) {
        final ProgressDialog mergeProgressDialog = new ProgressDialog(this);
        mergeProgressDialog.setMessage("视频保存中...");
        mergeProgressDialog.setCancelable(false);
        mergeProgressDialog.show();
        AWMp4ParserHelper.mergeVideos(this.segmentPaths, destFile.getPath(), new MergeVideoCallBack() {
            @Override
            public void onFailure() {
                FaceBeautyBgSecActivity.this.segmentPaths.clear();
                FaceBeautyBgSecActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        if (!FaceBeautyBgSecActivity.this.isFinishing()) {
                            mergeProgressDialog.dismiss();
                        }

                        ToastUtil.showToast(FaceBeautyBgSecActivity.this, "视频文件保存失败!!!");
                    }
                });
            }

            @Override
            public void onSuccess() {
                FaceBeautyBgSecActivity.this.segmentPaths.clear();
                FaceBeautyBgSecActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        if (!FaceBeautyBgSecActivity.this.isFinishing()) {
                            mergeProgressDialog.dismiss();
                        }

                        // A nonzero rotation from the Float singleton hands the file to
                        // onVideoSaved, which writes a rotated copy. Otherwise the merged file is
                        // announced to the media scanner, its path is shown, and its volume is
                        // checked here.
                        float currentRotation = com.app.remind.words.floats.myFloat.Float.getInstance().getRotateDegree();
                        if (currentRotation != 0.0f) {
                            FaceBeautyBgSecActivity.this.onVideoSaved(destFile);
                        } else {
                            FaceBeautyBgSecActivity.this.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(destFile)));

                            if (!FaceBeautyBgSecActivity.this.isFinishing()) {
                                // Showing the dialog and running the volume check both require a
                                // live activity. The media scan broadcast above is sent either
                                // way.
                                DownLoadCompleteTipDialog dialog = new DownLoadCompleteTipDialog(FaceBeautyBgSecActivity.this);
                                dialog.showSavedPath(destFile.getAbsolutePath(), true, false);
                                detectVolume(destFile);
                            }

                        }
                    }
                });
            }
        });
    }

    /**
     * Opens the gallery filtered to videos. The request code 176 routes the result to the first
     * branch of onActivityResult.
     */
    protected void openVideoPicker() {
        Intent videoPickIntent = new Intent("android.intent.action.PICK", MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        videoPickIntent.setDataAndType(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/*");
        startActivityForResult(videoPickIntent, 176);
    }

    /**
     * Opens VirtualTakeBgActivity with "isSelect" set to true. The request code 99 routes its
     * result to the second branch of onActivityResult.
     */
    protected void openTakeBgPage() {
        Intent bgActivityIntent = new Intent(this, VirtualTakeBgActivity.class);
        bgActivityIntent.putExtra("isSelect", true);
        startActivityForResult(bgActivityIntent, 99);
    }

    /**
     * Resizes the preview surface to the chosen aspect ratio and picks the camera size, then
     * reapplies the camera. Types 1 to 4 center the surface vertically in the screen height minus
     * 146 dp. When the device has a notch, the status bar height is added to that margin. Any
     * other type keeps the full width, the current height and flags, and the renderer's default
     * preview size.
     */
    protected void applyPreviewRatio(int ratioType) {
        int screenWidth = ScreenUtils.getDisplayMetrics(this).widthPixels;
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.glSurfaceView.getLayoutParams();
        layoutParams.width = screenWidth;
        int cameraWidth = BaseCameraRenderer.PREVIEW_WIDTH;
        int cameraHeight = BaseCameraRenderer.PREVIEW_HEIGHT;
        int screenHeight = ScreenUtils.getDisplayMetrics(this).heightPixels;
        float ratio1 = 1.0F;
        float ratio2 = 0.5625F;
        float ratio3 = 0.85714287F;
        float ratio4 = 0.75F;
        // Type 0 fills the whole screen with no top margin. It is the only type that sets
        // cropToFill, and it clears both ratio flags.
        if (ratioType == 0) {
            layoutParams.height = screenHeight;
            cameraWidth = BaseCameraRenderer.PREVIEW_WIDTH;
            cameraHeight = BaseCameraRenderer.PREVIEW_HEIGHT;
            layoutParams.topMargin = 0;
            this.cropToFill = true;
            this.is16x9 = false;
            this.is4x3 = false;
        } else if (ratioType == 1) {  // 1：1
            // ratio1 is 1, so the height equals the width. With a 1080-pixel width, a 2400-pixel
            // screen height and 146 dp equal to 438 pixels, the height is 1080 and the top margin
            // is (2400 - 438 - 1080) / 2 = 441.
            layoutParams.height = (int) ((float) screenWidth / ratio1);
            layoutParams.topMargin = (screenHeight - DensityUtils.dp2px(this, 146.0F) - layoutParams.height) / 2;
            if (ScreenUtils.hasNotch(this)) {
                layoutParams.topMargin += ScreenUtils.getStatusBarHeight(this);
            }

            this.cropToFill = false;
            this.is16x9 = false;
            this.is4x3 = false;
            // Types 1, 3 and 4 use a 640 by 480 camera size. Types 0 and 2 use the renderer's
            // PREVIEW_WIDTH and PREVIEW_HEIGHT.
            cameraHeight = 480;
            cameraWidth = 640;
        } else if (ratioType == 2) {  // 9：16
            // With a 1080-pixel width, the height is 1080 / 0.5625 = 1920. On a 2400-pixel screen,
            // with 146 dp equal to 438 pixels, the top margin is (2400 - 438 - 1920) / 2 = 21.
            layoutParams.height = (int) ((float) screenWidth / ratio2);
            cameraWidth = BaseCameraRenderer.PREVIEW_WIDTH;
            cameraHeight = BaseCameraRenderer.PREVIEW_HEIGHT;
            int h = screenHeight;
            layoutParams.topMargin = (h - DensityUtils.dp2px(this, 146.0F) - layoutParams.height) / 2;
            if (ScreenUtils.hasNotch(this)) {
                Log.e(TAG, "yes: ");
                layoutParams.topMargin += ScreenUtils.getStatusBarHeight(this);
            }
            this.cropToFill = false;
            this.is16x9 = true;
            this.is4x3 = false;
        } else if (ratioType == 3) { // 6：7
            // With a 1080-pixel width, 0.85714287 gives a height of about 1260. The int cast
            // truncates any fraction.
            layoutParams.height = (int) ((float) screenWidth / ratio3);
            layoutParams.topMargin = (screenHeight - DensityUtils.dp2px(this, 146.0F) - layoutParams.height) / 2;
            if (ScreenUtils.hasNotch(this)) {
                Log.e(TAG, "yes: ");
                layoutParams.topMargin += ScreenUtils.getStatusBarHeight(this);
            }
            this.is16x9 = false;
            this.is4x3 = false;
            this.cropToFill = false;
            cameraHeight = 480;
            cameraWidth = 640;
        } else if (ratioType == 4) { // 3：4
            // With a 1080-pixel width, 0.75 gives a height of 1440. This type is the only one that
            // sets is4x3.
            layoutParams.height = (int) ((float) screenWidth / ratio4);
            layoutParams.topMargin = (screenHeight - DensityUtils.dp2px(this, 146.0F) - layoutParams.height) / 2;
            if (ScreenUtils.hasNotch(this)) {
                Log.e(TAG, "yes: ");
                layoutParams.topMargin += ScreenUtils.getStatusBarHeight(this);
            }
            this.is16x9 = false;
            this.cropToFill = false;
            this.is4x3 = true;
            cameraHeight = 480;
            cameraWidth = 640;
        }
        this.glSurfaceView.setLayoutParams(layoutParams);
        // extraOptionEnabled is the flag last stored by applyResolution, so changing the ratio keeps the chosen
        // resolution mode.
        applyCameraParams(cameraWidth, cameraHeight, this.extraOptionEnabled);
    }

    /**
     * Maps a resolution choice to a camera size. Type 0 is 1280 by 720 and type 1 is 1920 by 1080,
     * both with the extra option off. Type 2 is 1920 by 1080 with extraOptionEnabled on. Any other
     * value changes nothing. The flag is stored so that applyPreviewRatio can pass it again later.
     */
    protected void applyResolution(int resolutionType) {
        int cameraWidth;
        int cameraHeight;
        if (resolutionType == 0) {
            cameraWidth = 1280;
            cameraHeight = 720;
            this.extraOptionEnabled = false;
            applyCameraParams(cameraWidth, cameraHeight, false);
        } else if (resolutionType == 1) {
            cameraWidth = 1920;
            cameraHeight = 1080;
            this.extraOptionEnabled = false;
            applyCameraParams(cameraWidth, cameraHeight, false);
        } else if (resolutionType == 2) {
            cameraWidth = 1920;
            cameraHeight = 1080;
            this.extraOptionEnabled = true;
            applyCameraParams(cameraWidth, cameraHeight, true);
        }
    }

    @Override
    protected void onVideoSaved(final File file) {
        float rotation = com.app.remind.words.floats.myFloat.Float.getInstance().getRotateDegree();
        if (rotation != 0.0F) {
            try {
                // The rotated copy goes into the video save directory as "Teleprompter_r_" plus
                // the current time in yyyyMMdd_HHmmss form, with the ".mp4" extension.
                final String newPath = FileUtils.getVideoSaveDir() + "/Teleprompter_r_" + DateUtils.formatCurrentDate("yyyyMMdd_HHmmss") + ".mp4";

                // The rotation is read again and truncated to an int for the command, so 90.0
                // becomes 90 and 90.7 would also become 90.
                FFmpegCommand.execute(FFmpegUtils.buildRotateCommand(file.getPath(), newPath, (int) com.app.remind.words.floats.myFloat.Float.getInstance().getRotateDegree()), new OnEditorProgressListener() {
                    @Override
                    public void onSuccess() {
                        final File newFile = new File(newPath);
                        FaceBeautyBgSecActivity.this.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(newFile)));
                        FaceBeautyBgSecActivity.this.runOnUiThread(new Runnable() {
                            public void run() {
                                // The original file is deleted before the finishing check, so it
                                // is removed even if the activity is closing and no dialog
                                // appears.
                                file.delete();
                                if (FaceBeautyBgSecActivity.this.isFinishing()) {
                                    return;
                                }
                                DownLoadCompleteTipDialog dialog = new DownLoadCompleteTipDialog(FaceBeautyBgSecActivity.this);
                                dialog.showSavedPath(newFile.getAbsolutePath(), true, true);
                                detectVolume(newFile);
                            }
                        });
                    }

                    @Override
                    public void onFailure() {
                        // On failure the rotation is only logged. The original file is kept and no
                        // dialog is shown.
                        Logger.debug("onFailure Degree=" + (int) com.app.remind.words.floats.myFloat.Float.getInstance().getRotateDegree());
                    }

                    @Override
                    public void onProgress(float v) {
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (TimeoutException e) {
                e.printStackTrace();
            }
        } else {
            sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(file)));
            DownLoadCompleteTipDialog dialog = new DownLoadCompleteTipDialog(FaceBeautyBgSecActivity.this);
            dialog.showSavedPath(file.getAbsolutePath(), true, false);
            detectVolume(file);
        }
    }

    /**
     * Makes a background video active. The path is remembered for onResume, the control view
     * switches to its virtual state, playback starts feeding frames through videoDecoderListener,
     * and green-screen processing is enabled.
     */
    protected void applyVirtualBg(String videoPath) {
        selectedVideoPath = videoPath;
        controlView.setVirtualSateOpen(true);
        videoPlayHelper.play(selectedVideoPath);

        bgSegDataFactory.setGreenEnabled(true);

    }

    @Override
    public void initVideoPlayer() {
        super.initVideoPlayer();
        // Binding here requires controlView from initView and beautyDataFactory from
        // initComponents to exist already.
        controlView.bindDataFactory(beautyDataFactory);
        // The player exists only after initVideoPlayer(), so onPause and onResume null-check it.
        videoPlayHelper = new VideoPlayHelper(videoDecoderListener, glSurfaceView, false);
    }

    @Override
    public void initComponents() {
        // Creates both data factories and registers the rotation receiver. Green-screen processing
        // starts disabled and stays off until applyVirtualBg enables it.
        super.initComponents();
        PermissionUtil.requestPermissions(this);

        beautyDataFactory = new FaceBeautyDataFactory(beautyListener);
        bgSegDataFactory = new BgSegGreenDataFactory(bgSegListener, 0);
        bgSegDataFactory.setGreenEnabled(false);
        registerFloatRotateReceiver();
    }

    @Override
    public void initView() {
        super.initView();
        // The preferences are loaded before initVirtualBgList, whose click handler reads them.
        virtualBgPrefs = getSharedPreferences("virtualBgSp", Context.MODE_PRIVATE);
        controlView = (FaceBeautyGreenBgControlView) bottomView;
        bindControlCallbacks();
        setRecordButtonLayout(getResources().getDimensionPixelSize(R.dimen.x156), getResources().getDimensionPixelSize(R.dimen.x166));
        initVirtualBgList();
    }

    /**
     * Handles the results of the gallery picker (176) and the material page (99). A cancel or an
     * empty result reapplies the previous background if there was one. A new choice is applied, or
     * downloaded first when it comes from the material page. Each apply is posted 100 ms later on
     * a Handler of the current thread.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 176) {
            if (data != null) {
                final Uri selectedUri = data.getData();
                // An empty Uri is treated like a cancel. The previously selected video, if any, is
                // reapplied, and externalFlagSet is set again.
                if (EmptyUtils.isEmpty(selectedUri)) {
                    if (EmptyUtils.isNotEmpty(selectedVideoPath)) {
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                FaceBeautyBgSecActivity.this.applyVirtualBg(selectedVideoPath);
                                FaceBeautyBgSecActivity.this.externalFlagSet = true;
                            }
                        }, 100L);
                    }
                } else {
                    // Resolves the content Uri to a real file. If that fails, a toast is shown and
                    // the current background is left as it was.
                    final File videoFile = FileUtils.getFileFromUri(this, selectedUri);
                    if (videoFile == null) {
                        ToastUtils.show("找不到视频文件");
                        return;
                    }
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            FaceBeautyBgSecActivity.this.applyVirtualBg(videoFile.getAbsolutePath());
                            FaceBeautyBgSecActivity.this.externalFlagSet = true;
                        }
                    }, 100L);
                }
            } else {
                if (EmptyUtils.isNotEmpty(selectedVideoPath)) {
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            FaceBeautyBgSecActivity.this.applyVirtualBg(selectedVideoPath);
                            FaceBeautyBgSecActivity.this.externalFlagSet = true;
                        }
                    }, 100L);
                }
            }
        } else if (requestCode == 99) {
            // In this branch a cancel reapplies the previous video but does not set
            // externalFlagSet. The gallery branch does set it.
            if (data == null) {
                if (EmptyUtils.isNotEmpty(selectedVideoPath)) {
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            FaceBeautyBgSecActivity.this.applyVirtualBg(selectedVideoPath);
                        }
                    }, 100L);
                }
            } else {
                // The material page returns its bean under the bean's simple class name. A missing
                // bean is handled like a cancel.
                final MaterialPage.DataBean dataBean = (MaterialPage.DataBean) data.getSerializableExtra(MaterialPage.DataBean.class.getSimpleName());
                if (dataBean == null) {
                    if (EmptyUtils.isNotEmpty(selectedVideoPath)) {
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                FaceBeautyBgSecActivity.this.applyVirtualBg(selectedVideoPath);
                            }
                        }, 100L);
                    }
                } else {
                    String cachePath = this.getExternalCacheDir() + "/virtualBg";
                    FileUtils.makeDirs(cachePath);
                    (new MaterialDownLoadDialog(this)).showDownload(dataBean, 2, false, cachePath, new MaterialDownLoadDialog.DownLoadCallBack() {
                        public void onSuccess2(final String path, MaterialDownLoadDialog downLoadDialog) {
                            (new Handler()).postDelayed(new Runnable() {
                                public void run() {
                                    FaceBeautyBgSecActivity.this.controlView.setVirtualSateOpen(true);
                                    FaceBeautyBgSecActivity.this.applyVirtualBg(path);
                                    // The downloaded video is added as the first list item unless
                                    // the current first item already points at the same local
                                    // path. Only the first item is compared, so the same video
                                    // further down the list is not detected.
                                    if (FaceBeautyBgSecActivity.this.virtualBgAdapter != null) {
                                        List<VirtualBgBean> dataList = FaceBeautyBgSecActivity.this.virtualBgAdapter.getDataList();
                                        if (dataList == null) {
                                            dataList = new ArrayList();
                                        } else if (dataList.size() > 0) {
                                            VirtualBgBean firstBg = dataList.get(0);
                                            if (EmptyUtils.isNotEmpty(firstBg.getLocalVideoPath()) && firstBg.getLocalVideoPath().equals(path)) {
                                                Logger.log("当前视频已存在于列表");
                                                // This return also skips setting externalFlagSet at
                                                // the end of the runnable.
                                                return;
                                            }
                                        }

                                        VirtualBgBean downloadedBg = new VirtualBgBean();
                                        downloadedBg.setCover(dataBean.getMaterial_url());
                                        // Marking the item isFromLastPage makes later clicks apply
                                        // its local path directly instead of downloading it again.
                                        downloadedBg.setFromLastPage(true);
                                        downloadedBg.setLocalVideoPath(path);

                                        downloadedBg.setName(dataBean.getTitle());
                                        dataList.add(0, downloadedBg);
                                        FaceBeautyBgSecActivity.this.virtualBgAdapter.bind(dataList);
                                        // The new first item is shown as selected, to match the
                                        // background that was just applied.
                                        FaceBeautyBgSecActivity.this.virtualBgAdapter.setSelectItemPos(0);
                                    }

                                    FaceBeautyBgSecActivity.this.externalFlagSet = true;
                                }
                            }, 100L);
                        }

                        public void onError() {
                            ThreadUtils.runOnMainThread(new Runnable() {
                                public void run() {
                                    ToastUtils.show("下载背景失败");
                                }
                            });
                        }
                    });
                }
            }
        }
    }

    /**
     * Playback is released and the receiver unregistered before the base class tears down the
     * rest.
     */
    @Override
    public void onDestroy() {
        if (videoPlayHelper != null) {
            videoPlayHelper.release();
        }
        LocalBroadcastManager.getInstance(this).unregisterReceiver(floatRotateReceiver);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Playback stops while paused. onResume restarts it from selectedVideoPath.
        if (videoPlayHelper != null) videoPlayHelper.stop();
        super.onPause();
    }

    @Override
    public void onResume() {
        // The rebind happens before super.onResume, so the control view shows the factory's state
        // when the screen returns.
        if (needsBeautyReload) {
            controlView.bindDataFactory(beautyDataFactory);
            needsBeautyReload = false;
        }
        // An empty path, as set by onVirtualBgReset(), means no background video restarts on resume.
        if (videoPlayHelper != null && EmptyUtils.isNotEmpty(selectedVideoPath)) {
            videoPlayHelper.play(selectedVideoPath);
        }
        super.onResume();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch that reaches the activity resets the record layout first, and the event is
        // then passed to the base class.
        controlView.resetRecordLayout();
        return super.onTouchEvent(event);
    }

    @Override
    protected void initAiKit() {
        // Both factories are attached to the renderer only after the base AI kit is set up. This
        // requires initComponents to have created them.
        super.initAiKit();
        beautyDataFactory.bindCurrentRenderer();
        bgSegDataFactory.bindCurrentRenderer();
    }

    @Override
    protected int getFunctionId() {
        return 1;
    }

    @Override
    protected int getBottomLayoutId() {
        return R.layout.layout_control_face_beauty;
    }

    /**
     * Connects the control view's buttons to this activity. Several handlers flip flags inherited
     * from the base class, such as primaryOptionEnabled and secondaryOptionEnabled, and keep them
     * in step with what they apply to the renderer or factory.
     */
    protected void bindControlCallbacks() {
        controlView.addControllViewCallBack(new FaceBeautyGreenBgControlView.OnControllViewCallBack() {
            @Override
            public void onVirtualBgImport() {
                // Cleared before the picker opens. The result handler sets it again only once a
                // background has been applied.
                FaceBeautyBgSecActivity.this.externalFlagSet = false;
                openVideoPicker();
            }

            @Override
            public void onMirrorToggle() {
                // The flag is flipped together with the renderer's mirror, so the two stay in step
                // as long as the mirror changes only through this callback.
                FaceBeautyBgSecActivity.this.secondaryOptionEnabled = !FaceBeautyBgSecActivity.this.secondaryOptionEnabled;
                FaceBeautyBgSecActivity.this.cameraRenderer.toggleMirror();
            }

            @Override
            public void onVirtualBgReset() {
                // Clearing the path stops onResume from restarting the video. onVirtualBgReset() also calls onVirtualBgSelected()
                // on this callback, so resetting applies the same {0, 255, 0} value as onVirtualBgSelected().
                FaceBeautyBgSecActivity.this.selectedVideoPath = "";
                this.onVirtualBgSelected();
                // Stopping playback and removing the segment both happen before green is disabled,
                // so no further frames are segmented against the old background.
                FaceBeautyBgSecActivity.this.videoPlayHelper.stop();
                BgSegGreen bgSegGreen = FaceBeautyBgSecActivity.this.renderKit.getBgSegGreen();
                if (bgSegGreen != null) {
                    bgSegGreen.removeBgSegment();
                }
                bgSegDataFactory.setGreenEnabled(false);
                if (virtualBgAdapter != null) {
                    // A position of -1 clears the highlighted item in the background list.
                    virtualBgAdapter.setSelectItemPos(-1);
                }
            }

            @Override
            public void onOriginalCameraToggle() {
                // Inverts the state last set here or by beautyListener.onFaceBeautyEnabled, then
                // applies it to the beauty factory.
                FaceBeautyBgSecActivity.this.primaryOptionEnabled = !FaceBeautyBgSecActivity.this.primaryOptionEnabled;
                FaceBeautyBgSecActivity.this.beautyDataFactory.setEnabled(FaceBeautyBgSecActivity.this.primaryOptionEnabled);
            }

            @Override
            public void startRecording() {
                // The same button both starts and stops recording. While recording it only clears
                // the recording flag. Otherwise it shows the recording state and calls
                // startPreview.
                if (FaceBeautyBgSecActivity.this.isRecording()) {
                    FaceBeautyBgSecActivity.this.setRecording(false);
                } else {
                    controlView.showRecordingState();
                    FaceBeautyBgSecActivity.this.startPreview();
                }
            }

            @Override
            public void onResolutionChanged(int resolution) {
                applyResolution(resolution);
            }

            @Override
            public void onRecordingPause() {
                FaceBeautyBgSecActivity.this.cameraRenderer.switchCamera();
            }

            @Override
            public void onScaleChanged(int scale) {
                applyPreviewRatio(scale);
            }

            @Override
            public void onRecordingStop() {
                // Finishing the recording leads the base class to save the segments, which reach
                // onSegmentsSaved.
                FaceBeautyBgSecActivity.this.finishRecording();
            }

            @Override
            public void onVirtualBgDeselected() {
                // onVirtualBgDeselected() and onVirtualBgSelected() differ only in the array passed to
                // setKeyColor(): {0, 0, 255} here and {0, 255, 0} in onVirtualBgSelected().
                bgSegDataFactory.setKeyColor(new double[]{0, 0, 255});
            }

            @Override
            public void onBackClick() {
                // Going back discards the segments recorded so far.
                FaceBeautyBgSecActivity.this.clearSegments();
            }

            @Override
            public void onEditModeEnter() {
                // Entering edit mode marks the screen as recording, so the next startRecording
                // press stops the recording rather than starting a new one.
                FaceBeautyBgSecActivity.this.setRecording(true);
            }

            @Override
            public void onExtraAction() {

            }

            @Override
            public void onMoreVirtualBg() {
                // Opens the material page. Its result arrives in onActivityResult under request
                // code 99.
                FaceBeautyBgSecActivity.this.openTakeBgPage();
            }

            @Override
            public void onVirtualBgSelected() {
                bgSegDataFactory.setKeyColor(new double[]{0, 255, 0});
            }

            @Override
            public void switchCamera() {
                FaceBeautyBgSecActivity.this.cameraRenderer.switchCamera();
            }
        });
    }
}
