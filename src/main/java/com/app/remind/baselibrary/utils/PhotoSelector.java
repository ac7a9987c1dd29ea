/*
 * Lets the user take a photo with the camera or pick one from the album, optionally crops it, and
 * hands the resulting file to a PhotoPickerCallBack together with a caller-supplied tag.
 * createSelectDialog shows a bottom sheet whose two choices go through requestCameraPermission or
 * requestStoragePermission. Those launch either the camera, which writes to a timestamped file
 * kept in photoPath, or PhotoPickerActivity. Results come back only when the host activity
 * forwards its onActivityResult and onRequestPermissionsResult calls here, matched against the
 * request codes in the fields. needCrop, extraTag and photoPath are set when a flow starts and
 * read when its result returns.
 */
package com.app.remind.baselibrary.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.valrivio.library.dialog.PhotoSelectBottomSheetDialog;
import com.valrivio.library.io.FileUtils;
import com.valrivio.library.utils.AndroidManifestUtils;
import com.valrivio.library.utils.AppUtils;
import com.valrivio.library.utils.ContextUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.PermissionRequestBuilder;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.photopicker.api.ExternalStorageDir;
import com.valrivio.photopicker.api.UCropHelper;
import com.valrivio.photopicker.app.PhotoPickerActivity;

import java.io.File;

/**
 * Description: 头像选择
 */

public class PhotoSelector {
    /**
     * Permission request codes, public so the host can recognise them; onRequestPermissionsResult
     * compares against them to choose between the camera and album continuations.
     */
    public final int requestCodeCamera = 100;
    public final int requestCodeStorage = 101;
    /**
     * Activity request codes given to startActivityForResult, 1 for the picker and 2 for the
     * camera, on which onActivityResult branches.
     */
    private final int pickPhotoResultCode = 1;
    private final int takePhotoResultCode = 2;
    private final int cropResultCode = 3;
    private PhotoPickerCallBack callBack;
    private UCropHelper cropHelper;
    private PermissionRequestBuilder permissionRequestBuilder;
    /**
     * Path of the latest camera output file, set in requestCameraPermission just before the camera
     * starts and read back by the capture result and deleteTempFile.
     */
    private String photoPath = "";
    //是否选取头像后裁剪
    private boolean needCrop;
    //裁剪宽度
    private int cropWidth = 240;
    private int cropHeight = 240;
    //选取图片后是否直接回调，无需裁剪
    private boolean directCallback = true;
    //设置自定义参数
    private String extraTag = "";
    //最大选择图片数量
    private int maxSelectCount = 1;

    /**
     * A null callback leaves callBack and cropHelper unset, so createSelectDialog then returns
     * null; the other public methods read callBack without a check and need a non-null one.
     */
    public PhotoSelector(PhotoPickerCallBack callBack) {
        if (callBack == null)
            return;
        this.callBack = callBack;
        cropHelper = new UCropHelper();
    }

    public PhotoSelector(PhotoPickerCallBack callBack, int maxSelectCount) {
        if (callBack == null)
            return;
        this.callBack = callBack;
        cropHelper = new UCropHelper();
        this.maxSelectCount = maxSelectCount;
    }

    public PhotoSelectBottomSheetDialog showSelectDialog(String tag) {
        return createSelectDialog(false, 0, 0, tag);
    }

    /**
     * Stores needCrop and tag for the later result callbacks, then shows the sheet; returns null
     * without a callback or context, otherwise the dialog already shown.
     */
    public PhotoSelectBottomSheetDialog createSelectDialog(boolean needCrop, int width, int height, String tag) {
        if (callBack == null)
            return null;
        if (callBack.getContext2() == null)
            return null;
        this.needCrop = needCrop;
        this.extraTag = tag;
        PhotoSelectBottomSheetDialog dialog = new PhotoSelectBottomSheetDialog(callBack.getContext2());
        dialog.showWithListener(new PhotoSelectBottomSheetDialog.SelectListener() {
            @Override
            public void onCameraSelected() {
                requestCameraPermission();
            }

            @Override
            public void onAlbumSelected() {

                requestStoragePermission();
            }
        });
        return dialog;
    }

    /**
     * Builds a content Uri through the FileProvider whose authority is read from the manifest, so
     * another app such as the camera can be granted access to the file.
     */
    private Uri getFileUri(File file) {
        String authorities = AndroidManifestUtils.getFileProviderAuthority(callBack.getContext2());
        return FileProvider.getUriForFile(callBack.getContext2(), authorities, file);
    }

    private static boolean isLandscape(Activity activity) {
        return activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * Starts UCrop on the given image through the Activity behind the callback's context; nothing
     * happens if no Activity can be resolved.
     */
    private void startCrop(boolean fromCamera, Uri dest, int width, int height) {
        Activity activity = ContextUtils.getActivity(callBack.getContext2());
        if (activity == null) {
            return;
        }

        boolean isLandscape = isLandscape(activity);
        // Only in landscape on Android 8.1 (API 27) is the crop screen posted to the decor view
        // with a delay, 1000 ms after a capture and 650 ms after an album pick; all other cases
        // start it at once.
        if (isLandscape) {
            if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O_MR1) {
                cropHelper.startCrop(activity, dest);
            } else {
                //延时启动裁剪，相机拍摄时延时更长
                int delay = fromCamera ? 1000 : 650;
                activity.getWindow().getDecorView().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        cropHelper.startCrop(activity, dest);
                    }
                }, delay);
            }
        } else {
            cropHelper.startCrop(activity, dest);
        }
    }

    //打开图片选择器
    private void openPhotoPicker() {
        // Without an Activity behind the context the picker is not started; its result reaches the
        // host under pickPhotoResultCode.
        final Activity activity = ContextUtils.getActivity(callBack.getContext2());
        if (activity == null) {
            return;
        }
        Intent intentPick = new Intent(callBack.getContext2(), PhotoPickerActivity.class);
        intentPick.putExtra("extraAllowSwitchDir", false);
        intentPick.putExtra("extraMaxSelectCount", maxSelectCount);
        intentPick.putExtra("extraSingleChoicePreview", false);
        intentPick.putExtra("extraIncludeVideo", false);
        //当前仅单选需要裁剪，多选不支持裁剪
        intentPick.putExtra("extraNeedCropSingleSelect", needCrop);
        // needCrop is cleared once handed to the picker, so the pick branch of onActivityResult
        // starts a crop only when directCallback is false.
        if (needCrop)
            needCrop = false;
        activity.startActivityForResult(intentPick, pickPhotoResultCode);
    }

    //删除裁剪前的临时图片
    public void deleteTempFile() {
        // Only the most recent capture is tracked, since photoPath is overwritten on every camera
        // launch.
        File file = new File(photoPath);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * After the pick and capture branches, every result, matched or not, is also passed to
     * cropHelper, whose onCropped reports a cropped file to the callback.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        //从相册选取图片返回
        if (pickPhotoResultCode == requestCode && null != intent
                && resultCode == Activity.RESULT_OK) {
            String[] imgpaths = intent
                    .getStringArrayExtra("imgpaths");
            if (EmptyUtils.isNotEmpty(imgpaths)) {
                // Only the first path is used even when maxSelectCount allowed several; a missing
                // or empty array does nothing.
                File file = new File(imgpaths[0]);
                //需要裁剪，或者不直接回调都需要截取图片
                if (needCrop || !directCallback) {
                    // If interceptUri returns true the flow stops here and the callback handles
                    // the Uri itself; otherwise cropping starts with a file Uri.
                    if (!callBack.interceptUri(Uri.fromFile(file)))
                        startCrop(false, Uri.fromFile(file), cropWidth, cropHeight);
                } else {
                    if (null != callBack)
                        callBack.onPhotoSelected(file, null != this.extraTag ? this.extraTag : "");
                }
            }
        } else if (takePhotoResultCode == requestCode && resultCode == Activity.RESULT_OK) {
            // The capture branch does not read the intent; the image is taken from photoPath,
            // which is first passed to the media scanner.
            FileUtils.notifyScanFile(callBack.getContext2(), photoPath);
            if (needCrop) {
                // The camera file is wrapped in a FileProvider Uri before cropping, whereas album
                // picks use a file Uri.
                Uri fileUri = getFileUri(new File(photoPath));
                if (null != fileUri) {
                    if (!callBack.interceptUri(fileUri))
                        startCrop(true, fileUri, cropWidth, cropHeight);
                }
            } else {
                callBack.onPhotoSelected(new File(photoPath), null != this.extraTag ? this.extraTag : "");
            }
        }
        //以下是裁剪的处理逻辑
        cropHelper.onActivityResult(requestCode, resultCode, intent, new UCropHelper.DealCropResultCallBack() {
            @Override
            public void onCropped(Context context, File file) {
                // A null cropped file is ignored; unlike the other paths, extraTag is passed as-is
                // without turning null into an empty string.
                if (null == file)
                    return;
                callBack.onPhotoSelected(file, extraTag);
            }

            @Override
            public Context getContext() {
                return callBack.getContext2();
            }
        });
    }

    /**
     * Reacts only to requestCodeCamera and requestCodeStorage and uses the
     * permissionRequestBuilder created by the matching request method.
     */
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        if (requestCode == requestCodeCamera) {
            // handleResult yields a granted flag and a duration; when granted is false this branch
            // calls requestCameraPermission again.
            PermissionRequestBuilder.RequestReuslt result = permissionRequestBuilder.handleResult(permissions, grantResults);
            if (result.granted) {
                if (result.duration <= 500L) {//回调时间很短时提示前往设置开启
                    final Context context = callBack.getContext2();
                    new AlertDialog.Builder(context)
                            .setMessage("检测到您拒绝掉相机权限，拍照功能无法正常使用，是否前往开启?")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    AppUtils.openAppSettings(context);
                                }
                            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).show();
                } else {
                    ToastUtils.show("相机权限未允许");
                }
            } else {
                requestCameraPermission();
            }

        } else if (requestCode == requestCodeStorage) {
            // When granted is false the album flow calls openPhotoPicker directly.
            PermissionRequestBuilder.RequestReuslt result = permissionRequestBuilder.handleResult(permissions, grantResults);
            if (result.granted) {
                ToastUtils.show("存储权限未允许");
            } else {
                openPhotoPicker();
            }
        }
    }

    /**
     * Builds a new permission request on each call, asking for the camera and both storage
     * permissions; if requestPermissions returns true the method stops and the flow resumes
     * through onRequestPermissionsResult.
     */
    public void requestCameraPermission() {
        permissionRequestBuilder = new PermissionRequestBuilder(ContextUtils.getActivity(callBack.getContext2()));
        permissionRequestBuilder.addRequest(Manifest.permission.CAMERA, true);
        permissionRequestBuilder.addRequest(Manifest.permission.READ_EXTERNAL_STORAGE, true);
        permissionRequestBuilder.addRequest(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        if (permissionRequestBuilder.requestPermissions(requestCodeCamera)) {
            return;
        }

        Intent intentCamera = new Intent();
        intentCamera.setAction(MediaStore.ACTION_IMAGE_CAPTURE);

        String dir = ExternalStorageDir.getInstance(callBack.getContext2()).getDirPath() + "/photoSelector/temp";
        FileUtils.createDirIfNotExists(dir);
        // Each capture gets a fresh file named from System.currentTimeMillis() with a .png suffix
        // under photoSelector/temp in the external storage dir.
        photoPath = dir + "/" + System.currentTimeMillis() +
                ".png";
        Uri fileUri = getFileUri(new File(photoPath));
        // The read and write grants let the camera app write the image into the FileProvider Uri
        // passed as EXTRA_OUTPUT.
        intentCamera.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        ContextUtils.getActivity(callBack.getContext2());
        Activity activity = ContextUtils.getActivity(callBack.getContext2());
        if (activity == null) {
            return;
        }
        activity.startActivityForResult(intentCamera, takePhotoResultCode);
    }

    /**
     * Opens the picker at once when requestPermissions returns false; otherwise
     * onRequestPermissionsResult with requestCodeStorage continues the flow.
     */
    public void requestStoragePermission() {
        permissionRequestBuilder = new PermissionRequestBuilder(ContextUtils.getActivity(callBack.getContext2()));
        permissionRequestBuilder.addRequest(Manifest.permission.READ_EXTERNAL_STORAGE, true);
        permissionRequestBuilder.addRequest(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        if (permissionRequestBuilder.requestPermissions(requestCodeStorage)) {
            return;
        }
        openPhotoPicker();
    }

    /**
     * Supplied by the host: it receives the chosen file and tag, provides the Context for dialogs,
     * intents and FileProvider lookups, and may override interceptUri to take the Uri instead of
     * letting it be cropped.
     */
    public abstract static class PhotoPickerCallBack {
        //选取图片成功回调
        public abstract void onPhotoSelected(File file, String extraTag);

        //拦截返回的图片Uri，返回true则不进行裁剪
        public boolean interceptUri(Uri uri) {
            return false;
        }

        public abstract Context getContext2();
    }
}
