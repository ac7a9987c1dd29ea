/*
 * Holds one shared OkHttp client with fixed timeouts and a Retrofit instance that is rebuilt for
 * each base URL, from which download service interfaces are created. Callers must call setBaseUrl
 * before createService, because retrofit stays null until then.
 */
package com.app.remind.words.http.down;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class ApiDownLoadHelper {

    private static final String TAG = "ApiHelper";

    // OkHttpClient 实例
    private OkHttpClient okHttpClient;

    // Retrofit 实例
    private Retrofit retrofit;

    /**
     * Created lazily on the first getInstance call, with 30-second connect, read and write
     * timeouts.
     */
    private static ApiDownLoadHelper instance;

    private ApiDownLoadHelper() {
        this(30, 30, 30);
    }

    public static ApiDownLoadHelper getInstance() {
        if (instance == null) {
            instance = new ApiDownLoadHelper();
        }
        return instance;
    }

    /**
     * Replaces the previous Retrofit each time, so services already created keep the base URL they
     * were built with.
     */
    public ApiDownLoadHelper setBaseUrl(String baseUrl) {
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .build();
        return this;
    }

    public ApiDownLoadHelper(int timeOutSeconds, int tReadTimeout, int tWriteTimeout) {
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(timeOutSeconds, TimeUnit.SECONDS)
                .readTimeout(tReadTimeout, TimeUnit.SECONDS)
                .writeTimeout(tWriteTimeout, TimeUnit.SECONDS)
                .build();

    }

    public <T> T createService(Class<T> tClass) {
        return retrofit.create(tClass);
    }
}
