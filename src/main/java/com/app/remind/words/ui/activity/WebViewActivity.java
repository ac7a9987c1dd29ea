/*
 * Hosts a general in-app browser page using the platform WebView. onActivityCreate builds a 2 dp
 * progress strip inside rlParent and configures the WebView through initWebView. It then picks the
 * address to open: the "url" extra first, otherwise the "url" query parameter of the intent's data
 * Uri, if that is an http or https address. The WebViewClient shows the strip when a page starts,
 * hides it and copies the page title into tvTitle when it finishes, and swaps in a bundled failure
 * page on errors. The WebChromeClient feeds load progress into the strip.
 */
package com.app.remind.words.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.baselibrary.widget.LoadingHelper;
import com.app.remind.words.R;
import com.valrivio.library.utils.DensityUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.Logger;
import com.valrivio.library.webview.WebProgressView;

public class WebViewActivity extends BaseActivity {
    /**
     * Main-thread handler; onDestroy clears everything queued on it.
     */
    Handler handler;
    /**
     * Dismissed in onDestroy only when non-null.
     */
    private LoadingHelper loadingHelper;


    private WebView webView;
    private String url;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tvShare)
    TextView tvShare;
    @BindView(R.id.rlParent)
    RelativeLayout rlParent;
    private WebProgressView progressView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }

    private void initWebView() {
        WebSettings setting = webView.getSettings();
        setting.setJavaScriptEnabled(true);
        setting.setMediaPlaybackRequiresUserGesture(false);
        setting.setDomStorageEnabled(true);
        setting.setAllowFileAccess(true);
        setting.setDatabaseEnabled(true);
        // Web SQL and geolocation data go into app-private directories from getDir, which creates
        // them if they are absent.
        setting.setDatabasePath(getDir("database", Context.MODE_PRIVATE).getPath());
        setting.setGeolocationDatabasePath(getDir("geolocation", Context.MODE_PRIVATE).getPath());
        setting.setJavaScriptCanOpenWindowsAutomatically(true);
        setting.setPluginState(WebSettings.PluginState.ON);
        setting.setAllowFileAccess(true);
        setting.setLoadWithOverviewMode(true);
        setting.setUseWideViewPort(true);
        setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // Every load bypasses the HTTP cache.
        setting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // HTTPS pages may load plain-HTTP subresources.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                progressView.setVisibility(View.GONE);
                // getTitle gives the document title once the page has set one.
                tvTitle.setText(view.getTitle());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("shouldOverrideUrl", url);
                // Type 0 is HitTestResult.UNKNOWN_TYPE. When the last touch hit something known,
                // such as a link, the URL is loaded explicitly and true is returned. Otherwise
                // false lets the WebView navigate by itself, so both paths open the URL in this
                // view.
                if (webView.getHitTestResult().getType() != 0) {
                    view.loadUrl(url);
                    return true;
                }
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // This deprecated overload of onReceivedError fires when the main page fails, and
                // the page is then replaced by the bundled asset.
                view.loadUrl("file:///android_asset/fail.html");
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Guards against progress arriving while progressView is not set.
                if (progressView != null) {
                    progressView.setProgress(newProgress);
                }
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }
        });
    }


    @Override
    public void onActivityCreate(Bundle bundle) {
        handler = new Handler(Looper.getMainLooper());
        webView = findViewById(R.id.webView);
        // The strip is created and attached before initWebView, because the clients installed
        // there use progressView on every page start and finish.
        progressView = new WebProgressView(this);
        progressView.setColor(Color.parseColor("#FADB22"));
        // Height is 2 dp converted to pixels for the device's density.
        progressView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(this, 2.0F)));
        rlParent.addView(progressView);
        progressView.setVisibility(View.GONE);
        initWebView();
        url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");

        // Fallback for deep links: the address comes from the "url" query parameter of the intent
        // data.
        if (EmptyUtils.isEmpty(url)) {
            Uri uri = getIntent().getData();
            if (null != uri) {
                String schemeUrl = uri.getQueryParameter("url");
                // Anything other than http or https is rejected, leaving url empty; isFromScheme
                // is still set because a data Uri was present.
                if (isWebUrl(schemeUrl)) {
                    url = schemeUrl;
                }
                isFromScheme = true;
            }
        }
        Logger.debug("url=" + url);
        // url may still be null or empty here when neither source supplied a usable address.
        webView.loadUrl(url);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loadingHelper != null) {
            loadingHelper.dismiss();
        }
        // A null token removes every pending callback and message on the handler.
        handler.removeCallbacksAndMessages(null);
    }

    @OnClick({R.id.btn_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                onBackPressed();
                break;
        }
    }


    private static boolean isWebUrl(String value) {
        if (EmptyUtils.isEmpty(value)) {
            return false;
        }
        String scheme = Uri.parse(value).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    /**
     * Starts CommonWebActivity, passing the address as the "url" extra.
     */
    public static void launch(Context context, String url) {
        context.startActivity(new Intent(context, CommonWebActivity.class).putExtra("url", url));
    }
}
