/*
 * Launches the CropImage cropping activity on an image and turns its result back into a local File
 * for a caller-supplied callback. A caller first calls startCrop or startCropFile from an
 * Activity. It then forwards that Activity's onActivityResult arguments to this class's
 * onActivityResult. That method resolves the cropped image URI through getFileFromUri and then
 * either hands the file to DealCropResultCallBack.onCropped or shows a Toast. ensureDirectory and
 * getFileFromUri are static and usable on their own.
 */
package com.valrivio.photopicker.api;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;

public class UCropHelper {

    /**
     * Supplies the Context used for Toasts and content queries, and receives the cropped file only
     * when that file resolves and exists on disk.
     */
    public interface DealCropResultCallBack {
        Context getContext();
        void onCropped(Context context, File cropFile);
    }

    private int aspectRatioX = 1;
    private int aspectRatioY = 1;
    private int outputWidth = 400;
    private int outputHeight = 400;
    private Uri outputUri;

    /**
     * Returns true only when the path was absent and mkdirs created it. A path that already
     * exists, directory or not, yields false.
     */
    public static boolean ensureDirectory(String path) {
        boolean b = false;
        File f1 = new File(path);
        if (!f1.exists()) {
            b = f1.mkdirs();
        }
        return b;
    }

    /**
     * Resolves a file or content URI to a File through the MediaStore DATA column. Any other
     * scheme returns null.
     */
    public static File getFileFromUri(Uri capturedFileUri, Context context) {
        String pathFromUri = null;
        // For file URIs, the decoded path is the answer unless MediaStore has a row with the same
        // DATA value. In that case, the loop leaves the last matching row's DATA as the result.
        if ("file".equals(capturedFileUri.getScheme())) {
            pathFromUri = capturedFileUri.getEncodedPath();
            if (pathFromUri != null) {
                pathFromUri = Uri.decode(pathFromUri);
                ContentResolver cr = context.getContentResolver();
                StringBuffer buff = new StringBuffer();
                buff.append("(")
                        .append(MediaStore.Images.ImageColumns.DATA)
                        .append("=")
                        .append("?")
                        .append(")");
                Cursor cur = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        new String[]{MediaStore.Images.ImageColumns._ID, MediaStore.Images.ImageColumns.DATA},
                        buff.toString(), new String[]{pathFromUri}, null);
                int index = 0;
                for (cur.moveToFirst(); !cur.isAfterLast(); cur.moveToNext()) {
                    index = cur.getInt(cur.getColumnIndex(MediaStore.Images.ImageColumns._ID));
                    pathFromUri = cur.getString(cur.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
                }
                cur.close();
                // The content URI built from the row ID is only printed, not returned.
                if (index != 0) {
                    Uri path = Uri.parse("content://media/external/images/media/" + index);
                    System.out.println("temp uri is :" + path);
                }
            }
            if (pathFromUri != null) {
                return new File(pathFromUri);
            }
        } else if ("content".equals(capturedFileUri.getScheme())) {
            String[] filePathColumn = {MediaStore.Images.ImageColumns.DATA};
            Cursor cursor = context.getContentResolver().query(capturedFileUri, filePathColumn, null, null, null);
            try {
                // Only the first row is read. An empty cursor or a missing DATA column leaves the
                // result null.
                if (cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (columnIndex >= 0) {
                        pathFromUri = cursor.getString(columnIndex);
                    }
                }
            } finally {
                cursor.close();
            }
            return pathFromUri != null ? new File(pathFromUri) : null;
        }
        return null;
    }

    public void startCropFile(Activity activity, File srcFile) {
        startCrop(activity, Uri.fromFile(srcFile));
    }

    /**
     * handle cropping result
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data, DealCropResultCallBack callBack) {
        // Results with any other request code are ignored, so a caller may forward every activity
        // result here.
        if (requestCode == 203) {
            CropImageView.CropResult result = CropImage.getActivityResult(data);
            if (resultCode == Activity.RESULT_OK) {
                Context context = callBack.getContext();
                File file = getFileFromUri(result.getUri(), context);
                // A cropped file that cannot be resolved or no longer exists shows a Toast and
                // skips onCropped.
                if (file == null || !file.exists()) {
                    Toast.makeText(context, "裁剪图片不存在", Toast.LENGTH_SHORT).show();
                    return;
                }
                callBack.onCropped(context, file);
            } else if (resultCode == 204) {
                Throwable error = result.getError();
                if (error != null)
                    Toast.makeText(callBack.getContext(), "" + error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Opens the crop screen with guidelines shown. Its result arrives in the Activity's
     * onActivityResult, which must pass it to this class's onActivityResult.
     */
    public void startCrop(Activity activity, Uri uri) {
        CropImage.activity(uri)
                .setGuidelines(CropImageView.Guidelines.ON)
                .start(activity);
    }

    public Uri getOutputUri() {
        return outputUri;
    }
}
