/*
 * Shows one online script: its title and text, with copy and floating-prompt actions, plus an
 * optional video that can be played and saved. The launching intent supplies the item, the full
 * list and the item's index; without an item the activity closes at once. The video parts are set
 * up only when the item has a non-empty video URL, and the lifecycle methods repeat that check
 * before pausing, resuming or releasing the player. Saving goes through DownloadUtil, whose
 * callbacks drive a progress dialog that hands its progress bar back through onProgressBarReady.
 */
package com.app.remind.words.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.remind.words.OldBaseActivity;
import com.app.remind.words.R;
import com.app.remind.utils.MediaStoreUtil;
import com.app.remind.words.common.CustomDialog;
import com.app.remind.words.common.view.KbWithWordsCircleProgressBar;
import com.app.remind.words.floats.FloatTool;
import com.app.remind.words.http.down.DownFileLoadListener;
import com.app.remind.words.http.down.DownloadUtil;
import com.app.remind.words.oldbean.OnlineScriptContentBean;
import com.app.remind.words.util.CopyButtonLibrary;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.valrivio.ijkplayer.controller.StandardVideoController;
import com.valrivio.ijkplayer.player.VideoView;
import com.valrivio.library.utils.Logger;
import com.valrivio.library.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

//在线台词详情
public class OnlineScriptDetailsActivity extends OldBaseActivity implements CustomDialog.ProgressBarCall {
    private TextView titleTv;
    private LinearLayout linearLayout;
    /**
     * Replaced in onCreate by the list from the intent, and indexed by position when the floating
     * mode is opened.
     */
    private List<OnlineScriptContentBean> datas = new ArrayList<>();
    private OnlineScriptContentBean bean;
    private FrameLayout videoContainer;
    private VideoView videoView;
    private ImageView coverIv;
    private ImageView statusIv;
    private TextView contentTv;
    private KbWithWordsCircleProgressBar progressBar;
    /**
     * Index of bean in datas; it is -1 when the intent carries no position.
     */
    private int position = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bean = (OnlineScriptContentBean) getIntent().getSerializableExtra("bean");
        datas = (List<OnlineScriptContentBean>) getIntent().getSerializableExtra("datas");
        position = getIntent().getIntExtra("position", -1);
        // Finishing here returns before setContentView, so none of the view fields get assigned.
        if (bean == null) {
            finish();
            return;
        }
        setContentView(R.layout.activity_online_script_details);
        titleTv = findViewById(R.id.tv_title);
        coverIv = findViewById(R.id.online_script_details_cover_iv);
        statusIv = findViewById(R.id.online_script_details_status_iv);
        videoView = findViewById(R.id.online_script_details_vv);
        videoContainer = findViewById(R.id.online_script_details_fl);
        if (bean.getVideo_url() != null && !bean.getVideo_url().equals("")) {
            videoContainer.setVisibility(View.VISIBLE);
            // Glide's frame() takes a time in microseconds, so the cover is the video frame one
            // second in; the app logo is shown if that frame cannot be loaded.
            Glide.with(this)
                    .setDefaultRequestOptions(new RequestOptions()
                            .frame(1000000)
                            .centerCrop()
                            .error(R.mipmap.ic_app_logo))
                    .load(bean.getVideo_url())
                    .into(coverIv);
            videoView.setUrl(bean.getVideo_url());
            coverIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The player is released before start is called, and the cover and status icon
                    // are hidden so the video shows.
                    videoView.release();
                    coverIv.setVisibility(View.GONE);
                    statusIv.setVisibility(View.GONE);
                    videoView.start();
                }
            });
            videoView.setEnableAudioFocus(false);
            StandardVideoController controller = new StandardVideoController(coverIv.getContext());
            controller.addDefaultControlComponent("视频", false);
            //设置控制器
            videoView.setVideoController(controller);
            // The save button is wired only when a video exists.
            findViewById(R.id.online_script_details_save_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    downloadVideo();
                }
            });
        } else {
            videoContainer.setVisibility(View.GONE);
        }

        contentTv = findViewById(R.id.online_script_details_content_tv);
        findViewById(R.id.online_script_details_copy_tv).setOnClickListener(this);
        titleTv.setText(bean.getTitle());
        contentTv.setText(bean.getContent());
        linearLayout = findViewById(R.id.linear_online_script);
        linearLayout.setOnClickListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Uses the same non-empty URL check as onCreate, because videoView is only configured in
        // that case.
        if (bean.getVideo_url() != null && !bean.getVideo_url().equals("")) {
            videoView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (bean.getVideo_url() != null && !bean.getVideo_url().equals("")) {
            videoView.resume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // bean is null when the activity finished early in onCreate
        if (bean != null && bean.getVideo_url() != null && !bean.getVideo_url().equals("")) {
            videoView.release();
        }
    }

    /**
     * 下载
     */
    private void downloadVideo() {
        // Each callback below posts its work through runOnUiThread before touching dialogs, toasts
        // or the progress bar.
        DownloadUtil downloadUtil = new DownloadUtil(this, bean.getVideo_url());
        downloadUtil.downloadVideo(bean.getVideo_url(), bean.getTitle(), new DownFileLoadListener() {

            @Override
            public void onSuccess(String path) {
                Logger.log("onFinish" + path);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        File fs = new File(path);
                        // Passes the downloaded file's absolute path to MediaStoreUtil, then shows
                        // a toast that it was saved to the album and closes the progress dialog.
                        MediaStoreUtil.saveFileToMedia(OnlineScriptDetailsActivity.this, fs.getAbsolutePath(), false);
                        ToastUtils.show("已下载到本地相册");
                        CustomDialog.dismissCurrent();
                    }
                });
            }

            @Override
            public void onStart() {
                Logger.log("开始onStart");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The dialog receives this activity as its ProgressBarCall, which is how
                        // progressBar gets set.
                        CustomDialog.showDownloadProgress(OnlineScriptDetailsActivity.this, OnlineScriptDetailsActivity.this);

                    }
                });
            }

            @Override
            public void onProgress(final int currentLocation) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // progressBar stays null until the dialog reports it, so any progress that
                        // arrives before then is dropped.
                        if (progressBar != null) {
                            progressBar.setProgress(currentLocation);
                        }

                    }
                });

            }

            @Override
            public void onError(final String message) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        CustomDialog.dismissCurrent();
                        // A message containing unexpected EOF gets a toast asking the user to
                        // retry on a good network; any other error gets a general retry toast.
                        if (message.contains("unexpected EOF")) {
                            ToastUtils.show("网络不稳定，请在网络良好情况下重新下载");
                        } else {
                            ToastUtils.show("下载失败，请重新下载");
                        }

                    }
                });

                Logger.log("下载出错");
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.online_script_details_copy_tv:
                new CopyButtonLibrary(this, contentTv).copyText(bean.getContent());
                ToastUtils.show("复制成功");
                break;
            case R.id.linear_online_script:
                // Opens the floating mode with the whole list, the content at position and the
                // index itself.
                FloatTool.showFloatModeDialog(this, datas, datas.get(position).getContent(), position);
                break;
        }
    }

    public void onHeadLeftButtonClick(View v) {
        finish();
    }

    @Override
    public void onProgressBarReady(com.app.remind.words.common.view.KbWithWordsCircleProgressBar progressBar) {
        this.progressBar = progressBar;
    }
}
