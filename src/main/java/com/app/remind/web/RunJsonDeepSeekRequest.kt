/*
 * Sends a prompt to DeepSeek and passes a non-empty JSON reply to the result handler on the main
 * thread, or passes any exception to the failure handler.
 */
package com.app.remind.web

import com.app.remind.deepseek.AILoadingDialog
import com.app.remind.deepseek.RetrofitClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 将 DeepSeek 返回的 JSON 字符串传给后续处理
 */
suspend fun CopyTextWebActivity.runJsonDeepSeekRequest(messageFormat: String, temperature: Double, loadingDialog: AILoadingDialog) {
    try {
        // 调用 sendMessage 获取 JSON 字符串
        val aiJsonString = RetrofitClient.sendMessage(messageFormat, temperature)
        // An empty reply calls neither handler.
        if (aiJsonString.isNotEmpty()) {
            withContext(Dispatchers.Main) {
                requestJsonDeepSeekResult(this@runJsonDeepSeekRequest, aiJsonString)
            }
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            requestJsonDeepSeekFailed(e)
        }
    } finally {
        // Runs after a success, an empty reply or a failure, so the dialog is dismissed in each of
        // these cases.
        withContext(Dispatchers.Main) {
            dismissAiLoadingDialog(loadingDialog)
        }
    }
}
