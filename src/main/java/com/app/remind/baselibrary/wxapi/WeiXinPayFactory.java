package com.app.remind.baselibrary.wxapi;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WeiXinPayFactory {
    private static IWXAPI api;

    public static IWXAPI getApi(Context context) {
        // The first call creates the IWXAPI for this appId; later calls return the same instance.
        if (api == null) {
            String appId = "YOUR_WECHAT_APP_ID";//微信开放平台获取的AppId
            api = WXAPIFactory.createWXAPI(context.getApplicationContext(), appId);
        }
        return api;

    }

}
