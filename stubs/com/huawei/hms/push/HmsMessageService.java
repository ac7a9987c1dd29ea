// Stand-in for Huawei HMS push's HmsMessageService (the HMS push service cannot be had): a service
// that no push service talks to, with the callbacks that subclasses override.
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Receives Huawei push events. */
public class HmsMessageService extends Service {
  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  public void onDeletedMessages() {}

  public void onMessageReceived(RemoteMessage message) {}

  public void onMessageSent(String msgId) {}

  public void onNewToken(String token) {}

  public void onSendError(String msgId, Exception e) {}
}
