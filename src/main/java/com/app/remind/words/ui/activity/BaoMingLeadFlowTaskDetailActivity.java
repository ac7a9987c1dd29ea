/*
 * Shows one lead-flow task, lets the user accept its agreement and join it, then offers the next
 * open task. onActivityCreate takes a LeadFlowDetail from the intent or, failing that, fetches one
 * by car id or trade number, while loadMutualCommonInfo separately fills mutualCommonInfo for the
 * banner and the agreement dialog. Each successful response from the two detail loads goes through
 * bindDetail, which also decides which buttons are shown. Joining runs as a chain: onViewClicked
 * checks the agreement checkbox and the overlay permission, startCountDownVerify opens the task
 * link and starts DouYinCountDownViewController, and only a successful countdown calls
 * submitBaoMing, which reloads the detail and shows a completion dialog. leadFlowDetail, carId and
 * mutualCommonInfo are shared state that network callbacks overwrite and click handlers read, and
 * the selected state of ivDouYinProtocol stands for whether the agreement has been accepted.
 */
package com.app.remind.words.ui.activity;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.baselibrary.widget.BaseDialog;
import com.app.remind.words.LogHelper;
import com.app.remind.words.R;
import com.app.remind.words.adapter.AvatarListAdapter;
import com.app.remind.words.bean.DouYinMutualCommonInfo;
import com.app.remind.words.bean.LeadFlowCarPage;
import com.app.remind.words.bean.LeadFlowDetail;
import com.app.remind.words.dialogpop.DouyinLeadFlowProtocolDialog;
import com.app.remind.words.http.RestService2;
import com.app.remind.words.views.DouYinCountDownViewController;
import com.bumptech.glide.Glide;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.utils.AppUtils;
import com.valrivio.library.utils.ContextUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.FastClickUtils;
import com.valrivio.library.utils.SpannableStringUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.CircleImageView;
import com.valrivio.library.widget.DrawableTextView;
import com.valrivio.library.widget.shape.ShapeLinearLayout;
import com.valrivio.library.widget.shape.ShapeMediumTextView;
import com.valrivio.library.widget.shape.ShapeTextView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BaoMingLeadFlowTaskDetailActivity extends BaseActivity {
    /**
     * Request code used when openDouYinUrl starts the task link for a result, as
     * startCountDownVerify asks it to.
     */
    public static final int REQUEST_VIEW_CODE = 100;
    /**
     * Request code for the overlay-permission settings screen, used by requestOverlayPermission
     * when the context resolves to an Activity.
     */
    public static final int REQUEST_OVERLAY_CODE = 200;
    @BindView(R.id.ivLeadFlowTopBanner)
    ImageView ivLeadFlowTopBanner;
    @BindView(R.id.tvBaomingBalanceCount)
    DrawableTextView tvBaomingBalanceCount;
    @BindView(R.id.tvHasBaoMingCount)
    TextView tvHasBaoMingCount;
    @BindView(R.id.tvPublishTask)
    ShapeMediumTextView tvPublishTask;
    @BindView(R.id.tvBaoming)
    ShapeMediumTextView tvBaoming;
    @BindView(R.id.tvZongShangJin)
    TextView tvZongShangJin;
    @BindView(R.id.tvShangJin)
    TextView tvShangJin;
    @BindView(R.id.tvTaskTitle)
    TextView tvTaskTitle;
    @BindView(R.id.tvPublishDate)
    TextView tvPublishDate;
    @BindView(R.id.tvStartDate)
    TextView tvStartDate;
    @BindView(R.id.tvTaskNo)
    TextView tvTaskNo;
    @BindView(R.id.tvTaskRequire)
    TextView tvTaskRequire;
    @BindView(R.id.rvAvatarList)
    RecyclerView rvAvatarList;
    @BindView(R.id.tvBaoMingDate)
    TextView tvBaoMingDate;
    @BindView(R.id.cvBaoMingAvatar)
    CircleImageView cvBaoMingAvatar;
    @BindView(R.id.tvBaomingNickName)
    TextView tvBaomingNickName;
    @BindView(R.id.tvStatusText)
    TextView tvStatusText;
    @BindView(R.id.llMyBaoMing)
    LinearLayout llMyBaoMing;
    @BindView(R.id.ivBaoMingStatus)
    ImageView ivBaoMingStatus;
    @BindView(R.id.tvDouYinProtocol)
    TextView tvDouYinProtocol;
    @BindView(R.id.ivDouYinProtocol)
    ImageView ivDouYinProtocol;
    @BindView(R.id.tvViewLeadFlowVideo)
    TextView tvViewLeadFlowVideo;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tvBottomLargeButton)
    ShapeTextView tvBottomLargeButton;
    @BindView(R.id.llBottomOperate)
    LinearLayout llBottomOperate;
    @BindView(R.id.llProtocol)
    ShapeLinearLayout llProtocol;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    /**
     * Task id sent as car_id by loadDetailByTradeNo; it comes from the intent, or from
     * leadFlowDetail.getId() once a detail is known, and may be null when only outTradeNo was
     * passed.
     */
    private String carId;
    /**
     * Trade number from the intent, sent as out_trade_no when non-empty; it is never reassigned,
     * so later reloads send it again alongside carId.
     */
    private String outTradeNo;
    /**
     * Shared module info from loadMutualCommonInfo; null until that request succeeds, so the
     * banner tap does nothing before then and the agreement dialog may receive null.
     */
    private DouYinMutualCommonInfo mutualCommonInfo;
    /**
     * The task currently shown; replaced by each successful detail load, and dereferenced without
     * a null check by submitBaoMing and startCountDownVerify.
     */
    private LeadFlowDetail leadFlowDetail;

    @Override
    public int getLayoutId() {
        return R.layout.activity_baoming_leadflow_taskdetail;
    }


    /**
     * Asks AppOpsManager whether operation op is allowed for the calling uid and this package by
     * calling its checkOp(int, int, String) through reflection, and returns true only when the
     * result equals MODE_ALLOWED. The method is invoked twice, once for the debug log and once for
     * the return value. Any exception from the lookup, the access, the call or the int cast makes
     * it return false.
     */
    private static boolean isAppOpAllowed(int op, Context context) {
        AppOpsManager aom = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        try {
            // checkOp is a hidden API, so it is called reflectively
            Method checkOpMethod = AppOpsManager.class.getDeclaredMethod("checkOp", new Class[]{int.class, int.class, String.class});
            LogHelper.logDebug("checkop " + ((int) checkOpMethod.invoke(aom, op, Binder.getCallingUid(), context.getPackageName()) == AppOpsManager.MODE_ALLOWED));
            // AppOpsManager.MODE_ALLOWED = 0
            return (int) checkOpMethod.invoke(aom, op, Binder.getCallingUid(), context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
        } catch (Exception e) {
            LogHelper.logDebug("checkop exception " + e);
            return false;
        }
    }

    /**
     * Reads the intent extras, starts the module-info request, then either binds the passed detail
     * at once or fetches it, and finally makes the agreement title inside the checkbox sentence
     * clickable.
     */
    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        tvTitle.setText("任务详情");
        carId = getIntent().getStringExtra("carId");
        outTradeNo = getIntent().getStringExtra("outTradeNo");
        // The detail extra is keyed by the class's simple name, so a caller must use
        // LeadFlowDetail.class.getSimpleName() as the key for it to be found.
        leadFlowDetail = (LeadFlowDetail) getIntent().getSerializableExtra(LeadFlowDetail.class.getSimpleName());
        // Started before the detail branch and independent of it; the two requests can complete in
        // either order because they write different fields.
        loadMutualCommonInfo();
        if (leadFlowDetail == null) {
            loadDetailByTradeNo();

        } else {
            // A passed detail overrides any carId extra, so later reloads target this detail's id;
            // for example a detail with id 42 sets carId to "42".
            carId = leadFlowDetail.getId() + "";
            bindDetail(leadFlowDetail);
        }


        // Only the bracketed agreement title inside the sentence becomes a clickable span, sized
        // 12 and coloured; tapping it opens the agreement dialog with needCheck false, while the
        // checkbox icon itself is toggled separately in onViewClicked.
        SpannableStringUtils.applyClickableSpanToMatch(tvDouYinProtocol, "我已阅读并同意《提词宝引流任务协议》", "《提词宝引流任务协议》", 12, Color.parseColor("#FFFADB22"), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeated taps inside FastClickUtils' double-click window are ignored so the
                // dialog is not opened twice.
                if (FastClickUtils.isFastDoubleClick(v)) {
                    return;
                }
                showProtocolDialog(false);

            }
        });
    }

    /**
     * Fetches the shared module info with car_type "3", the token and the common params, signed
     * together; success stores it in mutualCommonInfo, a failed response shows the server message
     * and a network error goes to ThrowableUtils.
     */
    private void loadMutualCommonInfo() {
        Map<String, String> param = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .put("car_type", "3")
                .putAll(ParamsUtils.buildCommonParams())
                .buildSigned();
        RestApi.create(RestService2.class)
                .getMutualFansModuleInfo(param)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<DouYinMutualCommonInfo>(this) {
                    @Override
                    protected void onSuccess(ResponseData<DouYinMutualCommonInfo> responseData) {
                        if (responseData.isSuccess()) {
                            mutualCommonInfo = responseData.getData();

                        } else {
                            ToastUtils.show(responseData.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable throwable) {
                        ThrowableUtils.handle(throwable);
                    }
                });
    }

    /**
     * Builds the query only from the identifiers present: with carId "42" and no trade number only
     * car_id is added, and with neither only the token and common params go out. A successful
     * response both replaces leadFlowDetail and rebinds the screen.
     */
    private void loadDetailByTradeNo() {
        ParamMapBuilder.Builder builder = ParamMapBuilder.with("token", UserManager.getInstance().getToken());
        if (EmptyUtils.isNotEmpty(carId)) {
            builder.put("car_id", carId);
        }
        if (EmptyUtils.isNotEmpty(outTradeNo)) {
            builder.put("out_trade_no", outTradeNo);
        }
        Map<String, String> param = builder
                .putAll(ParamsUtils.buildCommonParams())
                .buildSigned();
        RestApi.create(RestService2.class)
                .getFlowCarDetail(param)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<LeadFlowDetail>(null) {
                    @Override
                    protected void onSuccess(ResponseData<LeadFlowDetail> responseData) {
                        if (responseData.isSuccess()) {
                            leadFlowDetail = responseData.getData();
                            bindDetail(responseData.getData());
                        } else {
                            ToastUtils.show(responseData.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable throwable) {
                        ThrowableUtils.handle(throwable);
                    }
                });
    }

    /**
     * Fetches a task the user has not joined yet, without sending any id, and binds it in place of
     * the current one; used by the joined-state button and by the new-task buttons in the success
     * and failure dialogs. leadFlowDetail is replaced but carId keeps its old value until a later
     * join sets it.
     */
    private void loadLatestDetail() {
        Map<String, String> param = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .putAll(ParamsUtils.buildCommonParams())
                .buildSigned();
        RestApi.create(RestService2.class)
                .getNoJoinFlowCar(param)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<LeadFlowDetail>(null) {
                    @Override
                    protected void onSuccess(ResponseData<LeadFlowDetail> responseData) {
                        if (responseData.isSuccess()) {
                            leadFlowDetail = responseData.getData();
                            bindDetail(responseData.getData());
                        } else {
                            ToastUtils.show(responseData.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable throwable) {
                        ThrowableUtils.handle(throwable);
                    }
                });
    }

    /**
     * Opens the given link with ACTION_VIEW so whichever app handles its scheme receives it; with
     * needForResult the start goes through startActivityForResult with REQUEST_VIEW_CODE.
     */
    private void openDouYinUrl(String protocol, boolean needForResult) {
        //调用抖音URL_SCHEME
        try {
            Uri url = Uri.parse(protocol);
            Intent intent = new Intent(Intent.ACTION_VIEW, url);
            // setFlags replaces any flags already on the intent with
            // FLAG_ACTIVITY_BROUGHT_TO_FRONT alone.
            intent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
            if (needForResult) {
                startActivityForResult(intent, REQUEST_VIEW_CODE);
            } else {
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while parsing or launching lands here; the package check only picks the
            // message, an install prompt when that package is absent and a cannot-open message
            // otherwise.
            if (!AppUtils.isAppInstalled(this, "com.ss.android.ugc.aweme")) {
                ToastUtils.show("请先安装抖音App");
            } else {
                ToastUtils.show("链接无法打开");
            }
        }
    }

    /**
     * Sends the join request for leadFlowDetail's car_id. On success it points carId at the
     * detail's id and starts a reload so the screen shows the joined state, then fills the
     * completion dialog from the detail held at that moment, since the reload's response arrives
     * later.
     */
    private void submitBaoMing() {
        Map<String, String> param = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .put("car_id", "" + leadFlowDetail.getCar_id())
                .putAll(ParamsUtils.buildCommonParams())
                .buildSigned();
        RestApi.create(RestService2.class)
                .joinFlowCar(param)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<LeadFlowDetail>(this) {
                    @Override
                    protected void onSuccess(ResponseData<LeadFlowDetail> responseData) {
                        if (responseData.isSuccess()) {
                            // getId rather than getCar_id becomes carId here, matching what
                            // onActivityCreate does with a passed detail.
                            carId = leadFlowDetail.getId() + "";
                            loadDetailByTradeNo();

                            BaseDialog dialog = new BaseDialog(BaoMingLeadFlowTaskDetailActivity.this) {
                                @Override
                                protected int getLayoutId() {
                                    return R.layout.dialog_finish_task;
                                }
                            };

                            TextView tvMsg = dialog.findViewById(R.id.tvMsg);

                            // The price is inserted as the raw string from the detail, with no
                            // formatting.
                            tvMsg.setText(" 您已完成“" + leadFlowDetail.getCar_name() + "”的引流任务\n 1、赏金" + leadFlowDetail.getPrice() + "元待3天验证后发放\n 2、期间如发生账号异常，包括但不限于被平台封禁，您将被终止资格");


                            // The dialog cannot be dismissed with the back key; its cancel button
                            // closes it, and its new-task button closes it and loads another
                            // unjoined task.
                            dialog.setCancelable(false);
                            dialog.findViewById(R.id.tvCancel).setOnClickListener(v -> dialog.dismiss());
                            dialog.findViewById(R.id.tvReceiveNewTask).setOnClickListener((View.OnClickListener) view -> {
                                dialog.dismiss();
                                loadLatestDetail();
                            });
                            dialog.showDialog();


                        } else {
                            ToastUtils.show(responseData.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable throwable) {
                        ThrowableUtils.handle(throwable);
                    }
                });
    }

    /**
     * Fills every view from detail and then decides the bottom area: the join state picks the
     * button label and whether the agreement row shows, and the status can override both by hiding
     * the operate bar.
     */
    private void bindDetail(LeadFlowDetail detail) {
        tvTaskTitle.setText(detail.getCar_name());
        // Any exception while building the two reward spans is caught and printed so the rest of
        // the binding still runs; a null price, for instance, makes indexOf throw and leaves that
        // reward text unset.
        try {
            String content = "总赏金：" + detail.getTotal_bkge() + " 元";
            tvZongShangJin.setText(SpannableStringUtils.buildSizedColorMatch(content, detail.getTotal_bkge(), 18, Color.parseColor("#FFF4274B")));

            String shangjin = detail.getPrice();
            String shangjinstr = "赏金：" + shangjin + "元/人";
            // Colours from the first occurrence of the price to the end. Example: price "5" gives
            // "赏金：5元/人", seven characters; indexOf returns 3 and the span covers 3 to 7, the
            // amount and its unit.
            tvShangJin.setText(SpannableStringUtils.buildSizedColorRange(shangjinstr, 18, shangjinstr.indexOf(shangjin), shangjinstr.length(), Color.parseColor("#FFF4274B")));


        } catch (Exception e) {
            e.printStackTrace();

        }
        tvPublishDate.setText(detail.getPublish_time());
        tvStartDate.setText(detail.getStart_time());
        tvBaoMingDate.setText(detail.getEnd_time());
        tvTaskNo.setText(detail.getCar_no());
        // A new layout manager and adapter are set on every bind, so avatars from an earlier bind
        // are not carried into the new adapter.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        rvAvatarList.setLayoutManager(layoutManager);
        AvatarListAdapter avatarListAdapter = new AvatarListAdapter();
        rvAvatarList.setAdapter(avatarListAdapter);
        if (EmptyUtils.isNotEmpty(detail.getJoinUser())) {
            List<String> data = new ArrayList<>();
            int i = 0;
            for (LeadFlowCarPage.JoinUserBean bean : detail.getJoinUser()) {
                // At most the first four avatars are kept: with six joined users, i reaches 4
                // after the fourth and the loop breaks.
                if (i >= 4) {
                    break;
                }
                data.add(bean.getAvatar());
                i++;
            }
            avatarListAdapter.bind(data);
        }
        tvHasBaoMingCount.setText("已有" + detail.getJoin_count() + "人报名");
        // Remaining places are limit minus join count, e.g. limit 10 with 7 joined shows 3; the
        // difference is shown as is, with no clamping.
        tvBaomingBalanceCount.setText("剩余" + (detail.getLimit() - detail.getJoin_count()) + "名额");
        // The selected state of tvBaoming records the join state, and onViewClicked reads it to
        // choose between loading a new task and starting the join flow.
        if (detail.isIs_join()) {
            llMyBaoMing.setVisibility(View.VISIBLE);
            //如果已报名
            if (detail.getJoin_info() != null) {
                Glide.with(this).load(detail.getJoin_info().getAvatar()).into(cvBaoMingAvatar);
                tvBaomingNickName.setText(detail.getJoin_info().getNickname());
                tvStatusText.setText("状态：" + detail.getJoin_info().getStatus_text());
            }
            tvBaoming.setText("接新单");
            tvBaoming.setSelected(true);
            llProtocol.setVisibility(View.GONE);
        } else {
            tvBaoming.setText("去赚钱");
            tvBaoming.setSelected(false);
            llMyBaoMing.setVisibility(View.GONE);
            // For an unjoined task the agreement checkbox is reset to unchecked on every bind, so
            // after a new task loads the agreement has to be accepted again.
            ivDouYinProtocol.setImageResource(R.drawable.icon_zhangfen_protocol_uncheck);
            ivDouYinProtocol.setSelected(false);
            llProtocol.setVisibility(View.VISIBLE);
        }
        ivBaoMingStatus.setImageResource(detail.isIs_join() ? R.drawable.icon_leadflow_joined : R.drawable.icon_leadflow_unjoin);
        // The status checks run after the join branch and override its agreement visibility:
        // statuses 0, 2, 3 and 4 each hide the operate bar, show the large button with its own
        // label and make the agreement row INVISIBLE, keeping its space; any other status shows
        // the operate bar and, for an unjoined task, the agreement row.
        if (detail.getStatus() == 0) {
            findViewById(R.id.llBottomOperate).setVisibility(View.GONE);
            tvBottomLargeButton.setVisibility(View.VISIBLE);
            tvBottomLargeButton.setText("任务未开始");
            llProtocol.setVisibility(View.INVISIBLE);

        } else if (detail.getStatus() == 2) {
            findViewById(R.id.llBottomOperate).setVisibility(View.GONE);
            tvBottomLargeButton.setVisibility(View.VISIBLE);
            tvBottomLargeButton.setText("任务已完成");
            llProtocol.setVisibility(View.INVISIBLE);
        } else if (detail.getStatus() == 3) {
            findViewById(R.id.llBottomOperate).setVisibility(View.GONE);
            tvBottomLargeButton.setVisibility(View.VISIBLE);
            tvBottomLargeButton.setText("任务已结束");
            llProtocol.setVisibility(View.INVISIBLE);
        } else if (detail.getStatus() == 4) {
            findViewById(R.id.llBottomOperate).setVisibility(View.GONE);
            tvBottomLargeButton.setVisibility(View.VISIBLE);
            tvBottomLargeButton.setText("任务已终止");
            llProtocol.setVisibility(View.INVISIBLE);
        } else {
            if (!detail.isIs_join()) {
                llProtocol.setVisibility(View.VISIBLE);
            }
            tvBottomLargeButton.setVisibility(View.GONE);
            findViewById(R.id.llBottomOperate).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens the agreement dialog with the current mutualCommonInfo; the callback's agree flag sets
     * both the checkbox icon and its selected state, keeping them in step with the manual toggle
     * in onViewClicked.
     */
    private void showProtocolDialog(boolean needCheck) {

        DouyinLeadFlowProtocolDialog dialog = new DouyinLeadFlowProtocolDialog(this);
        dialog.showProtocol(needCheck, mutualCommonInfo, new DouyinLeadFlowProtocolDialog.OnAgreeCallBack() {
            @Override
            public void onAgree(boolean agree) {
                ivDouYinProtocol.setImageResource(
                        agree ? R.drawable.icon_zhangfen_protocol_check : R.drawable.icon_zhangfen_protocol_uncheck);
                ivDouYinProtocol.setSelected(agree);
            }
        });
    }

    /**
     * Opens the task's agreement link for a result and at once shows the countdown controller. A
     * successful result submits the join; a failed one shows a dialog whose buttons load another
     * unjoined task, run this method again from the start, or just close it.
     */
    private void startCountDownVerify() {
        openDouYinUrl(leadFlowDetail.getAgreement(), true);
        DouYinCountDownViewController.getInstance().show(new DouYinCountDownViewController.OnTaskCallBack() {
            @Override
            public void onResult(boolean success) {
                if (success) {
                    //倒计时任务完成，提交报名
                    submitBaoMing();
                } else {
                    BaseDialog dialog1 = new BaseDialog(BaoMingLeadFlowTaskDetailActivity.this) {
                        @Override
                        protected int getLayoutId() {
                            return R.layout.dialog_leadflow_baoming_failure;
                        }
                    };
                    dialog1.findViewById(R.id.tvReceiveNewTask).setOnClickListener((View.OnClickListener) view -> {
                        dialog1.dismiss();
                        loadLatestDetail();
                    });
                    dialog1.findViewById(R.id.tvReTake).setOnClickListener((View.OnClickListener) view -> {
                        dialog1.dismiss();
                        startCountDownVerify();
                    });
                    dialog1.findViewById(R.id.ivClose).setOnClickListener(new SingleClickListener() {
                        @Override
                        public void onSingleClick(View v) {
                            dialog1.dismiss();
                        }
                    });

                    dialog1.showDialog();
                }
            }
        });
    }

    /**
     * Single handler for the five bound clicks; a fast repeated tap on any of them is dropped
     * before the switch.
     */
    @OnClick({R.id.ivLeadFlowTopBanner, R.id.tvBaoming, R.id.tvViewLeadFlowVideo, R.id.tvPublishTask, R.id.ivDouYinProtocol})
    public void onViewClicked(View view) {
        if (FastClickUtils.isFastDoubleClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.ivLeadFlowTopBanner:
                //跳转到视频教程页面
                if (mutualCommonInfo == null)
                    return;
                // The video course screen opens only when both the receive and publish video
                // values are non-empty; otherwise the tap does nothing.
                if (EmptyUtils.isNotEmpty(mutualCommonInfo.getReceive_video()) && EmptyUtils.isNotEmpty(mutualCommonInfo.getPublish_video())) {
                    startActivity(new Intent(this, ZhangFenVideoCourseActivity.class).putExtra(DouYinMutualCommonInfo.class.getSimpleName(), mutualCommonInfo).putExtra("isReceiveTask", true));
                }
                break;
            case R.id.tvPublishTask:
                startActivity(new Intent(this, PublishLeadFlowTaskActivity.class));
                break;
            case R.id.tvViewLeadFlowVideo:
                // Before any detail has loaded the link tap is ignored; afterwards it opens the
                // same agreement link as the join flow, but without expecting a result.
                if (leadFlowDetail == null)
                    return;
                openDouYinUrl(leadFlowDetail.getAgreement(), false);
                break;
            case R.id.ivDouYinProtocol:
                //先切换状态，在显示
                ivDouYinProtocol.setSelected(!ivDouYinProtocol.isSelected());
                // The icon is chosen from the freshly toggled state, so the selected flag and the
                // icon match after each tap.
                ivDouYinProtocol.setImageResource(
                        ivDouYinProtocol.isSelected() ? R.drawable.icon_zhangfen_protocol_check : R.drawable.icon_zhangfen_protocol_uncheck);
                break;
            case R.id.tvBaoming:
                // The join button passes three gates in order: the selected (joined) state loads a
                // new task; a visible, unaccepted agreement scrolls to the bottom and opens the
                // agreement dialog; a missing overlay permission shows a dialog leading to its
                // settings. Only when all pass does startCountDownVerify run.
                if (tvBaoming.isSelected()) {
                    //接新单
                    loadLatestDetail();
                } else {
                    //报名, 未同意协议时显示协议
                    if (llProtocol.getVisibility() == View.VISIBLE && !ivDouYinProtocol.isSelected()) {
                        scrollView.fullScroll(View.FOCUS_DOWN);
                        showProtocolDialog(false);
                    } else {
                        // The countdown flow is gated on the overlay permission; in this branch
                        // the dialog's button closes it and opens the overlay settings, and the
                        // join flow is not started.
                        if (!hasOverlayPermission(this)) {
                            BaseDialog dialog = new BaseDialog(this) {

                                @Override
                                protected int getLayoutId() {
                                    return R.layout.dialog_leadflow_open_float_per;
                                }
                            };
                            dialog.findViewById(R.id.tvOpenPerm).setOnClickListener(new SingleClickListener() {
                                @Override
                                public void onSingleClick(View v) {
                                    dialog.dismiss();
                                    requestOverlayPermission(v.getContext());
                                }
                            });
                            dialog.showDialog();
                        } else {
                            startCountDownVerify();
                        }
                    }
                }
                break;
        }
    }

    /**
     * 判断是否可以使用系统悬浮窗
     *
     * @param context
     * @return true 表示可以使用 false 表示不可以使用
     */
    public static boolean hasOverlayPermission(Context context) {
        // Delegates to Settings.canDrawOverlays for this app's overlay permission.
        return Settings.canDrawOverlays(context);
    }

    /**
     * 打开悬浮窗权限设置页
     *
     * @param context
     * @return true 表示已打开设置页 false 表示无法打开
     */
    public static boolean requestOverlayPermission(Context context) {
        // Builds the overlay settings intent for this package. When the context resolves to an
        // Activity the screen is started for a result with REQUEST_OVERLAY_CODE, otherwise with a
        // plain start; the prompt toast shows and true is returned as soon as the start call
        // returns, before the user decides.
        try {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:"
                    + context.getPackageName()));
            //处于Activity里使用startActivityForResult
            Activity activity = ContextUtils.getActivity(context);
            if (activity != null) {
                activity.startActivityForResult(intent, REQUEST_OVERLAY_CODE);
            } else {
                context.startActivity(intent);
            }
            ToastUtils.show("请允许开启悬浮窗权限");
            return true;
        } catch (Throwable e) {
            // Any Throwable from building or starting the intent, such as no activity handling it,
            // shows a manual-setup message and returns false.
            ToastUtils.show("无法打开系统设置，请手动设置");
            return false;
        }

    }

    /**
     * Forwards every result to the superclass without checking the request code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
