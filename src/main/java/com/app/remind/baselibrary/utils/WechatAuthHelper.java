package com.app.remind.baselibrary.utils;

import android.app.Activity;

import com.valrivio.library.utils.ToastUtils;

import java.util.Map;

/**
 * STAND-IN for the WeChat sign-in (an outside service that cannot be had here). The real helper
 * asks the WeChat app for an authorization and hands the user's profile (name, iconurl, openid,
 * access_token) to the callback; this one says that WeChat sign-in is not available and calls
 * no callback, so nothing gets bound.
 */
public class WechatAuthHelper {

    public interface CallBack {
        void onAuthSuccess(Map<String, String> data);
    }

    public void startAuth(Activity activity, CallBack callBack) {
        ToastUtils.show("微信授权不可用");
    }
}
