/*
 * Offers VIP options for exporting: claim a free trial, open the VIP purchase page through a
 * scheme URL, or close. A trial claim sends a signed request and writes the returned remaining
 * count into the cached user info, then saves it. It then dismisses the dialog and notifies the
 * caller through CallBack.onDone. showWithCallBack shows the dialog and records the callback used
 * on that success path.
 */
package com.evrelia.livestudio.module.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.app.remind.baselibrary.entity.FreeTrialBean;
import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserInfo;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RestService0;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.baselibrary.utils.SchemeUrlUtils;
import com.app.remind.baselibrary.widget.BaseDialog;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.ToastUtils;
import com.evrelia.livestudio.R;

import java.util.Map;

public class PagExportVipDialog extends BaseDialog implements View.OnClickListener {
    TextView trialText;

    /**
     * Set by showWithCallBack and read only after a successful trial claim; it may be null, which
     * is checked before use.
     */
    private CallBack callBack;

    public PagExportVipDialog(Context context) {
        super(context);
        setCancelable(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_pagexport_vip;
    }

    @Override
    protected void initView() {
        super.initView();
        // trialText and the free-trial click target are the same view.
        trialText = (TextView) findViewById(R.id.tvFreeTrial);
        findViewById(R.id.tvFreeTrial).setOnClickListener(this);
        findViewById(R.id.ivBuyVip).setOnClickListener(this);
        findViewById(R.id.ivClose).setOnClickListener(this);
    }

    private void requestFreeTrial() {
        // Built from the common params plus value=count_of_vip, then signed.
        Map<String, String> paramMap =
                ParamMapBuilder
                        .withMap(ParamsUtils.buildCommonParams())
                        .put("value", "count_of_vip")
                        .buildSigned();
        RestApi.create(RestService0.class)
                .claimFreeTrial(paramMap)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<FreeTrialBean>(getContext()) {
                    @Override
                    protected void onSuccess(ResponseData<FreeTrialBean> response) {
                        if (response.isSuccess()) {
                            FreeTrialBean data = response.getData();
                            if (data == null) {
                                ToastUtils.show("data empty");
                                return;
                            }
                            // residue is parsed as an int below, so an empty value is rejected
                            // first; for example, residue "3" sets count_of_vip to 3.
                            if (EmptyUtils.isEmpty(data.getResidue())) {
                                ToastUtils.show("invalid data");
                                return;
                            }
                            // If the user info has no Attach, a new one is made so the count can
                            // still be stored; the whole user info is then set back and saved.
                            UserInfo.Attach attach = UserManager.getInstance().getUserInfo().getAttach();
                            if (attach == null) {
                                attach = new UserInfo.Attach();
                            }
                            attach.setCount_of_vip(Integer.parseInt(data.getResidue()));
                            UserManager.getInstance().getUserInfo().setAttach(attach);
                            UserManager.getInstance().saveUserInfo(UserManager.getInstance().getUserInfo());
                            // The dialog closes only after the count is saved; a failed or
                            // rejected claim shows a toast or goes to the error handler and leaves
                            // the dialog open.
                            PagExportVipDialog.this.dismiss();
                            if (PagExportVipDialog.this.callBack != null) {
                                PagExportVipDialog.this.callBack.onDone();
                            }
                        } else {
                            ToastUtils.show(response.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable t) {
                        ThrowableUtils.handle(t);
                    }
                });
    }

    @SuppressLint("SetTextI18n")
    public void showWithCallBack(CallBack callBack) {
        // The callback is stored after show, but it is read only after a trial request started
        // from a click returns.
        PagExportVipDialog.super.show();
        this.callBack = callBack;
    }

    @Override
    public void onClick(View v) {
        onViewClicked(v);
    }

    public interface CallBack {
        void onDone();
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tvFreeTrial) {
            requestFreeTrial();
        } else if (id == R.id.ivBuyVip) {
            // Dismisses first and then opens the purchase screen by scheme URL; the callback is
            // not called on this path.
            dismiss();
            SchemeUrlUtils.open(getContext(), "ticibao://vipbuy");
        } else if (id == R.id.ivClose) {
            dismiss();
        }
    }
}
