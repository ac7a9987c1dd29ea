package com.app.remind.utils

import android.content.Context
import com.app.remind.deepseek.RetrofitClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Sends one prompt to the DeepSeek chat (RetrofitClient) and hands the answer to the callback on
 * the main thread: onStart first, then onSuccess or onError.
 */
class AIHelper private constructor() {

    interface ChatCallback {
        fun onStart()
        fun onSuccess(content: String)
        fun onError(error: String)
    }

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    fun ask(prompt: String, callback: ChatCallback) {
        callback.onStart()
        scope.launch {
            try {
                val content = withContext(Dispatchers.IO) { RetrofitClient.sendMessage(prompt) }
                callback.onSuccess(content)
            } catch (e: Exception) {
                callback.onError(e.message ?: "请求失败")
            }
        }
    }

    companion object {
        private val instance by lazy { AIHelper() }

        @JvmStatic
        fun getInstance(context: Context): AIHelper = instance
    }
}
