/*
 * Hosts either a simple in-app browser or a local-file viewer, chosen by the integer type extra
 * that the companion starters put into the Intent: 1 for a URL, 2 for a file path. In browser
 * mode, a search bar loads the typed address into the embedded web view, and every finished page
 * hides the header and the search bar. In file mode, office and PDF files go to an external viewer
 * package or an install prompt, while other files load in the web view. Both modes bind the web
 * view's custom-view callbacks, so video fullscreen can take over a container and the back key
 * leaves it first.
 */
package com.app.remind.web

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider

import com.app.remind.common.BaseBindingActivity
import com.app.remind.words.R
import com.app.remind.words.databinding.ActivityX5WebviewBinding
import com.valrivio.library.utils.EditTextUtils
import com.valrivio.library.utils.EmptyUtils
import com.valrivio.library.utils.SoftKeyboardUtils
import com.valrivio.library.utils.ToastUtils
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

import java.io.File

import kotlin.jvm.JvmStatic

/**
 * 全屏浏览器
 */

class X5WebViewActivity : BaseBindingActivity<ActivityX5WebviewBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_x5_webview

    /**
     * A non-null customView means fullscreen is active. onShowCustomView sets it together with
     * customViewCallback, and exitFullScreen clears both and restores the two saved values below.
     */
    private var customView: View? = null
    private var customViewCallback: IX5WebChromeClient.CustomViewCallback? = null
    private var savedOrientation = 0
    private var savedUiVisibility = 0
    /**
     * The value 1 opens a URL and 2 opens a file. It is read from the Intent in onActivityCreate
     * and defaults to 1 when the extra is absent.
     */
    private var openType = 1

    /**
     * onActivityCreate switches on the type extra stored here: startWithUrl writes 1 and
     * startWithFile writes 2.
     */
    companion object {
        private const val EXTRA_URL = "extra_url"
        private const val EXTRA_FILE_PATH = "extra_file_path"
        private const val EXTRA_TYPE = "extra_type"
        /**
         * Package of the external document viewer, used to target the view Intent, to check
         * installation and to build the store link.
         */
        private const val WPS_PACKAGE = "cn.wps.moffice_eng"

        @JvmStatic
        fun startWithUrl(context: Context, url: String) {
            val i = Intent(context, X5WebViewActivity::class.java)
            i.putExtra(EXTRA_URL, url)
            i.putExtra(EXTRA_TYPE, 1)
            context.startActivity(i)
        }

        @JvmStatic
        fun startWithFile(context: Context, filePath: String) {
            val i = Intent(context, X5WebViewActivity::class.java)
            i.putExtra(EXTRA_FILE_PATH, filePath)
            i.putExtra(EXTRA_TYPE, 2)
            context.startActivity(i)
        }
    }

    override fun getBinding() = ActivityX5WebviewBinding.inflate(layoutInflater)

    // 沉浸式状态栏

    override fun initCommonImmersionBar(keyboardEnable: Boolean) {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
            .init()
    }

    /**
     * Any type other than 1 or 2 leaves the screen without loading anything. A type 2 Intent
     * without a path hides the controls but opens nothing.
     */
    override fun onActivityCreate(savedInstanceState: Bundle?) {
        bindFullscreenCallbacks()
        openType = intent.getIntExtra(EXTRA_TYPE, 1)
        when (openType) {
            1 -> initBrowser(intent.getStringExtra(EXTRA_URL))
            2 -> {
                hideWebControls()
                intent.getStringExtra(EXTRA_FILE_PATH)?.let { openDocument(it) }
            }
        }
    }

    /**
     * Removes the custom view before restoring the system UI flags and orientation, and notifies
     * the page through the saved callback last. Clearing customView is what onBackPressed and
     * onShowCustomView test to know that fullscreen has ended.
     */
    private fun exitFullScreen() {
        binding.fullscreenContainer.removeView(customView)
        binding.fullscreenContainer.visibility = View.GONE
        customView = null
        window.decorView.systemUiVisibility = savedUiVisibility
        requestedOrientation = savedOrientation
        customViewCallback?.onCustomViewHidden()
        customViewCallback = null
    }

    private fun hideWebControls() {
        binding.headerBinding.wrapper.visibility = View.GONE
        binding.searchViewLayout.visibility = View.GONE
    }

    private fun initBrowser(url: String?) {
        binding.headerBinding.wrapper.visibility = View.VISIBLE
        binding.searchViewLayout.visibility = View.VISIBLE
        EditTextUtils.setOnDoneAction(binding.linkEdit) { v, aid, e -> onSearchAction(v, aid, e) }
        binding.searchIcon.setOnClickListener { onSearchClick(it) }
        binding.headerBinding.btnLeft.setOnClickListener { onCloseClick(it) }
        binding.headerBinding.tvTitle.text = "全屏浏览器"
        // The client is set only in browser mode; in file mode the web view keeps whatever client
        // it already has.
        binding.webView.getWebView().webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                onPageLoaded()
            }

            // Returning true after loading the URL in the same view keeps every link inside this
            // activity instead of handing it to another app.
            override fun shouldOverrideUrlLoading(
                webView: WebView?,
                url: String?
            ): Boolean {
                if (webView != null) {
                    webView.loadUrl(url)
                }
                return true
            }
        }
        binding.linkEdit.setHint("请输入搜索链接")
        //设置默认链接
        if (!TextUtils.isEmpty(url)){
            binding.linkEdit.setText(url)
            loadInputUrl()
        }
    }

    private fun onSearchClick(view: View?) {
        loadInputUrl()
    }

    private fun onSearchAction(view: TextView?, aid: Int, e: KeyEvent?) {
        loadInputUrl()
    }

    private fun onCloseClick(view: View?) {
        finish()
    }

    /**
     * Runs after every finished page, so once any page loads, the search bar is hidden and no
     * control is left for entering another address.
     */
    private fun onPageLoaded() {
        hideWebControls()
    }

    /**
     * Shared by the search icon and the keyboard done action. The text is trimmed, so input of
     * only spaces counts as empty and shows a toast instead of loading.
     */
    private fun loadInputUrl() {
        val url = binding.linkEdit.text.toString().trim()
        if (EmptyUtils.isEmpty(url)){
            ToastUtils.show("请输入连接")
            return
        }
        SoftKeyboardUtils.hideSoftKeyboard(binding.linkEdit)
        binding.webView.loadPage(url)
    }

    /**
     * The extension is compared in lower case, so report.PDF goes to openFile, while xls, xlsx and
     * any other extension load in the web view. A missing file closes the activity after a toast.
     */
    private fun openDocument(filePath: String) {
        val file = File(filePath)
        if (!file.exists()) {
            ToastUtils.show("文件不存在")
            finish()
            return
        }
        when (file.extension.lowercase()) {
            "doc", "pdf", "ppt", "docx", "pptx" -> openFile(filePath)
            else -> binding.webView.loadLocalFile(filePath)
        }
    }

    private fun openFile(filePath: String) {
        if (isWpsInstalled()) launchExternalViewer(filePath) else showInstallWpsDialog()
    }

    private fun bindFullscreenCallbacks() {
        binding.webView.setOnShowCustomView { view, cb -> onShowCustomView(view, cb) }
        binding.webView.setOnHideCustomView { onHideCustomView() }
    }

    /**
     * While one custom view is showing, a second request is refused by calling its callback's hide
     * at once. The current UI flags and orientation are saved before landscape is forced, so
     * exitFullScreen can restore them.
     */
    private fun onShowCustomView(view: View?, cb: IX5WebChromeClient.CustomViewCallback?) {
        if (customView != null) {
            cb?.onCustomViewHidden()
            return
        }
        customView = view
        savedUiVisibility = window.decorView.systemUiVisibility
        savedOrientation = requestedOrientation
        customViewCallback = cb
        binding.fullscreenContainer.addView(customView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        binding.fullscreenContainer.visibility = View.VISIBLE
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    private fun onHideCustomView() = exitFullScreen()


    /**
     * getUriForFile needs a FileProvider declared with the authority packageName.provider whose
     * paths include the file, and it throws otherwise. The read grant lets the viewer open the
     * content URI. The activity finishes whether or not the viewer started.
     */
    private fun launchExternalViewer(filePath: String) {
        val file = File(filePath)
        val uri = FileProvider.getUriForFile(this, "$packageName.provider", file)
        val intent = Intent(Intent.ACTION_VIEW).apply {
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            setDataAndType(uri, mimeTypeOf(file))
            setPackage(WPS_PACKAGE)
        }
        try { startActivity(intent) } catch (e: Exception) { ToastUtils.show("无法打开文件") }
        finish()
    }

    private fun mimeTypeOf(file: File): String = when (file.extension.lowercase()) {
        "doc", "docx" -> "application/msword"
        "xls", "xlsx" -> "application/vnd.ms-excel"
        "ppt", "pptx" -> "application/vnd.ms-powerpoint"
        "pdf" -> "application/pdf"
        else -> "*/*"
    }

    /**
     * The buttons get null listeners at build time and real ones inside the show listener, because
     * getButton returns the buttons only once the dialog is shown. With listeners set directly on
     * the buttons, the dialog closes only through the explicit dismiss calls. Declining leaves the
     * activity open with nothing loaded.
     */
    private fun showInstallWpsDialog() {
        val dialog = AlertDialog.Builder(this)
            .setTitle("安装 WPS")
            .setMessage("查看此文档需要安装 WPS。是否现在安装？")
            .setPositiveButton("安装", null)
            .setNegativeButton("取消", null)
            .create()

        dialog.setOnShowListener {
            val positive = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            val negative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
            positive.setTextColor(Color.BLACK)
            negative.setTextColor(Color.BLACK)
            positive.setOnClickListener {
                // A market: URI needs an installed app store to handle it; without one, the toast
                // is shown and the dialog is still dismissed.
                val iww = Intent(Intent.ACTION_VIEW).apply { data = Uri.parse("market://details?id=$WPS_PACKAGE") }
                try { startActivity(iww) } catch (e: ActivityNotFoundException) { ToastUtils.show("未找到应用商店") }
                dialog.dismiss()
            }
            negative.setOnClickListener { dialog.dismiss() }
        }
        dialog.show()
    }


    /**
     * Fullscreen is left first, then web history is unwound, and only then does the activity
     * close.
     */
    override fun onBackPressed() {
        when {
            customView != null -> exitFullScreen()
            binding.webView.canGoBack() -> binding.webView.goBack()
            else -> super.onBackPressed()
        }
    }


    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed or not
     * visible to this app, and that case is reported as false.
     */
    private fun isWpsInstalled(): Boolean = try {
        packageManager.getPackageInfo(WPS_PACKAGE, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) { false }


}
