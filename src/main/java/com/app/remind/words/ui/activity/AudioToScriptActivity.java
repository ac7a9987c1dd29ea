/*
 * Lists audio files for the audio-to-script screen by running one background task per search
 * source, the media store plus several storage folders, and merging the results into a shared
 * list. Each task posts back to the main thread, where a counter kept in the RecyclerView's tag
 * counts finished tasks. When it reaches the number of sources, duplicates are dropped by path and
 * the adapter is built once. The English switch state lives in a field, so it can be applied
 * whether or not the adapter exists yet. In select mode a tapped file is returned to the caller as
 * the activity result, and playback is paused and released with the activity's lifecycle.
 */
package com.app.remind.words.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.words.R;
import com.app.remind.words.adapter.Audio2ScriptAdapter;
import com.app.remind.words.common.view.LoadDialogUtils;
import com.app.remind.words.oldbean.MusicBean;
import com.valrivio.library.io.FileUtils;
import com.valrivio.library.media.MediaStoreFile;
import com.valrivio.library.media.MediaStoreLoader;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.thread.ThreadPools;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AudioToScriptActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Intent extra key. When true, a tapped file ends the activity with RESULT_OK and the chosen
     * MusicBean.
     */
    public static String EXTRA_SELECT_FILE = "extraSelectFile";
    /**
     * Filled by AudioToScriptActivity_ViewBinding from R.id.ivOpenEnglish.
     */
    @BindView(R.id.ivOpenEnglish)
    ImageView ivOpenEnglish;
    private TextView titleView;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private Audio2ScriptAdapter adapter;
    /**
     * Last chosen English switch state. It is copied into the adapter when the adapter is created,
     * and pushed to it directly after that.
     */
    private boolean englishEnabled;
    private boolean selectMode;

    /**
     * 过滤空文件、目录以及日志、缓存等名称的文件
     */
    private boolean isAudioFile(File file) {
        if (file.length() == 0) {
            return false;
        }
        // Rejects by name only, with no extension check, so for example "call_log.mp3" and
        // ".note.m4a" are both dropped while "song.mp3" passes.
        if (!(EmptyUtils.isNotEmpty(file.getName()) &&
                !file.getName().contains("log") &&
                !file.getName().contains("webview") &&
                !file.getName().startsWith("tbs_") &&
                !file.getName().contains("Log") &&
                !file.getName().startsWith(".") &&
                !file.getName().startsWith("temp") &&
                !file.getName().startsWith("cuid")
        )) {
            return false;
        }
        // Directories are rejected last, even when their names pass the name filter.
        return file.isDirectory() ? false: true;
    }

    private void loadAudioFiles(final String[] extensions) {
        // The non-cancelable dialog stays up until the last source reports back, and is dismissed
        // only in that final posted callback.
        Dialog loadDialog = LoadDialogUtils.showLoadingDialog(this, "加载中");
        loadDialog.setCancelable(false);
        //查询文件
        final List<String> dirs = new ArrayList<>();
        // The blank entry selects the media store branch in the task below instead of a folder
        // scan.
        dirs.add("");
        // The extra app download folder is searched only on API level Q and below. On those
        // versions dirs holds four sources, and on newer ones three, and the completion check
        // compares against this size.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            dirs.add(Environment.getExternalStorageDirectory().toString() + "/Android/data/com.tencent.mm/MicroMsg/Download");
        }
        dirs.add(Environment.getExternalStorageDirectory().toString());
        dirs.add(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString());

        final List<MusicBean> musicBeans = new ArrayList<>();
        //用于等待 所有任务结束
        recyclerView.setTag(0);
        // The finished-task counter starts at 0 in the view tag. It is only read and written
        // inside main-thread posts, so concurrent tasks never increment it at the same time.
        for (final String dir : dirs) {
            ThreadPools.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    // Each task fills its own list and touches the shared list only once, under
                    // its lock.
                    List<MusicBean> beans = new ArrayList<>();
                    if (EmptyUtils.isEmpty(dir)) {
                        //从多媒体数据库获取音频文件
                        List<MediaStoreFile> mediaStoreFiles = MediaStoreLoader.getAudioFiles(AudioToScriptActivity.this);
                        if (EmptyUtils.isNotEmpty(mediaStoreFiles)) {
                            for (MediaStoreFile mediaStoreFile : mediaStoreFiles) {
                                File f = new File(mediaStoreFile.getPath());
                                if (!isAudioFile(f)) {
                                    continue;
                                }
                                MusicBean musicBean = new MusicBean();
                                musicBean.setName(mediaStoreFile.getTitle());
                                musicBean.setTime(mediaStoreFile.getModifyTime() + "");
                                musicBean.setSize(mediaStoreFile.getLength());
                                musicBean.setUrl(mediaStoreFile.getPath());
                                // Only media store entries get a duration, because the folder
                                // branch below leaves it unset.
                                musicBean.setDuration(mediaStoreFile.getDuration());
                                beans.add(musicBean);
                            }
                        }
                    } else {
                        // Files are picked by extension here, then pass through the same name
                        // filter as media store entries.
                        List<File> fileList = FileUtils.listFilesWithExtensions(dir, extensions);
                        if (EmptyUtils.isNotEmpty(fileList)) {
                            for (File f : fileList) {
                                if (!isAudioFile(f)) {
                                    continue;
                                }
                                MusicBean musicBean = new MusicBean();
                                musicBean.setName(f.getName());
                                musicBean.setTime(f.lastModified() + "");
                                musicBean.setSize(f.length());
                                musicBean.setUrl(f.getPath());
                                beans.add(musicBean);
                            }
                        }
                    }
                    // Several pool threads may append at once, and the main-thread merge locks the
                    // same list while reading it.
                    synchronized (musicBeans) {
                        musicBeans.addAll(beans);
                    }
                    recyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            //表示全部完毕
                            int count = (int) recyclerView.getTag() + 1;
                            recyclerView.setTag(count);
                            // Example: on API Q with four sources, the fourth callback sees count
                            // 4 and builds the list, while the first three only raise the counter.
                            if (count == dirs.size()) {
                                // The null check keeps an existing adapter from being replaced.
                                if (adapter == null) {
                                    // 按路径去重
                                    HashMap<String, MusicBean> map = new HashMap<>();
                                    synchronized (musicBeans) {
                                        for (MusicBean musicBean : musicBeans) {
                                            // A later put overwrites an earlier one. When the same
                                            // path comes from both the media store and a folder
                                            // scan, the bean added to musicBeans last is kept, and
                                            // with it whether a duration is present. List order
                                            // follows HashMap iteration, not search order.
                                            map.put(musicBean.getUrl(), musicBean);
                                        }
                                    }
                                    List<MusicBean> uniqueBeans = new ArrayList<>();
                                    for (MusicBean musicBean : map.values()) {
                                        uniqueBeans.add(musicBean);
                                    }
                                    adapter = new Audio2ScriptAdapter(AudioToScriptActivity.this, uniqueBeans);
                                    // Applies any switch change made while loading was still
                                    // running.
                                    adapter.setOpenEnglish(englishEnabled);
                                    recyclerView.setAdapter(adapter);
                                    if(selectMode){//选择模式
                                        adapter.setSelectMode(true);
                                        adapter.setSelectFileCallBack(new Audio2ScriptAdapter.SelectFileCallBack() {
                                            @Override
                                            public void onFileSelected(MusicBean musicBean) {
                                                Intent intent = new Intent();
                                                // The result is stored under MusicBean's simple
                                                // class name, so the caller must read it with that
                                                // key.
                                                intent.putExtra(MusicBean.class.getSimpleName(), musicBean);
                                                setResult(RESULT_OK, intent);
                                                finish();
                                            }
                                        });
                                    }
                                }
                                // The dialog is dismissed once every source has finished, whether
                                // or not a new adapter was built.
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
        return R.layout.activity_audio_to_script;
    }

    private void initView() {
        titleView = (TextView) findViewById(R.id.tv_title);
        titleView.setText("音频转剧本");
        findViewById(R.id.btn_left).setOnClickListener(this);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_audio2script);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        // Read before loading starts, so the value is already set when the adapter is created.
        selectMode = getIntent().getBooleanExtra(EXTRA_SELECT_FILE, false);
        initView();
        ivOpenEnglish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view's selected state drives the toggle: the field and icon follow its old
                // value, and then the selection is flipped.
                if (!ivOpenEnglish.isSelected()) {
                    englishEnabled = true;
                    ivOpenEnglish.setImageResource(R.drawable.icon_sync_scriptstore_switch_on);
                } else {
                    englishEnabled = false;
                    ivOpenEnglish.setImageResource(R.drawable.icon_sync_scriptstore_switch_off);
                }
                ivOpenEnglish.setSelected(!ivOpenEnglish.isSelected());
                // The adapter may not exist yet while files are loading. In that case the flag is
                // kept in englishEnabled and applied when the adapter is created.
                if (adapter != null) {
                    adapter.setOpenEnglish(englishEnabled);
                }
            }
        });
        // These extensions apply to the folder scans only; media store results are filtered by
        // name alone.
        loadAudioFiles(new String[]{"mp3", "m4a", "wav", "aac"});
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (adapter != null) {
            // Playback stops whenever the screen leaves the foreground.
            adapter.pausePlayback();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adapter != null) {
            // If loading never finished, the adapter is still null and there is no player to
            // release.
            adapter.releasePlayer();
        }
    }
}
