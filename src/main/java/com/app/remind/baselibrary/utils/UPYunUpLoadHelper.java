package com.app.remind.baselibrary.utils;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;

import okhttp3.Response;

/**
 * STAND-IN for the uploads to the UPYun cloud storage (an outside service that cannot be had
 * here). The real helper puts the file under the remote path and reports the file's URL; this
 * one uploads nothing and reports, on the main thread, that the upload failed (no URL, no
 * response, an IOException that says why).
 */
public class UPYunUpLoadHelper {

    public interface UpLoadListener {
        default void onProgress(long current, long total, int percent) {
        }

        void onComplete(boolean isSuccess, String url, File file, Response response, Exception e);
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * Uploads file as remoteDir/remoteName in the user's space.
     */
    public void uploadFile(String uid, File file, String remoteDir, String remoteName, UpLoadListener listener) {
        MAIN.post(() -> listener.onComplete(false, null, file,
                null, new IOException("UPYun cloud storage is not available: " + remoteDir + "/" + remoteName)));
    }

    /**
     * Uploads file to remotePath (its directory and name) in the user's space.
     */
    public void upload(String uid, File file, String remotePath, UpLoadListener listener) {
        MAIN.post(() -> listener.onComplete(false, null, file,
                null, new IOException("UPYun cloud storage is not available: " + remotePath)));
    }
}
