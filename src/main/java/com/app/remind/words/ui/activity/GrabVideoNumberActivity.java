/*
 * Entry screen for grabbing videos: it shows a notice with a download link for a required app
 * version, and a button that opens GrabVideoActivity. On Android 11 and later the button first
 * checks storage access. If access is missing, it asks through a dialog whose result returns
 * through onActivityResult. The dialog is kept in a field so that result can be passed back to it.
 */
package com.app.remind.words.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.words.R;
import com.valrivio.library.dialog.AndroidRStorageAccessPermDialog;
import com.valrivio.library.utils.PermissionUtils;
import com.valrivio.library.utils.ToastUtils;

public class GrabVideoNumberActivity extends BaseActivity {

    private TextView titleView;

    private TextView weChatDownloadView;

    /**
     * Held so onActivityResult can hand results back to the dialog that started the request; it
     * stays null until a request is made on Android 11 or later.
     */
    private AndroidRStorageAccessPermDialog storagePermDialog;

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        titleView = (TextView) this.findViewById(R.id.tv_title);
        weChatDownloadView = (TextView) this.findViewById(R.id.weChatDownload);

        titleView.setText("视频号下载");

        final String weChatDownloadLink = "https://dldir1.qq.com/weixin/android/weixin8037android2380_1.apk";
        // Wraps the download link in an anchor tag so Html.fromHtml renders it as a link after the
        // notice text.
        String html = "<a href =' " + weChatDownloadLink + "'>点击此处前往下载 </a>";
        weChatDownloadView.setText(Html.fromHtml("特别注意：使用此功能需下载微信8.0版本；" + html));
        weChatDownloadView.setMovementMethod(LinkMovementMethod.getInstance());
        // Besides the anchor handled by LinkMovementMethod, a tap anywhere on the text opens the
        // same link in whichever app handles ACTION_VIEW.
        weChatDownloadView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                Uri content_url = Uri.parse(weChatDownloadLink);
                intent.setData(content_url);
                startActivity(intent);
            }
        });

        findViewById(R.id.grab_video_number_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Android 11 (API 30) and later need storage access checked first; older versions
                // open the grab screen directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {//Android 11 请求存储权限
                    if (PermissionUtils.hasAndroidRStorageAccess(GrabVideoNumberActivity.this)) {
                        startActivity(new Intent(GrabVideoNumberActivity.this, GrabVideoActivity.class));
                    } else {
                        // A new dialog replaces any earlier one, so only the latest request
                        // receives forwarded results.
                        storagePermDialog = new AndroidRStorageAccessPermDialog(view.getContext());
                        storagePermDialog.requestPermission(new AndroidRStorageAccessPermDialog.GrantPermissionCallBack() {
                            @Override
                            public void onGranted() {
                                startActivity(new Intent(GrabVideoNumberActivity.this, GrabVideoActivity.class));
                            }

                            @Override
                            public void onDenied() {
                                ToastUtils.show("未授予读取文件夹权限");
                            }
                        });
                    }
                } else {
                    startActivity(new Intent(GrabVideoNumberActivity.this, GrabVideoActivity.class));
                }
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (storagePermDialog != null) {
            storagePermDialog.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_grab_video_number;
    }
}
