/*
 * Shows the outcome of a video de-duplication run. It reads from the intent the result path, an
 * optional second video path, a report, a command string and a template, then fills in the save
 * location, the duration, a playing preview and the actions that fit. Buttons open the save
 * location, copy the second video into the gallery after storage permission, or save the run as a
 * personal template. Saving a template chains two steps: the thumbnail written to savedImagePath
 * at creation is uploaded, and on success its remote path and cmdTemplate are posted to the
 * template service. The title bar's right text opens the report screen.
 */
package com.app.remind.distinct;

import Jni.VideoUitls;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.baselibrary.utils.UPYunUpLoadHelper;
import com.app.remind.baselibrary.utils.Utils;
import com.app.remind.baselibrary.widget.LoadingHelper;
import com.app.remind.utils.MediaStoreUtil;
import com.app.remind.utils.PermissionHelper;
import com.app.remind.words.MainApplication;
import com.app.remind.words.R;
import com.app.remind.words.http.RestService2;
import com.valrivio.ijkplayer.controller.StandardVideoController;
import com.valrivio.ijkplayer.player.VideoView;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.graphics.BitmapHelper;
import com.valrivio.library.manager.ExternalStorageDir;
import com.valrivio.library.media.MediaTools;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.Logger;
import com.valrivio.library.utils.RandomUtils;
import com.valrivio.library.utils.ToastUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

public class DistinctResultActivity extends CommonDistinctActivity{
    /**
     * Remote path handed to the uploader for template cover images.
     */
    public static String removeRepetitionApiPath= "/ticibao/app/user/remove_repetition";
    @BindView(com.tortevan.youtubedl.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.tencent.pag.R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.videoView)
    VideoView videoView;
    @BindView(R.id.tvDurationText)
    TextView tvDurationText;
    @BindView(R.id.tvDownLoadPath)
    TextView tvDownLoadPath;
    @BindView(R.id.tvDownLoadDistinct)
    TextView tvDownLoadDistinct;

    /**
     * Location of the thumbnail PNG written in onActivityCreate; the save-template click uploads
     * this file only if it exists.
     */
    private String savedImagePath;
    /**
     * Processed file from the intent, used for the preview, the duration, the path text and the
     * folder shown by openSaveFolder.
     */
    private String resultVideoPath;
    /**
     * Saved to the gallery only by the second-video button, which is visible only when this path
     * is non-empty.
     */
    private String removeWaterVideoPath;
    /**
     * Parameter string stored with a template; it is sent after the cover upload succeeds.
     */
    private String cmdTemplate;
    private boolean isFromAutoDistinct;

    /**
     * Posts a template with a fixed default name, the given parameters and the cover path. A
     * successful response shows a success toast, a failed one shows the server message, and
     * transport errors go to the shared handler.
     */
    private void saveTemplate(String coverUrl, String paramInfo) {
        Map<String, String> params = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .md5Hex("name", "默认模板")
                .md5Hex("param_info", paramInfo)
                .md5Hex("cover", coverUrl)
                .withMap(ParamsUtils.buildCommonParams()).takeParams();
        RestApi.create(RestService2.class).addPersonalRemoveRepetitionModule(params)
                .compose(RxHelper.applySchedulers()).subscribe(new RespObserver<Object>(this) {
            @Override
            protected void onSuccess(ResponseData<Object> model) {
                if (model.isSuccess()) {
                    ToastUtils.show("保存成功");
                } else {
                    ToastUtils.show(model.getMsg());
                }
            }

            @Override
            protected void onThrowable(Throwable t) {
                ThrowableUtils.handle(t);
            }
        });
    }

    private void saveVideoToGallery(String videoPath) {
        // The loader is shown and dismissed on this thread around a synchronous save, so the
        // screen waits until the copy finishes.
        LoadingHelper loadingHelper=new LoadingHelper(DistinctResultActivity.this);
        loadingHelper.show();
        try{
            MediaStoreUtil.saveFileAndNotify(DistinctResultActivity.this, videoPath);
        }catch(Exception e){
            e.printStackTrace();
            ToastUtils.show("视频保存失败");
        }finally{
            loadingHelper.dismiss();
        }
    }
    private void openSaveFolder() {
        // Compares the button text with the album label; on a match, the system picker opens over
        // external video media with request code 100.
        if(tvDownLoadDistinct.getText().equals("打开相册")){
            Intent intent=new Intent(Intent.ACTION_PICK,MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(intent,100);
        }else if(resultVideoPath!=null){
            MediaStoreUtil.showSavedDialog(DistinctResultActivity.this,new File(resultVideoPath).getParent());
        }
    }

    private void requestWritePermissionAndSave(String videoPath) {
        XXPermissions.with(this).permission("android.permission.WRITE_EXTERNAL_STORAGE")
                .request(new OnPermissionCallback(){
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        // A partial grant stops here and shows which requested permissions are
                        // missing; nothing is saved.
                        if(!all){
                            PermissionHelper.showPartiallyGranted(Arrays.asList(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}),permissions);
                            return;
                        }

                        saveVideoToGallery(videoPath);

                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean never) {
                        // never is passed on so the helper can tell a permanent refusal from an
                        // ordinary denial.
                        PermissionHelper.showDenied(
                                DistinctResultActivity.this,
                                permissions,
                                never,
                                null,null);
                    }
                });

    }

    private  void uploadFile(File file){
        LoadingHelper loader = new LoadingHelper(this);

        UPYunUpLoadHelper upYunUpLoadHelper = new UPYunUpLoadHelper();
        loader.show("上传中...");

        // The extension is everything after the last dot. With no dot, lastIndexOf gives -1 and
        // the whole name is taken, so "cover" yields ".cover"; a name ending in a dot yields an
        // empty suffix and no extension.
        String suffix=file.getName().substring(file.getName().lastIndexOf(".")+1);
        // The remote name joins the current milliseconds and four random digits; for example,
        // 1700000000000, 0427 and "png" give "17000000000000427.png".
        String remoteName= System.currentTimeMillis() + "" + RandomUtils.randomDigits(4) + (EmptyUtils.isNotEmpty(suffix)?("." + suffix):"");
        // Uploads under the user's id to removeRepetitionApiPath; progress callbacks are ignored.
        upYunUpLoadHelper.uploadFile(UserManager.getInstance().getTiCiBaoUId(), file, removeRepetitionApiPath, remoteName, new UPYunUpLoadHelper.UpLoadListener() {
            @Override
            public void onProgress(long progress, long total, int percent) {

            }

            @Override
            public void onComplete(boolean result, String filePath, File file, Response response, Exception exception) {
                // The loader closes before either outcome is handled.
                loader.dismiss();
                // The template is saved once the upload succeeds, with the uploaded path as
                // cover.
                if (!result) {
                    ToastUtils.show("上传失败");
                    return;
                }
                saveTemplate(filePath,cmdTemplate);
            }
        });
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        // The title bar is set up before tvTitle and the right-hand views are used.
        initTitleBar();

        tvTitle.setText("视频消重");
        resultVideoPath=getIntent().getStringExtra("resultVideoPath");
        removeWaterVideoPath=getIntent().getStringExtra("removeWaterVideoPath");
        isFromAutoDistinct=getIntent().getBooleanExtra("isFromAutoDistinct",false);
        String reportMsg=getIntent().getStringExtra("data");
        String cmdStr=getIntent().getStringExtra("cmdStr");
        cmdTemplate=getIntent().getStringExtra("cmdTemplate");
        // The second-video button is shown only when that path is present.
        if(EmptyUtils.isNotEmpty(removeWaterVideoPath)){
            findViewById(R.id.tvDownLoadNonWater).setVisibility(View.VISIBLE);
        }
        // The template button appears only for runs started from auto de-duplication that also
        // carry a template string.
        if(isFromAutoDistinct&&EmptyUtils.isNotEmpty(cmdTemplate)){
            findViewById(R.id.tvSaveTemplate).setVisibility(View.VISIBLE);
            Logger.debug("cmdTemplate="+cmdTemplate);
        }
        tvDownLoadPath.setVisibility(View.VISIBLE);
        // The shown path and file name come from MediaStoreUtil's split of the result path.
        MediaStoreUtil.PathInfo pathInfo=MediaStoreUtil.toPathInfo(resultVideoPath);
        tvDownLoadPath.setText(String.format("文件保存至：%s\n文件名：%s",pathInfo.path,pathInfo.fileName));

        // Audio results keep the same button under a new label; its click then falls through to
        // the folder dialog in openSaveFolder.
        if(resultVideoPath.endsWith(".mp3")||resultVideoPath.endsWith(".aac")){
            tvDownLoadDistinct.setText("打开文件管理器（选择音频目录）");
        }

        // Both start at 0 and stay 0 if neither the thumbnail nor the metadata yields a size,
        // which makes the orientation check below false.
        int videoWidth = 0, videoHeight = 0;
        // The thumbnail's size is preferred; the metadata retriever is used only when no thumbnail
        // could be made.
        Bitmap thumbnail=MediaTools.getFullScreenThumbnail(resultVideoPath);
        if(thumbnail!=null){
            videoWidth = thumbnail.getWidth();
            videoHeight = thumbnail.getHeight();
        }else{
            MediaMetadataRetriever metadataRetriever = new MediaMetadataRetriever();
            try {
                // Remote paths use the overload that takes a header map; local paths use the
                // plain-path overload.
                if (resultVideoPath.startsWith("http")) {
                    metadataRetriever.setDataSource(resultVideoPath, new HashMap());
                } else {
                    metadataRetriever.setDataSource(resultVideoPath);
                }
                String height = metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                // Width is parsed before height, so if the height parse then fails, for example
                // width 1080 with height missing, width keeps 1080 and height stays 0.
                videoWidth = Integer.parseInt(metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                videoHeight = Integer.parseInt(height);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // release has its own try, so a failure there cannot escape the finally block.
                try {
                    metadataRetriever.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // The PNG is named after the current milliseconds inside the app's external storage
        // directory; the template upload later reads this path.
        savedImagePath = ExternalStorageDir.with(MainApplication.getInstance2()).getPath() + "/" + System.currentTimeMillis()+".png";
        BitmapHelper.saveBitmap(thumbnail,savedImagePath, new BitmapHelper.OutPutListenener() {
            @Override
            public void onSuccess() {
                // The bitmap is recycled after both success and failure, so it must not be used
                // after this call.
                thumbnail.recycle();
            }

            @Override
            public void onFail() {
                thumbnail.recycle();
            }
        });

        //视频时长
        long duration= VideoUitls.getDuration(resultVideoPath);
        // The value is integer-divided by 1000 before formatting, so 65400 becomes 65.
        tvDurationText.setText("视频时长："+MediaTools.formatDurationShort(duration/1000));

        //横屏视频去掉左右边距
        if (videoWidth > videoHeight) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) videoView.getLayoutParams();
            params.leftMargin = 0;
            params.rightMargin = 0;
        }
        StandardVideoController controller = new StandardVideoController(this);
        controller.addDefaultControlComponent("", false, true);
        videoView.setVideoController(controller);
        videoView.setPlayerBackgroundColor(Color.parseColor("#FF181818"));
        videoView.setBackgroundColor(Color.parseColor("#FF181818"));
        videoView.setUrl(resultVideoPath);
        // Playback starts one second after being queued on the view, not immediately.
        videoView.postDelayed(new Runnable() {
            @Override
            public void run() {
                videoView.start();
            }
        },1000);

        // The right-side container is hidden while its text view gets a new label and a click
        // action.
        findViewById(com.tencent.pag.R.id.ll_right).setVisibility(View.GONE);
        tvRight.setText("查看报告");
        tvRight.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // The report screen gets the report text and command string captured at creation.
                Intent intent=new Intent(view.getContext(), DistinctReportActivity.class);
                intent.putExtra("data",reportMsg);
                intent.putExtra("cmdStr",cmdStr);
                startActivity(intent);
            }
        });

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released after the superclass teardown; pause and resume below keep
        // playback in step with the activity.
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

    @OnClick({R.id.tvDownLoadDistinct, R.id.tvDownLoadNonWater, R.id.tvSaveTemplate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvDownLoadDistinct:
                // Opening the save location is gated on Utils.checkPermission; when that check
                // fails, the click does nothing.
                if (Utils.checkPermission(this)){
                    openSaveFolder();
                }
                break;
            case R.id.tvDownLoadNonWater:
                // This path requests storage permission before the gallery copy.
                requestWritePermissionAndSave(removeWaterVideoPath);
                break;
            case R.id.tvSaveTemplate:
                File file = new File(savedImagePath);
                // If the thumbnail file is not on disk, the click does nothing.
                if (!file.exists()) return;
                uploadFile(file);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_distinctresult;
    }

}
