/*
 * Runs a chat screen that sends text to DeepSeek, wrapped in a fixed HTML layout prompt, and shows
 * each exchange in a list. On launch it loads saved history into a list that the adapter wraps.
 * Each send appends the user message, saves, and calls RetrofitClient inside lifecycleScope under
 * a blocking dialog. It then appends the reply or an error and saves again. From the reply it
 * extracts an HTML document and opens CopyTextWebActivity with it.
 */
package com.app.remind.deepseek

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.remind.common.BaseBindingActivity
import com.app.remind.web.CopyTextWebActivity
import com.app.remind.words.R
import com.app.remind.words.databinding.ActivityDeepSeekChatBinding
import com.valrivio.library.utils.ToastUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class DeepSeekChatActivity : BaseBindingActivity<ActivityDeepSeekChatBinding>() {

    lateinit var adapter: MessageAdapter
    lateinit var messages: MutableList<Message>
    private var progressDialog: ProgressDialog? = null
    /**
     * Template whose {content} placeholder is replaced by the text passed to sendMessage.
     */
    private val DEFAULT_MESSAGE_FORMAT: String = "请将以下文字使用HTML文件中的深空之境排版主题，生成一个新的HTML网页代码，请务必返回带完整文章的排版HTML代码——{content}"
    /**
     * Sent when the input box is blank; sendMessage still runs it through DEFAULT_MESSAGE_FORMAT
     * like typed text.
     */
    private val DEFAULT_MESSAGE: String =
        "请将以下文字使用HTML文件中的深空之境排版主题，生成一个新的HTML网页代码——前两天和一个做遥控AI玩具的老板聊天。\n" +
                "他们目前在传统电商平台的销量还不错，一年可以做个几千万；但是老板发现一个问题，用户的粘性不高，转化好的原因是因为产品研发做的不错。\n" +
                "玩具的复购率比较低，一般半年到一年，甚至可能好几年，这就直接导致用户的粘性比较差。\n" +
                "那我们都知道私域的核心本质是提高用户的粘性与信任度，从用户粘性的角度来说，做私域是一个不错的选择。\n" +
                "但是问题来了，玩具属于低频客单价的产品（一般几十到几百不等，上千的不多），我们都知道，比较适合做私域的其实是高频高客单的产品。\n" +
                "那是不是就意味着低频低客单的产品就做不好私域了？\n" +
                "一方面是，用户粘性差→通过私域来提高粘性。\n" +
                "另一方面又是，低频低客单→加大了私域的难度。\n" +
                "怎么办？\n" +
                "选择突破口，聚焦在用户粘性上，复购其它产品结合转介绍，提高销售额。\n" +
                "做私域，着重解决三大难题：\n" +
                "-01-引流关\n" +
                "对于从0-1启动的私域项目来说，流量关就成为企业首要解决的难题，关于私域流量这块，我之前已经写了好几篇文章，感兴趣的可以自行翻阅。\n" +
                "一句话，用户的质量远远大于用户的数量，一千个铁杆粉丝要比一百万的泛粉价值还要高。\n" +
                "想要获得更多的流量，我们得思考一个问题，你具备什么可以吸引用户的东西？\n" +
                "核心关键词就是吸引。\n" +
                "这个吸引，可以是产品、服务、内容、人设、广告等，总之，你要有可以吸引用户的点。\n" +
                "引流大致有三个步骤：\n" +
                "1.钩子（我把它称之为吸引点），也就是所谓的吸引力法则。\n" +
                "2.目标用户，你所吸引的用户要符合自己的产品定位人群画像，不是你的目标用户吸引过来也没有用。\n" +
                "3.精准投放，有了钩子和目标用户画像之后，你就得通过运营策略，让钩子与目标用户对上眼，让钩子吸引用户沉淀到私域。"

    /**
     * Enables JavaScript and wide-viewport scaling on the layout's WebView, so pages fit the
     * screen width.
     */
    private fun initWebView() {
        binding.webView.settings.apply {
            javaScriptEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
        }
    }

    /**
     * An empty msg only shows a toast and returns, so no dialog or request is started.
     */
    private fun sendMessage(msg: String) {
        if (msg.isEmpty()) {
            ToastUtils.show("请输入内容")
            return
        }
        // For msg "abc", the prompt becomes the template text ending in "——abc".
        val message = DEFAULT_MESSAGE_FORMAT.replace("{content}", msg)

        val userMessage = Message("user", message)
        adapter.addMessage(userMessage)
        // Saves right after the user message, so the prompt is persisted even if the request
        // fails. The list passed is the same instance handed to MessageAdapter.
        ChatHistoryManager.saveMessages(this, messages)
        binding.chatRecycler.scrollToPosition(adapter.itemCount - 1)

        // Shown before the coroutine starts and dismissed only in its finally block, so it closes
        // on success, error or cancellation.
        val loadingDialog = showLoadingDialog()
        lifecycleScope.launch {
            try {
                // 调用DeepSeek API
                val response = RetrofitClient.sendMessage(message)
                Log.i("DeepSeekChatActivity", "Response: $response")

                // 提取响应中的完整HTML文档
                val parts = response.replace("""(?s).*?(<!DOCTYPE html>[\s\S]*?</html>).*""".toRegex(), "$1")

                // 创建助手消息
                val assistantMessage = Message(
                    role = "assistant",
                    content = response
                )

                // 更新UI和数据存储
                adapter.addMessage(assistantMessage)
                ChatHistoryManager.saveMessages(this@DeepSeekChatActivity, messages)
                binding.chatRecycler.scrollToPosition(adapter.itemCount - 1)
                // The extracted HTML goes to CopyTextWebActivity as the "htmlContent" extra, with
                // a title and STATUS value.
                if (parts.isNotEmpty()) {
                    val intent = Intent(this@DeepSeekChatActivity, CopyTextWebActivity::class.java)
                    intent.putExtra("htmlContent", parts)
                    intent.putExtra("STATUS", 3)
                    intent.putExtra("title", "AI排版")
                    startActivity(intent)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // The error is stored as an assistant message, so it appears in the list and
                // persists with the history.
                val errorMessage = Message(
                    role = "assistant",
                    content = "Error: ${e.message}"
                )
                adapter.addMessage(errorMessage)
                ChatHistoryManager.saveMessages(this@DeepSeekChatActivity, messages)
                ToastUtils.show("请求失败: ${e.message}")
            } finally {
                loadingDialog.dismiss()
            }
        }
    }

    /**
     * Non-cancelable, so the user cannot close it while the request runs. The caller must dismiss
     * it.
     */
    private fun showLoadingDialog(): AlertDialog {
        val progressBar = ProgressBar(this)
        return MaterialAlertDialogBuilder(this)
            .setView(progressBar)
            .setCancelable(false)
            .show()
    }

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        // Must load before MessageAdapter is built, since the adapter wraps this list.
        messages = ChatHistoryManager.loadMessages(this)
        progressDialog = ProgressDialog(this).apply {
            setMessage("正在加载...")
            setCancelable(false)
        }
        adapter = MessageAdapter(messages)
        binding.chatRecycler.adapter = adapter
        binding.chatRecycler.layoutManager = LinearLayoutManager(this).apply {
            // Fills from the bottom, so a short history sits next to the input box.
            stackFromEnd = true
        }

        binding.sendButton.setOnClickListener {
            // The text is trimmed, and the input is cleared only after a non-blank send.
            val message: String = binding.messageInput.text.toString().trim()
            if (message.isNotEmpty()) {
                sendMessage(message)
                binding.messageInput.text.clear()
            } else {
                sendMessage(DEFAULT_MESSAGE)
            }
        }
        initWebView()

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_deep_seek_chat
    }

    override fun getBinding(): ActivityDeepSeekChatBinding {
        return ActivityDeepSeekChatBinding.inflate(layoutInflater)
    }

    /**
     * Saves the history one last time. This relies on messages having been set in
     * onActivityCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 确保最后保存数据
        ChatHistoryManager.saveMessages(this, messages)
    }
}
