/*
 * Shows a web page in a WebView, keeping it hidden behind a progress bar until loading reaches 100
 * and copying the page title into the header. loadPage enables JavaScript and zoom, then installs
 * a WebViewClient that intercepts two link targets. One opens the same page through
 * CommonMethod.openWebPage, and the other pops a customer-service dialog that leads to
 * BigImageActivity. Every other link is swallowed.
 */
package com.app.remind.words.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.app.remind.words.OldBaseActivity;
import com.app.remind.words.R;
import com.app.remind.words.common.CommonMethod;
import com.app.remind.words.common.CustomDialog;

public class ZeroEnjoyMemberActivity extends OldBaseActivity {

    private TextView titleView;
    private WebView webView;
    private TextView zeroTextView;
    private ImageView headerImage;
    private SeekBar progressBar;
    private EditText codeEdit;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zero_enjoy_member);

        titleView = (TextView) findViewById(R.id.tv_title);
        webView = (WebView) findViewById(R.id.zero_enjoy_webview);
        progressBar = (SeekBar) findViewById(R.id.zero_enjoy_seek_bar);

        titleView.setText("0元享会员");
        findViewById(R.id.zero_share_tv).setOnClickListener(this);
        findViewById(R.id.zero_tv).setOnClickListener(this);
        loadPage("http://vip.app.example/pc/mobile/zero.html");
    }

    /**
     * Turns on JavaScript, wide viewport and pinch zoom without on-screen zoom buttons, and starts
     * loading the given url.
     */
    private void loadPage(String url) {
        WebSettings webSetting = webView.getSettings();
        webSetting.setJavaScriptEnabled(true);

        webView.setWebViewClient(new WebViewClient());

        webView.loadUrl(url);
        WebSettings webSettings = webView.getSettings();
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                //加载完毕
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                    webView.setVisibility(View.VISIBLE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    webView.setVisibility(View.GONE);
                    progressBar.setProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // A null title keeps the header text set in onCreate.
                if (title != null) {
                    titleView.setText(title);
                }
            }
        });
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Opens the zero page elsewhere and returns false, so the WebView also loads the
                // matched URL itself.
                if (url.equals("http://www.baidu.com/")) {
                    CommonMethod.openWebPage(ZeroEnjoyMemberActivity.this, "http://vip.app.example/pc/mobile/zero.html");
                    return false;
                } else if ("http://www.qrcode.example/".equals(url)) {
                    // The dialog's button opens BigImageActivity with image "qr_iv" and then
                    // dismisses the dialog.
                    CustomDialog.showCustomerService(ZeroEnjoyMemberActivity.this, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(ZeroEnjoyMemberActivity.this, BigImageActivity.class);
                            intent.putExtra("image", "qr_iv");
                            startActivity(intent);
                            CustomDialog.dismissCurrent();
                        }
                    }, "扫码获取体验卡", getResources().getColor(R.color.red2));
                }
                // Returning true cancels the WebView's own load, so the dialog link and any other
                // link leave the current page showing.
                return true;
            }
        });
    }

    @Override
    public void onClick(View view) {
    }

    public void onHeadLeftButtonClick(View view) {
        finish();
    }
}
