package com.evrelia.livestudio.utils;

import com.app.remind.baselibrary.http.BaseApi;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Calls one of Baidu's AI REST endpoints: the form-encoded params are posted to the URL with the
 * access token in its query, and the answer's body is returned as text.
 */
public class BaiduHttpUtil {
    private static final MediaType FORM = MediaType.parse("application/x-www-form-urlencoded");

    public static String post(String requestUrl, String accessToken, String params) throws IOException {
        String url = requestUrl + (requestUrl.contains("?") ? "&" : "?") + "access_token=" + accessToken;
        Request request = new Request.Builder().url(url).post(RequestBody.create(params, FORM)).build();
        try (Response response = BaseApi.createHttpClient().newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code() + " from " + requestUrl);
            }
            return body.string();
        }
    }
}
