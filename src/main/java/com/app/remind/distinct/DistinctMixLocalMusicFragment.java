/*
 * Lists audio files on the device so the user can pick one for mixing. On its first lazy load it
 * queries four sources in parallel on a thread pool: the MediaStore audio list, an app download
 * folder (only up to Android Q), the external storage root, and Downloads. Each worker filters out
 * unwanted files and adds its results to a shared list. The last worker to report, counted in the
 * RecyclerView's tag on the main thread, removes duplicates by name and fills a LocalAudioAdapter.
 * In select mode, choosing an item sends its path back to the host activity as RESULT_OK and
 * finishes it.
 */
package com.app.remind.distinct;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Environment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.remind.distinct.adapter.LocalAudioAdapter;
import com.app.remind.gybao.R;
import com.app.remind.words.bean.MaterialPage;
import com.app.remind.words.common.view.LoadDialogUtils;
import com.app.remind.words.dialogpop.MaterialDownLoadDialog;
import com.app.remind.words.oldbean.MusicBean;
import com.valrivio.library.fragment.LazyFragment;
import com.valrivio.library.io.FileUtils;
import com.valrivio.library.media.MediaStoreFile;
import com.valrivio.library.media.MediaStoreLoader;
import com.valrivio.library.media.MediaTools;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.thread.ThreadPools;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DistinctMixLocalMusicFragment extends LazyFragment {

    /**
     * This field is private and never reassigned in this class, so the result callback is always
     * installed once the adapter is built.
     */
    private boolean selectMode = true;
    private LocalAudioAdapter audioAdapter;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;

    private void initRecyclerView() {
        recyclerView = (RecyclerView) findView(R.id.recyclerView);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Rejects empty files, blank names, directories, and names that contain "log", "Log" or
     * "webview" or start with "tbs_", ".", "temp" or "cuid". For example, "song.mp3" is kept,
     * while "templog.mp3" and ".cache.mp3" are dropped.
     */
    private boolean isValidAudioFile(File file) {
        // 过滤无效文件
        if (file.length() == 0) {
            return false;
        }
        if (!EmptyUtils.isNotEmpty(file.getName()) || file.getName().contains("log")
                || file.getName().contains("webview")
                || file.getName().startsWith("tbs_")
                || file.getName().contains("Log")
                || file.getName().startsWith(".")
                || file.getName().startsWith("temp")
                || file.getName().startsWith("cuid")
        ) {
            return false;
        }
        return !file.isDirectory();
    }

    /**
     * Gets the length in milliseconds by preparing a MediaPlayer synchronously, which is why it is
     * called only from worker threads. It returns 0 when setDataSource or prepare throws
     * IOException. Only folder scans use it; MediaStore entries take their duration from the
     * store.
     */
    private long getAudioDuration(String fileName) {
        //创建mediaPlayer
        MediaPlayer player = null;
        long duration = 0;
        try {
            player = new MediaPlayer();
            player.setDataSource(fileName);
            player.prepare();
            duration = player.getDuration();
            player.release();
        } catch (IOException e) {
            e.printStackTrace();
            player.release();
        }
        return duration;
    }

    private void loadLocalAudios(String[] audio_exts) {
        // The loading dialog cannot be cancelled and is dismissed only when every source has
        // reported.
        Dialog loadDialog = LoadDialogUtils.createLoadingDialog(getContext(), "加载中");
        loadDialog.setCancelable(false);
        List<String> dirs = new ArrayList<>();
        // The first entry is blank, and the worker treats a blank entry as a request for
        // MediaStore's audio list rather than a folder. Including the app folder only up to Q
        // gives three or four sources, and dirs.size() is the total that the counter below waits
        // for.
        dirs.add("");
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            //缓存分享的微信音频
            dirs.add(Environment.getExternalStorageDirectory().toString() + "/Android/data/com.tencent.mm/MicroMsg/Download");
        }
        dirs.add(Environment.getExternalStorageDirectory().toString());
        dirs.add(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString());
        List<MusicBean> allBeans = new ArrayList<>();
        // The tag counts finished sources. It is read and set only inside runnables posted to the
        // view, so every update runs on the main thread in turn.
        recyclerView.setTag(0);
        for (String dir : dirs) {
            // One task per source. The tasks run at the same time and finish in no fixed order.
            ThreadPools.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    List<MusicBean> list = new ArrayList<>();
                    if (EmptyUtils.isEmpty(dir)) {
                        List<MediaStoreFile> mediaStoreFiles = MediaStoreLoader.getAudioFiles(getContext());
                        if (EmptyUtils.isNotEmpty(mediaStoreFiles)) {
                            for (MediaStoreFile mediaStoreFile : mediaStoreFiles) {
                                File file = new File(mediaStoreFile.getPath());
                                if (!isValidAudioFile(file)) {
                                    continue;
                                }
                                MusicBean musicBean = new MusicBean();
                                musicBean.setName(mediaStoreFile.getTitle());
                                musicBean.setTime(mediaStoreFile.getModifyTime() + "");
                                musicBean.setSize(mediaStoreFile.getLength());
                                musicBean.setUrl(mediaStoreFile.getPath());
                                musicBean.setDuration(mediaStoreFile.getDuration());
                                list.add(musicBean);
                            }

                        }
                    } else {
                        List<File> files = FileUtils.listFilesWithExtensions(dir, audio_exts);
                        if (EmptyUtils.isNotEmpty(files)) {
                            for (File file : files) {
                                if (!isValidAudioFile(file)) {
                                    continue;
                                }
                                MusicBean musicBean = new MusicBean();
                                musicBean.setName(file.getName());
                                musicBean.setTime(file.lastModified() + "");
                                musicBean.setSize(file.length());
                                musicBean.setUrl(file.getPath());
                                musicBean.setDuration(getAudioDuration(file.getPath()));
                                list.add(musicBean);
                            }
                        }
                    }

                    // Every worker writes to allBeans under this lock. The merge reads the list
                    // only after the last count, which each worker posts after adding its own
                    // part.
                    synchronized (allBeans) {
                        allBeans.addAll(list);
                    }
                    recyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            // With four sources the tag goes 1, 2, 3, 4, and only the post that
                            // makes it equal dirs.size() builds the list.
                            int allCount = (int) recyclerView.getTag() + 1;
                            recyclerView.setTag(allCount);
                            if (allCount == dirs.size()) {
                                // The null check means the list is built only once, even if
                                // loading were started again.
                                if (audioAdapter == null) {
                                    // Later entries with the same name replace earlier ones, and
                                    // which worker's entry is kept depends on finishing order.
                                    // MediaStore entries use the track title while folder entries
                                    // use the file name with its extension, so one file can appear
                                    // under two different names.
                                    HashMap<String, MusicBean> map = new HashMap<>();//利用map去重
                                    for (MusicBean musicBean : allBeans) {
                                        map.put(musicBean.getName(), musicBean);
                                    }
                                    List<MaterialPage.DataBean> datas = new ArrayList<>();
                                    // Ids start at 100 and increase in HashMap iteration order,
                                    // which is not tied to scan order. For example, three tracks
                                    // get ids 100, 101 and 102 in whatever order the map returns
                                    // them.
                                    int i = 100;
                                    for (MusicBean musicBean : map.values()) {
                                        MaterialPage.DataBean bean = new MaterialPage.DataBean();
                                        bean.setMaterial_url(musicBean.getUrl());
                                        bean.setTitle(musicBean.getName());
                                        bean.setId(i);
                                        bean.setDuration(MediaTools.formatDurationShort(musicBean.getDuration()));
                                        datas.add(bean);
                                        i++;
                                    }
                                    audioAdapter = new LocalAudioAdapter();
                                    recyclerView.setAdapter(audioAdapter);
                                    audioAdapter.bind(datas);
                                    if (selectMode == true) {
                                        audioAdapter.setDownLoadCallBack(new MaterialDownLoadDialog.DownLoadCallBack() {
                                            @Override
                                            public void onSuccess2(String fileOrResName, MaterialDownLoadDialog downLoadDialog) {
                                                if (downLoadDialog != null) {
                                                    downLoadDialog.dismiss();
                                                }
                                                // The chosen path is used both as the Intent action
                                                // and as the audioPath extra. The host activity
                                                // receives it as its RESULT_OK data and finishes.
                                                Intent intent = new Intent(fileOrResName);
                                                intent.putExtra("audioPath", fileOrResName);
                                                getActivity().setResult(Activity.RESULT_OK, intent);
                                                getActivity().finish();
                                            }

                                            // Download errors are ignored here, and the list stays
                                            // on screen.
                                            @Override
                                            public void onError() {

                                            }
                                        });
                                    }
                                }
                                // This runs whether or not the adapter was just built, so the
                                // dialog closes on the final count.
                                loadDialog.dismiss();
                            }
                        }
                    });

                }
            });
        }

    }

    @Override
    public int getLayoutId() {
        return com.app.remind.words.R.layout.fragment_distinct_localmusic;
    }

    @Override
    public void initView() {
        initRecyclerView();

    }

    @Override
    public void onLazyLoad() {
        // These extensions filter only the folder scans; the MediaStore query takes every audio
        // entry it returns.
        loadLocalAudios(new String[]{"mp3", "m4a", "wav"});
    }


    /**
     * Releases the adapter's player when the view goes away. The adapter exists only if loading
     * has finished.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (audioAdapter != null) {
            audioAdapter.releasePlayer();
        }
    }

    /**
     * Calls the adapter's togglePlayback on every pause, whether or not audio was playing.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (audioAdapter != null) {
            audioAdapter.togglePlayback();
        }
    }
}
