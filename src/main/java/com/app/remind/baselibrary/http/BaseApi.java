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

    public static OkHttpClient createHttpClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    HttpUrl url = chain.request().url();
                    HttpUrl host = HttpUrl.parse(System.getProperty(BAIDU_HOST_PROPERTY, ""));
                    if (host == null || !url.host().equals(BAIDU_HOST)) {
                        return chain.proceed(chain.request());
                    }
                    HttpUrl moved = url.newBuilder().scheme(host.scheme()).host(host.host()).port(host.port()).build();
                    return chain.proceed(chain.request().newBuilder().url(moved).build());
                })
                .build();
    }
}
