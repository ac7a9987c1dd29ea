package com.valrivio.library.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.UriPermission;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.lang.reflect.Method;
import java.util.List;

/**
 * 权限请求相关
 */
public class PermissionUtils {

    // 相机和存储权限请求码
    public static final int CODE_CAMERA_STORAGE = 0b01100100;
    // 相机权限请求码
    public static final int CODE_CAMERA = 0b01100101;
    // 存储权限请求码
    public static final int CODE_STORAGE = 0b01100110;
    // 悬浮窗权限请求码
    public static final int CODE_OVERLAY = 0b01100111;



    /**
     * 没有相机权限和存储权限
     * @param activity 活动对象
     * @return boolean类型,是否没有相机权限和存储权限
     */
    public static boolean lacksCameraAndStorage(Activity activity){
        return !isCameraAndStorageGranted(activity);
    }

    /**
     * 请求相机权限
     * @param activity 活动对象
     */
    public static void requestCamera(Activity activity) {
        // The answer reaches onRequestPermissionsResult with CODE_CAMERA as its request
        // code.
        ActivityCompat.requestPermissions(activity,
                new String[]{Manifest.permission.CAMERA}, CODE_CAMERA);
    }

    /**
     * 没有相机权限
     * @param activity 活动对象
     * @return boolean类型,是否没有相机权限
     */
    public static boolean lacksCamera(Activity activity) {
        boolean result = false;
        result = !isCameraGranted(activity);
        return result;
    }

    /**
     * 请求相机和存储权限
     * @param activity 活动对象
     */
    public static void requestCameraAndStorage(Activity activity) {
        // The answer reaches onRequestPermissionsResult with CODE_CAMERA_STORAGE as its request code.
        ActivityCompat.requestPermissions(activity,
                new String[]{
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE },
                CODE_CAMERA_STORAGE);
    }

    /**
     * 是相机权限和存储权限被赋予
     * @param activity 活动对象
     * @return boolean类型,是否有相机权限和存储权限
     */
    public static boolean isCameraAndStorageGranted(Activity activity) {
        boolean result = false;

        // Both checks always run. The result is true only when camera and write storage are both
        // granted.
        int cameraPermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA);

        int externalWritePermission = ContextCompat.checkSelfPermission(activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        result = cameraPermission == PackageManager.PERMISSION_GRANTED
                && externalWritePermission == PackageManager.PERMISSION_GRANTED;
        return result;
    }
    /**
     * 是相机权限被赋予
     * @param activity 活动对象
     * @return boolean类型,是否有相机权限
     */
    public static boolean isCameraGranted(Activity activity) {
        boolean result = false;
        int cameraPermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA);
        result = cameraPermission == PackageManager.PERMISSION_GRANTED;
        return result;
    }
    /**
     * 没有悬浮窗权限
     * @param context 环境
     * @return boolean类型,是否没有悬浮窗权限
     */
    public static boolean lacksOverlay(Context context) {
        boolean result = false;
        result = !canDrawOverlays(context);
        return result;
    }
    /**
     * 没有存储权限
     * @param activity 活动对象
     * @return boolean类型,是否没有存储权限
     */
    public static boolean lacksStorage(Activity activity) {
        boolean result = false;
        result = !isStorageGranted(activity);
        return result;
    }
    /**
     * 是否已持久授权访问Android/data目录
     * @param context 环境
     * @return boolean类型，已持久授权的Uri中包含Android/data目录时返回true
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static boolean hasAndroidDataAccess(Context context) {
        // Persisted grants come from the storage access framework. Only an exact string match on
        // the primary Android/data tree URI counts, so a grant on a parent or child tree returns
        // false.
        List<UriPermission> perList = context.getContentResolver().getPersistedUriPermissions();
        for (int i = 0; i < perList.size(); i++) {
            if (perList.get(i).getUri().toString().equals("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata")) {
                return true;
            }
        }
        return false;
    }

    /** The Android 11 name of {@link #hasAndroidDataAccess}: the Android/data tree may be read. */
    public static boolean hasAndroidRStorageAccess(Context context) {
        return hasAndroidDataAccess(context);
    }

    /**
     * 是否有悬浮窗权限
     *
     * @param obj 环境
     * @return {@code true}: 是<br>{@code false}: 否
     */
    public static boolean canDrawOverlays(Context obj) {
        // Settings.canDrawOverlays is looked up by reflection and invoked with a null target
        // because it is static. It exists only from API 23; below that the permission is granted
        // at install, so true is returned. Any other failure is printed and yields false, so
        // callers treat overlays as not allowed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        Boolean result = false;
        try {
            @SuppressWarnings("rawtypes")
            Class clazz = Settings.class;
            @SuppressWarnings("unchecked")
            Method canDrawOverlays = clazz.getDeclaredMethod("canDrawOverlays", Context.class);
            result = (Boolean) canDrawOverlays.invoke(null, obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
    /**
     * 是否有存储权限
     * @param activity 活动对象
     * @return boolean类型，是否同时有android.Manifest.permission.READ_EXTERNAL_STORAGE和android.Manifest.permission.WRITE_EXTERNAL_STORAGE权限
     */
    public static boolean isStorageGranted(Activity activity) {
        boolean result = false;

        // Read and write storage must both be granted. Either one missing makes the result false.
        int readExternalPermission = ContextCompat.checkSelfPermission(activity,
                Manifest.permission.READ_EXTERNAL_STORAGE);

        int externalWritePermission = ContextCompat.checkSelfPermission(activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        result = readExternalPermission == PackageManager.PERMISSION_GRANTED
                && externalWritePermission == PackageManager.PERMISSION_GRANTED;
        return result;
    }
    /**
     * 请求存储权限
     * @param activity 活动对象
     */
    public static void requestStorage(Activity activity) {
        // The answer reaches onRequestPermissionsResult with CODE_STORAGE as its request code.
        ActivityCompat.requestPermissions(activity,
                new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE},
                CODE_STORAGE);
    }
    /**
     * 打开悬浮窗权限设置页面
     * @param activity 活动对象
     */
    public static void requestOverlayPermission(Activity activity) {
        // The outcome arrives in onActivityResult with CODE_OVERLAY. Call canDrawOverlays there to
        // learn the current state.
        Intent in = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        // The package URI opens the settings page for this app only, not the list of all apps.
        in.setData(Uri.parse("package:" + activity.getPackageName()));
        activity.startActivityForResult(in, CODE_OVERLAY);
    }

    private void doNothing() {
    }

    // The names the app calls these by.

    public static boolean hasCameraPermission(Activity activity) {
        return isCameraGranted(activity);
    }

    public static void requestCameraPermission(Activity activity) {
        requestCamera(activity);
    }

    public static boolean hasPermissions(Activity activity) {
        return isCameraAndStorageGranted(activity);
    }

    public static void requestPermissions(Activity activity) {
        requestCameraAndStorage(activity);
    }

    /** True when every one of the permissions is granted. */
    public static boolean checkPermissionsGroup(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
