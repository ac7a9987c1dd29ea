package com.app.remind.words.douyinapi;

import android.app.Activity;

import com.app.remind.words.bean.DouyinAccessToken;
import com.valrivio.library.utils.ToastUtils;

/**
 * STAND-IN for the Douyin open-platform authorization of the fans-growth tasks (an outside sign-in
 * service that cannot be had here). The real helper sends the user to Douyin to authorize, gets
 * the auth code back as the "actionDouYinAuth" event and swaps it for an access token; this one
 * says that Douyin authorization is not available, and every token request fails through the
 * callback's onError, so no account gets bound.
 */
public class DouYinZhangFenAuthHelper {

    public interface GetAccessTokenCallBack {
        void onSuccess(DouyinAccessToken accessToken);

        void onError(Throwable e);
    }

    public static void authorize(Activity activity) {
        ToastUtils.show("抖音授权不可用");
    }

    public static void getAccessToken(String authCode, GetAccessTokenCallBack callBack) {
        callBack.onError(new UnsupportedOperationException("抖音授权不可用"));
    }

    public static void requestAccessToken(String authCode, GetAccessTokenCallBack callBack) {
        getAccessToken(authCode, callBack);
    }
}
