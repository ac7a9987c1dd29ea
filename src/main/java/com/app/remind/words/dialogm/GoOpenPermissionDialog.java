/*
 * Shows a message with a button. The first press asks for the given permissions. Later presses
 * send the user to this app's settings page if camera, microphone or storage access is still
 * missing. Whether each permission string was asked before is recorded in the preferences file
 * named by PREFS_NAME. The close button only dismisses, and this dialog does not go through
 * DialogManager.
 */
package com.app.remind.words.dialogm;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.app.remind.baselibrary.utils.PermissionUtils;
import com.app.remind.baselibrary.widget.BaseDialog;
import com.app.remind.words.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.mobile.auth.gatewayauth.utils.ReflectionUtils;

public  class GoOpenPermissionDialog extends BaseDialog {
    private TextView messageView;
    public GoOpenPermissionDialog(@NonNull Context context, String msg,String[] permission) {
        super(context);
        findViewById(R.id.go_open).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                Activity activity = ReflectionUtils.getActivity();
                // True when any permission was never asked. The same call marks all of them as
                // asked, so the next press takes the settings branch. The request uses code 101
                // and is skipped when no activity is available.
                if (checkAndMarkFirstRequest(permission)){
                    //首次申请，直接申请权限
                    if(activity!=null) ActivityCompat.requestPermissions(activity, permission, 101);
                }else {
                    // 已申请过，引导到设置页开启权限
                    if (!PermissionUtils.hasPermission(activity,Manifest.permission.CAMERA)) {
                        // 使用 Toast 提示
                        ToastUtils.showShort(" 1");
                        // The checks run in a fixed order (camera, then microphone, then both
                        // storage permissions), whatever array was passed in. The first missing
                        // one shows a toast and opens the app details screen; if all are held,
                        // nothing happens.
                        Intent intent = new Intent();
                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        // The package URI selects this app's own details page.
                        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                        ActivityUtils.startActivity(intent);
                    }else if (!PermissionUtils.hasPermission(activity,Manifest.permission.RECORD_AUDIO)) {
                        // 使用 Toast 提示
                        ToastUtils.showShort(" 2");
                        Intent intent = new Intent();
                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                        ActivityUtils.startActivity(intent);
                    }else if (!PermissionUtils.hasPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
                        // 使用 Toast 提示
                        ToastUtils.showShort(" 3");
                        Intent intent = new Intent();
                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                        ActivityUtils.startActivity(intent);
                    }
                }
            }
        });

        findViewById(R.id.go_close).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                GoOpenPermissionDialog.this.dismiss();
            }
        });
        messageView = findViewById(R.id.text);
        messageView.setText(msg);
    }
    private static final String PREFS_NAME = "MyPrefs";
    private static final String KEY_PERMISSION_GRANTED = "permission_granted";

    private  boolean checkAndMarkFirstRequest(String[] permissions) {
        Activity activity = ReflectionUtils.getActivity();
        // The file is shared by every instance.
        SharedPreferences prefs = activity.getSharedPreferences(
                PREFS_NAME, Context.MODE_PRIVATE
        );
        boolean hasUnasked = false;
        for (String permission : permissions) {
            // A missing key defaults to true, meaning not yet asked. Example: with {CAMERA,
            // RECORD_AUDIO}, the first call finds both unset, writes false for each and returns
            // true; a second call finds both false and returns false.
            if (prefs.getBoolean(permission, true)) {
                hasUnasked = true;
                prefs.edit().putBoolean(permission, false).apply();
            }
        }
        return hasUnasked;
    }



    // 检查是否需要展示权限请求理由
    private boolean shouldShowRationale(String[] permissions) {
        boolean should = false;
        Activity activity = ReflectionUtils.getActivity();
        // With no activity there is nothing to ask, so the result stays false.
        if (activity != null){
            for (String permission : permissions) {
                // Stops at the first permission for which Android says a rationale should be
                // shown.
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    should = true;
                    break;
                }
            }
        }
        return should;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.dialog_go_permission_card;
    }
}
