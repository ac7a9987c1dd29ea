/*
 * Handles any Throwable the same way: dismisses the loading dialog, then toasts the failure
 * message.
 */
package com.app.remind.web

import com.valrivio.library.dialog.LoadingDialog
import com.valrivio.library.utils.ToastUtils

internal suspend fun saveFailedThrowable(loadingDialog: LoadingDialog, e: Throwable) {
    loadingDialog.dismiss()
    ToastUtils.show("保存失败: ${e.message}")
}
