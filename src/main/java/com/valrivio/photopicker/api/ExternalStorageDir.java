package com.valrivio.photopicker.api;

import android.content.Context;

import java.io.File;

/**
 * The app's folder on the shared storage, for pictures that other apps (the cropper, the camera)
 * write or read.
 */
public class ExternalStorageDir {
    private static ExternalStorageDir instance;
    private final String dirPath;

    private ExternalStorageDir(Context context) {
        File dir = context.getApplicationContext().getExternalFilesDir(null);
        dirPath = (dir != null ? dir : context.getApplicationContext().getFilesDir()).getPath();
    }

    public static synchronized ExternalStorageDir getInstance(Context context) {
        if (instance == null)
            instance = new ExternalStorageDir(context);
        return instance;
    }

    public String getDirPath() {
        return dirPath;
    }
}
