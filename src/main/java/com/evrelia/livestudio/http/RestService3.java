/*
 * Declares the Retrofit endpoints for the host keyed "newAppHost". Each method POSTs its string
 * map as the request body to "v1/" plus the endpoint name. Each returns an Observable of
 * ResponseData wrapping the reply type. With the RxJava adapter, the request goes out when the
 * Observable is subscribed, not when the method is called, so callers must subscribe and pick
 * threads themselves. Most replies are a single bean or a page bean; a few are bare lists, or
 * Object where only the success state is read.
 */
package com.evrelia.livestudio.http;

import com.app.remind.baselibrary.entity.ResponseData;
import com.app.retrorx.Host;
import com.evrelia.livestudio.bean.CommonPagTemplatePage;
import com.evrelia.livestudio.bean.JXThemePage;
import com.evrelia.livestudio.bean.PagCate;
import com.evrelia.livestudio.bean.PagHomeData;
import com.evrelia.livestudio.bean.PagItem;
import com.evrelia.livestudio.bean.PagPage;
import com.evrelia.livestudio.bean.PagPrice;
import com.evrelia.livestudio.bean.PagTemplateCate;
import com.evrelia.livestudio.bean.PagUserInfo;
import com.evrelia.livestudio.bean.PersonPagPage;
import com.evrelia.livestudio.bean.ScriptWordCloud;
import com.evrelia.livestudio.bean.SpecPagPage;
import com.evrelia.livestudio.bean.TemplateDetail;
import com.evrelia.livestudio.bean.ThemeDataPage;
import com.evrelia.livestudio.bean.ThemeSubCate;
import com.evrelia.livestudio.bean.VideoTemplateCatePage;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Every endpoint below shares the host chosen by this key.
 */
@Host(key = "newAppHost")
public interface RestService3 {
    String apiVersion = "v1";

    /**
     * 获取PAG详情
     */
    @POST(apiVersion + "/getPagDetail")
    Observable<ResponseData<PagItem>> getPagDetail(@Body Map<String, String> params);

    /**
     * 获取PAG用户信息
     */
    @POST(apiVersion + "/pagUserInfo")
    Observable<ResponseData<PagUserInfo>> getPagUserInfo(@Body Map<String, String> params);

    /**
     * 获取词云数据
     */
    @POST(apiVersion + "/getScriptWordCloud")
    Observable<ResponseData<ScriptWordCloud>> getScriptWordCloud(@Body Map<String, String> params);

    /**
     * 获取主题列表
     */
    @POST(apiVersion + "/getThemeList")
    Observable<ResponseData<JXThemePage>> getThemeList(@Body Map<String, String> params);

    /**
     * 获取PAG列表
     */
    @POST(apiVersion + "/getPagList")
    Observable<ResponseData<PagPage>> getPagList(@Body Map<String, String> params);

    /**
     * 查询PAG价格
     */
    @POST(apiVersion + "/pagPriceQuery")
    Observable<ResponseData<PagPrice>> queryPagPrice(@Body Map<String, String> params);

    /**
     * 获取其他PAG模板
     */
    @POST(apiVersion + "/otherPagTemplate")
    Observable<ResponseData<CommonPagTemplatePage>> getOtherPagTemplate(@Body Map<String, String> params);

    /**
     * 获取主题分类
     */
    @POST(apiVersion + "/getThemeCate")
    Observable<ResponseData<List<ThemeSubCate>>> getThemeCate(@Body Map<String, String> params);

    /**
     * 图片转视频
     */
    @POST(apiVersion + "/photoToVideo")
    Observable<ResponseData<List<PagItem>>> photoToVideo(@Body Map<String, String> params);

    /**
     * 获取独家素材列表
     */
    @POST(apiVersion + "/pagExclusiveList")
    Observable<ResponseData<SpecPagPage>> getPagExclusiveList(@Body Map<String, String> params);

    /**
     * 获取独家素材详情
     */
    @POST(apiVersion + "/pagExclusiveDetail")
    Observable<ResponseData<PagItem>> getPagExclusiveDetail(@Body Map<String, String> params);

    /**
     * 获取模板分类
     */
    @POST(apiVersion + "/getTemplateCate")
    Observable<ResponseData<PagTemplateCate>> getTemplateCate(@Body Map<String, String> params);

    /**
     * 更新个人PAG列表
     */
    @POST(apiVersion + "/updatePersonalPagList")
    Observable<ResponseData<Object>> updatePersonalPagList(@Body Map<String, String> params);

    /**
     * 删除个人PAG列表
     */
    @POST(apiVersion + "/deletePersonalPagList")
    Observable<ResponseData<Object>> deletePersonalPagList(@Body Map<String, String> params);

    /**
     * 获取个人PAG列表
     */
    @POST(apiVersion + "/getPersonalPagList")
    Observable<ResponseData<PersonPagPage>> getPersonalPagList(@Body Map<String, String> params);

    /**
     * 获取模板列表
     */
    @POST(apiVersion + "/getTemplateList")
    Observable<ResponseData<VideoTemplateCatePage>> getTemplateList(@Body Map<String, String> params);

    /**
     * Posts to v1/getPagHomeInfo and yields the single PagHomeData bean carried in the reply.
     */
    @POST(apiVersion + "/getPagHomeInfo")
    Observable<ResponseData<PagHomeData>> getPagHomeInfo(@Body Map<String, String> params);

    /**
     * Unlike the page-typed list calls, the categories come back as a plain List with no page
     * wrapper around it.
     */
    @POST(apiVersion + "/getPagCate")
    Observable<ResponseData<List<PagCate>>> getPagCate(@Body Map<String, String> params);

    /**
     * 添加个人PAG列表
     */
    @POST(apiVersion + "/addPersonalPagList")
    Observable<ResponseData<PersonPagPage.DataBean>> addPersonalPagList(@Body Map<String, String> params);

    /**
     * 解析主题推文
     */
    @POST(apiVersion + "/themeTweetParse")
    Observable<ResponseData<ArrayList<PagItem>>> parseThemeTweet(@Body Map<String, String> params);

    /**
     * 获取模板详细信息
     */
    @POST(apiVersion + "/getTemplateDetail")
    Observable<ResponseData<TemplateDetail>> getTemplateDetail(@Body Map<String, String> params);

    /**
     * Posts to v1/getThemePagData and parses the reply data as one ThemeDataPage.
     */
    @POST(apiVersion + "/getThemePagData")
    Observable<ResponseData<ThemeDataPage>> getThemePagData(@Body Map<String, String> params);

    /**
     * Returns the same PagUserInfo type as getPagUserInfo, so the reply can be handled exactly
     * like a fresh getPagUserInfo result.
     */
    @POST(apiVersion + "/pagUserEdit")
    Observable<ResponseData<PagUserInfo>> editPagUserInfo(@Body Map<String, String> params);

    /**
     * Makes the PAG pag_id with a paragraph's title and content in its texts.
     */
    @POST(apiVersion + "/getPagItem")
    Observable<ResponseData<PagItem>> getPagItem(@Body Map<String, String> params);

    /**
     * Makes the IP PAG pag_id with the given title and content in its texts.
     */
    @POST(apiVersion + "/generateIpPag")
    Observable<ResponseData<PagItem>> generateIpPag(@Body Map<String, String> params);

    /**
     * Sets one attribute ("attr", its JSON "value") of the PAG user and returns the updated PagUserInfo.
     */
    @POST(apiVersion + "/updateUserAttr")
    Observable<ResponseData<PagUserInfo>> updateUserAttr(@Body Map<String, String> params);
}
