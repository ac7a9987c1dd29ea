// Stand-in for JPush's JPushInterface (the JPush push service cannot be had): the device is never
// registered, so it has no registration id and keeps no alias; opened notifications go nowhere.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

/** The calls of the push service. */
public class JPushInterface {
  private static final String TAG = "JPush";

  /** No push service: the alias is not registered anywhere. */
  public static void setAlias(Context context, int sequence, String alias) {
    Log.w(TAG, "push service not available: alias " + alias + " not set");
  }

  /** The id that the service gave this device: none, as the device never registers. */
  public static String getRegistrationID(Context context) {
    return "";
  }

  public static void reportNotificationOpened(Context context, String msgId, byte whichPushSdk) {}
}
