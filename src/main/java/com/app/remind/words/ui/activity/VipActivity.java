/*
 * A VIP purchase screen. onActivityCreate sends a logged-out user to login selection, registers
 * with EventBus, sets up the price list and loads products from the server. loadVipProducts splits
 * the response into a partner card (product id 38), a monthly auto-renew card and a horizontal
 * price list, then picks a default item. A list item and the monthly card are mutually exclusive
 * choices, tracked by selectedPrice and autoRenewSelected, and tvPay uses that flag to start
 * either a WeChat order or, after a confirmation dialog, an Alipay sign-and-pay. A successful
 * Alipay payment or a payment-complete event (code 1003) shows a loading dialog, posts
 * actionPayVip after 1500 ms and closes the screen.
 */
package com.app.remind.words.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aliyun.alivcsolution.SplashActivity;
import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.baselibrary.entity.MessageEventBean;
import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserInfo;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.entity.WeixinpayBean;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.AlipayHelper;
import com.app.remind.baselibrary.utils.EventBusUtils;
import com.app.remind.baselibrary.utils.LoginHelper;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.baselibrary.widget.FastClickUtils;
import com.app.remind.baselibrary.widget.LoadingHelper;
import com.app.remind.baselibrary.wxapi.WeiXinPayFactory;
import com.app.remind.words.R;
import com.app.remind.words.adapter.VipPriceAdapter;
import com.app.remind.words.bean.AutoChargePayInfo;
import com.app.remind.words.bean.NewPriceBean;
import com.app.remind.words.bean.VipPriceBean;
import com.app.remind.words.dialogpop.PopwindowActiveDisCode;
import com.app.remind.words.http.ApiRequest;
import com.app.remind.words.http.RestService2;
import com.app.remind.words.oldbean.SplashAdvertiseBean;
import com.bumptech.glide.Glide;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.bean.EventBundle;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.utils.AppUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.Logger;
import com.valrivio.library.utils.SpannableStringUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.utils.thread.ThreadUtils;
import com.valrivio.library.widget.CircleImageView;
import com.valrivio.library.widget.shape.GradientDrawableBuilder;
import com.valrivio.library.widget.shape.ShapeRelativeLayout;
import com.valrivio.library.widget.shape.ShapeTextView;
import com.evrelia.livestudio.module.dialog.AutomaticRenewalDialog;
import com.evrelia.livestudio.module.dialog.VIPTerminationDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VipActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvServiceAgreement)
    TextView tvServiceAgreement;
    @BindView(R.id.tvAgreeProtocol)
    TextView tvAgreeProtocol;
    @BindView(R.id.tvBindDiscountCode)
    TextView tvBindDiscountCode;

    @BindView(R.id.tvPartnerVipName)
    TextView tvPartnerVipName;
    @BindView(R.id.tvPartnerVipReward)
    ShapeTextView tvPartnerVipReward;    //赠送

    @BindView(R.id.tvPartnerVipPrice)
    TextView tvPartnerVipPrice;      //金额
    @BindView(R.id.tvPartnerVipBuy)
    ShapeTextView tvPartnerVipBuy;
    @BindView(R.id.tvPay)
    ShapeTextView tvPay;

    @BindView(R.id.cvAvatar)
    CircleImageView cvAvatar;
    @BindView(R.id.tvNickName)
    TextView tvNickName;   //用户昵称
    @BindView(R.id.tvExpire)
    TextView tvExpire;     //到期时间


    @BindView(R.id.rlMonthlyPay)
    ShapeRelativeLayout rlMonthlyPay;        //连续包月
    @BindView(R.id.tvMonthlyPaymentPrice)
    TextView tvMonthlyPaymentPrice;             //金额
    @BindView(R.id.tvMonthlyPaymentTitle)
    TextView tvMonthlyPaymentTitle;
    @BindView(R.id.tvMonthlyPayDesc)
    TextView tvMonthlyPayDesc;
    @BindView(R.id.tvMonthlyPayBuy)
    TextView tvMonthlyPayBuy;                   //赠送

    /**
     * Replaced each time a payment finishes; onDestroy dismisses the latest one so the dialog does
     * not outlive the activity window.
     */
    private LoadingHelper loadingHelper;
    private VipPriceAdapter vipPriceAdapter;

    /**
     * Holds the product whose id is 38 after a price load; it stays null before then or when no
     * such product exists, and showPartnerVipInfo then leaves the card untouched.
     */
    private VipPriceBean partnerVipProduct;    //推广合伙人会员
    /**
     * The product that requestWeixinPay orders; it is null until the first price load, so tapping
     * pay in the normal path does nothing before then.
     */
    private VipPriceBean selectedPrice;
    /**
     * Set to true only by tapping the monthly card and reset by any list item click; it decides
     * which payment path tvPay takes.
     */
    private boolean autoRenewSelected;  // 是否选中了连续包月自动切换
    private boolean wxPayStarted;              //是否发起微信支付成功

    @BindView(R.id.tvMemberTermination)
    TextView tvMemberTermination;

    /**
     * Taken from the price response's auto_renew entry; while it is null, both the monthly card
     * tap and showMonthlyPayInfo return early.
     */
    private NewPriceBean.AutoChargeBean autoChargeBean;

    private void initView() {

        tvTitle.setText("VIP中心");

        // The price list scrolls horizontally; reverseLayout is false, so the first product sits
        // at the left.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        vipPriceAdapter = new VipPriceAdapter();
        recyclerView.setAdapter(vipPriceAdapter);

        vipPriceAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<VipPriceBean>() {
            @Override
            public void onItemClick(VipPriceBean item, int pos) {
                // Choosing a list item clears the auto-renew flag and repaints the monthly card as
                // unselected, so the list and the card are never both active.
                selectedPrice = item;
                tvPay.setText("立即支付¥" + item.getPrice());

                autoRenewSelected = false;
                setMonthlyPaySelected(false);
            }
        });

        // The header is filled only for a logged-in user; otherwise the avatar, name and expiry
        // keep their layout defaults.
        if (UserManager.getInstance().hasLogin()) {
            tvExpire.setText(UserManager.getInstance().getVipExpireText());
            tvNickName.setText(UserManager.getInstance().getNickName());
            Glide.with(this).load(UserManager.getInstance().getAvatarUrl()).into(cvAvatar);
        }
    }

    /**
     * Called right after autoChargeBean is set in loadVipProducts, so the card shows the latest
     * server values on every reload.
     */
    private void showMonthlyPayInfo() {
        if (autoChargeBean == null)
            return;
        //连续包月
        tvMonthlyPaymentPrice.setText( "¥" + autoChargeBean.getPrice());
        tvMonthlyPaymentTitle.setText(autoChargeBean.getName());
        tvMonthlyPayDesc.setText(autoChargeBean.getIntro());
        tvMonthlyPayBuy.setText(autoChargeBean.getInvite_rebate());
    }

    private void showPartnerVipInfo() {
        //VIP 推广奖励
        if (partnerVipProduct == null) {
            return;
        }
        // The price gets a "¥" prefix, and that same "¥" is passed as the match string together
        // with size 12 and a color, so the helper styles the symbol separately from the amount.
        SpannableString spannableString = SpannableStringUtils.buildSizedColorMatch("¥" + partnerVipProduct.getPrice(),
                "¥", 12, Color.parseColor("#FFDC6D"));
        tvPartnerVipPrice.setText(spannableString);
        tvPartnerVipReward.setText(partnerVipProduct.getBuy_award());
        tvPartnerVipName.setText(partnerVipProduct.getName());
        tvPartnerVipBuy.setText(partnerVipProduct.getInvite_rebate());        //购买返利

        // A new listener is set on every price reload and replaces the previous one; tapping the
        // buy text opens the SVip screen rather than paying here.
        tvPartnerVipBuy.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                startActivity(new Intent(view.getContext(), SVipActivity.class));
            }
        });
    }

    /**
     * The selected state uses a solid filled box with white text; the unselected state uses a
     * white box with a thin border and colored text. Both keep a corner radius of 4, so switching
     * states changes only colors.
     */
    private void setMonthlyPaySelected(boolean selected) {
        if (selected) {
            GradientDrawable gd = new GradientDrawableBuilder(this)
                    .setSolidColor(Color.parseColor("#F44905"))
                    .setCornerRadius(4)
                    .build();
            rlMonthlyPay.setBackground(gd);

            tvMonthlyPaymentPrice.setTextColor(Color.WHITE);
            tvMonthlyPaymentTitle.setTextColor(Color.WHITE);
            tvMonthlyPayDesc.setTextColor(Color.WHITE);

        } else {
            GradientDrawable gd = new GradientDrawableBuilder(this)
                    .setSolidColor(Color.parseColor("#FFFFFF"))
                    .setStroke(1, Color.parseColor("#EEEEEE"))
                    .setCornerRadius(4)
                    .build();
            rlMonthlyPay.setBackground(gd);

            tvMonthlyPaymentPrice.setTextColor(Color.parseColor("#E80409"));
            tvMonthlyPaymentTitle.setTextColor(Color.parseColor("#342A2B"));
            tvMonthlyPayDesc.setTextColor(Color.parseColor("#999999"));
        }
    }

    /**
     * The dialog is passed in so it closes only after Alipay reports success. A failed check, a
     * server error or a failed payment leaves it open.
     */
    private void requestAutoChargePay(AutomaticRenewalDialog dialog) {
        if (EmptyUtils.isEmpty(autoChargeBean)) {
            ToastUtils.show("自动续费参数异常");
            return;
        }

        // Alipay must be installed before any network call is made, so no contract request is sent
        // without it.
        if (!AppUtils.isAlipayInstalled(this)) {
            ToastUtils.show("请先安装支付宝");
            return;
        }

        // Only the token and the common params are sent; the server decides which auto-renew
        // product to sign, because no product id is included.
        Map<String, String> params = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .withMap(ParamsUtils.buildCommonParams())
                .takeParams();
        RestApi.create(RestService2.class).payAndContract(params).compose(RxHelper.applySchedulers()).subscribe(new RespObserver<AutoChargePayInfo>(this, true) {
            @Override
            protected void onSuccess(ResponseData<AutoChargePayInfo> responseData) {
                if (responseData.isSuccess()) {

                    // A success response with no data or an empty params string is treated as bad
                    // renewal parameters and stops before Alipay is called.
                    if (responseData.getData() == null || EmptyUtils.isEmpty(responseData.getData().getParams())) {
                        ToastUtils.show("自动续费参数异常");
                        return;
                    }

                    AlipayHelper alipayHelper = new AlipayHelper();
                    String str = responseData.getData().getParams();
                    Log.e("VIP", "onSuccess: " + str);
                    // The server's params string is handed to AlipayHelper unchanged as the order
                    // info; the result comes back through the callback below.
                    alipayHelper.pay(VipActivity.this, str,
                            new AlipayHelper.AlipayResultCallBack() {
                                @Override
                                public void onSuccess() {
                                    // The confirmation dialog is dismissed first, then a loading
                                    // dialog is shown for 1500 ms before actionPayVip is posted
                                    // and the screen finishes.
                                    dialog.dismiss();
                                    loadingHelper = new LoadingHelper(VipActivity.this);
                                    loadingHelper.show(false);
                                    ThreadUtils.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            EventBusUtils.post(new EventBundle("actionPayVip"));
                                            loadingHelper.dismiss();
                                            finish();
                                        }
                                    },1500);

                                }
                                @Override
                                public void onFail() {

                                }
                                @Override
                                public Context getContext() {
                                    return VipActivity.this;
                                }
                            });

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

    @Override
    public int getLayoutId() {
        return R.layout.fragment_oldvip;
    }

    @OnClick({R.id.rlMonthlyPay, R.id.tvPay, R.id.tvServiceAgreement,
            R.id.tvBindDiscountCode,R.id.tvAgreeProtocol,
            R.id.tvMemberTermination})
    public void onClick(View view) {
        // Rapid repeat taps on the same view are dropped before any branch runs, which guards
        // against double orders from tvPay.
        if (FastClickUtils.isFastClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.rlMonthlyPay:
                // Until prices arrive there is no auto-renew offer, so the tap is ignored and the
                // list selection stays as it is.
                if (autoChargeBean == null)  //需要等待价格数据回来
                    return;
                // A position of -1 clears the list highlight, mirroring how an item click clears
                // the monthly card.
                vipPriceAdapter.setSelectItemPos(-1);
                setMonthlyPaySelected(true);
                autoRenewSelected = true;
                tvPay.setText("签约并支付 " + autoChargeBean.getPrice());
                break;
            case R.id.tvPay:
                if (!autoRenewSelected) { //普通购买
                    requestWeixinPay();
                } else { //自动续费弹窗
                    // Agree starts the Alipay contract with this dialog, and refuse only closes
                    // it; nothing is paid until agree is tapped.
                    AutomaticRenewalDialog dialog = new AutomaticRenewalDialog(this);
                    dialog.findViewById(R.id.st_agree).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            requestAutoChargePay(dialog);
                        }
                    });
                    dialog.findViewById(R.id.st_refuse).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }
                break;
            case R.id.tvServiceAgreement:
                startActivity(new Intent(this, MembershipAgreementActivity.class));  //会员协议
                break;

            case R.id.tvBindDiscountCode:
                //绑定兑换码
                PopwindowActiveDisCode popwindowActiveDisCode = new PopwindowActiveDisCode(this);
                // After a code is activated, user info is fetched again and saved, and the screen
                // closes; an error response shows its message and keeps the page open.
                popwindowActiveDisCode.showWithCallBack(new PopwindowActiveDisCode.ActiveCallBack() {
                    @Override
                    public void onActivated() {
                        ApiRequest.getUserInfo(new RespObserver<UserInfo>(VipActivity.this, true) {
                            @Override
                            protected void onSuccess(ResponseData<UserInfo> responseData) {
                                if (responseData.isSuccess()) {
                                    UserManager.getInstance().saveUserInfo(responseData.getData());  //更新用户信息
                                    finish();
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
                });
                break;
            case R.id.tvAgreeProtocol:
                startActivity(new Intent(this, MemberServiceAgreementActivity.class));  //会员服务协议
                break;
            case R.id.tvMemberTermination:
                VIPTerminationDialog dialog2 = new VIPTerminationDialog(this);
                dialog2.show();
                break;
        }
    }

    /**
     * Orders the selected list product through WeChat Pay. The server's createOrder reply carries
     * the fields that launchWeixinPay copies into a PayReq.
     */
    public void requestWeixinPay() {
        //价格数据尚未返回
        if (selectedPrice == null) {
            return;
        }
        Map<String, String> params = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .md5Hex("product_id", selectedPrice.getId() + "")
                .withMap(ParamsUtils.buildCommonParams())
                .takeParams();

        RestApi.create(RestService2.class).createOrder(params).compose(RxHelper.applySchedulers()).subscribe(new RespObserver<WeixinpayBean>(this) {
            @Override
            protected void onSuccess(ResponseData<WeixinpayBean> responseData) {
                if (responseData.isSuccess()) {
                    launchWeixinPay(responseData.getData());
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
     * Requests prices with type "1" and fills every part of the page from the reply. It runs at
     * start and again when event 1032 arrives.
     */
    public void loadVipProducts() {
        Map<String, String> params = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .md5Hex("type", "1")
                .withMap(ParamsUtils.buildCommonParams())
                .takeParams();
        RestApi.create(RestService2.class).getNewProductPrice(params).compose(RxHelper.applySchedulers()).subscribe(new RespObserver<NewPriceBean>(this) {
            @Override
            protected void onSuccess(ResponseData<NewPriceBean> responseData) {

                if (EmptyUtils.isNotEmpty(responseData.getData())) {
                    //VIP 和 VIP合伙人 分开展示
                    //VIP合伙人
                    NewPriceBean newPriceBean = responseData.getData();

                    // The first product with id 38 is picked out for the partner card. For
                    // example, ids [12, 38, 40] set partnerVipProduct to 38 and leave [12, 40] in
                    // the list after the remove below.
                    for (VipPriceBean priceBean : newPriceBean.getProduct()) {
                        if (priceBean.getId() == 38) {
                            partnerVipProduct = priceBean;
                            break;
                        }
                    }
                    // The partner product is removed from the list so it is not shown twice; when
                    // none was found, the remove matches nothing and the list is unchanged.
                    newPriceBean.getProduct().remove(partnerVipProduct);

                    showPartnerVipInfo();

                    autoChargeBean = newPriceBean.getAuto_renew();
                    showMonthlyPayInfo();

                }

                // A reply with no data stops here, leaving the list and the current selection as
                // they were.
                if (responseData.getData() == null) {
                    return;
                }
                vipPriceAdapter.bind(responseData.getData().getProduct());
                if (!vipPriceAdapter.isEmpty()) {
                    // The first item is the default, and the loop below has no break, so the last
                    // product with recommend 1 wins. For example, flags [0, 1, 1] select position
                    // 2 and set its price on tvPay.
                    selectedPrice = vipPriceAdapter.getItem(0);
                    tvPay.setText("立即支付¥" + selectedPrice.getPrice());

                    int pos = 0;
                    for (VipPriceBean priceBean : responseData.getData().getProduct()) {
                        if (priceBean.getRecommend() == 1) {
                            selectedPrice = priceBean;
                            vipPriceAdapter.setSelectItemPos(pos);
                            tvPay.setText("立即支付¥" + priceBean.getPrice());
                        }
                        pos++;
                    }
                }
            }

            @Override
            protected void onThrowable(Throwable throwable) {
                ThrowableUtils.handle(throwable);
            }
        });
    }

    /**
     * Seven fields are copied one for one from the server reply into the WeChat SDK request; a
     * null reply shows a toast and sends nothing.
     */
    public void launchWeixinPay(WeixinpayBean data) {
        if (data == null) {
            ToastUtils.show("weixin pay data empty");
            return;
        }
        PayReq request = new PayReq();
        request.appId = data.getAppid();
        request.partnerId = data.getPartnerid();
        request.prepayId = data.getPrepayid();
        request.packageValue = data.getPackageValue();
        request.nonceStr = data.getNoncestr();
        request.timeStamp = data.getTimestamp();
        request.sign = data.getSign();
        // sendReq hands the request to the WeChat app; the payment result reaches this screen only
        // through the event bus (code 1003).
        WeiXinPayFactory.getApi(this).sendReq(request);
        wxPayStarted = true;
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {

        //未登陆
        if (!UserManager.getInstance().hasLogin()) {
            // The login selection intent carries a fromScheme extra that names the VIP purchase
            // scheme.
            Intent intent = LoginHelper.buildLoginSelectIntent();
            intent.putExtra("fromScheme", "ticibao://vipbuy");
            startActivity(intent);
            finish();
        }
        // This registration pairs with the unregister in onDestroy, which checks isRegistered
        // first.
        EventBus.getDefault().register(this);
        initView();
        loadVipProducts();
        // A launch intent that carries a data Uri sets isFromScheme, marking an entry through a
        // scheme link rather than in-app navigation.
        if (getIntent().getData() != null) {  //协议跳转vip页面
            isFromScheme = true;
        }
        if (ParamsUtils.huaweiChannel) {
            SplashAdvertiseBean splashAdvertiseBean = SplashActivity.mSplashAdvertiseBean;
            if (splashAdvertiseBean != null && splashAdvertiseBean.getHuawei_status() == 1) {
                rlMonthlyPay.setVisibility(View.VISIBLE);
            } else {
                rlMonthlyPay.setVisibility(View.GONE);
                Logger.debug("控制隐藏");
            }
        } else {
            rlMonthlyPay.setVisibility(View.VISIBLE);
        }
        rlMonthlyPay.setVisibility(View.GONE);
    }

    @OnClick(R.id.iv_service)
    public void onViewClicked(View view) {
        view.getId();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the most recent loading dialog is referenced, so it is the one dismissed here.
        if (loadingHelper != null) {
            loadingHelper.dismiss();
        }
        if (EventBusUtils.isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so the handlers can touch views and start dialogs directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEventBean event) {
        switch (event.getCode()) {
            case 1032:
                //刷新价格列表
                loadVipProducts();
                break;
            case 1003:
                //支付完成,稍后查询支付状态
                loadingHelper = new LoadingHelper(this);
                loadingHelper.show(false);
                loadingHelper.setText("查询支付状态...");

                // The 1500 ms delay gives the payment status time to settle before actionPayVip is
                // posted and the screen closes.
                ThreadUtils.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        EventBusUtils.post(new EventBundle("actionPayVip"));
                        loadingHelper.dismiss();
                        finish();
                    }
                },1500);
                break;
        }
    }

}
