/*
 * Shows a platform-picker dialog and, when the user confirms a selection, builds three scrolling
 * danmu rows inside a shared LiveWidgetContainer. The picked items are dealt round-robin into the
 * three rows. On first use each row gets its items after a staggered delay; if rows already exist,
 * the items are appended to them. Tapping an item opens one draggable, scaled-down WebView overlay
 * in the same container, and closing that overlay restarts every row. The danMuViews list is the
 * state shared by the dialog callbacks and the public start, stop, has and destroy methods, and
 * onCloseDanmu tears down the rows, the layout and any open browser together.
 */
package com.app.remind.words.ai.livedanmu;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.remind.baselibrary.utils.EventBusUtils;
import com.app.remind.words.R;
import com.app.remind.words.bean.HotCateItemBean;
import com.app.remind.words.dialogpop.HotSearchDanmuDialog;

import com.app.remind.words.views.WidgetTouchDispatchLayout;
import com.valrivio.library.bean.EventBundle;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.utils.DensityUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.Logger;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.webview.WebProgressView;
import com.faceunity.app.append.LiveWidgetContainer;

import java.util.ArrayList;
import java.util.List;

/**
 * 实时热点弹幕
 */
public class HotSearchDanMuHelper {

    /**
     * Non-null only while the browser overlay is in the container; showWebBrowser checks it so at
     * most one browser exists at a time.
     */
    private View webBrowserView;
    private Context context;
    /**
     * Holds the three rows once built; the same list is handed to each row through
     * setDanMuViewList, and it is cleared on close and on destroy.
     */
    private List<DanMuView> danMuViews = new ArrayList<>();
    private HotSearchDanmuDialog platformDialog;
    /**
     * Set while a selection is on screen and null otherwise; onCloseDanmu treats null as nothing
     * to tear down.
     */
    private View danMuLayout;
    private LinearLayout danMuGroup;
    private LiveWidgetContainer widgetContainer;

    public HotSearchDanMuHelper(LiveWidgetContainer widgetContainer) {
        context = widgetContainer.getContext();
        this.widgetContainer = widgetContainer;
        // Built once here and reused by every showPlatformDialog call.
        platformDialog = new HotSearchDanmuDialog(this.context);
    }

    private void showWebBrowser(DanMuView danMuView, HotCateItemBean danMuBean) {
        // A second tap while a browser is open is ignored rather than stacking another overlay.
        if(webBrowserView!=null){
            return;
        }
        // Because a fresh FrameLayout is passed as root, inflate attaches the layout to it and
        // returns that wrapper, so the wrapper is what gets added, scaled and moved.
        webBrowserView = LayoutInflater.from(context).inflate(R.layout.item_hot_search_danmu_webbrowser, new FrameLayout(context));
        TextView title = webBrowserView.findViewById(R.id.tvTitle);
        title.setText(danMuBean.getPlatformName());
        WebProgressView wvProgress = webBrowserView.findViewById(R.id.wvProgress);
        WebView webView = webBrowserView.findViewById(R.id.webView);
        // With the default pivot at the view centre, the overlay shrinks to three quarters of its
        // size around its middle.
        webBrowserView.setScaleX(0.75f);
        webBrowserView.setScaleY(0.75f);
        setupWebView(webView, wvProgress, danMuBean.getLink());
        widgetContainer.addView(webBrowserView);
        webBrowserView.findViewById(R.id.ivClose).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Closing removes the browser and starts every row again, which the tap stopped.
                widgetContainer.removeView(webBrowserView);
                // The WebView is destroyed after it leaves the container, and the field is nulled
                // so the next item tap can open a new browser.
                webView.destroy();
                webBrowserView = null;
                for (DanMuView view : danMuViews) {
                    view.startPlay();
                }
            }
        });
        webBrowserView.findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes back only within this WebView's own history; on the first page the button
                // does nothing.
                if (webView.canGoBack()) {
                    webView.goBack();
                }
            }
        });
        WidgetTouchDispatchLayout dispatchLayout = webBrowserView.findViewById(R.id.dispatchLayout);
        dispatchLayout.setDispatchCallBack(new WidgetTouchDispatchLayout.DispatchCallBack() {
            @Override
            public void onOffsetChanged(int offsetX, int offsetY) {
                // Offsets are added to the current translation, so each drag step moves the
                // overlay on from where it already is.
                webBrowserView.setTranslationX(webBrowserView.getTranslationX() + offsetX);
                webBrowserView.setTranslationY(webBrowserView.getTranslationY() + offsetY);
            }

            @Override
            public void dispatchTouchEvent(MotionEvent ev) {
                // 按在底部区域时锁定拖动
                if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                    int measuredHeight = dispatchLayout.getMeasuredHeight();
                    // Example: for a measured height of 800 px, a press at y ≥ 720 sets the lock.
                    if (ev.getY() >= measuredHeight * 0.9f) {
                        dispatchLayout.setLock(true);
                    }
                } else if (ev.getAction() == MotionEvent.ACTION_UP) {
                    // Lifting the finger clears the lock, so the next press starts unlocked.
                    dispatchLayout.setLock(false);
                }
            }
        });
    }

    private void setupWebView(WebView webView, WebProgressView wvProgress, String url) {
        WebSettings webSettings = webView.getSettings();
        //允许js代码
        webSettings.setJavaScriptEnabled(true);
        // Lets page media start without a user tap.
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        //允许SessionStorage/LocalStorage存储
        webSettings.setDomStorageEnabled(true);
        //允许WebView使用File协议
        webSettings.setAllowFileAccess(true);
        //启用数据库
        webSettings.setDatabaseEnabled(true);
        //设置数据库路径
        String dir = webView.getContext().getDir("database", Context.MODE_PRIVATE).getPath();
        webSettings.setDatabasePath(dir);
        // 设置定位的数据库路径
        webSettings.setGeolocationDatabasePath(webView.getContext().getDir("geolocation", Context.MODE_PRIVATE).getPath());
        //js 打开window
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setAllowFileAccess(true);
        //自适应屏幕
        webSettings.setUseWideViewPort(true);
        //支持缩放
        webSettings.setSupportZoom(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        //设置缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //允许加载http和https混合的页面
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                Logger.log("url---->" + url);
                //外部 App 链接交给系统处理
                if (url.startsWith("openapp.jdmobile://")) {
                    Intent intent = new Intent();
                    // Any failure to launch, such as no app handling the scheme, is swallowed and
                    // the tap does nothing.
                    try {
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        webView.getContext().startActivity(intent);
                    } catch (Exception e) {
                    }
                } else if (url.startsWith("http")) {
                    // The prefix matches both http and https, and the page loads in this same
                    // WebView.
                    webView.loadUrl(url);
                }
                // Returning true for every URL means the WebView never navigates by itself, so
                // URLs with any other scheme are dropped.
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load instead of proceeding.
                handler.cancel();
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // On completion the bar shows full for 200 ms and then hides; any later progress
                // below 100 shows it again.
                if (newProgress == 100) {
                    wvProgress.setProgress(100);
                    wvProgress.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            wvProgress.setVisibility(View.GONE);
                        }
                    }, 200);
                } else {
                    if (wvProgress.getVisibility() == View.GONE) {
                        wvProgress.setVisibility(View.VISIBLE);
                    }
                }
                // A floor of 10 keeps an early bar visible. For example, progress 3 is drawn as
                // 10.
                if (newProgress < 10) {
                    newProgress = 10;
                }
                wvProgress.setProgress(newProgress);
            }
        });
        webView.loadUrl(url);
    }

    public void dismissDialog() {
        if (platformDialog != null) {
            // Forwards to the dialog's closeDanmu, guarded in case the dialog is null.
            platformDialog.closeDanmu();
        }
    }

    public void startDanMu(){
        // Nothing happens before the first selection has built the rows.
        if(EmptyUtils.isEmpty(danMuViews)){
            return;
        }
        for (DanMuView danMuView : danMuViews) {
            danMuView.startPlay();
        }
    }

    public void destroy(){
        // Releases and forgets the rows but leaves danMuLayout in the container.
        context = null;
        if(EmptyUtils.isNotEmpty(danMuViews)){
            for (DanMuView danMuView : danMuViews) {
                danMuView.release();
            }
            danMuViews.clear();
        }
    }

    public void stopDanMu(){
        if(EmptyUtils.isEmpty(danMuViews)){
            return;
        }
        for (DanMuView danMuView : danMuViews) {
            danMuView.stopPlay();
        }
    }

    /**
     * True from row creation until onCloseDanmu or destroy clears the list.
     */
    public boolean hasDanMu(){
        return EmptyUtils.isNotEmpty(danMuViews);
    }

    public void showPlatformDialog(){
        platformDialog.showWithListener(new HotSearchDanmuDialog.OnSelectPlatformDataListener() {

            @Override
            public void onPlatformsSelected(List<HotCateItemBean> danMuBeans) {
                // 点击确定 开启弹幕
                EventBusUtils.post(new EventBundle("actionHideUIElement"));

                // Tears down any previous layout, rows and browser first, so a new selection
                // replaces the old one.
                onCloseDanmu();
                // Inflated with no parent, so the container applies its default layout params in
                // addView.
                danMuLayout = LayoutInflater.from(context).inflate(R.layout.layout_danmu, null);
                danMuGroup = danMuLayout.findViewById(R.id.llDanMuGroup);
                widgetContainer.addView(danMuLayout);
                //分为上中下3个组
                List<HotCateItemBean> firstDataList = new ArrayList<>();
                List<HotCateItemBean> secondDataList = new ArrayList<>();
                List<HotCateItemBean> thirdDataList = new ArrayList<>();
                // Item i goes to row i % 3. With 7 items, rows get indices 0, 3, 6; 1, 4; and 2,
                // 5.
                for (int i = 0; i < danMuBeans.size(); i++) {
                    HotCateItemBean hotCateItemBean = danMuBeans.get(i);
                    int index = i % 3;
                    if (index == 0) {
                        //第一组
                        firstDataList.add(hotCateItemBean);
                    } else if (index == 1) {
                        //第二组
                        secondDataList.add(hotCateItemBean);
                    } else {
                        //第三组
                        thirdDataList.add(hotCateItemBean);
                    }
                }

                if (EmptyUtils.isEmpty(danMuViews)) {
                    // Each of the three rows gets its data 1 s, 3 s or 5 s after creation, so the
                    // rows do not all start at once.
                    int[] delayTimes = new int[]{1000, 3000, 5000};
                    for (int i = 0; i < delayTimes.length; i++) {
                        DanMuView danMuView = new HotSearchDanMu(context);
                        danMuView.setDanMuViewList(danMuViews);
                        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        // Each row spans the full width and sits 15 dp below the one before it.
                        param.topMargin = DensityUtils.dp2px(context, 15f);
                        danMuView.setLayoutParams(param);
                        danMuGroup.addView(danMuView);
                        danMuViews.add(danMuView);

                        danMuView.setOnDanMuClickListener(new DanMuView.OnDanMuClickListener<HotCateItemBean>() {
                            @Override
                            public void onDanMuClick(HotCateItemBean danMuBean) {
                                // Item taps open the browser for that item's link and platform
                                // name.
                                showWebBrowser(danMuView, danMuBean);
                            }
                        });

                        // A copy is needed because the loop variable cannot be captured by the
                        // delayed Runnable.
                        int finalI = i;
                        danMuView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    if (finalI == 0) {
                                        danMuView.addDanMuData(firstDataList);
                                    } else if (finalI == 1) {
                                        danMuView.addDanMuData(secondDataList);
                                    } else {
                                        danMuView.addDanMuData(thirdDataList);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }, delayTimes[i]);
                    }
                } else {
                    try {
                        // Appends to existing rows by position, assuming three rows in creation
                        // order; any failure is logged instead of thrown.
                        danMuViews.get(0).addDanMuData(firstDataList);
                        danMuViews.get(1).addDanMuData(secondDataList);
                        danMuViews.get(2).addDanMuData(thirdDataList);
                        ToastUtils.show("已加入弹幕队列");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onClearWidget() {
                // 点击取消 关闭弹幕
                onCloseDanmu();
                // Empties the whole container, including any browser overlay and any other views
                // it holds.
                widgetContainer.removeAllViews();
            }

            @Override
            public void onCloseDanmu() {
                // Returns early when no selection is showing, so repeated calls are harmless.
                if (danMuLayout == null) {
                    return;
                }
                for (DanMuView danMuView : danMuViews) {
                    danMuView.release();
                }
                danMuViews.clear();
                widgetContainer.removeView(danMuLayout);
                // An open browser is closed along with the rows so it does not outlive the danmu
                // layout.
                if(webBrowserView!=null){
                    widgetContainer.removeView(webBrowserView);
                    ((WebView) webBrowserView.findViewById(R.id.webView)).destroy();
                    webBrowserView = null;
                }
                danMuLayout = null;
            }
        });
    }
}
