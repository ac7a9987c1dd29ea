/*
 * Shows a tutorial web page in a WebView with a title bar and a share action. Embedded video can
 * go full screen: MyWebChromeClient moves the page's custom view into frameLayout, hides the
 * WebView and sets the shared customViewShowing flag. The back key and the header back button both
 * check that flag. While it is set, they close the custom view instead of leaving the activity.
 */
package com.app.remind.words.ui.activity;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.app.remind.words.OldBaseActivity;
import com.app.remind.words.R;
import com.app.remind.words.common.CommonMethod;
import com.valrivio.library.utils.Logger;

/**
 * 新手教程
 */
public class NoviceGuidanceActivity extends OldBaseActivity {

    private WebView webView;
    private FrameLayout frameLayout;
    private MyWebChromeClient chromeClient;
    /**
     * True while a page-supplied full-screen view sits in frameLayout; MyWebChromeClient sets it,
     * and it is cleared whenever that view is hidden.
     */
    private boolean customViewShowing;
    private TextView titleTv;
    private TextView rightTextTv;

    private void initWebView() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setAllowFileAccess(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        chromeClient = new MyWebChromeClient();
        webView.setWebChromeClient(chromeClient);

        // 设置setWebViewClient方法
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigated URL is loaded into this same view and true is returned, so links
                // stay inside this WebView.
                view.loadUrl(url);

                Logger.log("url---->" + url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_novice_guidance);

        frameLayout = findViewById(R.id.mFrameLayout);
        webView = findViewById(R.id.mWebView);
        titleTv = findViewById(R.id.tv_title);
        rightTextTv = findViewById(R.id.right_text);
        rightTextTv.setVisibility(View.VISIBLE);
        rightTextTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonMethod.showTutorialShareDialog(NoviceGuidanceActivity.this,"https://app.example/course");
            }
        });
        rightTextTv.setText("分享");
        titleTv.setText("新手使用教程");
        webView.loadUrl("https://app.example/course");
        // initWebView runs after loadUrl here, so the settings and clients it installs are applied
        // to the WebView just after the load is started.
        initWebView();
    }

    /**
     * Header back button: it first closes the full-screen view if one is shown, and otherwise
     * finishes the activity.
     */
    public void onHeadLeftButtonClick(View v) {
        if (customViewShowing) {
            chromeClient.onHideCustomView();
            customViewShowing = false;
            webView.setWebChromeClient(chromeClient);
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the full-screen view is shown, any key, not only back, is consumed and closes it;
        // otherwise the default key handling runs.
        if (customViewShowing) {
            chromeClient.onHideCustomView();
            customViewShowing = false;
            webView.setWebChromeClient(chromeClient);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Hosts HTML5 full-screen content, holding the single custom view being shown and the callback
     * needed to tell the page that view was closed.
     */
    private class MyWebChromeClient extends WebChromeClient {

        private WebChromeClient.CustomViewCallback customViewCallback;
        private View customView;

        @Override
        @SuppressLint("SourceLockedOrientationActivity")
        public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
            // Only one custom view is allowed at a time, so a second request is declined at once
            // through its own callback.
            if (customView != null) {
                callback.onCustomViewHidden();
                Logger.log("view----onCustomViewHidden>");
                return;
            }
            customViewShowing = true;
            Logger.log("view---->");
            customView = view;
            frameLayout.addView(customView);
            customViewCallback = callback;
            webView.setVisibility(View.GONE);
            // Locks the screen to portrait while the custom view is shown.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        @Override
        @SuppressLint("SourceLockedOrientationActivity")
        public void onHideCustomView() {
            // The WebView is made visible first, so it comes back even when there is no custom
            // view to remove.
            webView.setVisibility(View.VISIBLE);
            if (customView == null) {
                Logger.log("view----onHideCustomView1>");
                return;
            }
            Logger.log("view----onHideCustomView2>");
            customView.setVisibility(View.GONE);
            frameLayout.removeView(customView);
            // Tells the page its full-screen view is gone, using the callback stored in
            // onShowCustomView, before the reference is dropped.
            customViewCallback.onCustomViewHidden();
            customView = null;
            customViewShowing = false;
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            super.onHideCustomView();
        }
    }
}
