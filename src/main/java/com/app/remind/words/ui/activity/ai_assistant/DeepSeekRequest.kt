/*
 * Sends the prompt through RetrofitClient, pulls an HTML document out of the reply, then on the
 * main thread saves it as a template and reloads the local template list. The loading dialog is
 * dismissed whatever the outcome.
 */
package com.app.remind.words.ui.activity.ai_assistant

import com.app.remind.deepseek.AILoadingDialog
import com.app.remind.deepseek.RetrofitClient
import com.valrivio.library.utils.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CreativeMessageActivity2025.runDeepSeekRequest(
    messageFormat: String,
    temperature: Double,
    model: String,
    loadingDialog: AILoadingDialog
) {
    // Any exception from the request, the save or the reload becomes a toast instead of
    // propagating.
    try {
        val result = RetrofitClient.sendMessage(
            messageFormat,
            temperature,
            model
        )
        // Keep only the HTML document contained in the reply
        val htmlContent  = Regex("(?s).*?(<!DOCTYPE html>[\\s\\S]*?</html>).*").find(result)?.groupValues?.get(1).orEmpty()
        // When no HTML document is found, the content is empty and nothing is saved.
        if (htmlContent.isNotEmpty()) {
            withContext(Dispatchers.Main) {
                // The !! throws if htmlTemplateManager is null, and the catch below reports that
                // too.
                htmlTemplateManager!!.saveTemplate("适合${messageTitle}领域的五大爆款选题", htmlContent)
                loadLocalHtmlTemplates()
            }
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            ToastUtils.show("请求失败: ${e.message}")
        }
    } finally {
        // The finally block runs on success and on failure alike.
        withContext(Dispatchers.Main) {
            loadingDialog.dismiss()
        }
    }
}
