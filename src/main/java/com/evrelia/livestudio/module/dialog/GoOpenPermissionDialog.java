/*
 * Shows a message with two buttons: one asks for runtime permissions, the other closes the dialog.
 * The first press for a set of permissions opens the system permission prompt on the current top
 * activity. Whether a press is the first is tracked by one flag per permission in shared
 * preferences. Later presses check camera, then microphone, then storage, and open this app's
 * system settings page for the first one still missing. The top activity is looked up again on
 * every press rather than stored.
 */
package com.evrelia.livestudio.module.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.app.remind.baselibrary.utils.PermissionUtils;
import com.app.remind.baselibrary.widget.BaseDialog;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.mobile.auth.gatewayauth.utils.ReflectionUtils;
import com.evrelia.livestudio.R;

public class GoOpenPermissionDialog extends BaseDialog {


    private TextView messageView;


    /**
     * The views are looked up right after super, so the layout from getLayoutId is expected to be
     * in place by then; permissions is captured by the click listener and read on every press.
     */
    public GoOpenPermissionDialog(Context context, String message, final String[] permissions) {
        super(context);

        findViewById(R.id.go_open).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity topActivity = ReflectionUtils.getActivity();
                // consumeFirstTimeRequests clears the first-time flags as it checks them, so only
                // the first press for a permission reaches the system prompt, whether or not the
                // user grants it.
                if (consumeFirstTimeRequests(permissions)) {
                    // 首次请求：调用系统权限申请方法
                    // 申请权限
                    if (topActivity != null) {
                        // 101 is the request code the host activity receives in its permission
                        // result; if there is no top activity, the flags are still consumed and
                        // nothing is shown.
                        ActivityCompat.requestPermissions(
                                topActivity,
                                permissions,
                                101
                        );
                    }
                }else if (!PermissionUtils.hasPermission(topActivity, (Manifest.permission.CAMERA))) {
                    // These branches check camera, microphone and storage in that fixed order,
                    // independent of the permissions array, and the first one missing opens the
                    // settings page.
                    ToastUtils.showShort(" 1");
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // The package URI built from this app's package name makes the
                    // details-settings action open this app's own page.
                    Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                    intent.setData(uri);
                    ActivityUtils.startActivity(intent);
                } else if (!PermissionUtils.hasPermission(topActivity, (Manifest.permission.RECORD_AUDIO))) {
                    ToastUtils.showShort(" 2");
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                    intent.setData(uri);
                    ActivityUtils.startActivity(intent);
                } else if (!PermissionUtils.hasPermissions(topActivity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
                    // 非首次请求 & 存储权限未授予：跳转至 APP 权限设置界面
                    ToastUtils.showShort(" 3");
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                    intent.setData(uri);
                    ActivityUtils.startActivity(intent);
                }
            }
        });

        findViewById(R.id.go_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        messageView = findViewById(R.id.text);
        messageView.setText(message);


    }

    private static final String PREFS_NAME = "MyPrefs";
    private static final String PERMISSION_GRANTED_KEY = "permission_granted";

    // 标记各权限已申请过，只要有一个是首次申请就返回 true
    private boolean consumeFirstTimeRequests(String[] permissions) {
        // Flags are kept in the activity's private prefs file, keyed by each permission string;
        // the activity is looked up again here, so it must not be null when this runs.
        SharedPreferences prefs = ReflectionUtils.getActivity().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        boolean firstTime = false;
        for (String permission : permissions) {
            // The default true means a permission never seen counts as first. With {CAMERA,
            // RECORD_AUDIO}, the first call writes both false and returns true, and a second call
            // returns false. Adding a third permission later makes the call return true once more.
            boolean isFirst = prefs.getBoolean(permission, true);
            if (isFirst) {
                // Every first-time permission is marked, not only the first one found, so the loop
                // does not stop early.
                prefs.edit().putBoolean(permission, false).apply();
                firstTime = true;
            }
        }
        return firstTime;
    }

    /**
     * Returns true at the first permission for which the system says an explanation should be
     * shown; returns false when there is no top activity or the array is empty.
     */
    private boolean shouldShowRationale(String[] permissions) {
        Activity activity = ReflectionUtils.getActivity();
        if (activity != null) {
            for (String permission : permissions) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    return true;
                }
            }
        }
        return false;
    }


    public void dismissIfShowing() {
        if (isShowing()) {
            dismiss();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_go_permission_card;
    }

}
