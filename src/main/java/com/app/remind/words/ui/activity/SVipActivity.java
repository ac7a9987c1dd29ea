/*
 * Screen that offers the higher membership tier: it fills a list with promotional images and
 * videos from the shared global info, then lets server replies decide what the bottom button does.
 * On each resume, a user below grade 2 has their application status fetched; the reply code
 * chooses between an apply button, a disabled pending-review state, or loading the price. The
 * button's tag records the chosen mode ("1" apply, "2" pay), and onPayClick reads it on tap.
 * Paying creates an order on the server and hands the returned fields to the WeChat pay SDK. Codes
 * 1032 and 1003 arrive as EventBus messages, so the activity registers on create and unregisters
 * on destroy.
 */
package com.app.remind.words.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.baselibrary.entity.MessageEventBean;
import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserInfo;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.entity.WeixinpayBean;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.LoginHelper;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.baselibrary.widget.FastClickUtils;
import com.app.remind.baselibrary.widget.LoadingHelper;
import com.app.remind.baselibrary.wxapi.WeiXinPayFactory;
import com.app.remind.words.R;
import com.app.remind.words.bean.GlobalInfoBean;
import com.app.remind.words.bean.VipPriceBean;
import com.app.remind.words.dialogpop.PopwindowActiveDisCode;
import com.app.remind.words.dialogpop.PopwindowCommunity2;
import com.app.remind.words.dialogpop.VipApplyDialog;
import com.app.remind.words.http.ApiRequest;
import com.app.remind.words.http.RestService2;
import com.app.remind.words.ui.adapter.HotScriptDayItemAdapter;
import com.app.remind.words.ui.fragment.MyScriptFragment;
import com.valrivio.library.widget.FullWidthAutoImageView;
import com.bumptech.glide.Glide;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.utils.DensityUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.Logger;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.utils.thread.ThreadUtils;
import com.valrivio.library.widget.shape.GradientDrawableBuilder;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SVipActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Opens the discount-code popup; once a code is activated, the user info is fetched again and
     * saved, then the screen closes.
     */
    TextView discountCodeView;
    TextView serviceAgreementView;
    /**
     * Bottom action button whose tag string is the mode read by onPayClick; checkApplyStatus,
     * loadVipPrice and showPendingReview each restyle it.
     */
    TextView payView;
    private TextView titleView;
    /**
     * Built once in onActivityCreate and swapped onto payView: the enabled one for the apply and
     * pay states, the disabled one for pending review.
     */
    private GradientDrawable enabledBackground;
    private GradientDrawable disabledBackground;
    /**
     * First product from the latest price reply; it stays null until loadVipPrice succeeds, and
     * requestWeixinPay does nothing while it is null.
     */
    private VipPriceBean vipPrice;
    /**
     * Created on the first apply tap and reused for later ones.
     */
    private VipApplyDialog applyDialog;
    /**
     * Replaced on each 1003 event and kept so that onDestroy can dismiss it if the screen closes
     * before the delayed check runs.
     */
    private LoadingHelper loadingHelper;

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        // When the user is not logged in, the login selection screen opens with a fromScheme extra
        // and this screen finishes.
        if (!UserManager.getInstance().hasLogin()) {
            Intent intent = LoginHelper.buildLoginSelectIntent();
            intent.putExtra("fromScheme", "ticibao://svipbuy");
            startActivity(intent);
            finish();
        }
        // Paired with the unregister in onDestroy; without it onMessageEvent never receives the
        // 1032 and 1003 codes.
        EventBus.getDefault().register(this);
        initView();
        // Both drawables use the same 24 corner radius and differ only in fill color.
        enabledBackground = new GradientDrawableBuilder(this).setCornerRadius(24.0F).setColor(Color.parseColor("#FFCB2E2F")).build();
        disabledBackground = new GradientDrawableBuilder(this).setCornerRadius(24.0F).setColor(Color.parseColor("#FFE9E9E9")).build();

        ViewGroup llPicArray = findViewById(R.id.llPicArray);
        // Promotional entries come from the global info held statically by MyScriptFragment; if
        // that is null or has no svip_center entries, the list stays empty.
        GlobalInfoBean globalInfoBean = MyScriptFragment.globalInfo;
        if (globalInfoBean != null) {
            GlobalInfoBean.DataBean data = globalInfoBean.getData();
            if (data != null && EmptyUtils.isNotEmpty(data.getSvip_center())) {
                for (GlobalInfoBean.SVipInfo info : data.getSvip_center()) {
                    // Type 1 entries become full-width images loaded by Glide from the entry URL.
                    // Entries of any type other than 1 or 2 are skipped.
                    if (info.getType() == 1) {
                        FullWidthAutoImageView img = new FullWidthAutoImageView(this);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        params.gravity = Gravity.CENTER_HORIZONTAL;
                        img.setLayoutParams(params);
                        Glide.with(this)
                                .load(info.getUrl())
                                .into(img);
                        llPicArray.addView(img);
                    } else if (info.getType() == 2) {
                        // Type 2 entries inflate a video item: the cover comes from
                        // HotScriptDayItemAdapter.loadVideoFrame, and the play button opens
                        // VideoActivity with the same URL.
                        View layout = LayoutInflater.from(this).inflate(R.layout.svip_item_video, llPicArray, false);
                        ImageView videoCoverView = layout.findViewById(R.id.ivVideoCover);
                        ImageView playButtonCoverView = layout.findViewById(R.id.ivVideoCoverButton);
                        HotScriptDayItemAdapter.loadVideoFrame(this, info.getUrl(), videoCoverView, 0L);
                        playButtonCoverView.setOnClickListener(new SingleClickListener() {
                            @Override
                            public void onSingleClick(View v) {
                                Intent intent = new Intent(v.getContext(), VideoActivity.class);
                                intent.putExtra("url", info.getUrl());
                                startActivity(intent);
                            }
                        });
                        llPicArray.addView(layout);
                    }
                }
            }

        }

        // A data URI on the launching intent marks a deep-link launch; the flag is inherited,
        // since this class does not declare it.
        if (getIntent().getData() != null) {
            isFromScheme = true;
        }
    }

    /**
     * Sets the title and routes the three clickable views to this activity's onClick; it must run
     * before anything touches payView.
     */
    private void initView() {
        titleView = findViewById(R.id.tv_title);
        titleView.setText("合伙人");
        discountCodeView = findViewById(R.id.tvDiscountCode);
        serviceAgreementView = findViewById(R.id.tvServiceAgreement);
        payView = findViewById(R.id.tvPay);
        discountCodeView.setOnClickListener(this);
        payView.setOnClickListener(this);
        serviceAgreementView.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Taps that FastClickUtils reports as too fast are ignored.
        if (FastClickUtils.isFastClick(v)) {
            return;
        }
        int vid = v.getId();
        switch (vid) {
            case R.id.tvDiscountCode:
                new PopwindowActiveDisCode(this)
                        .showWithCallBack(new PopwindowActiveDisCode.ActiveCallBack() {
                            @Override
                            public void onActivated() {
                                //刷新用户信息
                                ApiRequest.getUserInfo(new RespObserver<UserInfo>(SVipActivity.this, true) {
                                    @Override
                                    protected void onSuccess(ResponseData<UserInfo> responseData) {
                                        // A failure reply toasts its message and leaves the screen
                                        // open; only a success reply saves the info and finishes.
                                        if (responseData.isSuccess()) {
                                            UserManager userManager = UserManager.getInstance();
                                            userManager.saveUserInfo(responseData.getData());
                                            finish();
                                        } else {
                                            ToastUtils.show(responseData.getMsg());
                                        }
                                    }

                                    @Override
                                    protected void onThrowable(Throwable t) {
                                        ThrowableUtils.handle(t);
                                    }
                                });
                            }
                        });
                break;
            case R.id.tvPay:
                onPayClick();
                break;
            case R.id.tvServiceAgreement:
                startActivity(new Intent(this, MemberServiceAgreementActivity.class));
                break;
        }
    }

    private void onPayClick() {
        // The tag stays null until checkApplyStatus or loadVipPrice sets it, so a tap before
        // either reply does nothing.
        String ispay = (String) payView.getTag();

        Logger.debug("tag=" + ispay);

        if ("1".equals(ispay)) {
            if (applyDialog == null) {
                applyDialog = new VipApplyDialog(this);
            }
            // Passes the same 2 that checkApplyStatus and loadVipPrice send. A successful
            // application switches the button to pending review straight away, without waiting for
            // the next status check.
            applyDialog.showForApply(2, new VipApplyDialog.ApplyCallBack() {
                @Override
                public void onApplySuccess() {
                    //申请成功,显示审核状态
                    showPendingReview();
                }
            });
        } else if ("2".equals(ispay)) {
            requestWeixinPay();
        }
    }

    public void requestWeixinPay() {
        // No order is created until a product has been loaded.
        if (vipPrice == null) return;

        // The request carries the token, the product id passed through md5Hex, and the shared
        // common params.
        Map<String, String> params = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .md5Hex("product_id", vipPrice.getId() + "")
                .withMap(ParamsUtils.buildCommonParams())
                .build();

        // A success reply carries the fields for the pay request; a failure reply's message is
        // toasted, and errors go to ThrowableUtils.
        RestApi.create(RestService2.class).createOrder(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<WeixinpayBean>(this) {
                    @Override
                    protected void onSuccess(ResponseData<WeixinpayBean> responseData) {
                        if (responseData.isSuccess()) {
                            startWeixinPay(responseData.getData());
                        } else {
                            ToastUtils.show(responseData.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable t) {
                        ThrowableUtils.handle(t);
                    }
                });
    }

    public void startWeixinPay(WeixinpayBean data) {
        // A success reply with no data ends here with a toast, so no pay request is sent.
        if (data == null) {
            ToastUtils.show("weixin pay data empty");
            return;
        }
        // Each order field is copied one-to-one into the SDK's PayReq before the request is sent
        // through the API that WeiXinPayFactory returns.
        PayReq request = new PayReq();
        request.appId = data.getAppid();
        request.partnerId = data.getPartnerid();
        request.prepayId = data.getPrepayid();
        request.packageValue = data.getPackageValue();
        request.nonceStr = data.getNoncestr();
        request.timeStamp = data.getTimestamp();
        request.sign = data.getSign();

        WeiXinPayFactory.getApi(this).sendReq(request);
    }

    /**
     * Fetches type 2 product prices and turns the button into a pay button for the first entry. An
     * empty or null list leaves the button as it was.
     */
    public void loadVipPrice() {
        Map<String, String> params = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .md5Hex("type", String.valueOf(2))
                .withMap(ParamsUtils.buildCommonParams()).build();

        RestApi.create(RestService2.class).getVipProductPrices(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<List<VipPriceBean>>(this) {
                    @Override
                    protected void onSuccess(ResponseData<List<VipPriceBean>> response) {
                        if (EmptyUtils.isNotEmpty(response.getData())) {
                            // Tag "2" sends the next tap to requestWeixinPay.
                            payView.setTag("2");
                            vipPrice = response.getData().get(0);
                            payView.setVisibility(View.VISIBLE);
                            payView.setBackground(enabledBackground);
                            String name = vipPrice.getName();
                            // When the name contains that marker, only its first character is
                            // dropped; for example, a five-character name keeps its last four.
                            if (EmptyUtils.isNotEmpty(name) && name.contains("1年")) name = name.substring(1);

                            // The label joins the fixed prefix, a yen sign, the price, a slash and
                            // the trimmed name.
                            payView.setText("立即开通\u00a5" + vipPrice.getPrice() + "/" + name);
                            payView.setTextColor(Color.parseColor("#ffffff"));
                            payView.setEnabled(true);
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable t) {
                        ThrowableUtils.handle(t);
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEventBean message) {
        int what = message.getCode();
        // Code 1032 reloads the price. Code 1003 shows a non-cancelable loading message for 1500
        // ms, then shows the popup or closes the screen, unless the screen was closed meanwhile.
        if (what == 1032) {
            loadVipPrice();
        } else if (what == 1003) {
            loadingHelper = new LoadingHelper(this);
            loadingHelper.setCancelable(false);
            loadingHelper.setMessage("查询支付状态...");
            ThreadUtils.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The dialog is dismissed before the lifecycle check, so it goes away even
                    // when the screen has already closed.
                    loadingHelper.dismiss();
                    if (isFinishing() || isDestroyed()) return;
                    GlobalInfoBean globalInfo = MyScriptFragment.globalInfo;
                    if (globalInfo != null) {
                        GlobalInfoBean.DataBean data = globalInfo.getData();
                        // When vip_center content exists, a centered popup that ignores outside
                        // taps shows its text and code image; in every other case the screen
                        // closes.
                        if (data != null && EmptyUtils.isNotEmpty(data.getVip_center())) {
                            GlobalInfoBean.ActAdvertise actAdvertise = data.getVip_center();
                            new PopwindowCommunity2(SVipActivity.this, actAdvertise.getText(), actAdvertise.getCode_image())
                                    .setGravity(Gravity.CENTER).setOutsideTouchable(false).show();
                        } else {
                            finish();
                        }
                    } else {
                        finish();
                    }
                }
            }, 1500L);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A user at grade 2 or above already has the tier, so the button and the expiry tip are
        // hidden and no status request is made. Because this runs on every resume, the button
        // state is refreshed after returning from another screen.
        if (UserManager.getInstance().getUserInfo() != null
                && UserManager.getInstance().getUserInfo().getVipGrade() >= 2) {
            payView.setVisibility(View.GONE);
            findViewById(R.id.tvExpireTip).setVisibility(View.GONE);
        } else {
            //检查申请状态
            checkApplyStatus();
        }
    }

    private void checkApplyStatus() {
        ApiRequest.fetchByType(2, new RespObserver<Object>(this) {
            @Override
            protected void onSuccess(ResponseData<Object> response) {
                // The status is told by the code (200 to 203), which isSuccess (200 alone) does not cover.
                if (response.getCode() >= 200 && response.getCode() <= 203) {
                    // Codes 200 and 203 both offer applying; 203 also replaces the button text
                    // with the server's message.
                    if (response.getCode() == 200 || response.getCode() == 203) {
                        payView.setTag("1");
                        payView.setVisibility(View.VISIBLE);
                        payView.setBackground(enabledBackground);
                        payView.setText("立即申请开通");
                        payView.setTextColor(Color.parseColor("#ffffff"));
                        payView.setEnabled(true);
                        // The margin is changed on the existing params object, and the cast
                        // assumes payView sits in a LinearLayout.
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) payView.getLayoutParams();
                        params.bottomMargin = DensityUtils.dp2px(SVipActivity.this, 12.0F);
                        if (response.getCode() == 203) {
                            payView.setText(response.getMsg());
                        }
                    } else if (response.getCode() == 201) {
                        //审核中
                        showPendingReview();
                    } else if (response.getCode() == 202) {
                        //显示价格,允许购买
                        loadVipPrice();
                    }
                } else {
                    // Codes outside 200 to 203 only toast the message; the button keeps its
                    // previous state.
                    ToastUtils.show(response.getMsg());
                }
            }

            @Override
            protected void onThrowable(Throwable t) {
                ThrowableUtils.handle(t);
            }
        });
    }

    /**
     * Shown for code 201 or right after a successful application. The disabled state stops the
     * button from reaching onClick.
     */
    private void showPendingReview() {
        payView.setVisibility(View.VISIBLE);
        payView.setBackground(disabledBackground);
        payView.setText("申请审核中，请静候佳音");
        payView.setTextColor(Color.parseColor("#FF9B9B9B"));
        payView.setEnabled(false);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) payView.getLayoutParams();
        params.bottomMargin = DensityUtils.dp2px(SVipActivity.this, 12.0F);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a loading dialog still showing from a 1003 event, so it does not outlive the
        // window.
        if (loadingHelper != null) loadingHelper.dismiss();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_svip;
    }
}
