/*
 * Gets a lasting read and write grant on the Android/data folder through the storage access
 * framework. requestPermission stores the callback and reports onGranted at once when
 * PermissionUtils already finds access; otherwise it shows a dialog whose confirm button opens the
 * folder picker from the host activity, and whose cancel button or dismissal reports onDenied. The
 * activity must pass its result to onActivityResult, which keeps the grant and reports onGranted
 * only when the picked tree is exactly Android/data.
 */
package com.valrivio.library.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.DocumentsContract;

import com.valrivio.library.utils.ContextUtils;
import com.valrivio.library.utils.PermissionUtils;

/**
 * On Android 11 and later another app's files under Android/data are reached only through a
 * folder the user grants in the system's folder picker. This dialog says so, opens the picker at
 * Android/data, keeps the grant and tells the {@link GrantPermissionCallBack} whether that folder
 * was granted. The host activity passes its onActivityResult on.
 */
public class AndroidRStorageAccessPermDialog {

    /**
     * Request code checked in onActivityResult to tell this picker's result apart from the
     * activity's other results.
     */
    public static final int REQUEST_CODE = 0x5d0a;
    /**
     * The tree URI that the picker's result is compared with; the document URI below serves only
     * as the picker's starting folder.
     */
    public static final Uri ANDROID_DATA_TREE = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata");
    private static final Uri ANDROID_DATA_DOCUMENT = Uri.parse("content://com.android.externalstorage.documents/document/primary%3AAndroid%2Fdata");

    public interface GrantPermissionCallBack {
        void onGranted();

        void onDenied();
    }

    private final Context context;
    private GrantPermissionCallBack callBack;

    public AndroidRStorageAccessPermDialog(Context context) {
        this.context = context;
    }

    public void requestPermission(GrantPermissionCallBack callBack) {
        // The callback is stored first so that a later onActivityResult can report to it.
        this.callBack = callBack;
        if (PermissionUtils.hasAndroidDataAccess(context)) {
            callBack.onGranted();
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle("授权访问文件夹")
                .setMessage("读取其他应用的缓存视频需要访问 Android/data 文件夹，请在接下来的页面点击“使用此文件夹”并允许。")
                .setPositiveButton("去授权", (dialog, which) -> openPicker())
                .setNegativeButton("取消", (dialog, which) -> callBack.onDenied())
                .setOnCancelListener(dialog -> callBack.onDenied())
                .show();
    }

    private void openPicker() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
        // Opens the picker at Android/data so the user can confirm that folder directly.
        intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, ANDROID_DATA_DOCUMENT);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
        // The context must lead to an Activity, because the picker is started for a result from
        // it.
        Activity activity = ContextUtils.getActivity(context);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with other request codes, or arriving when no request was made, are ignored.
        if (requestCode != REQUEST_CODE || callBack == null) {
            return;
        }
        // A cancelled picker can give null data, which then leads to onDenied below.
        Uri uri = data == null ? null : data.getData();
        // The comparison is exact, so any other folder, a subfolder included, counts as denied.
        if (resultCode == Activity.RESULT_OK && ANDROID_DATA_TREE.equals(uri)) {
            // Persists the grant so that it survives app restarts.
            context.getContentResolver().takePersistableUriPermission(uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            callBack.onGranted();
        } else {
            callBack.onDenied();
        }
    }
}
