// Stand-in for JPush's WakedResultReceiver (the JPush push service cannot be had): nothing wakes
// the app here, so it receives nothing.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Told when the push service woke the app. */
public class WakedResultReceiver extends BroadcastReceiver {
  @Override
  public void onReceive(Context context, Intent intent) {}
}
