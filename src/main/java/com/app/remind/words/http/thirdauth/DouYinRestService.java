/*
 * Retrofit form-post declarations for an OAuth flow. The first exchanges an authorization code,
 * client key and secret for an access token, and the second fetches user info with a token and an
 * open_id. Both return RxJava Observables.
 */
package com.app.remind.words.http.thirdauth;

import com.app.remind.words.bean.DouYinUserInfoData;
import com.app.remind.words.bean.DouyinAccessToken;
import com.valrivio.library.proguard.NotProguard;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

@NotProguard
public interface DouYinRestService {

    @FormUrlEncoded
    @POST("/oauth/access_token")
    Observable<DouyinAccessToken> getDouyinAccessToken(@Field("grant_type") String grant_type,
                                                       @Field("client_key") String client_key,
                                                       @Field("client_secret") String client_secret,
                                                       @Field("code") String code);

    /**
     * Sends open_id and access_token as form fields, not as query parameters.
     */
    @FormUrlEncoded
    @POST("/oauth/userinfo")
    Observable<DouYinUserInfoData> getDouyinUserInfo(@Field("open_id") String open_id,
                                                     @Field("access_token") String access_token);


}
