package com.app.remind.baselibrary.wxapi;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WeiXinPayFactory {
    private static IWXAPI api;

    public static IWXAPI getApi(Context context) {
        // While api is null, every call returns a newly created IWXAPI for this appId.
        if (api == null) {
            String appId = "YOUR_WECHAT_APP_ID";//微信开放平台获取的AppId
            return WXAPIFactory.createWXAPI(context, appId);
        }
        return api;

    }

}
