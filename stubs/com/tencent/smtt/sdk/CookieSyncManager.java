// Stand-in for Tencent X5's CookieSyncManager (the X5 browser core is not served): Android's
// CookieManager keeps its cookies itself, so sync flushes them.
package com.tencent.smtt.sdk;

import android.content.Context;

/** Writes the cookies out. */
public class CookieSyncManager {
  private static CookieSyncManager instance;

  public static synchronized CookieSyncManager createInstance(Context context) {
    if (instance == null) {
      instance = new CookieSyncManager();
    }
    return instance;
  }

  public static synchronized CookieSyncManager getInstance() {
    if (instance == null) {
      throw new IllegalStateException("CookieSyncManager.createInstance() needs to be called first");
    }
    return instance;
  }

  public void sync() {
    android.webkit.CookieManager.getInstance().flush();
  }
}
