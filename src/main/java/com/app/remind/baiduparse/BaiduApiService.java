/*
 * Sends speech recognition requests to the Baidu cloud API through one shared Retrofit client and
 * reports each outcome through a two-method callback. getInstance creates the service, whose
 * constructor builds the HTTP client and API proxy; getAudioResult stamps the request with a
 * device id from getGuid, enqueues it, and sorts the reply into onSuccess or onError. The id is
 * kept in private SharedPreferences, so every call sends the same one.
 */
package com.app.remind.baiduparse;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.annotation.NonNull;

import com.app.remind.words.MainApplication;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class BaiduApiService {
    private static final String TAG = "BaiduApiService";
    private static final String BASE_URL = "https://aip.baidubce.com/";
    private static final int TIMEOUT_SECONDS = 30;
    private static final String PREF_NAME = "baidu_api";
    private static final String KEY_GUID = "guid";
    private static BaiduApiService instance;
    private final BaiduAudioApi api;

    /**
     * All three timeouts are 30 seconds, and Gson fills BaiduAudioResponse from the JSON by field
     * name.
     */
    private BaiduApiService() {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(httpClient.build())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        api = retrofit.create(BaiduAudioApi.class);
    }

    public static BaiduApiService getInstance() {
        if (instance == null) {
            synchronized (BaiduApiService.class) {
                // Checked again under the lock so a thread that waited behind another does not
                // build a second instance.
                if (instance == null) {
                    instance = new BaiduApiService();
                }
            }
        }
        return instance;
    }

    /**
     * 获取或生成设备的GUID
     *
     * @return 设备的GUID
     */
    public static String getGuid() {
        // The GUID is stored, so the same cuid is sent on every launch until app data is
        // cleared.
        SharedPreferences prefs = MainApplication.getInstance2().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        String guid = prefs.getString(KEY_GUID, null);

        if (guid == null) {
            // Dropping hyphens turns the 36-character UUID text into 32 hex characters.
            guid = UUID.randomUUID().toString().replaceAll("-", "");
            // apply writes in the background but updates the in-memory preferences at once, so the
            // next call in this process reads the stored id.
            prefs.edit().putString(KEY_GUID, guid).apply();
        }

        return guid;
    }

    public void getAudioResult(BaiduApiBodyReq req, BaiduApiCallback callback) {
        // Any cuid the caller set is replaced.
        req.cuid = getGuid();
        api.getAudioRecognition(req).enqueue(new Callback<BaiduAudioResponse>() {
            @Override
            public void onResponse(@NonNull Call<BaiduAudioResponse> call, @NonNull Response<BaiduAudioResponse> response) {
                // A successful HTTP reply with a body still goes to onError when the service's
                // error_code is nonzero, passing that code and message on.
                if (response.isSuccessful() && response.body() != null) {
                    BaiduAudioResponse result = response.body();
                    if (result.getErrorCode() == 0) {
                        callback.onSuccess(result);
                    } else {
                        callback.onError(result.getErrorCode(), result.getErrorMessage());
                    }
                } else {
                    // HTTP errors, empty bodies and transport failures all report -1, so only the
                    // message tells them apart.
                    callback.onError(-1, "Network request failed: " + response.code());
                }
            }

            @Override
            public void onFailure(@NonNull Call<BaiduAudioResponse> call, @NonNull Throwable t) {
                Log.e(TAG, "Network request failed", t);
                callback.onError(-1, "Network request failed: " + t.getMessage());
            }
        });
    }

    public interface BaiduApiCallback {
        void onSuccess(BaiduAudioResponse result);

        void onError(int code, String message);
    }
}
