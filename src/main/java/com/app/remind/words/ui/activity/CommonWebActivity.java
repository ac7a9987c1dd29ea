package com.app.remind.words.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.words.R;
import com.valrivio.library.utils.EmptyUtils;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * Shows a web page in the X5 web view. The page comes from the "url" extra, the title from the
 * "title" extra or, without one, from the page; "showGetButton" shows the bottom button row.
 */
public class CommonWebActivity extends BaseActivity {
    WebView webView;
    TextView tvTitle;

    private String url;

    public static void start(Context context, String url) {
        context.startActivity(new Intent(context, CommonWebActivity.class).putExtra("url", url));
    }

    public static void startWithUrl(Context context, String url) {
        start(context, url);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_commonweb;
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        // CommonWebActivity_ViewBinding binds only the back button; the other views are found here.
        webView = findViewById(R.id.webView);
        tvTitle = findViewById(R.id.tv_title);
        url = getIntent().getStringExtra("url");
        final String title = getIntent().getStringExtra("title");
        if (EmptyUtils.isNotEmpty(title)) {
            tvTitle.setText(title);
        }
        findViewById(R.id.tvShare).setVisibility(View.GONE);
        findViewById(R.id.llBottom).setVisibility(getIntent().getBooleanExtra("showGetButton", false) ? View.VISIBLE : View.GONE);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String link) {
                view.loadUrl(link);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String link) {
                super.onPageFinished(view, link);
                // A given title stays; otherwise the page's own title is shown.
                if (EmptyUtils.isEmpty(title)) {
                    tvTitle.setText(view.getTitle());
                }
            }
        });
        if (EmptyUtils.isNotEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_left) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }
}
