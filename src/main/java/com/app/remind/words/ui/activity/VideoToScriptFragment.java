/*
 * Lists the ten most recently added device videos with thumbnails in a two-column grid and turns a
 * chosen video or audio file into text. initViews asks for storage permission; once it is granted,
 * the views are set up once and MediaStore is read on a ThreadPools thread, with a growing
 * snapshot posted to the adapter on the main thread after each row. Tapping a grid item, or
 * picking a file through the system picker, passes the VIP dialog check and then reaches
 * convertVideoToScript. That method has FFmpeg extract the audio to a fixed mp3 path, lets
 * MediaTurnTextDialog transcribe it, and opens VideoToScriptResultActivity with the text and both
 * toggle states. The converting flag and a one-element finish array coordinate the FFmpeg
 * callbacks with the dialog's lifetime.
 */
package com.app.remind.words.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.remind.baselibrary.common.BaseFragment;
import com.app.remind.baselibrary.utils.Utils;
import com.app.remind.baselibrary.widget.VipDialog;
import com.app.remind.utils.PermissionHelper;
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
import com.valrivio.library.screen.ScreenUtils;
import com.valrivio.library.utils.ContextUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.Logger;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.utils.thread.ThreadPools;
import com.valrivio.library.widget.irecycler.decoration.IRecyclerViewStaggeredGridDecoration;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

public class VideoToScriptFragment extends BaseFragment {

    /**
     * Passed to startActivityForResult in pickVideo and matched in onActivityResult to recognise
     * the picker's reply.
     */
    private static final int REQUEST_CODE_PICK_VIDEO = 66;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ivSyncSwitch)
    ImageView ivSyncSwitch;
    @BindView(R.id.ivOpenEnglish)
    ImageView ivOpenEnglish;

    /**
     * Created in setupViews, so it stays null until storage permission has been granted once;
     * loadLocalVideos posts its results to it.
     */
    LocalVideoItemAdapter videoAdapter;
    /**
     * True from the start of a conversion until onSuccess or onError. While it is set, convertVideoToScript
     * refuses to start another job.
     */
    boolean converting;
    /**
     * Kept equal to ivSyncSwitch's selected state and sent to the result activity as the
     * isNeedSyncToStore extra.
     */
    boolean syncToStore;
    /**
     * Kept equal to ivOpenEnglish's selected state and sent to the result activity as the
     * openEnglish extra.
     */
    boolean openEnglish;
    /**
     * Main-looper handler that carries work from the loader thread and the FFmpeg callbacks back
     * to the UI thread.
     */
    Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * A grant runs onPermissionGranted, which sets up the views once and loads videos. A refusal
     * runs onPermissionRefused, which does nothing.
     */
    private void requestStoragePermission() {
        new com.app.remind.utils.PermissionHelper(getContext()).requestNamedPermission(getActivity(), "存储权限", com.app.remind.utils.PermissionHelper.storagePermissions, () -> onPermissionGranted(), () -> onPermissionRefused());
    }

    /**
     * Runs on a pool thread started by loadVideosInBackground. Permission is checked again here;
     * if it is missing, the request is posted to the main thread and nothing is loaded.
     */
    private void loadLocalVideos(Context context) {
        if (!hasStoragePermission()) {
            mainHandler.post(() -> requestStoragePermission());
            return;
        }
        // Grows by one entry per cursor row; the list itself never reaches the adapter, only
        // copies of it do.
        List<LocalVideoItemAdapter.VideoInfo> videos = new ArrayList<>();
        Cursor cursor = null;
        try {
            String[] projection = MediaStoreLoader.VIDEO_PROJECTION;
            // Newest first, so the ten-item cap keeps the ten most recently added videos.
            String sortOrder = MediaStore.Video.Media.DATE_ADDED + " DESC";
            cursor = context.getContentResolver().query(MediaStoreLoader.getVideoUri(), projection, null, null, sortOrder);

            if (cursor != null) {
                while (cursor.moveToNext()) {

                    // 获取视频路径
                    String path = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));

                    // 获取视频时长
                    LocalVideoItemAdapter.VideoInfo videoInfo = new LocalVideoItemAdapter.VideoInfo();
                    videoInfo.setPath(path);
                    // 格式化时长
                    videoInfo.setDuration(MediaTools.formatDurationShort(cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DURATION))));
                    // 获取视频缩略图
                    Bitmap thumbnail = MediaTools.getFullScreenThumbnail(path);
                    videoInfo.setThumbnail(thumbnail);
                    if (thumbnail != null) {
                        videoInfo.setWidth(thumbnail.getWidth());
                        videoInfo.setHeight(thumbnail.getHeight());
                    }

                    videos.add(videoInfo);
                    // A fresh copy for each post, so later adds on this thread do not change a
                    // list the adapter already holds; three rows bind lists of 1, 2 and 3 items.
                    final List<LocalVideoItemAdapter.VideoInfo> snapshot = new ArrayList<>(videos);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            videoAdapter.bind(snapshot);
                        }
                    });

                    // 最多加载10个视频
                    if (videos.size() == 10) {
                        break;
                    }
                }
            }
        } catch (SecurityException e) {
            mainHandler.post(() -> showStorageAccessError());
        } finally {
            // Runs on every exit path, including the break and the exception.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Called only from onPermissionGranted while recyclerView has no adapter, so a later grant
     * adds no second decoration or adapter.
     */
    private void setupViews() {
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL));
        recyclerView.addItemDecoration(new IRecyclerViewStaggeredGridDecoration(getContext(), 2, 11, false, false));
        videoAdapter = new LocalVideoItemAdapter();
        recyclerView.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<LocalVideoItemAdapter.VideoInfo>() {
            @Override
            public void onItemClick(LocalVideoItemAdapter.VideoInfo data, int position) {
                // The conversion starts only from onConfirm, whatever the vip value is; cancelling
                // does nothing.
                Utils.showVipDialogIfNeeded(getContext(), new VipDialog.CallBack() {
                    @Override
                    public void onConfirm(boolean vip) {
                        convertVideoToScript(data.getPath());
                    }

                    @Override
                    public void onCancel() {

                    }
                });

            }
        });

        ivSyncSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The flag and icon follow the state before the flip, and the state is flipped
                // afterwards. From unselected, one click gives syncToStore true, the on icon and
                // selected true, so flag and selection always match.
                if (!ivSyncSwitch.isSelected()) {
                    syncToStore = true;
                    ivSyncSwitch.setImageResource(R.drawable.icon_sync_scriptstore_switch_on);
                } else {
                    syncToStore = false;
                    ivSyncSwitch.setImageResource(R.drawable.icon_sync_scriptstore_switch_off);
                }
                ivSyncSwitch.setSelected(!ivSyncSwitch.isSelected());
            }
        });
        ivOpenEnglish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same toggle pattern as ivSyncSwitch, here driving openEnglish.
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
        // 启用百度SDK日志
        enableLogging();
    }

    /**
     * 判断FFmpeg命令是否是音频提取命令
     *
     * @param cmd FFmpeg命令行数组
     * @return boolean 是否是音频提取命令
     */
    public static boolean isAudioCommand(String[] cmd) {
        // True as soon as any argument ends in .mp3, .wav or .flac, so a command whose output is
        // ticibao.mp3 gives true. The match is case-sensitive, and an empty array gives false.
        for (String s : cmd) {
            if (s.endsWith(".mp3") || s.endsWith(".wav") || s.endsWith(".flac")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Declared as Unit because it is handed to PermissionHelper as a Kotlin-style callback; the
     * value returned is null.
     */
    private Unit onPermissionGranted() {
        if (recyclerView.getAdapter() == null) {
            setupViews();
        }
        loadVideosInBackground();
        return null;
    }

    private static Unit onPermissionRefused() {
        return null;
    }

    private void showStorageAccessError() {
        ToastUtils.show("无法访问视频文件，请确保已授予存储权限");
        // The toast is followed by a new request, so the user can grant access again.
        requestStoragePermission();
    }

    /**
     * The permission check runs on the caller's thread; the query and the thumbnail decoding go to
     * ThreadPools to keep them off the main thread.
     */
    private void loadVideosInBackground() {
        if (!hasStoragePermission()) {
            requestStoragePermission();
            return;
        }
        ThreadPools.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    loadLocalVideos(getContext());
                } catch (SecurityException e) {
                    // Handles SecurityExceptions that escape loadLocalVideos; those from the query
                    // itself are already caught inside it.
                    mainHandler.post(() -> showStorageError());
                }
            }

            private void showStorageError() {
                ToastUtils.show("无法访问视频文件，请确保已授予存储权限");
                requestStoragePermission();
            }
        });
    }

    private void convertVideoToScript(String path) {
        // A missing file returns with no message. A file that FileUtil classifies as neither video
        // nor audio gets a toast.
        if (!FileUtil.fileExists(path)) {
            return;
        }

        if (!FileUtil.isVideoFile(path) && !FileUtil.isAudioFile(path)) {
            ToastUtils.show("非视频/音频文件");
            return;
        }

        // Only one conversion at a time. The flag is set before the job is started, so a second
        // call made before FFmpeg reports start is also blocked.
        if (converting) {
            ToastUtils.showWithDuration("正在停止上一个视频处理，请稍后重试...", 1500);
            return;
        }
        // Cleared again only in onError and onSuccess.
        converting = true;

        Logger.debug(path);
        Log.e("视频转剧本  1", "turnVideoOrAudio2Script: " + path);
        // A one-element array, so the dismiss listener can set it from an inner class. Once the
        // dialog is dismissed, later FFmpeg callbacks skip their UI work.
        final boolean[] finish = new boolean[1];
        // Every conversion writes the same ticibao.mp3 under RemindWord; the converting flag keeps
        // two jobs from writing it at once.
        String targetPath = FileUtils.getFilePath(getContext(), "RemindWord", "ticibao.mp3");
        String[] cmd = FFmpegUtils.buildAudioCommand(path, targetPath);
        Log.e("视频转剧本  1", "turnVideoOrAudio2Script: " + cmd);
        Log.e("视频转剧本  1", "isAudioCommand: " + isAudioCommand(cmd));
        // Built before FFmpeg starts, but shown only from onStart.
        MediaTurnTextDialog dialog =new MediaTurnTextDialog(getContext());
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                finish[0] = true;
            }
        });

        // Any UI work in these callbacks is posted to mainHandler.
        FFmpegCommand.executeWithDuration(cmd, 0, new OnEditorProgressListener() {
            @Override
            public void onError() {
                FFmpegFailureLogCapture.captureLogcat();
                // The flag is cleared before the finish check, so a dismissed dialog still allows
                // the next conversion.
                converting = false;
                if (finish[0]) return;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        Log.e("视频转剧本  run", "turnVideoOrAudio2Script: " + path);
                        // "/x/a.mp4" gets the toast that mentions a missing audio track, while
                        // "/x/a.m4a" or a null path gets the plain failure toast.
                        if (path != null && path.endsWith("mp4"))
                            ToastUtils.show("音频提取失败,请检查该视频是否有音频");
                        else {
                            ToastUtils.show("音频提取失败");
                        }
                    }
                });

            }

            @Override
            public void onStart() {
                converting = true;
                if (finish[0]) {
                    return;
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Skips showing the dialog when the fragment has no activity or the
                        // activity is finishing.
                        if(getActivity() == null || getActivity().isFinishing())return;
                        dialog.show();
                    }
                });

            }

            @Override
            public void onProgress(float progress) {
            }

            @Override
            public void onSuccess() {
                // Cleared when extraction ends, so another conversion may start while the dialog
                // is still transcribing.
                converting = false;
                if (finish[0]) {
                    return;
                }
                // 使用Handler在主线程中启动新Activity
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The dialog transcribes the extracted mp3. onResult opens the result
                        // screen and then dismisses the dialog, which sets finish[0].
                        dialog.startTurning(targetPath, new MediaTurnTextDialog.CallBack() {
                            @Override
                            public void onResult(String result) {
                                Intent intent = new Intent(getContext(), VideoToScriptResultActivity.class).putExtra("result", result).putExtra("path", path).putExtra("isNeedSyncToStore", syncToStore).putExtra("openEnglish", openEnglish);
                                // 添加FLAG_ACTIVITY_SINGLE_TOP标志
                                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                startActivity(intent);
                                dialog.dismiss();
                            }
                        });

                    }
                });
            }
        });
    }

    /**
     * 视频上传按钮
     */
    public void pickVideo() {
        // The picker opens only when both READ and WRITE storage are granted; a partial grant
        // lists what is missing instead.
        XXPermissions.with(this).permission("android.permission.READ_EXTERNAL_STORAGE").permission("android.permission.WRITE_EXTERNAL_STORAGE").request(new OnPermissionCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                if (!allGranted) {
                    PermissionHelper.showPartiallyGranted(Arrays.asList("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"), permissions);
                    return;
                } else
                    {
                        Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                        pickIntent.setDataAndType(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/*");
                        startActivityForResult(pickIntent, REQUEST_CODE_PICK_VIDEO);
                    }
            }

            @Override
            public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                PermissionHelper.showDenied(getActivity(), permissions, doNotAskAgain, null, null);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Cancelled picks and null data skip handling. The empty-URI and unresolved-file returns
        // leave before the super call.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case REQUEST_CODE_PICK_VIDEO:
                    Uri uri = data.getData();
                    if (EmptyUtils.isEmpty(uri)) {
                        return;
                    }
                    try {
                        // Resolves the content URI to a File; a null result gets a toast and no
                        // conversion.
                        File file = FileUtils.uriToFile(getContext(), uri);
                        if (file == null) {
                            ToastUtils.show("找不到视频文件");
                            return;
                        }
                        Logger.debug("file=" + file.getPath());
                        convertVideoToScript(file.getPath());
                    } catch (SecurityException e) {
                        ToastUtils.show("无法访问视频文件，请确保已授予存储权限");
                        requestStoragePermission();
                    }
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        // Recycles the bitmaps of the items the adapter holds right now.
        super.onDestroyView();
        // 释放缩略图资源
        if (videoAdapter != null && EmptyUtils.isNotEmpty(videoAdapter.getDataList())) {
            for (LocalVideoItemAdapter.VideoInfo videoInfo : videoAdapter.getDataList()) {
                if (videoInfo.getThumbnail() != null) {
                    videoInfo.getThumbnail().recycle();
                }
            }
        }
    }

    /**
     * Bound by the ViewBinding class. The upload also goes through the VIP check before pickVideo
     * runs.
     */
    @OnClick({R.id.tvUpLoadVideo})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tvUpLoadVideo) {

            Utils.showVipDialogIfNeeded(getContext(), new VipDialog.CallBack() {
                @Override
                public void onConfirm(boolean vip) {
                    pickVideo();
                }

                @Override
                public void onCancel() {

                }
            });

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_to_script;
    }

    @Override
    public void initViews() {

        // Sizes the statusBar placeholder to the real status bar height. The permission request
        // that follows starts the whole view setup and loading chain.
        findView(R.id.statusBar).getLayoutParams().height = ScreenUtils.getStatusBarHeight(ContextUtils.getActivity(getContext()));
        // 在进入界面时请求权限
        requestStoragePermission();
    }

    /**
     * 检查存储权限
     */
    private boolean hasStoragePermission() {
        // True only when both read and write storage are granted.
        return XXPermissions.isGranted(getContext(), android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * 启用百度SDK日志
     */
    private void enableLogging() {
        // Turns on the BLog output of the Baidu SDK; it is called from setupViews.
        BLog.enableLog();
    }

}
