/*
 * Shows an article's HTML body in an in-app WebView and lets the user share it. onActivityCreate
 * adds a progress bar, configures the WebView through initWebView, then loads the article content
 * taken from the launching intent. The copy-link and two share buttons use share info already
 * cached on articleDetail, or fetch it through fetchShareInfoAndShare, which caches it for later
 * clicks. A page can ask to be shared through the JS bridge; this reveals tvShare, whose click
 * posts the page's parameters to the server and hands the result back to the bridge. The Handler
 * field is shared by the progress-bar hiding and the delayed reload after a payment-status event,
 * and onDestroy clears it before tearing down the WebView.
 */
package com.app.remind.words.ui.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.baselibrary.entity.MessageEventBean;
import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.EventBusUtils;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.baselibrary.widget.LoadingHelper;
import com.app.remind.words.R;
import com.app.remind.words.bean.GongZhongHaoArticleDetail;
import com.app.remind.words.bean.H5ShareBean;
import com.app.remind.words.bean.ShareInfoBean;
import com.app.remind.words.dialogpop.GenerateShareLinkDialog;
import com.app.remind.words.http.RestService2;
import com.app.remind.words.ui.webview.JSNativeController;
import com.app.remind.words.util.ScriptUtils;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.utils.ClipBoardUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.webview.WebProgressView;
import com.google.gson.Gson;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 文章文本
 */
public class GongZhongHaoWebDetailActivity extends BaseActivity {
    @BindView(R.id.rlParent)
    RelativeLayout rlParent;
    @BindView(R.id.tvShare)
    TextView tvShare;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private WebView webView;
    private GongZhongHaoArticleDetail articleDetail;
    private LoadingHelper loadingHelper;
    Handler handler;
    private WebProgressView progressView;
    
    /**
     * Fetches share info for the current article, caches it on articleDetail, then acts on
     * shareType: 0 copies the link, 1 shares with mode 0, and 2 shares with mode 1. Any other
     * value only caches. Callers must check that articleDetail is non-null first, because the
     * request map reads its id.
     */
    private void fetchShareInfoAndShare(final int shareType) {
        Map<String, String> map = ParamMapBuilder.of("token", UserManager.getInstance().getToken())
                .put("assignment_id", articleDetail.getId() + "")
                .putAll(ParamsUtils.buildCommonParams())
                .buildSigned();
        // The dialog is dismissed in both the success and the error branch, so it never stays open
        // after the request ends.
        final GenerateShareLinkDialog dialog = new GenerateShareLinkDialog(GongZhongHaoWebDetailActivity.this);
        dialog.show();
        RestApi.create(RestService2.class)
                .getAssignmentShareInfo(map)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<ShareInfoBean>(null) {
                    @Override
                    protected void onSuccess(ResponseData<ShareInfoBean> data) {
                        dialog.dismiss();
                        // When the body is empty, nothing is cached, so the next click on a share
                        // button sends the request again.
                        if (data.getData() == null) {
                            ToastUtils.show("data empty");
                            return;
                        }
                        // Caching here lets onViewClicked skip the network on later clicks for the
                        // same article.
                        articleDetail.setShareInfo(data.getData());
                        if (shareType == 0) {
                            ClipBoardUtils.copyText(GongZhongHaoWebDetailActivity.this, articleDetail.getShareInfo().getShareLink());
                        } else if (shareType == 1) {
                            ShareInfoBean shareInfoBean = data.getData();
                            ScriptUtils.shareWebToWeixin(GongZhongHaoWebDetailActivity.this, shareInfoBean.getShareImgUrl(), shareInfoBean.getShareLink(), shareInfoBean.getShareTitle(), shareInfoBean.getShareDescContent(), 0);
                        } else if (shareType == 2) {
                            ShareInfoBean shareInfoBean = data.getData();
                            ScriptUtils.shareWebToWeixin(GongZhongHaoWebDetailActivity.this, shareInfoBean.getShareImgUrl(), shareInfoBean.getShareLink(), shareInfoBean.getShareTitle(), shareInfoBean.getShareDescContent(), 1);
                        }
                    }
                    
                    @Override
                    protected void onThrowable(Throwable e) {
                        ThrowableUtils.handle(e);
                        dialog.dismiss();
                    }
                });
    }
    
    /**
     * Must run after webView, progressView and handler are assigned, because the clients installed
     * here use all three. onActivityCreate keeps that order.
     */
    private void initWebView() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);//允许执行js
        //允许媒体自动播放
        settings.setMediaPlaybackRequiresUserGesture(false);
        //启用应用缓存
        webView.getSettings().setAppCacheEnabled(true);
        //启用DOM存储
        webView.getSettings().setDomStorageEnabled(true);
        
        settings.setAllowFileAccess(true); // 设置可以访问文件
        settings.setDatabaseEnabled(true);   //启用数据库
        settings.setAppCacheMaxSize(Long.MAX_VALUE);
        
        settings.setAppCachePath(getCacheDir().getPath());    //应用缓存路径
        settings.setDatabasePath(this.getDir("database", Context.MODE_PRIVATE).getPath());
        settings.setGeolocationDatabasePath(this.getDir("geolocation", Context.MODE_PRIVATE).getPath());
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        
        //自适应屏幕
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setAllowFileAccess(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        //无缓存加载
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //默认缓存，根据情况下载
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        JSNativeController jsController = new JSNativeController();
        
        // Exposes jsController to page scripts under the name "tcb". Its share callback is wired
        // at the end of this method.
        webView.addJavascriptInterface(jsController, "tcb");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
            }
            
            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                // Hides the share button at the start of every page load, so each page has to
                // request sharing again through the bridge before the button reappears.
                tvShare.setVisibility(View.GONE);
            }
            
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                // At 100 the bar is filled and then hidden 200 ms later through the shared
                // handler. Below 100, a bar hidden by an earlier load is shown again.
                if (i == 100) {
                    progressView.setProgress(100);
                    // 延时隐藏进度条
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            progressView.setVisibility(View.GONE);
                        }
                    }, 200);
                } else {
                    if (progressView.getVisibility() == View.GONE) {
                        progressView.setVisibility(View.VISIBLE);
                    }
                }
                // Progress below 10 is raised to 10, so the bar is always visible once a load
                // starts. For example, 3 shows as 10 and 45 stays 45. At 100 this repeats
                // setProgress(100).
                int newProgress;
                if (i < 10) {
                    newProgress = 10;
                } else {
                    newProgress = i;
                }
                progressView.setProgress(newProgress);
            }
            
            // The header title follows the title reported by the loaded page.
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
                tvTitle.setText(s);
            }
        });
        jsController.setShareCallback(new JSNativeController.CallBack() {
            @Override
            public void onShareRequested(final String shareJson) {
                // The work is posted to the UI thread because it changes views.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tvShare.setVisibility(View.VISIBLE);
                        // Every share request replaces the click listener, so a click always uses
                        // the shareJson from the most recent request.
                        findViewById(R.id.tvShare).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ParamMapBuilder.Builder builder = new ParamMapBuilder.Builder();
                                try {
                                    JSONObject shareParam = new JSONObject(shareJson);
                                    // Each entry of the "param" object is copied into the builder
                                    // as a string. For example, {"param":{"id":5}} adds id="5".
                                    // The token and common params are put in after these entries.
                                    JSONObject paramJson = shareParam.optJSONObject("param");
                                    Map param = paramJson == null ? null : (Map) JSON.parse(paramJson.toString());
                                    if (param != null && EmptyUtils.isNotEmpty(param)) {
                                        for (Map.Entry obj : (Set<Map.Entry>) param.entrySet()) {
                                            builder.put((String) obj.getKey(), String.valueOf(obj.getValue()));
                                        }
                                    }
                                    builder.put("token", UserManager.getInstance().getToken());
                                    builder.putAll(ParamsUtils.buildCommonParams());
                                    
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                // If the server reports success with non-empty data, that data is
                                // serialised with Gson and passed back to the page through
                                // jsController.share. Otherwise the server's message is shown as a
                                // toast.
                                RestApi.create(RestService2.class).getShareInfo(builder.buildSigned()).compose(RxHelper.applySchedulers()).subscribe(new RespObserver<H5ShareBean>(GongZhongHaoWebDetailActivity.this) {
                                    @Override
                                    protected void onSuccess(ResponseData<H5ShareBean> data) {
                                        if (data.isSuccess()) {
                                            if (EmptyUtils.isEmpty(data.getData())) {
                                                return;
                                            }
                                            jsController.share(new Gson().toJson(data.getData()));
                                        } else {
                                            ToastUtils.show(data.getMsg());
                                        }
                                    }
                                    
                                    @Override
                                    protected void onThrowable(Throwable e) {
                                        ThrowableUtils.handle(e);
                                    }
                                });
                            }
                        });
                    }
                });
                
            }
        });
    }
    
    @Override
    public void onActivityCreate(Bundle schedule) {
        // Registered here and unregistered at the end of onDestroy, so onMessageEvent receives
        // events only while the activity exists.
        EventBusUtils.register(this);
        // Bound to the main looper, so delayed runnables can touch views directly.
        handler = new Handler(Looper.getMainLooper());
        webView = (WebView) findViewById(R.id.webView);
        progressView = new WebProgressView(this);
        progressView.setColor(Color.parseColor("#FADB22"));
        progressView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The progress bar is added to rlParent in code and starts hidden. onProgressChanged shows
        // it once a load begins.
        rlParent.addView(progressView);
        progressView.setVisibility(View.GONE);
        
        // Runs before the load so that the clients and the JS bridge are already in place for the
        // first page.
        initWebView();
        // The extra is keyed by the bean's simple class name. If it is missing, no content loads,
        // and each share button returns early.
        articleDetail = (GongZhongHaoArticleDetail) getIntent().getSerializableExtra(GongZhongHaoArticleDetail.class.getSimpleName());
        if (articleDetail == null) {
            return;
        }
        // The HTML string is loaded directly with a null base URL and no history URL.
        webView.loadDataWithBaseURL(null, articleDetail.getArticle_content(), "text/html", "UTF-8", null);
    }
    
    @Override
    public int getLayoutId() {
        return R.layout.activity_share_gongzhonghao;
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loadingHelper != null) {
            loadingHelper.dismiss();
        }
        // Drops pending hide and reload runnables so they cannot run against a destroyed WebView
        // or a dismissed loader.
        handler.removeCallbacksAndMessages(null);
        if (webView != null) {
            // The WebView is detached from its parent before destroy() is called on it.
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }
            webView.destroy();
        }
        EventBusUtils.unregister(this);
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEventBean eventBean) {
        // For event code 1003, shows a non-cancelable loader, waits 1500 ms, then dismisses it and
        // reloads the current page.
        if (eventBean.getCode() == 1003) {
            // Each event replaces this field, so onDestroy dismisses only the most recent loader.
            loadingHelper = new LoadingHelper(this);
            loadingHelper.setCancelable(false);
            loadingHelper.show("查询支付状态...");
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadingHelper.dismiss();
                    webView.reload();
                }
            }, 1500);
        }
    }
    
    /**
     * Back first walks the WebView's history and leaves through the base class only when no
     * earlier page exists. Each share button reuses cached share info or fetches it with its
     * matching shareType.
     */
    @OnClick({R.id.btn_left, R.id.ivShareWXCircle, R.id.ivCopyLink, R.id.ivShareWx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    onHeadLeftButtonClick(view);
                }
                break;
            case R.id.ivCopyLink:
                if (articleDetail == null) {
                    return;
                }
                if (articleDetail.getShareInfo() != null) {
                    ClipBoardUtils.copyText(GongZhongHaoWebDetailActivity.this, articleDetail.getShareInfo().getShareLink());
                } else {
                    fetchShareInfoAndShare(0);
                }
                break;
            case R.id.ivShareWx:
                if (articleDetail == null) {
                    return;
                }
                if (articleDetail.getShareInfo() != null) {
                    ShareInfoBean shareInfoBean = articleDetail.getShareInfo();
                    ScriptUtils.shareWebToWeixin(GongZhongHaoWebDetailActivity.this, shareInfoBean.getShareImgUrl(), shareInfoBean.getShareLink(), shareInfoBean.getShareTitle(), shareInfoBean.getShareDescContent(), 0);
                } else {
                    fetchShareInfoAndShare(1);
                }
                break;
            case R.id.ivShareWXCircle:
                if (articleDetail == null) {
                    return;
                }
                if (articleDetail.getShareInfo() != null) {
                    ShareInfoBean shareInfoBean = articleDetail.getShareInfo();
                    ScriptUtils.shareWebToWeixin(GongZhongHaoWebDetailActivity.this, shareInfoBean.getShareImgUrl(), shareInfoBean.getShareLink(), shareInfoBean.getShareTitle(), shareInfoBean.getShareDescContent(), 1);
                } else {
                    fetchShareInfoAndShare(2);
                }
                break;
            default:
                break;
        }
    }
}
