/*
 * Plays a preview of one virtual background video and starts the virtual shoot flow.
 * onActivityCreate reads the material from the intent, closes the screen when it is absent, and
 * otherwise plays its video URL. The button opens VirtualTakeCourseActivity with the same
 * material. The static startVirtualBg runs in three steps: it checks overlay permission, downloads
 * the background video, then stores the path and metadata in shared preferences and switches the
 * floating window into its AI mode. The lifecycle overrides pause, resume and release the player
 * in step with the activity.
 */
package com.app.remind.words.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.app.remind.baselibrary.callback.OnSimpleVipDialogCallBack;
import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.baselibrary.utils.Utils;
import com.app.remind.words.FunctionViewController;
import com.app.remind.words.R;
import com.app.remind.words.bean.MaterialPage;
import com.app.remind.words.bean.VirtualTakeBgPage;
import com.app.remind.words.dialogpop.MaterialDownLoadDialog;
import com.app.remind.words.floats.FloatTool;
import com.app.remind.words.floats.myFloat.thum.FloatLiveBroadcastControlle;
import com.app.remind.words.ui.adapter.PersonalScriptAdapter;
import com.valrivio.ijkplayer.player.VideoView;
import com.valrivio.library.io.FileUtils;
import com.valrivio.library.manager.AppSpManager;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.utils.thread.ThreadUtils;

public class VirtualTakeBgDetailActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.videoView)
    VideoView videoView;

    @BindView(R.id.tvVideoName)
    TextView tvVideoName;
    @BindView(R.id.llBoard)
    LinearLayout llBoard;
    /**
     * Read from the intent in onActivityCreate and forwarded unchanged to the course screen.
     */
    private MaterialPage.DataBean materialData;

    /**
     * Entry point used from VirtualTakeCourseActivity. Nothing is downloaded until overlay
     * permission is already granted.
     */
    public static void startVirtualBg(Context context, final MaterialPage.DataBean resVideo) {
        // Without permission the method only asks for it and returns, so the caller must invoke it
        // again once permission is granted.
        if (!FloatTool.hasOverlayPermission(context)) {
            FloatTool.requestOverlayPermission(context);
            return;
        }
        // The video is downloaded under the external cache directory in a "virtualBg" folder,
        // which is created first if needed.
        String filePath = context.getExternalCacheDir() + "/virtualBg";
        FileUtils.createDirs(filePath);
        MaterialDownLoadDialog materialDownLoadDialog = new MaterialDownLoadDialog(context);
        materialDownLoadDialog.showDownload(resVideo, 2, false, filePath, new MaterialDownLoadDialog.DownLoadCallBack() {
            @Override
            public void onSuccess2(String path, MaterialDownLoadDialog dialog) {
                dialog.dismiss();
                // The floating window is configured only when cached personal scripts exist;
                // otherwise the dialog closes and nothing else happens.
                if (EmptyUtils.isNotEmpty(PersonalScriptAdapter.cachedDataList)) {
                    // onResult ignores its update flag, so the preferences are written and the
                    // float is switched whatever the dialog result is.
                    Utils.showVipDialog(context, new OnSimpleVipDialogCallBack() {
                        @Override
                        public void onResult(boolean update) {
                            // 保存虚拟背景信息后打开浮窗
                            AppSpManager.putString("virtualVideoPath", path);
                            AppSpManager.putString("virtualVideoCoverPath", resVideo.getMaterial_url());
                            AppSpManager.putString("virtualVideoTitle", resVideo.getTitle());
                            com.app.remind.words.floats.myFloat.Float.getInstance().setPersonalScripts(PersonalScriptAdapter.cachedDataList, 0);
                            // The "orientation" preference defaults to 1, and only the value 1
                            // passes true to enterAiMode.
                            if (AppSpManager.getInt("orientation", 1) == 1) {
                                com.app.remind.words.floats.myFloat.Float.getInstance().enterAiMode(true);
                            } else {
                                com.app.remind.words.floats.myFloat.Float.getInstance().enterAiMode(false);
                            }
                            com.app.remind.words.floats.myFloat.Float.getInstance().setPaused(false);
                            // Both controllers are removed only when an instance exists, because
                            // getInstance can return null here.
                            if (FunctionViewController.getInstance() != null) {
                                FunctionViewController.getInstance().removeFloatView();
                            }
                            if (FloatLiveBroadcastControlle.getInstance() != null) {
                                FloatLiveBroadcastControlle.getInstance().removeView();
                            }
                        }
                    });
                }
            }

            @Override
            public void onError() {
                // The toast is posted to the main thread so it is shown from the UI thread
                // whichever thread reports the download failure.
                ThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.show("下载背景失败");
                    }
                });
            }
        });
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        // The lookup key is the simple name of the nested class, "DataBean". This matches the key
        // VirtualTakeCourseActivity uses with MaterialPage.DataBean, because both nested classes
        // share that simple name.
        materialData = (MaterialPage.DataBean) getIntent().getSerializableExtra(VirtualTakeBgPage.DataBean.class.getSimpleName());
        // With no material the screen closes right away. The lifecycle overrides still use
        // videoView, which binding has already set.
        if(materialData == null){
            VirtualTakeBgDetailActivity.this.onBackPressed();
            return;
        }
        tvTitle.setText("视频详情");
        tvVideoName.setText(materialData.getTitle());
        // Looks up the same id the binding used, so this rebinds the same player instance.
        videoView = findViewById(R.id.videoView);
        videoView.setPlayerBackgroundColor(Color.WHITE);
        videoView.setUrl(materialData.getVideo_url());
        // The video name stays hidden until the player reports a video size, which shows that
        // playback has really started.
        videoView.setOnVideoSizeChangedListener(new VideoView.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(int width, int height) {
                tvVideoName.setVisibility(View.VISIBLE);
            }
        });
        videoView.start();


        TextView tvCameraTake = findViewById(R.id.tvCameraTake);
        tvCameraTake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the material under the same simple-name key that the course screen reads.
                startActivity(new Intent(v.getContext(), VirtualTakeCourseActivity.class).putExtra(MaterialPage.DataBean.class.getSimpleName(), materialData));
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player after super.onDestroy; onPause and onResume likewise pause and
        // resume it alongside the activity.
        videoView.release();
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoView.resume();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_virtualtakebg_detail;
    }
}
