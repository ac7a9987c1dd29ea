package com.app.remind.words.util;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.OutputStream;

public class FileUtils {

    public interface SaveResultCallback {
        void onSuccess();

        void onFailure();
    }

    /**
     * Keeps read access to a picked document beyond this activity's life, so that the Uri kept
     * as a path can be opened later.
     */
    public static void processUri(Context context, Uri uri) {
        try {
            context.getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } catch (SecurityException ignored) {
            // the provider grants no persistable access; the Uri stays readable while the app runs
        }
    }

    /** Saves the bitmap as a JPEG named fileName into the gallery (Pictures), off the main thread. */
    public static void saveBitmap(Context context, Bitmap bitmap, String fileName, SaveResultCallback callback) {
        new Thread(() -> {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName + ".jpg");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            }
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            boolean saved = false;
            if (uri != null) {
                try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                    saved = out != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (saved) {
                callback.onSuccess();
            } else {
                callback.onFailure();
            }
        }).start();
    }
}
