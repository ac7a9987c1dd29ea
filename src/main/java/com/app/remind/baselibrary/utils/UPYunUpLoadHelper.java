package com.app.remind.baselibrary.utils;

import android.os.Handler;
import android.os.Looper;

import com.app.remind.baselibrary.http.BaseApi;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * REPLACEMENT for the uploads to the UPYun cloud storage (an outside service that cannot be had
 * here): the file goes to the cloud's stand-in on this machine, the backend replacement, whose
 * address the system property "upyun.host" gives (e.g. http://127.0.0.1:8080); it keeps the file
 * and answers its URL, which the listener gets on the main thread. Without that setting, or when
 * the upload fails, the listener hears the failure (no URL, an exception that says why).
 */
public class UPYunUpLoadHelper {
    public static final String HOST_PROPERTY = "upyun.host";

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
        upload(uid, file, remoteDir + "/" + remoteName, listener);
    }

    /**
     * Uploads file to remotePath (its directory and name) in the user's space.
     */
    public void upload(String uid, File file, String remotePath, UpLoadListener listener) {
        new Thread(() -> {
            String url = null;
            Response response = null;
            Exception error = null;
            try {
                String host = System.getProperty(HOST_PROPERTY, "");
                if (host.isEmpty()) {
                    throw new IOException("UPYun cloud storage is not available: " + remotePath);
                }
                JsonObject body = new JsonObject();
                body.addProperty("uid", uid);
                body.addProperty("path", remotePath);
                body.addProperty("file", java.util.Base64.getEncoder().encodeToString(Files.readAllBytes(file.toPath())));
                Request request = new Request.Builder().url(host.replaceAll("/$", "") + "/upyun")
                        .post(RequestBody.create(body.toString(), MediaType.get("application/json; charset=utf-8"))).build();
                response = BaseApi.createHttpClient().newCall(request).execute();
                JsonObject answer = JsonParser.parseString(response.body().string()).getAsJsonObject();
                response.close();
                if (answer.get("code").getAsInt() != 200) {
                    throw new IOException(answer.get("msg").getAsString());
                }
                url = answer.get("data").getAsString();
            } catch (IOException | RuntimeException e) {
                error = e;
            }
            String done = url;
            Response answered = response;
            Exception failure = error;
            MAIN.post(() -> {
                if (done != null) {
                    listener.onProgress(file.length(), file.length(), 100);
                }
                listener.onComplete(done != null, done, file, answered, failure);
            });
        }, "upyun").start();
    }
}
