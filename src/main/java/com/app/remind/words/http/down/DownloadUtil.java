/*
 * Downloads a video URL into a public DCIM subfolder and reports to a DownFileLoadListener. The
 * constructor cuts a base URL out of the given URL and binds an Api service to it through the
 * shared ApiDownLoadHelper. downloadVideo then builds a timestamped file path, creates the empty
 * file and enqueues the request. When the response arrives, writeToFile copies the body on a new
 * thread, so the listener's start, progress and success calls for a network download run on that
 * thread.
 */
package com.app.remind.words.http.down;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.app.remind.words.http.Api;
import com.blankj.utilcode.util.FileUtils;
import com.valrivio.library.utils.Logger;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DownloadUtil {

    //保存路径
    private static final String SAVE_DIR = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/RemindWord";

    private Call<ResponseBody> call;

    private File file;

    private Context context;

    private String filePath, saveName;

    private Api api;

    private Thread thread;

    public DownloadUtil(Context context, String url) {
        this.context = context;
        String baseUrl = "";
        String httpPrefix = "";
        String subUrl = url;
        // When ".com/" is present, everything up to and including its slash is kept; for example,
        // ".com/" at index 10 gives substring(0, 15). Otherwise the scheme and host after "//" are
        // kept with no trailing slash, or the whole URL when nothing follows the host. baseUrl
        // stays empty when the URL has no "//".
        int domainIdx = url.indexOf(".com/");

        if (domainIdx == -1) {
            int schemIdx = url.indexOf("//");
            if (schemIdx != -1) {
                httpPrefix = url.substring(0, schemIdx + 2);
                subUrl = url.substring(schemIdx + 2);
                int domainEndIdx = subUrl.indexOf("/");
                if (domainEndIdx != -1) {
                    domainEndIdx = subUrl.indexOf("/");
                    subUrl = subUrl.substring(0, domainEndIdx);
                    baseUrl = httpPrefix + subUrl;
                } else {
                    baseUrl = url;
                }
            }
        } else {
            baseUrl = url.substring(0, domainIdx + 4 + 1);
        }

        // Each instance rebinds the shared helper's Retrofit to its own base URL before creating
        // the service.
        api = ApiDownLoadHelper.getInstance().setBaseUrl(baseUrl).createService(Api.class);
    }

    /**
     * 下载视频
     *
     * @param url
     * @param fileName
     * @param listener
     */
    public void downloadVideo(String url, String fileName, final DownFileLoadListener listener) {
        // Appends the current millisecond time before ".mp4", so "clip.mp4" and "clip" both become
        // clip<millis>.mp4, and a null name becomes null<millis>.mp4.
        saveName = fileName != null && fileName.endsWith(".mp4") ? fileName.substring(0, fileName.length() - 4) + System.currentTimeMillis() + ".mp4" : fileName + System.currentTimeMillis() + ".mp4";
        String savePath = SAVE_DIR;
        this.filePath = null;
        // filePath stays null if the folder cannot be created, which ends the call below with only
        // a log line.
        if (FileUtils.createOrExistsDir(savePath)) {
            this.filePath = savePath + File.separator + saveName;
        }

        if (TextUtils.isEmpty(filePath)) {
            Logger.debug("downloadVideo: 存储路径为空了");
            return;
        }

        file = new File(filePath);
        // A new file is created and the request enqueued. An existing file is reported as done at
        // once without downloading, and a file that can't be created gives onError.
        if (!FileUtils.isFileExists(file) && FileUtils.createOrExistsFile(file)) {
            call = api.downloadFile(url);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    Logger.debug(t.toString() + ">>>>>>>>>");
                    listener.onError("请求下载失败");
                }

                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull final Response<ResponseBody> response) {
                    // Retrofit delivers onResponse on the Android main thread, so the blocking
                    // stream copy is moved to a fresh thread.
                    thread = new Thread() {
                        @Override
                        public void run() {
                            super.run();
                            writeToFile(response, file, listener);
                        }
                    };
                    thread.start();
                }
            });
        } else if (FileUtils.isFileExists(file)) {

            listener.onSuccess(filePath);

        } else {
            listener.onError("请求下载失败");
        }
    }

    /**
     * 文件写出
     *
     * @param response
     * @param file
     * @param listener
     */
    private void writeToFile(Response<ResponseBody> response, File file, final DownFileLoadListener listener) {
        listener.onStart();
        if (response.body() == null) {
            listener.onError("请求下载失败");
            return;
        }
        InputStream inputStream = response.body().byteStream();
        // contentLength is -1 when the length is unknown; that skips per-chunk progress and defers
        // onSuccess until after the loop.
        final long total = response.body().contentLength();
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            byte[] bytes = new byte[1024];
            int hasRead;
            long progress = 0;
            while ((hasRead = inputStream.read(bytes)) != -1) {
                outputStream.write(bytes, 0, hasRead);
                progress += hasRead;
                if (total > 0) {
                    // For example, with total 2048 the first 1024-byte read reports 50, and the
                    // second reports 100 and also triggers onSuccess with filePath.
                    listener.onProgress((int) (progress * 100 / total));
                    if ((int) (progress * 100 / total) == 100) {
                        listener.onSuccess(filePath);
                    }
                }
            }
            if (total <= 0) {
                listener.onSuccess(filePath);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Logger.debug(e.toString() + ">>1>>");
            listener.onError(e.toString());
        } catch (IOException e) {
            e.printStackTrace();
            Logger.debug(e.toString() + ">>2>>");
            listener.onError(e.toString());
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    Logger.debug(e.toString() + ">>3>>");
                    e.printStackTrace();
                }
            }

            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    Logger.debug(e.toString() + ">>4>>");
                    e.printStackTrace();
                }
            }
        }
    }


}
