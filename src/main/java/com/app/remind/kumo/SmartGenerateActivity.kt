/*
 * Collects a topic from the user, wraps it in one of several fixed prompt templates and sends it
 * through AIHelper, then shows the reply in an editable result field. Each generate button first
 * calls readInput, which stops with a toast when the trimmed input is empty, and then passes its
 * prompt to sendPrompt, whose callback locks the input and later fills the result area. Two other
 * buttons open CopyTextWebActivity with request code 1000, and any "extractedText" it returns is
 * shown the same way as a generated result. The toolbar confirm action splits the result into
 * distinct words and returns them to the caller as the "words" string list.
 */
package com.app.remind.kumo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.app.remind.utils.AIHelper
import com.app.remind.utils.barUtil
import com.app.remind.web.CopyTextWebActivity
import com.app.remind.words.R
import com.app.remind.words.databinding.ActivitySmartGenerateBinding
import com.valrivio.library.dialog.LoadingDialog
import com.valrivio.library.utils.ToastUtils

class SmartGenerateActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySmartGenerateBinding
    /**
     * Created on the first showLoading call and reused for every later request; it stays null
     * until then, so hideLoading before any request does nothing.
     */
    private var loadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySmartGenerateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        barUtil.applyImmersiveBar(this)

        // These calls all read binding, so they must stay after the inflate and setContentView
        // above.
        prepareLayout()
        setupToolbar()
        setupListeners()
        addTextWatchers()
    }

    private fun setupToolbar() {
        val toolbar = binding.toolbar
        toolbar.setTitle("智能生成")
        toolbar.setNavigationOnClickListener { goBack(it) }

        // Reuses the batch-add menu, but only the confirm item is retitled and forced visible. Its
        // handler returns false for any other item, so those clicks get default handling.
        toolbar.inflateMenu(R.menu.menu_batch_add)
        toolbar.menu.findItem(R.id.action_confirm)?.apply {
            title = "添加词云"
            isVisible = true
        }

        toolbar.setOnMenuItemClickListener(::onToolbarMenuItemClick)
    }

    private fun onToolbarMenuItemClick(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_confirm -> {
                returnWords()
                true
            }
            else -> false
        }
    }

    private fun prepareLayout() {
    }

    private fun goBack(view: View) {
        onBackPressed()
    }

    private fun clearInput(view: View) {
        binding.messageInput.setText("")
    }

    private fun clearOutput(view: View) {
        binding.resultInput.setText("")
    }

    private fun setupListeners() {
        // These icons only empty their fields. Their visibility is driven by the watchers in
        // addTextWatchers.
        binding.messageClearIcon.setOnClickListener(::clearInput)
        binding.resultClearIcon.setOnClickListener(::clearOutput)
        binding.messageButton.setOnClickListener(::generateWords)
        binding.themeButton.setOnClickListener(::generateThemeWords)
        binding.goodButton.setOnClickListener(::generateProductReviewWords)
        binding.bookButton.setOnClickListener(::generateBookReviews)
        binding.emojiButton.setOnClickListener(::generateEmojis)
        binding.doubanButton.setOnClickListener(::openDoubanBooks)
        binding.taobaoButton.setOnClickListener(::openTaobao)
    }

    private fun generateEmojis(view: View) {
        val prompt = readInput() ?: return
        sendPrompt("请基于“$prompt”内容，生成和内容和情绪有关的emoji表情50个，不要其它元素，emoji表情之间用逗号隔开")
    }

    private fun openDoubanBooks(view: View) {
        // Request code 1000 must match the check in onActivityResult, otherwise the text the page
        // returns is ignored.
        startActivityForResult(Intent(this, CopyTextWebActivity::class.java).apply {
            putExtra("STATUS", 1)
            putExtra("url", "https://m.douban.com/book/")
        }, 1000)
    }

    private fun openTaobao(view: View) {
        startActivityForResult(Intent(this, CopyTextWebActivity::class.java).apply {
            putExtra("STATUS", 1)
            putExtra("url", "https://m.taobao.com")
        }, 1000)
    }


    private fun generateWords(view: View) {
        val prompt = readInput() ?: return
        sendPrompt(buildPrompt(prompt))
    }

    private fun generateThemeWords(view: View) {
        val prompt = readInput() ?: return
        sendPrompt("请基于“$prompt”内容，生成100个相关内容主题的词语，每个词语用逗号隔开")
    }

    private fun generateProductReviewWords(view: View) {
        val prompt = readInput() ?: return
        sendPrompt("请基于“$prompt”内容，生成100个相关商品的的好评词语和好评评论，每个词语或者好评评论用逗号隔开")
    }
    private fun generateBookReviews(view: View) {
        val prompt = readInput() ?: return
        sendPrompt("请基于“$prompt”内容，生成100个相关书籍的的书评短句和书评评论，每个短句或者书评评论用逗号隔开")
    }

    private fun buildPrompt(content: String): String {
        return "请生成关于“$content”主题的相关100个词语或者短句，每个词云前面不加数字标号，用逗号隔开"
    }

    private fun sendPrompt(prompt: String) {
        // onStart hides the previous result and disables the main generate button and the input.
        // Both showResult and showError turn them back on, so each request ends with the UI
        // unlocked.
        AIHelper.getInstance(this).ask(prompt, object : AIHelper.ChatCallback {
            override fun onStart() {
                showLoading()
                binding.progressBar.visibility = View.VISIBLE
                binding.messageButton.isEnabled = false
                binding.messageInput.isEnabled = false
                binding.resultContainer.visibility = View.GONE
            }

            override fun onSuccess(content: String) {
                hideLoading()
                showResult(content)
            }

            override fun onError(error: String) {
                hideLoading()
                showError(error)
            }
        })
    }

    /**
     * Returns null instead of an empty string so callers can stop with "?: return". For example,
     * input of three spaces trims to "" and shows the toast.
     */
    private fun readInput(): String? {
        val value = binding.messageInput.text.toString().trim()
        if (value.isEmpty()) {
            ToastUtils.show("请输入内容")
            return null
        }
        return value
    }

    private fun showResult(result: String) {
        binding.progressBar.visibility = View.GONE
        binding.messageButton.isEnabled = true
        binding.messageInput.isEnabled = true
        binding.resultContainer.visibility = View.VISIBLE
        binding.resultInput.setText(result)
    }

    /**
     * Unlike showResult, this leaves resultInput untouched, so the container reappears with
     * whatever text it held before the request.
     */
    private fun showError(error: String) {
        binding.progressBar.visibility = View.GONE
        binding.messageButton.isEnabled = true
        binding.messageInput.isEnabled = true
        binding.resultContainer.visibility = View.VISIBLE
        ToastUtils.show(error)
    }

    private fun returnWords() {
        val text = binding.resultInput.text.toString().trim()
        if (text.isEmpty()) {
            ToastUtils.show("请先生成内容")
            return
        }
        // Splits on ASCII commas, full-width commas and newlines. For example, "cat，dog, cat\n\n"
        // splits into "cat", "dog", " cat", "", "". Trimming, dropping the blanks and distinct
        // then give ["cat", "dog"], in first-occurrence order.
        val words = text.split(Regex("[,，\n]"))
            .map { it.trim() }
            .filter { it.isNotEmpty() }
            .distinct()
        // Reached when the text holds only separators, such as ",，,".
        if (words.isEmpty()) {
            ToastUtils.show("没有有效的文本")
            return
        }
        val data = Intent().apply {
            putStringArrayListExtra("words", ArrayList(words))
        }
        // The result must be set before finish so the caller receives RESULT_OK together with the
        // list.
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    private fun updateGeneratingState(visible: Boolean) {
        if (visible) {
            binding.progressBar.visibility = View.GONE
            binding.messageButton.text = "智能生成"
        } else {
            binding.progressBar.visibility = View.VISIBLE
            binding.messageButton.text = ""
        }
    }

    private fun addTextWatchers() {
        binding.messageInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The icon tracks the field's current text, including text set in code by
                // showResult or the clear icons.
                binding.messageClearIcon.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        })
        binding.resultInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                binding.resultClearIcon.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        })
    }

    private fun showLoading() {
        // setCancelable(false) keeps the user from closing the dialog while a request runs, so it
        // stays up until hideLoading is called.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this).apply {
                setCancelable(false)
                setTip("小宝正在思考中...")
            }
        }
        loadingDialog?.show()
    }

    private fun hideLoading() {
        loadingDialog?.dismiss()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // All three conditions must hold. A cancelled page, a null intent or a missing extra
        // leaves the result field unchanged.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK && data != null) {
            val text = data.getStringExtra("extractedText")
            text?.let {
                showResult(it)
            }
        }
    }
}
