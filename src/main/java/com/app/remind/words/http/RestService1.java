/*
 * Each method posts the given parameter map as the request body to a path built from apiVersion
 * and the method's own name. Each returns an RxJava Observable, so no request is sent until
 * something subscribes. Most replies are wrapped in ResponseData with a typed payload, while the
 * write calls leave the payload as Object and getShareImages alone is read unwrapped. Several read
 * calls share one reply type, so a change to such a type touches both calls.
 */
package com.app.remind.words.http;

import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.words.bean.LipSyncPage;
import com.app.remind.words.bean.PPTConvertDataPage;
import com.app.remind.words.bean.TitleShopCate;
import com.app.remind.words.bean.TitleShopCateInfoPage;
import com.app.remind.words.oldbean.AfflatusPage;
import com.app.remind.words.oldbean.MyTeamMemberPage;
import com.app.remind.words.oldbean.OrderPayBean;
import com.app.remind.words.oldbean.SearchTeamResult;
import com.app.remind.words.oldbean.SensitiveCheckItem;
import com.app.remind.words.oldbean.SensitiveCheckResult;
import com.app.remind.words.oldbean.ShareImgBean;
import com.app.remind.words.oldbean.TeamProduct;
import com.app.remind.words.oldbean.TeamReNewPriceBean;
import com.app.retrorx.Host;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The team, afflatus, title-shop, lip-sync and sensitive-word endpoints. Like RestService2: POST
 * "v1/..." with the signed parameter map as the body, each reply wrapped in ResponseData.
 */
@Host(key = "newAppHost")
public interface RestService1 {
    /**
     * Fields of an interface are implicitly static and final, so this is a compile-time constant,
     * which the annotation values below need; changing it moves every path of this service at
     * once, for example "v1/getTeamInfo" to "v2/getTeamInfo".
     */
    String apiVersion = "v1";

    @POST(apiVersion + "/getTitleShopCates")
    Observable<ResponseData<List<TitleShopCate>>> getTitleShopCates(@Body Map<String, String> body);

    /**
     * Object leaves the reply's data untyped, so callers of this and the other write calls can
     * rely only on the ResponseData wrapper itself.
     */
    @POST(apiVersion + "/addAfflatus")
    Observable<ResponseData<Object>> addAfflatus(@Body Map<String, String> body);

    @POST(apiVersion + "/deleteAfflatus")
    Observable<ResponseData<Object>> deleteAfflatus(@Body Map<String, String> body);

    @POST(apiVersion + "/updateAfflatus")
    Observable<ResponseData<Object>> updateAfflatus(@Body Map<String, String> body);

    @POST(apiVersion + "/createTeam")
    Observable<ResponseData<Object>> createTeam(@Body Map<String, String> body);

    @POST(apiVersion + "/updateTeamMemberPermission")
    Observable<ResponseData<Object>> updateTeamMemberPermission(@Body Map<String, String> body);

    @POST(apiVersion + "/deleteTeamMember")
    Observable<ResponseData<Object>> deleteTeamMember(@Body Map<String, String> body);

    /**
     * The only call here whose reply is not wrapped in ResponseData: the whole body is read as
     * ShareImgBean.
     */
    @POST(apiVersion + "/getShareImages")
    Observable<ShareImgBean> getShareImages(@Body Map<String, String> body);

    /**
     * Shares SearchTeamResult with getTeamInfo, so a search hit and a team's own details arrive in
     * the same shape.
     */
    @POST(apiVersion + "/searchTeam")
    Observable<ResponseData<SearchTeamResult>> searchTeam(@Body Map<String, String> body);

    @POST(apiVersion + "/joinTeam")
    Observable<ResponseData<Object>> joinTeam(@Body Map<String, String> body);

    @POST(apiVersion + "/checkTeamMember")
    Observable<ResponseData<Object>> checkTeamMember(@Body Map<String, String> body);

    @POST(apiVersion + "/getLipSyncPage")
    Observable<ResponseData<LipSyncPage>> getLipSyncPage(@Body Map<String, String> body);

    @POST(apiVersion + "/getPptConvertData")
    Observable<ResponseData<PPTConvertDataPage>> getPptConvertData(@Body Map<String, String> body);

    @POST(apiVersion + "/getSensitiveCategories")
    Observable<ResponseData<List<SensitiveCheckItem>>> getSensitiveCategories(@Body Map<String, String> body);

    @POST(apiVersion + "/checkSensitiveWords")
    Observable<ResponseData<SensitiveCheckResult>> checkSensitiveWords(@Body Map<String, String> body);

    @POST(apiVersion + "/getTeamInfo")
    Observable<ResponseData<SearchTeamResult>> getTeamInfo(@Body Map<String, String> body);

    @POST(apiVersion + "/modifyTeamInfo")
    Observable<ResponseData<Object>> modifyTeamInfo(@Body Map<String, String> body);

    /**
     * Shares TitleShopCateInfoPage with getTitleShopCateInfo, so search results and a category's
     * listing have the same shape.
     */
    @POST(apiVersion + "/searchTitleShop")
    Observable<ResponseData<TitleShopCateInfoPage>> searchTitleShop(@Body Map<String, String> body);

    @POST(apiVersion + "/getTeamMembers")
    Observable<ResponseData<MyTeamMemberPage>> getTeamMembers(@Body Map<String, String> body);

    @POST(apiVersion + "/getTitleShopCateInfo")
    Observable<ResponseData<TitleShopCateInfoPage>> getTitleShopCateInfo(@Body Map<String, String> body);

    /**
     * Shares AfflatusPage with getAfflatusList; searching and plain listing return the same page
     * type.
     */
    @POST(apiVersion + "/searchAfflatus")
    Observable<ResponseData<AfflatusPage>> searchAfflatus(@Body Map<String, String> body);

    @POST(apiVersion + "/getAfflatusList")
    Observable<ResponseData<AfflatusPage>> getAfflatusList(@Body Map<String, String> body);

    /**
     * Returns the same TeamProduct type as getTeamProduct.
     */
    @POST(apiVersion + "/loadTeamProduct")
    Observable<ResponseData<TeamProduct>> loadTeamProduct(@Body Map<String, String> body);

    /**
     * Answers with the WeChat Pay fields for a new order; createRenewOrder returns the same
     * OrderPayBean type for a renewal.
     */
    @POST(apiVersion + "/submitOrder")
    Observable<ResponseData<OrderPayBean>> submitOrder(@Body Map<String, String> body);

    @POST(apiVersion + "/getTeamRenewPrice")
    Observable<ResponseData<TeamReNewPriceBean>> getTeamRenewPrice(@Body Map<String, String> body);

    @POST(apiVersion + "/getTeamProduct")
    Observable<ResponseData<TeamProduct>> getTeamProduct(@Body Map<String, String> body);

    @POST(apiVersion + "/createRenewOrder")
    Observable<ResponseData<OrderPayBean>> createRenewOrder(@Body Map<String, String> body);
}
