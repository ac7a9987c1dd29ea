/*
 * Wires one click handler to the close, phone-login and WeChat-login views, and turns the two
 * bracketed titles in the agreement sentence into links that open WebViewActivity with a "url"
 * extra. Both login taps pass through checkAgreed first, which shows a toast and stops when the
 * box is unchecked. The phone path starts BindMobileActivity with no extras. The WeChat path
 * starts it only from the auth helper's success callback, carrying the returned "access_token" and
 * "openid" values as "accessToken" and "openId".
 */
package com.app.remind.words.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.baselibrary.utils.WechatAuthHelper;
import com.app.remind.words.R;
import com.valrivio.library.utils.ToastUtils;

import java.util.Map;

/**
 * The login chooser: phone number login or WeChat login, both behind the agreement check box.
 * Both go on to BindMobileActivity, which logs in and closes this screen.
 */
public class LoginSelectActivity extends BaseActivity {
    /**
     * Shared by the agreement sentence, the span lookup in linkTo and the toast in checkAgreed, so
     * changing a title here changes all three together.
     */
    private static final String AGREEMENT = "《服务协议》";
    private static final String PRIVACY = "《隐私政策》";

    CheckBox cbLogin;
    TextView tvProtocol;

    private WechatAuthHelper wechatAuthHelper;

    @Override
    public int getLayoutId() {
        return R.layout.activity_loginselect;
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        cbLogin = findViewById(R.id.cbLogin);
        tvProtocol = findViewById(R.id.tvProtocol);
        // All three views route to onViewClicked, which tells them apart by view id.
        for (int id : new int[]{R.id.ivClose, R.id.ivPhoneNumLogin, R.id.llWeChatLogin}) {
            findViewById(id).setOnClickListener(this::onViewClicked);
        }
        // Worked example: the leading phrase is 7 characters and AGREEMENT is 6, so the first link
        // covers 7 to 13; the joining character sits at 13 and the privacy link covers 14 to 20.
        String text = "我已阅读并同意" + AGREEMENT + "和" + PRIVACY;
        SpannableString spannable = new SpannableString(text);
        linkTo(spannable, text, AGREEMENT, "http://www.service.example/user_agreement.html");
        linkTo(spannable, text, PRIVACY, "http://www.service.example/privacy_policy.html");
        tvProtocol.setText(spannable);
        // Without LinkMovementMethod, taps on the ClickableSpans never reach their onClick.
        tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private static void linkTo(SpannableString spannable, String text, String part, final String url) {
        // The text passed in is built from these same constants, so indexOf always finds the part;
        // only its first occurrence gets the link.
        int start = text.indexOf(part);
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the span out of the link.
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // The method is static and holds no activity reference, so the context comes from
                // the tapped view.
                Context context = widget.getContext();
                context.startActivity(new Intent(context, WebViewActivity.class).putExtra("url", url));
            }
        }, start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivClose:
                onBackPressed();
                break;
            case R.id.ivPhoneNumLogin:
                if (checkAgreed()) {
                    startActivity(new Intent(this, BindMobileActivity.class));
                }
                break;
            case R.id.llWeChatLogin:
                if (!checkAgreed()) {
                    // Returning here has the same effect as break; the helper is not created until
                    // a tap passes the agreement check.
                    return;
                }
                // Created on the first accepted WeChat tap and reused for later taps.
                if (wechatAuthHelper == null) {
                    wechatAuthHelper = new WechatAuthHelper();
                }
                wechatAuthHelper.startAuth(this, new WechatAuthHelper.CallBack() {
                    @Override
                    public void onAuthSuccess(Map<String, String> data) {
                        // If the map lacks a key, get yields null, and BindMobileActivity then
                        // receives a null extra.
                        startActivity(new Intent(LoginSelectActivity.this, BindMobileActivity.class)
                                .putExtra("accessToken", data.get("access_token"))
                                .putExtra("openId", data.get("openid")));
                    }
                });
                break;
            default:
        }
    }

    /**
     * Returns true when the box is checked; otherwise it shows the toast and returns false, so
     * neither caller starts anything.
     */
    private boolean checkAgreed() {
        if (!cbLogin.isChecked()) {
            ToastUtils.show("请先阅读并同意" + AGREEMENT + "和" + PRIVACY);
            return false;
        }
        return true;
    }
}
