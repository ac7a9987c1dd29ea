/*
 * Plays a course video over a cover image and shows a question page below it in a Tencent WebView.
 * The DouYinMutualCommonInfo extra supplies the URLs and covers, and the isReceiveTask flag picks
 * the receive or the publish variant of each. The player is created in code, placed beneath the
 * cover, and started from the play button; pause, resume, back and destroy are forwarded to it.
 * Page scripts can reach JSNativeController as tcb, while link navigation inside the page is
 * blocked.
 */
package com.app.remind.words.ui.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.words.R;
import com.app.remind.words.bean.DouYinMutualCommonInfo;
import com.app.remind.words.ui.webview.JSNativeController;
import com.bumptech.glide.Glide;
import com.valrivio.ijkplayer.player.VideoView;
import com.valrivio.library.utils.Logger;
import com.valrivio.library.utils.ToastUtils;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class ZhangFenVideoCourseActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.flVideoLayout)
    FrameLayout flVideoLayout;
    @BindView(R.id.ivCover)
    ImageView ivCover;
    @BindView(R.id.ivCoverPlayButton)
    ImageView ivCoverPlayButton;
    @BindView(R.id.llWebContainer)
    LinearLayout llWebContainer;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.webView)
    WebView mWebView;
    private VideoView videoView;
    /**
     * True for the receive variant and false for publish; defaults to true when the extra is
     * missing.
     */
    private boolean receiveTask;

    @Override
    public int getLayoutId() {
        return R.layout.activity_douyin_zhangfan_videocourse;
    }

    @Override
    public void onActivityCreate(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("互粉车涨粉秘籍");
        DouYinMutualCommonInfo commonInfo = (DouYinMutualCommonInfo) getIntent().getSerializableExtra(DouYinMutualCommonInfo.class.getSimpleName());
        // Without the info extra the page shows a toast and goes back before videoView exists,
        // which is why later lifecycle methods check it for null.
        if (commonInfo == null) {
            ToastUtils.show("commonInfo empty");
            onBackPressed();
            return;
        }
        receiveTask = getIntent().getBooleanExtra("isReceiveTask", true);
        Glide.with(this).load(receiveTask ? commonInfo.getReceive_cover() : commonInfo.getPublish_cover()).into(ivCover);
        // The listener is set before initVideoView assigns videoView, but it only runs on a later
        // tap, by which time the player exists.
        ivCoverPlayButton.setOnClickListener(v -> {
            videoView.start();
            ivCover.setVisibility(View.GONE);
            ivCoverPlayButton.setVisibility(View.GONE);
        });
        initVideoView(commonInfo);
        initWebView();
        mWebView.loadUrl(commonInfo.getQuestion_url());
    }

    private void initVideoView(DouYinMutualCommonInfo commonInfo) {
        videoView = new VideoView<>(this);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams
                ((ViewGroup.LayoutParams.MATCH_PARENT), ViewGroup.LayoutParams.MATCH_PARENT);
        videoView.setLayoutParams(params);
        String url = receiveTask ? commonInfo.getReceive_video() : commonInfo.getPublish_video();
        videoView.setUrl(url);
        // Inserted at index 0 so it sits beneath the cover and play button, since FrameLayout
        // draws later children over earlier ones.
        flVideoLayout.addView(videoView, 0);
    }

    @Override
    public void onBackPressed() {
        // Lets the player consume back first when it returns true; otherwise the activity closes
        // normally.
        if (videoView != null && videoView.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    private void initWebView() {
        //设置背景色
        mWebView.setBackgroundColor(Color.TRANSPARENT);
        com.tencent.smtt.sdk.WebSettings mSettings = mWebView.getSettings();
        //支持javascript
        mSettings.setJavaScriptEnabled(true);
        mSettings.setMediaPlaybackRequiresUserGesture(false);
        mSettings.setAppCacheEnabled(true);//设置缓存
        mSettings.setDomStorageEnabled(true);
        mSettings.setAllowFileAccess(true); //设置可以访问文件
        mSettings.setDatabaseEnabled(true); //开启 database storage API 功能
        mSettings.setAppCacheMaxSize(Long.MAX_VALUE);//设置缓存大小
        mSettings.setAppCachePath(this.getCacheDir().getPath());
        mSettings.setDatabasePath(this.getDir("database", Context.MODE_PRIVATE).getPath());
        mSettings.setGeolocationDatabasePath(this.getDir("geolocation", Context.MODE_PRIVATE)
                .getPath());
        mSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mSettings.setPluginState(WebSettings.PluginState.ON);
        mSettings.setAllowFileAccess(true);
        mSettings.setLoadWithOverviewMode(true);
        mSettings.setUseWideViewPort(true);
        mSettings.setUseWideViewPort(true);
        mSettings.setLoadWithOverviewMode(true);
        mSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        //不使用缓存
        mSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //设置缓存模式，有网时加载最新数据
        mSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //设置允许加载http和https混合的图片、媒体等内容
        mSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        JSNativeController jsNativeController = new JSNativeController();
        //与js交互
        mWebView.addJavascriptInterface(jsNativeController, "tcb");
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Aborts loading on any certificate error instead of proceeding.
                sslErrorHandler.cancel();
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                Logger.log("url---->" + url);
                return true;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player and removes it from the layout, then destroys the web view.
        if (videoView != null) videoView.release();
        if (videoView != null) {
            flVideoLayout.removeView(videoView);
        }
        if (mWebView != null) mWebView.destroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses playback while the activity is in the background; onResume resumes it.
        if (videoView != null) videoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (videoView != null) videoView.resume();
    }
}
