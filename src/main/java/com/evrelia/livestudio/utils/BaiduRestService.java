/*
 * Declares the Retrofit call that trades client credentials for an access token: a form-encoded
 * POST to /oauth/2.0/token whose JSON reply is mapped to BaiduAccessToken.
 */
package com.evrelia.livestudio.utils;

import com.valrivio.library.proguard.NotProguard;
import com.evrelia.livestudio.bean.BaiduAccessToken;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

@NotProguard
public interface BaiduRestService {
    @POST("/oauth/2.0/token")
    @FormUrlEncoded
    Observable<BaiduAccessToken> getBaiduAccessToken(@Field("grant_type") String grant_type,
                                                     @Field("client_id") String client_id,
                                                     @Field("client_secret") String client_secret);
}
