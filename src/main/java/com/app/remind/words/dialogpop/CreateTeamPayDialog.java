/*
 * Bottom sheet for buying a team membership. It loads the team product from the server, fills a
 * three-column grid of durations, preselects the recommended one and sets up the seat field with
 * the server's limits. Changing the duration or seats recomputes the pay label from unit price,
 * seats and duration. Confirming re-checks the input, submits an order, closes the dialog and
 * hands the returned payment fields to the WeChat SDK. teamProduct, memberRange and numberHelper
 * stay null until loading succeeds, and checkInput keeps every click path away from them until
 * then.
 */
package com.app.remind.words.dialogpop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.baselibrary.wxapi.WeiXinPayFactory;
import com.app.remind.words.R;
import com.app.remind.words.dialogpop.adapter.TeamDurationAdapter;
import com.app.remind.words.http.RestService1;
import com.app.remind.words.oldbean.OrderBean;
import com.app.remind.words.oldbean.OrderPayBean;
import com.app.remind.words.oldbean.TeamProduct;
import com.app.remind.words.ui.activity.CommonWebActivity;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.dialog.BottomSlideDialog;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.utils.ContextUtils;
import com.valrivio.library.utils.EditTextUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.MathUtils;
import com.valrivio.library.utils.SpannableStringUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.utils.helper.EditNumberHelper;
import com.valrivio.library.widget.irecycler.decoration.IRecyclerViewGridDecoration;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.Map;

/**
 *  功能描述：创建团队弹框
 */
public class CreateTeamPayDialog extends BottomSlideDialog {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvMemberRange)
    TextView tvMemberRange;
    @BindView(R.id.llReduce)
    RelativeLayout llReduce;
    @BindView(R.id.llIncrease)
    RelativeLayout llIncrease;
    @BindView(R.id.edtTeamMember)
    EditText edtTeamMember;
    @BindView(R.id.tvProtocol)
    TextView tvProtocol;
    @BindView(R.id.tvConfirmPay)
    TextView tvConfirmPay;

    /**
     * Bound to teamProduct's duration list in the same order, so its selected position indexes
     * getDuration_list directly.
     */
    private TeamDurationAdapter durationAdapter;

    /**
     * Null until loadProduct succeeds; every price and order step reads it.
     */
    private TeamProduct teamProduct;
    /**
     * Created only after a member range arrives, so a passing checkInput implies it exists.
     */
    private EditNumberHelper numberHelper;
    @BindView(R.id.tvDiscountAmount)
    TextView tvDiscountAmount;
    @BindView(R.id.tvDurationTitle)
    TextView tvDurationTitle;
    @BindView(R.id.tvTeamSizeTitle)
    TextView tvTeamSizeTitle;
    /**
     * Seat limits from the server; while null, checkInput fails, which also blocks the steps that
     * use numberHelper.
     */
    private TeamProduct.TeamMemberRange memberRange;

    public CreateTeamPayDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_create_team);
        // Binding must come before the view setup below, and loadProduct runs last because its
        // callback writes into the adapter and views configured here.
        ButterKnife.bind(this);

        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.addItemDecoration(new IRecyclerViewGridDecoration(context, 14, 12, false, true));
        durationAdapter = new TeamDurationAdapter();
        // Choosing a duration recalculates the price, which reads the adapter's selected position.
        durationAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<TeamProduct.TeamDuration>() {
            @Override
            public void onItemClick(TeamProduct.TeamDuration data, int i) {
                updatePrice();
            }
        });
        recyclerView.setAdapter(durationAdapter);

        // Makes part of the agreement sentence tappable; a tap opens CommonWebActivity with the
        // agreement page in its url extra.
        SpannableStringUtils.applyClickableSpanToRange(tvProtocol, "如开通会员则表示您同意 《演示版会员服务协议》",
                10, 12, 23,
                Color.parseColor("#FFC89A50"),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(view.getContext(), CommonWebActivity.class);
                        intent.putExtra("url", "http://www.agreement-host.example/user_agreement.html");
                        getContext().startActivity(intent);
                    }
                });
        loadProduct();

    }


    /**
     * 更新团队金额价格
     */
    private void updatePrice() {
        // Returns quietly on invalid input; checkInput has already shown a toast and, for seat
        // problems, reset the button to its plain label.
        if (!checkInput()) return;
        if (durationAdapter.isEmpty()) return;
        int selectTimePos = durationAdapter.getSelectItemPos();

        TeamProduct.ProductInfo productInfo = teamProduct.getProductInfo();
        String productPrice = productInfo.getPrice();
        String teamMember = edtTeamMember.getText().toString();
        // The selected position indexes the product's own list, which is valid because the adapter
        // was bound to that same list.
        String duration = teamProduct.getDuration_list().get(selectTimePos).getDuration();

        // Total is unit price × seats × duration, with the first product turned back into a string
        // for the second multiplyStrings call; e.g. price 10, 5 seats and duration 12 give 50.0,
        // then 600.0, shown as ¥600.0.
        double teamTotalPrice = MathUtils.multiplyStrings("" + MathUtils.multiplyStrings(productPrice, teamMember), duration);

        // The discount line changes only when discount_money is a positive number. If it is empty,
        // zero or negative, the line keeps its previous state, and a value that fails to parse is
        // ignored.
        if (EmptyUtils.isNotEmpty(productInfo.getDiscount_money())) {
            try {
                if (Double.parseDouble(productInfo.getDiscount_money()) > 0) {
                    double discountTotal = MathUtils.multiplyStrings("" + MathUtils.multiplyStrings(productInfo.getDiscount_money(), teamMember), duration);
                    if (discountTotal > 0) {
                        tvDiscountAmount.setVisibility(View.VISIBLE);
                        tvDiscountAmount.setText("已优惠" + "\u00A5" + discountTotal);
                    } else {
                        tvDiscountAmount.setVisibility(View.GONE);
                    }
                }
            } catch (Exception e) {

            }
        }
        String str = "立即支付" + "\u00A5" + teamTotalPrice;
        // The styled range runs from index 0 to the ¥ sign, leaving the amount outside it.
        SpannableString spannableString = SpannableStringUtils.buildBoldSizedColorRange(str, 16, 0, str.indexOf("\u00A5"),
                Color.parseColor("#FF7B4E07")
        );
        tvConfirmPay.setText(spannableString);
    }

    /**
     * 校验团队数据和输入的席位数量
     */
    private boolean checkInput() {
        // Checks run in dependency order: product data, seat limits, product info, then the typed
        // seat count. The first failure shows its toast and stops.
        if (teamProduct == null) {
            ToastUtils.show("团队数据异常");
            return false;
        }
        if (memberRange == null) {
            ToastUtils.show("团队席位数据异常");
            return false;
        }
        if (teamProduct.getProductInfo() == null) {
            ToastUtils.show("团队会员产品数据异常");
            return false;
        }
        // An empty field also resets the pay button, so no stale price stays visible.
        if (EmptyUtils.isEmpty(edtTeamMember)) {
            ToastUtils.show("请输入团队席位数量");
            tvConfirmPay.setText("立即支付");
            return false;
        }
        if (EmptyUtils.isEmpty(edtTeamMember)) {
            edtTeamMember.setText(String.valueOf(memberRange.getMin_num()));
        }
        int inputMember = EditTextUtils.getInt(edtTeamMember);
        // Only the minimum is enforced here; the maximum is handed to EditNumberHelper in
        // loadProduct.
        if (inputMember < memberRange.getMin_num()) {
            ToastUtils.show("团队席位人数数量最小为" + memberRange.getMin_num() + "人");
            tvConfirmPay.setText("立即支付");
            return false;
        }
        return true;
    }


    /**
     * 加载团队会员产品
     */
    private void loadProduct() {
        // Request parameters are the user id, the token passed through md5Hex, and the shared
        // common parameters.
        Map<String, String> params = ParamMapBuilder.with("user_id", UserManager.getInstance().getTiCiBaoUId())
                .md5Hex("token", UserManager.getInstance().getToken())
                .merge(ParamsUtils.buildCommonParams()).build();
        RestApi.create(RestService1.class)
                .loadTeamProduct(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<TeamProduct>(getContext()) {
                    @Override
                    protected void onSuccess(ResponseData<TeamProduct> responseData) {
                        // A failed response only shows the server message; nothing is loaded, and
                        // later clicks are stopped by checkInput.
                        if (responseData.isSuccess()) {
                            if (responseData.getData() == null) {
                                ToastUtils.show("团队会员数据异常");
                                return;
                            }
                            teamProduct = responseData.getData();

                            // The list is bound first so setSelectItemPos has items to select. The
                            // loop picks the first duration whose recommend flag is 1 and leaves
                            // the adapter's default when none is.
                            durationAdapter.bind(teamProduct.getDuration_list());
                            int pos = 0;
                            for (TeamProduct.TeamDuration item : teamProduct.getDuration_list()) {
                                if (1 == item.getRecommend()) {
                                    durationAdapter.setSelectItemPos(pos);
                                    break;
                                }
                                pos++;
                            }

                            memberRange = teamProduct.getMember_num_list();
                            // teamProduct is already set at this point, but with no range
                            // numberHelper is never created. checkInput still fails on the null
                            // range, so the reduce and increase buttons never reach the helper.
                            if (memberRange == null) {
                                ToastUtils.show("团队席位数据异常");
                                return;
                            }
                            int minNum = memberRange.getMin_num();
                            int maxNum = memberRange.getMax_num();
                            tvMemberRange.setText("团队人数" + minNum + "-" + maxNum + "人");
                            // The helper gets the server's min and max; e.g. min 3 and max 50
                            // label the range as 团队人数3-50人.
                            numberHelper = new EditNumberHelper(ContextUtils.getActivity(getContext()),
                                    minNum, maxNum, 1);
                            numberHelper.bindEditText(edtTeamMember);
                            // The recommended seat count is written before the change listener is
                            // attached, so it cannot trigger updatePrice through that listener;
                            // the explicit call below prices the initial selection.
                            edtTeamMember.setText(String.valueOf(memberRange.getRecommend_num()));
                            numberHelper.setInputChangedListener((number) -> {
                                updatePrice();
                            });
                            updatePrice();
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
     * tvProtocol is listed here but falls to default; its link works through the clickable span
     * set in the constructor.
     */
    @OnClick({R.id.llReduce, R.id.llIncrease, R.id.tvProtocol, R.id.tvConfirmPay, R.id.ivClose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivClose:
                dismiss();
                break;
            case R.id.llReduce:
                // A passing checkInput means memberRange is set, which in turn means numberHelper
                // was created.
                if (!checkInput()) return;
                numberHelper.reduce();
                break;
            case R.id.llIncrease:
                if (!checkInput()) return;
                numberHelper.increase();
                break;
            case R.id.tvConfirmPay:
                if (!checkInput()) return;
                createOrder();
                break;
            default:
                break;
        }
    }

    /**
     * Null until an order succeeds; callers read it through getOutTradeNo after the dialog closes.
     */
    private String outTradeNo;

    /**
     * Reads the same product, seat text and selected duration as updatePrice, so it expects
     * teamProduct to be loaded, which onViewClicked ensures with checkInput.
     */
    public void createOrder() {
        if (durationAdapter.isEmpty()) return;
        String productProductId = "" + teamProduct.getProductInfo().getProduct_id();
        String teamMember = "" + edtTeamMember.getText().toString();
        String duration = teamProduct.getDuration_list().get(durationAdapter.getSelectItemPos()).getDuration();

        // Common parameters go in first, then the user id, token, product id, seat count and
        // duration, each added through md5Hex.
        Map<String, String> params = ParamMapBuilder.withMap(ParamsUtils.buildCommonParams())
                .md5Hex("id", UserManager.getInstance().getTiCiBaoUId())
                .md5Hex("token", UserManager.getInstance().getToken())
                .md5Hex("product_id", productProductId)
                .md5Hex("member_num", teamMember)
                .md5Hex("duration", duration)
                .build();
        RestApi.create(RestService1.class)
                .submitOrder(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<OrderPayBean>(getContext()) {
                    @Override
                    protected void onThrowable(Throwable e) {
                        ThrowableUtils.handle(e);
                    }

                    @Override
                    protected void onSuccess(ResponseData<OrderPayBean> r) {
                        if (r.isSuccess()) {
                            if (r.getData() == null) {
                                ToastUtils.show("data is Empty!!");
                                return;
                            }
                            // The trade number is stored before dismissing, so callers can still
                            // read it once payment starts.
                            outTradeNo = r.getData().getOut_trade_no();
                            CreateTeamPayDialog.this.dismiss();
                            CreateTeamPayDialog.this.sendOrderPay(r.getData());
                        } else {
                            ToastUtils.show("" + r.getMsg());
                        }
                    }
                });
    }

    /**
     * Copies the server-issued fields of an OrderBean payment block into a WeChat PayReq and sends
     * it; a null block does nothing.
     */
    public void sendWeixinPay(OrderBean.WexinpayBean wexinpay) {
        if (wexinpay == null) return;

        PayReq req = new PayReq();
        req.appId = wexinpay.getAppid();//微信appid
        req.partnerId = wexinpay.getPartnerid();//微信商户id
        req.prepayId = wexinpay.getPrepayid();//预支付id
        req.packageValue = wexinpay.getPackageValue();
        req.nonceStr = wexinpay.getNoncestr();//随机字符串
        req.timeStamp = wexinpay.getTimestamp();//时间戳
        req.sign = wexinpay.getSign();

        WeiXinPayFactory.getApi(getContext()).sendReq(req);
    }

    /**
     * Same mapping as sendWeixinPay, but it reads the fields straight from the order response;
     * sendReq hands the request to the WeChat app.
     */
    public void sendOrderPay(OrderPayBean wexinpay) {
        if (wexinpay == null) return;

        PayReq req = new PayReq();
        req.appId = wexinpay.getAppid();//微信appid
        req.partnerId = wexinpay.getPartnerid();//微信商户id
        req.prepayId = wexinpay.getPrepayid();//预支付id
        req.packageValue = wexinpay.getPackageValue();
        req.nonceStr = wexinpay.getNoncestr();//随机字符串
        req.timeStamp = wexinpay.getTimestamp();//时间戳
        req.sign = wexinpay.getSign();
        WeiXinPayFactory.getApi(getContext()).sendReq(req);
    }

    /**
     * Returns null until createOrder has succeeded.
     */
    public String getOutTradeNo() {
        return outTradeNo;
    }
}
