/*
 * Shows one web page in an X5 WebView with a loading dialog and login-gated link handling.
 * initView binds the WebView, reads pageUrl and installs the clients. lazyLoad registers for
 * events and loads the page. Links to any URL other than pageUrl open a new CommonWebActivity, or
 * the login screen if nobody is logged in. A message event with code 1029 reloads pageUrl and
 * clears the back history once that load finishes.
 */
package com.app.remind.words.ui.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.app.remind.baselibrary.entity.MessageEventBean;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.utils.EventBusUtils;
import com.app.remind.baselibrary.utils.LoginHelper;
import com.app.remind.words.R;
import com.app.remind.words.ui.activity.CommonWebActivity;
import com.app.remind.words.ui.webview.WebViewHelper;
import com.valrivio.library.dialog.LoadingDialog;
import com.valrivio.library.fragment.LazyFragment;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.Logger;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommonWebFragment extends LazyFragment {
    private WebViewHelper webViewHelper;
    private String pageUrl;
    private LoadingDialog loadingDialog;
    /**
     * Set by the 1029 event and consumed by the next onPageFinished, so history is cleared only
     * once per reload.
     */
    private boolean clearHistoryOnFinish;

    /**
     * The URL travels in the arguments under "pageUrl", which initView reads back.
     */
    public static CommonWebFragment newInstance(String pageUrl) {
        Bundle args = new Bundle();
        args.putString("pageUrl", pageUrl);
        CommonWebFragment fragment = new CommonWebFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void setupWebView() {
        loadingDialog = new LoadingDialog.Builder(getContext()).build();
        if (loadingDialog.getRootView() != null) {
            if (loadingDialog.getRootView().getBackground() != null) {
                // An alpha of 200 out of 255 leaves the dialog background partly see-through, and
                // it is changed only when a root view and background exist.
                loadingDialog.getRootView().getBackground().setAlpha(200);
            }
        }
        webViewHelper.getWebView().setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                // The flag is checked when a page finishes loading, so the history is cleared
                // after the reloaded page has finished rather than before it starts.
                if (clearHistoryOnFinish) {
                    clearHistoryOnFinish = false;
                    webView.clearHistory();
                }
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                // The isShowing checks here and in the dismiss paths prevent a second show or
                // dismiss when start, progress and finish callbacks overlap.
                if (!loadingDialog.isShowing()) {
                    loadingDialog.show();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                Logger.debug("url=" + url);
                //针对特定网址做处理
                if (EmptyUtils.isNotEmpty(url) && (!url.equals(pageUrl))) {
                    //需要登录判断
                    if (!UserManager.getInstance().hasLogin()) {
                        LoginHelper.startLogin(getContext());
                        return true;
                    }
                    //在新页面中打开网址
                    CommonWebActivity.startWithUrl(webView.getContext(), url);
                    return true;
                }

                // Only pageUrl itself or an empty URL loads in place, and returning true tells the
                // WebView that navigation was handled here.
                webView.loadUrl(url);
                return true;
            }
        });

        webViewHelper.getWebView().setWebChromeClient(
                new WebChromeClient() {
                    @Override
                    public void onProgressChanged(WebView view, int newProgress) {
                        // 该方法回调当前加载的进度值
                        super.onProgressChanged(view, newProgress);
                        //加载基本完成时关闭加载框
                        if (newProgress >= 99) {
                            if (loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                            }
                        }
                    }
                }
        );
    }

    @Override
    public void lazyLoad() {
        // Registering here rather than in initView means no events are received until the first
        // lazy load. The unregister call is in onDestroyView.
        EventBusUtils.register(this);
        webViewHelper.getWebView().loadUrl(pageUrl);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusUtils.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEventBean mb) {
        // Code 1029 sets the history flag before the reload, so the onPageFinished for this load
        // sees it.
        if (mb.getCode() == 1029) {
            clearHistoryOnFinish = true;
            webViewHelper.getWebView().loadUrl(pageUrl);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_commonweb;
    }

    @Override
    public void initView() {
        webViewHelper = new WebViewHelper();
        webViewHelper.bindWebView((WebView) findView(R.id.community_web_view));
        // pageUrl must be read here, because shouldOverrideUrlLoading compares links against it
        // and lazyLoad loads it.
        pageUrl = getArguments().getString("pageUrl");
        setupWebView();
    }
}
