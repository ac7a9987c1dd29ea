/*
 * Declares the Retrofit endpoints for the task, supply, sample, withdrawal and shipping-address
 * features as RxJava calls. Each method sends its Map<String, String> argument as the POST body to
 * a path under apiVersion. It emits the server reply wrapped in ResponseData, typed with a payload
 * bean, or with Object where callers only read success and message. Callers build the interface
 * with RestApi.create, as CreateAddressActivity does for addUserAddress, then compose
 * RxHelper.applySchedulers and subscribe. With Retrofit's RxJava adapter, no request is made until
 * subscription. The interface holds no state, so calls may be issued in any order.
 */
package com.app.remind.gybao.http;

import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.gybao.bean.DouYinTagInfo;
import com.app.remind.gybao.bean.HaoHuoPage;
import com.app.remind.gybao.bean.IncomeRecordPage;
import com.app.remind.gybao.bean.MyAddress;
import com.app.remind.gybao.bean.MyTaskPage;
import com.app.remind.gybao.bean.QueryApplySampleResult;
import com.app.remind.gybao.bean.SupplyCate;
import com.app.remind.gybao.bean.SupplyDetail;
import com.app.remind.gybao.bean.SupplyPage;
import com.app.remind.gybao.bean.TaskCenterUserInfo;
import com.app.remind.gybao.bean.TaskDetailBean;
import com.app.remind.gybao.bean.TaskPage;
import com.app.remind.gybao.bean.WithDrawRecordPage;
import com.app.retrorx.Host;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Ties every endpoint here to the host key newAppHost. The key sits on the interface rather than
 * on single methods, so an endpoint that must reach a different host needs its own interface.
 */
@Host(key = "newAppHost")
public interface GYBRestService {
    public static final String apiVersion = "v1";

    /**
     * 用户任务列表(/v1/taskList)
     */
    @POST(apiVersion + "/taskList")
    Observable<ResponseData<TaskPage>> getTaskList(@Body Map<String, String> params);

    /**
     * 添加用户地址(/v1/userAddressAdd)
     */
    @POST(apiVersion + "/userAddressAdd")
    Observable<ResponseData<Object>> addUserAddress(@Body Map<String, String> params);

    /**
     * 抖音归属人抖音号获取(/v1/douyinTagInfo)
     */
    @POST(apiVersion + "/douyinTagInfo")
    Observable<ResponseData<DouYinTagInfo>> getDouYinTagInfo(@Body Map<String, String> params);

    /**
     * 抖音达人进件(/v1/douyinTalentIn)
     */
    @POST(apiVersion + "/douyinTalentIn")
    Observable<ResponseData<Object>> submitDouYinTalent(@Body Map<String, String> params);

    /**
     * 放弃任务(/v1/giveUpTasks)
     */
    @POST(apiVersion + "/giveUpTasks")
    Observable<ResponseData<Object>> giveUpTasks(@Body Map<String, String> params);

    /**
     * 货源分类(/v1/getSupplyCate)
     */
    @POST(apiVersion + "/getSupplyCate")
    Observable<ResponseData<List<SupplyCate>>> getSupplyCate(@Body Map<String, String> params);

    /**
     * 领取任务提交(/v1/taskReceive)
     */
    @POST(apiVersion + "/taskReceive")
    Observable<ResponseData<Object>> receiveTask(@Body Map<String, String> params);

    /**
     * 任务详情(/v1/getTaskDetail)
     */
    @POST(apiVersion + "/getTaskDetail")
    Observable<ResponseData<TaskDetailBean>> getTaskDetail(@Body Map<String, String> params);

    /**
     * 达人认证(/v1/talentAuthentication)
     */
    @POST(apiVersion + "/talentAuthentication")
    Observable<ResponseData<Object>> talentAuthentication(@Body Map<String, String> params);

    /**
     * 货源列表(/v1/getSupplyInfo)
     */
    @POST(apiVersion + "/getSupplyInfo")
    Observable<ResponseData<SupplyPage>> getSupplyInfo(@Body Map<String, String> params);

    /**
     * 我的收益记录(/v1/taskYieldRecord)
     */
    @POST(apiVersion + "/taskYieldRecord")
    Observable<ResponseData<IncomeRecordPage>> getTaskYieldRecord(@Body Map<String, String> params);

    /**
     * 提现记录(/v1/taskWithdrawRecord)
     */
    @POST(apiVersion + "/taskWithdrawRecord")
    Observable<ResponseData<WithDrawRecordPage>> getTaskWithdrawRecord(@Body Map<String, String> params);

    /**
     * 申请提现(/v1/taskWithdrawApply)
     */
    @POST(apiVersion + "/taskWithdrawApply")
    Observable<ResponseData<Object>> applyTaskWithdraw(@Body Map<String, String> params);

    /**
     * 任务提交前检测(/v1/taskSubmitCheck)
     */
    @POST(apiVersion + "/taskSubmitCheck")
    Observable<ResponseData<Object>> checkTaskSubmit(@Body Map<String, String> params);

    /**
     * 任务中心用户信息(/v1/getTaskCenterUserInfo)
     */
    @POST(apiVersion + "/getTaskCenterUserInfo")
    Observable<ResponseData<TaskCenterUserInfo>> getTaskCenterUserInfo(@Body Map<String, String> params);

    /**
     * 个人任务列表(/v1/getPersonalTaskList)
     */
    @POST(apiVersion + "/getPersonalTaskList")
    Observable<ResponseData<MyTaskPage>> getPersonalTaskList(@Body Map<String, String> params);

    /**
     * 增加个人商品(/v1/personalProductAdd)
     */
    @POST(apiVersion + "/personalProductAdd")
    Observable<ResponseData<Object>> addPersonalProduct(@Body Map<String, String> params);

    /**
     * 获取店铺授权(/v1/getShopAuthInfo)
     */
    @POST(apiVersion + "/getShopAuthInfo")
    Observable<ResponseData<Object>> getShopAuthInfo(@Body Map<String, String> params);

    /**
     * 获取好货货源列表(/v1/getSupplyFeaturedInfo)
     */
    @POST(apiVersion + "/getSupplyFeaturedInfo")
    Observable<ResponseData<HaoHuoPage>> getSupplyFeaturedInfo(@Body Map<String, String> params);

    /**
     * 获取样品货源列表(/v1/getSupplySampleInfo)
     */
    @POST(apiVersion + "/getSupplySampleInfo")
    Observable<ResponseData<HaoHuoPage>> getSupplySampleInfo(@Body Map<String, String> params);

    /**
     * 获取商品详情(/v1/getSupplyDetail)
     */
    @POST(apiVersion + "/getSupplyDetail")
    Observable<ResponseData<SupplyDetail>> getSupplyDetail(@Body Map<String, String> params);


    /**
     * 好货样品申请(/v1/applySample)
     */
    @POST(apiVersion + "/applySample")
    Observable<ResponseData<Object>> applySample(@Body Map<String, String> params);

    /**
     * 查询样品申请(/v1/applySampleCheck)
     */
    @POST(apiVersion + "/applySampleCheck")
    Observable<ResponseData<QueryApplySampleResult>> checkApplySample(@Body Map<String, String> params);

    /**
     * 获取用户收货地址列表(/v1/getUserAddressList)
     */
    @POST(apiVersion + "/getUserAddressList")
    Observable<ResponseData<List<MyAddress>>> getUserAddressList(@Body Map<String, String> params);

    /**
     * 编辑用户收获地址(/v1/userAddressEdit)
     */
    @POST(apiVersion + "/userAddressEdit")
    Observable<ResponseData<Object>> editUserAddress(@Body Map<String, String> params);

    /**
     * 删除用户收获地址(/v1/userAddressDelete)
     */
    @POST(apiVersion + "/userAddressDelete")
    Observable<ResponseData<Object>> deleteUserAddress(@Body Map<String, String> params);
}
