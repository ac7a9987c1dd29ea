/*
 * Launches the app's camera screens as new-task activities: prepareCamera opens the beauty screen
 * and startRecordVideo opens a record screen. Both first choose a screen orientation from a stored
 * preference, picked by whichever floating window is active. They then inspect the top activity.
 * If the requested screen is already on top while the app is in the foreground, they return
 * without doing anything. If the other kind of camera screen is on top, they finish it before
 * starting their own. requestCameraAndStart runs prepareCamera only once the camera permission is
 * granted, and closeCamera finishes all three camera screens.
 */
package com.app.remind.words.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import com.app.remind.words.MainApplication;
import com.app.remind.words.ai.FaceBeautyBgSecProActivity;
import com.app.remind.words.ai.PropAiRecordVideoActivity;
import com.app.remind.words.ai.RecordVideoRealActivity;
import com.app.remind.words.floats.pptAndPdf.FloatPptPdf;
import com.app.remind.words.floats.sameStyle.FloatSameStyle;
import com.valrivio.library.manager.ActivityManager;
import com.valrivio.library.manager.AppSpManager;
import com.valrivio.library.utils.Logger;
import com.valrivio.library.utils.ToastUtils;

import pub.devrel.easypermissions.EasyPermissions;

public class CameraUtils {
    public static void prepareCamera(Context context){
        // 1 equals SCREEN_ORIENTATION_PORTRAIT, so portrait is used when no floating window is
        // active. The checks below are ordered: when several windows are active, the AI float's
        // preference wins, then the PPT/PDF one, then the same-style one.
        int orientation = 1;
        if (com.app.remind.words.floats.myFloat.Float.getInstance().isAiRunning()) {
            orientation = AppSpManager.getInt("orientation", ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (FloatPptPdf.getInstance().isShowing()) {
            orientation = AppSpManager.getInt("orientation_pptpdf", ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (FloatSameStyle.getInstance().isShowing()) {
            orientation = AppSpManager.getInt("orientation_video", ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        Activity activity = ActivityManager.getInstance().getTopActivity();
        // When the app is in the background, the launch goes ahead even if the beauty screen is on
        // top, so the intent can bring it forward again.
        if (!MainApplication.getInstance2().isInBackground() && activity != null && activity.getClass() == FaceBeautyBgSecProActivity.class) {
            return;
        }
        // Only a record screen on top is finished here; record screens lower in the stack are left
        // alone.
        if (activity != null && (activity.getClass() == PropAiRecordVideoActivity.class || activity.getClass() == RecordVideoRealActivity.class)) {
            ActivityManager.getInstance().finishActivity(activity);
        }

        Intent intent = new Intent(context, FaceBeautyBgSecProActivity.class);
        intent.putExtra("extraOrient", orientation);
        // NEW_TASK lets this start from a non-Activity context such as the application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    /**
     * Counterpart of prepareCamera for the record screens. When isFoece is true,
     * PropAiRecordVideoActivity is used whatever isRecordVideoEnabled returns.
     */
    public static   void startRecordVideo(Context context,boolean isFoece){

        int orientation = 1;
        if (com.app.remind.words.floats.myFloat.Float.getInstance().isAiRunning()) {
            orientation = AppSpManager.getInt("orientation", ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (FloatPptPdf.getInstance().isShowing()) {
            orientation = AppSpManager.getInt("orientation_pptpdf", ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (FloatSameStyle.getInstance().isShowing()) {
            orientation = AppSpManager.getInt("orientation_video", ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        Activity activity = ActivityManager.getInstance().getTopActivity();
        // Mirrors prepareCamera's check: skip if a record screen is already on top in the
        // foreground, and otherwise clear a beauty screen that sits on top.
        if (!MainApplication.getInstance2().isInBackground() && activity != null && (activity.getClass() == PropAiRecordVideoActivity.class || activity.getClass() == RecordVideoRealActivity.class)) {
            Logger.debug("已经打开了智能提词相机");
            return;
        }
        if (activity != null && activity.getClass() == FaceBeautyBgSecProActivity.class) {
            ActivityManager.getInstance().finishActivity(activity);
        }

        if (!isRecordVideoEnabled() && !isFoece) {
            // This screen gets no orientation extra and no virtual video extras.
            Intent intent = new Intent(context, RecordVideoRealActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            // The three stored virtual-video values are read and then removed, so a pending video
            // is handed to exactly one launch of the record screen.
            String virtualVideoPath = AppSpManager.getString("virtualVideoPath");
            String virtualVideoCoverPath = AppSpManager.getString("virtualVideoCoverPath");
            String virtualVideoTitle = AppSpManager.getString("virtualVideoTitle");

            AppSpManager.remove("virtualVideoPath");
            AppSpManager.remove("virtualVideoCoverPath");
            AppSpManager.remove("virtualVideoTitle");

            Intent intent = new Intent(context, PropAiRecordVideoActivity.class);
            intent.putExtra("extraOrient", orientation);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("virtualVideoPath", virtualVideoPath);
            intent.putExtra("virtualVideoCoverPath", virtualVideoCoverPath);
            intent.putExtra("virtualVideoTitle", virtualVideoTitle);
            context.startActivity(intent);
        }
    }

    public static boolean isRecordVideoEnabled(){
        return true;
    }


    /**
     * Returns false without launching when the camera permission is missing, after showing a
     * five-second toast and opening the permission settings. Returns true once prepareCamera has
     * run, even if prepareCamera returned early because the beauty screen was already on top.
     */
    public static boolean requestCameraAndStart(Context context) {
        if (!EasyPermissions.hasPermissions(context, Manifest.permission.CAMERA)) {
            ToastUtils.showWithDuration("请打开相机权限", 5000);
            JumpSystemPerssionUtil.jumpToPermissionSettings(context);
            return false;
        }
        prepareCamera(context);
        return true;
    }

    /**
     * Finishes whichever camera screen is open: the beauty screen or a record screen.
     */
    public static void closeCamera(Context context) {
        ActivityManager.getInstance().finishActivityOfClass(FaceBeautyBgSecProActivity.class);
        ActivityManager.getInstance().finishActivityOfClass(PropAiRecordVideoActivity.class);
        ActivityManager.getInstance().finishActivityOfClass(RecordVideoRealActivity.class);
    }
}
