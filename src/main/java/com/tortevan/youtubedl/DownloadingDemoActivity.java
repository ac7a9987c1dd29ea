/*
 * Screen that takes a video link, reads its metadata with youtubedl-android, then downloads the
 * file and plays it in a looping VideoView. startDownload checks the busy flag, the storage
 * permission and the link, then downloadUrl runs a metadata request off the main thread.
 * onInfoFetched parses the JSON output into a VideoNewInfo, shows the title and size, and chains
 * straight into startDownloadFromInfo. That second request runs under processName with
 * progressListener, so stopDownload can kill it and the progress bar follows it. Both stages
 * report back on the main thread, share the isDownloading flag, and are kept in disposables until
 * onDestroy.
 */
package com.tortevan.youtubedl;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.google.gson.Gson;
import com.tortevan.youtubedl.util.ConvertUtils;
import com.tortevan.youtubedl.util.VideoNewInfo;
import com.tortevan.youtubedl.util.YoutubeDownloadUtil;
import com.yausername.youtubedl_android.YoutubeDL;
import com.yausername.youtubedl_android.YoutubeDLRequest;
import com.yausername.youtubedl_android.YoutubeDLResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public class DownloadingDemoActivity extends AppCompatActivity implements View.OnClickListener {

    private static final String TAG = DownloadingDemoActivity.class.getSimpleName();

    private ImageView videoImage;
    private EditText linkInput;
    private Button btnStartDownload;
    private ImageView clearSearchButton;
    private Button btnStopDownload;
    private Switch useConfigFile;
    private ProgressBar progressBar;
    private TextView statusText;
    private ProgressBar statusProgressBar;
    private TextView commandOutputText;
    private VideoView videoView;
    private TextView videoInfoText;
    private TextView videoTitleText;

    /**
     * Blocks a second startDownload. It is set when the info fetch starts and cleared in
     * onDownloadSuccess, onDownloadError, onInfoError and onInfoFetched when parsing fails.
     */
    private boolean isDownloading = false;
    /**
     * Holds both request subscriptions so that onDestroy can dispose them and no late callback
     * touches the views of a destroyed screen.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Process id given only to the download stage; the metadata request runs with a null id, so
     * stopDownload cannot cancel the metadata stage.
     */
    private String processName = "MyDlProcess";

    /**
     * Leaves the current input untouched when the clipboard is empty or null.
     */
    private void pasteLink(View view) {
        String copyText= YoutubeDownloadUtil.getClipboardText(this);
        if(!TextUtils.isEmpty(copyText)){
            linkInput.setText(copyText);
        }
    }


    /**
     * Puts the status area back to its starting state before each new attempt, so a previous run's
     * text and bar value do not linger.
     */
    private void resetProgressUi() {
        statusText.setText(getString(R.string.download_start));
        progressBar.setProgress(0);
        statusProgressBar.setVisibility(View.VISIBLE);
    }

    /**
     * The checks run in this order and each one returns early with a toast. A missing permission
     * makes checkStoragePermission open the system request, so the user has to tap again after
     * granting it.
     */
    private void startDownload() {
        if (isDownloading) {
            Toast.makeText(this, "视频正在下载中，请稍等", Toast.LENGTH_LONG).show();
            return;
        }
        if (!checkStoragePermission()) {
            Toast.makeText(this, "请开启文件读写权限", Toast.LENGTH_LONG).show();
            return;
        }
        // Trimming makes input that is only whitespace count as empty.
        String url = linkInput.getText().toString().trim();
        if (TextUtils.isEmpty(url)) {
            Toast.makeText(this, "请输入视频地址", Toast.LENGTH_SHORT).show();
            return;
        }
        resetProgressUi();
        downloadUrl(url);
    }

    /**
     * Second stage, called only from onInfoFetched. The flag is normally already true here;
     * setting it again keeps it true for the whole download.
     */
    private void startDownloadFromInfo(VideoNewInfo info) {
        YoutubeDLRequest2 request = YoutubeDownloadUtil.buildDownloadRequest(getApplicationContext(), info);
        isDownloading = true;
        // Each run gets a fresh thread because execute blocks until the process ends. Results go
        // to the main thread because the callbacks update views.
        final Disposable disposable = Observable.fromCallable(() -> executeRequest(request))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        youtubeDLResponse -> onDownloadSuccess(info, youtubeDLResponse),
                        e -> onDownloadError(e)
                );
        disposables.add(disposable);
    }

    /**
     * First stage: the response output is expected to be the video's metadata as JSON, which
     * onInfoFetched parses.
     */
    private void downloadUrl(String url) {
        YoutubeDLRequest request = YoutubeDownloadUtil.buildInfoRequest(this, url);
        isDownloading = true;
        final Disposable disposable = Observable.fromCallable(() -> executeRequest(request))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        youtubeDLResponse -> onInfoFetched(youtubeDLResponse),
                        e -> onInfoError(e)
                );
        disposables.add(disposable);
    }

    /**
     * 初始化view视图绑定
     */
    private void bindViews() {
        videoImage = findViewById(R.id.video_image);
        btnStartDownload = findViewById(R.id.btn_start_download);
        clearSearchButton = findViewById(R.id.ivCloseSearch);
        btnStopDownload = findViewById(R.id.btn_stop_download);
        linkInput = findViewById(R.id.edtLink);
        useConfigFile = findViewById(R.id.use_config_file);
        progressBar = findViewById(R.id.progress_bar);
        statusText = findViewById(R.id.tv_status);
        statusProgressBar = findViewById(R.id.pb_status);
        commandOutputText = findViewById(R.id.tv_command_output);
        videoView = findViewById(R.id.video_view);
        videoInfoText = findViewById(R.id.video_info);
        videoTitleText = findViewById(R.id.video_title);
        // The paste icon fills the link field from the clipboard.
        findViewById(R.id.image_copy).setOnClickListener((view -> pasteLink(view)));
        findViewById(R.id.image_download).setOnClickListener((view -> onImageDownloadClick(view)));
    }
///////////////////////// listener //////////////////////////////////

    /**
     * 返回按钮点击
     */
    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onClearClick(View view) {
        linkInput.setText("");
    }

    /**
     * 下载按钮点击
     */
    private static void onImageDownloadClick(View view) {

    }

    /**
     * 控件监听器
     */
    private void setupListeners() {
        // 返回按钮点击
        findViewById(R.id.btn_left).setOnClickListener((view -> onBackClick(view)));
        btnStartDownload.setOnClickListener(this);
        btnStopDownload.setOnClickListener(this);
        // The clear button is shown only while the field holds text.
        linkInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                clearSearchButton.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        clearSearchButton.setOnClickListener(view -> onClearClick(view));
        // The keyboard's action key is labelled as search and triggers the same path as the start
        // button.
        linkInput.setImeActionLabel("搜索", EditorInfo.IME_ACTION_SEARCH);
        linkInput.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        linkInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Enter counts only on ACTION_DOWN, so one key press does not start the download
                // twice (once for down, once for up). Returning true consumes every editor action,
                // including ones that do not start a download.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || actionId == EditorInfo.IME_ACTION_SEND
                        || (event != null
                        && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                        && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(linkInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    startDownload();
                }
                return true;
            }
        });

        // Playback starts only once the player is prepared. The view becomes visible at that
        // point, so an empty player is never shown.
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
                videoView.setVisibility(View.VISIBLE);
            }
        });
    }

///////////////////////////////////////////请求下载成功的处理///////////////////////////////

    /**
     * 下载完成回调
     */
    private void onDownloadSuccess(VideoNewInfo info, YoutubeDLResponse youtubeDLResponse) throws Exception {
        statusProgressBar.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        progressBar.setProgress(100);
        statusText.setText(getString(R.string.download_complete));
        commandOutputText.setText(youtubeDLResponse.getOut());
        // The path is the download directory plus name and extension, for example "/d" with "clip"
        // and "mp4" gives "/d/clip.mp4".
        String filePath = String.format("%s/%s", YoutubeDownloadUtil.getDownloadDir(getApplicationContext()), info.getFileName() + "." + info.getExt());
        videoView.setVideoURI(Uri.parse(filePath));
        File file = new File(filePath);
        // Asks the media scanner to index the new file so that other apps can see it.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        sendBroadcast(intent);
        Toast.makeText(this, "下载完成", Toast.LENGTH_LONG).show();
        // The flag is cleared last, after all UI updates.
        isDownloading = false;
    }

    /**
     * 下载发生错误的回调
     */
    private void onDownloadError(Throwable e) throws Exception {
        statusProgressBar.setVisibility(View.GONE);
        statusText.setText(getString(R.string.download_failed));
        commandOutputText.setText(e.getMessage());
        Toast.makeText(this, "下载失败", Toast.LENGTH_LONG).show();
        isDownloading = false;
    }

    private void onInfoFetched(YoutubeDLResponse youtubeDLResponse) throws Exception {
        statusProgressBar.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        statusText.setText(getString(R.string.download_complete));
        commandOutputText.setText(youtubeDLResponse.getOut());
        // Null when the JSON cannot be parsed. In that case only the busy flag is cleared.
        VideoNewInfo videoInfo = parseVideoInfo(youtubeDLResponse.getOut());
        // A successful parse chains the real download while isDownloading stays true. Otherwise
        // the flow ends here with the flag cleared.
        if (null != videoInfo) {
            videoTitleText.setVisibility(View.VISIBLE);
            videoTitleText.setText(String.format("%s\n%s", videoInfo.getTitle(), videoInfo.getSubtitle()));
            videoInfoText.setVisibility(View.VISIBLE);
            // A size that cannot be read as a long becomes 0. Locale.CHINA fixes the decimal
            // point, so 12.345 MB shows as "12.35MB".
            final double sizeMb = YoutubeDownloadUtil.toMegabytes(ConvertUtils.toLong(videoInfo.getFileSize(), 0l));
            videoInfoText.setText(String.format(Locale.CHINA, "%.2fMB %s", sizeMb, videoInfo.getFormat()));
            startDownloadFromInfo(videoInfo);
        } else {
            isDownloading = false;
        }
    }

    private void onInfoError(Throwable e) throws Exception {
        statusProgressBar.setVisibility(View.GONE);
        statusText.setText(getString(R.string.download_failed));
        commandOutputText.setText(e.getMessage());
        Toast.makeText(this, "下载失败", Toast.LENGTH_LONG).show();
        isDownloading = false;
    }

    ////////////////////////////////////请求下载////////////////////////////////////
    void stopDownload() {
        try {
            YoutubeDL.getInstance().destroyProcessById(processName);
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }
    }

    /**
     * 执行下载函数
     */
    private YoutubeDLResponse executeRequest(YoutubeDLRequest2 request) throws Exception {
        // Download overload: the named process can be stopped and reports progress to
        // progressListener.
        return YoutubeDL.getInstance().execute(request.request, processName, progressListener);
    }

    /**
     * 执行信息获取请求
     */
    private static YoutubeDLResponse executeRequest(YoutubeDLRequest request) throws Exception {
        // Metadata overload: with no process id and no callback, it reports no progress and cannot
        // be stopped by id.
        return YoutubeDL.getInstance().execute(request, null, null);
    }

    //////////////////////////////////点击事件///////////////////////////////////////////////////////

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        // One handler serves both buttons, told apart by view id.
        if (id == R.id.btn_start_download) {
            startDownload();
        } else if (id == R.id.btn_stop_download) {
            stopDownload();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_downloading_example);
        bindViews();
        setupListeners();
    }

    @Override
    protected void onDestroy() {
        // The running process is killed before the subscriptions are disposed, because disposing
        // alone does not end the external process.
        stopDownload();
        disposables.dispose();
        super.onDestroy();
    }

    //    权限申请
    public boolean checkStoragePermission() {
        // 0 is PackageManager.PERMISSION_GRANTED. Any other result fires a request with code 1 and
        // reports false for now.
        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == 0) {
            return true;
        }
        ActivityCompat.requestPermissions(
                this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE
                }, 1);

        return false;
    }

    /**
     * Returns null when Gson throws on malformed JSON. Gson also returns null without throwing for
     * null or empty input.
     */
    public VideoNewInfo parseVideoInfo(String json) {
        try {
            Gson gson = new Gson();
            VideoNewInfo videoInfo = gson.fromJson(json, VideoNewInfo.class); // 将json直接转为bean对象
            return videoInfo;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Called by the library on its worker thread with the percentage, the ETA and the latest
     * output line. The ETA is ignored, and the percentage is cut to an int, so 42.7 shows as 42.
     * Updates are posted to the UI thread.
     */
    private final Function3<Float, Long, String, Unit> progressListener = new Function3<Float, Long, String, Unit>() {
        private void updateProgress(Float progress, String line) {
            DownloadingDemoActivity.this.progressBar.setProgress((int) progress.floatValue());
            statusText.setText(line);
        }

        @Override
        public Unit invoke(Float progress, Long etaInSeconds, String line) {
            runOnUiThread(() -> updateProgress(progress, line));
            return Unit.INSTANCE;
        }
    };
}
