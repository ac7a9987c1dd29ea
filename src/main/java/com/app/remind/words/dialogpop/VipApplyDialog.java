/*
 * Collects a mobile number, SMS code and WeChat ID in a bottom dialog and submits them as an
 * application of the type passed to showForApply. The constructor binds the views and paints the
 * apply button in its inactive look. It also attaches a watcher that repaints the button as the
 * three fields fill or empty, and configures the SMS countdown on the get-code view. The get-code
 * click requests a code and starts the countdown only on a successful response. The apply click
 * validates all three fields and submits them. Once the request finishes, the dialog is closed,
 * and the stored callback runs only when the server reports success.
 */
package com.app.remind.words.dialogpop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.words.R;
import com.app.remind.words.http.ApiRequest;
import com.valrivio.library.dialog.BottomSlideDialog;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.utils.ContextUtils;
import com.valrivio.library.utils.EditTextUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.SmsCodeCounter;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.shape.GradientDrawableBuilder;
import com.valrivio.library.widget.shape.ShapeTextView;

public class VipApplyDialog extends BottomSlideDialog {

    @BindView(R.id.edtMobile)
    EditText edtMobile;
    @BindView(R.id.tvGetCode)
    ShapeTextView tvGetCode;
    @BindView(R.id.edtWxNo)
    EditText edtWxNo;
    @BindView(R.id.edtSmsCode)
    EditText edtSmsCode;
    @BindView(R.id.tvApply)
    TextView tvApply;

    /**
     * Set by showForApply; it keeps its default of 0 if the dialog is shown through plain show().
     */
    private int applyType; //申请类型

    /**
     * Both backgrounds are built lazily by updateApplyButton and reused on later toggles.
     */
    private GradientDrawable activeBackground;
    private GradientDrawable inactiveBackground;

    private SmsCodeCounter smsCodeCounter;//验证码倒计时

    /**
     * May be null; in that case a successful application shows only as the dialog closing.
     */
    ApplyCallBack applyCallBack;

    public VipApplyDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_apply_svip_partner);
        // Must run before the three calls below, which all touch bound views.
        ButterKnife.bind(this);
        updateApplyButton(false);
        setupTextWatchers();
        setupSmsCounter();
    }


    /**
     * 申请按钮 输入内容监听
     */
    private void setupTextWatchers() {
        EditTextUtils.AfterTextChangedListener textChangedListener =
                new EditTextUtils.AfterTextChangedListener() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        // All three fields share one watcher, so any edit rechecks every field;
                        // for example, with mobile and code filled but the WeChat ID empty, the
                        // button gets the inactive look.
                        if (EmptyUtils.isNotEmpty(edtMobile) && EmptyUtils.isNotEmpty(edtSmsCode) && EmptyUtils.isNotEmpty(edtWxNo)) {
                            updateApplyButton(true);
                        } else {
                            updateApplyButton(false);
                        }
                    }
                };
        edtMobile.addTextChangedListener(textChangedListener);
        edtSmsCode.addTextChangedListener(textChangedListener);
        edtWxNo.addTextChangedListener(textChangedListener);
    }

    /**
     * 验证码 倒计时
     */
    private void setupSmsCounter() {
        // The counter drives the countdown and appearance of tvGetCode and is given the activity
        // resolved from the dialog's context.
        smsCodeCounter = new SmsCodeCounter(ContextUtils.getActivity(getContext()), tvGetCode);
        // The enabled and disabled states get fixed rounded backgrounds and text colours, set once
        // here.
        smsCodeCounter.setEnabledBackground(new GradientDrawableBuilder(getContext())
                        .setSolidColor(Color.parseColor("#FFFADB22"))
                        .setCornerRadius(15.0F)
                        .build()
        );
        smsCodeCounter.setEnabledTextColor(Color.parseColor("#FF2D2D2D"));
        smsCodeCounter.setDisabledBackground(new GradientDrawableBuilder(getContext())
                        .setSolidColor(Color.parseColor("#FFEFF1F0"))
                        .setCornerRadius(15.0F)
                        .build()
        );
        smsCodeCounter.setDisabledTextColor(Color.parseColor("#FF9B9B9B"));
    }

    /**
     * 提交申请
     */
    private void submitApply() {
        // The checks run in display order and stop at the first empty field, so only one message
        // is toasted.
        if (EmptyUtils.isEmpty(edtMobile)) {
            ToastUtils.show("请输入手机号");
            return;
        }
        if (EmptyUtils.isEmpty(edtSmsCode)) {
            ToastUtils.show("请输入短信验证码");
            return;
        }
        if (EmptyUtils.isEmpty(edtWxNo)) {
            ToastUtils.show("请输入微信号");
            return;
        }
        // The type is sent as a string here, while sendVerifyCode receives it as an int.
        ApiRequest.bindPhone(edtMobile.getText().toString(), edtSmsCode.getText().toString(), edtWxNo.getText().toString(),
                applyType + "", new RespObserver<Object>(getContext()) {
                    @Override
                    @SuppressLint("SuspiciousIndentation")
                    protected void onSuccess(ResponseData<Object> response) {
                        // Guarded because the user may have closed the dialog while the request
                        // was running.
                        if (VipApplyDialog.this.isShowing()) {
                            VipApplyDialog.this.dismiss();
                        }
                        // The dialog is closed before the result is checked, so a rejected
                        // application also closes it and leaves only the toast.
                        if (response.isSuccess()) {
                            if (applyCallBack != null) applyCallBack.onApplySuccess();
                        } else {
                            ToastUtils.show(response.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable e) {
                        if (VipApplyDialog.this.isShowing()) {
                            VipApplyDialog.this.dismiss();
                        }
                        ThrowableUtils.handle(e);
                    }
                });
    }

    /**
     * 获取验证码  获取成功回调，开始计数
     */
    private void requestSmsCode() {
        if (EmptyUtils.isEmpty(edtMobile)) {
            ToastUtils.show("请输入手机号");
            return;
        }
        // Counting starts only after the server accepts the request; on an error or a rejection
        // the button stays as it was, so the user can try again.
        ApiRequest.sendVerifyCode(edtMobile.getText().toString(), applyType, new RespObserver<Object>(getContext()) {
            @Override
            protected void onSuccess(ResponseData<Object> response) {
                if (response.isSuccess()) {
                    smsCodeCounter.start();
                } else {
                    ToastUtils.show(response.getMsg());
                }
            }

            @Override
            protected void onThrowable(Throwable e) {
                ThrowableUtils.handle(e);
            }
        });
    }

    /**
     * 申请按钮是否可以点击
     */
    public void updateApplyButton(boolean canClick) {
        if (canClick) {
            // Each state's drawable is created on its first use and reused afterwards.
            if (activeBackground == null) {
                activeBackground = new GradientDrawableBuilder(getContext())
                        .setSolidColor(Color.parseColor("#FFCB2E2F"))
                        .setCornerRadius(24.0F)
                        .build();
            }
            tvApply.setTextColor(Color.parseColor("#ffffff"));
            tvApply.setEnabled(true);
            tvApply.setBackground(activeBackground);
        } else {
            if (inactiveBackground == null) {
                inactiveBackground = new GradientDrawableBuilder(getContext())
                        .setSolidColor(Color.parseColor("#FFEFF1F0"))
                        .setCornerRadius(24.0F)
                        .build();
            }
            tvApply.setTextColor(Color.parseColor("#FF9B9B9B"));
            tvApply.setEnabled(true);
            tvApply.setBackground(inactiveBackground);
        }
    }

    /**
     * @param type 申请类型
     */
    public void showForApply(int type, ApplyCallBack applyCallBack) {
        // Type and callback are stored before showing, so both are in place for any click during
        // this showing.
        this.applyType = type;
        this.applyCallBack = applyCallBack;
        super.show();
    }

    @OnClick({R.id.tvGetCode, R.id.ivClose, R.id.tvApply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivClose:
                dismiss();
                break;
            case R.id.tvGetCode://发送验证码
                requestSmsCode();
                break;
            case R.id.tvApply://提交申请
                submitApply();
                break;
        }
    }

    /**
     * 申请成功
     */
    public interface ApplyCallBack {
        void onApplySuccess();
    }
}
