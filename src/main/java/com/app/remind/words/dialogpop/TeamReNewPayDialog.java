/*
 * Bottom dialog for renewing a team by adding duration, seats or both, with a server-computed
 * price, followed by payment through a WeChat order. The constructor starts loadTeamProduct, whose
 * response fills the duration grid, preselects the recommended entry and builds the seat counter.
 * Each later change to the duration, the seat count or the no-add toggle calls requestRenewPrice,
 * which refreshes the pay button and the discount label. Confirming calls submitOrder, which
 * creates the order, closes the dialog and hands the returned fields to the WeChat SDK as a
 * PayReq. teamId, sent with every price and order request, is set only in showForTeam.
 */
package com.app.remind.words.dialogpop;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.app.remind.words.oldbean.TeamReNewPriceBean;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.dialog.BottomSlideDialog;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.utils.ContextUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.SpannableStringUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.utils.helper.EditNumberHelper;
import com.valrivio.library.widget.irecycler.decoration.IRecyclerViewGridDecoration;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.Map;

public class TeamReNewPayDialog extends BottomSlideDialog {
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
    @BindView(R.id.tvDiscountAmount)
    TextView tvDiscountAmount;
    @BindView(R.id.tvDurationTitle)
    TextView tvDurationTitle;
    @BindView(R.id.tvTeamSizeTitle)
    TextView tvTeamSizeTitle;
    @BindView(R.id.llNoAdd)
    LinearLayout llNoAdd;
    @BindView(R.id.ivNoAdd)
    ImageView ivNoAdd;
    /**
     * Holds the duration options and the selected position; position -1 means no added duration
     * and is sent as duration "0".
     */
    private TeamDurationAdapter durationAdapter;
    /**
     * Created only in the product response, with range 0 to max_num and step 1; the plus and minus
     * buttons call into it.
     */
    private EditNumberHelper memberNumHelper;
    private TeamProduct.TeamMemberRange memberRange;
    /**
     * Trade number taken from the last createRenewOrder response.
     */
    private String outTradeNo;
    private String teamId;
    /**
     * Server product data; the adapter's selected position indexes its duration_list when building
     * requests.
     */
    private TeamProduct teamProduct;


    /**
     * Binds views, lays durations out in a three-column grid and starts the product request at
     * once. Price and order requests do nothing useful until that response has filled the adapter.
     */
    public TeamReNewPayDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_create_team);
        ButterKnife.bind(this);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.addItemDecoration(new IRecyclerViewGridDecoration(context, 14, 12, false, true));
        durationAdapter = new TeamDurationAdapter();
        durationAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<TeamProduct.TeamDuration>() {
            @Override
            public void onItemClick(TeamProduct.TeamDuration data, int position) {
                // Choosing a duration clears the red tint of the no-add icon before repricing.
                ivNoAdd.setColorFilter(Color.TRANSPARENT);
                requestRenewPrice();
            }
        });
        recyclerView.setAdapter(durationAdapter);

        SpannableString span = SpannableStringUtils.buildColorRange("如开通会员则表示您同意 《提词宝会员服务协议》", 12, 23, Color.parseColor("#FFC89A50"));
        tvProtocol.setText(span);

        // The request starts here, before showForTeam has stored teamId.
        loadTeamProduct();
    }

    /**
     * Sends the current seat count, the selected duration and teamId to the server. The returned
     * price goes into the pay button and the discount goes into its label.
     */
    private void requestRenewPrice() {
        // Empty seat input is reset to "0" and this request is skipped.
        if (!validateMemberInput()) return;
        // An empty adapter means the product data has not arrived, so there is no duration list to
        // index.
        if (durationAdapter.isEmpty()) return;
        int selectItemPos = durationAdapter.getSelectItemPos();

        // -1 means no duration is added
        String duration = "0";
        // For example, selected position 2 sends the duration string of the third entry in
        // duration_list.
        if (selectItemPos != -1) {
            duration = teamProduct.getDuration_list().get(selectItemPos).getDuration();
        }
        String memberNum = edtTeamMember.getText().toString();
        // The request is refused only when both values are zero. For example, seats "" or "0" with
        // duration "0" shows the toast, while seats "0" with a nonzero duration is still sent.
        if ((EmptyUtils.isEmpty(memberNum) || "0".equals(memberNum)) && duration.equals("0")) {
            ToastUtils.showToast("续费时长和增加人数不能同时为0");
            return;
        }
        // cmd is added plainly, each other value goes through md5Hex, and the common parameters
        // are merged last.
        Map<String, String> params = ParamMapBuilder.with("cmd", "teamRenewCount")
                .md5Hex("team_id", teamId)
                .md5Hex("token", UserManager.getInstance().getToken())
                .md5Hex("user_id", UserManager.getInstance().getTiCiBaoUId())
                .md5Hex("member_num", memberNum)
                .md5Hex("duration", duration).withMap(ParamsUtils.buildCommonParams()).build();
        RestApi.create(RestService1.class).getTeamRenewPrice(params)
                .compose(RxHelper.transformer())
                .subscribe(new RespObserver<TeamReNewPriceBean>(getContext()) {
                    @Override
                    protected void onSuccess(ResponseData<TeamReNewPriceBean> respData) {
                        if (respData.isSuccess()) {
                            TeamReNewPriceBean data = respData.getData();
                            if (data == null) {
                                ToastUtils.showToast("价格计算异常");
                                return;
                            }
                            // For a price of 99.00 the text becomes "立即支付¥99.00". The styled range
                            // runs from 0 to the index of ¥, which covers the label before the
                            // amount.
                            String confirmPay = "立即支付¥" + data.getPrice();

                            SpannableString ss = SpannableStringUtils.buildSizedBoldColorText(confirmPay, 16
                                    , 0, confirmPay.indexOf("¥")
                                    , Color.parseColor("#FF7B4E07"));
                            tvConfirmPay.setText(ss);
                            String discountMoney = data.getDiscount_money();
                            // An empty discount leaves the label unchanged. A value of "0" or less
                            // hides it, and a positive value such as "5.5" shows "已优惠¥5.5".
                            if (EmptyUtils.isNotEmpty(discountMoney)) {
                                if (Double.parseDouble(discountMoney) > 0) {
                                    tvDiscountAmount.setVisibility(View.VISIBLE);
                                    tvDiscountAmount.setText("已优惠¥" + discountMoney);
                                } else {
                                    tvDiscountAmount.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            ToastUtils.showToast(respData.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable throwable) {
                        ThrowableUtils.handle(throwable);
                    }
                });
    }

    /**
     * Returns false after writing "0" when the seat field is empty, and callers stop on false.
     */
    private boolean validateMemberInput() {
        if (EmptyUtils.isEmpty(edtTeamMember)) {
            edtTeamMember.setText("0");
            return false;
        }
        return true;
    }

    /**
     * Fetches the team product for the current user and sets up both the duration grid and the
     * seat counter from it.
     */
    private void loadTeamProduct() {
        Map<String, String> params = ParamMapBuilder.with("user_id", UserManager.getInstance().getTiCiBaoUId())
                .md5Hex("token", UserManager.getInstance().getToken())
                .withMap(ParamsUtils.buildCommonParams()).build();
        RestApi.create(RestService1.class).getTeamProduct(params)
                .compose(RxHelper.transformer())
                .subscribe(new RespObserver<TeamProduct>(getContext()) {
                    @Override
                    protected void onSuccess(ResponseData<TeamProduct> respData) {
                        if (respData.isSuccess()) {
                            if (respData.getData() == null) {
                                ToastUtils.showToast("团队会员数据异常");
                                return;
                            }
                            teamProduct = respData.getData();
                            // Selects the first entry whose recommend equals 1. If none matches,
                            // the adapter's existing selection stays.
                            durationAdapter.bind(teamProduct.getDuration_list());
                            int i = 0;
                            for (TeamProduct.TeamDuration data : teamProduct.getDuration_list()) {
                                if (1 == data.getRecommend()) {
                                    durationAdapter.setSelectItemPos(i);
                                    break;
                                }
                                i++;
                            }
                            memberRange = teamProduct.getMember_num_list();
                            // A missing seat range stops setup here, so memberNumHelper is never
                            // created and no initial price is requested.
                            if (memberRange == null) {
                                ToastUtils.showToast("团队席位数据异常");
                                return;
                            }
                            int minMember = memberRange.getMin_num();
                            int maxMember = memberRange.getMax_num();
                            tvMemberRange.setText("团队人数" + minMember + "-" + maxMember + "人");

                            // min_num is only displayed in the range label; the counter's lower
                            // bound is 0.
                            memberNumHelper = new EditNumberHelper(ContextUtils.toActivity(getContext()), 0, maxMember, 1);
                            memberNumHelper.bindEditText(edtTeamMember);
                            // The recommended count is written before the listener is attached, so
                            // this setText cannot reach requestRenewPrice through it. The explicit
                            // call at the end prices the initial selection.
                            edtTeamMember.setText(String.valueOf(memberRange.getRecommend_num()));
                            memberNumHelper.setInputChangedListener(new EditNumberHelper.InputChangedListener() {
                                @Override
                                public void onInputChanged(int count) {
                                    requestRenewPrice();
                                }
                            });
                            requestRenewPrice();
                        } else {
                            ToastUtils.showToast(respData.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable throwable) {
                        ThrowableUtils.handle(throwable);
                    }
                });
    }

    /**
     * Builds a renew order from the product id, the seat text and the selected duration, and
     * applies the same both-zero check as requestRenewPrice.
     */
    public void submitOrder() {
        if (durationAdapter.isEmpty()) return;
        // The numeric product id becomes a string through concatenation with "".
        String productId = teamProduct.getProductInfo().getProduct_id() + "";
        String memberNum = edtTeamMember.getText().toString();
        String duration = "0";
        if (durationAdapter.getSelectItemPos() != -1) {
            duration = teamProduct.getDuration_list().get(durationAdapter.getSelectItemPos()).getDuration();
        }
        String memberNum1 = edtTeamMember.getText().toString();
        if ((EmptyUtils.isEmpty(memberNum1) || "0".equals(memberNum1)) && duration.equals("0")) {
            ToastUtils.showToast("续费时长和增加人数不能同时为0");
            return;
        }
        // This request sends the user id under "id" and the token without md5Hex, and merges the
        // common parameters before the other keys.
        Map<String, String> params = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .withMap(ParamsUtils.buildCommonParams())
                .md5Hex("id", UserManager.getInstance().getTiCiBaoUId())
                .md5Hex("team_id", teamId)
                .md5Hex("product_id", productId)
                .md5Hex("member_num", memberNum)
                .md5Hex("duration", duration).build();
        RestApi.create(RestService1.class).createRenewOrder(params)
                .compose(RxHelper.transformer()).subscribe(new RespObserver<OrderPayBean>(getContext()) {
            @Override
            protected void onSuccess(ResponseData<OrderPayBean> respData) {
                if (respData.isSuccess()) {
                    if (respData.getData() == null) {
                        ToastUtils.showToast("data is Empty!!");
                        return;
                    }
                    outTradeNo = respData.getData().getOut_trade_no();
                    // The dialog closes before the payment request is sent, so the stored
                    // outTradeNo outlives the visible UI.
                    dismiss();
                    payWithWeixinOrder(respData.getData());
                } else {
                    ToastUtils.showToast("" + respData.getMsg());
                }
            }

            @Override
            protected void onThrowable(Throwable throwable) {
                ThrowableUtils.handle(throwable);
            }
        });
    }


    /**
     * One handler for the close button, the seat plus and minus buttons, the protocol text, the
     * pay button and the no-add toggle.
     */
    @OnClick({R.id.ivClose, R.id.llIncrease, R.id.llReduce, R.id.tvProtocol, R.id.tvConfirmPay, R.id.llNoAdd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivClose:
                this.dismiss();
                break;
            case R.id.llIncrease:
                memberNumHelper.increase();
                break;
            case R.id.llReduce:
                memberNumHelper.reduce();
                break;
            case R.id.tvProtocol:
                break;
            case R.id.tvConfirmPay:
                // An empty seat field is reset to "0" and the click does not submit.
                if (!validateMemberInput()) {
                    return;
                }
                submitOrder();
                break;
            case R.id.llNoAdd:
                // Selecting no-add clears the duration choice (position -1) and tints the icon
                // red. Deselecting restores position 0, not the recommended entry. Both paths
                // reprice afterwards.
                if (!llNoAdd.isSelected()) {
                    llNoAdd.setSelected(true);
                    ivNoAdd.setColorFilter(Color.RED);
                    durationAdapter.setSelectItemPos(-1);
                } else {
                    llNoAdd.setSelected(false);
                    ivNoAdd.setColorFilter(Color.TRANSPARENT);
                    durationAdapter.setSelectItemPos(0);
                }
                requestRenewPrice();
                break;
        }
    }

    /**
     * Copies each payment field one to one into a PayReq and sends it through the SDK API; nothing
     * waits here for the payment result.
     */
    public void payWithWeixinBean(OrderBean.WexinpayBean weixinpayBean) {
        if (weixinpayBean == null) return;
        PayReq req = new PayReq();
        req.appId = weixinpayBean.getAppid();
        req.partnerId = weixinpayBean.getPartnerid();
        req.prepayId = weixinpayBean.getPrepayid();
        req.packageValue = weixinpayBean.getPackageValue();
        req.nonceStr = weixinpayBean.getNoncestr();
        req.timeStamp = weixinpayBean.getTimestamp();
        req.sign = weixinpayBean.getSign();
        WeiXinPayFactory.getApi(getContext()).sendReq(req);
    }

    /**
     * Same mapping as payWithWeixinBean but from an OrderPayBean; submitOrder calls it after a
     * successful order.
     */
    public void payWithWeixinOrder(OrderPayBean weixinpayBean) {
        if (weixinpayBean == null) return;
        PayReq req = new PayReq();
        req.appId = weixinpayBean.getAppid();
        req.partnerId = weixinpayBean.getPartnerid();
        req.prepayId = weixinpayBean.getPrepayid();
        req.packageValue = weixinpayBean.getPackageValue();
        req.nonceStr = weixinpayBean.getNoncestr();
        req.timeStamp = weixinpayBean.getTimestamp();
        req.sign = weixinpayBean.getSign();
        WeiXinPayFactory.getApi(getContext()).sendReq(req);
    }

    /**
     * Shows the dialog, then stores the team to renew, switches both section titles to their "add"
     * wording and reveals the no-add toggle.
     */
    public void showForTeam(String teamId) {
        super.show();
        this.teamId = teamId;
        tvDurationTitle.setText("添加时长");
        tvTeamSizeTitle.setText("添加席位");
        llNoAdd.setVisibility(View.VISIBLE);
    }
}
