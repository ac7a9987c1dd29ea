package com.app.remind.baselibrary.http;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * The Gson and the OkHttp client that the app's Retrofit services are built with.
 */
public class BaseApi {
    private static final int TIMEOUT_SECONDS = 30;

    public static Gson createGson() {
        return new GsonBuilder().setLenient().create();
    }

    public static OkHttpClient createHttpClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build();
    }
}
