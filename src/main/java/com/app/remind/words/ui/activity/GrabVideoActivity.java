/*
 * Shows a two-column grid of videos in one of two modes and saves the user's picks. If the intent
 * carries a non-empty "videos" array, the list comes from the "infos" extra. In that mode the save
 * button queues downloads, and a monitor thread posts a refresh event each second so the
 * main-thread handlers can drive the progress bar, then copy finished output into rootDataPath and
 * register it with the media store. Otherwise the screen asks for storage permission and loads
 * cached files on a worker thread, and saving copies the checked files out to the album. Player
 * views reported by the adapter are paused, released and offered the back key.
 */
package com.app.remind.words.ui.activity;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.documentfile.provider.DocumentFile;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.remind.baselibrary.widget.LoadingHelper;
import com.app.remind.words.MainApplication;
import com.app.remind.words.OldBaseActivity;
import com.app.remind.words.R;
import com.app.remind.words.cache.CopyFileUtils;
import com.app.remind.words.cache.DocumentFileTimeComparator;
import com.app.remind.words.cache.FileTimeComparator;
import com.app.remind.words.cache.ReadVideoCacheUtils;
import com.app.remind.utils.MediaStoreUtil;
import com.app.remind.words.common.CustomDialog;
import com.app.remind.words.common.SpaceItem;
import com.app.remind.words.common.view.KbWithWordsCircleProgressBar;
import com.app.remind.words.grabvideo.DownloadTask;
import com.app.remind.words.grabvideo.RefreshDownloadingListEvent;
import com.app.remind.words.grabvideo.ShowToastMessageEvent;
import com.app.remind.words.grabvideo.UUIDUtil;
import com.app.remind.words.oldbean.LiseBean;
import com.app.remind.words.oldbean.VideoFileBean;
import com.app.remind.words.oldbean.VideoInfo;
import com.app.remind.words.ui.adapter.VideoListAdapter;
import com.valrivio.ijkplayer.player.VideoView;
import com.valrivio.library.io.FileUtils;
import com.valrivio.library.utils.DocumentFileReader;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.Logger;
import com.valrivio.library.utils.PermissionRequestBuilder;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.utils.thread.ThreadPools;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Desc 视频抓取-播放列表
 */
public class GrabVideoActivity extends OldBaseActivity implements CustomDialog.ProgressBarCall {

    private SmartRefreshLayout refreshLayout;//  下拉刷新控件
    private RecyclerView recyclerView;

    private VideoListAdapter adapter;
    /**
     * Beans for cache mode; stays null until a load finds at least one file, and an empty scan
     * never replaces an earlier list. Elements are cast to VideoFileBean when saving, where status
     * 1 marks a checked item.
     */
    private List<Object> videoFileBeans;// 缓存区视频文件集合
    private List<Object> intentVideoInfos;// intent传递的视频信息

    private CheckBox removeWatermarkCheckBox;// 去水印按钮

    private Button saveButton;// 保存按钮

    /**
     * Filled by the adapter's select callback in download mode and created lazily on the first
     * callback; check 1 adds an entry, any other value removes it.
     */
    private List<VideoInfo> selectedVideos;// 选中视频
    /**
     * Receives the entries moved out of selectedVideos by the watermark check box listener.
     */
    private List<VideoInfo> filteredVideos;// 过滤视频

    private TextView titleView;

    /**
     * Supplied by the progress dialog through onProgressBarReady; progress updates are skipped
     * while it is null.
     */
    private KbWithWordsCircleProgressBar progressBar;
    /**
     * Posts a refresh event each second until interrupted; only one live instance is started, and
     * interrupting it also dismisses the progress dialog.
     */
    private Thread downloadMonitorThread; // 监听器

    private int pageIndex = 0;
    private int pageSize = 20;

    private PermissionRequestBuilder permissionRequestBuilder;
    private static final int PERMISSION_REQUEST_CODE = 1000;
    /**
     * Copy of the player views last reported by the adapter; null until the first report, so every
     * loop over it checks for null first.
     */
    private List<VideoView> playerViews = null;
    /**
     * True when no "videos" extra was passed; decides what the save button does and whether
     * pull-to-refresh and the watermark box are active.
     */
    private boolean cacheMode = false;
    /**
     * Set in onDestroy so the cache-copy loop on the worker thread stops before its next file.
     */
    private boolean isDestroyed = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grab_video);
        // Pairs with the unregister in onDestroy; both @Subscribe handlers below run on the main
        // thread.
        EventBus.getDefault().register(this);

        permissionRequestBuilder = new PermissionRequestBuilder(this);

        refreshLayout = findViewById(R.id.grab_video_refreshLayout);
        titleView = findViewById(R.id.tv_title);
        titleView.setText("播放列表");
        removeWatermarkCheckBox = findViewById(R.id.grab_video_remove_watermark_btn);
        saveButton = findViewById(R.id.grab_video_save_btn);
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cache mode copies checked local files out to the album; download mode queues the
                // selected remote videos.
                if(cacheMode) {
                    saveSelectedToAlbum();
                } else{
                    downloadSelectedVideos();
                }
            }

        });

        recyclerView = findViewById(R.id.grab_video_rv);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new SpaceItem(15, 15, 15, 15));


        // videoFileBeans is still null at this point; the real list reaches the adapter later
        // through setVideos or setList.
        adapter = new VideoListAdapter(R.layout.item_video_list, videoFileBeans);
        recyclerView.setAdapter(adapter);
        adapter.setViewsCallback(new VideoListAdapter.ViewsCallback() {
            @Override
            public void onViewsChanged(List<VideoView> views) {
                // A fresh list is built on each report, so views from an earlier report drop out
                // of pause, release and back-key handling.
                playerViews = new ArrayList<>();
                playerViews.addAll(views);
            }
        });

        // 判断是否是从跳转过来的
        String[] videos = getIntent().getStringArrayExtra("videos");
        // A missing or empty array switches the screen to cached files, with pull-to-refresh
        // re-running the permission check and load.
        if (videos != null && videos.length > 0) {
            cacheMode = false;
            loadIntentVideos();
            refreshLayout.setOnRefreshListener(null);
        } else {
            cacheMode = true;
            requestStoragePermission(PERMISSION_REQUEST_CODE);
            refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    requestStoragePermission(PERMISSION_REQUEST_CODE);
                }
            });
        }

        if(!cacheMode) {
            removeWatermarkCheckBox.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Entries whose URL contains the second or third checked substring move from
                    // selectedVideos to filteredVideos. The iterator's remove avoids a
                    // concurrent-modification failure mid-loop. Entries matching the first
                    // substring stay and only show a toast.
                    if (selectedVideos != null) {
                        if (selectedVideos.size() > 0) {
                            filteredVideos = new ArrayList<>();
                            Iterator<VideoInfo> videoIterator = selectedVideos.iterator();
                            while (videoIterator.hasNext()) {
                                VideoInfo videoInfo = videoIterator.next();
                                if (videoInfo.getUrl().contains("douyin")) {
                                    // 抖音
                                    ToastUtils.show("抖音");
                                } else if (videoInfo.getUrl().contains("kuaishou")) {
                                    // 快手
                                    filteredVideos.add(videoInfo);
                                    videoIterator.remove();
                                } else if (videoInfo.getUrl().contains("huoshan")) {
                                    // 火山
                                    filteredVideos.add(videoInfo);
                                    videoIterator.remove();
                                }
                            }
                        }
                    }
                }
            });

            adapter.setSelectCallBack(new VideoListAdapter.SelectVideoCallBack() {
                @Override
                public void onVideoSelected(VideoInfo videoInfo, int check) {
                    if (selectedVideos == null) {
                        selectedVideos = new ArrayList<>();
                    }
                    // Removing an entry that is not in the list leaves it unchanged.
                    if (check == 1) {
                        selectedVideos.add(videoInfo);
                    } else {
                        selectedVideos.remove(videoInfo);
                    }
                }
            });
        }
        else{
            removeWatermarkCheckBox.setVisibility(View.GONE);
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        // 销毁播放器，避免不释放
        if (playerViews != null && playerViews.size() > 0) {
            for (VideoView videoView : playerViews) {
                videoView.release();
            }
        }

        isDestroyed = true;
    }

    // 从分享中加载所有视频
    private void loadIntentVideos() {
        // An absent extra or one with no videos only shows the error toast; otherwise the order is
        // reversed, so infos [a, b, c] display as c, b, a.
        LiseBean liseBean = (LiseBean) getIntent().getSerializableExtra("infos");
        if (liseBean == null || liseBean.getVideoInfos() == null || liseBean.getVideoInfos().size() == 0) {
            ToastUtils.show("数据错误");
        } else {
            intentVideoInfos = new ArrayList<>();
            intentVideoInfos.addAll(liseBean.getVideoInfos());

            Collections.reverse(intentVideoInfos);
            adapter.setVideos(intentVideoInfos);
        }
    }

    /**
     * 请求权限
     *
     * @param requestCode 请求码
     */
    private void requestStoragePermission(int requestCode) {
        // A new builder is made on each call, so onRequestPermissionsResult reads results through
        // this latest instance. When requestPermissions returns false the cache loads at once;
        // otherwise loading waits for onRequestPermissionsResult.
        permissionRequestBuilder = new PermissionRequestBuilder(this);
        if (!permissionRequestBuilder.addRequest(Manifest.permission.READ_EXTERNAL_STORAGE, true)
                .addRequest(Manifest.permission.READ_EXTERNAL_STORAGE, true)
                .addRequest(Manifest.permission.WRITE_EXTERNAL_STORAGE, true)
                .requestPermissions(requestCode)) {
            loadCachedVideos(); // 有权限，直接加载
        }
    }

    /**
     * 加载android系统缓存目录下微信视频号的视频
     */
	private void loadCachedVideos() {
        // Ends any pull-to-refresh animation before the loading dialog and worker thread start.
        refreshLayout.finishRefresh();
        final LoadingHelper loadingHelper = new LoadingHelper(this);
        loadingHelper.show();
        ThreadPools.getInstance().execute(new Runnable() {
            @Override
            public void run() {

                // From API 30 the files come through DocumentFileReader and are copied into the
                // app's external cache; earlier versions take files straight from
                // ReadVideoCacheUtils.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

                    DocumentFileReader documentFileReader = new DocumentFileReader(GrabVideoActivity.this);
                    documentFileReader.readFiles();
                    // On an empty result the dialog is dismissed here and the early return below
                    // skips all copying.
                    if (EmptyUtils.isEmpty(documentFileReader.getFiles())) {
                        Logger.debug("Android 11 无法读取微信视频号缓存");

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadingHelper.dismiss();
                            }
                        });

                    }

                    try {
                        if (EmptyUtils.isEmpty(documentFileReader.getFiles())) {
                            return;
                        }

                        // Sorted first so beans are appended in the order
                        // DocumentFileTimeComparator gives.
                        Collections.sort(documentFileReader.getFiles(), new DocumentFileTimeComparator());

                        List<Object> newVideoFileBeans = new ArrayList<>();

                        Iterator<DocumentFile> iterator = documentFileReader.getFiles().iterator();

                        while (iterator.hasNext()) {

                            // Stops once the activity is finishing or destroyed, so no further
                            // copies or UI posts follow.
                            if (isFinishing() || isDestroyed) break;

                            DocumentFile documentFile = iterator.next();

                            try {
                            File finderVideoDir = FileUtils.getFileFromUri(GrabVideoActivity.this, documentFile.getUri());

                            // 缓存路径
                            String cacheFile = getExternalCacheDir() + "/wx/shipinhao";
                            FileUtils.createDirs(cacheFile);

                            File destFile = new File(cacheFile + File.separator + FileUtils.getFileName(finderVideoDir.getPath()));
                            // A file already present in the cache directory under the same name is
                            // reused, so a repeated refresh copies only new files.
                            if (!destFile.exists()) {
                                FileUtils.copyToFile(getContentResolver().openInputStream(documentFile.getUri()), destFile);
                            }
                            VideoFileBean videoFileBean = new VideoFileBean();
                            videoFileBean.setFile(destFile);
                            videoFileBean.setStatus(0);
                            newVideoFileBeans.add(videoFileBean);
                            if (EmptyUtils.isNotEmpty(newVideoFileBeans)) {
                                videoFileBeans = newVideoFileBeans;
                            }

                            // The adapter is refreshed after each copied file, so items appear one
                            // by one and the dialog closes with the first.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loadingHelper.dismiss();
                                    adapter.setList(videoFileBeans);
                                }
                            });
                            } catch (Exception e) {
                                // A failing file is skipped and the loop continues with the next
                                // one.
                                e.printStackTrace();
                                ToastUtils.show("视频复制失败");
                            }
                        }
                        // Dismisses again after the loop for the case where every file failed and
                        // no per-file update ran.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadingHelper.dismiss();
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadingHelper.dismiss();
                                ToastUtils.show("视频加载失败");
                            }
                        });
                    }
                } else {
                    List<File> list = ReadVideoCacheUtils.getTencentVideoFiles();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadingHelper.dismiss();
                        }
                    });
                    // Still on the worker thread; displayVideoFiles posts its own adapter update
                    // to the UI thread.
                    displayVideoFiles(list);
                }


            }
        });

    }

    /**
     * 下载所选视频
     */
    private void downloadSelectedVideos() {
        // Only download mode fills selectedVideos, so a null or empty list stops here with a
        // toast.
        if (EmptyUtils.isEmpty(selectedVideos)) {
            ToastUtils.show("请先选中视频");
            return;
        }

        for (VideoInfo videoInfo : selectedVideos) {

            DownloadTask task;
            // A format name of "m3u8" selects the m3u8 task type, anything else the normal type;
            // each task gets a fresh UUID and otherwise the same fields.
            if (!"m3u8".equals(videoInfo.getVideoFormat().getName())) {

                task = new DownloadTask(UUIDUtil.genUUID(),
                        videoInfo.getFileName(),
                        "normal",
                        videoInfo.getVideoFormat().getName(),
                        videoInfo.getUrl(),
                        videoInfo.getSourcePageUrl(),
                        videoInfo.getSourcePageTitle(),
                        videoInfo.getSize());

            } else {
                task = new DownloadTask(UUIDUtil.genUUID(),
                        videoInfo.getFileName(),
                        "m3u8",
                        videoInfo.getVideoFormat().getName(),
                        videoInfo.getUrl(),
                        videoInfo.getSourcePageUrl(),
                        videoInfo.getSourcePageTitle(),
                        videoInfo.getSize());
            }


            MainApplication.downloadManager.addTask(task);
            // Called once per selected video, right after its task is queued.
            CustomDialog.showDownloadProgress(this, this);

            // One running monitor serves all tasks, so a new thread starts only when none exists
            // or the last one has ended.
            if (downloadMonitorThread == null || !downloadMonitorThread.isAlive()) {
            downloadMonitorThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    while (true) {
                        try {
                            // An interrupt during the sleep throws InterruptedException, closing
                            // the dialog and ending the loop; an interrupt during post leaves the
                            // flag set, so the next sleep throws at once.
                            Thread.sleep(1000);
                            EventBus.getDefault().post(new RefreshDownloadingListEvent());
                        } catch (InterruptedException e) {
                            CustomDialog.dismissCurrent();
                            break;
                        }
                    }

                }
            });
            downloadMonitorThread.start();
            }

        }

    }

    /**
     * 保存缓存区选中视频到相册
     */
    private void saveSelectedToAlbum() {

        // Cache mode only; every element is cast to VideoFileBean, so the list must hold nothing
        // else.
        if (EmptyUtils.isEmpty(videoFileBeans)) {
            ToastUtils.show("video data empty!!!");
            return;
        }

        List<String> filePaths = new ArrayList<>();

        for (int i = 0; i < videoFileBeans.size(); i++) {
            VideoFileBean videoFileBean = (VideoFileBean) videoFileBeans.get(i);
            // Status 1 marks a checked item; every bean starts at 0 when loaded.
            if (videoFileBean.getStatus() == 1) {
                filePaths.add(videoFileBean.getFile().getAbsolutePath());
            }
        }

        if (filePaths.size() == 0) {
            ToastUtils.show("请先选中视频");
            return;
        }

        // The RemindWord folder under external storage is created if absent; mkdir makes only this
        // one level.
        File finderDir = new File(Environment.getExternalStorageDirectory(), "RemindWord");
        if (!finderDir.exists()) finderDir.mkdir();

        // Target paths come back index-aligned with filePaths, so the loop pairs source i with
        // target i.
        final List<String> convertToMp4Paths = ReadVideoCacheUtils.convertToMp4Paths(filePaths);
        ThreadPools.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < filePaths.size(); i++) {

                    // Only files copied successfully are registered with the media store; the
                    // toast follows the whole batch.
                    if (CopyFileUtils.copyFile(filePaths.get(i), convertToMp4Paths.get(i))) {
                        MediaStoreUtil.saveFileToMedia(GrabVideoActivity.this, convertToMp4Paths.get(i), false);
                    }
                }
                ToastUtils.show("保存到相册");
            }
        });
    }

    /**
     * 显示缓存视频文件
     *
     * @param list
     */
    private void displayVideoFiles(List<File> list) {
        // Runs on the loading worker thread; the beans are built here and only the adapter update
        // is posted to the UI thread.
        List<Object> newVideoFileBeans = new ArrayList<>();

        Collections.sort(list, new FileTimeComparator());

        for (int i = 0; i < list.size(); i++) {

            VideoFileBean videoFileBean = new VideoFileBean();
            videoFileBean.setFile(list.get(i));
            videoFileBean.setStatus(0);
            newVideoFileBeans.add(videoFileBean);
        }

        // An empty scan keeps the previous list rather than clearing the grid.
        if (EmptyUtils.isNotEmpty(newVideoFileBeans)) {
            videoFileBeans = newVideoFileBeans;
        }

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Old adapter data is cleared only when there is a list to put in its place.
                if (EmptyUtils.isNotEmpty(videoFileBeans)) {
                    adapter.getData().clear();
                }
                adapter.setList(videoFileBeans);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshDownloadingListEvent(RefreshDownloadingListEvent event) {
        // 下载监听器

        // 获取下载列表 Key 创建 key[]
        Set set = MainApplication.downloadManager.getAllDownloadTaskMap().keySet();
        // The key set is copied into an array, then each task is looked up from the map by key.
        String[] keys = (String[]) set.toArray(new String[set.size()]);
        long currentSize = 0;// 当前下载大小

        long listTotal = 0;// 下载总大小

        // 遍历下载列表
        for (int i = 0; i < keys.length; i++) {
            DownloadTask downloadTask = MainApplication.downloadManager.getAllDownloadTaskMap().get(keys[i]);
            // Progress is bytes done over bytes expected across all tasks, not an average of
            // percentages: tasks of 100 and 300 bytes with 50 and 30 done give 80 * 100 / 400 =
            // 20.
            currentSize = currentSize + downloadTask.getTotalDownloaded().get();// 累加当前大小
            listTotal = listTotal + downloadTask.getSize().get();// 累加总大小
        }
        Logger.debug(listTotal + ">>>>>>listTotal>");
        Logger.debug(currentSize + ">>>>>>currentSize>");

        // A zero total is skipped to avoid division by zero; the multiplication is done in long
        // before the int cast.
        if (progressBar != null && listTotal > 0)
            progressBar.setProgress(((int) (currentSize * 100 / listTotal)));// 设置圆形进度条

    }

    @Override
    public void onProgressBarReady(KbWithWordsCircleProgressBar progressBar) {
        // The dialog opened by showDownloadProgress hands its bar back here; until then progress
        // events change nothing.
        this.progressBar = progressBar;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowToastMessageEvent(ShowToastMessageEvent event) {

        // Only the "任务已结束" message triggers copying into rootDataPath, but every event of this
        // type stops the monitor afterwards.
        if (event.getMessage().equals("任务已结束")) {
            if (event.getFilePath() != null && !event.getFilePath().equals("")) {
                // 保存到相册
                if (event.getFilePath().contains(".mp4")) {
                    String cacheFilePath;
                    if (event.getFileName().equals("")) {
                        // With an empty file name the original name is kept: the substring from
                        // the last "/" keeps the slash, so "/a/b/c.mp4" becomes rootDataPath +
                        // "/c.mp4".
                        cacheFilePath = MainApplication.appConfig.rootDataPath + event.getFilePath().substring(event.getFilePath().lastIndexOf("/"));
                    } else {
                        // Otherwise the target is rootDataPath, a separator, the event's file name
                        // and ".mp4".
                        cacheFilePath = MainApplication.appConfig.rootDataPath + File.separator + event.getFileName() + ".mp4";
                    }
                    boolean success = CopyFileUtils.copyFile(event.getFilePath(), cacheFilePath);//复制文件
                    if (success) {
                        MediaStoreUtil.saveFileToMedia(this, cacheFilePath, false);
                    }
                } else {
                    File file = new File(event.getFilePath());
                    String cacheFilePath = MainApplication.appConfig.rootDataPath + File.separator + event.getFileName();
                    if (file.exists()) {
                        boolean success = CopyFileUtils.copyFolder(event.getFilePath(), cacheFilePath);//复制文件
                        if (success) {
                            file = new File(cacheFilePath);
                            if (file.exists()) {
                                // Each file inside the copied folder is registered with the media
                                // store on its own.
                                List<String> paths = ReadVideoCacheUtils.listFilePaths(cacheFilePath);
                                if (paths != null && paths.size() > 0) {
                                    for (int i = 0; i < paths.size(); i++) {
                                        MediaStoreUtil.saveFileToMedia(this, paths.get(i), false);
                                    }
                                }

                            }
                        }
                    }
                }
                ToastUtils.show("保存到相册");

            }
        }

        // Interrupting the monitor also makes it close the progress dialog.
        stopDownloadMonitor();

    }

    /**
     * Interrupts the monitor if one was ever started; interrupting a thread that has already ended
     * has no effect.
     */
    private void stopDownloadMonitor() {
        if (null != downloadMonitorThread) {
            try {
                downloadMonitorThread.interrupt();
            } catch (Exception ignored) {
            }

        }
    }

    @Override
    public void onBackPressed() {

        // 返回键先交给播放器处理
        if (playerViews != null && playerViews.size() > 0) {
            for (VideoView videoView : playerViews) {
                if (videoView.onBackPressed()) {
                    return;
                }
            }
        }

        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Players are paused here as well as in onPause, so returning to the screen leaves every
        // player paused.
        if (playerViews != null && playerViews.size() > 0) {
            // 暂停所有播放器
            for (VideoView videoView : playerViews) {
                videoView.pause();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (playerViews != null && playerViews.size() > 0) {
            // 暂停所有播放器
            for (VideoView videoView : playerViews) {
                videoView.pause();
            }
        }
    }


    @Override
    protected void onStop() {
        super.onStop();

        // Leaving the screen stops the monitor, which also closes the progress dialog.
        stopDownloadMonitor();
    }

    @Override
    public void onClick(View view) {
    }

    public void onHeadLeftButtonClick(View view) {
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // An empty result array, as when the request is interrupted, only shows a failure toast.
        if (grantResults.length > 0) {
            switch (requestCode) {
                case PERMISSION_REQUEST_CODE:
                    if (permissionRequestBuilder.handleResult(permissions, grantResults).granted) {
                        ToastUtils.show("您未允许权限");
                        finish();
                    } else {
                        loadCachedVideos();
                    }
                    break;
            }
        } else {
            ToastUtils.show("权限获取失败");
        }
    }
}
