/*
 * Toasts the exception message when requestDeepSeek fails, on the main thread.
 */
package com.app.remind.web

import com.valrivio.library.utils.ToastUtils

fun requestDeepSeekFailed(e: Exception) {
    ToastUtils.show("请求失败: ${e.message}")
}
