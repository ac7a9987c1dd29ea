// Stand-in for Tencent X5's WebSettings (the X5 browser core is not served): hands each setting to
// the settings of Android's WebView. Android's WebView has no application cache and no plug-ins any
// more, so those settings change nothing.
package com.tencent.smtt.sdk;

import android.content.Context;

/** The settings of a {@link WebView}. */
public class WebSettings {
  public static final int LOAD_DEFAULT = android.webkit.WebSettings.LOAD_DEFAULT;
  public static final int LOAD_CACHE_ELSE_NETWORK = android.webkit.WebSettings.LOAD_CACHE_ELSE_NETWORK;
  public static final int LOAD_NO_CACHE = android.webkit.WebSettings.LOAD_NO_CACHE;
  public static final int LOAD_CACHE_ONLY = android.webkit.WebSettings.LOAD_CACHE_ONLY;
  public static final int MIXED_CONTENT_ALWAYS_ALLOW = android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW;
  public static final int MIXED_CONTENT_NEVER_ALLOW = android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW;
  public static final int MIXED_CONTENT_COMPATIBILITY_MODE =
      android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE;

  public enum LayoutAlgorithm { NORMAL, SINGLE_COLUMN, NARROW_COLUMNS }

  public enum PluginState { ON, ON_DEMAND, OFF }

  private final android.webkit.WebSettings settings;

  WebSettings(android.webkit.WebSettings settings) {
    this.settings = settings;
  }

  public static String getDefaultUserAgent(Context context) {
    return android.webkit.WebSettings.getDefaultUserAgent(context);
  }

  public void setJavaScriptEnabled(boolean on) {
    settings.setJavaScriptEnabled(on);
  }

  public boolean getJavaScriptEnabled() {
    return settings.getJavaScriptEnabled();
  }

  public void setDomStorageEnabled(boolean on) {
    settings.setDomStorageEnabled(on);
  }

  public boolean getDomStorageEnabled() {
    return settings.getDomStorageEnabled();
  }

  public void setDatabaseEnabled(boolean on) {
    settings.setDatabaseEnabled(on);
  }

  public boolean getDatabaseEnabled() {
    return settings.getDatabaseEnabled();
  }

  /** Android's WebView keeps its databases where it likes; the path is not used. */
  public void setDatabasePath(String path) {}

  /** Android's WebView keeps the geolocation database where it likes; the path is not used. */
  public void setGeolocationDatabasePath(String path) {}

  public void setGeolocationEnabled(boolean on) {
    settings.setGeolocationEnabled(on);
  }

  public void setSupportZoom(boolean on) {
    settings.setSupportZoom(on);
  }

  public void setBuiltInZoomControls(boolean on) {
    settings.setBuiltInZoomControls(on);
  }

  public boolean getBuiltInZoomControls() {
    return settings.getBuiltInZoomControls();
  }

  public void setDisplayZoomControls(boolean on) {
    settings.setDisplayZoomControls(on);
  }

  public boolean getDisplayZoomControls() {
    return settings.getDisplayZoomControls();
  }

  public void setUseWideViewPort(boolean on) {
    settings.setUseWideViewPort(on);
  }

  public boolean getUseWideViewPort() {
    return settings.getUseWideViewPort();
  }

  public void setLoadWithOverviewMode(boolean on) {
    settings.setLoadWithOverviewMode(on);
  }

  public boolean getLoadWithOverviewMode() {
    return settings.getLoadWithOverviewMode();
  }

  public void setJavaScriptCanOpenWindowsAutomatically(boolean on) {
    settings.setJavaScriptCanOpenWindowsAutomatically(on);
  }

  public boolean getJavaScriptCanOpenWindowsAutomatically() {
    return settings.getJavaScriptCanOpenWindowsAutomatically();
  }

  public void setSupportMultipleWindows(boolean on) {
    settings.setSupportMultipleWindows(on);
  }

  public void setAllowFileAccess(boolean on) {
    settings.setAllowFileAccess(on);
  }

  public boolean getAllowFileAccess() {
    return settings.getAllowFileAccess();
  }

  public void setAllowFileAccessFromFileURLs(boolean on) {
    settings.setAllowFileAccessFromFileURLs(on);
  }

  public void setAllowUniversalAccessFromFileURLs(boolean on) {
    settings.setAllowUniversalAccessFromFileURLs(on);
  }

  public void setNeedInitialFocus(boolean on) {
    settings.setNeedInitialFocus(on);
  }

  public void setMediaPlaybackRequiresUserGesture(boolean on) {
    settings.setMediaPlaybackRequiresUserGesture(on);
  }

  public void setCacheMode(int mode) {
    settings.setCacheMode(mode);
  }

  public int getCacheMode() {
    return settings.getCacheMode();
  }

  public void setMixedContentMode(int mode) {
    settings.setMixedContentMode(mode);
  }

  public int getMixedContentMode() {
    return settings.getMixedContentMode();
  }

  public void setUserAgentString(String userAgent) {
    settings.setUserAgentString(userAgent);
  }

  public String getUserAgentString() {
    return settings.getUserAgentString();
  }

  public void setTextZoom(int percent) {
    settings.setTextZoom(percent);
  }

  public void setLayoutAlgorithm(LayoutAlgorithm algorithm) {
    settings.setLayoutAlgorithm(android.webkit.WebSettings.LayoutAlgorithm.valueOf(algorithm.name()));
  }

  public void setAppCacheEnabled(boolean on) {}

  public void setAppCacheMaxSize(long size) {}

  public void setAppCachePath(String path) {}

  public void setPluginState(PluginState state) {}
}
