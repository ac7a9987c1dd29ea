package com.app.remind.baselibrary.http;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * The Gson and the OkHttp client that the app's Retrofit services are built with. The system
 * property "baidu.host" (e.g. http://127.0.0.1:8080), when set, takes the place of the Baidu AI
 * cloud's host aip.baidubce.com in every request, as "app.host" does for the app's own hosts.
 */
public class BaseApi {
    private static final int TIMEOUT_SECONDS = 30;
    public static final String BAIDU_HOST_PROPERTY = "baidu.host";
    private static final String BAIDU_HOST = "aip.baidubce.com";

    public static Gson createGson() {
        return new GsonBuilder().setLenient().create();
    }

    /** The URL with the Baidu AI cloud's host replaced by the "baidu.host" setting, when it is set. */
    public static String baiduUrl(String url) {
        HttpUrl parsed = HttpUrl.parse(url);
        HttpUrl host = HttpUrl.parse(System.getProperty(BAIDU_HOST_PROPERTY, ""));
        if (parsed == null || host == null || !parsed.host().equals(BAIDU_HOST)) {
            return url;
        }
        return parsed.newBuilder().scheme(host.scheme()).host(host.host()).port(host.port()).build().toString();
    }

    public static OkHttpClient createHttpClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    String url = chain.request().url().toString();
                    String moved = baiduUrl(url);
                    return chain.proceed(moved.equals(url) ? chain.request() : chain.request().newBuilder().url(moved).build());
                })
                .build();
    }
}
