package com.app.remind.web

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import java.io.File

/**
 * An X5 browser view: JavaScript, zoom and DOM storage on; it loads a link (https:// is added to
 * a bare address) or a local file, and hands full-screen video (custom view) requests on.
 */
class X5WebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val webView = WebView(context)
    private var onShowCustomView: ((View?, IX5WebChromeClient.CustomViewCallback?) -> Unit)? = null
    private var onHideCustomView: (() -> Unit)? = null

    init {
        addView(webView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false
            allowFileAccess = true
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onShowCustomView(view: View, callback: IX5WebChromeClient.CustomViewCallback) {
                onShowCustomView?.invoke(view, callback)
            }

            override fun onHideCustomView() {
                onHideCustomView?.invoke()
            }
        }
    }

    fun getWebView(): WebView = webView

    /** Loads a link; an address without a scheme is opened over https. */
    fun loadPage(url: String) {
        val target = if (Uri.parse(url).scheme.isNullOrEmpty()) "https://$url" else url
        webView.loadUrl(target)
    }

    /** Shows a local file (text, html, picture) in the page. */
    fun loadLocalFile(filePath: String) {
        webView.loadUrl(Uri.fromFile(File(filePath)).toString())
    }

    fun setOnShowCustomView(listener: (View?, IX5WebChromeClient.CustomViewCallback?) -> Unit) {
        onShowCustomView = listener
    }

    fun setOnHideCustomView(listener: () -> Unit) {
        onHideCustomView = listener
    }

    fun canGoBack(): Boolean = webView.canGoBack()

    fun goBack() = webView.goBack()
}
