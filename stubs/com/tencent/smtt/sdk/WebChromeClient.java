// Stand-in for Tencent X5's WebChromeClient (the X5 browser core is not served): the callbacks that
// WebView hands on from Android's WebChromeClient, with X5's types.
package com.tencent.smtt.sdk;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;

/** Told of a {@link WebView}'s progress, title, file choosers, location requests, full screen. */
public class WebChromeClient {
  public void onProgressChanged(WebView view, int newProgress) {}

  public void onReceivedTitle(WebView view, String title) {}

  /** Returns true when the app shows a chooser and will answer through the callback. */
  public boolean onShowFileChooser(
      WebView view, ValueCallback<Uri[]> filePathCallback, FileChooserParams params) {
    return false;
  }

  public void onGeolocationPermissionsShowPrompt(
      String origin, GeolocationPermissionsCallback callback) {}

  public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {}

  public void onHideCustomView() {}

  /** What the page's file input asks for. */
  public abstract static class FileChooserParams {
    public abstract Intent createIntent();

    public abstract String[] getAcceptTypes();
  }
}
