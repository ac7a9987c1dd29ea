// Stand-in for Tencent X5's WebStorage (the X5 browser core is not served): Android's WebStorage
// under X5's name.
package com.tencent.smtt.sdk;

/** The pages' stored data. */
public class WebStorage {
  private static final WebStorage INSTANCE = new WebStorage();

  public static WebStorage getInstance() {
    return INSTANCE;
  }

  public void deleteAllData() {
    android.webkit.WebStorage.getInstance().deleteAllData();
  }
}
