/*
 * Runs the video de-duplication entry screen, which takes a video from a local pick or a pasted
 * link and opens the next screen with its path. Tapping one of four options stores a mode in
 * distinctType and opens a dialog with both choices. A local pick goes through a storage
 * permission request and the system picker, and onActivityResult opens CustomDistinctActivity or
 * MyDistinctTemplateActivity. A link goes through URL extraction and ApiRequest.removeWatermark,
 * then a download into the external cache, and then CustomDistinctActivity or
 * AutoDistinctingActivity. distinctType is set by the tap and read later, when the picker result,
 * the API response or the download comes back.
 */
package com.app.remind.distinct;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.baselibrary.widget.BaseDialog;
import com.app.remind.utils.PermissionHelper;
import com.app.remind.words.bean.MaterialPage;
import com.app.remind.words.dialogpop.MaterialDownLoadDialog;
import com.app.remind.words.http.ApiRequest;
import com.app.remind.words.oldbean.VideoRemoveWatermarkBean;
import com.app.remind.words.ui.activity.MyDistinctTemplateActivity;
import com.app.remind.words.ui.activity.AiChangedHomeActivity;
import com.valrivio.library.io.FileUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.Logger;
import com.valrivio.library.utils.ToastUtils;
import com.tortevan.youtubedl.R;

import java.io.File;

import kotlin.Unit;

public class DistinctActivity extends BaseActivity {

    /**
     * Mode codes that are stored in distinctType and sent on as the "distinctType" extra. Only
     * typeCustomDistinct changes which screen is opened; the other three codes all go to the same
     * target.
     */
    public static int typeSelectFile = 11;
    public static int typeFrameDistinct = 12;
    public static int typeAudioDistinct = 13;
    public static int typeCustomDistinct = 14;

    /**
     * The picker is started with this request code, and onActivityResult acts only on results that
     * carry it.
     */
    public static final int REQUEST_CODE_PICK_VIDEO = 0x42;
    public static final int REQUEST_CODE_OTHER = 0x43;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Read when the picker result or the downloaded video comes back, not when the tap happens. A
     * launch that uses the videoUrl extra never taps, so it keeps this default, typeSelectFile.
     */
    private int distinctType = typeSelectFile;

    @Override
    public int getLayoutId() {
        return com.app.remind.words.R.layout.activity_distinct;
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        tvTitle.setText("视频消重");
        // When a caller passes a link in the videoUrl extra, the dialog is skipped and the link
        // path starts straight away with the default mode.
        String videoUrl = getIntent().getStringExtra("videoUrl");
        if (EmptyUtils.isNotEmpty(videoUrl)) {
            startDistinctFromUrl(videoUrl);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result for the pick request with data is acted on. Every result,
        // handled or not, still reaches super below.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_PICK_VIDEO && data != null) {
            Uri uri = data.getData();
            if (EmptyUtils.isEmpty(uri)) {
                return;
            }
            // Turns the content Uri into a File. If that fails, a toast is shown and no screen is
            // opened.
            File file = FileUtils.getFileFromUri(this, uri);
            if (file == null) {
                ToastUtils.show("找不到视频文件");
                return;
            }
            Logger.debug("file=" + file.getPath());
            Intent intent;
            // Custom mode opens the custom editor. Every other mode opens the template screen, and
            // both get the file path and the mode.
            if (distinctType == typeCustomDistinct) {
                intent = new Intent(this, CustomDistinctActivity.class);
            } else {
                intent = new Intent(this, MyDistinctTemplateActivity.class);
            }
            intent.putExtra("filePath", file.getPath());
            intent.putExtra("distinctType", distinctType);
            startActivity(intent);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({com.app.remind.words.R.id.rlSelectFile, com.app.remind.words.R.id.tvFrameDistinct,
            com.app.remind.words.R.id.tvAudioDistinct, com.app.remind.words.R.id.tvCustomDistinct})
    public void onViewClicked(View view) {
        // Each branch only records its mode and then shows the same dialog, so the choice is
        // applied later, when the video arrives.
        switch (view.getId()) {
            case com.app.remind.words.R.id.rlSelectFile:
                distinctType = typeSelectFile;
                showSelectFileDialog();
                break;
            case com.app.remind.words.R.id.tvFrameDistinct:
                distinctType = typeFrameDistinct;
                showSelectFileDialog();
                break;
            case com.app.remind.words.R.id.tvAudioDistinct:
                distinctType = typeAudioDistinct;
                showSelectFileDialog();
                break;
            case com.app.remind.words.R.id.tvCustomDistinct:
                distinctType = typeCustomDistinct;
                showSelectFileDialog();
                break;
        }
    }

    private void showSelectFileDialog() {
        // An anonymous BaseDialog supplies the dialog layout. Its child views are looked up before
        // showDialog is called.
        BaseDialog dialog = new BaseDialog(this) {
            @Override
            protected int getLayoutId() {
                return com.app.remind.words.R.layout.dialog_select_distinct_file;
            }
        };
        dialog.findViewById(com.app.remind.words.R.id.tvSelectLocalVideo)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Asks for the permission and closes the dialog. If permission is granted,
                        // the picker result later arrives in onActivityResult.
                        requestStoragePermission();
                        dialog.dismiss();
                    }
                });
        EditText edtVideoUrl = dialog.findViewById(com.app.remind.words.R.id.edtVideoUrl);
        dialog.findViewById(com.app.remind.words.R.id.tvStartDistinct)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // getText().toString() never returns null, so the non-null rule of
                        // startDistinctFromUrl holds for this caller.
                        dialog.dismiss();
                        startDistinctFromUrl(edtVideoUrl.getText().toString());
                    }
                });

        dialog.findViewById(com.faceunity.app.R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Full width, as the layout's match_parent root asks: a wrap_content window was as narrow as the close button.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.showDialog();
    }

    /**
     * url must not be null. Whitespace-only input gets the first toast, and text from which
     * AiChangedHomeActivity.extractUrl yields nothing gets the second.
     */
    private void startDistinctFromUrl(String url) {
        if (TextUtils.isEmpty(url.trim())) {
            ToastUtils.show("请输入需要去除水印的视频链接");
        } else {
            // extractUrl runs twice on the same trimmed text. What is sent to the API is the value
            // it returns, not the raw input.
            if (TextUtils.isEmpty(AiChangedHomeActivity.extractUrl(url.trim()))) {
                ToastUtils.show("请输入正确的去除水印的视频链接");
            } else {
                requestRemoveWaterVideo(AiChangedHomeActivity.extractUrl(url.trim()));
            }
        }
    }

    public void requestStoragePermission() {
        // The two callbacks are Kotlin functions that return Unit. If permission is granted,
        // pickLocalVideo opens the picker; if it is denied, nothing happens.
        new PermissionHelper(this).requestNamedPermission(this,
                "存储权限",
                PermissionHelper.storagePermissions,
                this::pickLocalVideo,
                DistinctActivity::onStoragePermissionDenied
        );
    }

    private Unit pickLocalVideo() {
        // Opens a picker over the external video collection, filtered to video MIME types. The
        // chosen Uri comes back in onActivityResult under REQUEST_CODE_PICK_VIDEO.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        intent.setDataAndType(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/*");
        startActivityForResult(intent, REQUEST_CODE_PICK_VIDEO);
        return null;
    }

    /**
     * The denial callback does nothing, so the screen stays as it is with no message.
     */
    private static Unit onStoragePermissionDenied() {
        return null;
    }

    private void requestRemoveWaterVideo(String url) {
        // distinctType is read inside onRemoved when the response arrives. A tap on another option
        // while the request is still running changes which screen opens.
        ApiRequest.removeWatermark(this, url, new ApiRequest.ObtainRemoveWaterCallBack() {
            @Override
            public void onRemoved(VideoRemoveWatermarkBean watermarkBean) {
                startRemoveWaterDistinct(DistinctActivity.this, watermarkBean.getVideo_url(), distinctType);
            }
        });
    }

    /**
     * A single main-looper Handler shared by all download callbacks. Screen launches and toasts
     * are posted through it, so they run on the main thread whatever thread the dialog uses for
     * its callbacks.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * A static method, so any Context can start it. The third parameter carries the mode, whatever
     * its name. The video is downloaded through MaterialDownLoadDialog into a "removeWater" folder
     * under the app's external cache, and then the matching screen opens.
     */
    public static void startRemoveWaterDistinct(Context context, String video_url, int typeFrameDistinct) {
        MaterialPage.DataBean materialInfo = new MaterialPage.DataBean();
        materialInfo.setVideo_url(video_url);
        String dirs = context.getExternalCacheDir() + "/removeWater";
        MaterialDownLoadDialog downLoadDialog = new MaterialDownLoadDialog(context);
        downLoadDialog.showDownload(materialInfo, 2, false, dirs, new MaterialDownLoadDialog.DownLoadCallBack() {
            @Override
            public void onSuccess2(String fileOrResName, MaterialDownLoadDialog downLoadDialog) {
                mainHandler.post(() -> {
                    startDistinctActivity(typeFrameDistinct, context, fileOrResName);
                });
            }

            @Override
            public void onError() {
                mainHandler.post(() -> {
                    showDownloadError();
                });
            }
        });
    }

    /**
     * Runs on the main thread through mainHandler when the download reports an error.
     */
    private static void showDownloadError() {
        ToastUtils.show("下载去水印视频失败");
    }

    /**
     * Routes by mode in the same way as onActivityResult, except that non-custom modes open
     * AutoDistinctingActivity. It also sets isRemoveWater to true, which the local-pick path never
     * sets.
     */
    private static void startDistinctActivity(int typeFrameDistinct, Context context, String fileOrResName) {
        Intent intent;
        if (typeFrameDistinct == typeCustomDistinct) {
            intent = new Intent(context, CustomDistinctActivity.class);
        } else {
            intent = new Intent(context, AutoDistinctingActivity.class);
        }
        intent.putExtra("filePath", fileOrResName);
        intent.putExtra("distinctType", typeFrameDistinct);
        intent.putExtra("isRemoveWater", true);
        context.startActivity(intent);
    }
}
