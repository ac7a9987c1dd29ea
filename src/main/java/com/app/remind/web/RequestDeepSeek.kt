/*
 * Sends a prompt to the chat API, pulls the HTML document out of the reply and passes it on on the
 * main thread; errors show a toast and the dialog closes either way.
 */
package com.app.remind.web

import com.app.remind.deepseek.AILoadingDialog
import com.app.remind.deepseek.RetrofitClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun requestDeepSeek(
    messageFormat: String,
    temperature: Double, model: String,
    activity: CopyTextWebActivity,
    messageTitle: String,
    retryRequest: Boolean,
    loadingDialog: AILoadingDialog
) {
    try {
        val response = RetrofitClient.sendMessage(messageFormat, temperature, model)
        // Group 1 runs from <!DOCTYPE html> to the first </html>, dropping any chat text around
        // it; (?s) lets dots match newlines.
        val pattern = Regex("(?s).*?(<!DOCTYPE html>[\\s\\S]*?</html>).*")
        // 替换并输出清理后的内容
        val cleanHtml = pattern.find(response)?.groupValues?.get(1).orEmpty()
        // A reply without an HTML document does nothing beyond closing the dialog.
        if(cleanHtml.isNotEmpty()){
            withContext(Dispatchers.Main) {
                requestDeepSeekResult(
                    activity,
                    messageTitle,
                    cleanHtml,
                    retryRequest,
                    messageFormat
                )
            }
        }
    } catch (e: Exception) {
        // 在主线程显示 Toast
        withContext(Dispatchers.Main) {
            requestDeepSeekFailed(e)
        }
    } finally {
        // 关闭加载对话框
        withContext(Dispatchers.Main) {
            dismissDeepSeekLoading(loadingDialog)
        }
    }
}
