/*
 * Dialog shown after a download finishes, offering to open the file with editing apps, the gallery
 * or a script activity. The gallery launch intent is cached in a static field shared by all
 * instances. It is resolved once on a pool thread when the first dialog is built, or resolved
 * synchronously on demand if that has not finished yet. showForFile must be called to record the
 * file path, because openGallery does nothing without it. Every button dismisses the dialog before
 * acting.
 */
package com.xm.vbrowser.app;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.app.remind.baselibrary.widget.BaseDialog;
import com.valrivio.library.io.FileUtils;
import com.valrivio.library.utils.AppUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.IntentUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.utils.thread.ThreadPools;

import java.util.List;

public class CompleteDownLoadDialog extends BaseDialog implements View.OnClickListener {

    private String filePath;
    /**
     * Shared across instances and written from a background thread in the constructor.
     */
    private static Intent galleryIntent;

    public CompleteDownLoadDialog(Context context) {
        super(context);

        if (galleryIntent == null) {
            ThreadPools.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    resolveGalleryIntent();
                }
            });
        }

    }

    private void resolveGalleryIntent() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        // Lists apps that handle picking images, used to choose which gallery app to launch.
        List<ResolveInfo> apps = getContext().getPackageManager().queryIntentActivities(intent, 1048576);
        if (apps.isEmpty()) {
            return;
        }
        String packageName;
        if (apps.size() == 1) {
            packageName = apps.get(0).activityInfo.packageName;
        } else {
            packageName = null;
            // With several candidates, the last package containing "gallery" wins. For example,
            // among A, B.gallery and C.gallery, C.gallery is chosen. If none matches, the first
            // candidate is used.
            for (ResolveInfo info : apps) {
                String packageName2 = info.activityInfo.packageName;
                if (packageName2 != null && packageName2.contains("gallery")) {
                    packageName = packageName2;
                }
            }
            if (EmptyUtils.isEmpty(packageName)) {
                packageName = apps.get(0).activityInfo.packageName;
            }
        }
        galleryIntent = IntentUtils.getLaunchIntent(getContext(), packageName);
    }

    /**
     * 启动app 如果 app 已经存在的话
     */
    private void launchAppIfInstalled(Context context, String packageName) {
        // An empty package name is silently ignored. An app that is not installed produces a toast
        // instead of a launch.
        if (EmptyUtils.isNotEmpty(packageName)) {
            if (AppUtils.isAppInstalled(context, packageName)) {
                // The passed context is only used for the install check, while the launch itself
                // goes through the dialog's context.
                Intent launchIntent = getContext().getPackageManager().getLaunchIntentForPackage(packageName);
                getContext().startActivity(launchIntent);
            } else {
                ToastUtils.show("您未安装该应用");
            }
        }
    }

    private void openGallery() {
        // Without a recorded file path the gallery is not opened.
        if (EmptyUtils.isEmpty(filePath)) return;
        try {
            if (galleryIntent == null) {
                resolveGalleryIntent();
            }
            // Any exception from starting the activity, including one with no resolved intent, is
            // printed and swallowed.
            getContext().startActivity(galleryIntent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        findViewById(R.id.ivJianYing).setOnClickListener(this);
        findViewById(R.id.ivMiaoJian).setOnClickListener(this);
        findViewById(R.id.ivBiJian).setOnClickListener(this);
        findViewById(R.id.ivKuaiYing).setOnClickListener(this);

        findViewById(R.id.tvCancel).setOnClickListener(this);
        findViewById(R.id.tvOpenVideo).setOnClickListener(this);
        findViewById(R.id.tvVideo).setOnClickListener(this);
        findViewById(R.id.ivClose).setOnClickListener(this);
    }

    public void showForFile(String filePath) {
        super.showDialog();
        this.filePath = filePath;
        // Asks FileUtils to scan the downloaded file so it can appear in media apps such as the
        // gallery.
        FileUtils.scanFile(getContext(), filePath);
    }

    public void onViewClicked(View view) {
        int action = view.getId();
        // Each of the four editing-app buttons launches a fixed package if it is installed.
        if (action == R.id.ivJianYing) {
            dismiss();
            launchAppIfInstalled(view.getContext(), "com.lemon.lv");
        } else if (action == R.id.ivMiaoJian) {
            dismiss();
            launchAppIfInstalled(view.getContext(), "com.tencent.phoenix");
        } else if (action == R.id.ivBiJian) {
            dismiss();
            launchAppIfInstalled(view.getContext(), "com.bilibili.studio");
        } else if (action == R.id.ivKuaiYing) {
            dismiss();
            launchAppIfInstalled(view.getContext(), "com.kwai.videoeditor");
        } else if (action == R.id.tvCancel) {
            dismiss();
        } else if (action == R.id.tvOpenVideo) {
            dismiss();
            openGallery();
        } else if (action == R.id.tvVideo) {
            dismiss();
            // Starts a fixed activity class in another package by explicit component name.
            Intent intent = new Intent();
            intent.setClassName("com.app.remind.words", "com.app.remind.words.ui.activity.VideoToScriptActivity");
            getContext().startActivity(intent);
        } else if (action == R.id.ivClose) {
            dismiss();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_webvideo_complete_download;
    }

    @Override
    public void onClick(View v) {
        // All clicks registered in initViews are routed through onViewClicked.
        onViewClicked(v);
    }
}
