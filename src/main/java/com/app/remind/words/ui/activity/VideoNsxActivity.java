/*
 * Lists up to ten of the device's newest videos in a two-column grid and denoises the audio of a
 * tapped or gallery-picked video into a new MP4. Thumbnails load on a pool thread, and each new
 * row pushes a fresh copy of the list to the adapter on the UI thread. Denoising runs as a chain
 * of callbacks: FFmpeg extracts PCM, DenoiserHelper cleans it, the result is wrapped as WAV, and
 * FFmpeg swaps it into the video. Every stage reports back through runOnUiThread, and a blocking
 * progress dialog stays up until the chain succeeds or fails.
 */
package com.app.remind.words.ui.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.words.R;
import com.valrivio.library.media.PcmToWavUtils;
import com.app.remind.words.dialogpop.DownLoadCompleteTipDialog;
import com.app.remind.words.util.FileUtil;
import com.valrivio.ffmpeg.FFmpegCommand;
import com.valrivio.ffmpeg.FFmpegUtils;
import com.valrivio.ffmpeg.OnEditorProgressListener;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.io.FileUtils;
import com.valrivio.library.media.MediaStoreLoader;
import com.valrivio.library.media.MediaTools;
import com.valrivio.library.utils.DateUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.Logger;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.utils.thread.ThreadPools;
import com.valrivio.library.widget.irecycler.decoration.IRecyclerViewStaggeredGridDecoration;
import com.faceunity.app.append.media.DenoiserHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VideoNsxActivity extends BaseActivity {
    /**
     * Identifies the gallery pick when its result comes back in onActivityResult.
     */
    private static final int pickRequestCode = 0x42;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Shared by the background loader, which binds list copies into it, and by onDestroy, which
     * recycles the thumbnails it holds.
     */
    LocalVideoItemAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_to_nsx;
    }

    private boolean denoising = false;

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        initView();
    }

    @OnClick({R.id.tvUpLoadVideo})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tvUpLoadVideo) {
            pickVideoFromGallery();
        }
    }

    /**
     * Runs on a pool thread and queries MediaStore video rows, newest first. It decodes a
     * thumbnail for each row and binds the growing list after every row, so the grid fills in one
     * item at a time. The returned list is the same data the adapter last received.
     */
    private List<LocalVideoItemAdapter.VideoInfo> loadLocalVideos(Context context) {
        List<LocalVideoItemAdapter.VideoInfo> videoList = new ArrayList<>();
        // 使用ContentResolver查询本地视频
        Cursor cursor = context.getContentResolver().query(
                MediaStoreLoader.getVideoUri(),
                MediaStoreLoader.VIDEO_PROJECTION, null, null,
                MediaStore.Audio.Media.DATE_ADDED + " DESC"
        );

        // A null cursor skips everything, so the list comes back empty and the adapter is never
        // bound.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String path = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
                LocalVideoItemAdapter.VideoInfo videoInfo = new LocalVideoItemAdapter.VideoInfo();
                videoInfo.setPath(path);
                // The duration column holds milliseconds, which MediaTools turns into display
                // text.
                videoInfo.setDuration(MediaTools.formatDurationShort(cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DURATION))));
                // The bitmap is decoded here on the background thread. Width and height are set
                // only when a bitmap comes back; otherwise they keep the VideoInfo defaults.
                Bitmap coverBitmap = MediaTools.getFullScreenThumbnail(path);
                videoInfo.setThumbnail(coverBitmap);
                if (coverBitmap != null) {
                    videoInfo.setWidth(coverBitmap.getWidth());
                    videoInfo.setHeight(coverBitmap.getHeight());
                }
                videoList.add(videoInfo);
                // The adapter gets a copy because videoList keeps growing on this thread while the
                // UI thread reads what it was given.
                final List<LocalVideoItemAdapter.VideoInfo> snapshot = new ArrayList<>(videoList);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        adapter.bind(snapshot);
                    }
                });
                // The count is checked after the add, so at most 10 items load and the adapter is
                // rebound up to 10 times.
                if (videoList.size() == 10) {
                    break;
                }
            }
            cursor.close();
        }
        return videoList;
    }

    /**
     * Returns the index of the first track whose MIME type starts with "audio/", for example 1 for
     * tracks [video/avc, audio/mp4a-latm]. With audio false, no track is ever matched.
     */
    public static int findAudioTrack(MediaExtractor extractor,
                                     boolean audio) {
        int numTracks = extractor.getTrackCount();
        for (int i = 0; i < numTracks; i++) {
            MediaFormat format = extractor.getTrackFormat(i);
            String mime = format.getString(MediaFormat.KEY_MIME);
            if (audio) {
                if (mime.startsWith("audio/")) {
                    return i;
                }
            }
        }
        // -5 means no match: there was no audio track, or audio was false.
        return -5;
    }

    private static final String ticibaoMp3Path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/RemindWord/ticibao.mp3";

    /**
     * Takes one video through four stages: extract PCM, denoise, wrap as WAV, and replace the
     * audio track. Each stage starts from the success callback of the one before, so a failure at
     * any point ends the chain and only dismisses the dialog and shows a toast.
     */
    private void denoiseVideo(File videoFile) {
        // A missing file returns silently, before any dialog is shown.
        if (!FileUtil.fileExists(videoFile.getAbsolutePath())) {
            return;
        }
        if (!FileUtil.isVideoFile(videoFile.getAbsolutePath())) {
            ToastUtils.show("非视频文件");
            return;
        }
        // The dialog is not cancelable, so it stays up until one of the terminal callbacks
        // dismisses it on the UI thread.
        final ProgressDialog progressDialog = ProgressDialog.show(this, "", "正在对音频进行降噪...");
        progressDialog.setCancelable(false);
        String fileDir = FileUtils.getDirPath(this, "RemindWord");
        // The scratch files have fixed names in the RemindWord directory, so every run uses the
        // same paths.
        final String pcmPath = FileUtils.getFilePath(fileDir, "videoExtract.pcm");
        final String pcmPathAfter = FileUtils.getFilePath(fileDir, "videoExtractAfter.pcm");

        FFmpegCommand.executeWithDuration(FFmpegUtils.extractPcm(videoFile.getAbsolutePath(), pcmPath), 0L, new OnEditorProgressListener() {
            @Override
            public void onFailure() {
                // Dialog and toast calls are wrapped in runOnUiThread so they reach the main
                // thread whichever thread calls the listener.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();
                        ToastUtils.show("视频处理失败");
                    }
                });
            }

            @Override
            public void onProgress(float progress) {

            }

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess() {
                // Stage two reads the extracted PCM and writes the cleaned PCM to pcmPathAfter.
                DenoiserHelper helper = new DenoiserHelper(pcmPath, pcmPathAfter);
                helper.start(new DenoiserHelper.CallBack() {
                    @Override
                    public void onSuccess(String pcmPath) {
                        // pcmPath in this method is the callback's argument, which shadows the
                        // outer local and points at the denoiser's output.
                        String videoAudioNsx = FileUtils.getFilePath(fileDir, "videoNsx.wav");
                        // Wraps the raw denoised PCM in a WAV file so FFmpeg can read it as an
                        // audio input.
                        PcmToWavUtils pcmToWavUtil = new PcmToWavUtils(16000, 1);
                        pcmToWavUtil.convertToWav(pcmPath, videoAudioNsx);
                        // The timestamp has one-second resolution, so two runs in the same second
                        // produce the same output name.
                        String outPutVideoPath = FileUtils.getFilePath(fileDir, "Sph_r_" + DateUtils.getCurrentTime("yyyyMMdd_HHmmss") + ".mp4");
                        // Stage four muxes the original video with the denoised WAV into the
                        // timestamped MP4.
                        FFmpegCommand.executeWithDuration(FFmpegUtils.replaceAudio(videoFile.getAbsolutePath(), videoAudioNsx, outPutVideoPath), 0L, new OnEditorProgressListener() {
                            @Override
                            public void onFailure() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        progressDialog.dismiss();
                                        ToastUtils.show("降噪失败");
                                    }
                                });
                            }

                            @Override
                            public void onProgress(float progress) {
                            }

                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess() {
                                Logger.debug("原视频已降噪");
                                // The scan broadcast makes the media scanner index the new file so
                                // it shows up in galleries. The tip dialog then shows where it was
                                // saved.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        progressDialog.dismiss();
                                        File toFile = new File(outPutVideoPath);
                                        // 视频文件处理完成后，发送广播通知
                                        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(toFile)));
                                        new DownLoadCompleteTipDialog(VideoNsxActivity.this)
                                                .showSavedPath(toFile.getAbsolutePath(), true, false);
                                    }
                                });

                            }
                        });
                    }

                    @Override
                    public void onFail() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                progressDialog.dismiss();
                                ToastUtils.show("降噪失败");
                            }
                        });

                    }
                });

            }
        });


    }

    private void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("降噪");

        // Two columns, stacked vertically, with items of uneven height based on their thumbnail
        // size.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.addItemDecoration(new IRecyclerViewStaggeredGridDecoration(this, 2, 11, false, false));
        adapter = new LocalVideoItemAdapter();
        recyclerView.setAdapter(adapter);
        // The adapter must be attached before loading starts, because the loader binds into it
        // from its first row.
        loadVideosInBackground();

        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<LocalVideoItemAdapter.VideoInfo>() {
            @Override
            public void onItemClick(LocalVideoItemAdapter.VideoInfo item, int position) {
                // Tapping a grid item denoises the file at that item's stored path.
                File videoFile = new File(item.getPath());
                denoiseVideo(videoFile);
            }
        });


    }

    /**
     * Opens a picker limited to video MIME types. setDataAndType sets the URI and the type
     * together.
     */
    public void pickVideoFromGallery() {
        // 创建 Intent 对象，指定操作类型为选择内容
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        // 设置 Intent 的数据类型为视频
        intent.setDataAndType(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/*");
        // 启动 Activity，并等待结果返回
        startActivityForResult(intent, pickRequestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result for this request code is handled. A null intent or empty URI
        // does nothing.
        if (resultCode == RESULT_OK && requestCode == pickRequestCode) {
            if (null != data) {
                Uri uri = data.getData();
                if (EmptyUtils.isEmpty(uri)) {
                    return;
                }
                // The content URI is resolved to a File. When that fails, a toast is shown
                // instead.
                File file = FileUtils.getFileFromUri(this, uri);
                if (file == null) {
                    ToastUtils.show("找不到视频文件");
                    return;
                }
                Logger.debug("file=" + file.getPath());
                denoiseVideo(file);
            }
        }
        // super runs for every result, handled or not.
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Recycles the bitmaps held in the adapter's current list so their pixel memory is freed
        // when the screen is destroyed.
        if (adapter != null && EmptyUtils.isNotEmpty(adapter.getDataList())) {
            for (LocalVideoItemAdapter.VideoInfo info : adapter.getDataList()) {
                if (info.getThumbnail() != null) {
                    info.getThumbnail().recycle();
                }
            }
        }
    }

    private void loadVideosInBackground() {
        // Keeps cursor reads and thumbnail decoding off the main thread. The returned list is
        // discarded because results reach the adapter through runOnUiThread.
        ThreadPools.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                loadLocalVideos(VideoNsxActivity.this);
            }
        });
    }
}
