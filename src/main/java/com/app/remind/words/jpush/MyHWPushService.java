/*
 * Routes every HMS push callback (new token, received, sent, deleted and send error) to JPush's
 * Huawei plugin service, so JPush handles that channel through one plugin instance.
 */
package com.app.remind.words.jpush;

import cn.jpush.android.service.PluginHuaweiPlatformsService;

import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;

public class MyHWPushService extends HmsMessageService {
    //配置jpush hms结合平台服务
    final PluginHuaweiPlatformsService pluginService = new PluginHuaweiPlatformsService();

    @Override
    public void onDeletedMessages() {
        pluginService.onDeletedMessages();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        pluginService.onMessageReceived(remoteMessage);
    }

    @Override
    public void onMessageSent(String s) {
        pluginService.onMessageSent(s);
    }

    @Override
    public void onNewToken(String s) {
        pluginService.onNewToken(s);
    }

    @Override
    public void onSendError(String s, Exception e) {
        pluginService.onSendError(s, e);
    }
}
