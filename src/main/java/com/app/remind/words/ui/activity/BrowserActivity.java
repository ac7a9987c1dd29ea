/*
 * Shows a web page whose address comes from the "url" extra, with the toolbar title taken from the
 * page and a loading overlay that hides once loading is nearly done. Pages can call into
 * JSNativeController through the "tcb" JavaScript interface. Payment events arrive over EventBus:
 * code 1003 shows a progress message and, after 1.5 seconds, reloads the page if a WeChat payment
 * is flagged as in progress. The EventBus registration made in onCreate is undone in onDestroy,
 * which also destroys the WebView.
 */
package com.app.remind.words.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.remind.baselibrary.entity.MessageEventBean;
import com.app.remind.baselibrary.widget.LoadingHelper;
import com.app.remind.words.OldBaseActivity;
import com.app.remind.words.R;
import com.app.remind.words.ui.webview.JSNativeController;
import com.bumptech.glide.Glide;
import com.valrivio.library.utils.Logger;
import com.valrivio.library.utils.SoftKeyboardUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.utils.thread.ThreadUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 内置浏览器
 */

public class BrowserActivity extends OldBaseActivity {
    private WebView webView;
    private TextView titleView;
    private String url;

    /**
     * Exposed to page scripts as window.tcb.
     */
    private JSNativeController jsController;

    /**
     * Only set while handling event 1003; onDestroy dismisses it if present.
     */
    LoadingHelper loadingHelper;
    private View loadingLayout;
    private ImageView loadingImage;

    /**
     * Must run after setContentView, since every lookup here reads the inflated layout; only the
     * back button is wired to this activity's onClick.
     */
    private void initViews() {
        titleView = (TextView) findViewById(R.id.tv_title);
        loadingLayout = findViewById(R.id.llLoadingLayout);
        loadingImage = (ImageView) findViewById(R.id.ivWebLoading);
        webView = (WebView) findViewById(R.id.webview);
        findViewById(R.id.btn_left).setOnClickListener(this);
        // Plays the animated loading image inside the overlay until the page is close to loaded.
        Glide.with(this).asGif().load(Integer.valueOf(R.mipmap.ic_web_loading)).into(loadingImage);
    }

    private void initWebView() {
        jsController = new JSNativeController();
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);// 支持JavaScript
        settings.setJavaScriptCanOpenWindowsAutomatically(true); // 支持通过JS打开新窗口
        settings.setMediaPlaybackRequiresUserGesture(false); // 音乐自动播放
        settings.setPluginState(WebSettings.PluginState.ON); // 支持插件
        settings.setAllowFileAccess(true);
        settings.setLoadWithOverviewMode(true);
        // 设置自适应屏幕，两者合用
        settings.setUseWideViewPort(true); // 将图片调整到适合webview的大小
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.addJavascriptInterface(jsController, "tcb");
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                titleView.setText(title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Hiding at 95 rather than 100 removes the overlay slightly before onPageFinished
                // would do the same.
                if (newProgress >= 95) {
                    loadingLayout.setVisibility(View.GONE);
                }
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadingLayout.setVisibility(View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Navigations to .png, .jpg or .gif URLs load without the overlay; any other URL
                // shows it again until progress or page-finish hides it.
                if (!url.endsWith(".png") && !url.endsWith(".jpg") && !url.endsWith(".gif")) {
                    loadingLayout.setVisibility(View.VISIBLE);
                }
                // Loading here and returning true keeps every navigation inside this WebView
                // instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back walks the page history first; only when there is no history does it hide the
        // keyboard and close the screen.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            SoftKeyboardUtils.hideSoftKeyboard(titleView);
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the url check, so even the early-finish path is balanced by the
        // unregister in onDestroy.
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_browser);
        Intent intent = getIntent();
        if (intent != null) {
            url = intent.getStringExtra("url");
            // A missing or empty url closes the screen before any view setup.
            if (TextUtils.isEmpty(url)) {
                finish();
                return;
            }
        }
        initViews();
        initWebView();
        webView.loadUrl(url);
        Logger.debug("url=" + url);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (loadingHelper != null) {
            loadingHelper.dismiss();
        }
        if (webView != null) {
            webView.removeAllViews();
            webView.destroy();
            // Nulling the field lets the delayed payment check below see that the page is gone.
            webView = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEventBean event) {
        // 1003: check the payment state after a delay; 1010: payment cancelled
        switch (event.getCode()) {
            case 1003:
                loadingHelper = new LoadingHelper(this);
                loadingHelper.setCancelable(false);
                loadingHelper.setMessage("查询支付状态...");
                // Runs 1500 ms later; the null check returns early if onDestroy has already
                // released the WebView.
                ThreadUtils.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (webView == null) {
                            return;
                        }
                        loadingHelper.dismiss();
                        // Only a payment still flagged as in progress is reported as successful;
                        // event 1010 clears that flag, so a cancelled payment leads to no reload.
                        if (JSNativeController.isWxPaying()) {
                            ToastUtils.showToast("支付成功");
                            webView.reload();
                        }
                    }
                }, 1500L);
                break;
            case 1010:
                JSNativeController.setWxPaying(false);
                ToastUtils.showToast("支付取消");
                break;
        }
    }

    /**
     * Convenience launcher that puts the address under the "url" extra that onCreate reads.
     */
    public static void start(Context context, String url) {
        context.startActivity(new Intent(context, BrowserActivity.class)
                .putExtra("url", url));
    }

    @Override
    public void onClick(View v) {
        onBackPressed();
    }
}
