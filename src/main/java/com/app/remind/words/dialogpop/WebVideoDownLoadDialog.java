/*
 * Downloads a video from a URL while a ring progress view shows the percentage, then lets the user
 * open the saved file or pass it to MyDistinctTemplateActivity. startDownload creates the
 * FileDownLoader, registers its listener and only then shows the dialog. The listener callbacks
 * update views through ThreadUtils.runOnUiThread. The path reported on completion is stored in
 * savedPath, which both follow-up actions require, and closing the dialog cancels the download.
 */
package com.app.remind.words.dialogpop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.remind.baselibrary.widget.BaseDialog;
import com.app.remind.distinct.DistinctActivity;
import com.app.remind.words.R;
import com.app.remind.words.ui.activity.MyDistinctTemplateActivity;
import com.valrivio.library.io.FileDownLoader;
import com.valrivio.library.io.FileUtils;
import com.valrivio.library.media.MimeTypeFile;
import com.valrivio.library.utils.DensityUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.utils.thread.ThreadUtils;
import com.valrivio.library.widget.CircleRingProgressView;

public class WebVideoDownLoadDialog extends BaseDialog {

    @BindView(R.id.circleProgressView) CircleRingProgressView progressView;
    @BindView(R.id.tvDownLoadStatus) TextView tvDownLoadStatus;

    public WebVideoDownLoadDialog(Context context) {
        super(context);
        // Touches outside do not dismiss, so the download can only be left through ivClose, which
        // also cancels it.
        setCanceledOnTouchOutside(false);
        progressView.setCenterBackgroundColor(Color.parseColor("#FFFFFBE3"));
        // The ring width is 4dp converted to pixels for this display.
        progressView.setRingStrokeWidth(DensityUtils.dp2px(context, 4));
        progressView.setRingBackgroundColor(Color.parseColor("#FF525252"));
        progressView.setRingProgressColor(Color.parseColor("#FFFADB22"));
        progressView.setCenterText("视频\n下载中");
        progressView.setCenterTextColor(Color.parseColor("#FF2D2D2D"));
        progressView.setCenterTextBold(0.5f);
        progressView.setCenterTextSize(10);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_web_videodownloading;
    }

    //关闭弹窗时用于取消下载
    private FileDownLoader downloader;

    /**
     * An empty URL shows a toast and returns before the dialog is shown, so nothing appears on
     * screen.
     */
    public void startDownload(String videoUrl){
        if (EmptyUtils.isEmpty(videoUrl)){
            ToastUtils.show("video url is empty");
            return;
        }
        downloader = new FileDownLoader();
        downloader.setDownLoadListener(new FileDownLoader.DownLoadListener() {
            @Override
            public void onProgress(long fileSize, long progress, final int percentage) {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The percentage is used both as value and label, so 42 fills the ring to
                        // 42 with the text 42%.
                        progressView.setProgress(percentage, percentage+"%");
                        tvDownLoadStatus.setText("视频领取中，请稍等…");
                    }
                });
            }

            @Override
            public void onComplete(long fileSize, final String localPath, boolean success) {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Stored first so the open and distinct actions work from here on; the
                        // file is then scanned so the media library lists it.
                        savedPath = localPath;
                        FileUtils.scanFile(getContext(), localPath);
                        ToastUtils.show("已下载至相册");
                        tvDownLoadStatus.setText("恭喜，您已经领取成功！");
                        progressView.setVisibility(View.GONE);
                        findViewById(R.id.ivDownLoadFinishTip).setVisibility(View.VISIBLE);
                    }
                });
            }

            @Override
            public void onError(int errorCode, final String errorMessage) {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only a toast: the dialog stays open with the progress view, and
                        // savedPath stays null.
                        ToastUtils.show(errorMessage);
                    }
                });
            }

            @Override
            public void onCancel() {

            }
        });
        downloader.downloadToFile(videoUrl,"");
        // Shown after the download has been started; the dim is applied once the window exists.
        super.show();
        if (getWindow() != null) {
            getWindow().setDimAmount(0.8f);
        }
    }

    @OnClick({R.id.ivClose,R.id.tvDistinct,R.id.tvOpenFile})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivClose:
                dismiss();
                // The null check covers a dialog closed without startDownload having set up a
                // downloader.
                if (downloader != null) {
                    downloader.cancel();
                }
                break;
            case R.id.tvDistinct:
                // Without a saved file the dialog stays open and nothing is launched.
                if (EmptyUtils.isEmpty(savedPath)){
                    ToastUtils.show("未检测到下载视频");
                    return;
                }
                dismiss();
                startDistinctActivity(getContext(),savedPath);
                break;
            case R.id.tvOpenFile:
                if (EmptyUtils.isEmpty(savedPath)){
                    ToastUtils.show("未检测到下载视频");
                    return;
                }
                Intent sendIntent = MimeTypeFile.getOpenIntent(getContext(), savedPath);
                // A null intent gets a toast instead of a launch; the dialog is dismissed in both
                // cases.
                if (sendIntent != null) {
                    getContext().startActivity(sendIntent);
                } else {
                    ToastUtils.show("无法打开此文件");
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    //下载的文件存放位置
    private String savedPath;

    /**
     * Static so it can be called without a dialog; passes the path under filePath and selects
     * typeSelectFile as distinctType.
     */
    public static void startDistinctActivity(Context context, String filePath) {
        Intent intent = new Intent(context, MyDistinctTemplateActivity.class);
        intent.putExtra("filePath", filePath);
        intent.putExtra("distinctType", DistinctActivity.typeSelectFile);
        context.startActivity(intent);
    }
}
