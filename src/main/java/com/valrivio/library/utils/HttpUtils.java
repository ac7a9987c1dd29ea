package com.valrivio.library.utils;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Plain HTTP calls made on the caller's (background) thread. {@link #postJson}
 * posts a JSON text and gives the response body, or "" when the call fails.
 */
public class HttpUtils {

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static OkHttpClient client;

    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = com.app.remind.baselibrary.http.BaseApi.createHttpClient();
        }
        return client;
    }

    public static String postJson(String url, String json) {
        Request request = new Request.Builder().url(url).post(RequestBody.create(json, JSON)).build();
        try (Response response = client().newCall(request).execute()) {
            return response.body() == null ? "" : response.body().string();
        } catch (IOException | RuntimeException e) {
            Logger.error("HttpUtils", "post " + url + ": " + e);
            return "";
        }
    }
}
