package com.faceunity.app.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.IOException;

/** Makes the file of a finished recording in the public Movies folder (the app's own when that cannot be made). */
public class MediaFilePathCreator {
    private final Context context;

    public MediaFilePathCreator(Context context) {
        this.context = context;
    }

    public File createMediaFile(String displayName) throws IOException {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            dir = new File(FileUtils.getFileDir(context), Environment.DIRECTORY_MOVIES);
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
        }
        return new File(dir, displayName);
    }
}
