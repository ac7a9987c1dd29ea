/*
 * Shows a modal progress ring while a FileDownLoader writes a URL's content to a local file, then
 * closes itself. downloadWithCallback builds a fresh loader, wires its listener, starts the
 * download and only then shows the dialog; download is the same call with no callback. Listener
 * events are posted to the UI thread. There they update the ring, pass the finished path to an
 * optional CallBack or to a toast plus FileUtils.scanFile, and dismiss the dialog two seconds
 * after completion. The close button dismisses the dialog and cancels the loader held in the
 * shared downLoader field.
 */
package com.app.remind.words.dialogpop;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.remind.baselibrary.widget.BaseDialog;
import com.app.remind.words.R;
import com.valrivio.library.io.FileDownLoader;
import com.valrivio.library.io.FileUtils;
import com.valrivio.library.utils.DensityUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.utils.thread.ThreadUtils;
import com.valrivio.library.widget.CircleRingProgressView;

import java.io.File;

public class DownLoadProgressDialog extends BaseDialog {

    /**
     * Each downloadWithCallback call sets this, replacing any earlier loader; it stays null until
     * the first download starts, which is why the close handler checks it.
     */
    private FileDownLoader downLoader;

    @BindView(R.id.circleProgressView)
    CircleRingProgressView progressView;

    public DownLoadProgressDialog(Context context) {
        // progressView is used right below, so it must already be bound by the time the base
        // constructor returns.
        super(context, true);
        progressView.setCenterBackgroundColor(Color.parseColor("#E32C3035"));
        progressView.setRingStrokeWidth(DensityUtils.dp2px(context, 8.0f));
        progressView.setRingBackgroundColor(Color.parseColor("#FF525252"));
        progressView.setRingProgressColor(Color.parseColor("#FFFADB22"));
        progressView.setCenterText("下载中");
        progressView.setCenterTextBold(0.5f);
        progressView.setCenterTextSize(16.0f);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_download_progress;
    }

    @OnClick(R.id.ivClose)
    public void onViewClicked(View view) {
        if(view.getId() == R.id.ivClose){
            // The dialog is dismissed before the cancel; the listener's onCancel is empty, so the
            // cancel itself adds no UI work here.
            dismiss();
            if(downLoader != null){
                downLoader.cancel();
            }
        }
    }

    public void download(String url, String saveFilePath){
        downloadWithCallback(url,saveFilePath,null);
    }

    /**
     * With a null callBack, a toast shows the save path and the file goes to FileUtils.scanFile. An empty
     * url only shows a toast: no download starts and the dialog is not shown.
     */
    public void downloadWithCallback(String url, String saveFilePath, CallBack callBack){
        if(EmptyUtils.isEmpty(url)){
            ToastUtils.show("downLoadUrl is empty");
            return;
        }
        downLoader = new FileDownLoader();
        downLoader.setDownLoadListener(new FileDownLoader.DownLoadListener() {
            @Override
            public void onProgress(long total, long done, int progress) {
                // Every view update from the listener is posted to the UI thread rather than run
                // on the thread that delivers the callback.
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Below 100 the label is the percentage: progress 42 shows "42%". At 100
                        // or above, the fixed finished label replaces it.
                        if(progress<100){
                            progressView.setProgress(progress,progress+"%");
                        }else{
                            progressView.setProgress(progress,"已下载");
                        }
                    }
                });
            }

            @Override
            public void onComplete(long total, String saveFilePath, boolean completed) {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                       // A callBack takes the place of the default toast and FileUtils.scanFile handling.
                       // It gets this dialog, and the auto-dismiss below still runs.
                       if(callBack != null){
                           callBack.onDownloaded(DownLoadProgressDialog.this,saveFilePath);
                       }else{
                           ToastUtils.show("下载成功，文件保存在"+saveFilePath);
                           FileUtils.scanFile(getContext(),saveFilePath);
                       }
                       // During the 2000 ms delay the finished state stays on screen; the
                       // isShowing check skips the dismiss if the user already closed the dialog.
                       progressView.postDelayed(new Runnable() {
                           @Override
                           public void run() {
                               if(isShowing()){
                                   dismiss();
                               }
                           }
                       },2000L);
                    }
                });
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(int code, String errorMsg) {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // On failure the callback, if any, is told first, and the error message is
                        // toasted either way; the dialog stays open until the user closes it.
                        if(callBack != null){
                            callBack.onError();
                        }
                        ToastUtils.show(errorMsg);
                    }
                });
            }
        });
        // The download starts before the dialog is shown. Each call replaces downLoader without
        // cancelling an earlier loader, so the close button cancels only the latest one.
        downLoader.downloadToFile(url, saveFilePath);
        super.show();
        if(getWindow()!= null){
            getWindow().setDimAmount(0.8f);
        }
    }

    private void openFile(Context context,String filePath){
        if(!new File(filePath).exists()){
            return;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(FileProvider.getUriForFile(context, "com.app.remind.words.provider", new File(filePath).getParentFile()),
                "file/*");
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * onDownloaded gets the dialog and the saved path; onError carries no details, because the
     * message goes to the toast instead.
     */
    public interface CallBack{
        void onDownloaded(DownLoadProgressDialog dialog,String filePath);

        void onError();
    }
}
