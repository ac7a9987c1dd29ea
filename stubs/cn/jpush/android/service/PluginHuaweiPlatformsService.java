// Stand-in for JPush's PluginHuaweiPlatformsService (the JPush push service cannot be had): the
// Huawei push events that it would forward to JPush go nowhere.
package cn.jpush.android.service;

import com.huawei.hms.push.RemoteMessage;

/** Forwards Huawei push events to JPush. */
public class PluginHuaweiPlatformsService {
  public void onDeletedMessages() {}

  public void onMessageReceived(RemoteMessage message) {}

  public void onMessageSent(String msgId) {}

  public void onNewToken(String token) {}

  public void onSendError(String msgId, Exception e) {}
}
