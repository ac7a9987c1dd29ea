/*
 * Shows a progress dialog while it downloads a material, then a success or failure pane.
 * showDownload picks the URL and the name by material type. Multi-image materials go through
 * downloadSources, which loads each source as a bitmap with Glide on a worker thread and saves it
 * under Sph_Material. Every other type goes through startFileDownload, where a FileDownloader2024
 * listener reports progress, completion and errors. Those reports are posted to mainHandler before
 * they touch the views or the caller's DownLoadCallBack. The overwrite flag and completedCount are
 * instance state shared by these paths.
 */
package com.app.remind.words.dialogpop;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.app.remind.baselibrary.widget.BaseDialog;
import com.app.remind.words.R;
import com.app.remind.words.bean.MaterialPage;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.valrivio.library.graphics.BitmapHelper;
import com.valrivio.library.io.FileDownloader2024;
import com.valrivio.library.io.FileUtils;
import com.valrivio.library.utils.ContextUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.utils.thread.ThreadUtils;
import com.valrivio.library.widget.shape.ShapeLinearLayout;

import java.io.File;

public class MaterialDownLoadDialog extends BaseDialog {

    @BindView(R.id.ivLogo)
    ImageView ivLogo;

    @BindView(R.id.tvProgress)
    TextView tvProgress;

    @BindView(R.id.llDownLoading)
    ShapeLinearLayout llDownLoading;

    @BindView(R.id.llDownLoadSuccess)
    ShapeLinearLayout llDownLoadSuccess;

    @BindView(R.id.llDownLoadFailure)
    ShapeLinearLayout llDownLoadFailure;

    /**
     * Material kinds for showDownload: TYPE_MULTI saves every source image, TYPE_FILE fetches
     * file_url, TYPE_VIDEO fetches video_url, and any other value, TYPE_IMAGE included, fetches
     * material_url.
     */
    public static final int TYPE_MULTI = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_IMAGE = 3;
    public static final int TYPE_FILE = 4;

    /**
     * Passed to FileDownloader2024.download and read only when a file download starts, so
     * setOverwrite has to run before showDownload to take effect; it defaults to true.
     */
    private boolean overwrite = true;

    public MaterialDownLoadDialog(Context context) {
        super(context);
    }

    /**
     * 开始下载文件
     */
    private void startFileDownload(String fileName, String url, String localPath, boolean needToast, DownLoadCallBack callBack) {
        // A new downloader is made for each call, so each listener captures that call's needToast
        // and callBack.
        FileDownloader2024 downloader = new FileDownloader2024();
        downloader.setDownLoadListener(new FileDownloader2024.DownLoadListener() {
            @Override
            public void onProgress(long current, long total, int percent) {
                mainHandler.post(new Runnable() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void run() {
                        // The label shows the downloader's percent as is, so 42 gives "正在下载42%".
                        tvProgress.setText("正在下载" + percent + "%");
                    }
                });
            }

            @Override
            public void onComplete(long time, String filePath, boolean dismissDirectly) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        FileUtils.notifyScanFile(getContext(), filePath);
                        File file = new File(filePath);
                        String fileName = file.getName();
                        try {
                            // The toast names the file by the text after the last "/", so
                            // "/sdcard/Download/a.mp4" gives "a.mp4"; a path with no "/" stays
                            // whole, since lastIndexOf returns -1 and substring then starts at 0.
                            fileName = filePath.substring(filePath.lastIndexOf("/") + 1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        llDownLoading.setVisibility(View.GONE);
                        // When the downloader asks to close at once, the success pane and the
                        // toast are skipped, but the callback below still runs.
                        if (dismissDirectly) {
                            if (isShowing()) {
                                dismiss();
                            }
                        } else {
                            llDownLoadSuccess.setVisibility(View.VISIBLE);
                            // The 2000 ms delay lets the success pane be seen; dismissIfActive
                            // skips the close if the dialog or its activity is already gone.
                            tvProgress.postDelayed(() -> dismissIfActive(), 2000);
                            if (needToast) {
                                ToastUtils.showLong("下载成功，文件保存在 内部存储/Download/" + fileName);
                            }
                        }
                        // Runs after the panes change and gets the final saved path plus this
                        // dialog, so the caller can act on the file or close the dialog itself.
                        if (callBack != null) {
                            callBack.onSuccess2(filePath, MaterialDownLoadDialog.this);
                        }
                    }
                });
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                // The loading pane gives way to the failure pane, and the dialog closes after 2 s
                // as on success.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (needToast) {
                            ToastUtils.show(errorMessage);
                        }
                        llDownLoading.setVisibility(View.GONE);
                        llDownLoadFailure.setVisibility(View.VISIBLE);
                        tvProgress.postDelayed(() -> dismissIfActive(), 2000);
                        if (callBack != null) {
                            // onError carries no code or message, so the caller learns only that
                            // the download failed.
                            callBack.onError();
                        }
                    }
                });
            }

        });
        // 给文件名补上链接中的后缀
        if (EmptyUtils.isNotEmpty(localPath)) {
            // For example, localPath "report" and a URL whose suffix is pdf give "report.pdf";
            // when localPath is empty, nothing is appended.
            String suffix = FileUtils.getFileSuffix(url);
            if (EmptyUtils.isNotEmpty(suffix)) {
                localPath = localPath.concat(".").concat(suffix);
            }
        }
        // Called after the listener is set and the suffix is added, so the downloader gets the
        // final local path.
        downloader.download(fileName, url, localPath, overwrite);
    }

    /**
     * Saves every source image of the material into the Sph_Material folder at the root of
     * external storage; the loop runs on a new thread and each Glide load reports back through its
     * own CustomTarget.
     */
    private void downloadSources(MaterialPage.DataBean dataBean) {
        File sdFile = Environment.getExternalStorageDirectory();
        String saveDir = sdFile.toString() + "/Sph_Material";
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Each source gets its own load, and loads may finish in any order, so
                // completedCount, not the loop, decides when all are done.
                for (MaterialPage.Source source : dataBean.getSourceList()) {
                    Glide.with(getContext()).asBitmap().load(source.getMaterial_url()).into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            String suffix = FileUtils.getFileSuffix(source.getMaterial_url());
                            // Named by the clock and the source's place in the list, with "png"
                            // when the URL has no suffix, giving "<millis>_<place>.png", so two
                            // images ready in the same millisecond keep apart.
                            String filePath = saveDir + "/" + System.currentTimeMillis() + "_" + dataBean.getSourceList().indexOf(source) + "." + (!EmptyUtils.isNotEmpty(suffix) ? "png" : suffix);
                            try {
                                BitmapHelper.saveBitmap(resource, filePath, new BitmapHelper.OutPutListenener() {
                                    @Override
                                    public void onFailure() {
                                    }

                                    @Override
                                    public void onSuccess() {
                                        // Runs only after a successful save, with the same path
                                        // that was written above.
                                        FileUtils.notifyScanImage(getContext(), filePath);
                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Counted whether or not the save succeeded, but only for loads that
                            // deliver a bitmap. A failed load is never counted but shows the
                            // failure pane, so the success pane appears only when every source
                            // loaded, and an empty list never reaches it.
                            completedCount++;
                            if (completedCount == dataBean.getSourceList().size()) {
                                // The panes are views, so the final update is moved to the UI
                                // thread from the Glide callback.
                                ThreadUtils.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtils.show("下载完成");
                                        llDownLoading.setVisibility(View.GONE);
                                        llDownLoadSuccess.setVisibility(View.VISIBLE);
                                    }
                                });
                            }
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            llDownLoading.setVisibility(View.GONE);
                            llDownLoadFailure.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Closes the dialog only while it is showing and its host activity, found from the dialog's
     * context, exists and is not finishing; otherwise it returns without doing anything, so the
     * delayed posts can safely fire after the screen is gone.
     */
    private void dismissIfActive() {
        if (isShowing()) {
            Context context = getContext();
            Activity activity = ContextUtils.getActivity(context);
            if (activity == null || activity.isFinishing()) {
                return;
            }
            dismiss();
        }
    }

    /**
     * Counts the sources in downloadSources whose bitmap arrived; it is compared with the source
     * list size to decide when to show the success pane.
     */
    private int completedCount;

    /**
     * Bound to the main looper, so the listener's posts run on the UI thread whichever thread the
     * downloader calls from.
     */
    Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_pag_download;
    }

    @Override
    public void release() {
        // Pending main-thread posts are dropped so that none of them touches the views after
        // release.
        super.release();
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Loads the animated logo, starts the download for the given type and then shows the dialog;
     * dirPath goes to startFileDownload's fileName, and the chosen local name goes to its
     * localPath.
     */
    public void showDownload(MaterialPage.DataBean dataBean, int materialType, boolean needToast, String dirPath, DownLoadCallBack callBack) {
        Glide.with(getContext()).asGif().load(R.drawable.icon_excel_export).into(ivLogo);
        if (materialType == TYPE_MULTI) {
            downloadSources(dataBean);
        } else if (materialType == TYPE_FILE) {
            // The local name is getLocalFileName when it is set, else the title.
            startFileDownload(dirPath, dataBean.getFile_url(), EmptyUtils.isNotEmpty(dataBean.getLocalFileName()) ? dataBean.getLocalFileName() : dataBean.getTitle(), needToast, callBack);
        } else if (materialType == TYPE_VIDEO) {
            // Only when the video URL has no suffix and the title is empty does the title become
            // "<millis>.mp4"; startFileDownload then adds no suffix, since the URL has none.
            if (EmptyUtils.isEmpty(FileUtils.getFileSuffix(dataBean.getVideo_url())) && EmptyUtils.isEmpty(dataBean.getTitle())) {
                long time = System.currentTimeMillis();
                dataBean.setTitle(time + ".mp4");
            }
            startFileDownload(dirPath, dataBean.getVideo_url(), dataBean.getTitle(), needToast, callBack);
        } else {
            startFileDownload(dirPath, dataBean.getMaterial_url(), dataBean.getTitle(), needToast, callBack);
        }
        super.showDialog();
    }

    public void setOverwrite(boolean overwrite) {
        this.overwrite = overwrite;
    }

    public void download(MaterialPage.DataBean dataBean, int materialType) {
        // Shortcut with toasts on, no dirPath and no callback.
        showDownload(dataBean, materialType, true, null, null);
    }

    /**
     * Results of a single-file download, delivered on the main thread; downloadSources never calls
     * it.
     */
    public interface DownLoadCallBack {
        void onSuccess2(String filePath, MaterialDownLoadDialog downLoadDialog);

        void onError();
    }
}
