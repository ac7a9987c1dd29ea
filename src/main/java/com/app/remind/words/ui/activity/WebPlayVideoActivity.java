/*
 * Shows a single web page, meant for online video playback, in a Tencent X5 WebView with a title
 * and a load-progress bar. onCreate reads the "url" and "title" intent extras and binds the views.
 * It then hands the URL to setupWebView, which configures the view, installs the progress and
 * navigation clients and finally calls loadVideoUrl. While the page loads, the progress callback
 * hides the WebView and shows the bar, and at 100 percent it swaps them back. Every in-page
 * navigation goes through handleUrl, which either loads the link in the same view or drops it.
 */
package com.app.remind.words.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.SeekBar;
import android.widget.TextView;

import com.app.remind.words.OldBaseActivity;
import com.app.remind.words.R;
import com.app.remind.words.grabvideo.VideoFormatUtil;
import com.app.remind.words.ui.webview.JSNativeController;
import com.valrivio.library.utils.Logger;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class WebPlayVideoActivity extends OldBaseActivity {

    /**
     * Load-progress indicator; it takes the WebView's place on screen until progress reaches 100.
     */
    private SeekBar progressBar;
    private WebView webView;
    private TextView titleView;


    private void setupWebView(String videoUrl) {
        // Page scripts can call methods of this JSNativeController instance through the global
        // name "tcb".
        webView.addJavascriptInterface(new JSNativeController(), "tcb");
        WebSettings webSettings = webView.getSettings();
        // Lets the page start media playback without a tap first.
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webSettings.setAllowFileAccessFromFileURLs(true);
        webSettings.setAllowUniversalAccessFromFileURLs(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);


        // 私有属性JavaScriptEnabled必须设置为true来启用JavaScript
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 缩小符合视图大小
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // Together with the wide view port and overview mode, this scales pages out to fit the
        // screen width.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        webView.requestFocus();

        //设置进度监听，页面加载进度变化时回调
        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);
                if(newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                    // The callback's parameter shadows the field, so the activity's own webView is
                    // named explicitly.
                    WebPlayVideoActivity.this.webView.setVisibility(View.VISIBLE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    WebPlayVideoActivity.this.webView.setVisibility(View.GONE);
                    //设置进度百分比
                    progressBar.setProgress(newProgress);
                }
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The WebView always gets true back, so it never navigates on its own; any actual
                // load happens inside handleUrl through view.loadUrl.
                handleUrl(view, url);
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                handleUrl(view, url);
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error aborts the load instead of proceeding.
                handler.cancel();
            }
        });

        this.loadVideoUrl(videoUrl);
    }

    /**
     * Null or empty strings are ignored, and only strings beginning with "http" (which includes
     * "https") are loaded; any other scheme leaves the view blank.
     */
    private void loadVideoUrl(String url){
        if (TextUtils.isEmpty(url)) return;
        if (url.startsWith("http")){
            webView.loadUrl(url);
        }
    }

    /**
     * 真正执行url加载的函数，所有的加载逻辑都在这里。
     *
     * @param view WebView，对应shouldOverrideUrlLoading的view参数
     * @param url  String url，字符串类型的url，对应shouldOverrideUrlLoading的url参数或者request.getUrl()
     * @return 非http链接或视频链接返回true，其余加载后返回false
     */
    private boolean handleUrl(final WebView view, final String url) {
        // A string starting with "https" also starts with "http", so both schemes take this
        // branch.
        if (url.startsWith("http") || url.startsWith("https")) {
            // getFileExtensionFromUrl drops the query and fragment first, so ".../clip.mp4?t=1"
            // yields "mp4", which is then checked against the video extensions.
            String extension = MimeTypeMap.getFileExtensionFromUrl(url);
            // Links whose extension counts as video are only logged, not loaded, so the current
            // page stays in place.
            if (VideoFormatUtil.containsVideoExtension(extension)) {
                Logger.log("MainXWalkResourceClient>shouldOverrideUrlLoading detectTaskUrlList.add(url):" + url);
                return true;
            } else {
                Logger.log("MainXWalkResourceClient>shouldOverrideUrlLoading url=" + url);
                view.loadUrl(url);
            }
            return false;
        } else {
            // Non-http schemes such as "tel:" are consumed without loading anything.
            return true;
        }
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_play_video);

        //获取视频在线播放URL
        String url = getIntent().getStringExtra("url");

        //获取视频名称
        String title = getIntent().getStringExtra("title");

        // finish() only schedules the close; the method keeps running, and loadVideoUrl later
        // skips the empty URL.
        if (url == null || url.equals("")) {
            Logger.log("url参数为空");
            this.finish();
        }
        // The views must be bound before setupWebView, whose callbacks use progressBar and
        // webView.
        webView = findViewById(R.id.web_play_video_xwv);
        progressBar = findViewById(R.id.web_play_video_seek_bar);
        titleView = findViewById(R.id.tv_title);
        titleView.setText(title);
        setupWebView(url);

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Closes the screen; it is public with a single View parameter, the form a layout onClick
     * attribute needs.
     */
    public void onHeadLeftButtonClick(View view) {
        finish();
    }
}
