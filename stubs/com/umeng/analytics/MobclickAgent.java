// Stand-in for Umeng's MobclickAgent (the Umeng analytics service cannot be had): nothing is sent;
// reported errors go to Android's log.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

/** The analytics calls. */
public class MobclickAgent {
  /** How pages are counted. */
  public enum PageMode { AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL }

  public static void setPageCollectionMode(PageMode mode) {}

  public static void reportError(Context context, String error) {
    Log.e("MobclickAgent", "error not reported, analytics not available: " + error);
  }
}
