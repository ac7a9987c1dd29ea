/*
 * Wraps Baidu HTTP endpoints through Retrofit with Gson: one fetches an access token, and two
 * create and query speech recognition tasks. Callers first get a token via requestAccessToken,
 * then pass it to createRecognitionTask and later to queryRecognitionResult. The client keeps no
 * token itself, so each call must be given one. All requests are enqueued, so results arrive on
 * callbacks instead of being returned.
 */
package com.app.remind.words.api;

import com.app.remind.words.bean.BaiduAccessToken;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class VideoApiClient {
    private static final String BASE_URL = "https://aip.baidubce.com";
    private SpeechRecognitionService speechService;

    /**
     * Builds one Retrofit instance on the fixed base URL with a Gson converter, which turns the
     * token reply into BaiduAccessToken; every request reuses the generated service.
     */
    public VideoApiClient() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        speechService = retrofit.create(SpeechRecognitionService.class);
    }

    /**
     * Posts the client-credentials grant as form fields. On a 2xx reply it passes the token string
     * to onSuccess; otherwise onError gets the HTTP message or the network failure text.
     */
    public void requestAccessToken(String clientId, String clientSecret, AccessTokenCallback callback) {
        speechService.fetchAccessToken("client_credentials", clientId, clientSecret)
                .enqueue(new Callback<BaiduAccessToken>() {
                    @Override
                    public void onResponse(Call<BaiduAccessToken> call, Response<BaiduAccessToken> response) {
                        if (response.isSuccessful()) {
                            String accessToken = response.body().getAccess_token();
                            callback.onSuccess(accessToken);
                        } else {
                            callback.onError("Error: " + response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaiduAccessToken> call, Throwable t) {
                        callback.onError("Network request failed: " + t.getMessage());
                    }
                });
    }

    /**
     * Sends the caller's JSON string unchanged as the body, with the token as a query parameter;
     * the raw ResponseBody goes to the caller's callback to parse.
     */
    public void createRecognitionTask(String accessToken, String jsonBody, Callback<ResponseBody> callback) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonBody);
        speechService.createTask(accessToken, requestBody).enqueue(callback);
    }

    /**
     * taskIds must already be a JSON document, because it is sent unchanged as the request body.
     */
    public void queryRecognitionResult(String accessToken, String taskIds, Callback<ResponseBody> callback) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), taskIds);
        speechService.queryResult(accessToken, requestBody).enqueue(callback);
    }

    private interface SpeechRecognitionService {

        @FormUrlEncoded
        @Headers("Content-Type: application/x-www-form-urlencoded")
        @POST("/oauth/2.0/token")
        Call<BaiduAccessToken> fetchAccessToken(
                @Field("grant_type") String grantType,
                @Field("client_id") String apiKey,
                @Field("client_secret") String secretKey
        );

        @Headers({ "Content-Type: application/json", "Accept: application/json" })
        @POST("/rpc/2.0/aasr/v1/create")
        Call<ResponseBody> createTask(
                @Query("access_token") String accessToken,
                @Body RequestBody jsonBody
        );

        @POST("rpc/2.0/aasr/v1/query")
        Call<ResponseBody> queryResult(
                @Query("access_token") String accessToken,
                @Body RequestBody jsonBody
        );
    }


    public interface AccessTokenCallback {
        void onSuccess(String accessToken);
        void onError(String error);
    }
}
