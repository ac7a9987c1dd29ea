/*
 * Shows one of two web pages in a com.tencent.smtt WebView, chosen from intent extras:
 * "buy_bluetooth_control" takes precedence, and otherwise "topicUrl" is used with hardware
 * acceleration turned on for the window. loadWebPage sets up the clients and settings and starts
 * loading. The toolbar title follows the page title, with a fixed fallback for each page type. The
 * back arrow finishes the activity, and onDestroy clears history and destroys the WebView.
 */
package com.app.remind.words.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.remind.words.OldBaseActivity;
import com.app.remind.words.R;
import com.valrivio.library.utils.Logger;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class BuyBlueControlActivity extends OldBaseActivity{

    private ImageView backUP;
    private TextView tvTitle;
    private WebView webView;
    /**
     * Non-null means the controller purchase page is shown; the title fallback also checks this.
     */
    private String buyBluetoothControl = null;
    private String topicUrl = null;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_blue_control);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        backUP = (ImageView) findViewById(R.id.btn_left);
        backUP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               BuyBlueControlActivity.this.finish();
            }
        });
        Intent intent = getIntent();
        buyBluetoothControl = intent.getStringExtra("buy_bluetooth_control");
        topicUrl = intent.getStringExtra("topicUrl");
        // If both extras are present, only buyBluetoothControl is loaded and topicUrl has no
        // effect.
        if (buyBluetoothControl != null) {
            loadWebPage(buyBluetoothControl);
        } else if (topicUrl != null) {
            // Set before loading so that the topic page renders with hardware acceleration.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            loadWebPage(topicUrl);
        }
    }


    @Override
    public void onClick(View v) {


    }
    /**
     * Looks up the WebView, attaches the clients and settings, then loads url; the clients are in
     * place before loadUrl, so the first page's links and title are handled too.
     */
    private void loadWebPage(String url) {
        webView = (WebView) findViewById(R.id.bluetooth_web_view);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                // http and https links load in this WebView. Any other scheme, such as tel: or an
                // app link, is handed to the system as ACTION_VIEW, and a failure such as no app
                // for that scheme is caught so the page stays open.
                if (s.startsWith("http://") || s.startsWith("https://")) {
                    webView.loadUrl(s);
                    return false;
                }
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(s));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
                // A null title falls back to a fixed name for whichever page was opened.
                if (title != null) {
                    tvTitle.setText(title);
                } else if (buyBluetoothControl != null) {
                    tvTitle.setText("蓝牙遥控器");
                } else {
                    tvTitle.setText("话题榜单");
                }
            }
        });
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        // Cache files go in the app cache directory, and database and geolocation data go in
        // private app directories.
        String appCachePath = this.getCacheDir().getPath();
        webSettings.setAppCachePath(appCachePath);
        webSettings.setDatabasePath(getDir("database", Context.MODE_PRIVATE).getPath());
        webSettings.setGeolocationDatabasePath(getDir("geolocation", Context.MODE_PRIVATE).getPath());
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportZoom(true);
        // Allows HTTP resources to load inside HTTPS pages.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webView.loadUrl(url);
        Logger.debug(url);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        webView.clearHistory();
        webView.destroy();
    }
}
