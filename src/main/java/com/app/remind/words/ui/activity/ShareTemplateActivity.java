/*
 * Shows a share-module article in a WebView and lets the user copy its link or share it through
 * ScriptUtils.shareWebToWeixin. onActivityCreate resolves the module id from the intent extra or a
 * deep-link query, configures the WebView, and then calls loadModuleDetail, which fetches the
 * detail and renders its HTML. The share buttons use the ShareInfoBean cached on
 * shareModuleDetail, and requestShareInfo fetches and caches it when it is absent. Page script can
 * also ask for a share through the JavaScript bridge, which reveals tvShare; a tap on it fetches
 * share data and passes it back to the bridge. A payment-status event shows a blocking loader and
 * then reloads the page, and onDestroy clears the shared handler and tears down the WebView.
 */
package com.app.remind.words.ui.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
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
import com.app.remind.words.bean.H5ShareBean;
import com.app.remind.words.bean.ShareInfoBean;
import com.app.remind.words.bean.ShareModuleDetail;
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
 * 分享模板
 */
public class ShareTemplateActivity extends BaseActivity {
    @BindView(R.id.rlParent)
    RelativeLayout rlParent;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tvShare)
    TextView tvShare;

    /**
     * Looked up with findViewById in onActivityCreate rather than bound by ButterKnife, so it is
     * null until then, which onDestroy checks.
     */
    private WebView webView;
    /**
     * Built in code and added to rlParent; it stays hidden until a page load reports progress
     * below 100.
     */
    private WebProgressView progressView;
    /**
     * Module id taken from the intent extra "id" or from the deep-link query; -1 means none and
     * stops the detail request.
     */
    private int shareModuleId;
    /**
     * Only assigned once a payment-status event arrives, so onDestroy must null-check it.
     */
    private LoadingHelper loadingHelper;
    /**
     * Null until loadModuleDetail succeeds, and each share button returns early while it is null.
     * Its share info is filled lazily by requestShareInfo and reused on later taps.
     */
    private ShareModuleDetail shareModuleDetail;
    /**
     * Main-looper handler for delayed UI work; onDestroy removes every pending callback so none of
     * them touch a destroyed WebView or progress bar.
     */
    Handler handler;

    /**
     * Fetches the share info for the current module, caches it on shareModuleDetail, then performs
     * the action that needed it. shareType 0 copies the link, 1 shares with scene argument 0 (the
     * ivShareWx path) and 2 shares with scene argument 1 (the ivShareWXCircle path). Callers
     * invoke it only when shareModuleDetail is non-null and has no share info, so the success path
     * can dereference it.
     */
    private void requestShareInfo(int shareType) {
        Map<String, String> paramsMap = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .put("share_module_id", shareModuleId + "")
                .putAll(ParamsUtils.buildCommonParams())
                .buildSigned();
        // The dialog stays up for the whole request and is dismissed on both success and error.
        GenerateShareLinkDialog generateShareWxLinkDialog = new GenerateShareLinkDialog(this);
        generateShareWxLinkDialog.show();
        RestApi.create(RestService2.class).getShareModuleArticleInfo(paramsMap)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<ShareInfoBean>(null) {
                    @Override
                    protected void onSuccess(ResponseData<ShareInfoBean> responseData) {
                        generateShareWxLinkDialog.dismiss();
                        // With no data nothing is cached, so the next tap on a share button
                        // requests again.
                        if (responseData.getData() == null) {
                            ToastUtils.show("data empty");
                            return;
                        }
                        // Caching here lets later taps share immediately without another request.
                        shareModuleDetail.setShareInfo(responseData.getData());
                        if (shareType == 0) {
                            ClipBoardUtils.copyText(ShareTemplateActivity.this,
                                    shareModuleDetail.getShareInfo().getShareLink());
                        } else if (shareType == 1) {
                            ShareInfoBean shareInfoBean = responseData.getData();
                            ScriptUtils.shareWebToWeixin(ShareTemplateActivity.this, shareInfoBean.getShareImgUrl(),
                                    shareInfoBean.getShareLink(),
                                    shareInfoBean.getShareTitle(),
                                    shareInfoBean.getShareDescContent(),
                                    0);
                        } else if (shareType == 2) {
                            ShareInfoBean shareInfoBean = responseData.getData();
                            ScriptUtils.shareWebToWeixin(ShareTemplateActivity.this, shareInfoBean.getShareImgUrl(),
                                    shareInfoBean.getShareLink(),
                                    shareInfoBean.getShareTitle(),
                                    shareInfoBean.getShareDescContent(),
                                    1);

                        }

                    }

                    @Override
                    protected void onThrowable(Throwable t) {
                        ThrowableUtils.handle(t);
                        generateShareWxLinkDialog.dismiss();
                    }
                });
    }

    @OnClick({R.id.btn_left,R.id.ivCopyLink,R.id.ivShareWx,R.id.ivShareWXCircle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                // Back first walks the page's own history; only when there is none does it fall
                // through to the base activity's left-button handling.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    onHeadLeftButtonClick(view);
                }
                break;
            case R.id.ivCopyLink:
                // A tap before loadModuleDetail has succeeded does nothing.
                if (shareModuleDetail == null) {
                    return;
                }
                if (shareModuleDetail.getShareInfo() != null) {
                    ClipBoardUtils.copyText(ShareTemplateActivity.this,
                            shareModuleDetail.getShareInfo().getShareLink());
                } else {
                    // No cached info yet: fetch it, and the callback copies the link once it
                    // arrives.
                    requestShareInfo(0);
                }
                break;
            case R.id.ivShareWXCircle:
                if (shareModuleDetail == null) {
                    return;
                }
                if (shareModuleDetail.getShareInfo() != null) {
                    ShareInfoBean shareInfoBean = shareModuleDetail.getShareInfo();
                    ScriptUtils.shareWebToWeixin(ShareTemplateActivity.this, shareInfoBean.getShareImgUrl(),
                            shareInfoBean.getShareLink(),
                            shareInfoBean.getShareTitle(),
                            shareInfoBean.getShareDescContent(),
                            1);

                } else {
                    // Type 2 makes the callback share with scene argument 1, the same as the
                    // cached branch above.
                    requestShareInfo(2);
                }
                break;
            case R.id.ivShareWx:
                if (shareModuleDetail == null) {
                    return;
                }
                if (shareModuleDetail.getShareInfo() != null) {
                    ShareInfoBean shareInfoBean = shareModuleDetail.getShareInfo();
                    ScriptUtils.shareWebToWeixin(ShareTemplateActivity.this, shareInfoBean.getShareImgUrl(),
                            shareInfoBean.getShareLink(),
                            shareInfoBean.getShareTitle(),
                            shareInfoBean.getShareDescContent(),
                            0);
                } else {
                    // Type 1 maps to scene argument 0, matching the cached branch above.
                    requestShareInfo(1);
                }
                break;
            default:
                break;
        }
    }
    /**
     * Requests the module detail with the same signed parameter set as requestShareInfo. On
     * success it stores the detail and renders its article_content as HTML with no base URL.
     */
    private void loadModuleDetail() {
        Map<String, String> paramsMap = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .put("share_module_id", shareModuleId + "")
                .putAll(ParamsUtils.buildCommonParams())
                .buildSigned();
        RestApi.create(RestService2.class).getShareModuleDetail(paramsMap)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<ShareModuleDetail>(null) {
                    @Override
                    protected void onSuccess(ResponseData<ShareModuleDetail> responseData) {
                        shareModuleDetail = responseData.getData();
                        // Null data leaves shareModuleDetail null, which keeps every share button
                        // inert.
                        if (shareModuleDetail == null) return;
                        //加载网页
                        webView.loadDataWithBaseURL(null, shareModuleDetail.getArticle_content(), "text/html", "UTF-8", null);
                    }

                    @Override
                    protected void onThrowable(Throwable t) {
                        ThrowableUtils.handle(t);
                    }
                });
    }

    /**
     * Sets up the settings, the page and chrome clients, and the "tcb" JavaScript bridge. It must
     * run before loadModuleDetail so the first page load already sees them, and after handler and
     * progressView exist, since the callbacks use both.
     */
    private void initWebView() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        webSettings.setAppCachePath(getCacheDir().getPath());
        webSettings.setDatabasePath(getDir("database", Context.MODE_PRIVATE).getPath());
        webSettings.setGeolocationDatabasePath(getDir("geolocation", Context.MODE_PRIVATE)
                .getPath());
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setAllowFileAccess(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);

        //设定支持viewport
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        int mixedContentMode = 0;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // Use MIXED_CONTENT_ALWAYS_ALLOW to allow the page load every
            // resources.
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW;
        }
        webSettings.setMixedContentMode(mixedContentMode);
        JSNativeController jsNativeController=new JSNativeController();
        // Exposes the controller to page script under the name "tcb"; its share callback is wired
        // at the end of this method.
        webView.addJavascriptInterface(jsNativeController, "tcb");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                // Each new page hides tvShare; it reappears only when that page asks to share
                // through the bridge.
                tvShare.setVisibility(View.GONE);

            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // 证书无效时不继续加载
                sslErrorHandler.cancel();
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                // Reaching 100 fills the bar and then hides it 200 ms later through handler, so
                // the full bar is briefly visible; any lower value makes the bar visible again.
                if (newProgress == 100) {
                    progressView.setProgress(100);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            progressView.setVisibility(View.GONE);
                        }
                    },200);
                } else {
                    if (progressView.getVisibility() == View.GONE) {
                        progressView.setVisibility(View.VISIBLE);
                    }
                }
                // Early progress is drawn as at least 10 so the bar is visible from the start; for
                // example, a reported 3 is shown as 10.
                if (newProgress < 10) {
                    newProgress = 10;
                }
                progressView.setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
                // The toolbar title follows each page's document title.
                tvTitle.setText(s);
            }
        });

        // Runs when page script requests a share with a JSON string. The work is posted to the UI
        // thread because the bridge callback may not arrive on it.
        jsNativeController.setShareCallback(new JSNativeController.CallBack() {
            @Override
            public void onShareRequested(String json) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tvShare.setVisibility(View.VISIBLE);
                        // Each request replaces the click listener, so a tap always uses the JSON
                        // from the latest request.
                        findViewById(R.id.tvShare).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ParamMapBuilder.Builder paramsMapBuilder=new ParamMapBuilder.Builder();
                                try {
                                    JSONObject jsonObject=new JSONObject(json);
                                    // Only the "param" object is forwarded. A missing one is
                                    // treated as an empty map, so only the token and common params
                                    // are sent.
                                    JSONObject jsonObject1=jsonObject.optJSONObject("param");
                                    Map<String, Object> params = null;
                                    String jsonParams = jsonObject1 == null ? "{}" : jsonObject1.toString();
                                    // fastjson parses the object into a map, and each value is
                                    // turned into text with String.valueOf; for example,
                                    // {"param":{"n":2,"s":"x"}} yields n="2" and s="x".
                                    params = (Map<String, Object>) JSON.parse(jsonParams);
                                    if(EmptyUtils.isNotEmpty(params)) {
                                        Set<Map.Entry<String,Object>> set = params.entrySet();
                                        for (Map.Entry<String,Object> entry : set) {
                                            paramsMapBuilder.put(entry.getKey(), String.valueOf(entry.getValue()));
                                        }
                                    }
                                    paramsMapBuilder.put("token", UserManager.getInstance().getToken());
                                    paramsMapBuilder.putAll(ParamsUtils.buildCommonParams());
                                }catch (JSONException e){
                                    e.printStackTrace();
                                }
                                // The request is signed over everything collected above.
                                RestApi.create(RestService2.class).getShareInfo(paramsMapBuilder.buildSigned())
                                        .compose(RxHelper.applySchedulers())
                                        .subscribe(new RespObserver<H5ShareBean>(ShareTemplateActivity.this) {
                                            @Override
                                            protected void onSuccess(ResponseData<H5ShareBean> responseData) {
                                                // A non-success response shows its message, while a
                                                // success with empty data does nothing.
                                                if (responseData.isSuccess()) {
                                                    if (EmptyUtils.isEmpty(responseData.getData())) return;
                                                    // The response data is serialized back to JSON with
                                                    // Gson and handed to the bridge's share method.
                                                    jsNativeController.share(new Gson().toJson(responseData.getData()));
                                                }else {
                                                    ToastUtils.show(responseData.getMsg());
                                                }

                                            }

                                            @Override
                                            protected void onThrowable(Throwable t) {
                                                ThrowableUtils.handle(t);
                                            }
                                        });
                            }
                        });
                    }
                });
            }
        });
    }



    /**
     * Order matters here: handler and progressView are created before initWebView, whose callbacks
     * use them, and the WebView is configured before any content is loaded.
     */
    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        EventBusUtils.register(this);
        shareModuleId = getIntent().getIntExtra("id", -1);
        handler = new Handler(Looper.getMainLooper());
        webView = findViewById(R.id.webView);
        progressView = new WebProgressView(this);
        progressView.setColor(Color.parseColor("#FADB22"));
        progressView.setLayoutParams(new android.view.ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        rlParent.addView(progressView);
        progressView.setVisibility(View.GONE);

        initWebView();
        // A deep-link query parameter overrides the extra: ...?shareModuleId=12 gives 12, while a
        // non-numeric value gives -1.
        Uri uri = getIntent().getData();
        if (uri != null) {
            String shareId = uri.getQueryParameter("shareModuleId");
            if (EmptyUtils.isNotEmpty(shareId)) {
                isFromScheme = true;
                try {
                    shareModuleId = Integer.parseInt(shareId);
                } catch (NumberFormatException e) {
                    shareModuleId = -1;
                }
            }
        }
        // Without a usable id a toast is shown and no detail is requested, leaving the page blank
        // and the share buttons inert.
        if (shareModuleId == -1) {
            ToastUtils.show("id empty");
            return;
        }
        loadModuleDetail();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_template;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loadingHelper != null) {
            loadingHelper.dismiss();
        }
        // Drops pending delayed runnables, such as the progress hiding and the payment reload, so
        // they cannot run against the destroyed WebView.
        handler.removeCallbacksAndMessages(null);
        if (webView != null) {
            // The WebView is detached from its parent before it is destroyed.
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }
            webView.destroy();
        }
        EventBusUtils.unregister(this);
    }

    /**
     * Handles event code 1003 on the main thread by showing a non-cancelable loader with a
     * payment-status message for 1500 ms, then dismissing it and reloading the page. Other codes
     * are ignored. Each such event creates a new loader, replacing the reference that onDestroy
     * dismisses.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEventBean eventBean) {
        if (eventBean.getCode() == 1003) {
            loadingHelper = new LoadingHelper(this);
            loadingHelper.setCancelable(false);
            loadingHelper.show("查询支付状态...");
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadingHelper.dismiss();
                    webView.reload();
                }
            },1500);
        }
    }


}
