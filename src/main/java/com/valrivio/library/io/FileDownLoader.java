package com.valrivio.library.io;

import android.net.Uri;
import android.text.TextUtils;

import com.valrivio.library.manager.ExternalStorageDir;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.FileOutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads one URL into a file on a background thread and tells a {@link DownLoadListener}
 * (on that thread) its progress, the saved path, an error or a cancel. The file goes to the given
 * folder (else {@link ExternalStorageDir#downloadDir}) under the given name (else the URL's last
 * path segment); it is written to a ".tmp" file first, so a broken download leaves no file under
 * the name. With the cache on, a file that is already there is reported at once.
 */
public class FileDownLoader {

    public static final int ERROR_NETWORK = 1;
    public static final int ERROR_HTTP = 2;
    public static final int ERROR_FILE = 3;

    public interface DownLoadListener {
        default void onProgress(long totalSize, long currentSize, int percent) {
        }

        default void onComplete(long totalSize, String savePath, boolean fromCache) {
            onSuccess(totalSize, savePath, fromCache);
        }

        default void onSuccess(long totalSize, String savePath, boolean fromCache) {
        }

        default void onError(int code, String msg) {
        }

        default void onCancel() {
        }
    }

    private static OkHttpClient client;

    private DownLoadListener listener;
    private volatile Call call;
    private volatile boolean canceled;

    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    public void setDownLoadListener(DownLoadListener listener) {
        this.listener = listener;
    }

    /** Downloads url into dir/fileName; null or empty dir and name take the defaults. */
    public void download(String dir, String url, String fileName, boolean useCache) {
        if (TextUtils.isEmpty(dir)) {
            dir = ExternalStorageDir.downloadDir;
        }
        if (TextUtils.isEmpty(fileName)) {
            fileName = Uri.parse(url).getLastPathSegment();
            if (TextUtils.isEmpty(fileName)) {
                fileName = String.valueOf(System.currentTimeMillis());
            }
        }
        start(url, new File(dir, fileName), useCache);
    }

    public void downLoad(String dir, String url, String fileName, boolean useCache) {
        download(dir, url, fileName, useCache);
    }

    public void download(String dir, String url, String fileName) {
        download(dir, url, fileName, true);
    }

    public void startDownload(String url, String fileName) {
        download(null, url, fileName, false);
    }

    /** Downloads url into the file savePath; an empty path takes the default folder and name. */
    public void downloadToFile(String url, String savePath) {
        if (TextUtils.isEmpty(savePath)) {
            download(null, url, null, false);
        } else {
            start(url, new File(savePath), false);
        }
    }

    public void cancel() {
        canceled = true;
        Call running = call;
        if (running != null) {
            running.cancel();
        }
    }

    private void start(String url, final File target, boolean useCache) {
        canceled = false;
        if (useCache && target.isFile() && target.length() > 0) {
            if (listener != null) {
                listener.onComplete(target.length(), target.getPath(), true);
            }
            return;
        }
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (RuntimeException e) {
            error(ERROR_NETWORK, "invalid url: " + url);
            return;
        }
        call = client().newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                if (canceled) {
                    cancelled();
                } else {
                    error(ERROR_NETWORK, String.valueOf(e.getMessage()));
                }
            }

            @Override
            public void onResponse(Call c, Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        error(ERROR_HTTP, "HTTP " + r.code());
                        return;
                    }
                    save(r.body(), target);
                }
            }
        });
    }

    private void save(ResponseBody body, File target) {
        File parent = target.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        File temp = new File(target.getPath() + ".tmp");
        long total = body.contentLength();
        long done = 0;
        int lastPercent = -1;
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(temp)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                if (canceled) {
                    break;
                }
                out.write(buffer, 0, n);
                done += n;
                int percent = total > 0 ? (int) (done * 100 / total) : 0;
                if (percent != lastPercent && listener != null) {
                    lastPercent = percent;
                    listener.onProgress(total, done, percent);
                }
            }
        } catch (IOException e) {
            temp.delete();
            if (canceled) {
                cancelled();
            } else {
                error(ERROR_FILE, String.valueOf(e.getMessage()));
            }
            return;
        }
        if (canceled) {
            temp.delete();
            cancelled();
            return;
        }
        target.delete();
        if (!temp.renameTo(target)) {
            temp.delete();
            error(ERROR_FILE, "cannot write " + target.getPath());
            return;
        }
        if (listener != null) {
            listener.onComplete(done, target.getPath(), false);
        }
    }

    private void error(int code, String msg) {
        if (listener != null) {
            listener.onError(code, msg);
        }
    }

    private void cancelled() {
        if (listener != null) {
            listener.onCancel();
        }
    }
}
