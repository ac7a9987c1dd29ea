/*
 * Runs a template-driven re-encode of one video. It reads the source path, type and a serialized
 * template from the launching intent, shows a thumbnail, then parses the template's param_info
 * JSON. The template's cmd string is split into arguments, and its placeholders (videoIn,
 * videoOut, videoFrameRate, videoBitRate, audioIn) are filled in. When a bgmUrl is present, the
 * audio is fetched first, behind a storage permission request, before FFmpeg runs. Progress and
 * completion callbacks are posted to the UI thread, and the processing flag blocks Back while
 * encoding. On success the code opens DistinctResultActivity with the result and the final
 * command.
 */
package com.app.remind.distinct;

import Jni.VideoUitls;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.app.remind.utils.MediaStoreUtil;
import com.app.remind.words.R;
import com.app.remind.words.bean.DistinctTemplatePage;
import com.app.remind.words.dialogpop.MaterialDownLoadDialog;
import com.valrivio.library.media.VideoUtils;
import com.app.remind.words.views.SquareProgressView;
import com.valrivio.ffmpeg.FFmpegCommand;
import com.valrivio.ffmpeg.OnEditorProgressListener;
import com.valrivio.library.io.FileUtils;
import com.valrivio.library.media.MediaTools;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.Logger;
import com.valrivio.library.utils.ToastUtils;
import com.faceunity.app.utils.AudioDownloader;

import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class TemplateDistinctingActivity extends CommonDistinctActivity {
    /**
     * The matching _ViewBinding class assigns these views, and their ids come from several
     * different R classes.
     */
    @BindView(com.tortevan.youtubedl.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.squareView)
    SquareProgressView squareProgressView;
    @BindView(R.id.ivVideoThumb)
    ImageView ivVideoThumb;
    @BindView(com.app.remind.gybao.R.id.tvProgress)
    TextView tvProgress;
    @BindView(R.id.tvReport)
    TextView tvReport;
    /**
     * Source video path from the filePath extra; the thumbnail and the command build run only when
     * EmptyUtils.isNotEmpty accepts it.
     */
    private String videoPath;
    /**
     * When set, the original videoPath is forwarded to the result screen as removeWaterVideoPath.
     */
    private boolean removeWater;
    /**
     * Held in a field so onDestroy can recycle it.
     */
    private Bitmap thumbBitmap;
    /**
     * Is -1 when the launching intent omitted distinctType, and startProcessing then stops with a
     * toast.
     */
    private int distinctType;
    /**
     * True from the FFmpeg start until the success or failure callback; onBackPressed refuses to
     * leave while it is set.
     */
    private boolean processing;
    /**
     * String form of the template command after substitution. It is logged and sent to the result
     * screen as cmdStr, while commandArgs is what actually runs.
     */
    private String ffmpegCommand;
    /**
     * Tokens of the template command, split on spaces before substitution, so inserted paths that
     * contain spaces stay as one argument. replaceInCommand keeps it in step with ffmpegCommand.
     */
    private String[] commandArgs;
    private DistinctTemplatePage.DataBean templateData;

    private static final String LOG_TAG = "TemplateDistinctingActivity";
    private static final int PERMISSION_REQUEST_CODE = 1001;

    /**
     * Download request parked while the permission dialog is up; onRequestPermissionsResult
     * replays or fails it, then clears all three fields.
     */
    private String pendingBgmUrl;
    private String pendingDestName;
    private MaterialDownLoadDialog.DownLoadCallBack pendingDownloadCallback;

    /**
     * Keeps the display awake for the whole encode so the screen does not sleep mid-run.
     */
    private void keepScreenOn() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        initTitleBar();
    }

    /**
     * Marks processing and starts FFmpeg with the argument array and durationUs. onSuccess leads
     * to the result screen, onFailure to the failure path, onProgress carries a progress
     * fraction, and onStart only logs.
     */
    private void runFfmpegCommand(String inputPath, String outputPath, String cmd, long durationUs) {
        processing = true;
        Logger.debug(LOG_TAG, "Optimized FFmpeg command: " + cmd);

        // The clone means anything the runner does to the array leaves commandArgs untouched.
        // Splitting cmd on spaces happens only when no template tokens exist.
        String[] commands = commandArgs != null ? commandArgs.clone() : cmd.split(" ");
        FFmpegCommand.executeWithDuration(commands, durationUs, new OnEditorProgressListener() {
            @Override
            public void onSuccess() {
                Logger.debug(LOG_TAG, "FFmpeg processing completed successfully");
                postProcessSuccess(outputPath);
            }

            @Override
            public void onFailure() {
                Logger.error(LOG_TAG, "FFmpeg processing failed");
                onProcessFailed(inputPath);
            }

            @Override
            public void onProgress(float progress) {
                onFfmpegProgress(progress);
            }

            @Override
            public void onStart() {
                Logger.debug(LOG_TAG, "FFmpeg processing started");
            }
        });
    }

    /**
     * Launch helper for a chosen file and template; it sets filePath, the template and
     * distinctType = DistinctActivity.typeSelectFile, not the isRemoveWater extra.
     */
    public static void startWithFilePath(Context context, String filePath, DistinctTemplatePage.DataBean template) {
        Intent intent = new Intent(context, TemplateDistinctingActivity.class);
        intent.putExtra("filePath", filePath);
        intent.putExtra(DistinctTemplatePage.DataBean.class.getSimpleName(), template);
        intent.putExtra("distinctType", DistinctActivity.typeSelectFile);
        context.startActivity(intent);
    }


    @Override
    protected void onDestroy() {
        // Recycled before super so the bitmap's pixel memory goes with the screen; the isRecycled
        // check makes a repeated call harmless.
        if (thumbBitmap != null && !thumbBitmap.isRecycled()) {
            thumbBitmap.recycle();
            thumbBitmap = null;
        }
        super.onDestroy();
    }

    private void onFfmpegProgress(float progress) {
        // Values of 1 or more are dropped, so the bar never reaches 100 from progress alone;
        // onProcessSuccess sets the final state.
        if (progress < 1f) {
            runOnUiThread(() -> updateProgress(progress));
        }
    }

    private void postProcessSuccess(String resultPath) {
        runOnUiThread(() -> onProcessSuccess(resultPath));
    }

    /**
     * Runs once from onActivityCreate. The distinct cache directory is cleared before
     * createOutputPath places the new file inside it.
     */
    private void startProcessing() {
        if (distinctType == -1) {
            ToastUtils.show("未选择去重类型");
            return;
        }
        clearDistinctCacheDir();
        if (EmptyUtils.isNotEmpty(videoPath)) {
            buildCommandFromTemplate(videoPath);
        }
    }

    @Override
    public void onBackPressed() {
        // Back is swallowed while encoding. onProcessSuccess clears processing before calling
        // onBackPressed, so its own exit goes through.
        if (processing) {
            ToastUtils.show("消重马上就好，请您再稍候一下");
            return;
        }
        super.onBackPressed();
    }

    /**
     * The branch depends on WRITE_EXTERNAL_STORAGE. When that permission is missing, the arguments
     * are stored and the download resumes from onRequestPermissionsResult.
     */
    private void ensureStoragePermissionThenDownload(String url, String destPath, MaterialDownLoadDialog.DownLoadCallBack callBack) {
        int permission = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            this.pendingBgmUrl = url;
            this.pendingDestName = destPath;
            this.pendingDownloadCallback = callBack;
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
        } else {
            downloadAudio(url, destPath, callBack);
        }
    }

    /**
     * Works out the expected output length: it starts from the source duration, narrows it with
     * computeClipDuration when the template has clipType, then divides by pts. Example: a 30 s
     * source with clipType 1 and clipDuration 5 gives 25 s, and pts 0.5 turns that into 50 s. Any
     * exception, including bad JSON, ends in a toast without starting FFmpeg or setting
     * processing.
     */
    private void prepareAndRunFfmpeg(String input, String output, String cmd) {
        try {
            long durationUs = VideoUitls.getDuration(input);
            if (templateData != null && EmptyUtils.isNotEmpty(templateData.getParam_info())) {
                JSONObject params = new JSONObject(templateData.getParam_info());
                if (params.has("clipType")) {
                    durationUs = computeClipDuration(params, input, durationUs);
                }
                if (params.has("pts")) {
                    double speed = params.optDouble("pts");
                    durationUs = (long) (durationUs / speed);
                }
            }
            runFfmpegCommand(input, output, cmd, durationUs);
        } catch (Exception e) {
            Logger.error(LOG_TAG, "Error processing video: " + e.getMessage());
            ToastUtils.show("视频处理失败");
        }
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        // Order matters: extras must be read before initView loads the thumbnail and before
        // startProcessing builds the command.
        keepScreenOn();
        readIntentExtras();
        initView();
        startProcessing();
    }

    private void clearDistinctCacheDir() {
        // Targets the same "distinct" directory name that createOutputPath writes into.
        String dir = FileUtils.getDirPath(this, "distinct");
        if (FileUtils.exists(dir)) {
            FileUtils.delete(dir);
        }
    }

    private void initView() {
        tvTitle.setText("视频消重");
        // Progress starts at 0, and the thumbnail loads only when a path was supplied.
        squareProgressView.setCurProgress(0);
        if (EmptyUtils.isNotEmpty(videoPath)) {
            loadVideoThumb();
        }
    }

    /**
     * On success the callback gets the downloaded file's local path, and the file is then passed
     * to MediaScannerConnection as audio/mpeg. On error the callback's onError runs before a toast
     * with the message. Start and progress events are ignored.
     */
    private void downloadAudio(String bgmUrl, String destPath, MaterialDownLoadDialog.DownLoadCallBack callBack) {
        AudioDownloader downloader = new AudioDownloader(this);
        downloader.start(bgmUrl, new AudioDownloader.DownloadCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onProgress(int i) {

            }

            @Override
            public void onError(String e) {
                if (callBack != null) {
                    callBack.onError();
                }
                ToastUtils.show("下载失败：" + e);
            }

            @Override
            public void onSuccess(String localPath) {
                if (callBack != null) {
                    callBack.onSuccess2(localPath, null);
                }
                MediaScannerConnection.scanFile(TemplateDistinctingActivity.this, new String[]{localPath}, new String[]{"audio/mpeg"}, null);
            }
        });
    }

    private void loadVideoThumb() {
        // A null result leaves the image view as the layout has it.
        thumbBitmap = MediaTools.getFullScreenThumbnail(videoPath);
        if (thumbBitmap != null) {
            ivVideoThumb.setImageBitmap(thumbBitmap);
        }
    }

    /**
     * processing is cleared on the callback's own thread; only the toast is posted to the UI
     * thread.
     */
    private void onProcessFailed(String filePath) {
        processing = false;
        runOnUiThread(() -> showProcessError(filePath));
    }

    /**
     * Reached on the UI thread through postProcessSuccess; it sets the view to its final value and
     * the label to 100%.
     */
    private void onProcessSuccess(String resultPath) {
        processing = false;
        squareProgressView.setCurProgress(101);
        tvProgress.setText("100%");
        // The result screen receives the string returned by MediaStoreUtil.saveFileAndNotify for the output path,
        // not the raw path.
        String uriString = MediaStoreUtil.saveFileAndNotify(this, resultPath);
        Intent intent = new Intent(this, DistinctResultActivity.class);
        intent.putExtra("resultVideoPath", uriString);
        intent.putExtra("cmdStr", ffmpegCommand);
        if (removeWater) {
            intent.putExtra("removeWaterVideoPath", videoPath);
        }
        startActivity(intent);
        // Leaves this screen; processing is already false, so the Back guard lets it through.
        onBackPressed();
    }

    /**
     * Static because it touches only ToastUtils and VideoUtils. When VideoUtils.hasAudioTrack returns false
     * for the source, the toast blames missing audio; otherwise it reports a generic failure.
     */
    private static void showProcessError(String filePath) {
        boolean audio = VideoUtils.hasAudioTrack(filePath);
        if (!audio) {
            ToastUtils.show("音频提取失败,请检查该视频是否有音频");
        } else {
            ToastUtils.show("视频处理失败");
        }
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        videoPath = intent.getStringExtra("filePath");
        distinctType = intent.getIntExtra("distinctType", -1);
        removeWater = intent.getBooleanExtra("isRemoveWater", false);
        // The template arrives as a Serializable under the key DataBean, the simple name of the
        // nested class. distinctType defaults to -1 and isRemoveWater to false.
        templateData = (DistinctTemplatePage.DataBean) intent.getSerializableExtra(DistinctTemplatePage.DataBean.class.getSimpleName());
    }

    private void updateProgress(float progress) {
        // Truncates the fraction, so 0.456 becomes 45, shown on both the square view and the
        // label.
        int p = (int) (progress * 100);
        squareProgressView.setCurProgress(p);
        tvProgress.setText(p + "%");
    }

    private void buildCommandFromTemplate(String inputPath) {
        // The output path is created first. A missing template or empty param_info stops with a
        // toast and nothing runs, and a JSONException from parsing or from the apply steps is
        // caught below.
        String outputPath = createOutputPath();
        if (templateData == null || EmptyUtils.isEmpty(templateData.getParam_info())) {
            ToastUtils.show("模板信息丢失");
            return;
        }

        String info = templateData.getParam_info();
        try {
            JSONObject paramJson = new JSONObject(info);
            applyTemplateCommand(paramJson, inputPath, outputPath);
        } catch (JSONException e) {
            Logger.error(LOG_TAG, "JSON parsing error: " + e.getMessage());
            ToastUtils.show("模板数据解析失败");
        }
    }

    private String createOutputPath() {
        String dir = "distinct";
        // The name is the local time in yyyyMMdd-HHmmss form plus .mp4, so runs a second or more
        // apart get different files.
        String timestamp = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.getDefault()).format(new java.util.Date());
        return FileUtils.getFilePath(this, dir, timestamp + ".mp4");
    }

    /**
     * Treats VideoUitls.getDuration as microseconds and clipDuration as seconds. For clipType 0 the result
     * is the source length minus twice clipDuration; otherwise it is minus once. For example, a 30
     * s source with clipDuration 5 gives 20 s or 25 s. The result is capped by the incoming
     * durationUs. A missing clipDuration gives NaN, which the long cast turns into 0.
     */
    private long computeClipDuration(JSONObject params, String inputPath, long durationUs) throws JSONException {
        int clipType = params.optInt("clipType");
        double clipDuration = params.optDouble("clipDuration");
        long clipLen;
        if (clipType == 0) {
            clipLen = (long) (((float) ((VideoUitls.getDuration(inputPath) - clipDuration * 1e6) * 1.000f / 1e6) - clipDuration) * 1e6);
        } else {
            clipLen = (long) (((float) ((VideoUitls.getDuration(inputPath) - clipDuration * 1e6) * 1.000f / 1e6) - 0) * 1e6f);
        }
        return Math.min(clipLen, durationUs);
    }

    /**
     * Returns the container bitrate in kbit/s by integer division, so 4000000 becomes 4000.
     * Missing metadata or any exception falls back to 1000.
     */
    private int getVideoBitrate(String path) {
        try (MediaMetadataRetriever retriever = new MediaMetadataRetriever()) {
            retriever.setDataSource(path);
            String val = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
            if (EmptyUtils.isNotEmpty(val)) {
                return Integer.parseInt(val) / 1000;
            }
        } catch (Exception e) {
            Logger.error(LOG_TAG, "Error getting bitrate: " + e.getMessage());
        }
        return 1000;
    }

    private String optimizeFfmpegCommand(String originalCmd) {
        try {
            String inputDef = " -filter_complex ";
            String[] filterOptions = originalCmd.split(inputDef);
            if (filterOptions.length <= 1) {
                return originalCmd;
            }
            StringBuilder optimizedCmd = new StringBuilder(filterOptions[0]);
            optimizedCmd.append(inputDef);
            optimizedCmd.append("\"").append("[0:v]crop=(ih/16*9):ih,boxblur=10:5,scale=1080:1920[bg];");
            optimizedCmd.append("[0:v]scale=1080:ih*1080/iw,")
                    .append("setpts=0.9174312*PTS,")
                    .append("eq=contrast=0.6,hue=s=1.44:b=-0.05,unsharp[fg];");
            optimizedCmd.append("[bg][fg]overlay=0:(H-h)/2[v];");
            optimizedCmd.append("[0:a]atempo=1.09,volume=6.0[a0];");
            optimizedCmd.append("[1:a]aloop=loop=-1:size=2e+09,volume=0.5[a1];");
            optimizedCmd.append("[a0][a1]amix=inputs=2:duration=first:dropout_transition=2[a]");
            optimizedCmd.append("\"").append(" ");
            optimizedCmd.append("-map \"[v]\"").append(" ");
            optimizedCmd.append("-map \"[a]\"").append(" ");
            optimizedCmd.append("-r 26").append(" ").append("-preset superfast").append(" ")
                    .append(filterOptions[filterOptions.length - 1].substring(filterOptions[filterOptions.length - 1].lastIndexOf(" ") + 1));
            return optimizedCmd.toString();
        } catch (Exception e) {
            Logger.error(LOG_TAG, "Error optimizing FFmpeg command: " + e.getMessage());
            return originalCmd;
        }
    }

    /**
     * The command is split into tokens first. Then input, output, frame rate and bitrate are
     * filled in, and audioIn is filled last, only after a background track has downloaded. Without
     * bgmUrl FFmpeg runs straight away, and a missing or empty cmd stops with a toast.
     */
    private void applyTemplateCommand(JSONObject params, String inputPath, String outputPath) throws JSONException {
        ffmpegCommand = params.optString("cmd");
        if (EmptyUtils.isEmpty(ffmpegCommand)) {
            ToastUtils.show("cmd is loss");
            return;
        }
        commandArgs = ffmpegCommand.split(" ");
        replaceInCommand("videoIn", inputPath);
        replaceInCommand("videoOut", outputPath);

        applyFrameRate(params);
        applyVideoBitrate(params, inputPath);

        if (params.has("bgmUrl")) {
            String string = params.optString("bgmUrl");
            String bgmAudioPath = "";
            ensureStoragePermissionThenDownload(string, bgmAudioPath, new MaterialDownLoadDialog.DownLoadCallBack() {

                @Override
                public void onSuccess2(String localPath, MaterialDownLoadDialog materialDownLoadDialog) {
                    replaceInCommand("audioIn", localPath);
                    prepareAndRunFfmpeg(inputPath, outputPath, ffmpegCommand);
                }

                @Override
                public void onError() {
                    // On a download failure only this toast appears; FFmpeg never starts and
                    // processing stays false.
                    ToastUtils.show("下载背景音频失败");
                }
            });
        } else {
            prepareAndRunFfmpeg(inputPath, outputPath, ffmpegCommand);
        }

    }

    /**
     * Target is the source kbit/s times bitRateRatio, so 4000 × 0.8 gives 3200k. Without
     * bitRateRatio the NaN product casts to 0, giving 0k.
     */
    private void applyVideoBitrate(JSONObject params, String inputPath) throws JSONException {
        if (ffmpegCommand.contains("videoBitRate")) {  // 检查模板中是否包含videoBitRate标记
            int originalBitrate = getVideoBitrate(inputPath);
            double ratio = params.optDouble("bitRateRatio");
            int targetBitrate = (int) (originalBitrate * ratio);
            String bitrateStr = targetBitrate + "k";
            replaceInCommand("videoBitRate", bitrateStr);
        }
    }

    private void replaceInCommand(String placeholder, String value) {
        // String.replace swaps every occurrence, both in the full string and inside each token, so
        // the two forms stay identical apart from token boundaries.
        ffmpegCommand = ffmpegCommand.replace(placeholder, value);
        if (commandArgs != null) {
            for (int i = 0; i < commandArgs.length; i++) {
                commandArgs[i] = commandArgs[i].replace(placeholder, value);
            }
        }
    }

    /**
     * Ratios above 1.2 are scaled by 20 and others by 24, then truncated: 1.5 gives 30, 1.2 gives
     * 28, 1.0 gives 24. A missing frameRateRatio is NaN and casts to 0. The value is substituted
     * even when the command lacks videoFrameRate, which then changes nothing.
     */
    private void applyFrameRate(JSONObject params) throws JSONException {
        double fr = params.optDouble("frameRateRatio");
        float a = (float) fr;
        int frameRate = a > 1.20f ? (int) (a * 20) : (int) (a * 24);
        String frameRateStr = String.valueOf(frameRate);
        replaceInCommand("videoFrameRate", frameRateStr);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_distinct_doing;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result, WRITE_EXTERNAL_STORAGE as requested, is checked. A grant
        // replays the parked download if a URL was stored; a denial toasts and fails the parked
        // callback. Either way the parked fields are cleared, so a later result cannot replay
        // them.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (pendingBgmUrl != null) {
                    downloadAudio(pendingBgmUrl, pendingDestName, pendingDownloadCallback);
                }
            } else {
                ToastUtils.show("需要存储权限才能下载音频");
                if (pendingDownloadCallback != null) {
                    pendingDownloadCallback.onError();
                }
            }
            pendingBgmUrl = null;
            pendingDestName = null;
            pendingDownloadCallback = null;
        }
    }
    private void saveToDownloads(String sourcePath, String displayName) throws Exception {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/*");
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_MUSIC+"/remindWord");

        ContentResolver resolver = getContentResolver();
        Uri uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);

        if (uri != null) {
            try (OutputStream outputStream = resolver.openOutputStream(uri)) {
                if (outputStream != null) {
                    Files.copy(Paths.get(sourcePath), outputStream);
                }
            }
        }
    }

}
