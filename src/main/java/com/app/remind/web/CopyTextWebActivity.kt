/*
 * Hosts a WebView whose toolbar, floating buttons and loading rules are all driven by intent
 * extras. STATUS selects a text-extraction layout (1), an image-saving layout (2) or a bare viewer
 * (3 or 4), and the boolean extras switch editing, sharing, select-all and copy on or off. Page
 * text, HTML and image lists come back from evaluateJavascript as JSON-encoded strings, which each
 * handler unquotes before sending them on to AIHelper prompts, the clipboard, a share intent, the
 * card generator pages or a new rich-text-editor instance of this same activity. A bridge named
 * "Android" is attached only for bundled asset pages or inline HTML and is removed before any
 * http(s) navigation. Picker and file-chooser results come back through onActivityResult under
 * request codes 11, 12 and 1001.
 */
package com.app.remind.web

import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.widget.Button
import android.widget.Toast

import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope

import com.app.remind.card.AIPagerMainActivity
import com.app.remind.card.HtmlHistoryListActivity
import com.app.remind.card.SmartImagesMainActivity
import com.app.remind.common.BaseBindingActivity
import com.app.remind.deepseek.AILoadingDialog
import com.app.remind.utils.AIHelper
import com.app.remind.utils.ImageDownloader
import com.app.remind.utils.ImageSaveUtils
import com.app.remind.utils.barUtil
import com.app.remind.words.R
import com.app.remind.words.databinding.ActivityCopyTextWebBinding
import com.app.remind.words.databinding.DialogMenuAiImageJsonBinding
import com.valrivio.library.dialog.LoadingDialog
import com.google.gson.Gson
import com.valrivio.library.utils.EditTextUtils
import com.valrivio.library.utils.EmptyUtils
import com.valrivio.library.utils.SoftKeyboardUtils
import com.valrivio.library.utils.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tencent.mmkv.MMKV
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

import dev.eren.removebg.RemoveBg

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.util.Locale

import kotlin.math.abs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONArray
import org.json.JSONObject

class CopyTextWebActivity : BaseBindingActivity<ActivityCopyTextWebBinding>() {
    /**
     * Holds the page's pending file-chooser callback from onShowFileChooser until onActivityResult
     * delivers URIs (or null) and clears it, so at most one chooser request is outstanding at a
     * time.
     */
    private var fileChooserCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Request code for the page's file chooser; it must differ from imageRequestCode (11) and
     * imageRequestCode + 1 (12) so onActivityResult can tell the three flows apart.
     */
    private val FILE_CHOOSER_REQUEST_CODE = 1001
    /**
     * Created on first use by showLoading and then reused, so every loading tip in runExtraction
     * and processImage shows on the same dialog.
     */
    private var progressDialog: LoadingDialog? = null // 进度对话框
    /**
     * Copied from the STATUS extra, with 1 as the default; it selects one branch of the when in
     * initStatusParams.
     */
    private var status = 1
    /**
     * Request code for a plain image pick whose result is sent to the page's onImageSelected; the
     * value plus one (12) marks a pick that goes through background removal first.
     */
    private val imageRequestCode = 11
    /**
     * Lets bridge methods post UI work, such as requestDeepSeek building its dialog, onto the main
     * thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())


    override fun getLayoutId(): Int = R.layout.activity_copy_text_web

    /**
     * The order matters: initInputViews fills edtLink before initWebView, because
     * configureWebSettings reads the field to pick the user agent, and loadInputUrl comes last
     * because it needs both the field text and the configured settings.
     */
    override fun onActivityCreate(savedInstanceState: Bundle?) {
        barUtil.applyImmersiveBar(this)
        initStatusParams()
        initInputViews()
        initWebView()
        loadInputUrl()
    }

    /**
     * 通用页面跳转
     * @param title 页面标题
     * @param localUrl 本地HTML文件路径
     * @param json JSON格式数据
     */

    private fun openLocalPage(title: String, localUrl: String, json: String) {
        // Opens a fresh instance of this activity in status 1 on a bundled card page;
        // onPageFinished in that instance passes the jsonFormat extra to the page's
        // initCardFromJson. The search bar, select-all and copy are off, while editing and sharing
        // are on.
        val intent = Intent(this, CopyTextWebActivity::class.java).apply {
            putExtra("url", localUrl)
            putExtra("STATUS", 1)
            putExtra("title", title)
            putExtra("jsonFormat", json)
            putExtra("searchVisible", false)
            putExtra("edit", true)
            putExtra("share", true)
            putExtra("selectAll", false)
            putExtra("copy", false)
        }
        startActivity(intent)
    }

    private fun initInputViews() {
        // When the url extra is null or empty, a fixed explore page is used as the starting
        // address.
        binding.edtLink.hint = "请输入搜索链接"
        val inputUrl = intent.getStringExtra("url")
        binding.edtLink.setText(
            if (TextUtils.isEmpty(inputUrl)) {
                "https://www.xiaohongshu.com/explore"
            } else inputUrl
        )
        // The keyboard's done action and the search icon both reload, so either one commits the
        // edited address.
        EditTextUtils.setOnDoneAction(binding.edtLink) { _, _, _ -> loadInputUrl() }
        binding.ivSearch.setOnClickListener { loadInputUrl() }
    }

    /**
     * Prompt text taken from the messageFormat extra; when it is non-empty, the reply-chat button
     * and the AI image flow on fabCopy appear.
     */
    private var messageFormat: String? = null
    private fun initStatusParams() {
        // Reads every extra that shapes the screen; title and the boolean defaults differ per flag
        // (searchVisible and copy default to true, edit and share to false).
        status = intent.getIntExtra("STATUS", 1)
        val isEdit = intent.getBooleanExtra("edit", false)
        val share = intent.getBooleanExtra("share", false)
        val searchViewVisible = intent.getBooleanExtra("searchVisible", true)
        binding.includeLayout.btnLeft.visibility = View.VISIBLE
        binding.includeLayout.ivRight.visibility = View.GONE
        var title = intent.getStringExtra("title")

        messageFormat = intent.getStringExtra("messageFormat")
        when (status) {
            1 -> {
                binding.includeLayout.tvTitle.text = "文案提取"
                if (!EmptyUtils.isEmpty(title)) {
                    binding.includeLayout.tvTitle.text = title
                }
                // selectAll defaults to true, so callers must pass false explicitly to hide the
                // select-all button.
                val selectAll = intent.getBooleanExtra("selectAll", true)
                if (selectAll) {
                    binding.fabCheckAll.visibility = View.VISIBLE
                    binding.fabCheckAll.setOnClickListener { selectAllText() }
                }
                val copy = intent.getBooleanExtra("copy", true)
                if (copy) {
                    binding.layoutCopyTip.visibility = View.VISIBLE
                    binding.fabCopy.visibility = View.GONE
                    // With select-all on, the copy button sends the current selection to the AI
                    // extraction dialog; otherwise getEditorContent is called without a callback,
                    // which copies the whole body to the clipboard.
                    binding.fabCopy.setOnClickListener { if (selectAll) fetchSelectedTextForAi() else getEditorContent() }
                }
                binding.layoutSearchView.visibility = if (searchViewVisible) View.VISIBLE else View.GONE
            }

            2 -> {
                // Image mode: tvRight opens the download-address list and fabImage scans the page
                // for images.
                binding.includeLayout.tvTitle.text = "图片保存"
                binding.includeLayout.tvRight.visibility = View.VISIBLE
                binding.includeLayout.tvRight.text = "下载LOGO"
                binding.includeLayout.tvRight.setOnClickListener { showDownloadOptions() }
                binding.fabImage.visibility = View.VISIBLE
                binding.fabImage.setOnClickListener { scanImages() }
                binding.layoutSearchView.visibility = if (searchViewVisible) View.VISIBLE else View.GONE
            }

            3, 4 -> {
                // Modes 3 and 4 hide the search bar unconditionally and only swap in a custom
                // title.
                binding.layoutSearchView.visibility = View.GONE
                if (!EmptyUtils.isEmpty(title)) {
                    binding.includeLayout.tvTitle.text = title
                }
            }
        }
        // Only screens opened with edit=true get the draggable edit button that sends the page
        // HTML to the rich text editor.
        if (isEdit) {
            binding.fabEdit.visibility = View.VISIBLE
            setupTouchDrag()
        }

        // This block runs after the status branch, so when share is set it replaces the status-2
        // label and click handler on tvRight with the share action.
        if (share) {
            binding.includeLayout.tvRight.visibility = View.VISIBLE
            binding.includeLayout.tvRight.text = "分享"
            binding.includeLayout.tvRight.setOnClickListener { shareHtml() }
        }
        if (!TextUtils.isEmpty(messageFormat)) {
            binding.fabReplyChat.visibility = View.VISIBLE
            // The reply button sends messageFormat on its own as the prompt, and a successful
            // reply opens in the rich text editor.
            binding.fabReplyChat.setOnClickListener { requestDeepSeek(messageFormat!!, "", 0.3, false) }
            val copy = intent.getBooleanExtra("copy", true)
            if (copy) {
                // The copy_tip_hide flag is written to MMKV by the tvHide confirmation, so once a
                // user confirms, the tip stays hidden on later launches that reach this branch.
                val isShow = MMKV.defaultMMKV().getBoolean("copy_tip_hide", false)
                binding.layoutCopyTip.visibility = if (isShow) View.GONE else View.VISIBLE
                binding.fabCopy.visibility = View.GONE
                binding.fabCopy.text = "AI配图"
                // If no JSON has been generated yet, the page's plain text is appended to
                // promptTemplate and sent to the AI. Otherwise the cached lastJson reopens the
                // card menu without a new request.
                binding.fabCopy.setOnClickListener { if (TextUtils.isEmpty(lastJson)) getEditorContent { plainText, _ -> requestJsonDeepSeek(promptTemplate + plainText, "") } else showJsonFormatMenu(lastJson) }
            }
        }

        // Asks for confirmation before hiding the copy tip, then persists the choice in MMKV's
        // default instance.
        binding.tvHide.setOnClickListener {
            val alertDialog = AlertDialog.Builder(ContextThemeWrapper(this@CopyTextWebActivity, R.style.AlertDialogCustom)).setIcon(R.drawable.login_out)
                .setTitle("确认").setMessage("请确认已经学会带格式复制小技巧了！").setPositiveButton("确定") { dialogInterface, i ->
                    binding.layoutCopyTip.visibility = View.GONE
                    MMKV.defaultMMKV().putBoolean("copy_tip_hide", true)
                }.setNegativeButton("取消") { dialogInterface, i -> dialogInterface.dismiss() }.create()
            alertDialog.show()
        }
    }

    private fun setupTouchDrag() {
        // Makes fabEdit follow the finger, and treats a short press with little movement as a
        // click.
        binding.fabEdit.setOnTouchListener { view, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Stores the offset between the view's corner and the raw touch point, so
                    // later moves keep the finger at the same spot on the button instead of
                    // snapping its corner to the finger.
                    dX = view.x - motionEvent.rawX
                    dY = view.y - motionEvent.rawY
                    touchStartTime = System.currentTimeMillis()
                    true
                }

                MotionEvent.ACTION_MOVE -> {
                    // A zero-length animation repositions the view at once for every move event.
                    view.animate().x(motionEvent.rawX + dX).y(motionEvent.rawY + dY).setDuration(0).start()
                    true
                }

                MotionEvent.ACTION_UP -> {
                    // Both deltas compare where the finger would now place the view with where the
                    // view currently sits. For example, a press lasting 150 ms that shifts 3 px
                    // counts as a click, because 150 < 200 and 3 < 10.
                    val touchDuration = System.currentTimeMillis() - touchStartTime
                    val deltaX = abs((motionEvent.rawX + dX) - view.x)
                    val deltaY = abs((motionEvent.rawY + dY) - view.y)

                    // 如果触摸时间短且移动距离小，则视为点击事件
                    if (touchDuration < CLICK_TIMEOUT && deltaX < CLICK_SLOP && deltaY < CLICK_SLOP) {
                        // On a click, the full page HTML is fetched and, if non-empty, opened in a
                        // new rich-text-editor screen.
                        fetchPageHtml { content ->
                            if (EmptyUtils.isEmpty(content)) return@fetchPageHtml
                            content?.let { startRichTextEditor(this@CopyTextWebActivity, it) }
                        }
                    }
                    true
                }
                else -> false
            }
        }
    }

    /**
     * Touch offsets recorded on ACTION_DOWN and added to raw coordinates during drags.
     */
    private var dX = 0f
    private var dY = 0f
    /**
     * Time of ACTION_DOWN, used to measure press length on ACTION_UP.
     */
    private var touchStartTime: Long = 0
    /**
     * Click thresholds: a press under 200 ms whose deltas are both under 10 px opens the editor;
     * anything else counts only as a drag.
     */
    private val CLICK_TIMEOUT = 200L // 单位：毫秒
    private val CLICK_SLOP = 10f // 单位：像素

    override fun getBinding(): ActivityCopyTextWebBinding {
        return ActivityCopyTextWebBinding.inflate(layoutInflater)
    }

    private fun isImageUrl(url: String): Boolean {
        return try {
            // Remove everything after '!' if exists
            val cleanUrl = url.split("!")[0]

            // Convert to lowercase for case-insensitive comparison
            val lowerUrl = cleanUrl.lowercase(Locale.ROOT)

            // Check for common image extensions
            val imageExtensions = listOf(".jpg", ".jpeg", ".png", ".gif", ".webp", ".bmp")
            return imageExtensions.any {
                lowerUrl.endsWith(it) || lowerUrl.contains("$it?") || lowerUrl.contains("$it&")
            }
        } catch (e: Exception) {
            // Return false if any error occurs during URL parsing
            false
        }
    }

    private fun isXiaohongshuUrl(url: String): Boolean {
        // Case-insensitive substring test against three host fragments; any one match returns
        // true, and configureWebSettings uses the result to choose the user agent.
        return url.contains("xiaohongshu.com", ignoreCase = true) || url.contains(
            "xhs.com",
            ignoreCase = true
        ) || url.contains("xhslink.com/", ignoreCase = true)
    }

    private fun configureWebSettings() {
        // Called from initWebView and again on every loadInputUrl, so the user agent tracks
        // whatever address is in the field at load time.
        val isShow = intent.getBooleanExtra("cache", false)
        binding.webView.settings.apply {
            // 基础设置
            javaScriptEnabled = true
            domStorageEnabled = true
            databaseEnabled = true

            // 缩放控制
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false

            // 视图和布局设置
            useWideViewPort = true
            loadWithOverviewMode = true

            javaScriptCanOpenWindowsAutomatically = true
            setSupportMultipleWindows(true)
            allowFileAccess = true

            setGeolocationEnabled(true)
            setNeedInitialFocus(true)

            // Cache设置
            cacheMode = if (isShow) WebSettings.LOAD_DEFAULT else WebSettings.LOAD_NO_CACHE
            setAppCacheEnabled(false)

            // 设置特定User-Agent
            if (isXiaohongshuUrl(binding.edtLink.text.toString())) {
                // PC Chrome的User-Agent
                userAgentString =
                    "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/91.0.4472.124 Safari/537.36"
            } else {
                userAgentString = WebSettings.getDefaultUserAgent(this@CopyTextWebActivity)
            }
        }
    }

    /**
     * Loads either the inline HTML extra or the typed address, and attaches the bridge before the
     * load starts so the page can see it.
     */
    private fun loadInputUrl() {
        val input = binding.edtLink.text.toString().trim()
        val htmlContent = intent.getStringExtra("htmlContent")
        // Only a launch with neither a typed address nor inline HTML stops here with a prompt
        // toast.
        if (EmptyUtils.isEmpty(input) && EmptyUtils.isEmpty(htmlContent)) {
            ToastUtils.show("请输入连接")
            return
        }
        SoftKeyboardUtils.hideSoftKeyboard(binding.edtLink)
        configureWebSettings()
        // Inline HTML takes precedence: while the htmlContent extra is set, every call reloads
        // that HTML and the typed address is ignored. It loads with a null base URL and with the
        // bridge on.
        if (EmptyUtils.isNotEmpty(htmlContent)) {
            updateBridge(true)
            binding.webView.loadDataWithBaseURL(null, htmlContent, "text/html", "utf-8", null)
        } else {
            // For a typed address, the bridge is attached only when the address is a bundled asset
            // page.
            updateBridge(isLocalAssetUrl(input))
            binding.webView.loadUrl(input)
        }
    }

    private fun isLocalAssetUrl(url: String?): Boolean {
        // Prefix test for bundled asset pages; null returns false.
        return url != null && url.startsWith("file:///android_asset/")
    }

    /**
     * Adds or removes the single "Android" bridge object; loadInputUrl and
     * shouldOverrideUrlLoading decide when.
     */
    private fun updateBridge(enabled: Boolean) {
        if (enabled) {
            binding.webView.addJavascriptInterface(WebAppInterface(), "Android")
        } else {
            binding.webView.removeJavascriptInterface("Android")
        }
    }

    private fun injectPageStyles(currentUrl: String?) {
        // Runs after each page finishes: for each of two host groups, it appends a style element
        // that hides specific page classes; other hosts are left untouched.
        if (currentUrl?.contains("m.jimeng.jianying.com") == true) {
            // 针对即梦的页面进行样式修改
            binding.webView.loadUrl("""javascript:(function() {
    var style = document.createElement('style');
    style.type = 'text/css';
    style.innerHTML = '.btn-ygmrHx, .btn-qVyAOO { display: none !important; }';
    document.head.appendChild(style);
})()""")
        } else if (currentUrl?.contains("xhs.com") == true || currentUrl?.contains("xiaohongshu.com") == true
        ) {
            binding.webView.loadUrl(
                """javascript:(function() {
    var style = document.createElement('style');
    style.type = 'text/css';
    style.innerHTML = '.launch-app-container,.nav-bar-box-fixed,.bottom-btn { display: none !important; }';
    document.head.appendChild(style);
})()"""
            )
        }
    }

    /**
     * Single-method interface for JavaScript text results; the value passed to onResult is null
     * when nothing usable came back.
     */
    fun interface CopyCallback {
        fun onResult(text: String?)
    }

    /**
     * Kind of AI task run on extracted text; it selects both the prompt and the toast label in
     * runExtraction.
     */
    private enum class ExtractType {
        CONTENT, WORD_CLOUD, QUOTES
    }

    /**
     * Site category derived from the current URL in showTextExtractDialog and passed to
     * runExtraction to pick a prompt variant.
     */
    enum class WebsiteType {
        ECOMMERCE, DOUBAN, OTHER
    }

    /**
     * Created on first access and shared by all VideoSaver callbacks, so show, tip updates and
     * dismiss act on one dialog.
     */
    val loadingDialog2: LoadingDialog by lazy { LoadingDialog(this) }

    /**
     * Prompt prefix asking for a JSON reply in a fixed card schema, with the page text appended
     * after it. The reply reaches showJsonFormatMenu and is then passed to the card pages'
     * initCardFromJson, so the keys in this schema must match what those pages read.
     */
    val promptTemplate = "\n请根据提供的参照文章提取相关信息，替换以下JSON中的文案，并返回纯JSON格式的结果。返回内容必须是有效的JSON，不含任何多余的包裹符号（如```json或```）、说明或注释，仅保留JSON结构本身。JSON结构如下：\n{\n  \"coverCard\": {\n    \"cardType\": \"cover\",\n    \"content\": {\n      \"title\": \"数据分析专题\",\n      \"subtitle\": \"解读数据背后的商业价值\"\n    }\n  },\n  \"quoteCard16_9\": {\n    \"cardType\": \"quote16_9\",\n    \"content\": {\n      \"text\": \"数据分析不仅是技术能力，更是商业洞察力的体现\",\n      \"highlight\": \"商业洞察力\",\n      \"author\": \"数据分析师\"\n    }\n  },\n  \"quoteCard3_4\": {\n    \"cardType\": \"quote3_4\",\n    \"content\": {\n      \"text\": \"从数据中挖掘价值是一门艺术，需要创造性思维\",\n      \"highlight\": \"创造性思维\",\n      \"author\": \"数据科学家\"\n    }\n  },\n  \"directoryCard\": {\n    \"cardType\": \"directory\",\n    \"content\": {\n      \"sections\": [\n        \"数据分析基础概念\",\n        \"常用分析工具介绍\",\n        \"数据可视化技巧\",\n        \"商业洞察提取方法\",\n        \"案例分析与实践\"\n      ]\n    }\n  },\n  \"dividerCard\": {\n    \"cardType\": \"divider\",\n    \"content\": {}\n  },\n  \"paragraphCard\": {\n    \"cardType\": \"paragraph\",\n    \"content\": {\n      \"number\": \"01\",\n      \"title\": \"数据分析基础概念\"\n    }\n  }\n}\n参照文章——\n"

    private fun setUrlAndLoad(url: String) {
        // The field is written first because loadInputUrl and configureWebSettings both read the
        // address from edtLink.
        binding.edtLink.setText(url)
        loadInputUrl()
    }

    private fun initWebView() {
        configureWebSettings()
        // Renders the WebView on a hardware layer.
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Mirrors load progress from 0 to 100 on the progress bar that onPageStarted shows
                // and onPageFinished hides.
                binding.progressBar.progress = newProgress
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?,
            ): Boolean {
                // 保存回调引用
                fileChooserCallback?.onReceiveValue(null)
                fileChooserCallback = filePathCallback

                // 启动文件选择器
                val intent = fileChooserParams?.createIntent()?.apply {
                    putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                } ?: Intent(Intent.ACTION_GET_CONTENT).apply {
                    addCategory(Intent.CATEGORY_OPENABLE)
                    type = "image/*" // 限制为图片，如需其他类型可修改
                    putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true) // 支持多选
                }

                startActivityForResult(intent, FILE_CHOOSER_REQUEST_CODE)
                return true
            }

            override fun onGeolocationPermissionsShowPrompt(
                origin: String?,
                callback: GeolocationPermissionsCallback?,
            ) {
                // Grants location to every requesting origin; the false third argument means the
                // grant is not retained.
                callback?.invoke(origin, true, false)
            }
        }

        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.progressBar.visibility = View.GONE
                injectPageStyles(url)
                // The jsonFormat text is spliced directly into the script as the argument, so it
                // must be a valid JavaScript expression such as an object literal. This runs after
                // every finished page load, including later navigations.
                val jsonFormat = intent.getStringExtra("jsonFormat")
                if (!TextUtils.isEmpty(jsonFormat)) {
                    binding.webView.evaluateJavascript(
                        "javascript:initCardFromJson($jsonFormat)",
                        null
                    )
                }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                binding.progressBar.visibility = View.VISIBLE
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?,
            ) {
                super.onReceivedError(view, request, error)
                Log.e("WebViewError", "Error: ${error?.description}")
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?,
            ): Boolean {
                // A request without a URL falls back to the engine's default handling by returning
                // false.
                val url = request?.url?.toString() ?: return false

                try {
                    // 只允许 HTTP 和 HTTPS 协议的 URL
                    if (url.startsWith("http://") || url.startsWith("https://")) {
                        updateBridge(false)
                        view?.loadUrl(url)
                        return true
                    } else {
                        // 对于其他协议（如 intent://）直接拦截
                        Log.d("WebView", "Blocked URL: $url")
                        return true
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    return true
                }
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?,
            ) {
                // Any certificate error cancels that load, and no prompt is shown.
                handler?.cancel()
            }
        }

        binding.webView.setOnLongClickListener {
            val result = binding.webView.hitTestResult
            // On an image, the long press is consumed and offers a download. On blank space, text
            // selection is enabled and false is returned so the default long-press handling
            // continues.
            when (result.type) {
                // 图片
                WebView.HitTestResult.IMAGE_TYPE, WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE -> {
                    val imageUrl = result.extra
                    if (imageUrl != null) {
                        showImageDownloadDialog(imageUrl)
                    }
                    true
                }
                // 页面空白处
                WebView.HitTestResult.UNKNOWN_TYPE -> {
                    enableTextSelection()
                    false
                }
                else -> false
            }
        }
    }

    private fun getPageOrigin(): String {
        return binding.webView.url
            ?.let { url ->
                try {
                    val uri = Uri.parse(url)
                    "${uri.scheme}://${uri.host}"
                } catch (e: Exception) {
                    ""
                }
            }
            ?: ""
    }

    /**
     * Saves the whole page as one image by drawing it in viewport-sized slices on the main thread
     * and stitching them together. The gallery write runs on the IO dispatcher.
     */
    private fun captureFullWebViewContent() {
        try {
            val loadingDialog = LoadingDialog(this)
            loadingDialog.setTip("正在保存...")
            loadingDialog.setCancelable(false)
            loadingDialog.show()

            lifecycleScope.launch(Dispatchers.IO) {
                try {
                    // 在主线程分段绘制 WebView 内容
                    val bitmap = withContext(Dispatchers.Main) {
                        val webView = binding.webView
                        val width = webView.width
                        val viewHeight = webView.height
                        // contentHeight is in page units and is multiplied by scale to get pixels.
                        // For example, an 800 px view over 2000 px of content gives slices of 800,
                        // 800 and 400 at tops 0, 800 and 1600.
                        val totalHeight = (webView.contentHeight * webView.scale).toInt()
                        // Zero-sized views or empty content give null, which the caller reports as
                        // a failed save.
                        if (width <= 0 || viewHeight <= 0 || totalHeight <= 0) {
                            null
                        } else {
                            val parts = ArrayList<Bitmap>()
                            var top = 0
                            while (top < totalHeight) {
                                val partHeight = minOf(viewHeight, totalHeight - top)
                                val part = Bitmap.createBitmap(width, partHeight, Bitmap.Config.ARGB_8888)
                                val canvas = Canvas(part)
                                // Shifting the canvas up by top makes webView.draw paint the band
                                // that starts at that offset into this slice.
                                canvas.translate(0f, -top.toFloat())
                                webView.draw(canvas)
                                parts.add(part)
                                top += partHeight
                            }
                            stitchBitmaps(parts, width, totalHeight)
                        }
                    }

                    if (bitmap == null) {
                        withContext(Dispatchers.Main) {
                            loadingDialog.dismiss()
                            Toast.makeText(this@CopyTextWebActivity, "保存失败", Toast.LENGTH_SHORT).show()
                        }
                        return@launch
                    }

                    // 保存图片到相册
                    val saveResult = ImageSaveUtils.saveBitmapToGallery(this@CopyTextWebActivity, bitmap)
                    // The Result from ImageSaveUtils is checked in both directions, and each
                    // branch dismisses the dialog on the main thread.
                    saveResult.onSuccess {
                        withContext(Dispatchers.Main) {
                            loadingDialog.dismiss()
                            Toast.makeText(this@CopyTextWebActivity, "保存成功", Toast.LENGTH_SHORT).show()
                        }
                    }
                    saveResult.onFailure { error ->
                        withContext(Dispatchers.Main) {
                            loadingDialog.dismiss()
                            Toast.makeText(this@CopyTextWebActivity, "保存失败: ${error.message}", Toast.LENGTH_SHORT).show()
                        }
                    }
                } catch (e: Exception) {
                    Log.e("WebViewCapture", "Outer capture error: ${e.message}")
                    withContext(Dispatchers.Main) {
                        loadingDialog.dismiss()
                        Toast.makeText(this@CopyTextWebActivity, "保存失败: ${e.message}", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        } catch (e: Exception) {
            Log.e("WebViewCapture", "Initial error: ${e.message}")
            e.printStackTrace()
            Toast.makeText(this@CopyTextWebActivity, "保存失败: ${e.message}", Toast.LENGTH_SHORT)
                .show()
        }
    }

    @Throws(IOException::class)
    private fun processImage(inputImage: Bitmap?) {
        if (inputImage == null) {
            return
        }
        showLoading("正在处理中...")
        val bg = RemoveBg(this)
        lifecycleScope.launch {
            try {
                bg.clearBackground(inputImage).collect { output ->
                    hideLoading()
                    if (output != null) {
                        // 把抠图结果传回网页
                        val js = "javascript:onImageSelected('${encodeBitmapToBase64(output)}')"
                        binding.webView.loadUrl(js)
                    }
                }
            } catch (e: Exception) {
                hideLoading()
                ToastUtils.show("处理失败: ${e.message}")
            }
        }
    }

    /**
     * Draws the slices top to bottom into one bitmap of the given size. Each slice is recycled
     * after drawing, so callers must not reuse the list's bitmaps.
     */
    fun stitchBitmaps(
        bitmaps: ArrayList<Bitmap>,
        windowWidth: Int,
        totalHeight: Int,
    ): Bitmap {
        val combinedBitmap = Bitmap.createBitmap(windowWidth, totalHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(combinedBitmap)
        var currentTop = 0
        for (part in bitmaps) {
            canvas.drawBitmap(part, 0f, currentTop.toFloat(), null)
            currentTop += part.height
            part.recycle()
        }
        Log.d("WebViewCapture", "Combined bitmap, total height: $totalHeight")
        return combinedBitmap
    }

    /**
     * Sends messageFormat alone to AIHelper.ask and opens the reply in a new rich-text-editor
     * screen. The dialog's duration scales with prompt length: under 500 characters gives 60 s,
     * under 1000 gives 120 s, and anything longer gives 180 s (for example, 700 characters gives
     * 120000 ms).
     */
    private fun requestDeepSeek(
        messageFormat: String,
        messageTitle: String,
        temperature: Double = 0.6,
        retryRequest: Boolean = false,
        model: String = "deepseek-reasoner",
    ) {
        val aiLoadingDialog = AILoadingDialog(this)
        val totalDuration =
            if (messageFormat.length < 500) 60000L else if (messageFormat.length < 1000) 120000L else 3 * 60000L
        aiLoadingDialog.setTotalDuration(totalDuration)
        aiLoadingDialog.showWithProgress()
        lifecycleScope.launch {
            AIHelper.getInstance(this@CopyTextWebActivity).ask(messageFormat, object : AIHelper.ChatCallback {
                override fun onStart() {
                }

                override fun onSuccess(content: String) {
                    aiLoadingDialog.dismiss()
                    startRichTextEditor(this@CopyTextWebActivity, content)
                }

                override fun onError(error: String) {
                    aiLoadingDialog.dismiss()
                    ToastUtils.show(error)
                }
            })
        }
    }

    private fun onSelectedTextReceived(selectedText: String?) {
        // Both null and an empty string, which the selection script returns when nothing is
        // selected, lead to the "no selection" toast.
        if (!selectedText.isNullOrEmpty()) {
            showTextExtractDialog(selectedText)
        } else {
            Toast.makeText(this, "没有选中的文本", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Most recent AI card JSON, cached by showJsonFormatMenu; while non-empty, fabCopy reopens the
     * menu instead of sending a new request.
     */
    private var lastJson = ""

    /**
     * Same duration rule as requestDeepSeek, but a successful reply goes to showJsonFormatMenu,
     * which also caches it in lastJson.
     */
    fun requestJsonDeepSeek(
        messageFormat: String,
        messageTitle: String,
        temperature: Double = 0.6,
        retryRequest: Boolean = false,
    ) {
        val aiLoadingDialog = AILoadingDialog(this)
        val totalDuration =
            if (messageFormat.length < 500) 60000L else if (messageFormat.length < 1000) 120000L else 3 * 60000L
        aiLoadingDialog.setTotalDuration(totalDuration)
        aiLoadingDialog.showWithProgress()
        lifecycleScope.launch {
            AIHelper.getInstance(this@CopyTextWebActivity).ask(messageFormat, object : AIHelper.ChatCallback {
                override fun onStart() {
                }

                override fun onSuccess(content: String) {
                    aiLoadingDialog.dismiss()
                    showJsonFormatMenu(content)
                }

                override fun onError(error: String) {
                    aiLoadingDialog.dismiss()
                    ToastUtils.show(error)
                }
            })
        }

    }

    /**
     * Turns the current selection's HTML into text, with double newlines between paragraphs and
     * divs and at most two newlines in a row.
     */
    private fun getSelectedText(callback: CopyCallback) {
        val script = """(function() {
    var selection = window.getSelection();
    if (selection.rangeCount === 0) return ''; 
    var range = selection.getRangeAt(0);
    var container = document.createElement('div');
    container.appendChild(range.cloneContents());
    
    // Get HTML content
    var html = container.innerHTML;
    
    // More precise replacement for HTML elements
    var text = html
        .replace(/<br\s*\/?>/gi, '\n')  // Replace <br> with single newline
        .replace(/<\/p>\s*<p[^>]*>/gi, '\n\n')  // Replace paragraph breaks with double newline
        .replace(/<\/div>\s*<div[^>]*>/gi, '\n\n')  // Replace div breaks with double newline
        .replace(/<\/?p[^>]*>/gi, '')  // Remove single paragraph tags
        .replace(/<\/?div[^>]*>/gi, '')  // Remove single div tags
        .replace(/<[^>]+>/g, '')  // Remove remaining HTML tags
        .replace(/&nbsp;/g, ' ')  // Replace non-breaking spaces
        .replace(/\n{3,}/g, '\n\n')  // Reduce multiple newlines to maximum of two
        .replace(/^\s+|\s+$/g, '')  // Trim leading/trailing whitespace
        .replace(/[ \t]+/g, ' ');  // Normalize spaces and tabs
        
    return text;
})()"""

        // evaluateJavascript returns a JSON string literal, so only its outer quotes and newline
        // escapes are undone here. An empty selection arrives as a pair of quotes and reaches the
        // callback as an empty string.
        binding.webView.evaluateJavascript(script) { result ->
            if (result != "null" && !result.isNullOrEmpty()) {
                val cleanResult = result.replace(Regex("^\"|\"$"), "").replace("\\\\n", "\n")
                    .replace("\\n", "\n")
                callback.onResult(cleanResult)
            } else {
                callback.onResult(null)
            }
        }
    }

    /**
     * Decodes a base64 image, with or without a data-URL prefix, and saves it as PNG under
     * fileName. When "base64," is absent, substringAfter returns the whole string, so raw base64
     * also works.
     */
    private fun saveBitmapToGallery(base64Image: String, fileName: String) {
        try {
            // 显示进度对话框
            val loadingDialog = LoadingDialog(this)
            loadingDialog.setTip("正在保存...")
            loadingDialog.setCancelable(false)
            loadingDialog.show()

            lifecycleScope.launch(Dispatchers.IO) {
                try {
                    // 在后台线程解码图片
                    val bitmap = withContext(Dispatchers.Default) {
                        val imageBytes = Base64.decode(base64Image.substringAfter("base64,"), Base64.DEFAULT)
                        BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
                    }

                    // Undecodable bytes make decodeByteArray return null, which is reported as a
                    // failed save.
                    if (bitmap == null) {
                        withContext(Dispatchers.Main) {
                            loadingDialog.dismiss()
                            Toast.makeText(this@CopyTextWebActivity, "保存失败", Toast.LENGTH_SHORT).show()
                        }
                        return@launch
                    }

                    // 保存图片到相册
                    val saveResult = ImageSaveUtils.saveBitmapToGallery(
                        this@CopyTextWebActivity,
                        bitmap,
                        fileName,
                        "image/png"
                    )

                    saveResult.onSuccess {
                        // 在主线程更新 UI
                        withContext(Dispatchers.Main) {
                            loadingDialog.dismiss()
                            Toast.makeText(this@CopyTextWebActivity, "保存成功", Toast.LENGTH_SHORT).show()
                        }
                        // 清理 Bitmap
                        bitmap.recycle()
                    }
                    saveResult.onFailure { error ->
                        withContext(Dispatchers.Main) {
                            loadingDialog.dismiss()
                            Toast.makeText(this@CopyTextWebActivity, "保存失败: ${error.message}", Toast.LENGTH_SHORT).show()
                        }
                        bitmap.recycle()
                    }

                } catch (e: Exception) {
                    Log.e("WebViewCapture", "Outer capture error: ${e.message}")
                    withContext(Dispatchers.Main) {
                        loadingDialog.dismiss()
                        Toast.makeText(this@CopyTextWebActivity, "保存失败: ${e.message}", Toast.LENGTH_SHORT).show()
                    }
                }
            }

        } catch (e: Exception) {
            Log.e("WebViewCapture", "Initial error: ${e.message}")
            e.printStackTrace()
            Toast.makeText(this@CopyTextWebActivity, "保存失败: ${e.message}", Toast.LENGTH_SHORT)
                .show()
        }
    }

    private fun saveVideoToGallery(videoData: String?, filename: String?) {
        // Does nothing unless both values are present. videoData is JSON that Gson maps to
        // VideoSaver.VideoData on the IO dispatcher.
        if (videoData != null && filename != null) {
            val videoSaver = VideoSaver(this@CopyTextWebActivity)

            videoSaver.setCallback(object : VideoSaver.VideoSaveCallback {
                override fun onSaved(filename: String) {
                    runOnUiThread {
                        loadingDialog2.dismiss()
                        ToastUtils.show("视频保存成功:$filename")
                    }
                }

                override fun onError(error: String) {
                    runOnUiThread {
                        loadingDialog2.dismiss()
                        ToastUtils.show("保存失败: $error")
                    }
                }

                // The shared dialog is shown when VideoSaver reports onFinished, dismissed on
                // onSaved or onError, and its tip is updated with a percentage on onProgress; each
                // step hops to the UI thread.
                override fun onFinished() {
                    runOnUiThread {
                        loadingDialog2.apply {
                            setTip("正在保存视频...")
                            setCancelable(false)
                            show()
                        }
                    }
                }

                override fun onProgress(progress: Int) {
                    runOnUiThread {
                        loadingDialog2.setTip("正在保存视频... $progress%")
                    }
                }
            })

            lifecycleScope.launch(Dispatchers.IO) {
                videoSaver.saveVideo(Gson().fromJson(videoData, VideoSaver.VideoData::class.java), filename)
            }
        }
    }

    /**
     * Variant of getSelectedText that ends every paragraph or div with a single newline and
     * collapses blank lines, so paragraphs are not separated by empty lines.
     */
    private fun getSelectedTextTrimmed(callback: CopyCallback) {
        val script = """(function() {
    // Get selected text with formatting
    var selection = window.getSelection();
    if (selection.rangeCount === 0) return ''; // No selection
    var range = selection.getRangeAt(0);
    var container = document.createElement('div');
    container.appendChild(range.cloneContents());

    // Convert to plain text with basic formatting preserved
    var html = container.innerHTML;
    // Replace <br>, <p>, and <div> with newlines, then strip other tags
    var text = html
        .replace(/<br\s*\/?>/gi, '\n')
        .replace(/<\/p>/gi, '\n')
        .replace(/<\/div>/gi, '\n')
        .replace(/<[^>]+>/g, '') // Remove remaining HTML tags
        .replace(/\u00A0/g, ' ') // Replace non-breaking spaces with regular spaces
        .replace(/\n\s*\n+/g, '\n') // Collapse multiple newlines into one
        .trim(); // Remove leading/trailing whitespace

    return text;
})()"""
        binding.webView.evaluateJavascript(script) { result ->
            if (result != "null" && !result.isNullOrEmpty()) {
                val cleanResult = result.replace(Regex("^\"|\"$"), "").replace("\\\\n", "\n")
                    .replace("\\n", "\n")
                callback.onResult(cleanResult)
            } else {
                callback.onResult(null)
            }
        }
    }

    /**
     * Plain-text copy with a fixed label.
     */
    private fun copyToClipboard2(text: String) {
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("web_content", text)
        clipboard.setPrimaryClip(clip)
        ToastUtils.show("文本已复制")
    }

    /**
     * The result is a JSON string literal that wraps the array's JSON text, so quotes are trimmed
     * and escaped quotes restored before parsing. A parse failure yields an empty array and the
     * "no images found" toast.
     */
    private fun onImagesScanned(result: String?) {
        val cleanResult = result.orEmpty().trim('"').replace("\\\"", "\"")
        val jsonArray = runCatching { JSONArray(cleanResult) }.getOrDefault(JSONArray())
        val images = buildList {
            for (i in 0 until jsonArray.length()) {
                val url = jsonArray.getString(i)
                val cleanUrl = url.split("!")[0]
                when {
                    cleanUrl.startsWith("//") -> add(WebImage("https:$cleanUrl"))
                    cleanUrl.startsWith("http://") || cleanUrl.startsWith("https://") -> add(WebImage(cleanUrl))
                    cleanUrl.startsWith("/") -> add(WebImage(getPageOrigin() + cleanUrl))
                }
            }
        }

        if (images.isNotEmpty()) {
            // Duplicates are removed again because stripping '!' suffixes can make different page
            // URLs identical; each image the user picks is then downloaded separately.
            val uniqueImages = images
                .distinctBy { it.url }
                .toMutableList()
            ImageSelectorDialog(this, uniqueImages) { selectedImages ->
                // 下载选中的图片
                selectedImages.forEach { downloadImage(it) }
            }.show()
        } else {
            Toast.makeText(this, "未找到图片", Toast.LENGTH_SHORT).show()
        }
    }

    private fun selectAllText() {
        // Selects the whole document; the script's return value is only logged.
        val script = "(function() { document.execCommand('selectAll'); })();"
        binding.webView.evaluateJavascript(script) { result ->
            Log.d("selectAllText", "Result: $result")
        }
    }

    private fun onEditorContentReceived(
        callback: WebContentCallback?,
        activity: CopyTextWebActivity,
        result: String?,
    ) {
        // A null result throws on result!!, and the catch reports it as a failure toast.
        try {
            // 移除字符串两端的引号和解码特殊字符
            val cleanResult =
                result!!.replace(Regex("^\"(.*)\"$"), "$1").replace("\\\\", "\\") // 处理转义的反斜杠
                    .replace("\\\"", "\"") // 处理转义的引号

            // 解析清理后的 JSON
            val jsonObject = JSONObject(cleanResult)
            val plainText = jsonObject.optString("plainText", "")
            val htmlContent = jsonObject.optString("htmlContent", "")

            if (plainText.isNotEmpty()) {
                // With a callback, both texts go to it. Without one, the clipboard gets an HTML
                // clip on API 28 and later and a plain-text clip on older versions.
                callback?.onContent(plainText, htmlContent) ?: run {
                    val clipboard =
                        activity.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                    val clip: ClipData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        ClipData.newHtmlText("WebView Content", plainText, htmlContent)
                    } else {
                        ClipData.newPlainText("WebView Content", plainText)
                    }
                    clipboard.setPrimaryClip(clip)
                    ToastUtils.show("已复制到剪贴板")
                }
            } else {
                ToastUtils.show("无法获取网页内容")
            }
        } catch (e: Exception) {
            Log.e("WebView", "解析内容失败: ${e.message}")
            ToastUtils.show("获取内容失败")
        }
    }

    /**
     * Reads the full document HTML and hands the JSON-encoded result to shareTemplateFile.
     */
    private fun shareHtml() {
        try {
            binding.webView.evaluateJavascript("(function() { return document.documentElement.outerHTML; })();") { html ->
                shareTemplateFile(this, html)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.show("分享失败: ${e.message}")
        }
    }

    private fun shareTemplateFile(activity: CopyTextWebActivity, result: String?) {
        if (result != null) {
            // 去除结果字符串两边的引号
            val cleanResult = result.substring(1, result.length - 1)
                .replace("\\u003C", "<")    // 替换 \u003C 为 <
                .replace("\\\"", "\"")      // 替换 \" 为 "
                .replace("\\n", "\n")       // 替换 \n 为换行符
                .replace("\\r", "\r")       // 替换 \r
                .replace("\\/", "/")        // 替换 \/

            // 创建临时文件来保存分享的 HTML
            val fileName = "share_template_" + System.currentTimeMillis() + ".html"
            val file = File(activity.cacheDir, fileName)
            file.writeText(cleanResult)

            // 获取文件的 URI
            val fileUri = FileProvider.getUriForFile(
                activity,
                activity.packageName + ".provider",
                file
            )

            // 创建分享 Intent
            val shareIntent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_STREAM, fileUri)
                type = "text/html"
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }

            // 启动分享界面
            activity.startActivity(Intent.createChooser(shareIntent, "分享模板"))
        }
    }

    /**
     * Expects the "true" or "false" returned by copyEditorContent's script; on success, the first
     * clipboard item is read back and offered for extraction.
     */
    private fun onEditorCopyResult(activity: CopyTextWebActivity, result: String?) {
        if (result.equals("true", ignoreCase = true)) {
            val clipboard =
                activity.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clipData = clipboard.primaryClip
            if (clipData != null && clipData.itemCount > 0) {
                val text = clipData.getItemAt(0).text.toString()
                activity.showTextExtractDialog(text)
            }
        } else {
            ToastUtils.show("复制失败，请手动复制")
        }
    }

    private fun showDownloadOptions() {
        // The chosen option's url replaces the address field and loads in this WebView.
        val dialog = DownloadOptionsDialog(this) { option -> // 在当前页面打开选中的下载地址
            setUrlAndLoad(option.url)
        }
        dialog.show()
    }

    private fun copySelectionToClipboard() {
        // The script selects the whole body, copies it, restores the user's previous ranges and
        // returns true or false for onSelectionCopyResult.
        binding.webView.requestFocus()
        val copyScript = """
    (function() {
        try {
            // 获取文档内容
            const body = document.body;
            
            // 保存当前选择状态
            const oldSelection = window.getSelection();
            const oldRanges = [];
            for (let i = 0; i < oldSelection.rangeCount; i++) {
                oldRanges.push(oldSelection.getRangeAt(i));
            }
            
            // 清除当前选择
            oldSelection.removeAllRanges();
            
            // 创建新的选择范围
            const range = document.createRange();
            range.selectNodeContents(body);
            
            // 应用新选择
            const selection = window.getSelection();
            selection.addRange(range);
            
            // 执行复制命令
            document.execCommand('copy');
            
            // 恢复原始选择
            selection.removeAllRanges();
            oldRanges.forEach(range => selection.addRange(range));
            
            return true;
        } catch (err) {
            console.error('复制错误:', err);
            return false;
        }
    })();
    """

        binding.webView.evaluateJavascript(copyScript) { result ->
            onSelectionCopyResult(this, result)
        }
    }

    private fun showTextExtractDialog(text: String) {
        // Detect website type and set dynamic button texts
        val websiteType = when {
            binding.webView.url?.contains("douban.com") == true -> WebsiteType.DOUBAN
            binding.webView.url?.contains("taobao.com") == true -> WebsiteType.ECOMMERCE
            binding.webView.url?.contains("tmall.com") == true -> WebsiteType.ECOMMERCE
            binding.webView.url?.contains("jd.com") == true -> WebsiteType.ECOMMERCE
            else -> WebsiteType.OTHER
        }

        // All three categories currently use the same three button labels.
        val buttonTexts = when (websiteType) {
            WebsiteType.ECOMMERCE -> arrayOf(
                "提取正文", "提取词云", "拆解网页"
            )
            WebsiteType.DOUBAN -> arrayOf(
                "提取正文", "提取词云", "拆解网页"
            )
            WebsiteType.OTHER -> arrayOf(
                "提取正文", "提取词云", "拆解网页"
            )
        }

        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_text_extract)

        // 设置弹窗完整宽度和底部位置
        val window = dialog.window
        // Full-width, bottom-aligned dialog with a transparent window background, so the layout's
        // own background shows.
        window?.apply {
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.BottomDialogBottom)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        dialog.findViewById<Button>(R.id.btnExtractContent).apply {
            this.text = buttonTexts[0]
            setOnClickListener {
                runExtraction(text, ExtractType.CONTENT, dialog, websiteType)
            }
        }

        dialog.findViewById<Button>(R.id.btnExtractWordCloud).apply {
            this.text = buttonTexts[1]
            setOnClickListener {
                runExtraction(text, ExtractType.WORD_CLOUD, dialog, websiteType)
            }
        }

        dialog.findViewById<Button>(R.id.btnExtractQuotes).apply {
            this.text = buttonTexts[2]
            setOnClickListener {
                runExtraction(text, ExtractType.QUOTES, dialog, websiteType)
            }
        }

        // The copy button copies the unprocessed text without contacting the AI.
        dialog.findViewById<Button>(R.id.btnExtractCopy).setOnClickListener {
            val clipboard =
                getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("Extracted Text", text)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(this, "文本已复制", Toast.LENGTH_SHORT)
                .show()
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * On "true", the first clipboard item is read back into the extraction dialog; an empty
     * clipboard gets a separate toast.
     */
    private fun onSelectionCopyResult(activity: CopyTextWebActivity, result: String?) {
        if (result.equals("true", ignoreCase = true)) {
            ToastUtils.show("已复制到剪贴板")
            val clipboard =
                activity.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = clipboard.primaryClip
            if (clip != null && clip.itemCount > 0) {
                showTextExtractDialog(clip.getItemAt(0).text.toString())
            } else {
                ToastUtils.show("复制成功但无法读取剪贴板内容")
            }
        } else {
            ToastUtils.show("复制失败，请手动复制")
        }
    }

    private fun downloadImage(imageUrl: String) {
        // Creates a new downloader for every image; onImagesScanned calls this once per selected
        // image.
        val downloader = ImageDownloader(this)
        downloader.downloadImage(imageUrl)
    }

    /**
     * Scales so the longer side is at most 1024 px and never scales up, then encodes as JPEG at
     * quality 70. For example, 2048×1536 gives ratio min(0.5, 0.667) = 0.5 and becomes 1024×768,
     * while 800×600 has ratio 1.28 and stays unchanged.
     */
    fun encodeBitmapToBase64(bitmap: Bitmap): String {
        val maxSize = 1024f
        val ratio = minOf(maxSize / bitmap.width, maxSize / bitmap.height)

        val scaledBitmap = if (ratio < 1) {
            val width = (bitmap.width * ratio).toInt()
            val height = (bitmap.height * ratio).toInt()
            Bitmap.createScaledBitmap(bitmap, width, height, true)
        } else {
            bitmap
        }

        val outputStream = ByteArrayOutputStream()
        scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 70, outputStream)
        // Only the scaled copy is recycled; the caller's bitmap is left intact.
        if (scaledBitmap != bitmap) {
            scaledBitmap.recycle()
        }
        // NO_WRAP keeps the string on one line, which matters because callers place it inside a
        // single-quoted JavaScript string.
        return Base64.encodeToString(outputStream.toByteArray(), Base64.NO_WRAP)
    }

    private fun showImageDownloadDialog(imageUrl: String) {
        val builder: AlertDialog.Builder =
            AlertDialog.Builder(this).setTitle("下载图片").setMessage("您想下载这张图片吗？")
                .setPositiveButton(
                    "下载"
                ) { dialog, which -> downloadImage(imageUrl) }
                .setNegativeButton(
                    "取消", null
                )

        // Buttons exist only after show(), so the text colours are set after showing the dialog.
        val dialog = builder.show()
        val positiveButton = dialog?.getButton(AlertDialog.BUTTON_POSITIVE)
        positiveButton?.setTextColor(Color.BLACK)
        val negativeButton = dialog?.getButton(AlertDialog.BUTTON_NEGATIVE)
        negativeButton?.setTextColor(Color.BLACK)
    }

    private fun runExtraction(text: String, type: ExtractType, dialog: Dialog, websiteType: WebsiteType) {
        // The prompt is picked by task and site category, with the text quoted at its end; some
        // category variants currently share identical wording.
        val prompt = when (type) {
            ExtractType.CONTENT -> when (websiteType) {
                WebsiteType.ECOMMERCE -> "请提取以下给定网页内容的正文，删除和正文无关网页因素，并整理排版，——“$text”"
                WebsiteType.DOUBAN -> "请提取以下给定网页内容的正文，删除和正文无关网页因素，并整理排版，——“$text”"
                WebsiteType.OTHER -> "请提取以下给定网页内容的正文，删除和正文无关网页因素，并整理排版，——“$text”"
            }
            ExtractType.WORD_CLOUD -> when (websiteType) {
                WebsiteType.ECOMMERCE -> "请提取一下给定内容，确认其中主要销售商品，整理其中属于好评的词语、短语、金句，如果不够，生成一个不低于80个关联词组，用逗号隔开（不添加任何其它元素）——“  请提取一下内容中的书评内容，整理其中关联的词语、短语、金句，生成一个不低于80个词组，用逗号隔开（不添加任何其它元素）——“$text”"
                WebsiteType.DOUBAN -> "请提取一下内容中的书评内容，整理其中关联的词语、短语、金句，生成一个不低于80个词组，用逗号隔开（不添加任何其它元素）——“$text”"
                WebsiteType.OTHER -> "请基于以下内容，生成80个用于词云展示的关键词，用逗号隔开（不添加任何其它元素）——“$text”"
            }
            ExtractType.QUOTES -> when (websiteType) {
                WebsiteType.ECOMMERCE -> "请提取以下给定网页内容的正文和相关评论，并给出文章的结构分析、视角分析、摘抄其中金句、案例、故事、经典评论出来——“$text”"
                WebsiteType.DOUBAN -> "请提取以下给定网页内容的正文和相关评论，并给出文章的结构分析、视角分析、摘抄其中金句、案例、故事、经典评论出来——“$text”"
                WebsiteType.OTHER -> "请提取以下给定网页内容的正文和相关评论，并给出文章的结构分析、视角分析、摘抄其中金句、案例、故事、经典评论出来——“$text”"
            }
        }

        AIHelper.getInstance(this).ask(prompt, object : AIHelper.ChatCallback {
            override fun onStart() {
                showLoading("正在处理中...")
            }

            // On success, the reply is copied and returned to the caller as the extractedText
            // result with RESULT_OK, and this screen finishes. On error, the dialog stays open so
            // the user can retry.
            override fun onSuccess(content: String) {
                hideLoading()
                val clipboard =
                    getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("Extracted Text", content)
                clipboard.setPrimaryClip(clip)
                val toastText = when (type) {
                    ExtractType.CONTENT -> "正文"
                    ExtractType.WORD_CLOUD -> "词云"
                    ExtractType.QUOTES -> "金句"
                }
                Toast.makeText(
                    this@CopyTextWebActivity,
                    "$toastText"+"已提取并复制",
                    Toast.LENGTH_SHORT
                ).show()
                dialog.dismiss()
                val resultIntent = Intent().apply {
                    putExtra("extractedText", content)
                }
                setResult(Activity.RESULT_OK, resultIntent)
                finish()
            }

            override fun onError(error: String) {
                hideLoading()
                Toast.makeText(this@CopyTextWebActivity, error, Toast.LENGTH_SHORT).show()
            }
        })
    }

    private fun showLoading(message: String) {
        // Builds the non-cancelable dialog only once; later calls just change its tip and show it
        // again.
        if (progressDialog == null) {
            progressDialog = LoadingDialog(this).apply {
                setCancelable(false)
            }
        }
        progressDialog?.apply {
            setTip(message)
            show()
        }
    }

    fun hideLoading() {
        progressDialog?.dismiss()
    }


    /**
     * 打开黄色主题公众号卡片生成器
     * @param json 待处理的JSON数据
     * @param dialog 需要关闭的弹窗
     */
    private fun openYellowCardGenerator(json: String, dialog: BottomSheetDialog) {
        // Opens the card page with the JSON, then closes the menu.
        openLocalPage(
            title = "黄色主题公众号卡片生成器",
            localUrl = "file:///android_asset/html/json/complete-card-generator.html",
            json = json
        )
        dialog.dismiss()
    }

    /**
     * Caches the JSON before showing the menu so a later fabCopy tap can reopen it. The local
     * binding here shadows the activity's binding.
     */
    fun showJsonFormatMenu(json: String) {
        lastJson = json
        val dialog = BottomSheetDialog(this)
        val binding = DialogMenuAiImageJsonBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)

        // 黄色主题卡片生成器
        binding.tvYellowThemeCard.setOnClickListener {
            openYellowCardGenerator(json, dialog)
        }

        // Each card option opens its bundled page through openLocalPage with the same JSON and
        // closes the menu.
        binding.tvOrganicCurveCard.setOnClickListener {
            openLocalPage(
                title = "有机曲线卡片生成器",
                localUrl = "file:///android_asset/html/json/organic-curves-design.html",
                json = json
            )
            dialog.dismiss()
        }

        binding.tvDarkElegantCard.setOnClickListener {
            openLocalPage(
                title = "暗色优雅卡片生成器",
                localUrl = "file:///android_asset/html/json/dark-elegance-design.html",
                json = json
            )
            dialog.dismiss()
        }

        // 更多带图样式
        binding.tvMoreCards.setOnClickListener {
            // Opens the image gallery screen without passing the JSON.
            startActivity(Intent(this, SmartImagesMainActivity::class.java))
            dialog.dismiss()
        }

        // 取消按钮
        binding.tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun fetchPageHtml(callback: CopyCallback) {
        val script = """(function() { return document.documentElement.outerHTML; })()"""
        // Undoes the JSON-literal escaping in a fixed order: outer quotes, then escaped quotes,
        // newlines and tabs, then doubled backslashes. An empty result shows a toast, and the
        // callback is not called.
        binding.webView.evaluateJavascript(script) { result ->
            if (!result.isNullOrEmpty()) {
                // 有效的 HTML 内容，处理后调用
                val decodedResult = result
                    .replace(Regex("^\"|\"$"), "") // 去掉字符串两端的引号
                    .replace("\\\"", "\"")         // 解码双引号
                    .replace("\\n", "\n")          // 解码换行符
                    .replace("\\t", "\t")          // 解码制表符
                    .replace("\\\\", "\\")         // 解码反斜杠
                Log.d("DECODED_HTML", decodedResult)
                callback.onResult(decodedResult) // 调用回调函数
            } else {
                // 无效结果，可能是一个错误或空的页面内容
                Toast.makeText(this, "获取页面内容失败", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun scanImages() {
        // Collects img sources (falling back to data-src and data-lazy-img), computed background
        // images and inline style background URLs, walking every element under body recursively.
        // It returns a de-duplicated JSON array string.
        val scanScript = """(function() {
    var images = [];
    
    // 获取所有 img 标签
    document.querySelectorAll('img').forEach(function(img) {
        var src = img.src || img.getAttribute('data-src') || img.getAttribute('data-lazy-img');
        if (src) images.push(src);
    });
    
    // 获取所有带背景图片的元素
    function getBackgroundImages(element) {
        // 获取计算后的样式
        var style = window.getComputedStyle(element);
        var bgImage = style.backgroundImage;
        
        // 处理 background-image
        if (bgImage && bgImage !== 'none') {
            // 处理多个背景图片的情况
            bgImage.split(',').forEach(function(bg) {
                var url = bg.match(/url\(['"]?([^'"]+)['"]?\)/);
                if (url) {
                    // 处理 &quot; 编码
                    var decodedUrl = url[1].replace(/&quot;/g, '');
                    images.push(decodedUrl);
                }
            });
        }
        
        // 检查 style 属性
        var inlineStyle = element.getAttribute('style');
        if (inlineStyle) {
            var inlineBgMatch = inlineStyle.match(/background-image:\s*url\(['"]?([^'"]+)['"]?\)/);
            if (inlineBgMatch) {
                var decodedUrl = inlineBgMatch[1].replace(/&quot;/g, '');
                images.push(decodedUrl);
            }
        }
        
        // 递归处理子元素
        Array.from(element.children).forEach(getBackgroundImages);
    }
    
    // 处理所有元素的背景图
    getBackgroundImages(document.body);
    
    // 去重并返回结果
    return JSON.stringify([...new Set(images)]);
})()"""
        binding.webView.evaluateJavascript(
            scanScript
        ) { result -> onImagesScanned(result) }
    }

    /**
     * With no callback, onEditorContentReceived copies the body to the clipboard; with one, the
     * plain text and HTML go to it instead. The script returns JSON.stringify output, so the
     * result arrives double-encoded.
     */
    private fun getEditorContent(callback: WebContentCallback? = null) {
        val activity = this@CopyTextWebActivity
        val script = """(function() {
    // Get editor content
    const editor = document.body; // Adjust to your specific editor element if needed
    
    // Create temp element to preserve formatting
    const tempDiv = document.createElement('div');
    tempDiv.innerHTML = editor.innerHTML;
    
    // Get plain text and HTML content
    const plainText = editor.innerText || editor.textContent;
    const htmlContent = editor.innerHTML;
    
    // Return content to Android
    return JSON.stringify({
        plainText: plainText,
        htmlContent: htmlContent
    });
})();"""
        binding.webView.evaluateJavascript(script) { result ->
            onEditorContentReceived(callback, activity, result)
        }
    }

    /**
     * Selects the whole body, copies it with execCommand and clears the selection in finally,
     * returning the copy's success flag to onEditorCopyResult.
     */
    private fun copyEditorContent() {
        val activity = this@CopyTextWebActivity
        // JavaScript to get content and copy to clipboard with formatting
        val copyScript = """
        (function() {
            // 获取整个文档内容
            const editor = document.body;
            
            // 创建临时元素来获取纯文本（保留格式）
            const tempDiv = document.createElement('div');
            tempDiv.innerHTML = editor.innerHTML;
            
            // 使用execCommand和临时元素复制带格式的文本
            const selection = window.getSelection();
            const range = document.createRange();
            selection.removeAllRanges();
            range.selectNodeContents(editor);
            selection.addRange(range);
            
            try {
                // 复制到剪贴板
                const success = document.execCommand('copy');
                return success;
            } catch (err) {
                console.error('无法复制内容:', err);
                return false;
            } finally {
                // 清除选择
                selection.removeAllRanges();
            }
        })();
        """
        binding.webView.evaluateJavascript(copyScript) { result ->
            onEditorCopyResult(activity, result)
        }
    }

    private fun enableTextSelection() {
        // Forces text selection on body through a javascript: URL. Every call registers another
        // capturing touchstart listener that stops propagation.
        val script = ("javascript:"
                + "(function() {\n"
                + "    // Enable text selection\n"
                + "    document.body.style.userSelect = 'text';\n"
                + "    document.body.style.webkitUserSelect = 'text';\n"
                + "    \n"
                + "    // Prevent default touch behavior while preserving text selection\n"
                + "    document.body.addEventListener('touchstart', function(e) {\n"
                + "        e.stopPropagation();\n"
                + "    }, true);\n"
                + "    \n"
                + "    // Preserve formatting when selecting\n"
                + "    document.body.style.webkitTouchCallout = 'default';\n"
                + "    document.body.style.webkitUserDrag = 'auto';\n"
                + "    \n"
                + "    // Disable other interfering events\n"
                + "    document.body.style.webkitTapHighlightColor = 'rgba(0,0,0,0)';\n"
                + "})()")
        binding.webView.loadUrl(script)
    }

    private fun fetchSelectedTextForAi() {
        // Reads the selection with paragraph spacing and hands it to the extraction dialog, or
        // shows a toast if it is empty.
        getSelectedText { text -> onSelectedTextReceived(text) }
    }

    private fun decodeUnicode(str: String): String {
        val regex = "\\\\u([0-9a-fA-F]{4})".toRegex()
        return regex.replace(str) { matchResult -> // 从捕获组中提取4位十六进制数字
            val hexCode = matchResult.groupValues[1]
            // 将十六进制转换为Unicode字符
            hexCode.toInt(16).toChar().toString()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Tears down the WebView after the activity's own teardown.
        binding.webView.destroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            // Prefers a single data URI and otherwise builds an array from clipData. Cancellation
            // or missing data sends null, which tells the page the request ended, and the callback
            // is then cleared.
            fileChooserCallback?.let { callback ->
                val results: Array<Uri>? =
                    if (resultCode == RESULT_OK && data != null) {
                        data.data?.let { arrayOf(it) }
                            ?: data.clipData?.let { clipData ->
                                Array(clipData.itemCount) { i ->
                                    clipData.getItemAt(i).uri
                                }
                            }
                    } else null

                callback.onReceiveValue(results)
                fileChooserCallback = null
            }
        }

        // Code 1001 also passes through here but matches neither branch below.
        when (resultCode) {
            RESULT_OK -> when (requestCode) {
                imageRequestCode -> {
                    if (data != null) {
                        data.data?.let { uri ->
                            try {
                                val bitmap =
                                    MediaStore.Images.Media.getBitmap(contentResolver, uri)
                                val base64Image = encodeBitmapToBase64(bitmap)

                                // Inject the base64 image into the WebView
                                val js = "javascript:onImageSelected('$base64Image')"
                                binding.webView.post { binding.webView.loadUrl(js) }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
                // 处理抠图功能
                imageRequestCode + 1 -> {
                    data?.data?.let { uri ->
                        try {
                            val originalBitmap =
                                MediaStore.Images.Media.getBitmap(contentResolver, uri)
                            // Background removal runs asynchronously in processImage, which sends
                            // its result to the same page function.
                            processImage(originalBitmap)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    companion object {

        /**
         * 跳转到文本编辑器
         */
        @JvmStatic
        fun startRichTextEditor(context: Context, htmlContent: String) {
            val intent = Intent(context, CopyTextWebActivity::class.java).apply {
                putExtra("url", "file:///android_asset/html/rich-text-editor.html")
                putExtra("htmlContent2", htmlContent)
                putExtra("STATUS", 1)
                putExtra("title", "文本编辑器")
                putExtra("searchVisible", false)
                putExtra("edit", false)
                putExtra("copy", false)
                putExtra("selectAll", false)
                putExtra("cache", true)
            }
            context.startActivity(intent)
        }

        /**
         * 启动页面方法，用于传入状态、URL、标题和 HTML 内容
         * @param context 上下文
         * @param status 状态值
         * @param url 页面链接
         * @param title 页面标题
         * @param htmlContent HTML 内容
         */
        @JvmStatic
        fun startWithStatus(
            context: Context,
            status: Int,
            url: String,
            title: String,
            htmlContent: String? = null,
        ) {
            val intent = Intent(context, CopyTextWebActivity::class.java).apply {
                putExtra("STATUS", status)
                putExtra("url", url)
                putExtra("title", title)
                putExtra("htmlContent", htmlContent)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Receives the page's plain text and HTML from getEditorContent instead of copying them to the
     * clipboard.
     */
    fun interface WebContentCallback {
        fun onContent(plainText: String, htmlContent: String)
    }

    /**
     * Methods exposed to pages as "Android", and only while updateBridge(true) is in effect.
     */
    inner class WebAppInterface {
        @JavascriptInterface
        fun copyToClipboard(text: String) {
            val clipboard =
                application.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("text", text)
            clipboard.setPrimaryClip(clip)
            Handler(Looper.getMainLooper()).post { ToastUtils.show("已复制到剪贴板") }
        }

        @JavascriptInterface
        fun requestChat(messageFormat: String, messageTitle: String) {
            // Posted to the main thread because requestDeepSeek builds and shows a dialog.
            mainHandler.post {
                requestDeepSeek(messageFormat, messageTitle)
            }
        }

        @JavascriptInterface
        fun selectImage() {
            // The pick returns under imageRequestCode, and the image goes to the page's
            // onImageSelected.
            val intent = Intent(Intent.ACTION_PICK)
            intent.type = "image/*"
            startActivityForResult(intent, imageRequestCode)
        }

        @JavascriptInterface
        fun selectImageAndRemoveBg() {
            // The pick returns under imageRequestCode + 1, and the image goes through processImage
            // before reaching the page.
            val intent = Intent(Intent.ACTION_PICK)
            intent.type = "image/*"
            startActivityForResult(intent, imageRequestCode + 1)
        }

        @JavascriptInterface
        fun requestChat(
            messageFormat: String,
            messageTitle: String,
            model: String,
        ) {
            mainHandler.post {
                requestDeepSeek(messageFormat, messageTitle, model = model)
            }
        }

        @JavascriptInterface
        fun getHtmlContent(): String {
            return intent.getStringExtra("htmlContent2") ?: ""
        }

        @JavascriptInterface
        fun navigateTo(page: String) {
            runOnUiThread { setUrlAndLoad("file:///android_asset/html/$page") }
        }

        @JavascriptInterface
        fun saveImage(base64Image: String, fileName: String) {
            saveBitmapToGallery(base64Image, fileName)
        }

        @JavascriptInterface
        fun saveVideo(videoData: String?, filename: String?) {
            saveVideoToGallery(videoData, filename)
        }

        @JavascriptInterface
        fun showToast(message: String) {
            ToastUtils.show(message)
        }

        // 便捷方法：跳转到AI界面
        @JavascriptInterface
        fun startAIPage() {
            val intent =
                Intent(this@CopyTextWebActivity, AIPagerMainActivity::class.java)
            startActivity(intent)
        }

        // 便捷方法：跳转到HTML历史文件界面
        @JavascriptInterface
        fun startHtmlHistoryView() {
            val intent =
                Intent(this@CopyTextWebActivity, HtmlHistoryListActivity::class.java)
            startActivity(intent)
        }

        // 便捷方法：跳转到智能生成图片界面
        @JavascriptInterface
        fun startSmartImagesPage() {
            val intent =
                Intent(this@CopyTextWebActivity, SmartImagesMainActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * One entry in the download-address list; showDownloadOptions loads its url when chosen.
     */
    data class DownloadOption(
        val id: Int, @param:DrawableRes val iconRes: Int, val name: String, val url: String,
    )

    /**
     * Image found by scanImages; isSelected is mutable so the selection state can change on the
     * same instance, and duplicates are removed by url.
     */
    data class WebImage(val url: String, var isSelected: Boolean = false)
}
