package com.evrelia.livestudio.utils;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads several URLs into one folder on a thread of its own. A file that was downloaded before
 * (same URL) is taken from the folder. The listener gets the results in the order of the URLs, or
 * onFailed when any of them cannot be had; both are called on the download thread.
 */
public class MultiDownloader {
    private static final String TAG = "MultiDownloader";
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final Context context;
    private final String saveDir;
    private final List<String> urls;
    private final DownloadStateListener listener;

    public MultiDownloader(Context context, String saveDir, List<String> urls, DownloadStateListener listener) {
        this.context = context;
        this.saveDir = saveDir;
        this.urls = urls == null ? new ArrayList<>() : new ArrayList<>(urls);
        this.listener = listener;
    }

    public void start() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                ArrayList<DownLoadResultBean> results = new ArrayList<>();
                try {
                    for (String url : urls) {
                        results.add(new DownLoadResultBean(url, download(url)));
                    }
                } catch (IOException | RuntimeException e) {
                    Log.e(TAG, "download failed", e);
                    if (listener != null) {
                        listener.onFailed();
                    }
                    return;
                }
                if (listener != null) {
                    listener.onSuccess(results);
                }
            }
        }, TAG).start();
    }

    private String download(String url) throws IOException {
        File dir = new File(saveDir);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + saveDir);
        }
        File target = new File(dir, fileName(url));
        if (target.isFile() && target.length() > 0) {
            return target.getAbsolutePath();
        }
        File part = new File(dir, target.getName() + ".part");
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
        }
        if (!part.renameTo(target)) {
            part.delete();
            throw new IOException("cannot save " + target);
        }
        return target.getAbsolutePath();
    }

    /** A name of the URL's hash that keeps the URL's extension, so that different URLs never share a file. */
    static String fileName(String url) {
        String path = url;
        int cut = path.indexOf('?');
        if (cut >= 0) {
            path = path.substring(0, cut);
        }
        String last = path.substring(path.lastIndexOf('/') + 1);
        int dot = last.lastIndexOf('.');
        String extension = dot > 0 ? last.substring(dot) : "";
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest)) + extension;
        } catch (NoSuchAlgorithmException e) {
            return Integer.toHexString(url.hashCode()) + extension;
        }
    }

    public interface DownloadStateListener {
        void onSuccess(ArrayList<DownLoadResultBean> results);

        void onFailed();
    }

    public static class DownLoadResultBean {
        public String url;
        public String localPath;

        public DownLoadResultBean(String url, String localPath) {
            this.url = url;
            this.localPath = localPath;
        }

        public String getUrl() {
            return url;
        }

        public String getLocalPath() {
            return localPath;
        }
    }
}
