/*
 * Shows a bottom-sliding dialog that offers one discounted VIP product. It keeps a quantity in
 * edtMember, stepped through numberHelper, and shows the total on the buy button. Tapping buy
 * posts an order through RestService2.createOrder and hands the returned payment parameters to the
 * WeChat SDK. Callers must call bindPrice() before the buy button is used: it stores priceBean,
 * which refreshPrice() and submitOrder() read, and it also shows the dialog. Until then, quantity
 * changes leave the buy label unchanged.
 */
package com.app.remind.words.dialogpop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.entity.WeixinpayBean;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.baselibrary.wxapi.WeiXinPayFactory;
import com.app.remind.words.R;
import com.app.remind.words.bean.VipPriceBean;
import com.app.remind.words.http.RestService2;
import com.valrivio.library.dialog.BottomSlideDialog;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.utils.CompatUtils;
import com.valrivio.library.utils.ContextUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.MathUtils;
import com.valrivio.library.utils.SpannableStringUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.utils.helper.EditNumberHelper;
import com.valrivio.library.widget.shape.GradientDrawableBuilder;
import com.valrivio.library.widget.shape.ShapeTextView;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.Map;

/**
 * 低价推荐购买VIP窗口
 */
public class LowPriceDiscountDialog extends BottomSlideDialog {
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvOriginPrice)
    TextView tvOriginPrice;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.llReduce)
    RelativeLayout llReduce;
    @BindView(R.id.edtMember)
    EditText edtMember;
    @BindView(R.id.llIncrease)
    RelativeLayout llIncrease;
    @BindView(R.id.tvBuy)
    ShapeTextView tvBuy;
    @BindView(R.id.rlBackground)
    RelativeLayout rlBackground;

    @BindView(R.id.ivLogo)
    ImageView ivLogo;
    /**
     * Null until bindPrice() runs; refreshPrice() returns early while it is null.
     */
    private VipPriceBean priceBean;

    private EditNumberHelper numberHelper;

    GradientDrawable goldBackground;
    GradientDrawable darkBackground;

    public LowPriceDiscountDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_lowpricediscount);
        ButterKnife.bind(this);

        // Links numberHelper to edtMember, so the reduce and increase buttons and typed input all
        // end up as changes to the same text field.
        numberHelper = new EditNumberHelper(ContextUtils.getActivity(context), 1, 1000, 1);
        numberHelper.bindEditText(edtMember);
        // The default quantity of 2 is set before the change listener is registered, so it does
        // not trigger this listener; the label is first computed in bindPrice().
        edtMember.setText("2");
        numberHelper.setInputChangedListener(new EditNumberHelper.InputChangedListener() {
            @Override
            public void onInputChanged(int number) {
                refreshPrice();
            }
        });
        goldBackground = new GradientDrawableBuilder(context)
                .setCornerRadius(14)
                .setSolidColor(Color.parseColor("#FFF5D39B"))
                .build();
        darkBackground = new GradientDrawableBuilder(context)
                .setCornerRadius(14)
                .setGradientColors(new int[]{Color.parseColor("#FF585858"), Color.parseColor("#FF2D2D2D")}, 0)
                .build();
    }

    /**
     * 价格更新后刷新显示
     */
    private void refreshPrice() {
        if (priceBean == null) {
            return;
        }
        // The label reads 立即支付¥ followed by the amount MathUtils.multiplyStrings derives from the unit price and
        // the quantity text.
        String payMoney = "立即支付" + "¥" + MathUtils.multiplyStrings(priceBean.getPrice(), edtMember.getText().toString());
        // The styled range runs from index 0 up to the "¥", found at index 4, so only the 立即支付
        // prefix gets the bold size and color.
        SpannableString spannableString =
                SpannableStringUtils.buildBoldSizedColorRange(payMoney, 16, 0, payMoney.indexOf("¥"), Color.parseColor("#FF7B4E07"));
        tvBuy.setText(spannableString);
    }

    @OnClick({R.id.llReduce, R.id.llIncrease, R.id.tvBuy, R.id.ivClose})
    public void onViewClicked(View view) {
        // The buttons are told apart by view id. Reduce and increase do not call refreshPrice()
        // here; the label follows through the listener registered in the constructor.
        switch (view.getId()) {
            case R.id.llReduce:
                numberHelper.reduce();
                break;
            case R.id.llIncrease:
                numberHelper.increase();
                break;
            case R.id.tvBuy:
                submitOrder();
                break;
            case R.id.ivClose:
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * 下单并弹起微信支付
     */
    public void submitOrder() {
        // A quantity for which EmptyUtils.isEmpty holds is sent as 1.
        String quantity = edtMember.getText().toString();
        if (EmptyUtils.isEmpty(quantity)) {
            quantity = "1";
        }
        // The request carries the user token, the bound product id as text, the quantity, and the
        // shared common parameters. priceBean must already be set by bindPrice().
        Map<String, String> map = ParamMapBuilder
                .with("token", UserManager.getInstance().getToken())
                .put("product_id", priceBean.getId() + "")
                .put("num", quantity)
                .putAll(ParamsUtils.buildCommonParams())
                .build();
        RestApi.create(RestService2.class).createOrder(map)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<WeixinpayBean>(getContext()) {
                    @Override
                    protected void onSuccess(ResponseData<WeixinpayBean> data) {
                        // On a business failure, the server message is shown as a toast; "" +
                        // turns a null message into the text "null" instead of failing.
                        if (data.isSuccess()) {
                            // A success with no payment data leaves the dialog open and only shows
                            // a toast.
                            if (data.getData() == null) {
                                ToastUtils.show("data is Empty!!");
                                return;
                            }
                            // The dialog closes before the payment screen is launched, so it is
                            // not left behind the payment flow.
                            LowPriceDiscountDialog.this.dismiss();
                            launchWeixinPay(data.getData());
                        } else {
                            ToastUtils.show("" + data.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable throwable) {
                        // Network and parsing errors go to the shared handler; the dialog stays
                        // open.
                        ThrowableUtils.handle(throwable);
                    }
                });
    }

    /**
     * 拉起微信支付
     *
     * @param data 下单返回的支付参数
     */
    public void launchWeixinPay(WeixinpayBean data) {
        // With null data the call returns silently and no payment request is sent.
        if (data == null) {
            return;
        }
        // Each field of the order response is copied one to one into the WeChat PayReq before it
        // is sent through the API object from WeiXinPayFactory.
        PayReq request = new PayReq();
        request.appId = data.getAppid();
        request.partnerId = data.getPartnerid();
        request.prepayId = data.getPrepayid();
        request.packageValue = data.getPackageValue();
        request.nonceStr = data.getNoncestr();
        request.timeStamp = data.getTimestamp();
        request.sign = data.getSign();
        WeiXinPayFactory.getApi(getContext()).sendReq(request);
    }

    /**
     * 绑定dialog展示的价格
     */
    public void bindPrice(VipPriceBean priceBean) {
        this.priceBean = priceBean;
        this.tvName.setText(priceBean.getName());
        this.tvPrice.setText("¥" + priceBean.getPrice());
        // In "原价  ¥" + price, indexes 0–1 hold 原价 and the strikethrough starts at index 2. For an
        // original price of 68, the text "原价  ¥68" has length 7, so indexes 2–6 (the two spaces
        // and ¥68) are struck through.
        String originPrice = "原价  " + "¥" + priceBean.getO_price();
        this.tvOriginPrice.setText(SpannableStringUtils.strikethroughRange(originPrice, 2, originPrice.length()));
        // Only a code_type of "4" picks the dark card with gold text; a null other_info or any
        // other code falls back to the light card with dark text.
        if (priceBean.getOther_info() != null && "4".equals(priceBean.getOther_info().getCode_type())) {
            rlBackground.setBackground(CompatUtils.getDrawable(R.drawable.icon_lowprice_card_item_dark));
            tvName.setTextColor(Color.parseColor("#FFF5D39B"));
            tvOriginPrice.setTextColor(Color.parseColor("#FFF5D39B"));
            ivLogo.setImageResource(R.drawable.icon_lowprice_dark_logo);
        } else {
            rlBackground.setBackground(CompatUtils.getDrawable(R.drawable.icon_lowprice_card_item_light));
            tvName.setTextColor(Color.parseColor("#FF2D2D2D"));
            tvOriginPrice.setTextColor(Color.parseColor("#FF2D2D2D"));
            ivLogo.setImageResource(R.drawable.icon_lowprice_light_logo);
        }
        // Runs now that priceBean is set, so the buy button shows the total for the current
        // quantity.
        refreshPrice();
        // Shows the dialog here, so callers open it through bindPrice() without a separate show().
        super.show();
    }
}
