/*
 * Lets the user pick a local video, shows a frame from it as a thumbnail, and then plays it or
 * passes it to FloatTool.startSameStyleWithPermission. onCreate asks only for the permissions
 * still missing and opens the system video picker at once if none are missing, or else after the
 * grant callback for request 123. The picker result is turned into a file path through the media
 * DATA column, spaces are removed from the file name, and the result is stored in videoPath for
 * the play and float buttons to read. The screen closes when the picked file is missing or is not
 * a video, or when the picker is cancelled and no usable path is held.
 */
package com.app.remind.words.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.app.remind.words.LoadVideoActivity;
import com.app.remind.words.R;
import com.app.remind.words.floats.FloatTool;
import com.app.remind.words.util.FileUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.valrivio.library.utils.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LipSyncVideoUploadActivity extends AppCompatActivity {

    private static final int PERMISSION_LOAD_VIDEO = 456;
    private static final int REQUEST_PICK_VIDEO = 66;
    private static final int REQUEST_LOAD_VIDEO = 88;
    private String videoPath;
    private ImageView previewView;

    /**
     * Only denied permissions are requested, all under code 123. When every one is already
     * granted, the picker opens directly.
     */
    private void requestPermissions(){
        String[] permissions = {  Manifest.permission.RECORD_AUDIO,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.INTERNET,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        List<String> requestList = new ArrayList<>();
        for (String permission : permissions) {
            if(ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED)
                requestList.add(permission);
        }
        // The array is sized to the list so that toArray fills it rather than allocating a new
        // one.
        String[] strings = new String[requestList.size()];
        if (!requestList.isEmpty()) {
            ActivityCompat.requestPermissions(this, requestList.toArray(strings), 123);
        } else {
            pickVideo();
        }
    }

    /**
     * A missing file closes the screen without a message, and a non-video file shows a toast
     * first. Otherwise Glide loads the frame at 1000000 microseconds, i.e. one second, and shows
     * the app logo if the load fails.
     */
    private void showPreview(String videoPath){
        //判断文件是否存在
        if(!FileUtil.fileExists(videoPath)){
            finish();
            return;
        }

        //验证是不是视频文件
        if(!FileUtil.isVideoFile(videoPath)){
            ToastUtils.show("非视频文件");
            finish();
            return;
        }

        //展示缩略图
        Glide.with(this).setDefaultRequestOptions(new RequestOptions().frame(1000000).error(R.mipmap.ic_app_logo)).load(videoPath).into(previewView);
    }

    private void initView(){
        previewView = findViewById(R.id.ivPreviewView);
        ((TextView)findViewById(R.id.tv_title)).setText("上传视频");
        findViewById(R.id.btn_left).setOnClickListener(v -> onBackClick(v));
        findViewById(R.id.videoPlay).setOnClickListener(v -> onPlayClick(v));
        findViewById(R.id.btnTakenInSame).setOnClickListener(v -> onFloatClick(v));
        findViewById(R.id.btnChoose).setOnClickListener(v -> onChooseClick(v));
    }

    public void pickVideo(){
        // 跳转到指定界面，这地方就是选择本地视频
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        intent.setDataAndType(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/*");
        startActivityForResult(intent, REQUEST_PICK_VIDEO);
    }

    /**
     * The first parameter is the request code and the second is the result code. A cancel closes
     * the screen only when no earlier pick left an existing file, so cancelling a second pick
     * keeps the first video.
     */
    public void onActivityResult(int i, int j, Intent result) {
        if (j == Activity.RESULT_OK) {
            if (i == REQUEST_PICK_VIDEO) {
                if (result != null) {
                    Uri uri = result.getData();
                    // 获取视频路径
                    String[] proj = { MediaStore.Images.Media.DATA };
                    // Reads the MediaStore DATA column, the file path column, for the picked URI.
                    Cursor cursor = this.getContentResolver().query(uri, proj, null, null, null);
                    // No cursor, no row or no path column leaves videoPath null, and showPreview
                    // then closes the screen as for a missing file.
                    int column = cursor == null || !cursor.moveToFirst() ? -1 : cursor.getColumnIndex(proj[0]);
                    // 获取视频路径
                    videoPath = column < 0 ? null : cursor.getString(column);
                    // Spaces are stripped from the file name and the file is renamed to match, e.g.
                    // "/a/my clip.mp4" becomes "/a/myclip.mp4". The folder keeps its name, and a
                    // file that cannot be renamed, or whose new name is taken, keeps its path.
                    if(videoPath != null && videoPath.contains(" ")){
                        File file = new File(videoPath);
                        File renamed = new File(file.getParent(), file.getName().replaceAll(" ", ""));
                        if (!renamed.exists() && file.renameTo(renamed)) videoPath = renamed.getPath();
                    }
                    if(cursor != null) cursor.close();

                    //展示缩略图
                    showPreview(videoPath);
                }
            }
        }else if(j == Activity.RESULT_CANCELED){
            if(this.videoPath == null || !FileUtil.fileExists(this.videoPath)) finish();
        }
        super.onActivityResult(i, j, result);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).fitsSystemWindows(true).transparentStatusBar().init();
        setContentView(R.layout.activity_lip_sync_video_upload);
        initView();

        requestPermissions();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode){
            case 123:
                // Only the first grant result decides, so the picker opens whenever the first
                // permission in the request was granted.
                if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    pickVideo();
                    // 权限被用户同意。
                }else{
                    ToastUtils.show("用户拒绝");
                }
                break;

            case PERMISSION_LOAD_VIDEO:
                if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    Intent intent = new Intent(this, LoadVideoActivity.class);
                    startActivityForResult(intent, REQUEST_LOAD_VIDEO);
                }else{
                    ToastUtils.show("用户拒绝");
                }
                break;
        }
    }

    private void onBackClick(View view){
        onBackPressed();
    }

    private void onChooseClick(View view){
        requestPermissions();
    }

    public static void start(Context context){
        context.startActivity(new Intent(context, LipSyncVideoUploadActivity.class));
    }

    private void onFloatClick(View view){
        // Passes whatever videoPath the last pick left, the same value the play button uses.
        FloatTool.startSameStyleWithPermission(this, videoPath, null);
    }

    private void onPlayClick(View view){
        VideoPlayer2Activity.start(this, videoPath, null, true);
    }

}
