/*
 * Shows the price of exporting a template or PAG item and, when the user taps pay, creates an
 * order and passes the returned fields to the WeChat SDK. showPrice has to run first: it asks for
 * the price and, only when the price is non-zero, shows the dialog and stores templateId and pagId
 * for requestWeixinPay to send. A zero price skips the dialog and notifies the caller through
 * CallBack instead. Both requests carry the user token plus the common params, signed by
 * buildSigned.
 */
package com.evrelia.livestudio.module.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.entity.WeixinpayBean;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RestService0;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.baselibrary.widget.BaseDialog;
import com.app.remind.baselibrary.wxapi.WeiXinPayFactory;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.utils.AmountUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.ToastUtils;
import com.evrelia.livestudio.R;
import com.evrelia.livestudio.bean.PagPrice;
import com.evrelia.livestudio.http.RestService3;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.Map;

public class PagExportPayDialog extends BaseDialog implements View.OnClickListener {
    TextView amountText;

    /**
     * Set only by showPrice when the price is non-zero and read by requestWeixinPay, so pay uses
     * the ids from the latest non-zero lookup.
     */
    private String templateId;
    private String pagId;

    public PagExportPayDialog(Context context) {
        super(context);
        // Not cancelable, so back presses and outside touches do not close it; it closes through
        // ivClose or after an order request returns.
        setCancelable(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_pagexport_pay;
    }

    @Override
    protected void initView() {
        super.initView();
        amountText = (TextView) findViewById(R.id.tvPayAmount);
        findViewById(R.id.ivToPay).setOnClickListener(this);
        findViewById(R.id.ivClose).setOnClickListener(this);
    }

    /**
     * 微信支付
     */
    private void requestWeixinPay() {
        ParamMapBuilder.Builder builder =
                ParamMapBuilder.with("token", UserManager.getInstance().getToken()).putAll(ParamsUtils.buildCommonParams());
        // template_id wins when present; pag_id is sent only when templateId is empty, so the
        // request carries exactly one of the two ids.
        if (EmptyUtils.isNotEmpty(templateId)) {
            builder.put("template_id", templateId);
        } else {
            builder.put("pag_id", pagId);
        }
        Map<String, String> paramMap = builder.buildSigned();
        RestApi.create(RestService0.class)
                .createOrder(paramMap)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<WeixinpayBean>(getContext()) {
                    @Override
                    protected void onSuccess(ResponseData<WeixinpayBean> response) {
                        // The dialog is dismissed on every order result, success or error, before
                        // the result is handled.
                        PagExportPayDialog.this.dismiss();
                        if (response.isSuccess()) {
                            startWeixinPay(response.getData());
                        } else {
                            ToastUtils.show(response.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable t) {
                        PagExportPayDialog.this.dismiss();
                        ThrowableUtils.handle(t);
                    }
                });
    }

    private void startWeixinPay(WeixinpayBean wxPayData) {
        // With no order data, a toast is shown and no payment request reaches the SDK.
        if (wxPayData == null) {
            ToastUtils.show("weixin pay data empty");
            return;
        }
        // Copies each order field one-to-one into the SDK's PayReq; this class does not handle the
        // payment outcome.
        PayReq payReq = new PayReq();
        payReq.appId = wxPayData.getAppid();
        payReq.partnerId = wxPayData.getPartnerid();
        payReq.prepayId = wxPayData.getPrepayid();
        payReq.packageValue = wxPayData.getPackageValue();
        payReq.nonceStr = wxPayData.getNoncestr();
        payReq.timeStamp = wxPayData.getTimestamp();
        payReq.sign = wxPayData.getSign();
        //发起支付
        WeiXinPayFactory.getApi(getContext()).sendReq(payReq);
    }

    /**
     * Lets the caller go straight on when nothing needs to be paid.
     */
    public interface CallBack {
        void onZeroPrice();
    }

    /**
     * The given context backs the request observer; templateId and pagId are captured and stored
     * only if the price turns out non-zero.
     */
    public void showPrice(Context context, String templateId, String pagId, CallBack callBack) {
        ParamMapBuilder.Builder builder =
                ParamMapBuilder.with("token", UserManager.getInstance().getToken()).putAll(ParamsUtils.buildCommonParams());
        if (EmptyUtils.isNotEmpty(templateId)) {
            builder.put("template_id", templateId);
        } else {
            builder.put("pag_id", pagId);
        }
        Map<String, String> paramMap = builder.buildSigned();
        RestApi.create(RestService3.class)
                .queryPagPrice(paramMap)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<PagPrice>(context) {
                    @Override
                    protected void onSuccess(ResponseData<PagPrice> response) {
                        if (response.isSuccess()) {
                            if (response.getData() == null) {
                                ToastUtils.show("data empty");
                                return;
                            }
                            // The formatted price is parsed back to a double for the zero test;
                            // for example, a price formatted as "0.00" parses to 0.0 and takes the
                            // zero-price branch.
                            String p = AmountUtils.format(response.getData().getPrice());
                            if (Double.parseDouble(p) != 0) {
                                // The base dialog is shown first and then filled with the amount;
                                // the ids are saved here so a later pay tap sends them.
                                PagExportPayDialog.super.show();
                                amountText.setText(p);
                                PagExportPayDialog.this.templateId = templateId;
                                PagExportPayDialog.this.pagId = pagId;
                            } else {
                                // On a zero price the dialog is never shown and the stored ids are
                                // left unchanged.
                                if (callBack != null) {
                                    callBack.onZeroPrice();
                                }
                            }
                        } else {
                            ToastUtils.show(response.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable t) {
                        // A failed price lookup only goes to the shared error handler; the dialog
                        // stays hidden.
                        ThrowableUtils.handle(t);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        onViewClicked(v);
    }

    /**
     * Handles the two views given listeners in initView; any other id is ignored.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ivToPay) {
            requestWeixinPay();
        } else if (id == R.id.ivClose) {
            dismiss();
        }
    }
}
