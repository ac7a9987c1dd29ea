/*
 * Tells the user where a saved file went and lets them open it. Building the dialog resolves a
 * gallery launch intent on a pool thread and caches it in a static field that every instance
 * shares. showSavedPath shows the dialog, scans the file, derives its name and picks the message;
 * landscape videos switch to an alternate layout docked at the bottom. Either open button
 * dismisses the dialog and calls openFile: videos try the cached gallery intent first, then the
 * MIME-based open intent, and failures end in a toast.
 */
package com.app.remind.words.dialogpop;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.remind.baselibrary.widget.BaseDialog;
import com.app.remind.words.R;
import com.valrivio.library.io.FileUtils;
import com.valrivio.library.media.MimeTypeFile;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.IntentUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.utils.thread.ThreadPools;

import java.io.File;
import java.util.List;

/**
 * 功能描述: 保存完成
 */
public class DownLoadCompleteTipDialog extends BaseDialog {

    public DownLoadCompleteTipDialog(Context context) {
        super(context);
        // Resolution runs only while the static cache is empty, and it runs on a pool thread so
        // the package query stays off the constructing thread.
        if(galleryIntent==null){
            ThreadPools.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    resolveGalleryIntent();
                }
            });
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_download_complete;
    }

    /**
     * The portrait and landscape layouts each have a label, and both get the same text so
     * whichever is visible shows it.
     */
    @BindView(R.id.tvSavePath)
    TextView tvSavePath;
    @BindView(R.id.tvSavePath2)
    TextView tvSavePath2;
    /**
     * Assigned at the end of showSavedPath; openFile does nothing while it is empty.
     */
    private String filePath;
    private boolean isVideo;
    /**
     * Static, so once one instance resolves it, every later dialog reuses it. It is written from
     * the pool thread or from openFile.
     */
    private static Intent galleryIntent;

    public void showSavedPath(String filePath, boolean isVideo, boolean isVideoLandscape) {
        super.showDialog();
        this.isVideo = isVideo;
        FileUtils.scanFile(getContext(),filePath);
        // filePath must be non-null, because new File throws before the try is reached. The name
        // is then taken from after the last '/': "/a/Download/x.mp4" gives "x.mp4", and a path
        // with no '/' gives the whole string, since -1+1 is 0.
        String fileName = new File(filePath).getName();
        try{
            fileName = filePath.substring(filePath.lastIndexOf("/")+1);
        }catch (Exception e){
            e.printStackTrace();
        }
        // A path ending in '/' yields an empty name, and the else branch then shows the full path.
        if(EmptyUtils.isNotEmpty(fileName)) {
            if (isVideo) {
                tvSavePath.setText("视频保存在系统相册");
                tvSavePath2.setText("视频保存在系统相册");
                // The landscape layout replaces the portrait one, and the window is pinned to the
                // bottom of the screen.
                if(isVideoLandscape){
                    findViewById(R.id.llPView).setVisibility(View.GONE);
                    findViewById(R.id.llLandView).setVisibility(View.VISIBLE);
                    if(getWindow()!=null){
                        getWindow().setGravity(Gravity.BOTTOM);
                    }
                }
            } else {
                tvSavePath.setText("文件保存在 内部存储/Download/" + fileName);
                tvSavePath2.setText("文件保存在 内部存储/Download/" + fileName);
            }
        }else{
            tvSavePath.setText("文件保存在 " + filePath);
            tvSavePath2.setText("文件保存在 " + filePath);
        }
        this.filePath = filePath;
    }

    /**
     * Shows the non-video, portrait variant.
     */
    public void showDownloadedFile(String filePath){
       showSavedPath(filePath,false,false);
    }

    @OnClick({R.id.tvOpen, R.id.tvOpen2, R.id.ivClose, R.id.ivClose2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvOpen2:
            case R.id.tvOpen:
                dismiss();
                openFile();
                break;
            case R.id.ivClose:
            case R.id.ivClose2:
                dismiss();
                break;
        }
    }

    /**
     * Picks a system image-pick activity to launch. A single match is used directly; with several,
     * the last package containing "gallery" wins because the loop never breaks, otherwise the
     * first match. For example, [p.photos, q.gallery, r.gallery2] gives r.gallery2. With no match
     * it returns and leaves the cache null.
     */
    private void resolveGalleryIntent(){
        Intent pickIntent = new Intent(Intent.ACTION_PICK);
        pickIntent.setType("image/*");
        PackageManager packageManager = getContext().getPackageManager();
        List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(pickIntent,PackageManager.MATCH_SYSTEM_ONLY);
        if(resolveInfos.isEmpty()){
            return;
        }
        String packageName = null;
        if(resolveInfos.size()==1){
            packageName = resolveInfos.get(0).activityInfo.packageName;
        }else{
            for (ResolveInfo rinfo:resolveInfos) {
                String pn = rinfo.activityInfo.packageName;
                if(pn!=null && pn.contains("gallery")){
                    packageName = pn;
                }
            }
        }
        if(EmptyUtils.isEmpty(packageName)){
            packageName = resolveInfos.get(0).activityInfo.packageName;
        }
        galleryIntent = IntentUtils.getLaunchIntent(getContext(),packageName);
    }

    private void openFile() {
        if(EmptyUtils.isEmpty(filePath))
            return;
        if(isVideo){
            try {
                // Resolves synchronously if the pool-thread resolution has not stored an intent
                // yet.
                if(galleryIntent==null){
                    resolveGalleryIntent();
                }
                // Any exception from this launch falls through to the MIME-based open below.
                getContext().startActivity(galleryIntent);
                return;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            // A null intent means no opener was found, and the user gets a toast.
            Intent openFileIntent = MimeTypeFile.getOpenIntent(getContext(), filePath);
            if (openFileIntent != null)
                getContext().startActivity(openFileIntent);
            else
                ToastUtils.show("无法打开此文件");
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show("无法打开此文件:" + e.getMessage());
        }
    }

}
