/*
 * Declares the Retrofit endpoint contract for one backend host. Each abstract method maps a
 * relative "v1/..." path to one HTTP request and names the type its reply is decoded into, and
 * Retrofit builds the implementation at runtime. Almost every call posts a flat string map as the
 * request body and receives a ResponseData envelope around the payload type. Two calls use GET
 * with query maps, and two send multipart uploads. No method holds state or calls another, so the
 * interface enforces no call order, and a sequence such as sending a mobile code and then checking
 * it is kept by callers. Each method returns a cold RxJava 2 Observable, so nothing is sent until
 * it is subscribed.
 */
package com.app.remind.words.http;

import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserInfo;
import com.app.remind.baselibrary.entity.WeixinpayBean;
import com.app.remind.words.bean.AfflatusTag;
import com.app.remind.words.bean.AiArticleFindBean;
import com.app.remind.words.bean.AiScriptCollectionPage;
import com.app.remind.words.bean.AiScriptPage;
import com.app.remind.words.bean.AiScriptTemplate;
import com.app.remind.words.bean.AuthStatus;
import com.app.remind.words.bean.AutoChargePayInfo;
import com.app.remind.words.bean.BaoBean;
import com.app.remind.words.bean.CameraPosture;
import com.app.remind.words.bean.ChooseProduct;
import com.app.remind.words.bean.CiYunResultBean;
import com.app.remind.words.bean.ConferenceJoinInfo;
import com.app.remind.words.bean.CouponTypeData;
import com.app.remind.words.bean.DiscountExcelExport;
import com.app.remind.words.bean.DistinctMusic;
import com.app.remind.words.bean.DistinctTemplatePage;
import com.app.remind.words.bean.DouYinAccount;
import com.app.remind.words.bean.DouYinMutualCommonInfo;
import com.app.remind.words.bean.DouYinVideo;
import com.app.remind.words.bean.DouyinAthuhVideo;
import com.app.remind.words.bean.FansCarDetail;
import com.app.remind.words.bean.FileToScriptResult;
import com.app.remind.words.bean.FlowCarLinkCheckResult;
import com.app.remind.words.bean.FreeCaPage;
import com.app.remind.words.bean.FreeCardCate;
import com.app.remind.words.bean.GlobalInfoBean;
import com.app.remind.words.bean.GongZhongHaoArticleDetail;
import com.app.remind.words.bean.GongZhongHaoArticlePage;
import com.app.remind.words.bean.GongzhongHaoLinkResult;
import com.app.remind.words.bean.H5ShareBean;
import com.app.remind.words.bean.HYBDownResult;
import com.app.remind.words.bean.HYBImageTextPage;
import com.app.remind.words.bean.HYBPostPage;
import com.app.remind.words.bean.HYBVideoPage;
import com.app.remind.words.bean.HomePageTaskBean;
import com.app.remind.words.bean.HotCateBean;
import com.app.remind.words.bean.HotCateItemBean;
import com.app.remind.words.bean.HotScriptDateCategoryPage;
import com.app.remind.words.bean.HotScriptDayBean;
import com.app.remind.words.bean.HotScriptSearchPage;
import com.app.remind.words.bean.LeadFlowCarPage;
import com.app.remind.words.bean.LeadFlowDetail;
import com.app.remind.words.bean.LeadFlowJoinCarUserPage;
import com.app.remind.words.bean.LiveMaterialUploadResult;
import com.app.remind.words.bean.LiveRoomGood;
import com.app.remind.words.bean.LiveRoomTagData;
import com.app.remind.words.bean.MaterialData;
import com.app.remind.words.bean.MaterialPage;
import com.app.remind.words.bean.MemberCodePoster;
import com.app.remind.words.bean.MessagePage;
import com.app.remind.words.bean.MutualFansCarPage;
import com.app.remind.words.bean.MyInComeStatistics;
import com.app.remind.words.bean.MyIncomeRecordPage;
import com.app.remind.words.bean.MyInvitePage;
import com.app.remind.words.bean.MyInviterBean;
import com.app.remind.words.bean.NewPriceBean;
import com.app.remind.words.bean.PersonalLiveWidgetPage;
import com.app.remind.words.bean.PersonalScriptPage;
import com.app.remind.words.bean.PortraitBgData;
import com.app.remind.words.bean.RebateRecordPage;
import com.app.remind.words.bean.RecommendTeamPage;
import com.app.remind.words.bean.RoomCreateResult;
import com.app.remind.words.bean.ScriptStoreCate;
import com.app.remind.words.bean.ScriptStoreDetailBean;
import com.app.remind.words.bean.ScriptStoreInfoPage;
import com.app.remind.words.bean.ScriptTagData;
import com.app.remind.words.bean.SearchAiScriptResult;
import com.app.remind.words.bean.SensitiveCheckResult;
import com.app.remind.words.bean.ShareInfoBean;
import com.app.remind.words.bean.ShareModule;
import com.app.remind.words.bean.ShareModuleDetail;
import com.app.remind.words.bean.ShopWindowCate;
import com.app.remind.words.bean.SignRecord;
import com.app.remind.words.bean.TeamMemberInviteBean;
import com.app.remind.words.bean.TeamOperateData;
import com.app.remind.words.bean.TeamScriptDetail;
import com.app.remind.words.bean.TeamScriptMaterialPage;
import com.app.remind.words.bean.TeamScriptPage;
import com.app.remind.words.bean.TurnChainRecordPage;
import com.app.remind.words.bean.TurnChainResult;
import com.app.remind.words.bean.VersionUpdateCheck;
import com.app.remind.words.bean.VipBuyCheckQueryBean;
import com.app.remind.words.bean.VipPriceBean;
import com.app.remind.words.bean.VirtualBgBean;
import com.app.remind.words.bean.VirtualTakeCategory;
import com.app.remind.words.bean.WithDrawRecordPage;
import com.app.remind.words.bean.ZhangFansCarPage;
import com.app.remind.words.bean.ZhangFenCarDetail;
import com.app.remind.words.bean.ZhangFenJoinCarUserPage;
import com.app.remind.words.dialogpop.ObtainVipDialog;
import com.app.remind.words.oldbean.PartnerPaging;
import com.app.remind.words.oldbean.SplashAdvertiseBean;
import com.app.remind.words.oldbean.TeamBean;
import com.app.remind.words.oldbean.VideoRemoveWatermarkBean;
import com.app.remind.words.oldbean.VipCouponCodeBean;
import com.app.retrorx.Host;
import com.evrelia.livestudio.bean.ScriptWordCloud;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;

/**
 * The Host annotation attaches the key "newAppHost" to the whole interface. Every path below has
 * no leading slash, so Retrofit resolves it against the base URL of the instance that creates this
 * service. With a base URL ending in "api/", the first method posts to
 * ".../api/v1/getVideoNoStoreProducts".
 */
@Host(key = "newAppHost")
public interface RestService2 {

    /**
     * Interface fields are implicitly public static final, and this one is a compile-time
     * constant, which is why it can be concatenated inside the annotation values below. Changing
     * it moves every endpoint at once: "v2" would turn "v1/userLogin" into "v2/userLogin".
     */
    String apiVersion = "v1";


    /**
     * The map is serialized by the converter configured on the Retrofit instance, so every value,
     * including numbers and flags, must be put in as text by the caller. A null map makes Retrofit
     * throw IllegalArgumentException while it builds the request. With the RxJava 2 adapter that
     * error arrives through onError on subscription, not at the call site. HTTP error statuses and
     * I/O failures also arrive through onError, and a successful reply is emitted once before
     * completion.
     */
    @POST(apiVersion + "/getVideoNoStoreProducts")
    Observable<ResponseData<List<LiveRoomGood>>> getVideoNoStoreProducts(@Body Map<String, String> body);//获取橱窗商品

    @POST(apiVersion + "/modProductToStore")
    Observable<ResponseData<Object>> modProductToStore(@Body Map<String, String> body);//商品加入橱窗

    /**
     * This path and the Add, Delete and plain personalRemoveRepetitionModule paths work on the
     * same templates. Only the list call at the plain path declares a typed reply,
     * DistinctTemplatePage; edit, add and delete keep their payload untyped.
     */
    @POST(apiVersion + "/personalRemoveRepetitionModuleEdit")
    Observable<ResponseData<Object>> editPersonalRemoveRepetitionModule(@Body Map<String, String> body);   //编辑用户去重模板

    @POST(apiVersion + "/personalRemoveRepetitionModuleAdd")
    Observable<ResponseData<Object>> addPersonalRemoveRepetitionModule(@Body Map<String, String> body);  //创建用户去重模板

    /**
     * The mutual-fans car calls are spread through this interface: this list,
     * getMutualFansModuleInfo, getMutualFansCarDetail, checkMutualFansPayFinish and
     * receiveMutualFansCarCoupon. Only the list, info and detail calls declare typed payloads.
     */
    @POST(apiVersion + "/getMutualFansCarList")
    Observable<ResponseData<MutualFansCarPage>> getMutualFansCarList(@Body Map<String, String> body);  //获取互粉车列表

    @POST(apiVersion + "/scriptShopDetail")
    Observable<ResponseData<ScriptStoreDetailBean>> getScriptShopDetail(@Body Map<String, String> body);  //脚本库典型案例详情

    /**
     * This call and finishHomeTask both reply with untyped payloads, and the tasks they act on
     * come from getHomeTaskList. Nothing here requires a task to be received before it is
     * finished; that order is kept by callers.
     */
    @POST(apiVersion + "/receiveHomeTask")
    Observable<ResponseData<Object>> receiveHomeTask(@Body Map<String, String> body);  //领取任务

    /**
     * This check is not linked in code to sendMobileCode or to changeUserMobile. Each is an
     * independent request, so the caller must carry any fields the later call needs from the
     * earlier one.
     */
    @POST(apiVersion + "/mobileCodeCheck")
    Observable<ResponseData<Object>> checkMobileCode(@Body Map<String, String> body);  //校验验证码

    @POST(apiVersion + "/getGreenScreenMaterial")
    Observable<ResponseData<List<VirtualBgBean>>> getGreenScreenMaterial(@Body Map<String, String> body);  //获取绿幕背景素材库

    /**
     * The payload is a bare array of strings decoded straight into List<String>. The parallel call
     * for the other car type, getIncreaseFansCarDefaultTitle, has the same shape.
     */
    @POST(apiVersion + "/getFlowCarDefaultTitle")
    Observable<ResponseData<List<String>>> getFlowCarDefaultTitle(@Body Map<String, String> body);    //引流车默认标题

    /**
     * Joining replies with LeadFlowDetail, the same type as getFlowCarDetail and getNoJoinFlowCar,
     * so the reply to a join can go through the same handling as a detail fetch.
     */
    @POST(apiVersion + "/JoinFlowCar")
    Observable<ResponseData<LeadFlowDetail>> joinFlowCar(@Body Map<String, String> body);    //参与引流车

    @POST(apiVersion + "/getPersonalAIScript")
    Observable<ResponseData<AiScriptPage>> getPersonalAiScript(@Body Map<String, String> body);    //用户ai脚本

    /**
     * News word-cloud data arrives as CiYunResultBean. The script word cloud from
     * getScriptWordCloud uses ScriptWordCloud from the livestudio bean package, so the two results
     * are separate types.
     */
    @POST(apiVersion + "/getNewsWordCloud")
    Observable<ResponseData<CiYunResultBean>> getNewsWordCloud(@Body Map<String, String> body);    //获取某个热点事件关键词度分布

    /**
     * The path getProductInfo is also used by getNewProductPrice further down. Here the reply is
     * decoded as a list of VipPriceBean and there as a single NewPriceBean, so the method called
     * decides the type the same endpoint's reply is parsed into.
     */
    @POST(apiVersion + "/getProductInfo")
    Observable<ResponseData<List<VipPriceBean>>> getVipProductPrices(@Body Map<String, String> body);    //获取VIP商品价格

    @POST(apiVersion + "/gotoFollower")
    Observable<ResponseData<Object>> gotoFollower(@Body Map<String, String> body);    //用户触发添加好友

    @POST(apiVersion + "/getShareModuleList")
    Observable<ResponseData<List<ShareModule>>> getShareModuleList(@Body Map<String, String> body);    //获取分享的模块图列表

    /**
     * Hot-script data comes from three calls with three reply types: this per-date count as
     * HotScriptDateCategoryPage, one day's figures from getHotScriptDate, and recommendations from
     * recommendHotScript.
     */
    @POST(apiVersion + "/getHotScriptCount")
    Observable<ResponseData<HotScriptDateCategoryPage>> getHotScriptCount(@Body Map<String, String> body);    //获取各日期爆款统计数据

    @POST(apiVersion + "/getGreenScreenCate")
    Observable<ResponseData<List<VirtualTakeCategory>>> getGreenScreenCategories(@Body Map<String, String> body);  //获取绿幕背景素材类

    @POST(apiVersion + "/addPersonalScript")
    Observable<ResponseData<Object>> addPersonalScript(@Body Map<String, String> body);  //AI 添加个人脚本

    /**
     * This call returns the nested HotScriptDayBean.Data directly, while getHotScriptDate returns
     * the outer HotScriptDayBean. Their replies are therefore parsed one level apart.
     */
    @POST(apiVersion + "/recommendHotScript")
    Observable<ResponseData<HotScriptDayBean.Data>> recommendHotScript(@Body Map<String, String> body);  //查询智能推荐热点稿件

    @POST(apiVersion + "/getShareModuleDetail")
    Observable<ResponseData<ShareModuleDetail>> getShareModuleDetail(@Body Map<String, String> body);  //获取分享模块详情

    /**
     * The only method whose reply is not wrapped in ResponseData. The whole response body is
     * decoded into GlobalInfoBean, so any status or message the server sends must be read from
     * that type itself.
     */
    @POST(apiVersion + "/getGlobalInfo")
    Observable<GlobalInfoBean> getGlobalInfo(@Body Map<String, String> body);    //获取全局配置信息

    @POST(apiVersion + "/liveMaterialUpdate")
    Observable<ResponseData<Object>> updateLiveMaterial(@Body Map<String, String> body);    //修改直播素材信息

    @POST(apiVersion + "/getMaterialCate")
    Observable<ResponseData<List<MaterialData>>> getMaterialCategories(@Body Map<String, String> body);    //获取画中画素材分类

    @POST(apiVersion + "/getDouyinPersonalVideo")
    Observable<ResponseData<List<DouYinVideo>>> getDouyinPersonalVideo(@Body Map<String, String> body);    //获取抖音视频

    @POST(apiVersion + "/getDisCodeList")
    Observable<ResponseData<CouponTypeData>> getDisCodeList(@Body Map<String, String> body);    //获取用户优惠券列表

    /**
     * Message details are decoded into VipBuyCheckQueryBean, a type no other call here uses. The
     * message list from getMessageInfo comes back as MessagePage instead.
     */
    @POST(apiVersion + "/getMessageDetailInfo")
    Observable<ResponseData<VipBuyCheckQueryBean>> getMessageDetailInfo(@Body Map<String, String> body);    //获取消息详情

    @POST(apiVersion + "/collectSmartScript")
    Observable<ResponseData<Object>> collectSmartScript(@Body Map<String, String> body);    //收藏智能脚本

    @POST(apiVersion + "/deleteTeamScript")
    Observable<ResponseData<Object>> deleteTeamScript(@Body Map<String, String> body);    //删除团队脚本

    @POST(apiVersion + "/getFlowCarDetail")
    Observable<ResponseData<LeadFlowDetail>> getFlowCarDetail(@Body Map<String, String> body);    //引流车详情

    @POST(apiVersion + "/getPersonalVideoMaterial")
    Observable<ResponseData<HYBVideoPage>> getPersonalVideoMaterial(@Body Map<String, String> body);    //用户视频素材

    @POST(apiVersion + "/getPersonalScript")
    Observable<ResponseData<PersonalScriptPage>> getPersonalScript(@Body Map<String, String> body);    //获取个人脚本

    @POST(apiVersion + "/editPersonalScript")
    Observable<ResponseData<Object>> editPersonalScript(@Body Map<String, String> body);    //编辑个人脚本

    @POST(apiVersion + "/editTeamScript")
    Observable<ResponseData<Object>> editTeamScript(@Body Map<String, String> body);    //编辑某个脚本

    /**
     * With applyBuyVipVerify and checkBuyVipApply, this forms the VIP purchase-application group.
     * All three keep their payload untyped, so callers can branch only on ResponseData's own
     * fields.
     */
    @POST(apiVersion + "/queryBuyVipApplyStatus")
    Observable<ResponseData<Object>> queryBuyVipApplyStatus(@Body Map<String, String> body);    //查询购买申请单提交状态

    @POST(apiVersion + "/withdrawDepositRecord")
    Observable<ResponseData<WithDrawRecordPage>> getWithdrawDepositRecord(@Body Map<String, String> body);    //查询用户的提现记录

    /**
     * Sent as multipart/form-data. Each map entry becomes one part named by its key, with the
     * RequestBody as content, so a file and its text fields travel in one request. An empty map
     * leaves no parts, and OkHttp's MultipartBody builder throws IllegalStateException when asked
     * to build a body with none.
     */
    @Multipart
    @POST(apiVersion + "/fileUpload")
    Observable<ResponseData<FileToScriptResult>> uploadFile(@PartMap Map<String, RequestBody> params);   //文件转成脚本

    @POST(apiVersion + "/getMessageInfo")
    Observable<ResponseData<MessagePage>> getMessageInfo(@Body Map<String, String> body);   //获取消息列表

    /**
     * Article links, assignment share data and module article content all decode into
     * ShareInfoBean. The H5 share call, getShareInfo, uses H5ShareBean instead.
     */
    @POST(apiVersion + "/getEmsCnplArticleUrl")
    Observable<ResponseData<ShareInfoBean>> getEmsCnplArticleUrl(@Body Map<String, String> body);   //获取公众号文章链接

    @POST(apiVersion + "/getPreciousList")
    Observable<ResponseData<List<BaoBean>>> getPreciousList(@Body Map<String, String> body);   //获取GOD爆款火榜

    @POST(apiVersion + "/getSmartScript")
    Observable<ResponseData<AiArticleFindBean>> getSmartScript(@Body Map<String, String> body);   //获取智能脚本

    @POST(apiVersion + "/getPersonalPosterMaterial")
    Observable<ResponseData<HYBPostPage>> getPersonalPosterMaterial(@Body Map<String, String> body);   //用户海报

    @POST(apiVersion + "/getMaterialSearch")
    Observable<ResponseData<MaterialPage>> getMaterialSearch(@Body Map<String, String> body);   //搜索画中画素材

    /**
     * This call, getVideoNoStoreProducts and getShopWindowGoods all decode into
     * List<LiveRoomGood>, so one item type serves live-room, store and shop-window goods.
     */
    @POST(apiVersion + "/getVideoNoLiveProducts")
    Observable<ResponseData<List<LiveRoomGood>>> getVideoNoLiveProducts(@Body Map<String, String> body);   //获取直播商品

    /**
     * An untyped reply: after a change succeeds, updated user data has to be fetched separately,
     * for example with findUserInfo.
     */
    @POST(apiVersion + "/userMobileChange")
    Observable<ResponseData<Object>> changeUserMobile(@Body Map<String, String> body);   //用户手机号码换绑

    @POST(apiVersion + "/increaseFansCheckIsFollower")
    Observable<ResponseData<Object>> checkIncreaseFansFollower(@Body Map<String, String> body);   //检测是否关注服务人员

    @POST(apiVersion + "/batchAddTeamScript")
    Observable<ResponseData<Object>> batchAddTeamScript(@Body Map<String, String> body);   //批量收藏团队脚本

    @POST(apiVersion + "/getSmartTemplate")
    Observable<ResponseData<List<AiScriptTemplate>>> getSmartTemplate(@Body Map<String, String> body);   //获取智能脚本模板

    /**
     * The flow car and the increase-fans car have parallel call sets: list, detail, joined-user
     * list, default title, join or apply, and terminate. Each side has its own reply types, such
     * as LeadFlowCarPage here and ZhangFansCarPage for getIncreaseFansCarList.
     */
    @POST(apiVersion + "/getFlowCarList")
    Observable<ResponseData<LeadFlowCarPage>> getFlowCarList(@Body Map<String, String> body);   //获取引流车列表

    /**
     * Joined users come back as ZhangFenJoinCarUserPage here, while getJoinFlowCarUserList uses
     * LeadFlowJoinCarUserPage. The two pages are not interchangeable.
     */
    @POST(apiVersion + "/getJoinIncreaseFansCarUserList")
    Observable<ResponseData<ZhangFenJoinCarUserPage>> getJoinIncreaseFansCarUserList(@Body Map<String, String> body);   //长粉车加入用户列表

    @POST(apiVersion + "/editPersonalAIScript")
    Observable<ResponseData<Object>> editPersonalAiScript(@Body Map<String, String> body);   //编辑智能脚本

    /**
     * The reply type is nested in the dialog class ObtainVipDialog, so this interface depends on
     * that class. Moving or renaming the bean means changing this signature.
     */
    @POST(apiVersion + "/homeActiveDisCode")
    Observable<ResponseData<ObtainVipDialog.ActCodeBean>> homeActiveDisCode(@Body Map<String, String> body);   //送优惠码

    @POST(apiVersion + "/turnChainRecord")
    Observable<ResponseData<TurnChainRecordPage>> getTurnChainRecord(@Body Map<String, String> body);   //转链历史

    /**
     * This differs from getWelfareCardInfo below only by the trailing "s" in the path. That call
     * is a GET with query parameters returning PartnerPaging; this one posts a body and returns a
     * list of FreeCardCate.
     */
    @POST(apiVersion + "/getWelfareCardInfos")
    Observable<ResponseData<List<FreeCardCate>>> getWelfareCardInfos(@Body Map<String, String> body);   //福利卡分类列表

    @POST(apiVersion + "/finishHomeTask")
    Observable<ResponseData<Object>> finishHomeTask(@Body Map<String, String> body);   //确认完成任务

    @POST(apiVersion + "/getScriptTag")
    Observable<ResponseData<List<ScriptTagData>>> getScriptTag(@Body Map<String, String> body);   //获取脚本标签

    @POST(apiVersion + "/inviteTeamMember")
    Observable<ResponseData<TeamMemberInviteBean>> inviteTeamMember(@Body Map<String, String> body);   //邀请成员

    @POST(apiVersion + "/promoteProduct")
    Observable<ResponseData<Object>> promoteProduct(@Body Map<String, String> body);   //推广商品

    /**
     * Green-screen data, material search and the material list all decode into MaterialPage. The
     * green-screen material library at getGreenScreenMaterial returns List<VirtualBgBean> instead.
     */
    @POST(apiVersion + "/getGreenScreenData")
    Observable<ResponseData<MaterialPage>> getGreenScreenData(@Body Map<String, String> body);   //获取绿幕数据

    @POST(apiVersion + "/userApplyDestroy")
    Observable<ResponseData<Object>> applyUserDestroy(@Body Map<String, String> body);   //用户申请账号注销

    @POST(apiVersion + "/recommendTeamList")
    Observable<ResponseData<RecommendTeamPage>> getRecommendTeamList(@Body Map<String, String> body);   //查询推荐团队列表

    @POST(apiVersion + "/checkVersionUpdate")
    Observable<ResponseData<VersionUpdateCheck>> checkVersionUpdate(@Body Map<String, String> body);   //检测版本更新信息

    @POST(apiVersion + "/searchHotScript")
    Observable<ResponseData<HotScriptSearchPage>> searchHotScript(@Body Map<String, String> body);   //搜索热点稿件(互联网文章)

    /**
     * searchUser, findUserInfo and userLogin all decode into UserInfo from the base library, so
     * they share one user model.
     */
    @POST(apiVersion + "/searchUser")
    Observable<ResponseData<UserInfo>> searchUser(@Body Map<String, String> body);   //查询某个用户

    /**
     * createSmartScript, searchAiScript, generateAiScriptByTemplate and createTemplateScript all
     * decode into SearchAiScriptResult. The templates for generateAiScriptByTemplate are listed by
     * getSmartTemplate.
     */
    @POST(apiVersion + "/createSmartScript")
    Observable<ResponseData<SearchAiScriptResult>> createSmartScript(@Body Map<String, String> body);   //创建智能脚本

    @POST(apiVersion + "/searchAiScript")
    Observable<ResponseData<SearchAiScriptResult>> searchAiScript(@Body Map<String, String> body);   //搜索智能脚本

    @POST(apiVersion + "/generateAiScriptByTemplate")
    Observable<ResponseData<SearchAiScriptResult>> generateAiScriptByTemplate(@Body Map<String, String> body);   //按模板生成智能脚本

    @POST(apiVersion + "/getAssignmentShareInfo")
    Observable<ResponseData<ShareInfoBean>> getAssignmentShareInfo(@Body Map<String, String> body);   //任务的分享信息

    @POST(apiVersion + "/getShopWindowGoods")
    Observable<ResponseData<List<LiveRoomGood>>> getShopWindowGoods(@Body Map<String, String> body);   //橱窗商品

    @POST(apiVersion + "/addGoodsToLiveRoom")
    Observable<ResponseData<Object>> addGoodsToLiveRoom(@Body Map<String, String> body);   //商品加入直播间

    @POST(apiVersion + "/operateShopWindowGoods")
    Observable<ResponseData<Object>> operateShopWindowGoods(@Body Map<String, String> body);   //操作橱窗商品

    @POST(apiVersion + "/supplePersonalPage")
    Observable<ResponseData<Object>> supplePersonalPage(@Body Map<String, String> body);   //补充个人主页

    /**
     * A GET, so the map goes into the URL query string, not a body, even though the parameter is
     * named body. Retrofit URL-encodes each key and value. A map {a=1, b=2} is sent as
     * "v1/getAdvertisingInfo?a=1&b=2", in the map's iteration order. A null key or value makes the
     * request fail with IllegalArgumentException.
     */
    @GET(apiVersion + "/getAdvertisingInfo")
    Observable<ResponseData<SplashAdvertiseBean>> getAdvertisingInfo(@QueryMap Map<String, String> body);   //获取开屏(启动页)广告

    /**
     * The sign-in record comes back as a list. The sign-in action itself, userSignIn, keeps its
     * payload untyped.
     */
    @POST(apiVersion + "/userSignInRecord")
    Observable<ResponseData<List<SignRecord>>> getUserSignInRecord(@Body Map<String, String> body);   //查询签到记录

    @POST(apiVersion + "/getVideoNoStoreCate")
    Observable<ResponseData<List<ShopWindowCate>>> getVideoNoStoreCategories(@Body Map<String, String> body);   //获取橱窗类目

    @POST(apiVersion + "/setProductRecommendWord")
    Observable<ResponseData<Object>> setProductRecommendWord(@Body Map<String, String> body);   //设置商品推荐词

    @POST(apiVersion + "/closeVideoNoLive")
    Observable<ResponseData<Object>> closeVideoNoLive(@Body Map<String, String> body);   //关闭直播室

    @POST(apiVersion + "/liveMaterialDelete")
    Observable<ResponseData<Object>> deleteLiveMaterial(@Body Map<String, String> body);   //删除直播素材信息

    @POST(apiVersion + "/getMutualFansModuleInfo")
    Observable<ResponseData<DouYinMutualCommonInfo>> getMutualFansModuleInfo(@Body Map<String, String> body);   //获取互粉车公共信息

    @POST(apiVersion + "/teamScriptRemarkEdit")
    Observable<ResponseData<Object>> editTeamScriptRemark(@Body Map<String, String> body);   //编辑备注

    @POST(apiVersion + "/teamScriptProductAddStore")
    Observable<ResponseData<Object>> addTeamScriptProductToStore(@Body Map<String, String> body);   //团队脚本商品加入橱窗

    @POST(apiVersion + "/getHomeTaskList")
    Observable<ResponseData<List<HomePageTaskBean>>> getHomeTaskList(@Body Map<String, String> body);   //查询任务

    @POST(apiVersion + "/getTeamList")
    Observable<ResponseData<List<TeamBean>>> getTeamList(@Body Map<String, String> body);   //获取团队列表

    @POST(apiVersion + "/alipayUserAgreementUnsign")
    Observable<ResponseData<Object>> unsignAlipayUserAgreement(@Body Map<String, String> body);   //取消签约

    @POST(apiVersion + "/applyJoinConference")
    Observable<ResponseData<ConferenceJoinInfo>> applyJoinConference(@Body Map<String, String> body);   //申请加会

    /**
     * The path userLogin is declared twice. Here the reply is decoded into UserInfo, while
     * userLoginStatus posts to the same path and leaves the payload untyped. mobileLogin is a
     * separate path, also untyped.
     */
    @POST(apiVersion + "/userLogin")
    Observable<ResponseData<UserInfo>> userLogin(@Body Map<String, String> body);   //手机登录

    @POST(apiVersion + "/addPersonalAIScript")
    Observable<ResponseData<Object>> addPersonalAiScript(@Body Map<String, String> body);   //添加个人智能脚本

    /**
     * Five calls reply with the same List<DouYinAccount>: this one, getDouyinAuthAccountList,
     * updateFollowersPermission, getDouyinAuthInfo and userDouyinAuth. One list handler can serve
     * all of them.
     */
    @POST(apiVersion + "/douyinAuthInfoUpdate")
    Observable<ResponseData<List<DouYinAccount>>> updateDouyinAuthInfo(@Body Map<String, String> body);   //更新抖音登录信息

    /**
     * Payment replies differ by call. This one returns AutoChargePayInfo, createOrder returns
     * WeixinpayBean, and balancePay keeps its payload untyped, so each needs its own handling.
     */
    @POST(apiVersion + "/payAndContract")
    Observable<ResponseData<AutoChargePayInfo>> payAndContract(@Body Map<String, String> body);   //签约续费

    @POST(apiVersion + "/noMemberNumberCuts")
    Observable<ResponseData<Object>> noMemberNumberCuts(@Body Map<String, String> body);   //非会员专属次数扣减

    @POST(apiVersion + "/getShareInfo")
    Observable<ResponseData<H5ShareBean>> getShareInfo(@Body Map<String, String> body);   //获取H5内容推荐的分享信息

    /**
     * This call, addGoodsToLiveRoom, addProductToLive, modProductToStore and storeProductOperation
     * all leave the payload untyped. A caller that needs the resulting goods list must fetch it
     * again.
     */
    @POST(apiVersion + "/linkProductToShelf")
    Observable<ResponseData<Object>> linkProductToShelf(@Body Map<String, String> body);   //商品上车

    @POST(apiVersion + "/getMaterialList")
    Observable<ResponseData<MaterialPage>> getMaterialList(@Body Map<String, String> body);   //获取画中画列表

    /**
     * The reply type comes from the com.evrelia.livestudio.bean package, not from this app's bean
     * package like most others here.
     */
    @POST(apiVersion + "/getScriptWordCloud")
    Observable<ResponseData<ScriptWordCloud>> getScriptWordCloud(@Body Map<String, String> body);   // 获取脚本分词云

    @POST(apiVersion + "/getPortraitBackground")
    Observable<ResponseData<List<PortraitBgData>>> getPortraitBackground(@Body Map<String, String> body);   // 获取人像背景列表

    @POST(apiVersion + "/getMutualFansCarDetail")
    Observable<ResponseData<FansCarDetail>> getMutualFansCarDetail(@Body Map<String, String> body);   // 获取互粉车详情

    /**
     * Same endpoint as getVipProductPrices; this method parses the reply as a single NewPriceBean,
     * not a list.
     */
    @POST(apiVersion + "/getProductInfo")
    Observable<ResponseData<NewPriceBean>> getNewProductPrice(@Body Map<String, String> body);   // 获取最新会员价格

    @POST(apiVersion + "/findUserInfo")
    Observable<ResponseData<UserInfo>> findUserInfo(@Body Map<String, String> body);   // 查询用户信息

    @POST(apiVersion + "/getShareModuleArticleInfo")
    Observable<ResponseData<ShareInfoBean>> getShareModuleArticleInfo(@Body Map<String, String> body);   // 获取文章推荐内容

    /**
     * Returns the outer HotScriptDayBean. recommendHotScript returns only its nested Data part.
     */
    @POST(apiVersion + "/getHotScriptDate")
    Observable<ResponseData<HotScriptDayBean>> getHotScriptDate(@Body Map<String, String> body);   //查询某天的爆款统计数据(爆款方案)

    @POST(apiVersion + "/startVideoNoLive")
    Observable<ResponseData<Object>> startVideoNoLive(@Body Map<String, String> body);   //开始直播

    @POST(apiVersion + "/sendMessage")
    Observable<ResponseData<Object>> sendMessage(@Body Map<String, String> body);   // 向某个用户发送内部消息

    @POST(apiVersion + "/editTeamScriptMaterial")
    Observable<ResponseData<Object>> editTeamScriptMaterial(@Body Map<String, String> body);   // 团队脚本素材编辑

    @POST(apiVersion + "/terminateFlowCar")
    Observable<ResponseData<Object>> terminateFlowCar(@Body Map<String, String> body);   // 终止引流车

    @POST(apiVersion + "/moneyRecordStatistics")
    Observable<ResponseData<MyInComeStatistics>> getMoneyRecordStatistics(@Body Map<String, String> body);   // 收益统计

    /**
     * The reply is untyped. The login call that yields user data is userLogin.
     */
    @POST(apiVersion + "/mobileLogin")
    Observable<ResponseData<Object>> mobileLogin(@Body Map<String, String> body);   // 手机登录

    @POST(apiVersion + "/getPersonalMaterial")
    Observable<ResponseData<PersonalLiveWidgetPage>> getPersonalMaterial(@Body Map<String, String> body);   // 获取个人直播元素素材

    /**
     * Coupon calls use four different reply types: CouponTypeData for the list, VipCouponCodeBean
     * from oldbean for one coupon's detail, DiscountExcelExport for export, and
     * ObtainVipDialog.ActCodeBean for homeActiveDisCode.
     */
    @POST(apiVersion + "/getDisCodeDetail")
    Observable<ResponseData<VipCouponCodeBean>> getDisCodeDetail(@Body Map<String, String> body);   // 获取某个优惠券详情

    /**
     * Because the Observable is cold, subscribing to the same instance again sends a new request,
     * so one Observable can be reused to draw another track.
     */
    @POST(apiVersion + "/getRandMusic")
    Observable<ResponseData<DistinctMusic>> getRandomMusic(@Body Map<String, String> body);   // 随机获取一个音乐

    /**
     * WeixinpayBean comes from the base library, not from this app's bean package.
     */
    @POST(apiVersion + "/orderAdd")
    Observable<ResponseData<WeixinpayBean>> createOrder(@Body Map<String, String> body);   // 发起订单

    @POST(apiVersion + "/getDouyinAuthAccountList")
    Observable<ResponseData<List<DouYinAccount>>> getDouyinAuthAccountList(@Body Map<String, String> body);   // 获取抖音授权账号信息

    /**
     * The conversion result and the history from getTurnChainRecord use separate types,
     * TurnChainResult and TurnChainRecordPage.
     */
    @POST(apiVersion + "/turnChain")
    Observable<ResponseData<TurnChainResult>> turnChain(@Body Map<String, String> body);   // 转链

    @POST(apiVersion + "/getIncreaseFansCarList")
    Observable<ResponseData<ZhangFansCarPage>> getIncreaseFansCarList(@Body Map<String, String> body);   // 获取长粉车列表

    @POST(apiVersion + "/getVideoNoLoginInfo")
    Observable<ResponseData<Object>> getVideoNoLoginInfo(@Body Map<String, String> body);   // 获取闪记直播室登录密码

    @POST(apiVersion + "/applyBuyVipVerify")
    Observable<ResponseData<Object>> applyBuyVipVerify(@Body Map<String, String> body);   // 普通会员申请购买会员

    @POST(apiVersion + "/checkFlowCarLink")
    Observable<ResponseData<FlowCarLinkCheckResult>> checkFlowCarLink(@Body Map<String, String> body);   // 验证引流车链接

    /**
     * Binding an invite code replies with the same List<MyInviterBean> that getUserCodeInfo
     * returns, so the bound result can be shown with that list's handling.
     */
    @POST(apiVersion + "/bindInviteCode")
    Observable<ResponseData<List<MyInviterBean>>> bindInviteCode(@Body Map<String, String> body);   // 绑定邀请码

    @POST(apiVersion + "/getHotListCate")
    Observable<ResponseData<List<HotCateBean>>> getHotListCategories(@Body Map<String, String> body);   // 获取所有热榜分类

    @POST(apiVersion + "/applyJoinIncreaseFansCar")
    Observable<ResponseData<Object>> applyJoinIncreaseFansCar(@Body Map<String, String> body);   // 申请参加长粉车申请

    @POST(apiVersion + "/updateFollowersPermission")
    Observable<ResponseData<List<DouYinAccount>>> updateFollowersPermission(@Body Map<String, String> body);   // 检测更新微信是否是好友

    @POST(apiVersion + "/activeDisCode")
    Observable<ResponseData<Object>> activateDisCode(@Body Map<String, String> body);   // 激活优惠券

    @POST(apiVersion + "/getHotListInfo")
    Observable<ResponseData<List<HotCateItemBean>>> getHotListInfo(@Body Map<String, String> body);   // 获取某个热榜详细信息

    @POST(apiVersion + "/getIncreaseFansCarDefaultTitle")
    Observable<ResponseData<List<String>>> getIncreaseFansCarDefaultTitle(@Body Map<String, String> body);   // 获取长粉车默认引流车标题信息

    /**
     * The path liveMaterialUpload also backs uploadLiveMaterialFile. This variant posts only the
     * string map as a JSON-style body and decodes PersonalLiveWidgetPage.DataBean, a type nested
     * in the page that getPersonalMaterial returns. The multipart variant decodes
     * LiveMaterialUploadResult.
     */
    @POST(apiVersion + "/liveMaterialUpload")
    Observable<ResponseData<PersonalLiveWidgetPage.DataBean>> uploadLiveMaterial(@Body Map<String, String> body);   // 直播素材元素上传信息

    @POST(apiVersion + "/balancePay")
    Observable<ResponseData<Object>> balancePay(@Body Map<String, String> body);   // 余额支付

    @POST(apiVersion + "/getIncreaseFansCarDetail")
    Observable<ResponseData<ZhangFenCarDetail>> getIncreaseFansCarDetail(@Body Map<String, String> body);   // 长粉车详情

    @POST(apiVersion + "/addTeamScript")
    Observable<ResponseData<Object>> addTeamScript(@Body Map<String, String> body);   // 添加团队脚本

    @POST(apiVersion + "/getAfflatusTag")
    Observable<ResponseData<AfflatusTag>> getAfflatusTag(@Body Map<String, String> body);   // 获取所有脚本类型

    /**
     * Posts to the same path as userLogin but leaves the payload untyped, so only ResponseData's
     * own fields can be read from it.
     */
    @POST(apiVersion + "/userLogin")
    Observable<ResponseData<Object>> userLoginStatus(@Body Map<String, String> body);   // 查看用户是否已登录

    @POST(apiVersion + "/getAuthorVideoInfo")
    Observable<ResponseData<DouyinAthuhVideo>> getAuthorVideoInfo(@Body Map<String, String> body);   // 查询某个作者的某个（最新）作品

    @POST(apiVersion + "/userSignIn")
    Observable<ResponseData<Object>> userSignIn(@Body Map<String, String> body);   // 用户签到

    @POST(apiVersion + "/mutualFansPayFinishCheck")
    Observable<ResponseData<Object>> checkMutualFansPayFinish(@Body Map<String, String> body);   // 互粉车支付完成检测

    /**
     * The reply type comes from the oldbean package, like those of getTeamList, getAdvertisingInfo
     * and getDisCodeDetail.
     */
    @POST(apiVersion + "/parseVideo")
    Observable<ResponseData<VideoRemoveWatermarkBean>> parseVideo(@Body Map<String, String> body);   // 解析视频（去水印）

    @POST(apiVersion + "/scriptShopInfo")
    Observable<ResponseData<ScriptStoreInfoPage>> getScriptShopInfo(@Body Map<String, String> body);   // 脚本库信息

    @POST(apiVersion + "/deleteTeamScriptMaterial")
    Observable<ResponseData<Object>> deleteTeamScriptMaterial(@Body Map<String, String> body);   // 删除团队脚本素材

    /**
     * The edited product comes back as TeamScriptDetail.ProductInfo, the shape nested inside the
     * detail from getTeamScriptDetail, so it can replace that entry without another fetch.
     */
    @POST(apiVersion + "/teamScriptProductEdit")
    Observable<ResponseData<TeamScriptDetail.ProductInfo>> editTeamScriptProduct(@Body Map<String, String> body);   // 编辑团队脚本商品

    /**
     * applyJoinConference replies with the same ConferenceJoinInfo, so applying and querying share
     * one model.
     */
    @POST(apiVersion + "/getConferenceJoinInfo")
    Observable<ResponseData<ConferenceJoinInfo>> getConferenceJoinInfo(@Body Map<String, String> body);   // 获取加会信息

    @POST(apiVersion + "/deletePersonalScript")
    Observable<ResponseData<Object>> deletePersonalScript(@Body Map<String, String> body);   // 删除个人脚本

    @POST(apiVersion + "/createTemplateScript")
    Observable<ResponseData<SearchAiScriptResult>> createTemplateScript(@Body Map<String, String> body);   // 创建模板脚本（优化智能脚本，生成智能脚本详情）

    @POST(apiVersion + "/terminateIncreaseFansCar")
    Observable<ResponseData<Object>> terminateIncreaseFansCar(@Body Map<String, String> body);   // 终止长粉车

    /**
     * Income records page through MyIncomeRecordPage. Totals come separately from
     * getMoneyRecordStatistics as MyInComeStatistics.
     */
    @POST(apiVersion + "/moneyRecordInfo")
    Observable<ResponseData<MyIncomeRecordPage>> getMoneyRecordInfo(@Body Map<String, String> body);   // 收益记录

    @POST(apiVersion + "/homePageAuthorization")
    Observable<ResponseData<Object>> authorizeHomePage(@Body Map<String, String> body);   // 首页授权转化统计

    @POST(apiVersion + "/getUserRebateRecord")
    Observable<ResponseData<RebateRecordPage>> getUserRebateRecord(@Body Map<String, String> body);   // 获取返利记录

    @POST(apiVersion + "/personalRemoveRepetitionModuleDelete")
    Observable<ResponseData<Object>> deletePersonalRemoveRepetitionModule(@Body Map<String, String> body);   // 删除去重模板

    @POST(apiVersion + "/douyinAuthInfo")
    Observable<ResponseData<List<DouYinAccount>>> getDouyinAuthInfo(@Body Map<String, String> body);   // 获得抖音授权列表

    @POST(apiVersion + "/teamScriptRemarkDelete")
    Observable<ResponseData<Object>> deleteTeamScriptRemark(@Body Map<String, String> body);   // 删除团队脚本备注

    @POST(apiVersion + "/batchAddPersonalScript")
    Observable<ResponseData<Object>> batchAddPersonalScript(@Body Map<String, String> body);   // 批量添加个人脚本

    @POST(apiVersion + "/personalRemoveRepetitionModule")
    Observable<ResponseData<DistinctTemplatePage>> getPersonalRemoveRepetitionModule(@Body Map<String, String> body);   // 获取用户去重模板

    @POST(apiVersion + "/sendMobileCode")
    Observable<ResponseData<Object>> sendMobileCode(@Body Map<String, String> body);   // 发送验证码

    /**
     * The article list returns GongZhongHaoArticlePage. One article's detail comes from
     * getEmsCnplArticleDetail as GongZhongHaoArticleDetail.
     */
    @POST(apiVersion + "/getEmsCnplArticleList")
    Observable<ResponseData<GongZhongHaoArticlePage>> getEmsCnplArticleList(@Body Map<String, String> body);   // 公众号文章列表

    @POST(apiVersion + "/getMemberCodePoster")
    Observable<ResponseData<MemberCodePoster>> getMemberCodePoster(@Body Map<String, String> body);   // 生成用户二维码海报

    @POST(apiVersion + "/withdrawDeposit")
    Observable<ResponseData<Object>> withdrawDeposit(@Body Map<String, String> body);   // 用户申请提现操作

    @POST(apiVersion + "/getDefaultScript")
    Observable<ResponseData<PersonalScriptPage>> getDefaultScript(@Body Map<String, String> body);   //获取默认脚本库

    @POST(apiVersion + "/getLiveTagList")
    Observable<ResponseData<LiveRoomTagData>> getLiveTagList(@Body Map<String, String> body);   //获取直播标签列表

    @POST(apiVersion + "/addProductToLive")
    Observable<ResponseData<Object>> addProductToLive(@Body Map<String, String> body);   //添加商品到直播间

    @POST(apiVersion + "/storeProductOperation")
    Observable<ResponseData<Object>> storeProductOperation(@Body Map<String, String> body);   //对橱窗选品进行操作（包含加品，移除，上品，下品）

    @POST(apiVersion + "/scriptShopCateInfo")
    Observable<ResponseData<List<ScriptStoreCate>>> getScriptShopCateInfo(@Body Map<String, String> body);   //脚本库分类

    /**
     * Each subscription checks the status once. Polling happens only if the caller subscribes
     * repeatedly, for example on a timer, and stops only when the caller disposes.
     */
    @POST(apiVersion + "/authLoginEwmListen")
    Observable<ResponseData<AuthStatus>> checkAuthLoginQrCode(@Body Map<String, String> body);//轮询二维码授权状态

    /**
     * The reply is decoded into GongzhongHaoLinkResult, a type no other call here uses.
     */
    @POST(apiVersion + "/changeScript")
    Observable<ResponseData<GongzhongHaoLinkResult>> changeScript(@Body Map<String, String> body);//批量脚本换一换

    /**
     * Collected scripts page through AiScriptCollectionPage. Adding to the collection goes through
     * collectSmartScript, which replies untyped.
     */
    @POST(apiVersion + "/getCollectSmartScript")
    Observable<ResponseData<AiScriptCollectionPage>> getCollectSmartScript(@Body Map<String, String> body);//获取收藏的智能脚本

    @POST(apiVersion + "/deletePersonalAIScript")
    Observable<ResponseData<Object>> deletePersonalAiScript(@Body Map<String, String> body);//删除智能脚本数据

    @POST(apiVersion + "/getCameraPosture")
    Observable<ResponseData<List<CameraPosture>>> getCameraPosture(@Body Map<String, String> body);      //查询摄像姿势

    @POST(apiVersion + "/getTeamScript")
    Observable<ResponseData<TeamScriptPage>> getTeamScript(@Body Map<String, String> body);      //查询团队脚本

    @POST(apiVersion + "/getVideoNoProduct")
    Observable<ResponseData<List<ChooseProduct>>> getVideoNoProduct(@Body Map<String, String> body);      //查询闪记推荐商品

    /**
     * This single check runs once per subscription. The repeated querying at a fixed rate is up to
     * the caller, like the QR-code status check.
     */
    @POST(apiVersion + "/buyVipApplyCheck")
    Observable<ResponseData<Object>> checkBuyVipApply(@Body Map<String, String> body);   //定频查询申请单处理状态---VIP购买

    /**
     * Image downloads reply with a bare list of strings, while downloadPersonalPosterMaterial
     * replies with HYBDownResult, so the two download calls are parsed differently.
     */
    @POST(apiVersion + "/downloadPersonalImageMaterial")
    Observable<ResponseData<List<String>>> downloadPersonalImageMaterial(@Body Map<String, String> body);   //用户图片素材下载

    @POST(apiVersion + "/receiveMutualFansCarCoupon")
    Observable<ResponseData<Object>> receiveMutualFansCarCoupon(@Body Map<String, String> body);   //用户领取互粉车优惠券

    @POST(apiVersion + "/scriptSensitiveWordCheck")
    Observable<ResponseData<SensitiveCheckResult>> checkScriptSensitiveWords(@Body Map<String, String> body);  //新脚本敏感词检测

    /**
     * Another GET. The map becomes query parameters under the same encoding and null rules as
     * getAdvertisingInfo.
     */
    @GET(apiVersion + "/getWelfareCardInfo")
    Observable<ResponseData<PartnerPaging>> getWelfareCardInfo(@QueryMap Map<String, String> body);  //获取福利卡信息

    @POST(apiVersion + "/getUserCodeInfo")
    Observable<ResponseData<List<MyInviterBean>>> getUserCodeInfo(@Body Map<String, String> body); //获取用户邀请码信息

    @POST(apiVersion + "/videoNoAuthLogin")
    Observable<ResponseData<Object>> videoNoAuthLogin(@Body Map<String, String> body); //视频直播授权登录

    @POST(apiVersion + "/getJoinFlowCarUserList")
    Observable<ResponseData<LeadFlowJoinCarUserPage>> getJoinFlowCarUserList(@Body Map<String, String> body); //获取引流车参与用户列表

    @POST(apiVersion + "/addTeamScriptMaterial")
    Observable<ResponseData<Object>> addTeamScriptMaterial(@Body Map<String, String> body); //团队脚本添加素材

    @POST(apiVersion + "/getNoJoinFlowCar")
    Observable<ResponseData<LeadFlowDetail>> getNoJoinFlowCar(@Body Map<String, String> body); //获取未参与的引流车

    @POST(apiVersion + "/getTeamScriptMaterial")
    Observable<ResponseData<TeamScriptMaterialPage>> getTeamScriptMaterial(@Body Map<String, String> body); //查询团队脚本素材

    @POST(apiVersion + "/getTeamOperateInfo")
    Observable<ResponseData<TeamOperateData>> getTeamOperateInfo(@Body Map<String, String> body); //查询团队运营数据

    @POST(apiVersion + "/userDouyinAuth")
    Observable<ResponseData<List<DouYinAccount>>> userDouyinAuth(@Body Map<String, String> body);   //为用户授权抖音账号

    @POST(apiVersion + "/getEmsCnplArticleDetail")
    Observable<ResponseData<GongZhongHaoArticleDetail>> getEmsCnplArticleDetail(@Body Map<String, String> body);   //获取公众号文章详情

    @POST(apiVersion + "/getTeamScriptDetail")
    Observable<ResponseData<TeamScriptDetail>> getTeamScriptDetail(@Body Map<String, String> body);   //团队脚本详情

    /**
     * Returns MyInvitePage, while getTeamList returns a plain List<TeamBean> from oldbean, so the
     * two team views use different models.
     */
    @POST(apiVersion + "/getMyTeam")
    Observable<ResponseData<MyInvitePage>> getMyTeam(@Body Map<String, String> body);       //获取我的团队列表

    @POST(apiVersion + "/scriptTaskSubmitCheck")
    Observable<ResponseData<Object>> checkScriptTaskSubmit(@Body Map<String, String> body); //脚本任务提交检测

    /**
     * Mixes two carriers: the string map goes into the URL query string, and only the list
     * supplies multipart parts. Because the parameter type is MultipartBody.Part, Retrofit adds
     * each part as built, so the caller must give every part its own form-data name and content.
     * An empty list leaves no parts, and OkHttp's builder throws IllegalStateException when
     * building the body.
     */
    @Multipart
    @POST(apiVersion + "/liveMaterialUpload")
    Observable<ResponseData<LiveMaterialUploadResult>> uploadLiveMaterialFile(@QueryMap Map<String, String> body, @Part List<MultipartBody.Part> files);        //直播素材文件上传

    /**
     * Card issue details page through FreeCaPage, separate from the category list and the
     * single-card GET.
     */
    @POST(apiVersion + "/getWelfareCardReceiveInfo")
    Observable<ResponseData<FreeCaPage>> getWelfareCardReceiveInfo(@Body Map<String, String> body);       //查询某个福利卡发放情况

    @POST(apiVersion + "/downloadPersonalPosterMaterial")
    Observable<ResponseData<HYBDownResult>> downloadPersonalPosterMaterial(@Body Map<String, String> body);   //用户海报素材下载
    /**
     * Room creation returns RoomCreateResult. startVideoNoLive and closeVideoNoLive reply untyped,
     * and nothing here ties their order to this call.
     */
    @POST(apiVersion + "/createLivePrepare")
    Observable<ResponseData<RoomCreateResult>> createLivePrepare(@Body Map<String, String> body);   //创建直播间
    /**
     * Personal material comes in three page types: HYBImageTextPage here, HYBPostPage for posters
     * and HYBVideoPage for videos.
     */
    @POST(apiVersion + "/getPersonalImageMaterial")
    Observable<ResponseData<HYBImageTextPage>> getPersonalImageMaterial(@Body Map<String, String> body);   //查询用户图文素材详情
    /**
     * The export is decoded through the same ResponseData envelope into DiscountExcelExport, not
     * returned as a raw response body, so no file stream is handed to the caller.
     */
    @POST(apiVersion + "/getDisCodeTable")
    Observable<ResponseData<DiscountExcelExport>> getDisCodeTable(@Body Map<String, String> body);   //查询优惠券导出到excel
}
