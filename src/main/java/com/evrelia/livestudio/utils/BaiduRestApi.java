/*
 * Builds Retrofit clients for the aip.baidubce.com host. Each client combines the shared HTTP
 * client and Gson setup from BaseApi with an RxJava 2 call adapter, so service methods can return
 * Observable. createRetrofit makes a new instance on every call.
 */
package com.evrelia.livestudio.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.remind.baselibrary.BaseApplication;
import com.app.remind.baselibrary.http.BaseApi;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class BaiduRestApi {
    private static SharedPreferences prefs = BaseApplication.getInstance().getSharedPreferences("BaiduRest", Context.MODE_PRIVATE);

    public static Retrofit createRetrofit() {
        return new Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(BaseApi.createGson()))
                .baseUrl("https://aip.baidubce.com/")
                .client(BaseApi.createHttpClient())
                .build();
    }


    public interface GetAccessTokenCallBack{
        void onAccessToken(String token);
    }
}
