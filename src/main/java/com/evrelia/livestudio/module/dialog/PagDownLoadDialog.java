/*
 * Downloads a PAG file from a URL into the app cache while the dialog shows progress, success or
 * failure. It also remembers, in shared preferences, the local path saved for each URL. The three
 * downloadPag overloads differ only in where the URL comes from. Each first checks the remembered
 * path: if that file still exists, it calls back at once without showing the dialog; otherwise it
 * starts startDownload and shows the dialog. Listener events switch to the UI thread, hide the
 * downloading layout, show a result layout and close the dialog after a delay through
 * dismissIfActive.
 */
package com.evrelia.livestudio.module.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.remind.baselibrary.widget.BaseDialog;
import com.bumptech.glide.Glide;
import com.valrivio.library.io.FileDownLoader;
import com.valrivio.library.io.FileUtils;
import com.valrivio.library.utils.ContextUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.utils.thread.ThreadUtils;
import com.valrivio.library.widget.shape.ShapeLinearLayout;
import com.evrelia.livestudio.R;
import com.evrelia.livestudio.bean.PagItem;
import com.evrelia.livestudio.bean.PersonPagPage;

import java.io.File;

public class PagDownLoadDialog extends BaseDialog {
    /**
     * Static, so every constructor call overwrites it and all instances share it; it is the cache
     * subfolder passed as the download directory.
     */
    private static String cachePath;
    ImageView logoView;
    TextView progressText;
    ShapeLinearLayout downloadingLayout;
    ShapeLinearLayout successLayout;
    ShapeLinearLayout failureLayout;

    /**
     * Keyed by download URL, valued by the local path last saved for it; downloadPag reads it and
     * onComplete writes it.
     */
    SharedPreferences prefs;

    public interface DownLoadCallBack {
        void onSuccess(String filePath, PagDownLoadDialog dialog);

        void onError();
    }

    public PagDownLoadDialog(Context context) {
        super(context);
        prefs = context.getSharedPreferences("pagdownload", Context.MODE_PRIVATE);
        cachePath = context.getCacheDir() + "/pag";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_pag_download;
    }

    @Override
    protected void initView() {
        super.initView();
        logoView = (ImageView) findViewById(R.id.ivLogo);
        progressText = (TextView) findViewById(R.id.tvProgress);
        downloadingLayout = (ShapeLinearLayout) findViewById(R.id.llDownLoading);
        successLayout = (ShapeLinearLayout) findViewById(R.id.llDownLoadSuccess);
        failureLayout = (ShapeLinearLayout) findViewById(R.id.llDownLoadFailure);
    }

    /**
     * The listener is attached before download is called, so no event can arrive before it is set.
     * The callback receives onSuccess with the path or onError, while onCancel reports nothing to
     * it.
     */
    private void startDownload(String cachePath, String url, String fileName, DownLoadCallBack callBack) {
        FileDownLoader loader = new FileDownLoader();
        loader.setDownLoadListener(new FileDownLoader.DownLoadListener() {
            @Override
            public void onComplete(long time, String path, boolean isCatch) {
                // remember the downloaded file for this url
                prefs.edit().putString(url, path).apply();
                // Listener events may come off the main thread, so the view changes and the
                // callback are posted to the UI thread.
                ThreadUtils.runOnUiThread(() -> {
                    FileUtils.scanFile(getContext(), path);
                    String displayName = new File(path).getName();
                    try {
                        displayName = path.substring(path.lastIndexOf("/") + 1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    downloadingLayout.setVisibility(View.GONE);
                    // When isCatch is true the dialog closes at once and no success state is
                    // shown; otherwise the success layout stays up for 2000 ms before
                    // dismissIfActive closes it.
                    if (isCatch) {
                        if (isShowing()) {
                            dismiss();
                        }
                    } else {
                        successLayout.setVisibility(View.VISIBLE);
                        progressText.postDelayed(() -> dismissIfActive(), 2000);
                    }
                    // Runs right after the layout change, before the delayed dismiss, and hands
                    // over this dialog so the caller can act on it.
                    if (callBack != null) {
                        callBack.onSuccess(path, PagDownLoadDialog.this);
                    }
                });
            }

            @Override
            public void onProgress(long fileSize, long downloadTime, int percent) {
                ThreadUtils.runOnUiThread(() -> {
                    progressText.setText("正在下载" + percent + "%");
                });
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(int code, String msg) {
                // Shows the message as a toast, swaps to the failure layout and schedules the same
                // 2000 ms auto-dismiss used on success.
                ThreadUtils.runOnUiThread(() -> {
                    ToastUtils.show(msg);
                    downloadingLayout.setVisibility(View.GONE);
                    failureLayout.setVisibility(View.VISIBLE);
                    progressText.postDelayed(() -> dismissIfActive(), 2000);
                    if (callBack != null) {
                        callBack.onError();
                    }
                });
            }
        });
        loader.download(cachePath, url, fileName);
    }

    /**
     * Runs from delayed posts, by which time the dialog may be closed or its activity finishing;
     * in those cases, or when the context resolves to no Activity, nothing is dismissed.
     */
    private void dismissIfActive() {
        if (isShowing()) {
            Activity activity = ContextUtils.getActivity(getContext());
            if (activity == null) return;
            if (activity.isFinishing()) return;
            dismiss();
        }
    }

    /**
     * Starts the animated logo, then looks up the saved path for the item's URL. A URL with no
     * entry gets the empty default, which fails the check and goes on to download.
     */
    public void downloadPag(PagItem item, DownLoadCallBack callBack) {
        Glide.with(getContext()).asGif().load(R.drawable.icon_excel_export).into(logoView);
        String filePath = prefs.getString(item.getPag_url(), "");
        if (EmptyUtils.isNotEmpty(filePath) && new File(filePath).exists()) {
            if (callBack != null)
                callBack.onSuccess(filePath, this);
            return;
        }
        // The file name is the current time in milliseconds plus ".pag", so downloads started in
        // different milliseconds get different names.
        startDownload(cachePath, item.getPag_url(), System.currentTimeMillis() + ".pag", callBack);
        // The dialog is shown only on this download path; a reused file calls back without the
        // dialog ever appearing.
        super.showDialog();
    }

    /**
     * Same flow as the PagItem overload, but the URL is passed in directly.
     */
    public void downloadPag(String pagUrl, DownLoadCallBack callBack) {
        Glide.with(getContext()).asGif().load(R.drawable.icon_excel_export).into(logoView);
        String filePath = prefs.getString(pagUrl, "");
        if (EmptyUtils.isNotEmpty(filePath) && new File(filePath).exists()) {
            if (callBack != null)
                callBack.onSuccess(filePath, this);
            return;
        }
        startDownload(cachePath, pagUrl, System.currentTimeMillis() + ".pag", callBack);
        super.showDialog();
    }

    /**
     * Same flow as the other overloads, with the URL taken from a PersonPagPage.DataBean.
     */
    public void downloadPag(PersonPagPage.DataBean item, DownLoadCallBack callBack) {
        Glide.with(getContext()).asGif().load(R.drawable.icon_excel_export).into(logoView);
        String filePath = prefs.getString(item.getPag_url(), "");
        if (EmptyUtils.isNotEmpty(filePath) && new File(filePath).exists()) {
            if (callBack != null)
                callBack.onSuccess(filePath, this);
            return;
        }
        startDownload(cachePath, item.getPag_url(), System.currentTimeMillis() + ".pag", callBack);
        super.showDialog();
    }

}
