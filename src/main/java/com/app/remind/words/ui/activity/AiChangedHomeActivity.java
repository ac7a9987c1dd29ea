/*
 * Runs a WebView browser where the user types or pastes text holding a link, loads the first
 * http(s) link found, and can pass the fetched page's text to CreativeMessageActivity2024.
 * onActivityCreate reads the status extra and sets the title, fills the link box from the "url"
 * extra or a default, then initView configures the WebView and loads the link; fillDefaultUrl must
 * run first because initView reads the box. The search icon and the keyboard's done action both
 * reach onViewClicked, which extracts a link and hands it to loadInput, while in-page navigation
 * goes through the WebViewClient, which keeps web links in this view and mirrors them in the box.
 * The rewrite button fetches the page with Jsoup on a worker thread, writing pageTitle and
 * pageContent from there, and starts the next screen with the text and status.
 */
package com.app.remind.words.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.gybao.chat.utils.ChatData;
import com.app.remind.gybao.chat.utils.IntentUtils;
import com.app.remind.utils.AIDataHelper;
import com.app.remind.words.ComplainReportActivity;
import com.app.remind.words.R;
import com.app.remind.words.ui.activity.ai_assistant.CreativeMessageActivity2024;
import com.beauty.camera.utils.ToastUtil;
import com.blankj.utilcode.util.ActivityUtils;
import com.valrivio.library.utils.EditTextUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.webview.WebProgressView;
import com.valrivio.library.widget.shape.ShapeTextView;

import java.io.IOException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class AiChangedHomeActivity extends BaseActivity {
    @BindView(R.id.webViewProgressVIew)
    WebProgressView webProgressView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.mainWebView)
    WebView mWebView;
    @BindView(R.id.edtLink)
    EditText edtLink;
    @BindView(R.id.tvWenAnGaiXie)
    ShapeTextView tvWenAnGaiXie;
    /**
     * Passed to AIDataHelper.codeOne for the title and on to the next activity; 97 stays when the
     * intent has no "STATUS" extra.
     */
    int status = 97;
    /**
     * Both this and pageContent are written by the background fetch in the rewrite handler, so
     * they are set off the main thread.
     */
    String pageTitle;
    String pageContent;

    /**
     * Returns the first http or https link anywhere in the text, or "" for null, empty or
     * link-free input. The pattern needs a host ending in a dot and at least two letters, then
     * takes URL characters greedily; a space or any character outside that class ends the match,
     * so share text with words around the link yields just the link.
     */
    public static String extractUrl(String input) {
        if (TextUtils.isEmpty(input)) {
            return "";
        }
        // 支持 http 和 https 的链接匹配
        String regex = "https?://[\\w\\-\\.]+\\.[a-zA-Z]{2,}[\\w\\-\\._~:/?#\\[\\]@!\\$&'\\(\\)\\*\\+,;=]*";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(input);
        if (matcher.find()) {
            return matcher.group();
        }
        return ""; // 没有找到链接
    }


    /**
     * Returns the first path segment longer than 20 characters, or null when none is, when the
     * path is null, or when parsing throws. For a path like /a/<24-character id>/b the split gives
     * "", "a", the id and "b", so the id is returned; the query string is not searched.
     */
    private String extractNoteId(String url) {
        try {
            Uri uri = Uri.parse(url);
            String path = uri.getPath();
            if (path != null) {
                String[] segments = path.split("/");
                for (String segment : segments) {
                    if (segment.length() > 20) { // 长度大于20个字符的路径段视为ID
                        return segment;
                    }
                }
            }
        } catch (Exception e) {
            Log.e("WebView", "Error extracting note ID", e);
        }
        return null;
    }

    /**
     * Prefers the "url" intent extra; a missing or empty extra puts a fixed start page in the box
     * instead, so initView always finds text there.
     */
    private void fillDefaultUrl() {
        String url = getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(url)) {
            edtLink.setText(url);
        } else {
            // 设置默认URL
            edtLink.setText("https://tophub.today/");
        }
    }

    private boolean isValidUrl(String url) {
        try {
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                url = "https://" + url;
            }
            new URL(url);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Empty input is ignored. An app-scheme link carrying an open_url query parameter becomes a
     * web address on a fixed host, and a leading "@" before http is stripped; the result is loaded
     * directly when it is an http(s) link, otherwise it is sent as a search query. When called
     * from onViewClicked the input comes from extractUrl, so it is either empty or already starts
     * with http.
     */
    private void loadInput(String input) {
        if (TextUtils.isEmpty(input)) {
            return;
        }
        String processedInput = input;
        try {
            // 处理跳转链接
            if (processedInput.startsWith("xhsdiscover://")) {
                Uri uri = Uri.parse(processedInput);
                String openUrl = uri.getQueryParameter("open_url");
                if (!TextUtils.isEmpty(openUrl)) {
                    processedInput = "https://www.xiaohongshu.com" + openUrl;
                }
            }

            // 处理 @ 开头的链接
            if (processedInput.startsWith("@http")) {
                processedInput = processedInput.substring(1);
            }

            // 判断是否为有效的网址
            if (processedInput.startsWith("http://") || processedInput.startsWith("https://")) {
                // 清除历史记录
                mWebView.clearHistory();
                // 直接加载URL
                mWebView.loadUrl(processedInput);
            } else {
                // 非链接内容，使用百度搜索关键词
                String encodedSearchTerm = URLEncoder.encode(processedInput, "utf-8");
                // URLEncoder turns spaces into + and percent-escapes non-ASCII UTF-8 bytes, so
                // free text becomes a single query value.
                String searchUrl = "https://m.baidu.com/s?word=" + encodedSearchTerm;
                mWebView.loadUrl(searchUrl);
            }
        } catch (Exception e) {
            Log.e("WebView", "Error loading content: " + processedInput, e);
            // runOnUiThread keeps the toast on the main thread and runs at once when already
            // there.
            runOnUiThread(() -> showLoadError());
        }
    }

    private static void showLoadError() {
        ToastUtils.show("无法加载内容");
    }

    /**
     * Shows the share view and points it at the complaint report screen, colors the progress bar,
     * configures the WebView, then loads the link found in the box; initWebView comes before
     * loadUrl so the first page already uses these settings and clients.
     */
    private void initView() {
        findViewById(R.id.tvShare).setVisibility(View.VISIBLE);
        findViewById(R.id.tvShare).setOnClickListener(v -> openComplainReport(v));
        webProgressView.setColor(Color.parseColor("#FADB22"));
        initWebView();
        String url = extractUrl(edtLink.getText().toString().trim());
        mWebView.loadUrl(url);
    }

    private static void openComplainReport(View v) {
        ActivityUtils.startActivity(ComplainReportActivity.class);
    }

    /**
     * JavaScript, DOM storage and database storage under private app directories are enabled, file
     * access from pages and file URLs is off, and wide-viewport overview mode fits pages to the
     * screen. Where a setting is made twice, the later call is the one in effect, so the cache
     * mode ends as LOAD_DEFAULT.
     */
    private void initWebView() {
        WebSettings webSettings = mWebView.getSettings();

        // 基础配置
        webSettings.setJavaScriptEnabled(true);
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setDatabaseEnabled(true);

        // getDir creates the private directory on first use and returns it, so the paths handed to
        // the WebView exist.
        String dir = getDir("database", Context.MODE_PRIVATE).getPath();
        webSettings.setDatabasePath(dir);
        webSettings.setGeolocationDatabasePath(getDir("geolocation", Context.MODE_PRIVATE).getPath());

        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        // 设置插件
        webSettings.setPluginState(WebSettings.PluginState.ON);

        // 设置文件访问权限
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // 设置缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // 使用MIXED_CONTENT_ALWAYS_ALLOW支持https中加载http
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        // The chrome client drives the progress bar during loading; the WebViewClient below also
        // hides it on finish and on error, so either path clears it.
        WebChromeClient webChromeClient = new WebChromeClientImpl();
        mWebView.setWebChromeClient(webChromeClient);

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                webProgressView.setVisibility(View.GONE);
                super.onPageFinished(webView, s);
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                webProgressView.setVisibility(View.VISIBLE);

                super.onPageStarted(webView, s, bitmap);
            }

            // This overload reports a failed load with a text description, which is shown in the
            // toast after the progress bar is hidden.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                webProgressView.setVisibility(View.GONE);
                ToastUtils.show("页面加载失败: " + description);
            }

            // Returning true means this client handled the navigation itself; false lets the
            // WebView load it. App-scheme links with open_url become web links on a fixed host,
            // web links are loaded here and copied into the box so it tracks the current page, and
            // any other scheme is offered to an installed app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    // 处理跳转链接
                    if (url.startsWith("xhsdiscover://")) {
                        Uri uri = Uri.parse(url);
                        String openUrl = uri.getQueryParameter("open_url");
                        if (!TextUtils.isEmpty(openUrl)) {
                            String newUrl = "https://www.xiaohongshu.com" + openUrl;
                            view.loadUrl(newUrl);
                            // 更新输入框的URL
                            edtLink.setText(newUrl);
                            return true;
                        }
                        // With no open_url, false hands the app-scheme link back to the WebView.
                        return false;
                    }

                    // 处理 @ 开头的链接
                    if (url.startsWith("@http")) {
                        url = url.substring(1);
                    }

                    // 处理普通的http/https链接
                    if (url.startsWith("http://") || url.startsWith("https://")) {
                        view.loadUrl(url);
                        // 更新输入框的URL
                        edtLink.setText(url);
                        return true;
                    }

                    // 尝试打开其他应用
                    try {
                        // Clearing component and selector and adding CATEGORY_BROWSABLE limits the
                        // intent to activities that accept links opened from a browser.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        AiChangedHomeActivity.this.startActivity(intent);
                        return true;
                    } catch (Exception e) {
                        // If no app accepts the link, startActivity throws, the error is logged
                        // and false is returned.
                        Log.e("WebView", "Cannot open app: " + url, e);
                        return false;
                    }
                } catch (Exception e) {
                    Log.e("WebView", "Error loading URL: " + url, e);
                    runOnUiThread(() -> showOpenLinkError());
                }
                return false;
            }

            private static void showOpenLinkError() {
                ToastUtils.show("无法打开链接");
            }
        });
    }

    /**
     * Maps load progress onto the progress bar, showing it while loading and hiding it 200 ms
     * after progress reaches 100.
     */
    class WebChromeClientImpl extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView webView, int progressInPercent) {
            super.onProgressChanged(webView, progressInPercent);
            Log.d("WebActivity", "onProgressChanged progressInPercent=" + progressInPercent);

            if (progressInPercent == 100) {
                webProgressView.setProgress(100);
                webProgressView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        webProgressView.setVisibility(View.GONE);//加载完网页进度条消失

                    }
                }, 200);
            } else {

                if (webProgressView.getVisibility() == View.GONE) {
                    webProgressView.setVisibility(View.VISIBLE);
                }

            }
            // Values below 10 are raised to 10 so the bar visibly starts: a report of 3 is drawn
            // as 10, while 100 is set and the bar hidden after the delay.
            if (progressInPercent < 10) {
                progressInPercent = 10;
            }
            webProgressView.setProgress(progressInPercent);//设置进度值
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }


    }

    @Override
    public void onActivityCreate(Bundle bundle) {
        // The status is read before the title is set because the title text comes from
        // AIDataHelper.codeOne(status) and is later passed on with the page text.
        status = getIntent().getIntExtra("STATUS", 97);
        tvTitle.setText(AIDataHelper.codeOne(status));
        fillDefaultUrl();
        initView();
        // 设置输入框的完成动作监听
        EditTextUtils.setOnDoneActionListener(edtLink, new EditTextUtils.OnDoneActionCallBack() {
            @Override
            public void onKeyEvent(TextView v, int actionId, KeyEvent event) {
                onViewClicked(findViewById(R.id.ivSearch));
            }
        });
        edtLink.setHint("请输入搜索链接");
        // The rewrite button checks for text and then for an extracted link, each with its own
        // toast, before any network work starts.
        tvWenAnGaiXie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 获取网址
                String url = edtLink.getText().toString().trim();

                if (TextUtils.isEmpty(url)) {
                    ToastUtil.show(AiChangedHomeActivity.this, "请输入要改写的网址");
                    return;
                }

                String extractedUrl = extractUrl(url);
                if (TextUtils.isEmpty(extractedUrl)) {
                    ToastUtil.show(AiChangedHomeActivity.this, "未找到有效的网址");
                    return;
                }

                // 为避免阻塞UI线程，使用线程处理网络请求
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // IOException covers network failures and non-OK responses and is reported
                        // as an unreachable address; any other exception, including one from text
                        // extraction, shows its own message.
                        try {
                            // 使用Jsoup连接到网址并获取内容
                            Document document = Jsoup.connect(extractedUrl).get();

                            // 获取页面标题
                            pageTitle = document.title();

                            // 获取Body内文字内容
                            pageContent = ChatData.getInstance().extractText(document);

                            // 启动CreativeMessageActivity2024页面
                            IntentUtils.startActivityWithListAndStatus(
                                    AiChangedHomeActivity.this,
                                    CreativeMessageActivity2024.class,
                                    tvTitle.getText().toString(),
                                    (pageContent+"!").toString(),
                                    ChatData.getInstance().getDouyinOralScriptPrompts(),
                                    status
                            );

                        } catch (IOException e) {
                            e.printStackTrace();
                            // 在主线程中显示错误提示
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.show(AiChangedHomeActivity.this, "无法访问该网址，请检查网址是否正确");
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Toasts are posted back to the main thread because these catch blocks
                            // run on the worker thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.show(AiChangedHomeActivity.this, "解析网页内容失败：" + e.getMessage());
                                }
                            });
                        }
                    }
                }).start();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ai_changed;
    }

    /**
     * The back key first steps back through the WebView's own history and only leaves the activity
     * when there is no earlier page.
     */
    @Override
    public void onBackPressed() {
        //点击返回按钮的时候判断有没有上一页
        if (mWebView.canGoBack()) {
            //goBack()表示返回WebView的上一页面
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Loads an empty document to stop the current page, clears history and the cache including
     * disk files, then destroys the WebView; the null check and reset keep a second pass from
     * touching a destroyed view.
     */
    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();
            mWebView.clearCache(true);
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }

    /**
     * Only the search icon is handled; an empty box gives a toast, otherwise the first link found
     * goes to loadInput, which does nothing when extractUrl found no link and returned an empty
     * string.
     */
    @OnClick(R.id.ivSearch)
    public void onViewClicked(View v) {
        int id = v.getId();
        if (id == R.id.ivSearch) {
            if (EmptyUtils.isEmpty(edtLink)) {
                ToastUtils.show("请输入连接");
                return;
            }
            loadInput(extractUrl(edtLink.getText().toString().trim()));
        }
    }
}
