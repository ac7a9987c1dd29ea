// Stand-in for JPush's JPushMessageReceiver (the JPush push service cannot be had): no push
// service sends it anything, so its callbacks are never called here.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.NotificationMessage;

/** Receives the push service's events. */
public abstract class JPushMessageReceiver extends BroadcastReceiver {
  @Override
  public void onReceive(Context context, Intent intent) {}

  public void onRegister(Context context, String registrationId) {}

  public void onNotifyMessageOpened(Context context, NotificationMessage message) {}
}
