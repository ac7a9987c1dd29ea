/*
 * Lets the user pick a local video and returns its path to the caller. Videos are read from
 * MediaStore newest first on a ThreadPools worker, and the two-column staggered grid is rebound on
 * the UI thread after each row, so it fills in item by item. Tapping a video that has an audio
 * track finishes with RESULT_OK and the path under "path"; a video without audio only shows a
 * toast and the screen stays open.
 */
package com.evrelia.livestudio.module.activity;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.app.remind.baselibrary.common.BaseActivity;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.media.MediaStoreLoader;
import com.valrivio.library.media.MediaTools;
import com.valrivio.library.media.VideoUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.utils.thread.ThreadPools;
import com.valrivio.library.widget.irecycler.decoration.IRecyclerViewStaggeredGridDecoration;
import com.evrelia.livestudio.R;
import com.evrelia.livestudio.module.adapter.LocalVideoItemAdapter;

import java.util.ArrayList;
import java.util.List;

public class VideoSelectActivity extends BaseActivity {

    TextView titleView;

    RecyclerView recyclerView;

    LocalVideoItemAdapter videoAdapter;

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        titleView = (TextView) findViewById(R.id.tv_title);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        titleView.setText("选择视频");
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL));
        recyclerView.addItemDecoration(new IRecyclerViewStaggeredGridDecoration(this, 2,11,false,false));
        videoAdapter = new LocalVideoItemAdapter();
        recyclerView.setAdapter(videoAdapter);
        // Loading starts before the click listener is set; clicks can only arrive after items are
        // bound on the UI thread, by which time the listener is set.
        loadVideosAsync();
        videoAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<LocalVideoItemAdapter.VideoInfo>() {
            @Override
            public void onItemClick(LocalVideoItemAdapter.VideoInfo data, int position) {
                // Videos with no audio track are refused here, so the caller only ever receives
                // paths that VideoUtils reports as having audio.
                if(!VideoUtils.hasAudio(data.getPath())){
                    ToastUtils.show("该视频没有音频");
                    return;
                }
                Intent intent = new Intent();
                // The caller reads the chosen file path from the "path" extra.
                intent.putExtra("path",data.getPath());
                setResult(Activity.RESULT_OK,intent);
                finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_videoselect;
    }



    /**
     * The query and per-row thumbnail generation run on a pool thread, and results reach the
     * adapter only through runOnUiThread.
     */
    private void loadVideosAsync(){
        ThreadPools.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                loadLocalVideos(VideoSelectActivity.this);
            }
        });
    }

    /**
     * Builds one VideoInfo per cursor row with the file path, a short duration string and a
     * thumbnail with its size. It pushes the list built so far to the adapter after every row.
     */
    private List<LocalVideoItemAdapter.VideoInfo> loadLocalVideos(Context context){
        List<LocalVideoItemAdapter.VideoInfo> videos = new ArrayList<>();
            ContentResolver resolver = context.getContentResolver();
            // 获取视频文件uri
            Uri uri = MediaStoreLoader.getVideoUri();
            // 获取存储视频信息游标
            Cursor cursor = resolver.query(uri,MediaStoreLoader.VIDEO_PROJECTION,null,null, MediaStore.MediaColumns.DATE_ADDED+" DESC");
            // A null cursor leaves the grid empty.
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String path = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA));
                    LocalVideoItemAdapter.VideoInfo videoInfo = new LocalVideoItemAdapter.VideoInfo();
                    videoInfo.setPath(path);
                    videoInfo.setDuration(MediaTools.formatDurationShort(cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.DURATION))));
                    Bitmap thumbnail = MediaTools.getFullScreenThumbnail(path);
                    videoInfo.setThumbnail(thumbnail);
                    // When no thumbnail can be made, width and height stay unset on that item.
                    if(thumbnail != null){
                        videoInfo.setWidth(thumbnail.getWidth());
                        videoInfo.setHeight(thumbnail.getHeight());
                    }
                    videos.add(videoInfo);
                    // A copy is bound in place of the growing list, because the worker keeps
                    // adding to videos while the UI thread reads; after the third row, for
                    // example, the adapter gets its own list of three items.
                    final List<LocalVideoItemAdapter.VideoInfo> snapshot = new ArrayList<>(videos);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            videoAdapter.bind(snapshot);
                        }
                    });
                }
                // The cursor is closed only after the last row has been read and posted.
                cursor.close();
            }
        return videos;
    }
}
