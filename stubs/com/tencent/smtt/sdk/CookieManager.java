// Stand-in for Tencent X5's CookieManager (the X5 browser core is not served): Android's
// CookieManager under X5's name.
package com.tencent.smtt.sdk;

/** The cookies of the web views. */
public class CookieManager {
  private static final CookieManager INSTANCE = new CookieManager();

  public static CookieManager getInstance() {
    return INSTANCE;
  }

  public void setAcceptCookie(boolean accept) {
    android.webkit.CookieManager.getInstance().setAcceptCookie(accept);
  }

  public void setCookie(String url, String value) {
    android.webkit.CookieManager.getInstance().setCookie(url, value);
  }

  public String getCookie(String url) {
    return android.webkit.CookieManager.getInstance().getCookie(url);
  }

  public void removeSessionCookies(ValueCallback<Boolean> callback) {
    android.webkit.CookieManager.getInstance()
        .removeSessionCookies(callback == null ? null : callback::onReceiveValue);
  }

  public void removeAllCookie() {
    android.webkit.CookieManager.getInstance().removeAllCookies(null);
  }

  public void flush() {
    android.webkit.CookieManager.getInstance().flush();
  }
}
