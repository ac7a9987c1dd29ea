/*
 * Retrofit declarations for an OAuth token call and several token-authorized calls, each returned
 * as an RxJava Observable that performs the request when subscribed. The token call posts form
 * fields, and the others send access_token as a query parameter with the given object as the
 * request body.
 */
package com.app.remind.words.http.thirdauth;

import com.app.remind.words.bean.BaiduAccessToken;
import com.app.remind.words.bean.BaiduBodySecResult;
import com.app.remind.words.bean.PcmUpLoadResult;
import com.app.remind.words.bean.PcmUploadTask;
import com.app.remind.words.bean.TaskQueryResult;
import com.app.remind.words.bean.TextCorrectResult;
import com.valrivio.library.proguard.NotProguard;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

@NotProguard
public interface BaiduRestService {

    @FormUrlEncoded
    @POST("/oauth/2.0/token")
    Observable<BaiduAccessToken> getBaiduAccessToken(@Field("grant_type") String grant_type,
                                                     @Field("client_id") String client_id,
                                                     @Field("client_secret") String client_secret);

    @POST("/rpc/2.0/aasr/v1/create")
    Observable<PcmUpLoadResult> createVoidTurnTask(@Query("access_token") String access_token, @Body PcmUploadTask pcmUploadTask);

    /**
     * Unlike the leading-slash paths above, which resolve from the host root, this path and the
     * ones after it resolve relative to the base URL's path.
     */
    @POST("rpc/2.0/aasr/v1/query")
    Observable<TaskQueryResult> queryVoiceTaskResult(@Query("access_token") String access_token, @Body Map<String, Object> objectMap);

    @POST("rpc/2.0/nlp/v1/ecnet")
    Observable<TextCorrectResult> textErrorCorrection(@Query("access_token") String access_token, @Body Map<String, Object> objectMap);

    /**
     * Takes a map with string-only values, unlike the other body maps.
     */
    @POST("rest/2.0/image-classify/v1/body_seg")
    Observable<BaiduBodySecResult> bodySec(@Query("access_token") String access_token, @Body Map<String, String> objectMap);

    @POST("rpc/2.0/mt/texttrans/v1")
    Observable<TextCorrectResult> texttrans(@Query("access_token") String access_token, @Body Map<String, Object> objectMap);

}
