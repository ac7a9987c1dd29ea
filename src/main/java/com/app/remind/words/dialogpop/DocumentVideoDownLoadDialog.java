/*
 * Shows a video download in a dialog with a ring progress indicator, and offers three buttons for
 * the accompanying text: copy it, pass the finished file to AutoDistinctingActivity, or close.
 * Callers must use startDownload, which sets the text, creates a FileDownLoader, registers a
 * listener, starts the download and then shows the dialog. Each listener callback posts its work
 * to the UI thread. The completion callback records the stored path in downloadedPath, and the
 * click handler reads that field to decide whether the hand-off button may proceed.
 */
package com.app.remind.words.dialogpop;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.remind.baselibrary.widget.BaseDialog;
import com.app.remind.distinct.AutoDistinctingActivity;
import com.app.remind.words.R;
import com.valrivio.library.io.FileDownLoader;
import com.valrivio.library.io.FileUtils;
import com.valrivio.library.utils.ClipBoardUtils;
import com.valrivio.library.utils.DensityUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.utils.thread.ThreadUtils;
import com.valrivio.library.widget.CircleRingProgressView;
import com.valrivio.library.widget.shape.ShapeTextView;

/**
 * 功能描述: 下载弹窗
 * 路径: {@link com.app.remind.words.dialogpop#DocumentVideoDownLoadDialog}
 */
public class DocumentVideoDownLoadDialog extends BaseDialog {
    @BindView(R.id.circleProgressView)
    CircleRingProgressView progressView;
    @BindView(R.id.tvDocument)
    TextView tvDocument;
    @BindView(R.id.tvDistinct)
    TextView tvDistinct;
    @BindView(R.id.tvCopyDocument)
    ShapeTextView tvCopyDocument;

    /**
     * Created on each startDownload call that has a non-empty URL. It stays null if startDownload
     * returned early, which is why the close button checks it.
     */
    private FileDownLoader fileDownLoader;
    /**
     * Written only by the completion callback on the UI thread. While it is null or empty, the
     * tvDistinct button shows a toast instead of leaving the dialog.
     */
    private String downloadedPath;
    public DocumentVideoDownLoadDialog(Context context) {
        super(context,true);
        // initViews dereferences progressView straight after super(context,true), so the base
        // constructor must already have bound the annotated views.
        initViews(context);
    }

    private void initViews(Context context) {
        progressView.setCenterBackgroundColor(Color.parseColor("#E32C3035"));
        // Converts 8 dp to pixels so the ring keeps the same physical thickness at every screen
        // density.
        progressView.setRingStrokeWidth(DensityUtils.dp2px(context,8f));
        progressView.setRingBackgroundColor(Color.parseColor("#FF525252"));
        progressView.setRingProgressColor(Color.parseColor("#FFFADB22"));
        progressView.setCenterText("视频\n下载中");
        progressView.setCenterTextBold(0.5f);
        progressView.setCenterTextSize(16f);
    }

    public void startDownload(String documentContent, String videoRemoveWaterUrl){
        tvDocument.setText(documentContent);
        // With an empty URL the text is still set, but the method returns before any downloader
        // exists or the dialog is shown.
        if(EmptyUtils.isEmpty(videoRemoveWaterUrl)){
            ToastUtils.show("video url is empty");
            return;
        }
        fileDownLoader = new FileDownLoader();
        fileDownLoader.setDownLoadListener(new FileDownLoader.DownLoadListener() {
            // 下载进度
            @Override
            public void onProgress(long total, long current, int progress) {
                // Progress, completion and error work is posted with ThreadUtils.runOnUiThread, so
                // views are only touched on the UI thread whichever thread the downloader reports
                // from.
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The integer percentage drives both the arc and the centre label; for
                        // example, progress 42 shows the label "42%".
                        progressView.setProgress(progress,progress+"%");
                    }
                });
            }

            // 下载完成
            @Override
            public void onComplete(long ms, String storagePath, boolean isFromCache) {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Storing the path is what later lets the tvDistinct button continue. The
                        // file is then passed to FileUtils.scanFile before the toast reports the
                        // save.
                        downloadedPath = storagePath;
                        FileUtils.scanFile(getContext(),storagePath);
                        ToastUtils.show("已下载至相册");
                    }
                });
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(int errorCode, String erroInfo) {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.show(erroInfo);
                    }
                });

            }
        });
        // The download is started before the dialog is shown.
        fileDownLoader.downloadToFile(videoRemoveWaterUrl,"");
        super.show();
        // The dim amount is applied after show() and only when a window exists.
        if(getWindow()!=null)
            getWindow().setDimAmount(0.8f);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_document_videodownloading;
    }

    @OnClick({R.id.ivClose, R.id.tvDistinct, R.id.tvCopyDocument})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivClose:
                // The dialog is dismissed first, then any running download is cancelled. The null
                // check covers the case where startDownload bailed out on an empty URL.
                dismiss();
                if(fileDownLoader!=null)
                    fileDownLoader.cancel();
                break;
            case R.id.tvDistinct:
                // Until onComplete has run, this shows a toast and keeps the dialog open.
                if(EmptyUtils.isEmpty(downloadedPath)){
                    ToastUtils.show("未检测到下载视频");
                    return;
                }
                dismiss();
                AutoDistinctingActivity.start(getContext(),downloadedPath);
                break;
            case R.id.tvCopyDocument:
                // Reads the text currently displayed, as set by startDownload. Nothing is copied
                // when it is empty.
                String document = tvDocument.getText().toString();
                if(EmptyUtils.isNotEmpty(document)){
                    ClipBoardUtils.copyText(getContext(),document);
                }

                break;
        }
    }
}
