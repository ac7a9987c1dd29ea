package com.app.remind.words.http;

import com.app.remind.baselibrary.entity.BaseEntity;
import com.app.remind.words.oldbean.AuthorBean;
import com.app.remind.words.oldbean.BloggerLabelBean;
import com.app.remind.words.oldbean.BloggersBean;
import com.app.remind.words.oldbean.CommonWordsBean;
import com.app.remind.words.oldbean.EditorDetailsBean;
import com.app.remind.words.oldbean.OldPersonalScriptBean;
import com.app.remind.words.oldbean.OnlineScriptBean;
import com.app.remind.words.oldbean.OverseasHotBean;
import com.app.remind.words.oldbean.PutBean;
import com.app.remind.words.oldbean.RecommendBean;
import com.app.remind.words.oldbean.SensitiveWordsBean;
import com.app.remind.words.oldbean.SubscribeInfoBean;
import com.app.remind.words.wxapi.WeiXinPayResponse;
import com.app.retrorx.Host;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * The old API of the old app host: "api?c=<area>" (baselibrary.Constants' SCRIPT_API, AUTHOR_API,
 * LAUNCH_API, ORDER_API, TCB_API) with the signed fields, "cmd" among them, in a form body. The
 * calls whose callers send no "cmd" (multipart bodies) name it in the path.
 */
@Host(key = "oldAppHost")
public interface Api {

    /** cmd AddjbPost. */
    @FormUrlEncoded
    @POST("api?c=Script")
    Observable<OldPersonalScriptBean> addScript(@FieldMap Map<String, String> params);

    /** cmd deletejb. */
    @FormUrlEncoded
    @POST("api?c=Script")
    Observable<OldPersonalScriptBean> deleteScript(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api?c=Script")
    Observable<OldPersonalScriptBean> updateScript(@FieldMap Map<String, String> params);

    /** cmd Findjb. */
    @FormUrlEncoded
    @POST("api?c=Script")
    Observable<OldPersonalScriptBean> findScripts(@FieldMap Map<String, String> params);

    @Multipart
    @POST("api?c=Script&cmd=getOnlineScripts")
    Observable<BaseEntity<List<OnlineScriptBean>>> getOnlineScripts(@PartMap Map<String, RequestBody> params);

    @Multipart
    @POST("api?c=Script&cmd=getVipScripts")
    Observable<BaseEntity<List<OnlineScriptBean>>> getVipScripts(@PartMap Map<String, RequestBody> params);

    /** cmd getAuthorCate. */
    @FormUrlEncoded
    @POST("api?c=Author")
    Observable<BloggerLabelBean> getAuthorCate(@FieldMap Map<String, String> params);

    /** cmd getCateAuthor. */
    @FormUrlEncoded
    @POST("api?c=Author")
    Observable<AuthorBean> getCateAuthor(@FieldMap Map<String, String> params);

    /** cmd searchAuthor. */
    @FormUrlEncoded
    @POST("api?c=Author")
    Observable<AuthorBean> searchAuthor(@FieldMap Map<String, String> params);

    /** cmd getbianjuInfo: an editor (script author) and their scripts. */
    @FormUrlEncoded
    @POST("api?c=Author")
    Observable<EditorDetailsBean> getEditorInfo(@FieldMap Map<String, String> params);

    /** cmd Finddingyueinfo. */
    @FormUrlEncoded
    @POST("api?c=Author")
    Observable<SubscribeInfoBean> findSubscribeInfo(@FieldMap Map<String, String> params);

    /** cmd dingyuepay: the WeChat order of a subscription to an editor. */
    @FormUrlEncoded
    @POST("api?c=Order&")
    Observable<WeiXinPayResponse> requestSubscribePay(@FieldMap Map<String, String> params);

    /** cmd launchBanners. */
    @FormUrlEncoded
    @POST("api?c=Launch")
    Observable<RecommendBean> launchBanners(@FieldMap Map<String, String> params);

    /** cmd getBloggerCate. */
    @FormUrlEncoded
    @POST("api?c=Tcb")
    Observable<BloggerLabelBean> getBloggerCate(@FieldMap Map<String, String> params);

    /** cmd getCateBlogger. */
    @FormUrlEncoded
    @POST("api?c=Tcb")
    Observable<BloggersBean> getCateBlogger(@FieldMap Map<String, String> params);

    /** cmd searchBlogger. */
    @FormUrlEncoded
    @POST("api?c=Tcb")
    Observable<BloggersBean> searchBlogger(@FieldMap Map<String, String> params);

    /** cmd getCommentBlogger. */
    @FormUrlEncoded
    @POST("api?c=Tcb")
    Observable<PutBean> getCommentBlogger(@FieldMap Map<String, String> params);

    /** cmd getsensitive_words. */
    @FormUrlEncoded
    @POST("api?c=Tcb")
    Observable<SensitiveWordsBean> getSensitiveWords(@FieldMap Map<String, String> params);

    /** cmd getBulletScreen. */
    @FormUrlEncoded
    @POST("api?c=Tcb")
    Observable<BaseEntity<List<CommonWordsBean>>> getBulletScreen(@FieldMap Map<String, String> params);

    @Multipart
    @POST("api?c=Tcb&cmd=getOverseasHotList")
    Observable<BaseEntity<List<OverseasHotBean>>> getOverseasHotList(@PartMap Map<String, RequestBody> params);

    /** A file at any address (DownloadUtil), read as it arrives. */
    @Streaming
    @GET
    Call<ResponseBody> downloadFile(@Url String url);
}
