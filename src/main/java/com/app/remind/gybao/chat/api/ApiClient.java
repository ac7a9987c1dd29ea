package com.app.remind.gybao.chat.api;

import com.app.remind.gybao.chat.interceptor.TimingInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * The AI chat service (an OpenAI-style chat-completions endpoint). sendChat posts the caller's JSON
 * body with the key as a bearer token; the reply arrives through the caller's callback. The system
 * property {@code chat.host} points it at another server (else {@code app.host}'s /chat/, the stand-in on this machine).
 */
public class ApiClient {
    private static final String BASE_URL = "https://api.openai.com/v1/";

    private static volatile ApiClient instance;

    private final ChatService chatService;

    private ApiClient() {
        // Answers take long to write, so the read timeout is generous.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new TimingInterceptor())
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .build();
        String appHost = System.getProperty("app.host");
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("chat.host", appHost == null ? BASE_URL : appHost.replaceAll("/*$", "/chat/")))
                .client(client)
                .build();
        chatService = retrofit.create(ChatService.class);
    }

    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    /**
     * Sends one chat request. body is the complete JSON request (model and messages).
     */
    public void sendChat(String apiKey, String body, Callback<ResponseBody> callback) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body);
        chatService.sendChat("Bearer " + apiKey, requestBody).enqueue(callback);
    }

    private interface ChatService {
        @POST("chat/completions")
        retrofit2.Call<ResponseBody> sendChat(@Header("Authorization") String authorization, @Body RequestBody body);
    }
}
