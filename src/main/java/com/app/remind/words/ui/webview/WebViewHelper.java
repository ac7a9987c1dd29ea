package com.app.remind.words.ui.webview;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

/**
 * Holds a page's web view and sets it up for the app's web pages: JavaScript, DOM storage and the
 * database on, files readable, the page fitted to the view's width.
 */
public class WebViewHelper {
    private WebView webView;

    public void bindWebView(WebView webView) {
        this.webView = webView;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
    }

    public WebView getWebView() {
        return webView;
    }
}
