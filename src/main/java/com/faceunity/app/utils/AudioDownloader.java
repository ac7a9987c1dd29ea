/*
 * Downloads an audio file on a new background thread into the app cache, then copies it into a
 * shared Music/remindWord folder and reports that public path. All callbacks are posted to the UI
 * thread: start first, then percentages when the length is known, then either success or error.
 * start stores the URL and callback in fields, so a second start during a download replaces the
 * callback for the running thread too.
 */
package com.faceunity.app.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.valrivio.library.io.FileUtils;
import com.valrivio.library.utils.Logger;
import com.valrivio.library.utils.thread.ThreadUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class AudioDownloader {
    private static final String TAG = "AudioDownloader";

    private Context context;
    private DownloadCallback callback;
    /**
     * cancel can set this from any thread, and the worker reads it on every loop pass; volatile
     * makes the write visible to the worker.
     */
    private volatile boolean cancelled = false;
    private String audioUrl;

    public interface DownloadCallback {
        void onStart();
        void onProgress(int progress);
        void onSuccess(String filePath);
        void onError(String error);
    }

    public AudioDownloader(Context context) {
        this.context = context.getApplicationContext();
    }

    // 新建线程执行
    public void start(String audioUrl, DownloadCallback callback) {
        this.audioUrl = audioUrl;
        this.callback = callback;
        // This is cleared so that an earlier cancel does not stop the new download at its first
        // read.
        cancelled = false;
        new Thread(this::runDownload).start();
    }

    private void runDownload() {
        // Each dispatch method reads the callback field when it runs on the UI thread, not when it
        // is posted.
        if (callback != null) ThreadUtils.runOnUiThread(() -> dispatchStart());

        InputStream input = null;
        FileOutputStream output = null;
        HttpURLConnection conn = null;
        try {
            File cacheDir = new File(context.getCacheDir(), "audio_cache");
            if (!cacheDir.exists()) cacheDir.mkdirs();
            String fileName = URLUtil.guessFileName(audioUrl, null, null);
            if (TextUtils.isEmpty(fileName)) fileName = "audio_" + System.currentTimeMillis() + ".mp3";
            File file = new File(cacheDir, fileName);

            URL url = new URL(audioUrl);
            conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);

            // The value is -1 when the server sends no length, and then no progress is ever
            // reported.
            int fileLength = conn.getContentLength();
            input = conn.getInputStream();
            output = new FileOutputStream(file);

            byte[] buffer = new byte[4096];
            long total = 0;
            int count;

            while ((count = input.read(buffer)) != -1) {
                // Cancellation is seen only after a read returns. The partial file is deleted and
                // no success or error callback follows, though finally still closes everything.
                if (cancelled) {
                    if (file.exists()) file.delete();
                    return;
                }
                total += count;
                output.write(buffer, 0, count);

                if (fileLength > 0) {
                    // total is a long, so total * 100 cannot overflow. For example, 2048 of 8192
                    // bytes gives 204800 / 8192 = 25.
                    int progress = (int) (total * 100 / fileLength);
                    if (callback != null) {
                        ThreadUtils.runOnUiThread(() -> dispatchProgress(progress));
                    }
                }
            }

            // 复制到系统音频目录
            String publicFilePath = saveToMediaStore(file);

            if (callback != null)
                ThreadUtils.runOnUiThread(() -> dispatchSuccess(publicFilePath));

        } catch (Exception e) {
            Logger.error(TAG, "Download failed: " + e.getMessage());
            // A malformed URL, a failed connection, a failed write or a failed MediaStore copy all
            // end here. The callback gets only getMessage, which may be null.
            if (callback != null) ThreadUtils.runOnUiThread(() -> dispatchError(e));
        } finally {
            // This runs after success, error and cancel alike.
            try {
                if (output != null) output.close();
                if (input != null) input.close();
                if (conn != null) conn.disconnect();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private void dispatchStart() {
        callback.onStart();
    }

    private void dispatchProgress(int progress) {
        callback.onProgress(progress);
    }

    private void dispatchSuccess(String filePath) {
        callback.onSuccess(filePath);
    }

    private void dispatchError(Exception e) {
        callback.onError(e.getMessage());
    }


    /**
     * Once the loop has finished, the copy and the success callback still go ahead.
     */
    public void cancel() {
        cancelled = true;
    }
    private String saveToMediaStore(File file) throws IOException {
        // From Android 10, the copy goes through MediaStore. IS_PENDING 1 hides the entry until
        // the bytes are written and the flag is cleared below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
            values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mpeg");
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_MUSIC+"/remindWord");
            values.put(MediaStore.MediaColumns.IS_PENDING, 1);

            ContentResolver resolver = context.getContentResolver();
            Uri uri = resolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);

            if (uri != null) {
                try (OutputStream out = resolver.openOutputStream(uri);
                     InputStream in = new FileInputStream(file)) {
                    byte[] buf = new byte[1024];
                    int len;
                    while ((len = in.read(buf)) > 0) {
                        out.write(buf, 0, len);
                    }
                    out.flush();
                }
                values.clear();
                values.put(MediaStore.MediaColumns.IS_PENDING, 0);
                resolver.update(uri, values, null, null);
                // This path is built from the directory names and the display name read back from
                // MediaStore.
                String savedName = file.getName();
                try (Cursor c = resolver.query(uri, new String[]{MediaStore.MediaColumns.DISPLAY_NAME}, null, null, null)) {
                    // MediaStore may store a different display name than the one requested, so the
                    // stored name is preferred when the query returns one.
                    if (c != null && c.moveToFirst() && !TextUtils.isEmpty(c.getString(0))) savedName = c.getString(0);
                }
                return Environment.getExternalStorageDirectory() + "/" + Environment.DIRECTORY_MUSIC+"/remindWord/" + savedName;
            }
        } else {
            // Before Android 10, the file is copied directly into the public folder, and its
            // absolute path is returned.
            File myMusicDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "remindWord");
            if (!myMusicDir.exists()) {
                myMusicDir.mkdirs();
            }

            File target = new File(myMusicDir, file.getName());
            FileUtils.copyFile(file, target);
            return target.getAbsolutePath();
        }
        // This is reached only when insert returns null, so the caller gets the cache path
        // instead.
        return file.getAbsolutePath();
    }

}
