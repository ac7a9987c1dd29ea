/*
 * Shows an agreement or other page in a WebView, with the page title shown in the header text
 * view. onCreate reads the "type" and "url" extras and finds the views, and only then calls
 * initWebView, which depends on all of them. The chrome client copies each title the page reports
 * into the header, and the left header button closes the screen.
 */
package com.app.remind.words.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.app.remind.words.OldBaseActivity;
import com.app.remind.words.R;

public class MemberServiceAgreementActivity extends OldBaseActivity {
    /**
     * Value of the "type" extra that loads the page given in the "url" extra.
     */
    public static final int TYPE_CUSTOM_URL = 1;
    private String customUrl = "";
    private int type;
    private TextView titleView;
    private String agreementUrl = "https://www.agreement.example/member_agreement";
    private WebView webView;
    /**
     * 初始化加载内容
     * */
    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView(){
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView.
        webView.setWebViewClient(new WebViewClient());

        // type 0, the default when no extra is given, loads the built-in agreement page, and
        // TYPE_CUSTOM_URL the page of the "url" extra. Any other type loads nothing.
        if (type == 0) {
            webView.loadUrl(agreementUrl);
        } else if (type == TYPE_CUSTOM_URL) {
            webView.loadUrl(customUrl);
        }

        WebSettings setting = webView.getSettings();
        WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Null titles are skipped, leaving the header text as it was.
                if (title != null) {
                    titleView.setText(title);
                }
            }
        };
        webView.setWebChromeClient(webChromeClient);
        // Wide viewport with overview mode scales a page to the screen width; built-in zoom is on
        // but its on-screen controls are hidden, leaving pinch zoom.
        setting.setUseWideViewPort(true);
        setting.setLoadWithOverviewMode(true);
        // webview支持缩放
        setting.setSupportZoom(true);
        setting.setBuiltInZoomControls(true);
        setting.setDisplayZoomControls(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);
        type = getIntent().getIntExtra("type", 0);
        customUrl = getIntent().getStringExtra("url");
        webView = (WebView) findViewById(R.id.custom_web_view);
        findViewById(R.id.view_base_line).setVisibility(View.VISIBLE);
        titleView = (TextView) findViewById(R.id.tv_title);
        initWebView();
    }

    @Override
    public void onClick(View view) {

    }

    public void onHeadLeftButtonClick(View v) {
        finish();
    }
}
