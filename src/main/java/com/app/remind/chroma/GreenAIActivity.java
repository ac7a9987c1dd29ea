/*
 * Runs a full-screen activity whose onActivityCreate does nothing but request storage, camera and
 * microphone permissions through XXPermissions. The results are reported through PermissionHelper:
 * onGranted reports a partial grant, and onDenied reports a denial.
 */
package com.app.remind.chroma;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.utils.PermissionHelper;
import com.app.remind.words.R;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.Arrays;
import java.util.List;

public class GreenAIActivity extends BaseActivity {
    @Override
    protected void initCommonImmersionBar(boolean isDark) {
        // 全屏布局
        setStatusBarTranslucent();
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        requestMediaPermissions();
    }


    private void requestMediaPermissions() {
        XXPermissions.with(this)
                .permission(Permission.WRITE_EXTERNAL_STORAGE)
                .permission(Permission.READ_EXTERNAL_STORAGE)
                .permission(Permission.CAMERA)
                .permission(Permission.RECORD_AUDIO)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        // When all four permissions are granted, nothing else happens. Otherwise
                        // the full list of the four requested permissions is passed next to the
                        // granted subset in permissions.
                        if (!all) {
                            String[] allPermission = new String[]{
                                    Permission.READ_EXTERNAL_STORAGE,
                                    Permission.RECORD_AUDIO,
                                    Permission.CAMERA,
                                    Permission.WRITE_EXTERNAL_STORAGE
                            };
                            PermissionHelper.showPartiallyGranted(Arrays.asList(allPermission), permissions);
                        }
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                        // The doNotAskAgain flag is passed on unchanged. The two trailing
                        // arguments are left null.
                        PermissionHelper.showDenied(GreenAIActivity.this, permissions, doNotAskAgain, null, null);
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_green_ai_2024;
    }
}
