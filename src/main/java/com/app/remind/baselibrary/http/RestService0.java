/*
 * Retrofit service for three user calls: RestApi.create reads the @Host key to choose the base
 * URL, and each method posts a JSON body map and returns an Observable of the reply envelope.
 */
package com.app.remind.baselibrary.http;

import com.app.remind.baselibrary.entity.FreeTrialBean;
import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserInfo;
import com.app.remind.baselibrary.entity.WeixinpayBean;
import com.app.retrorx.Host;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The user endpoints that the base library itself calls; same host and paths as RestService2.
 */
@Host(key = "newAppHost")
public interface RestService0 {
    /**
     * Interface constants are static and final, so the prefix can be joined into annotation paths,
     * giving "v1/findUserInfo" against a base URL ending in "/".
     */
    String apiVersion = "v1";

    @POST(apiVersion + "/findUserInfo")
    Observable<ResponseData<UserInfo>> findUserInfo(@Body Map<String, String> body);   // 查询用户信息

    @POST(apiVersion + "/claimFreeTrial")
    Observable<ResponseData<FreeTrialBean>> claimFreeTrial(@Body Map<String, String> body);   // 领取免费试用次数

    @POST(apiVersion + "/orderAdd")
    Observable<ResponseData<WeixinpayBean>> createOrder(@Body Map<String, String> body);   // 发起订单
}
