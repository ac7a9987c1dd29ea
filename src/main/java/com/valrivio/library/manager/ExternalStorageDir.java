package com.valrivio.library.manager;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Where the app keeps files on external storage. The shared folders that the gallery and the
 * file manager show are static: {@link #ALBUM_DIR} (the camera album), {@link #PICTURE_DIR} and
 * {@link #IMAGE_DIR} (pictures), {@link #downloadDir} (downloads). An instance gives the app's own
 * folder (its external files folder, else its internal one) for work files.
 */
public class ExternalStorageDir {

    public static final String FOLDER = "RemindWord";
    public static final String ALBUM_DIR = publicDir(Environment.DIRECTORY_DCIM) + "/Camera";
    public static final String PICTURE_DIR = publicDir(Environment.DIRECTORY_PICTURES) + "/" + FOLDER;
    public static final String IMAGE_DIR = PICTURE_DIR + "/image";
    public static String downloadDir = publicDir(Environment.DIRECTORY_DOWNLOADS) + "/" + FOLDER;

    private static ExternalStorageDir instance;

    private final String rootPath;

    private static String publicDir(String type) {
        return Environment.getExternalStoragePublicDirectory(type).getPath();
    }

    private ExternalStorageDir(Context context) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        dir.mkdirs();
        rootPath = dir.getPath();
    }

    /** The first context fixes the folder for the app's lifetime. */
    public static synchronized ExternalStorageDir getInstance(Context context) {
        if (instance == null) {
            instance = new ExternalStorageDir(context.getApplicationContext());
        }
        return instance;
    }

    public static ExternalStorageDir with(Context context) {
        return getInstance(context);
    }

    public String getRootPath() {
        return rootPath;
    }

    public String getPath() {
        return rootPath;
    }
}
