package com.app.remind.words.http;

import android.content.Context;

import com.app.remind.baselibrary.http.RestApi;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The old API ({@link Api}) on the old app host, built by RestApi (so the "app.host" setting
 * points it at a server on this machine too). The get... names are the same service.
 */
public class RetrofitFactory {
    private static final MediaType TEXT = MediaType.parse("text/plain; charset=utf-8");
    private static RetrofitFactory instance;

    public static synchronized RetrofitFactory getInstance(Context context) {
        if (instance == null) {
            instance = new RetrofitFactory();
        }
        return instance;
    }

    /**
     * Built on each call, on the host that the host map (or "app.host") names at that time.
     */
    public Api getApi() {
        return RestApi.create(Api.class);
    }

    public Api getApiService() {
        return getApi();
    }

    public Api getService() {
        return getApi();
    }

    /**
     * The signed fields as the text parts of a multipart body.
     */
    public static Map<String, RequestBody> toRequestBodyMap(Map<String, ?> params) {
        Map<String, RequestBody> parts = new HashMap<>();
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            parts.put(entry.getKey(), RequestBody.create(TEXT, String.valueOf(entry.getValue())));
        }
        return parts;
    }

    public static Map<String, RequestBody> buildParams(Map<String, ?> params) {
        return toRequestBodyMap(params);
    }
}
