/*
 * Closes the AI loading dialog it is given.
 */
package com.app.remind.web

import com.app.remind.deepseek.AILoadingDialog

/**
 * 关闭 AI 加载对话框
 */
internal fun dismissAiLoadingDialog(loadingDialog: AILoadingDialog) {
    loadingDialog.dismiss()
}
