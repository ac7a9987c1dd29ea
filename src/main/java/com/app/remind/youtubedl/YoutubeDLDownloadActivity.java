/*
 * Drives a video download screen: a link from typed text, the clipboard, the launching intent or
 * an event is cut out of free text and then either sent to WebVideoGrabActivity or handed to the
 * youtube-dl engine, and the resulting file is renamed, recorded and offered for playback. Engine
 * work runs in two background stages on new threads. First a metadata request runs, and its output
 * is parsed into VideoNewInfo; then a download request tagged with processId runs, and its
 * progress is forwarded to the UI thread. The isDownloading flag is the guard shared by both
 * stages: it is set when a stage starts and cleared on a final success or failure, so
 * startDownload refuses new work in between. Every Rx subscription goes into one
 * CompositeDisposable, which onDestroy disposes after killing the running download process.
 */
package com.app.remind.youtubedl;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.common.DownloadVideo2024Dialog;
import com.app.remind.utils.PermissionHelper;
import com.app.remind.words.MainApplication;
import com.bumptech.glide.Glide;
import com.valrivio.ijkplayer.controller.StandardVideoController;
import com.valrivio.ijkplayer.player.VideoView;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.dialog.LoadingDialog;
import com.valrivio.library.io.FileUtils;
import com.valrivio.library.utils.ClipBoardUtils;
import com.valrivio.library.utils.EditTextUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.Logger;
import com.valrivio.library.utils.SoftKeyboardUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.shape.ShapeTextView;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.tortevan.youtubedl.YoutubeDLEvent;
import com.tortevan.youtubedl.YoutubeDLRequest2;
import com.tortevan.youtubedl.db.DownloadedVideoDbHelper;
import com.tortevan.youtubedl.util.ConvertUtils;
import com.tortevan.youtubedl.util.DownloadedVideoInfo;
import com.tortevan.youtubedl.util.VideoNewInfo;
import com.tortevan.youtubedl.util.YoutubeDownloadUtil;
import com.tencent.mmkv.MMKV;
import com.xm.vbrowser.app.CompleteDownLoadDialog;
import com.xm.vbrowser.app.activity.WebVideoGrabActivity;
import com.xm.vbrowser.app.util.ImageDownloadUtils;
import com.yausername.youtubedl_android.YoutubeDL;
import com.yausername.youtubedl_android.YoutubeDLRequest;
import com.yausername.youtubedl_android.YoutubeDLResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 视频下载页面
 */
public class YoutubeDLDownloadActivity extends BaseActivity {

    /**
     * Log tag used by stopProcess when destroying the process fails.
     */
    private static final String TAG = YoutubeDLDownloadActivity.class.getSimpleName();

    /**
     * Request code passed to ActivityCompat.requestPermissions by hasStoragePermission.
     */
    private static final int REQUEST_CODE = 1;
    //地址
    private EditText urlInput;
    //清空按钮
    private ImageView clearButton;
    //视频信息
    private RelativeLayout infoLayout;
    private VideoView videoView;
    //视频封面
    private ImageView videoImage;
    //状态进度条 ，视频信息体进度条
    private ProgressBar statusProgress;
    //视频信息
    private TextView videoInfoText;
    /**
     * Determinate bar that progressListener updates and that is forced to 100 when a download
     * stage finishes.
     */
    private ProgressBar downloadProgress;
    /**
     * After metadata loads, shows the full title and the uploader on two lines.
     */
    private TextView titleText;
    private ImageView copyButton;
    //下载记录
    private ImageView downloadButton;
    //播放视频
    private ImageView playButton;
    //下載
    private TextView downloadTextButton;
    //状态
    private TextView statusText;
    //点击下载
    private ShapeTextView downloadOnceButton;
    //使用说明
    private TextView tooltipText;

    /**
     * Created in onActivityCreate and shown only while the engine update check runs;
     * onUpdateFinished dismisses it.
     */
    private LoadingDialog loadingDialog;


    // 存储当前下载状态
    private boolean isDownloading = false;
    /**
     * One container for every subscription on this screen, so onDestroy can cancel metadata,
     * download and cover work together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    // 下载进程id
    private String processId = "MyDlProcess";

    /**
     * Null until a download succeeds and reset by every new fetch; the play branch of
     * clickListener acts only when it is set.
     */
    private File downloadedFile = null;
    /**
     * Shared dispatcher for the copy, history, play and both download buttons, switching on the
     * clicked view's id; an id that matches no branch does nothing.
     */
    SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onSingleClick(View view) {
            int id = view.getId();
            if (id == com.app.remind.words.R.id.image_copy) {
                pasteFromClipboard();
            } else if (id == com.app.remind.words.R.id.image_download) {
                startActivity(new Intent(YoutubeDLDownloadActivity.this, YoutubeDLHistoryActivity.class));
            } else if (id == com.tencent.pag.R.id.iv_play) {
                // Play does nothing until a download has succeeded, because startFetch clears
                // downloadedFile at the start of each fetch.
                if (downloadedFile == null) {
                    return;
                }
                YoutubeDownloadUtil.playVideo(YoutubeDLDownloadActivity.this, downloadedFile);
            } else if (id == com.app.remind.words.R.id.tvDownLoad || id == com.app.remind.words.R.id.tvDownloadOnce) {
                startDownload();
            }
        }
    };
    /**
     * Progress callback given to the engine for the download stage. invoke is called from the
     * engine's worker thread, so it posts the update to the UI thread. The float percentage is
     * truncated, e.g. 45.7 becomes 45; the eta is ignored and the line argument becomes the status
     * text.
     */
    private final Function3<Float, Long, String, Unit> progressListener = new Function3<Float, Long, String, Unit>() {
        private void updateProgress(Float progress, String line) {
            downloadProgress.setProgress(progress.intValue());
            statusText.setText(line);
        }

        @Override
        public Unit invoke(Float progress, Long eta, String line) {
            runOnUiThread(() -> {
                updateProgress(progress, line);
            });
            return Unit.INSTANCE;
        }
    };
    /**
     * Counts metadata retries for the current link: the error handlers allow one retry and then
     * reset it to 0, and a successful parse also resets it.
     */
    private int retryCount = 0;


    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        // Registered first so onEvent can receive links; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        ((TextView) findViewById(com.tortevan.youtubedl.R.id.tv_title)).setText("全网下载器");
        // 初始化视图
        initView();
        // 绑定点击事件及文本监听
        bindListeners();
        // 配置视频播放器
        setupVideoPlayer();
        //初始化的时候显示消息提示
        showUsageInstructions();
        // Asks for both storage permissions; only a full grant goes on to prefillFromIntent, so a
        // partial grant or a denial leaves an intent link unused.
        requestStoragePermission();
        //检查升级
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setTip("更新中...");
        // The dialog stays up until the update callback reaches onUpdateFinished.
        loadingDialog.show();
        YoutubeDLHelper videoDownloadHelper = new YoutubeDLHelper();
        // Checks the stable channel; the callback passes its boolean result straight to
        // onUpdateFinished.
        videoDownloadHelper.checkUpdate(this, YoutubeDL.UpdateChannel._STABLE, success -> {
            onUpdateFinished(success);
        });
    }

    @Override
    public int getLayoutId() {
        return com.app.remind.words.R.layout.activity_youtubedl_download;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Kills the running download by its process id before the views are torn down.
        stopProcess();
        // Drops every pending subscription so that no completion handler touches the views of a
        // destroyed activity.
        disposables.dispose();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Delivered on the main thread. Fills the input with the event's stored link and takes the
     * same startDownload path as manual entry, so an event that arrives during a download only
     * produces the busy toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(YoutubeDLEvent event) {
        DownloadedVideoInfo videoInfo = event.videoInfo;
        if (videoInfo == null) {
            return;
        }
        urlInput.setText(videoInfo.getUrl());
        startDownload();
    }

    /**
     * Only the download stage runs under processId; metadata requests run with a null id, so this
     * does not stop them. Engine exceptions are logged and swallowed, so onDestroy always
     * continues.
     */
    void stopProcess() {
        try {
            YoutubeDL.getInstance().destroyProcessById(processId);
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }
    }


    /**
     * Starts the metadata stage for one link. It first clears the previous result so the play
     * button cannot open a stale file, then sets isDownloading before subscribing so startDownload
     * rejects new input in the meantime. onInfoLoaded or onFetchFailure receives the outcome on
     * the main thread.
     */
    private void startFetch(String url, boolean showRetryToast) {
        downloadedFile = null;
        playButton.setVisibility(View.GONE);
        // 1. 构建请求
        YoutubeDLRequest request = YoutubeDownloadUtil.buildInfoRequest(this, url);

        // 2. 标记下载状态
        isDownloading = true;

        // 3. 如果需要，提示重新获取
        if (showRetryToast) {
            // Only the retry path through retryFetch passes true; the first attempt from fetchInfo
            // passes false.
            ToastUtils.show("正在重新获取视频信息...");
        }

        // 4. 后台线程发起请求，主线程处理结果
        Disposable disposable = Observable
                .fromCallable(() -> fetchInfoRequest(request))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> onInfoLoaded(url, response),
                        error -> onFetchFailure(url, error)
                );
        disposables.add(disposable);
    }

    /**
     * 成功回调
     */
    private void onInfoLoaded(String url, YoutubeDLResponse response) throws Exception {
        // Runs on the main thread with the engine's standard output, which parseVideoInfo reads as
        // one JSON document.
        statusProgress.setVisibility(View.GONE);
        downloadProgress.setVisibility(View.VISIBLE);

        // 解析视频信息
        VideoNewInfo videoInfo = parseVideoInfo(response.getOut());
        // A null result means the JSON could not be parsed. It takes the same single-retry path as
        // a failed request but ends in a toast instead of the error dialog.
        if (videoInfo != null) {
            retryCount = 0;
            // 更新UI
            Glide.with(this)
                    .load(videoInfo.getThumbnail())
                    .into(videoImage);

            titleText.setVisibility(View.VISIBLE);
            titleText.setText(String.format("%s\n%s",
                    videoInfo.getFullTitle(), videoInfo.getUploader()));

            videoInfoText.setVisibility(View.VISIBLE);
            // ConvertUtils.toLong is given 0L as the fallback value for the approximate size.
            long size = ConvertUtils.toLong(videoInfo.getFilesizeApprox(), 0L);
            // A fixed locale keeps the decimal separator of the size the same whatever the device
            // language is.
            videoInfoText.setText(String.format(Locale.CHINA, "%.2fMB %s",
                    YoutubeDownloadUtil.bytesToMegabytes(size),
                    videoInfo.getDurationString())
            );

            // 保存封面
            loadCover(YoutubeDLDownloadActivity.this, videoInfo.getThumbnail());

            // 开始下载
            startDownloadFromInfo(videoInfo);
        } else {
            // 解析失败，尝试重新获取
            onFetchErrorMessage(url, "视频信息解析失败");
        }
    }

    /**
     * Adapter that matches Rx's error consumer signature; the Throwable itself is never inspected.
     */
    private void onFetchFailure(String url, Throwable error) throws Exception {
        onFetchError(url, error);
    }

    /**
     * The first failure finds retryCount at 0, raises it to 1 and fetches again. A second failure
     * finds 1, resets it to 0, hides the spinner, shows the error dialog and clears isDownloading.
     * isDownloading stays true across the retry, which is why the retry calls startFetch rather
     * than startDownload.
     */
    private void onFetchError(String url, Throwable error) {
        if (retryCount < 1) {
            retryCount++;
            retryFetch(url);
        } else {
            retryCount = 0;
            statusProgress.setVisibility(View.GONE);
            showErrorDialog();
            isDownloading = false;
        }
    }

    /**
     * Same single-retry rule as onFetchError, but the final failure shows the given warning as a
     * toast and opens no dialog.
     */
    private void onFetchErrorMessage(String url, String warn) {
        if (retryCount < 1) {
            retryCount++;
            retryFetch(url);
        } else {
            retryCount = 0;
            statusProgress.setVisibility(View.GONE);
            ToastUtils.show(warn);
            isDownloading = false;
        }
    }


    /**
     * 封面图片下载成功
     */
    private static void onCoverSaved(Object uri) throws Exception {
        // Static, so the method references in loadCover capture no activity instance; the saved
        // uri is not used.
        ToastUtils.show("封面图片已保存到相册");
    }

    /**
     * 封面图片下载失败
     */
    private static void onCoverSaveError(Throwable error) throws Exception {
        ToastUtils.show("封面图片保存失败: " + error.getMessage());
    }

    // ===== 1. 权限请求 =====
    private void requestStoragePermission() {
        // XXPermissions reports a full grant through the all flag; a partial grant only shows what
        // is missing and stops there.
        XXPermissions.with(this)
                .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                .permission("android.permission.READ_EXTERNAL_STORAGE")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> granted, boolean all) {
                        if (!all) {
                            PermissionHelper.showPartiallyGranted(
                                    Arrays.asList("android.permission.READ_EXTERNAL_STORAGE",
                                            "android.permission.WRITE_EXTERNAL_STORAGE"),
                                    granted);
                            return;
                        }
                        // Reached only when both permissions are granted, so an intent link is
                        // never processed without storage access.
                        prefillFromIntent();
                    }

                    @Override
                    public void onDenied(@NonNull List<String> denied, boolean never) {
                        PermissionHelper.showDenied(YoutubeDLDownloadActivity.this, denied, never, null, null);
                    }
                });
    }

    // ===== 2. 从Intent预填URL =====
    private void prefillFromIntent() {
        // The caller passes the link under the url extra; a missing or empty extra leaves the
        // input untouched.
        String intentUrl = getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(intentUrl)) {
            urlInput.setText(intentUrl);
            startDownload();
        }
    }

    // ===== 3. 使用说明 =====
    private void showUsageInstructions() {
        // Builds an HTML string with line breaks and red highlighted keywords, which Html.fromHtml
        // renders into the tooltip.
        StringBuilder str = new StringBuilder();
        str.append("使用说明:").append("<br/>");
        str.append("第一步，复制对应视频平台<font color='#ff0000'>网址</font>；").append("<br/>");
        str.append("第二步，打开<font color='#ff0000'>提词宝</font>，选择弹窗——<font color='#ff0000'>立刻下载视频</font>；").append("<br/>");
        str.append("第三步，所有<font color='#ff0000'>视频平台</font>都支持，包含海外视频平台、抖音禁止下载视频，只要<font color='#ff0000'>复制链接</font>即可").append("<br/>");
        tooltipText.setText(Html.fromHtml(str.toString()));
    }

    // ===== 4. 配置视频播放器 =====
    private void setupVideoPlayer() {
        StandardVideoController controller = new StandardVideoController(this);
        controller.addDefaultControlComponent("", false, true);
        videoView.setVideoController(controller);
        videoView.setPlayerBackgroundColor(Color.parseColor("#FF181818"));
        videoView.setBackgroundColor(Color.parseColor("#FF181818"));
    }

    // ===== 5. 绑定事件 =====
    private void bindListeners() {
        findViewById(com.tencent.pag.R.id.btn_left).setOnClickListener(v -> onBackClick(v));
        copyButton.setOnClickListener(clickListener);
        downloadButton.setOnClickListener(clickListener);
        // Keeps the clear button visible only while the input has text, so clearing through
        // onClearClick also hides it.
        urlInput.addTextChangedListener(new EditTextUtils.AfterTextChangedListener() {
            @Override
            public void afterTextChanged(Editable editable) {
                String url = editable.toString();
                clearButton.setVisibility(EmptyUtils.isNotEmpty(url) ? View.VISIBLE : View.GONE);
            }
        });
        clearButton.setOnClickListener(v -> onClearClick(v));
        videoImage.setOnClickListener(clickListener);
        playButton.setOnClickListener(clickListener);
        downloadTextButton.setOnClickListener(clickListener);
        downloadOnceButton.setOnClickListener(clickListener);
        // The keyboard search action starts a download just as the buttons do; the action id and
        // key event are ignored.
        EditTextUtils.setSearchAction(urlInput, (v, actionId, event) -> onEditorDone(v, actionId, event));
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void onClearClick(View v) {
        urlInput.setText("");
    }

    private void onEditorDone(TextView v, int actionId, KeyEvent event) {
        startDownload();
    }

    private boolean isDirectShoppingUrl(String url) {
        return url.contains("jd.com")            // 京东
                || url.startsWith("https://3.cn")  // 京东短链
                || url.contains("taobao.com")      // 淘宝
                || url.contains("tmall.com")       // 天猫
                || url.startsWith("http://e.tb.cn") // 淘宝分享短链
                || url.startsWith("https://m.tb.cn") // 淘宝移动短链
                || url.contains("pinduoduo.com")   // 拼多多
                || url.contains("yangkeduo.com");  // 拼多多分享
    }

    /**
     * 是否是支持的链接
     */
    private boolean isSupportedHost(String url) {
        String[] platforms = {
                "jd.com",                          // 京东
                "3.cn",                            // 京东短链
                "taobao.com",                      // 淘宝
                "tmall.com",                       // 天猫
                "tb.cn",                           // 淘宝短链
                "xiaohongshu.com",                 // 小红书
                "xhslink.com",                     // 小红书短链
                "douyin.com",                      // 抖音
                "video.weibo.com",                 // 微博故事（微视频）
                "pinduoduo.com",                   // 拼多多
                "yangkeduo.com"                    // 拼多多分享域名
        };

        try {
            URL u = new URL(url);
            String host = u.getHost();

            for (String platform : platforms) {
                if (host.endsWith(platform)) {
                    return true;
                }
            }
        } catch (MalformedURLException ignored) {
            return false;
        }

        return false;
    }

    /**
     * 开始下载
     */
    private void startDownload() {
        // Single entry point for every trigger: the buttons, the keyboard action, the clipboard,
        // the intent and the event. The busy flag blocks a second run while either stage is
        // active.
        if (isDownloading) {
            ToastUtils.show("视频正在下载中，请稍等");
            return;
        }

        // 2. 权限检查
        if (!hasStoragePermission()) {
            // hasStoragePermission has already fired a system permission request by this point, so
            // the user has to start again after granting.
            ToastUtils.show("请开启文件读写权限");
            return;
        }

        // 3. 获取并验证URL
        String url = urlInput.getText().toString().trim();
        // Empty trimmed text stops here; non-empty text may still contain no links, and
        // handleUrlList reports that case.
        if (TextUtils.isEmpty(url)) {
            ToastUtils.show("请输入视频地址");
            return;
        }
        // The input may be a whole share message with other words around the link; only the http
        // or https links inside it are kept, in order.
        List<String> urls = extractUrls(url);
        handleUrlList(urls);
        SoftKeyboardUtils.hideSoftKeyboard(urlInput);
    }

    /**
     * Filename filter for onDownloadComplete. A file belongs to the request when its name begins
     * with the request's timestamp; the directory argument is not consulted.
     */
    private static boolean matchesRequestPrefix(YoutubeDLRequest2 request, File dir, String name) {
        return name.startsWith(request.timestamp);
    }

    /**
     * URL 校验
     */
    private boolean isValidUrl(String url) {
        // Accepts links that java.net.URL can parse, then rejects any that end in three dots or in
        // a single ellipsis character.
        try {
            new URL(url);
            return !url.endsWith("...") && !url.endsWith("…");
        } catch (MalformedURLException e) {
            return false;
        }
    }

    /**
     * Sets the source, then starts playback one second later through the view's message queue
     * instead of at once.
     */
    private void playInPlayer(String path) {
        videoView.setUrl(path);
        videoView.postDelayed(new Runnable() {
            @Override
            public void run() {
                videoView.start();
            }
        }, 1000);
    }

    /**
     * 下载完成
     */
    private void onDownloadComplete(YoutubeDLRequest2 request, VideoNewInfo videoInfo, YoutubeDLResponse response) throws Exception {
        // 更新UI
        statusProgress.setVisibility(View.GONE);
        // Completion forces the bar to 100 even if the last progress callback reported less.
        downloadProgress.setVisibility(View.VISIBLE);
        downloadProgress.setProgress(100);
        // The busy flag is cleared before the file lookup, so a new link can be started even if
        // the rename below fails.
        isDownloading = false;
        // 使用工具类处理文件
        File dir = YoutubeDownloadUtil.getDownloadDirectory(MainApplication.getInstance2());
        // The engine's output file is found by the request timestamp prefix; listFiles returns
        // null when the directory cannot be read, and the next check covers that case.
        File[] files = dir.listFiles((d, name) -> matchesRequestPrefix(request, d, name));

        // Only the first matching file is renamed; when no file matches, the method ends after the
        // progress update.
        if (files != null && files.length > 0) {
            YoutubeDownloadUtil.DownloadResult result =
                    YoutubeDownloadUtil.renameToUnique(MainApplication.getInstance2(), files[0]);
            if (result.success) {
                statusText.setText("下载成功");
                Log.d("Download", "Success: " + result.fileName);
                ToastUtils.show("下载完成");
                // Setting downloadedFile here is what arms the play button in clickListener.
                downloadedFile = result.file;
                playButton.setVisibility(View.VISIBLE);
                //保存视频的路径
                String path = result.file.getAbsolutePath();
                saveDownloadedVideo(videoInfo, path);
                showCompleteDialog(path);
            } else {
                Log.e("Download", "Error: " + result.error);
                statusText.setText("下载失败");
                showErrorDialog();
            }
        }
    }

    /**
     * Returns early while an error dialog is showing, so a retry followed by a later failure
     * cannot stack dialogs. The dialog's title is the current input text, and its button passes
     * that link to openExternalDownloader.
     */
    private void showErrorDialog() {
        if (errorDialog != null && errorDialog.isShowing()) {
            return;
        }
        errorDialog = new DownloadVideo2024Dialog(this).setMessage("下载失败 您可以跳转到视频下载器尝试一下")
                .setTitle(urlInput.getText().toString().trim())
                .setButton("立即去视频下载器下载", v -> {
                    openExternalDownloader(v);
                });
        errorDialog.show();
    }

    /**
     * Not cancelable, and like the error dialog it is not created again while one is still
     * showing.
     */
    private void showCompleteDialog(String path) {
        if (completeDialog != null && completeDialog.isShowing()) {
            return;
        }
        completeDialog = new CompleteDownLoadDialog(YoutubeDLDownloadActivity.this);
        completeDialog.setCancelable(false);
        completeDialog.showForFile(path);
    }

    /**
     * Shows the spinner again, then fetches with the retry toast. It calls startFetch directly
     * because isDownloading is still true and startDownload would reject the call.
     */
    private void retryFetch(String url) {
        statusProgress.setVisibility(View.VISIBLE);
        startFetch(url, true);
    }


    /**
     * Download failures are not retried; only the metadata stage has the one-retry rule.
     */
    private void onDownloadError(Throwable error) throws Exception {
        statusProgress.setVisibility(View.GONE);
        statusText.setText("下载失败");
        showErrorDialog();
        isDownloading = false;
    }

    /**
     * Prepares the UI for a new link before the metadata stage: the status text, an empty bar and
     * the spinner.
     */
    private void resetProgress() {
        statusText.setText("开始下载");
        downloadProgress.setProgress(0);
        statusProgress.setVisibility(View.VISIBLE);
    }

    private void fetchInfo(String url) {
        startFetch(url, false);
    }

    /**
     * Runs the actual download under processId so stopProcess can kill it, with progress reported
     * through progressListener.
     */
    private YoutubeDLResponse fetchAndDownload(YoutubeDLRequest2 request) throws Exception {
        return YoutubeDL.getInstance().execute(request.request, processId, progressListener);
    }


    /**
     * Metadata call with no process id and no progress listener, so stopProcess cannot cancel it
     * and it reports no percentage.
     */
    @NonNull
    private static YoutubeDLResponse fetchInfoRequest(YoutubeDLRequest request) throws Exception {
        return YoutubeDL.getInstance().execute(request, null, null);
    }

    /**
     * 下载前视频
     */
    private void startDownloadFromInfo(VideoNewInfo info) {
        try {
            // buildRequest runs on the main thread inside the try, so an exception from it is
            // handled by the catch below, while an engine failure goes to onDownloadError.
            YoutubeDLRequest2 request = YoutubeDownloadUtil.buildRequest(MainApplication.getInstance2(), info);
            isDownloading = true;
            Disposable disposable = Observable
                    .fromCallable(() -> fetchAndDownload(request))
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            r -> onDownloadComplete(request, info, r),
                            e -> onDownloadError(e)
                    );
            disposables.add(disposable);
        } catch (Exception e) {
            Log.e("Download", "Download failed: " + e.getMessage());
            statusProgress.setVisibility(View.GONE);
            statusText.setText("下载失败");
            showErrorDialog();
            isDownloading = false;
        }
    }

    /**
     * 直接下载视频
     */
    private void startDirectDownload(VideoNewInfo info) {
        // Same shape as startDownloadFromInfo but without a try block, so an exception from
        // buildRequest propagates to the caller.
        YoutubeDLRequest2 request = YoutubeDownloadUtil.buildRequest(MainApplication.getInstance2(), info);
        // 5. 标记下载状态
        isDownloading = true;
        // 6. 后台线程发起请求，主线程处理结果
        Disposable disposable = Observable
                .fromCallable(() -> fetchDirectDownload(request))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> onDirectDownloadComplete(info, response),
                        error -> onDirectDownloadError(error)
                );
        disposables.add(disposable);
    }

    /**
     * 下载完成回调
     */
    private void onDirectDownloadComplete(VideoNewInfo info, YoutubeDLResponse infoResponse) throws Exception {
        statusProgress.setVisibility(View.GONE);
        downloadProgress.setVisibility(View.VISIBLE);
        downloadProgress.setProgress(100);
        statusText.setText("下载成功");
        // The path is rebuilt from the title and extension instead of being looked up. For
        // example, the title Clip with extension mp4 gives the download directory plus /Clip.mp4.
        String path = String.format("%s/%s", YoutubeDownloadUtil.getDownloadDirectoryPath(MainApplication.getInstance2()), info.getTitle() + "." + info.getExtension());
        downloadedFile = new File(path);
        FileUtils.notifyScanFile(this, path);
        ToastUtils.show("下载完成");
        isDownloading = false;
        playButton.setVisibility(View.VISIBLE);
        saveDownloadedVideo(info, path);
        showCompleteDialog(path);
    }

    private YoutubeDLResponse fetchDirectDownload(YoutubeDLRequest2 request) throws Exception {
        return YoutubeDL.getInstance().execute(request.request, processId, progressListener);
    }

    private void onDirectDownloadError(Throwable error) throws Exception {
        statusProgress.setVisibility(View.GONE);
        statusText.setText("下载失败");
        isDownloading = false;
        showErrorDialog();
    }

    /**
     * 保存下载的地址
     */
    private void saveDownloadedVideo(VideoNewInfo videoInfo, String path) {
        // The default MMKV instance maps each title to its thumbnail URL; a later video with the
        // same title overwrites the earlier entry.
        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.putString(videoInfo.getTitle(), videoInfo.getThumbnail());
        DownloadedVideoInfo downloadedVideoInfo = new DownloadedVideoInfo();
        downloadedVideoInfo.setTitle(videoInfo.getTitle());
        downloadedVideoInfo.setAuthor(videoInfo.getUploader());
        // The record's link prefers the page URL and falls back to the original URL; it stays
        // unset when both are empty.
        if (!TextUtils.isEmpty(videoInfo.getWebpageUrl())) {
            downloadedVideoInfo.setUrl(videoInfo.getWebpageUrl());
        } else if (!TextUtils.isEmpty(videoInfo.getOriginalUrl())) {
            downloadedVideoInfo.setUrl(videoInfo.getOriginalUrl());
        }
        downloadedVideoInfo.setThumbnailUrl(videoInfo.getThumbnail());
        downloadedVideoInfo.setPath(path);
        downloadedVideoInfo.setExtractor(videoInfo.getExtractorKey());
        DownloadedVideoDbHelper.getInstance(this).insert(downloadedVideoInfo);
    }

    /**
     * 是否有权限
     */
    public boolean hasStoragePermission() {
        // Only write access is checked. When it is missing, the system request is fired and false
        // is returned at once, without waiting for the user's answer.
        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                REQUEST_CODE);
        return false;
    }


    /**
     * 打开外部视频下载器
     */
    private void openExternalDownloader(View v) {
        // Reads the input again instead of reusing the failed link, so any edits made since then
        // are used.
        String url = urlInput.getText().toString().trim();
        if (TextUtils.isEmpty(url)) {
            ToastUtils.show("请输入视频链接");
            return;
        }
        // errorDialog is non-null here because this method is wired only to that dialog's button.
        errorDialog.dismiss();
        Intent intent = new Intent(v.getContext(), WebVideoGrabActivity.class);
        intent.putExtra("url", url);
        v.getContext().startActivity(intent);
    }


    /**
     * Any parse exception is printed and turned into null, which onInfoLoaded treats as a parse
     * failure.
     */
    public VideoNewInfo parseVideoInfo(String json) {
        try {
            Gson gson = new Gson();
            return gson.fromJson(json, VideoNewInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // State
    CompleteDownLoadDialog completeDialog = null;
    /**
     * Both dialog fields are kept so that the show methods can tell whether one is already on
     * screen.
     */
    DownloadVideo2024Dialog errorDialog = null;

    private List<String> extractUrls(String text) {
        List<String> urls = new ArrayList<>();
        Pattern pattern = Pattern.compile(
                "https?://[a-zA-Z0-9][-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]");

        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            String url = matcher.group(0);
            if (isValidUrl(url)) {
                urls.add(url);
            }
        }
        return urls;
    }

    private void onUrlChosen(Dialog dialog, String url) {
        dialog.dismiss();
        handleUrl(url);
    }

    /**
     * 列表
     */
    private void handleUrlList(List<String> urls) {
        // Downstream code uses the copy, so the selection dialog's adapter does not share the
        // caller's list.
        List<String> copyUrls = new ArrayList<>(urls);
        if (urls.isEmpty()) {
            ToastUtils.show("未找到支持的平台链接");
        } else if (urls.size() == 1) {
            handleUrl(copyUrls.get(0));
        } else {
            showUrlSelectionDialog(copyUrls);
        }
    }

    /**
     * 处理选择的单个URL
     */
    private void handleUrl(String url) {
        // Shopping links go straight to WebVideoGrabActivity under the url extra, and so do links
        // that YoutubeDLHelper.detectPlatform labels 抖音 or 小红书. Only the remaining links reach the
        // engine's metadata stage. Neither redirect changes isDownloading.
        if (isDirectShoppingUrl(url)) {
            Intent intent = new Intent(this, WebVideoGrabActivity.class);
            intent.putExtra("url", url);
            startActivity(intent);
            return;
        }
        String detectPlatform = YoutubeDLHelper.detectPlatform(url);
        boolean isDouYin = "抖音".equals(detectPlatform);
        boolean isXihongshu = "小红书".equals(detectPlatform);
        if (isDouYin || isXihongshu) {
            Intent intent = new Intent(this, WebVideoGrabActivity.class);
            intent.putExtra("url", url);
            startActivity(intent);
            return;
        }
        resetProgress();
        fetchInfo(url);
    }

    private void showUrlSelectionDialog(List<String> urls) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(com.app.remind.words.R.layout.dialog_url_selection);

        Window window = dialog.getWindow();
        if (window != null) {
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            // The width is the screen width minus 40dp on each side; e.g. density 3 on a 1080px
            // screen gives a 120px margin and an 840px dialog.
            int margin = (int) (40 * metrics.density);
            window.setLayout(metrics.widthPixels - (margin * 2), WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
            // A transparent window background means only the layout's own background is drawn.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        RecyclerView recyclerView = dialog.findViewById(com.app.remind.gybao.R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Picking a row dismisses the dialog and sends that link through handleUrl.
        UrlSelectionAdapter adapter = new UrlSelectionAdapter(urls,
                url -> onUrlChosen(dialog, url));
        recyclerView.setAdapter(adapter);

        dialog.show();
    }

    /**
     * Saves the thumbnail to the gallery separately from the download; its outcome only produces a
     * toast, and the subscription is disposed with the others in onDestroy.
     */
    private void loadCover(Context context, String imageUrl) {
        Disposable disposable = ImageDownloadUtils.saveToGallery(context, imageUrl)
                .subscribe(YoutubeDLDownloadActivity::onCoverSaved, YoutubeDLDownloadActivity::onCoverSaveError);
        disposables.add(disposable);
    }

    private void pasteFromClipboard() {
        // Clipboard text goes into the input and then straight into startDownload; an empty
        // clipboard does nothing.
        String text = ClipBoardUtils.getClipText(this);
        if (!TextUtils.isEmpty(text)) {
            urlInput.setText(text);
            startDownload();
        }
    }

    /**
     * Must run before bindListeners and setupVideoPlayer, which both use these fields.
     */
    private void initView() {
        urlInput = (EditText) findViewById(com.app.remind.words.R.id.edtLink);
        clearButton = (ImageView) findViewById(com.app.remind.words.R.id.ivCloseSearch);
        infoLayout = (RelativeLayout) findViewById(com.tortevan.youtubedl.R.id.video_view_info);
        videoView = (VideoView) findViewById(com.app.remind.words.R.id.video_view);
        videoImage = (ImageView) findViewById(com.app.remind.words.R.id.video_image);
        statusProgress = (ProgressBar) findViewById(com.app.remind.words.R.id.pb_status);
        videoInfoText = (TextView) findViewById(com.app.remind.words.R.id.video_info);
        downloadProgress = (ProgressBar) findViewById(com.app.remind.words.R.id.progress_bar);
        titleText = (TextView) findViewById(com.app.remind.words.R.id.video_title);
        copyButton = (ImageView) findViewById(com.app.remind.words.R.id.image_copy);
        downloadButton = (ImageView) findViewById(com.app.remind.words.R.id.image_download);
        playButton = (ImageView) findViewById(com.tencent.pag.R.id.iv_play);
        downloadTextButton = (TextView) findViewById(com.app.remind.words.R.id.tvDownLoad);
        statusText = (TextView) findViewById(com.app.remind.words.R.id.tv_status);
        downloadOnceButton = (ShapeTextView) findViewById(com.app.remind.words.R.id.tvDownloadOnce);
        tooltipText = (TextView) findViewById(com.app.remind.words.R.id.tvTooltip);
    }

    /**
     * 下载组件更新结束
     */
    private void onUpdateFinished(boolean isSuccess) {
        // The dialog is dismissed on either outcome; a failed update only shows a toast and leaves
        // the screen usable.
        loadingDialog.dismiss();
        if (isSuccess) {
            Logger.print("YoutubeDL update success");
        } else {
            Logger.print("YoutubeDL update failed");
            ToastUtils.show("下载组件更新失败，请重启App后再试");
        }
    }
}
