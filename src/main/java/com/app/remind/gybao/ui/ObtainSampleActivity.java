/*
 * Shows a sample offer passed in through the launching Intent and lets the user either request the
 * sample directly or pay for it through WeChat Pay, depending on the offer's buy_type. On creation
 * it registers with EventBus, reads the supply id and the QueryApplySampleResult extra, fills the
 * screen from that result, then asks the server for the user's addresses to preselect one. The
 * chosen address lives in selectedAddress, is replaced when the address picker returns, and both
 * the apply request and the pay-order request stop with a toast while it is unset. A successful
 * payment comes back as an EventBus event, which closes the screen after a short delay.
 */
package com.app.remind.gybao.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.entity.WeixinpayBean;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.EventBusUtils;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.baselibrary.widget.LoadingHelper;
import com.app.remind.baselibrary.wxapi.WeiXinPayFactory;
import com.app.remind.gybao.R;
import com.app.remind.gybao.bean.MyAddress;
import com.app.remind.gybao.bean.QueryApplySampleResult;
import com.app.remind.gybao.http.GYBRestService;
import com.app.remind.words.http.RestService2;
import com.app.remind.words.ui.fragment.NewPersonFragment;
import com.bumptech.glide.Glide;
import com.valrivio.library.bean.EventBundle;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.SpannableStringUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.utils.thread.ThreadUtils;
import com.valrivio.library.widget.CircleImageView;
import com.valrivio.library.widget.RoundImageView;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ObtainSampleActivity extends BaseActivity {

    /**
     * ObtainSampleActivity_ViewBinding assigns these fields directly and sets them back to null on
     * unbind, so they cannot be private.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tvToSelectAddress)
    TextView tvSelectAddress;
    @BindView(R.id.ivSelectAddress)
    ImageView ivSelectAddress;
    @BindView(R.id.tvUserNameMobile)
    TextView tvUserNameMobile;
    @BindView(R.id.tvHasSelectAddress)
    TextView tvHasSelectAddress;

    @BindView(R.id.ivPic)
    RoundImageView ivPic;
    @BindView(R.id.tvGoodTitle)
    TextView tvGoodTitle;
    @BindView(R.id.tvSalePrice)
    TextView tvSalePrice;
    @BindView(R.id.tvCostPrice)
    TextView tvCostPrice;
    @BindView(R.id.tvCount)
    TextView tvCount;
    @BindView(R.id.cvAvatar)
    CircleImageView cvAvatar;
    @BindView(R.id.ivSelectDouYinNo)
    ImageView ivSelectDouYinNo;
    @BindView(R.id.tvAmount)
    TextView tvAmount;
    @BindView(R.id.tvSavingAmount)
    TextView tvSavingAmount;
    @BindView(R.id.tvNoticeTitle)
    TextView tvNoticeTitle;
    @BindView(R.id.tvNoticeContent)
    TextView tvNoticeContent;
    @BindView(R.id.llBuy)
    LinearLayout llBuy;
    @BindView(R.id.rlApply)
    RelativeLayout rlApply;
    @BindView(R.id.edtRemark)
    EditText edtRemark;
    @BindView(R.id.rlHasSelectAddress)
    RelativeLayout rlHasSelectAddress;

    /**
     * Required for the whole screen: onActivityCreate backs out when it is missing, and the later
     * methods dereference it without a null check.
     */
    private QueryApplySampleResult sampleResult;
    /**
     * Read from the "productId" extra, defaulting to 0 when absent, and sent as supply_id in both
     * the apply and the order request.
     */
    private int supplyId;
    /**
     * Null until loadDefaultAddress or the address picker sets one; applySample and
     * submitWxPayOrder both check it first.
     */
    private MyAddress selectedAddress;
    /**
     * Created anew for each payment-success event, so the field only ever refers to the most
     * recent dialog, which onDestroy dismisses.
     */
    private LoadingHelper loadingHelper;
    /**
     * Order number taken from the last payment response, stored right after the pay request is
     * handed to the SDK.
     */
    private String outTradeNo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_gyb_obtainsample;
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        // Registered before the early return below, so even a screen that closes at once still has
        // a registration for onDestroy to undo.
        EventBusUtils.register(this);
        supplyId = getIntent().getIntExtra("productId", 0);
        // The extra key is the simple class name, so the launching screen must put the result
        // under that same key.
        this.sampleResult = (QueryApplySampleResult) getIntent().getSerializableExtra(QueryApplySampleResult.class.getSimpleName());
        // With no result there is nothing to draw, so the screen shows a toast and backs out
        // before touching any bound view.
        if (sampleResult == null) {
            ToastUtils.show("data empty");
            onBackPressed();
            return;
        }
        showSampleInfo();
        // The static offer details are drawn first; the address arrives later from an asynchronous
        // request and fills the address block on its own.
        loadDefaultAddress();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is the request code used when onViewClicked opens MyAddressActivity; a cancelled
        // pick or a result with no MyAddress extra leaves the current selection unchanged.
        if (100 == requestCode && resultCode == RESULT_OK) {
            if (data != null) {
                MyAddress myAddress = (MyAddress) data.getSerializableExtra(MyAddress.class.getSimpleName());
                if (myAddress == null) {
                    return;
                }
                setSelectedAddress(myAddress);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
        // Dismisses a payment-status dialog that may still be showing, so it does not outlive the
        // activity.
        if (loadingHelper != null) {
            loadingHelper.dismiss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBundle event) {
        if ("actionWxPaySuccess".equals(event.getAction())) {
            loadingHelper = new LoadingHelper(ObtainSampleActivity.this);
            // Not cancelable, so the user cannot dismiss it during the 1500 ms wait before the
            // screen closes.
            loadingHelper.setCancelable(false);
            loadingHelper.show("查询支付状态...");
            // Show the loading dialog briefly, then report success and close
            ThreadUtils.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadingHelper.dismiss();
                    ToastUtils.show("申请成功");
                    onBackPressed();
                }
            }, 1500);
        }
    }

    @OnClick({R.id.ivSelectAddress, R.id.tvToSelectAddress, R.id.rlHasSelectAddress, R.id.cvAvatar, R.id.ivSelectDouYinNo, R.id.tvSubmit, R.id.tvApply, R.id.tvContact})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvApply:
                applySample();
                break;
            case R.id.ivSelectAddress:
            case R.id.rlHasSelectAddress:
            case R.id.tvToSelectAddress:
                startActivityForResult(new Intent(this, MyAddressActivity.class).putExtra("extraSelectAddress", true), 100);
                break;
            case R.id.tvContact:
                NewPersonFragment.openWeChatMiniProgram(ObtainSampleActivity.this);
                break;
            case R.id.tvSubmit:
                // Payment needs the douyin_info bean; its user id is converted to a string and
                // handed to submitWxPayOrder.
                QueryApplySampleResult.DouyinInfoBean douyinInfo = sampleResult.getDouyin_info();
                if (douyinInfo == null) {
                    ToastUtils.show("DouyinInfo Empty");
                    return;
                }
                submitWxPayOrder(douyinInfo.getDouyin_user_id() + "");
                break;
        }
    }

    /**
     * Only used from tvApply, which is visible when buy_type is 1; the address, douyin_info and
     * product must all be present before anything is sent.
     */
    private void applySample() {
        if (selectedAddress == null) {
            ToastUtils.show("请选择地址");
            return;
        }
        QueryApplySampleResult.DouyinInfoBean douyin_info = sampleResult.getDouyin_info();
        if (douyin_info == null) {
            ToastUtils.show("DouyinInfo Empty");
            return;
        }
        // The product is not sent, but a missing product still blocks the request.
        QueryApplySampleResult.ProductBean product = sampleResult.getProduct();
        if (product == null) {
            ToastUtils.show("productBean Empty");
            return;
        }
        // The token is added as is while every other value goes through md5Hex; remark is whatever
        // is in edtRemark, possibly an empty string.
        Map<String, String> params = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .md5Hex("douyin_user_id", douyin_info.getDouyin_user_id() + "")
                .md5Hex("supply_id", supplyId + "")
                .md5Hex("buy_type", sampleResult.getBuy_type() + "")
                .md5Hex("price", sampleResult.getPrice())
                .md5Hex("address_id", selectedAddress.getId() + "")
                .md5Hex("remark", edtRemark.getText().toString())
                .withCommonParams(ParamsUtils.getCommonParams())
                .build();
        RestApi.create(GYBRestService.class).applySample(params)
                .compose(RxHelper.ioMain())
                .subscribe(new RespObserver<Object>(this) {
                    @Override
                    protected void onSuccess(ResponseData<Object> responseData) {
                        // A success response shows the server message and closes the screen; a
                        // failure response shows its message and leaves the form for another try.
                        if (responseData.isSuccess()) {
                            ToastUtils.showSuccess(responseData.getMsg());
                            ObtainSampleActivity.this.onBackPressed();
                        } else {
                            ToastUtils.show(responseData.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable e) {
                        // Transport and parsing errors are handed to ThrowableUtils and the screen
                        // stays open.
                        ThrowableUtils.handle(e);
                    }
                });

    }

    /**
     * Toggles between the tvSelectAddress placeholder and the filled rlHasSelectAddress block;
     * passing null brings the placeholder back and clears the selection.
     */
    private void setSelectedAddress(MyAddress selectedAddress) {
        if (selectedAddress == null) {
            tvSelectAddress.setVisibility(View.VISIBLE);
            rlHasSelectAddress.setVisibility(View.GONE);
        } else {
            // Name and mobile are joined by two spaces, while the address parts are joined with no
            // separator, e.g. province "A", city "B", district "C", detail "D" becomes "ABCD".
            tvUserNameMobile.setText(selectedAddress.getUsername() + "  " + selectedAddress.getMobile());
            tvSelectAddress.setVisibility(View.GONE);
            rlHasSelectAddress.setVisibility(View.VISIBLE);
            tvHasSelectAddress.setText(selectedAddress.getProvince() + selectedAddress.getCity() + selectedAddress.getDistrict() + selectedAddress.getAddress_detail());
        }
        // Assigned after the views are updated, so null also resets what the submit methods check.
        this.selectedAddress = selectedAddress;
    }

    /**
     * Runs once on creation; the outcome only sets an address when the list is non-empty,
     * otherwise the placeholder stays.
     */
    private void loadDefaultAddress() {
        Map<String, String> params = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .withCommonParams(ParamsUtils.getCommonParams())
                .build();
        RestApi.create(GYBRestService.class).getUserAddressList(params)
                .compose(RxHelper.ioMain())
                .subscribe(new RespObserver<List<MyAddress>>(this) {
                    @Override
                    protected void onSuccess(ResponseData<List<MyAddress>> responseData) {
                        if (responseData.isSuccess()) {
                            if (responseData.getData() == null) {
                                ToastUtils.show("data empty");
                                return;
                            }
                            // Example: is_default values [0, 1, 1] select the second entry, the
                            // first default found; [0, 0] selects the first entry.
                            if (EmptyUtils.isNotEmpty(responseData.getData())) {
                                // Prefer the default address, otherwise take the first one
                                boolean hasDefault = false;
                                for (MyAddress address : responseData.getData()) {
                                    if (address.getIs_default() == 1) {
                                        hasDefault = true;
                                        ObtainSampleActivity.this.setSelectedAddress(address);
                                        break;
                                    }
                                }
                                if (!hasDefault)
                                    ObtainSampleActivity.this.setSelectedAddress(responseData.getData().get(0));
                            }
                        } else {
                            ToastUtils.show(responseData.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable e) {
                        ThrowableUtils.handle(e);
                    }
                });
    }

    /**
     * buy_type 1 shows the apply layout; any other value shows the paid layout with the tvSubmit
     * button.
     */
    private void showSampleInfo() {
        if (sampleResult.getBuy_type() == 1) {
            tvTitle.setText("申请样品");
            rlApply.setVisibility(View.VISIBLE);
            llBuy.setVisibility(View.GONE);
        } else {
            tvTitle.setText("成本领样");
            rlApply.setVisibility(View.GONE);
            llBuy.setVisibility(View.VISIBLE);
        }
        QueryApplySampleResult.ProductBean product = sampleResult.getProduct();
        if (product != null) {
            Glide.with(this).load(product.getCover()).into(ivPic);
            tvGoodTitle.setText(product.getProduct_name());
            tvSalePrice.setText("售价¥" + product.getProduct_price());
            String costPrice = "成本价¥ " + product.getCost_price();
            // If building the styled text or parsing the color throws, the plain cost price string
            // is shown instead.
            try {
                tvCostPrice.setText(SpannableStringUtils.buildSizedColorMatch(costPrice, product.getCost_price(), 16, Color.parseColor("#FFEA0633")));
            } catch (Exception e) {
                tvCostPrice.setText(costPrice);
            }
        }
        // The saving line only appears for buy_type 2; e.g. buy_type 3 shows the paid layout with
        // an empty saving text.
        if (sampleResult.getBuy_type() == 2)
            tvSavingAmount.setText("省" + sampleResult.getDiscount_price());
        else
            tvSavingAmount.setText("");
        // The price string is shown exactly as the result holds it, after a currency sign.
        tvAmount.setText("¥" + sampleResult.getPrice());
        QueryApplySampleResult.DouyinInfoBean douyin_info = sampleResult.getDouyin_info();
        if (douyin_info != null)
            Glide.with(this).load(douyin_info.getAvatar()).into(cvAvatar);
        QueryApplySampleResult.BuySampleNoticeBean buySampleNotice = sampleResult.getBuySampleNotice();
        if (buySampleNotice != null) {
            tvNoticeTitle.setText(buySampleNotice.getTitle());
            tvNoticeContent.setText(buySampleNotice.getContent());
        }
    }

    /**
     * Only the address is checked here; the caller has already taken douyinUserNo from
     * douyin_info, and sampleResult is assumed non-null.
     */
    public void submitWxPayOrder(String douyinUserNo) {
        if (selectedAddress == null) {
            ToastUtils.show("请选择地址");
            return;
        }

        // Same scheme as applySample: the token goes in as is, every other value through md5Hex,
        // plus the common parameters.
        Map<String, String> params = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .md5Hex("product_id", "123")
                .md5Hex("supply_id", supplyId + "")
                .md5Hex("douyin_user_id", douyinUserNo + "")
                .md5Hex("address_id", selectedAddress.getId() + "")
                .md5Hex("price", sampleResult.getPrice())
                .md5Hex("buy_type", sampleResult.getBuy_type() + "")
                .md5Hex("remark", edtRemark.getText().toString())
                .withCommonParams(ParamsUtils.getCommonParams())
                .build();
        RestApi.create(RestService2.class).createOrder(params)
                .compose(RxHelper.ioMain())
                .subscribe(new RespObserver<WeixinpayBean>(this) {
                    @Override
                    protected void onSuccess(ResponseData<WeixinpayBean> responseData) {
                        // A success response hands the payment data on; whether that data is null
                        // is checked in launchWxPay.
                        if (responseData.isSuccess()) {
                            ObtainSampleActivity.this.launchWxPay(responseData.getData());
                        } else
                            ToastUtils.show(responseData.getMsg());
                    }

                    @Override
                    protected void onThrowable(Throwable e) {
                        ThrowableUtils.handle(e);
                    }
                });
    }

    /**
     * Copies each payment field one-to-one into a PayReq and sends it through the SDK; it does not
     * wait for the outcome, which reaches this screen only as the actionWxPaySuccess event handled
     * in onEvent.
     */
    public void launchWxPay(WeixinpayBean data) {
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
        WeiXinPayFactory.getApi(ObtainSampleActivity.this).sendReq(request);
        outTradeNo = data.getOut_trade_no();
    }
}
