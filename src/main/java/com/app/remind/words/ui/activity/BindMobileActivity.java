/*
 * Collects a mobile number, an SMS code and an optional invite code, then posts them with the
 * access token and open id taken from the intent to complete a login. onActivityCreate sets up the
 * text watchers and the countdown before it reads the intent extras. When a mobile number is
 * passed in, the number and code rows are hidden and only the invite code is entered. The watchers
 * switch the highlight of the get-code and bind buttons. Get-code asks the server for an SMS and
 * starts the countdown on success. A successful bind hands the user info to LoginHelper, closes
 * the earlier login screens and leaves.
 */
package com.app.remind.words.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.baselibrary.entity.MessageEventBean;
import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserInfo;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.GsonUtils;
import com.app.remind.baselibrary.utils.JPushHelper;
import com.app.remind.baselibrary.utils.LoginHelper;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.baselibrary.widget.BaseDialog;
import com.app.remind.words.MainApplication;
import com.app.remind.words.R;
import com.app.remind.words.http.RestService2;
import com.valrivio.library.widget.shape.HighLightStateDrawableGroup;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.manager.ActivityManager;
import com.valrivio.library.manager.AppSpManager;
import com.valrivio.library.utils.EditTextUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.SmsCodeCounter;
import com.valrivio.library.utils.SoftKeyboardUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.CircleImageView;
import com.valrivio.library.widget.shape.GradientDrawableBuilder;
import com.valrivio.library.widget.shape.ShapeTextView;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class BindMobileActivity extends BaseActivity {

    @BindView(R.id.ivClose)
    ImageView ivClose;

    @BindView(R.id.edtMobile)
    EditText edtMobile;
    @BindView(R.id.edtSmsCode)
    EditText edtSmsCode;
    @BindView(R.id.tvGetCode)
    ShapeTextView tvGetCode;

    @BindView(R.id.edtInviteCode)
    EditText edtInviteCode;
    @BindView(R.id.cvInviterAvatar)
    CircleImageView cvInviterAvatar;
    @BindView(R.id.tvInviterName)
    TextView tvInviterName;
    @BindView(R.id.ivQues)
    ImageView ivQues;

    @BindView(R.id.tvErrorTip)
    TextView tvErrorTip;

    @BindView(R.id.tvBind)
    ShapeTextView tvBind;

    @BindView(R.id.llMobile)
    LinearLayout llMobile;
    @BindView(R.id.llSmsCode)
    LinearLayout llSmsCode;
    @BindView(R.id.llInviter)
    LinearLayout llInviter;

    /**
     * Drives the countdown shown on tvGetCode; it is configured in setupSmsCounter and started
     * only after the server accepts an SMS request.
     */
    private SmsCodeCounter smsCounter;
    /**
     * Switches tvBind between its two styles; the SMS-code and invite-code watchers set its
     * selected state.
     */
    private HighLightStateDrawableGroup bindHighlight;
    /**
     * Same role for tvGetCode, driven only by the mobile watcher.
     */
    private HighLightStateDrawableGroup getCodeHighlight;

    /**
     * Read from intent extras and sent with every bind request; null when the caller omits them.
     */
    private String accessToken;
    private String openId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bindmobile;
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        // Listeners exist before the prefilled mobile is applied, so setText below fires the
        // mobile watcher and, for an 11-character number, selects the get-code highlight unless
        // tvGetCode is disabled.
        setupInputListeners();
        setupSmsCounter();
        String mobile = getIntent().getStringExtra("mobile");
        // With a known number both rows are hidden, so tvBind skips the mobile and code checks and
        // only the invite-code watcher can select bindHighlight.
        if (EmptyUtils.isNotEmpty(mobile)) {
            edtMobile.setText(mobile);
            edtMobile.setEnabled(false);
            llSmsCode.setVisibility(View.GONE);
            llMobile.setVisibility(View.GONE);
        }
        accessToken = getIntent().getStringExtra("accessToken");
        openId = getIntent().getStringExtra("openId");
        boolean hasInviter = getIntent().getBooleanExtra("hasInviter", false);
        // The invite row is hidden when the caller reports that an inviter already exists.
        if (hasInviter) {
            llInviter.setVisibility(View.GONE);
        }
    }

    /**
     * One handler serves every clickable view; the avatar, the question icon and the inviter name
     * all open the same default-inviter dialog.
     */
    @OnClick({R.id.cvInviterAvatar, R.id.ivQues, R.id.tvInviterName, R.id.ivClose, R.id.tvBind, R.id.tvGetCode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cvInviterAvatar:
            case R.id.ivQues:
            case R.id.tvInviterName:
                showDefaultInviterDialog();
                break;
            case R.id.ivClose:
                onBackPressed();
                break;
            case R.id.tvBind:
                // Mobile and code are checked only while the code row is visible; for example, a
                // 10-digit number shows a toast and returns before any request. With the row
                // hidden, submitBind runs with no checks.
                if (llSmsCode.getVisibility() == View.VISIBLE) {
                    if (edtMobile.getText().length() != 11) {
                        ToastUtils.show("请输入11位手机号");
                        return;
                    }
                    if (EmptyUtils.isEmpty(edtSmsCode)) {
                        ToastUtils.show("请填写验证码");
                        return;
                    }
                }
                // Hides the keyboard tied to the invite field before the request starts.
                SoftKeyboardUtils.hideSoftKeyboard(edtInviteCode);
                submitBind();
                break;
            case R.id.tvGetCode:
                // Only the length is checked here; an 11-character entry of any content is sent.
                if (edtMobile.getText().length() != 11) {
                    ToastUtils.show("请输入11位手机号");
                    return;
                }
                requestSmsCode();
                break;
            default:
        }
    }

    /**
     * code and mobile_code are added only when their fields are non-empty, so a hidden or blank
     * field is left out of the request rather than sent as an empty value.
     */
    private void submitBind() {
        ParamMapBuilder.Builder builder = ParamMapBuilder.with("access_token", accessToken).put("openid", openId);
        if (EmptyUtils.isNotEmpty(edtInviteCode.getText().toString())) {
            builder.put("code", edtInviteCode.getText().toString());
        }
        if (EmptyUtils.isNotEmpty(edtSmsCode.getText().toString())) {
            builder.put("mobile_code", edtSmsCode.getText().toString());
        }
        // Common parameters are merged after the form fields and buildSigned produces the final
        // map, so any new field must be put before that call.
        Map<String, String> params =
                builder.put("mobile", edtMobile.getText().toString())
                        .putAll(ParamsUtils.buildCommonParams())
                        .buildSigned();

        RestApi.create(RestService2.class)
                .userLoginStatus(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<Object>(this) {
                    @Override
                    protected void onSuccess(ResponseData<Object> data) {
                        // Only code 200 counts as success. Any other code shows the server message
                        // in a toast and in tvErrorTip, and the form stays open for another try.
                        if (data.getCode() == 200) {
                            UserInfo userInfo = GsonUtils.convert(data.getData(), UserInfo.class);
                            // A null or empty result from converting the payload is treated as a
                            // failed login, and nothing else happens.
                            if (EmptyUtils.isEmpty(userInfo)) {
                                ToastUtils.show("登录信息异常");
                                return;
                            }
                            LoginHelper.onLoginSuccess(userInfo);
                            // Close the login pages that led here
                            try {
                                // Earlier login screens are closed by class. The second class is
                                // resolved by name; if it is absent, ClassNotFoundException is
                                // caught and printed, and onBackPressed still runs.
                                ActivityManager.getInstance().finishActivityOfClass(LoginSelectActivity.class);
                                ActivityManager.getInstance().finishActivityOfClass(Class.forName("com.mobile.auth.gatewayauth.LoginAuthActivity"));
                            } catch (ClassNotFoundException e) {
                                e.printStackTrace();
                            }
                            onBackPressed();
                        } else {
                            ToastUtils.show(data.getMsg());
                            tvErrorTip.setText(data.getMsg());
                        }

                    }

                    @Override
                    protected void onThrowable(Throwable t) {
                        ThrowableUtils.handle(t);
                    }
                });
    }

    /**
     * Sends the mobile with type 1 plus the common parameters; the countdown starts only when
     * isSuccess reports true, otherwise the server message is shown as a toast.
     */
    private void requestSmsCode() {
        Map<String, String> params = ParamMapBuilder.with("mobile", edtMobile.getText().toString())
                .put("type", "1")
                .putAll(ParamsUtils.buildCommonParams())
                .buildSigned();
        RestApi.create(RestService2.class)
                .sendMobileCode(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<Object>(this) {
                    @Override
                    protected void onSuccess(ResponseData<Object> data) {
                        if (data.isSuccess()) {
                            smsCounter.start();
                        } else {
                            ToastUtils.show(data.getMsg());
                        }
                    }

                    // On a network or parse failure the error goes to ThrowableUtils and the
                    // countdown is not started.
                    @Override
                    protected void onThrowable(Throwable t) {
                        ThrowableUtils.handle(t);
                    }
                });
    }

    /**
     * Each group is built from two drawables that differ only in colour and is bound with two text
     * colours; setSelected picks between them.
     */
    private void setupInputListeners() {
        getCodeHighlight = new HighLightStateDrawableGroup(
                new GradientDrawableBuilder(this)
                        .setColor(Color.parseColor("#FFEFF1F0"))
                        .setCornerRadius(15f)
                        .build(),
                new GradientDrawableBuilder(this)
                        .setColor(Color.parseColor("#FFFADB22"))
                        .setCornerRadius(15f)
                        .build());
        getCodeHighlight.bind(tvGetCode, "#FF9B9B9B", "#FF2D2D2D");
        // Starts unselected until a full 11-character number is typed.
        getCodeHighlight.setSelected(false);


        bindHighlight = new HighLightStateDrawableGroup(
                new GradientDrawableBuilder(this)
                        .setColor(Color.parseColor("#FFEFF1F0"))
                        .setCornerRadius(22.5f)
                        .build(),
                new GradientDrawableBuilder(this)
                        .setColor(Color.parseColor("#FFFADB22"))
                        .setCornerRadius(22.5f)
                        .build());
        bindHighlight.bind(tvBind, "#FF9B9B9B", "#FF2D2D2D");
        edtMobile.addTextChangedListener(new EditTextUtils.AfterTextChangedListener() {
            @Override
            public void afterTextChanged(Editable editable) {
                // While the button is disabled during the countdown, typing leaves its look alone,
                // so the counter's own styling is not overwritten.
                if (!tvGetCode.isEnabled()) {
                    return;
                }
                // Example: typing the 11th character selects the button; deleting one deselects it
                // again.
                getCodeHighlight.setSelected(EmptyUtils.isNotEmpty(editable.toString()) && editable.toString().length() == 11);
            }
        });
        edtSmsCode.addTextChangedListener(new EditTextUtils.AfterTextChangedListener() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Needs a non-empty code and an 11-character mobile. Editing the mobile alone does
                // not re-run this check, so the state follows the last code edit.
                bindHighlight.setSelected(EmptyUtils.isNotEmpty(editable.toString()) && edtMobile.getText().length() == 11);
            }
        });
        edtInviteCode.addTextChangedListener(new EditTextUtils.AfterTextChangedListener() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Only when mobile and code inputs are hidden does the invite code alone enable binding
                if (llMobile.getVisibility() == View.VISIBLE || llSmsCode.getVisibility() == View.VISIBLE) {
                    return;
                }
                // In this mode any non-empty invite code selects tvBind.
                bindHighlight.setSelected(EmptyUtils.isNotEmpty(editable.toString()));
            }
        });
    }

    /**
     * Gives the counter the same two backgrounds and text colours that getCodeHighlight uses,
     * mapped to its enabled and disabled states.
     */
    private void setupSmsCounter() {
        smsCounter = new SmsCodeCounter(this, tvGetCode);
        smsCounter.setEnabledBackground(new GradientDrawableBuilder(this)
                .setColor(Color.parseColor("#FFFADB22"))
                .setCornerRadius(15f)
                .build());
        smsCounter.setEnabledTextColor(Color.parseColor("#FF2D2D2D"));
        smsCounter.setDisabledBackground(new GradientDrawableBuilder(this)
                .setColor(Color.parseColor("#FFEFF1F0"))
                .setCornerRadius(15f)
                .build());
        smsCounter.setDisabledTextColor(Color.parseColor("#FF9B9B9B"));
    }

    private void onBindSuccess(UserInfo userInfo) {
        JPushHelper.setUserAlias(userInfo.getId() + "");
        UserManager.getInstance().saveUserInfo(userInfo);
        AppSpManager.putInt("USER_IS_BIND_INVITATION_CODE", userInfo.getReferrer_id() == 0 ? 0 : 1);
        setResult(RESULT_OK);
        MainApplication.initNetwork(true);
        AppSpManager.putBoolean("Login", true);
        EventBus.getDefault().post(new MessageEventBean(1029));
    }

    /**
     * Close only dismisses the dialog; confirm also fills the inviter row with fixed values and
     * hides the question icon.
     */
    private void showDefaultInviterDialog() {
        final BaseDialog d = new BaseDialog(this) {
            @Override
            protected int getLayoutId() {
                return R.layout.dialog_defaultinviter;
            }
        };
        // Confirming fills in the default official inviter
        d.findViewById(R.id.tvConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d.dismiss();
                // setText fires the invite watcher, which selects bindHighlight only while the
                // mobile and code rows are hidden.
                edtInviteCode.setText("888888");
                cvInviterAvatar.setImageResource(R.mipmap.ic_app_logo);
                tvInviterName.setText("示例应用");
                ivQues.setVisibility(View.GONE);
            }
        });
        d.findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d.dismiss();
            }
        });
        d.show();
    }

}
