/*
 * Runs a three-step phone-number change screen, where each step is a LinearLayout (llStep1,
 * llStep2, llStep3) shown or hidden in turn. Step 1 shows the current number masked and lets the
 * user request a code to it. Step 2 checks that code with checkMobileCode. Step 3 takes a new
 * 11-character number and its own code and submits them with changeUserMobile. Every request goes
 * through RestService2 with RxHelper.applySchedulers and a RespObserver, and success advances the
 * visible step. Text watchers switch button highlight states, and two SmsCodeCounter instances
 * drive the resend countdowns.
 */
package com.app.remind.words.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserInfo;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.words.R;
import com.app.remind.words.http.RestService2;
import com.valrivio.library.widget.shape.HighLightStateDrawableGroup;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.manager.ActivityManager;
import com.valrivio.library.utils.EditTextUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.SmsCodeCounter;
import com.valrivio.library.utils.SoftKeyboardUtils;
import com.valrivio.library.utils.StringUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.shape.GradientDrawableBuilder;
import com.valrivio.library.widget.shape.ShapeTextView;

import java.util.Map;

public class ModifyMobileActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tvPhoneNumber)
    TextView tvPhoneNumber;

    @BindView(R.id.llStep1)
    LinearLayout llStep1;

    @BindView(R.id.tvConfirmSmsCodeStep2)
    ShapeTextView tvConfirmSmsCodeStep2;

    @BindView(R.id.tvSmsCountDown)
    TextView tvSmsCountDown;

    @BindView(R.id.llStep2)
    LinearLayout llStep2;

    @BindView(R.id.tvStep2Tip)
    TextView tvStep2Tip;

    @BindView(R.id.edtMobile)
    EditText edtMobile;

    @BindView(R.id.edtSmsCodeStep2)
    EditText edtSmsCodeStep2;

    @BindView(R.id.edtSmsCodeStep3)
    EditText edtSmsCodeStep3;

    @BindView(R.id.tvBind)
    ShapeTextView tvBind;

    @BindView(R.id.llStep3)
    LinearLayout llStep3;

    @BindView(R.id.tvGetNewMobileCode)
    TextView tvGetNewMobileCode;

    /**
     * Each group pairs an idle drawable (the first argument) with an active one (the second), and
     * setSelected switches the bound button between them; the text watchers in
     * setupHighLightStates decide the state.
     */
    private HighLightStateDrawableGroup confirmStep2Drawables;
    private HighLightStateDrawableGroup bindDrawables;
    private HighLightStateDrawableGroup getNewMobileCodeDrawables;

    /**
     * One counter drives the old-number countdown view in step 2; the other turns
     * tvGetNewMobileCode itself into a countdown in step 3.
     */
    private SmsCodeCounter smsCountDownCounter;
    private SmsCodeCounter newMobileCounter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_modifymobile;
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        tv_title.setText("个人信息");
        // Starts empty so that a missing UserInfo and a missing number both fall into the else
        // branch below.
        String mobile = "";
        if (EmptyUtils.isNotEmpty(UserManager.getInstance().getUserInfo())){
            mobile = UserManager.getInstance().getUserInfo().getMobile();
        }
        // With a stored number, step 1 shows it masked through StringUtils.maskString(mobile, 3,
        // 6); without one there is nothing to verify, so the screen jumps straight to step 3.
        if (EmptyUtils.isNotEmpty(mobile)){
            mobile = StringUtils.maskString(mobile, 3, 6);
            tvPhoneNumber.setText(mobile);
        }else {
            llStep1.setVisibility(View.GONE);
            llStep3.setVisibility(View.VISIBLE);
        }


        // Uses the already masked value, or the empty string when there is no number, so the full
        // number is never written into this tip.
        tvStep2Tip.setText("验证码已发送到您的手机 " + mobile);
        // Both setup calls use the bound view fields and the text watchers, so they must run
        // before any user input can arrive.
        setupHighLightStates();
        setupCountDowns();
    }

    /**
     * Builds the idle/active backgrounds for the three step buttons and attaches text watchers
     * that keep each button's state in line with what the user has typed.
     */
    private void setupHighLightStates(){
        confirmStep2Drawables = new HighLightStateDrawableGroup(
                new GradientDrawableBuilder(this)
                        .solidColor(Color.parseColor("#FFEFF1F0"))
                        .cornerRadius(15.0f)
                        .build(),
                new GradientDrawableBuilder(this)
                        .solidColor(Color.parseColor("#FFFADB22"))
                        .cornerRadius(15.0f)
                        .build()
        );
        // The two color strings are the text colors matched to the idle and active drawables; the
        // confirm button is explicitly put in its idle state here.
        confirmStep2Drawables.bind(tvConfirmSmsCodeStep2, "#FF9B9B9B", "#FF2D2D2D");
        confirmStep2Drawables.setSelected(false);

        bindDrawables = new HighLightStateDrawableGroup(
                new GradientDrawableBuilder(this)
                        .solidColor(Color.parseColor("#FFEFF1F0"))
                        .cornerRadius(22.5f)
                        .build(),
                new GradientDrawableBuilder(this)
                        .solidColor(Color.parseColor("#FFFADB22"))
                        .cornerRadius(22.5f)
                        .build()
        );
        // Unlike the confirm button, this group gets no explicit setSelected(false), so it starts
        // in whatever state the group defaults to.
        bindDrawables.bind(tvBind, "#FF9B9B9B", "#FF2D2D2D");

        getNewMobileCodeDrawables = new HighLightStateDrawableGroup(
                new GradientDrawableBuilder(this)
                        .solidColor(Color.parseColor("#FFEFF1F0"))
                        .cornerRadius(22.5f)
                        .build(),
                new GradientDrawableBuilder(this)
                        .solidColor(Color.parseColor("#FFFADB22"))
                        .cornerRadius(22.5f)
                        .build()
        );
        getNewMobileCodeDrawables.bind(tvGetNewMobileCode, "#FF9B9B9B", "#FF2D2D2D");

        // The confirm button turns active as soon as the step 2 code field holds any text, and
        // goes idle again once it is cleared.
        edtSmsCodeStep2.addTextChangedListener(new EditTextUtils.AfterTextChangedListener(){
            @Override
            public void afterTextChanged(Editable s) {
                confirmStep2Drawables.setSelected(EmptyUtils.isNotEmpty(s.toString()));
            }
        });

        // The bind button is active only when the code is non-empty and edtMobile holds exactly 11
        // characters; this is re-evaluated only when the code field changes, not when the number
        // changes.
        edtSmsCodeStep3.addTextChangedListener(new EditTextUtils.AfterTextChangedListener(){
            @Override
            public void afterTextChanged(Editable s) {
                bindDrawables.setSelected(
                        EmptyUtils.isNotEmpty(s.toString()) &&
                                edtMobile.getText().length() == 11
                );
            }
        });

        // Active exactly when the new number has 11 characters; for example 10 or 12 characters
        // leave it idle, and 11 make it active.
        edtMobile.addTextChangedListener(new EditTextUtils.AfterTextChangedListener(){
            @Override
            public void afterTextChanged(Editable s) {
                getNewMobileCodeDrawables.setSelected(
                        EmptyUtils.isNotEmpty(s.toString()) &&
                                edtMobile.getText().length() == 11
                );
            }
        });
    }

    /**
     * Each counter is tied to one TextView and takes an enabled and a disabled background and text
     * color, which it applies to that view around the countdown started by start().
     */
    private void setupCountDowns(){
        smsCountDownCounter = new SmsCodeCounter(this, tvSmsCountDown);
        smsCountDownCounter.setBackground(new GradientDrawableBuilder(this)
                .solidColor(Color.parseColor("#FFFADB22"))
                .cornerRadius(15.0f)
                .build());
        smsCountDownCounter.setTextColor(Color.parseColor("#FF2D2D2D"));
        smsCountDownCounter.setDisabledBackground(new GradientDrawableBuilder(this)
                .solidColor(Color.parseColor("#FFEFF1F0"))
                .cornerRadius(15.0f)
                .build());
        smsCountDownCounter.setDisabledTextColor(Color.parseColor("#FF9B9B9B"));
        newMobileCounter = new SmsCodeCounter(this, tvGetNewMobileCode);
        newMobileCounter.setBackground(new GradientDrawableBuilder(this)
                .solidColor(Color.parseColor("#FFFADB22"))
                .cornerRadius(15.0f)
                .build());
        newMobileCounter.setTextColor(Color.parseColor("#FF2D2D2D"));
        newMobileCounter.setDisabledBackground(new GradientDrawableBuilder(this)
                .solidColor(Color.parseColor("#FFEFF1F0"))
                .cornerRadius(15.0f)
                .build());
        newMobileCounter.setDisabledTextColor(Color.parseColor("#FF9B9B9B"));
    }

    /**
     * A single handler serves all four clickable views, and the ids are dispatched by the
     * generated binder; each network call runs only after its local checks pass.
     */
    @OnClick({R.id.tvConfirmSmsCodeStep2, R.id.tvGetCode, R.id.tvBind, R.id.tvGetNewMobileCode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvGetCode:
                sendOldMobileSmsCode();
                break;
            case R.id.tvConfirmSmsCodeStep2:
                // An empty code shows a toast and sends no request.
                if (EmptyUtils.isEmpty(edtSmsCodeStep2)) {
                    ToastUtils.showToast("请填写验证码");
                } else {
                    verifyOldMobileSmsCode();
                }
                break;
            case R.id.tvGetNewMobileCode:
                // The length check counts raw characters, including spaces, so "1234567890 "
                // passes as 11 while a 10-digit entry is rejected.
                if (EmptyUtils.isEmpty(edtMobile) || edtMobile.getText().toString().length() != 11) {
                    ToastUtils.showToast("请填写正确手机号");
                } else {
                    sendNewMobileSmsCode();
                }
                break;
            case R.id.tvBind:
                // The number is validated before the code, so the user sees the number error first
                // when both fields are wrong.
                if (EmptyUtils.isEmpty(edtMobile) || edtMobile.getText().toString().length() != 11) {
                    ToastUtils.showToast("请填写正确手机号");
                } else if (EmptyUtils.isEmpty(edtSmsCodeStep3)) {
                    ToastUtils.showToast("请填写验证码");
                } else {
                    // Hides the keyboard before the request, so the screen is not covered while
                    // the result toast or the back navigation happens.
                    SoftKeyboardUtils.hideSoftKeyboard(edtMobile);
                    submitNewMobile();
                }
                break;
        }
    }

    /**
     * Requests a code for the number stored on the account, with "type" set to "2" and passed
     * through md5Hex, plus the shared common parameters.
     */
    private void sendOldMobileSmsCode() {
        Map<String, String> paramsMap = ParamMapBuilder
                .with("mobile", UserManager.getInstance().getUserInfo().getMobile())
                .md5Hex("type", "2")
                .withParams(ParamsUtils.buildCommonParams())
                .build();
        RestApi.create(RestService2.class)
                .sendMobileCode(paramsMap)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<Object>(this) {
                    @Override
                    protected void onSuccess(ResponseData<Object> respData) {
                        if (respData.isSuccess()) {
                            // On a confirmed send, ActivityManager is asked to finish
                            // UserDetailActivity before the screen moves from step 1 to step 2.
                            ActivityManager.getInstance().finishActivityOfClass(UserDetailActivity.class);
                            llStep1.setVisibility(View.GONE);
                            llStep2.setVisibility(View.VISIBLE);
                            smsCountDownCounter.start();
                        } else {
                            // A response that is not successful shows the server's message and
                            // leaves the step unchanged; thrown errors go to ThrowableUtils
                            // instead.
                            ToastUtils.showToast(respData.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable onThrowable) {
                        ThrowableUtils.handleThrowable(onThrowable);
                    }
                });
    }

    /**
     * Uses the same endpoint and type value as the old-number request, but with the number typed
     * in step 3. A success only starts the countdown and does not change the visible step.
     */
    private void sendNewMobileSmsCode() {
        Map<String, String> paramsMap = ParamMapBuilder
                .with("mobile", edtMobile.getText().toString())
                .md5Hex("type", "2")
                .withParams(ParamsUtils.buildCommonParams())
                .build();
        RestApi.create(RestService2.class)
                .sendMobileCode(paramsMap)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<Object>(this) {
                    @Override
                    protected void onSuccess(ResponseData<Object> respData) {
                        if (respData.isSuccess()) {
                            newMobileCounter.start();
                        } else {
                            ToastUtils.showToast(respData.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable onThrowable) {
                        ThrowableUtils.handleThrowable(onThrowable);
                    }
                });
    }

    /**
     * Sends the stored account number together with the step 2 code, passed through md5Hex, to
     * checkMobileCode; only a successful response unlocks step 3.
     */
    private void verifyOldMobileSmsCode() {
        Map<String, String> paramsMap = ParamMapBuilder
                .with("mobile", UserManager.getInstance().getUserInfo().getMobile())
                .md5Hex("mobile_code", edtSmsCodeStep2.getText().toString())
                .withParams(ParamsUtils.buildCommonParams())
                .build();
        RestApi.create(RestService2.class)
                .checkMobileCode(paramsMap)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<Object>(this) {
                    @Override
                    protected void onSuccess(ResponseData<Object> respData) {
                        if (respData.isSuccess()) {
                            llStep2.setVisibility(View.GONE);
                            llStep3.setVisibility(View.VISIBLE);
                            // Hides the keyboard from the step 2 field, since that field is no
                            // longer visible once step 3 is shown.
                            SoftKeyboardUtils.hideSoftKeyboard(edtSmsCodeStep2);
                        } else {
                            ToastUtils.showToast(respData.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable onThrowable) {
                        ThrowableUtils.handleThrowable(onThrowable);
                    }
                });
    }

    /**
     * Sends the new number, the step 3 code and the session token (both through md5Hex) to
     * changeUserMobile; on success the cached user is updated before leaving.
     */
    private void submitNewMobile() {
        Map<String, String> paramsMap = ParamMapBuilder
                .with("mobile", edtMobile.getText().toString())
                .md5Hex("mobile_code", edtSmsCodeStep3.getText().toString())
                .md5Hex("token", UserManager.getInstance().getToken())
                .withParams(ParamsUtils.buildCommonParams())
                .build();
        RestApi.create(RestService2.class)
                .changeUserMobile(paramsMap)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<Object>(this) {
                    @Override
                    protected void onSuccess(ResponseData<Object> respData) {
                        if (respData.isSuccess()) {
                            UserInfo currentUser = UserManager.getInstance().getUserInfo();
                            if (currentUser != null) {
                                // The cached number is trimmed, while the request sent the
                                // untrimmed text, so the two can differ if the input had
                                // surrounding spaces.
                                currentUser.setMobile(edtMobile.getText().toString().trim());
                                // The updated UserInfo is saved back through UserManager, so other
                                // screens read the new number from the cache.
                                UserManager.getInstance().saveUserInfo(currentUser);
                            }
                            // Leaves the screen through the normal back path once the change is
                            // stored.
                            ModifyMobileActivity.this.onBackPressed();
                        } else {
                            ToastUtils.showToast(respData.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable onThrowable) {
                        ThrowableUtils.handleThrowable(onThrowable);
                    }
                });
    }
}
