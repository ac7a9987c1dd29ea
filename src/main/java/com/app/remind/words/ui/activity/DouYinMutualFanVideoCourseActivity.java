/*
 * Shows a tutorial screen with a cover image over a video player and a help page in a WebView
 * below it, all fed by one info object passed in the launching intent. onActivityCreate reads that
 * object and loads the cover. It then builds the player and configures the WebView before loading
 * the page. The play button starts the player and hides the cover. Lifecycle callbacks pause,
 * resume and free the player, and onDestroy tears down the WebView. The back key goes to the
 * player first.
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

/**
 * 互粉视频教程页面
 */
public class DouYinMutualFanVideoCourseActivity extends BaseActivity {
    @BindView(R.id.flVideoLayout)
    FrameLayout flVideoLayout;
    @BindView(R.id.ivCover)
    ImageView ivCover;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ivCoverPlayButton)
    ImageView ivCoverPlayButton;
    @BindView(R.id.llWebContainer)
    LinearLayout llWebContainer;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.webView)
    WebView mWebView;
    /**
     * Created in code by initVideo rather than bound from the layout; it stays null if the intent
     * carried no info object, which is why every later use checks it.
     */
    private VideoView videoView;


    @Override
    public int getLayoutId() {
        return R.layout.activity_douyin_mutualfan_videocourse;
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        tvTitle.setText("互粉车涨粉秘籍");
        // The extra is keyed by the simple class name of the info type, so the caller must put it
        // under that same key.
        DouYinMutualCommonInfo commonInfo = (DouYinMutualCommonInfo) getIntent().getSerializableExtra(DouYinMutualCommonInfo.class.getSimpleName());
        if (commonInfo == null) {
            ToastUtils.show("commonInfo empty");
            // videoView is still null here; onBackPressed checks for that before asking the
            // player.
            onBackPressed();
            return;
        }

        Glide.with(this)
                .load(commonInfo.getCover())
                .into(ivCover);

        // The listener only runs on a tap, which comes after initVideo below has set videoView.
        ivCoverPlayButton.setOnClickListener(v -> {
            videoView.start();
            ivCover.setVisibility(View.GONE);
            ivCoverPlayButton.setVisibility(View.GONE);
        });

        initVideo(commonInfo);
        initWebView();
        // The page is loaded only after initWebView has applied its settings and client, so the
        // first load already uses them.
        mWebView.loadUrl(commonInfo.getQuestion_url());
    }


    private void initVideo(DouYinMutualCommonInfo commonInfo) {
        videoView = new VideoView(this);
        FrameLayout.LayoutParams lp =
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
        videoView.setLayoutParams(lp);

        String url = commonInfo.getVideo();
        videoView.setUrl(url);
        // Index 0 places the player beneath the cover and play button already in the frame, so
        // they draw on top until tapped.
        flVideoLayout.addView(videoView, 0);
    }

    private void initWebView() {
        mWebView.setBackgroundColor(Color.TRANSPARENT);

        WebSettings webSetting = mWebView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setMediaPlaybackRequiresUserGesture(false);
        webSetting.setAppCacheEnabled(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setAllowFileAccess(true); //设置可以访问文件
        webSetting.setDatabaseEnabled(true);
        webSetting.setAppCacheMaxSize(Long.MAX_VALUE);
        webSetting.setAppCachePath(getCacheDir().getPath());
        webSetting.setDatabasePath(getDir("database", Context.MODE_PRIVATE).getPath());
        webSetting.setGeolocationDatabasePath(getDir("geolocation", Context.MODE_PRIVATE)
                .getPath());
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setPluginState(WebSettings.PluginState.ON);
        webSetting.setAllowFileAccess(true);
        //设置加载进来的页面自适应手机屏幕
        webSetting.setLoadWithOverviewMode(true);
        //窗口扩展支持
        webSetting.setUseWideViewPort(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Of the two cache modes set in a row, only this last one, LOAD_DEFAULT, remains in
        // effect.
        webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);
        // compatibility mode: passive mixed content only, no insecure scripts
        webSetting.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        JSNativeController jsn = new JSNativeController();
        // Page scripts reach the controller's exposed methods through the global name "tcb".
        mWebView.addJavascriptInterface(jsn, "tcb");

        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling aborts the load on any certificate error rather than proceeding.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Logger.debug("url---->" + url);

                // Returning true stops the WebView from navigating, so a link tapped in the page
                // is only logged and the original page stays shown.
                return true;
            }
        });
    }

    @Override
    public void onBackPressed() {
        // If the player reports it handled the back key, the activity stays open.
        if (null != videoView && videoView.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (null != mWebView) {
            mWebView.stopLoading();
            // The WebView is detached from its parent before destroy so the view tree no longer
            // holds it.
            ViewGroup webParent = (ViewGroup) mWebView.getParent();
            if (null != webParent) {
                webParent.removeView(mWebView);
            }
            mWebView.destroy();
        }
        super.onDestroy();
        if (null != videoView) {
            // Frees the player's media resources before the view is removed from its frame.
            videoView.release();
        }
        if (null != videoView) {
            flVideoLayout.removeView(videoView);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (null != videoView) {
            // Pausing here and resuming in onResume keeps playback from running while the screen
            // is hidden.
            videoView.pause();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (null != videoView) {
            videoView.resume();
        }
    }
}
