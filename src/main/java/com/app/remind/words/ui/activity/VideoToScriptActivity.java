/*
 * Lets the user pick a local video or audio file and turns its sound track into text. On creation
 * the grid is set up and a pool thread reads up to ten of the newest videos from the media store,
 * binding a fresh list to the adapter after each one. Tapping a grid item and picking a file
 * through the system picker both lead to turnVideoOrAudioToScript. That method extracts audio with
 * FFmpeg into an mp3, shows MediaTurnTextDialog, hands it the mp3 and opens
 * VideoToScriptResultActivity with the returned text and both switch states. The processing flag
 * is set once FFmpeg starts and cleared on success or failure, and while it is set new requests
 * are turned away.
 */
package com.app.remind.words.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.words.R;
import com.app.remind.words.dialogpop.MediaTurnTextDialog;
import com.app.remind.words.util.FFmpegFailureLogCapture;
import com.app.remind.words.util.FileUtil;
import com.baidubce.util.BLog;
import com.valrivio.ffmpeg.FFmpegCommand;
import com.valrivio.ffmpeg.FFmpegUtils;
import com.valrivio.ffmpeg.OnEditorProgressListener;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.io.FileUtils;
import com.valrivio.library.media.MediaStoreLoader;
import com.valrivio.library.media.MediaTools;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.Logger;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.utils.thread.ThreadPools;
import com.valrivio.library.widget.irecycler.decoration.IRecyclerViewStaggeredGridDecoration;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VideoToScriptActivity extends BaseActivity {
    /**
     * Request code matched in onActivityResult to recognise the result of openVideoPicker.
     */
    private static final int REQUEST_CODE_PICK_VIDEO = 66;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    LocalVideoItemAdapter adapter;

    @BindView(R.id.ivSyncSwitch)
    ImageView ivSyncSwitch;
    @BindView(R.id.ivOpenEnglish)
    ImageView ivOpenEnglish;
    /**
     * Switch states copied into the result intent. Both start false and are flipped only by the
     * two image switches in initView.
     */
    boolean needSyncToStore;
    boolean openEnglish;
    /**
     * True from FFmpeg's onStart until onSuccess or onFailure, and checked before another
     * conversion may begin.
     */
    boolean processing;
    /**
     * Main-looper handler that moves FFmpeg success and failure work onto the UI thread, where the
     * dialog and toasts run.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    /**
     * 读取最近添加的本地视频（最多10个），每读到一个就刷新列表。
     */
    private List<LocalVideoItemAdapter.VideoInfo> loadLocalVideos(Context context) {
        List<LocalVideoItemAdapter.VideoInfo> dataList = new ArrayList<>();

        // Newest first, so the ten kept are the most recently added videos.
        String sortOrder = "date_added DESC";
        Cursor cursor = context.getContentResolver().query(MediaStoreLoader.getVideoUri()
                , MediaStoreLoader.VIDEO_PROJECTION, null, null, sortOrder);

        // A null cursor yields an empty list and leaves the grid untouched.
        if (cursor == null) {
            return dataList;
        }
        while (cursor.moveToNext()) {
            // The path from the DATA column feeds the thumbnail here and later becomes the FFmpeg
            // input when the item is tapped.
            String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            LocalVideoItemAdapter.VideoInfo info = new LocalVideoItemAdapter.VideoInfo();

            info.setPath(path);
            info.setDuration(MediaTools.formatDurationShort(cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DURATION))));
            // Decoding runs on this background thread, and a null bitmap leaves width and height
            // unset.
            Bitmap bitmap = MediaTools.getFullScreenThumbnail(path);

            info.setThumbnail(bitmap);
            if (bitmap != null) {
                info.setWidth(bitmap.getWidth());
                info.setHeight(bitmap.getHeight());
            }
            dataList.add(info);
            // A copy is bound because dataList keeps growing on this thread while the UI thread
            // reads the bound list.
            final List<LocalVideoItemAdapter.VideoInfo> snapshot = new ArrayList<>(dataList);
            // Rebinds a copy of the growing list after each item, so the grid fills in one video
            // at a time.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    adapter.bind(snapshot);
                }
            });
            // Stops after the tenth item, so with 25 videos only the 10 newest appear. With fewer
            // than 10 the loop ends when the cursor runs out.
            if (dataList.size() == 10) {
                break;
            }
        }
        // Reached on both the capped and the exhausted path. The returned list has the same
        // content as the last snapshot bound.
        cursor.close();
        return dataList;
    }


    /**
     * Returns true as soon as any argument ends with .mp3, .wav or .flac, so an output path ending
     * in ticibao.mp3 gives true and an empty array gives false. In this class its result is only
     * logged.
     */
    public static boolean isAudioCommand(String[] commands) {
        for (String command : commands) {
            if (command.endsWith(".mp3")
                    || command.endsWith(".wav")
                    || command.endsWith(".flac")) {
                return true;
            }
        }
        return false;
    }

    /**
     * 把视频或音频 转成文本
     */
    private void turnVideoOrAudioToScript(String path) {
        // A missing file returns silently, with no toast.
        if (!FileUtil.fileExists(path)) {
            return;
        }
        if (!(FileUtil.isVideoFile(path) || FileUtil.isAudioFile(path))) {
            ToastUtils.show("非视频/音频文件");
            return;
        }
        // Turns away a second conversion while the flag set in onStart is still on.
        if (processing) {
            ToastUtils.showWithDuration("正在停止上一个视频处理，请稍后重试...", 1500);
            return;
        }
        Logger.debug(path);
        Log.e("视频转剧本  1", "turnVideoOrAudio2Script: " + path);
        // A one-element array lets the anonymous dismiss listener set a flag the FFmpeg callbacks
        // read. Once the user closes the dialog, later callbacks skip their UI work but still
        // clear processing.
        boolean[] dismiss = {false};

        // The same file name is passed on every run, and the dialog later reads whatever FFmpeg
        // wrote to this path.
        String outputPath = FileUtils.getFilePath(this, "RemindWord", "ticibao.mp3");

        String[] commands = FFmpegUtils.extractAudio(path, outputPath);
        Log.e("视频转剧本  1", "turnVideoOrAudio2Script: " + commands);
        Log.e("视频转剧本  1", "isAudioCommand: " + isAudioCommand(
                commands
        ));

        // Created here but shown only from onStart, so nothing appears until FFmpeg actually
        // begins.
        MediaTurnTextDialog dialog = new MediaTurnTextDialog(this);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(final DialogInterface dialog) {
                dismiss[0] = true;
            }
        });
        FFmpegCommand.executeWithDuration(commands, 0, new OnEditorProgressListener() {

            @Override
            public void onStart() {
                processing = true;
                // When the user has already dismissed the dialog, it is not shown again.
                if (dismiss[0]) {
                    return;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Skipped for a finishing activity, so no dialog is shown over a closing
                        // screen.
                        if (isFinishing()) {
                            return;
                        }
                        dialog.show();
                    }
                });
            }

            @Override
            public void onProgress(final float timeMs) {
            }

            @Override
            public void onSuccess() {
                processing = false;
                if (dismiss[0]) {
                    return;
                }
                // Work on the dialog is moved to the main thread through the handler.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Passes the extracted mp3 path to the dialog. Its callback receives the
                        // result string, opens the result screen with it, the source path and both
                        // switch states, then closes the dialog.
                        dialog.startTurning(outputPath, new MediaTurnTextDialog.CallBack() {
                            @Override
                            public void onResult(String result) {
                                Intent scriptIntent = new Intent(getApplicationContext(), VideoToScriptResultActivity.class);
                                scriptIntent
                                        .putExtra("result", result)
                                        .putExtra("path", path)
                                        .putExtra("isNeedSyncToStore", needSyncToStore)
                                        .putExtra("openEnglish", openEnglish);

                                // SINGLE_TOP reuses a result activity already at the top of the
                                // stack instead of stacking a second one.
                                scriptIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

                                startActivity(scriptIntent);
                                dialog.dismiss();
                            }
                        });
                    }
                });
            }

            @Override
            public void onFailure() {
                // Log capture comes before the dismiss check, so it runs even after the user has
                // closed the dialog.
                FFmpegFailureLogCapture.captureLogcat();
                processing = false;
                if (dismiss[0]) {
                    return;
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        Log.e("视频转剧本  run", "turnVideoOrAudio2Script: " + path);
                        // A path ending in mp4, such as clip.mp4, gets a hint that the video may
                        // lack audio, and any other path gets the generic message.
                        if (path != null && path.endsWith("mp4")) {
                            ToastUtils.show("音频提取失败,请检查该视频是否有音频");
                        } else {
                            ToastUtils.show("音频提取失败");
                        }
                    }
                });
            }
        });
    }

    private void initView() {
        // Two vertical staggered columns, with the decoration given the same column count of 2 and
        // a spacing value of 11.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2
                , StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new IRecyclerViewStaggeredGridDecoration(this, 2
                , 11, false, false));
        adapter = new LocalVideoItemAdapter();
        recyclerView.setAdapter(adapter);
        // The loader binds into this adapter from its pool thread, so the adapter has to be set
        // before loading starts.
        loadVideosInBackground();
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<LocalVideoItemAdapter.VideoInfo>() {
            @Override
            public void onItemClick(LocalVideoItemAdapter.VideoInfo bean, int position) {
                turnVideoOrAudioToScript(bean.getPath());
            }
        });

        ivSyncSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle example: when unselected, a tap sets the flag true, shows the on icon and
                // marks the view selected. A second tap reverses all three, so the field and the
                // selected state move together.
                if (!ivSyncSwitch.isSelected()) {
                    needSyncToStore = true;
                    ivSyncSwitch.setImageResource(R.drawable.icon_sync_scriptstore_switch_on);
                } else {
                    needSyncToStore = false;
                    ivSyncSwitch.setImageResource(R.drawable.icon_sync_scriptstore_switch_off);
                }
                ivSyncSwitch.setSelected(!ivSyncSwitch.isSelected());
            }
        });

        ivOpenEnglish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle pattern as the sync switch, driving openEnglish.
                if (!ivOpenEnglish.isSelected()) {
                    openEnglish = true;
                    ivOpenEnglish.setImageResource(R.drawable.icon_sync_scriptstore_switch_on);
                } else {
                    openEnglish = false;
                    ivOpenEnglish.setImageResource(R.drawable.icon_sync_scriptstore_switch_off);
                }
                ivOpenEnglish.setSelected(!ivOpenEnglish.isSelected());
            }
        });
        enableLog();
    }

    public void openVideoPicker() {
        // Asks for any video type from external media. The chosen item comes back in
        // onActivityResult under REQUEST_CODE_PICK_VIDEO.
        Intent intentToPickPic = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        intentToPickPic.setDataAndType(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/*");
        startActivityForResult(intentToPickPic, REQUEST_CODE_PICK_VIDEO);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful pick with this request code and a non-null intent is handled, and
        // super is called in every case.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_PICK_VIDEO
                    && data != null) {
                Uri uri = data.getData();
                if (EmptyUtils.isEmpty(uri)) {
                    return;
                }
                // Resolves the content Uri to a File so a plain path can be given to FFmpeg. A
                // null result means it could not be resolved.
                File file = FileUtils.getFileFromUri(this, uri);
                if (file == null) {
                    ToastUtils.show("找不到视频文件");
                    return;
                }
                Logger.debug("file=" + file.getPath());
                turnVideoOrAudioToScript(file.getPath());
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Thumbnails are recycled once the screen is destroyed to free their pixel memory, and
        // they must not be drawn after this.
        if (adapter != null && EmptyUtils.isNotEmpty(adapter.getDataList())) {
            for (LocalVideoItemAdapter.VideoInfo info : adapter.getDataList()) {
                if (info.getThumbnail() != null) {
                    info.getThumbnail().recycle();
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_to_script;
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        initView();
    }

    @OnClick({R.id.tvUpLoadVideo})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tvUpLoadVideo) {
            openVideoPicker();
        }
    }

    /**
     * 开启百度云日志。
     */
    private void enableLog() {
        BLog.enableLog();
    }

    private void loadVideosInBackground() {
        // The media query and thumbnail decoding run off the main thread. The returned list is
        // dropped because the grid is already updated from inside the loader.
        ThreadPools.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                loadLocalVideos(VideoToScriptActivity.this);
            }
        });
    }
}
