package com.valrivio.photopicker.api;

import android.content.Context;

/**
 * The app's folder for the pictures that the picker's callers write and read (the cropper's, the
 * camera's): the library's ExternalStorageDir.
 */
public class ExternalStorageDir {
    private static ExternalStorageDir instance;
    private final String dirPath;

    private ExternalStorageDir(Context context) {
        dirPath = com.valrivio.library.manager.ExternalStorageDir.getInstance(context).getRootPath();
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
