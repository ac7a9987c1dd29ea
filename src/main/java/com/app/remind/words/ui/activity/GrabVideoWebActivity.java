/*
 * A web browsing screen that collects candidate video links. Each page start queues its URL as a
 * DetectedVideoInfo with the current page URL and title. Each navigated http(s) URL whose
 * extension is a video type is queued the same way instead of being loaded. A VideoSniffer is
 * handed that queue and the sorted detectedVideoMap, with thread and retry settings from
 * AppConfig. The grab button packs the map's keys and values into an intent for GrabVideoActivity.
 * Load progress goes from the chrome client through EventBus to a main-thread subscriber that
 * resizes a progress bar. The EventBus registration made in onCreate ends in onDestroy.
 */
package com.app.remind.words.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.app.remind.words.MainApplication;
import com.app.remind.words.OldBaseActivity;
import com.app.remind.words.R;
import com.app.remind.words.grabvideo.AppConfig;
import com.app.remind.words.grabvideo.DetectedVideoInfo;
import com.app.remind.words.grabvideo.NewVideoItemDetectedEvent;
import com.app.remind.words.grabvideo.RefreshGoBackButtonStateEvent;
import com.app.remind.words.grabvideo.VideoFormatUtil;
import com.app.remind.words.grabvideo.VideoSniffer;
import com.app.remind.words.grabvideo.WebViewProgressUpdateEvent;
import com.app.remind.words.oldbean.LiseBean;
import com.app.remind.words.oldbean.VideoInfo;
import com.app.remind.words.ui.webview.JSNativeController;
import com.valrivio.library.utils.Logger;
import com.valrivio.library.utils.ToastUtils;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.concurrent.LinkedBlockingQueue;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GrabVideoWebActivity extends OldBaseActivity {

    /**
     * Loaded when the intent carries no "url" extra or an empty one; also compared against the
     * current URL after progress updates.
     */
    private static final String DEFAULT_URL = "http://go.uc.cn/page/subpage/shipin?uc_param_str=dnfrpfbivecpbtntla";
    private static final String IPHONE_USER_AGENT = "Mozilla/5.0 (iPhone; CPU iPhone OS 9_1 like Mac OS X) AppleWebKit/601.1.46 (KHTML, like Gecko) Version/9.0 Mobile/13B143 Safari/601.1";

    private TextView titleView;
    private WebView webView;

    // video sniffer
    private LinkedBlockingQueue<DetectedVideoInfo> detectedVideoQueue = new LinkedBlockingQueue<>();
    /**
     * The TreeMap keeps keys sorted, and access is synchronized because the map is shared with the
     * VideoSniffer, which is created with a thread count; the grab button reads keys and values
     * from it.
     */
    private SortedMap<String, VideoInfo> detectedVideoMap = Collections.synchronizedSortedMap(new TreeMap<>());
    private VideoSniffer videoSniffer;

    /**
     * Title and URL of the page being loaded, attached to every queued DetectedVideoInfo; both are
     * empty until the first callbacks set them.
     */
    private String pageTitle = "";
    private String pageUrl = "";

    private View progressView;

    private void initWebView() {
        try {
            // Exposes JSNativeController's methods to page scripts under the name "tcb".
            webView.addJavascriptInterface(new JSNativeController(), "tcb");

            // 支持自动播放
            WebSettings webSettings = webView.getSettings();
            // Lets page media start playing without a user tap.
            webSettings.setMediaPlaybackRequiresUserGesture(false);
            webSettings.setAllowFileAccessFromFileURLs(false);

            // file / content permission
            webSettings.setAllowFileAccess(false);
            // Page scripts and file URLs get no access to local files.
            webSettings.setAllowFileAccessFromFileURLs(false);
            webSettings.setAllowUniversalAccessFromFileURLs(false);

            // zoom set up
            webSettings.setSupportZoom(true);
            webSettings.setBuiltInZoomControls(true);

            // 支持JavaScript
            webSettings.setJavaScriptEnabled(true);
            // spoof user agent
            webSettings.setUserAgentString(IPHONE_USER_AGENT);

            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过JS打开新窗口

            webView.requestFocus();

            // Every page start queues its URL, and every link navigation is routed through
            // handleUrlOverride instead of the WebView's own loading.
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView webview, String url, Bitmap favicon) {
                    super.onPageStarted(webview, url, favicon);
                    pageUrl = url;
                    Log.d("MainActivity", "onLoadStarted url:" + url);
                    // The weak reference wraps the field the activity still holds, so get()
                    // returns the queue here; the started URL is queued even when its extension is
                    // not a video type.
                    WeakReference<LinkedBlockingQueue<DetectedVideoInfo>> detectTaskUrlList = new WeakReference<>(detectedVideoQueue);
                    Log.d("MainActivity", "shouldInterceptLoadRequest hint url:" + url);
                    LinkedBlockingQueue<DetectedVideoInfo> queue = detectTaskUrlList.get();
                    if (queue != null) {
                        queue.add(new DetectedVideoInfo(url, pageUrl, pageTitle));
                        Log.d("MainActivity", "shouldInterceptLoadRequest detectTaskUrlList.add(url):" + url);
                    }
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView webview, String url) {
                    handleUrlOverride(webview, url);
                    // Returning true stops the WebView's own navigation; handleUrlOverride either
                    // queues the URL or loads it itself, so its result is not used here.
                    return true;
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView webview, WebResourceRequest webResourceRequest) {
                    String url = webResourceRequest.getUrl().toString();
                    handleUrlOverride(webview, url);
                    return true;
                }

                @Override
                public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                    // Cancelling aborts loading of a page whose certificate check fails, instead
                    // of proceeding.
                    sslErrorHandler.cancel();
                }
            });

            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView webView, int progressInPercent) {
                    super.onProgressChanged(webView, progressInPercent);
                    Log.d("MainActivity", "onProgressChanged progressInPercent=" + progressInPercent);
                    // Progress is posted through EventBus rather than drawn here;
                    // onWebViewProgressUpdateEvent receives it on the main thread.
                    EventBus.getDefault().post(new WebViewProgressUpdateEvent(progressInPercent));
                }

                @Override
                public void onReceivedTitle(WebView webView, String title) {
                    super.onReceivedTitle(webView, title);
                    // Entries queued in onPageStarted carry whatever title was last received here.
                    pageTitle = title;
                }
            });

            String url = getIntent().getStringExtra("url");
            if (url == null || url.equals("")) {
                loadUrlOrSearch(DEFAULT_URL);
            } else {
                loadUrlOrSearch(url);
            }

        } catch (Exception e) {
            // Any failure during setup is only logged; the steps after it, including the first
            // page load, are skipped.
            Log.d("initWebView", e.toString());
        }
    }

    /**
     * Input starting with "http" (which includes "https") is loaded as a URL; anything else
     * becomes a search query, e.g. "猫 video" is encoded to "%E7%8C%AB+video" and appended to the
     * search URL.
     */
    private void loadUrlOrSearch(String urlOrKeywordForSearch) {
        if (TextUtils.isEmpty(urlOrKeywordForSearch)) {
            return;
        }
        if (urlOrKeywordForSearch.startsWith("http")) {
            webView.loadUrl(urlOrKeywordForSearch);
        } else {
            String keywordForSearch = "";
            try {
                //统一转码处理
                keywordForSearch = URLEncoder.encode(urlOrKeywordForSearch, "utf-8");
            } catch (UnsupportedEncodingException e) {
                // UTF-8 is a standard charset on every Java platform, so this branch is not
                // reached in practice.
                e.printStackTrace();
            }
            webView.loadUrl("https://m.baidu.com/s?word=" + keywordForSearch);
        }
    }

    /**
     * For an http(s) URL, a video-type extension taken by MimeTypeMap, e.g. ".../a.mp4" if
     * VideoFormatUtil lists mp4, sends the URL to the sniffer queue without loading it; other
     * http(s) URLs load in the same WebView, and other schemes are neither loaded nor queued.
     */
    private boolean handleUrlOverride(WebView webView, String url) {
        if (url.startsWith("http") || url.startsWith("https")) {
            boolean hit = VideoFormatUtil.containsVideoExtension(MimeTypeMap.getFileExtensionFromUrl(url));
            if (hit) {
                detectedVideoQueue.add(new DetectedVideoInfo(url, pageUrl, pageTitle));
                Log.d("MainActivity", "shouldOverrideUrlLoading detectTaskUrlList.add(url):" + url);
            } else {
                Log.d("MainActivity", "shouldOverrideUrlLoading url=" + url);
                webView.loadUrl(url);
            }
            return hit;
        }
        return true;
    }

    @SuppressLint("LongLogTag")
    private void refreshNewItemButtonStatus() {
        // Reads only the map's size and contents, to log the detections so far.
        int newItemDetectedCount = detectedVideoMap.size();
        Logger.printTagged("refreshNewItemButtonStatus", detectedVideoMap.toString());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grab_video_web);

        // Registered before the web view starts loading, so progress events posted by the chrome
        // client are delivered; unregistered in onDestroy.
        EventBus.getDefault().register(this);

        titleView = (TextView) findViewById(R.id.tv_title);
        titleView.setText("视频");

        webView = findViewById(R.id.grab_video_web_xwalkview);
        progressView = findViewById(R.id.webViewProgressVIew);

        findViewById(R.id.grab_video_web_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (detectedVideoMap.size() == 0) {
                    ToastUtils.show("暂时没有抓取到视频喔...");
                } else {
                    Intent intent = new Intent(GrabVideoWebActivity.this, GrabVideoActivity.class);
                    Set<String> videoKeySet = detectedVideoMap.keySet();
                    // Keys come out in the TreeMap's sorted order and values are fetched key by
                    // key, so videos[i] and the i-th VideoInfo in infos describe the same entry.
                    String[] videos = videoKeySet.toArray(new String[videoKeySet.size()]);
                    LiseBean infos = new LiseBean();
                    List<VideoInfo> list = new ArrayList<>();
                    for (int i = 0; i < videos.length; i++) {
                        list.add(detectedVideoMap.get(videos[i]));
                    }
                    infos.setVideoInfos(list);
                    intent.putExtra("videos", videos);
                    intent.putExtra("infos", infos);
                    startActivity(intent);
                }
            }
        });
        // Runs after the views are bound, since it uses webView and sets its clients before the
        // first load.
        initWebView();

        AppConfig appConfig = MainApplication.appConfig;
        // The thread count and retry-on-failure count come from the application-wide AppConfig;
        // the sniffer gets the same queue and map that the web view and the grab button use.
        videoSniffer = new VideoSniffer(detectedVideoQueue, detectedVideoMap, appConfig.videoSnifferThreadNum, appConfig.videoSnifferRetryCountOnFail);
        videoSniffer.startSniffer();
    }

    @Override
    protected void onDestroy() {
        // Destroyed before super.onDestroy; the EventBus subscription ends after it.
        if (webView != null) {
            webView.destroy();
        }

        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void onHeadLeftButtonClick(View v) {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The media and headset keys only log here; the cases fall through into each other and
        // none returns, so they go on to the back check and the superclass.
        switch (keyCode) {
            case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                Log.d("MainActivity", "onKeyDown KEYCODE_MEDIA_PREVIOUS");
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                Log.d("MainActivity", "onKeyDown KEYCODE_MEDIA_PLAY_PAUSE");
            case KeyEvent.KEYCODE_HEADSETHOOK:
                Log.d("MainActivity", "onKeyDown KEYCODE_HEADSETHOOK");
            case KeyEvent.KEYCODE_MEDIA_NEXT:
                Log.d("MainActivity", "onKeyDown KEYCODE_MEDIA_NEXT");
                break;

        }
        // Only the first back event of a hold is handled: it steps back in page history, or closes
        // the screen when there is none, and either way the key is consumed; repeats go to the
        // superclass.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {

            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            } else {
                finish();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewVideoItemDetectedEvent(NewVideoItemDetectedEvent eventObject) {
        // One toast per detection event, shown on the main thread.
        ToastUtils.show("抓取到1条视频");
        refreshNewItemButtonStatus();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWebViewProgressUpdateEvent(WebViewProgressUpdateEvent eventObj) {
        int progressInPercent = eventObj.getProgress();
        if (progressInPercent == 100) {
            progressView.setVisibility(View.INVISIBLE);
        } else {
            progressView.setVisibility(View.VISIBLE);
        }
        // The bar's width is set as a layout weight of p/(100−p): 25% gives 25/75 ≈ 0.33 and 50%
        // gives 1.0; at 100 the divisor is 0, so a very large weight is used instead, and the bar
        // is hidden anyway.
        float width = 1.0f;
        float left = 100.0f - progressInPercent;
        if (left > 0) {
            width = Float.valueOf(progressInPercent) / left;
        } else {
            width = 999999.0f;
        }
        progressView.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, width));

        boolean isHomePage = DEFAULT_URL.equals(webView.getUrl());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshGoBackButtonStateEvent(RefreshGoBackButtonStateEvent eventObject) {
    }
}
