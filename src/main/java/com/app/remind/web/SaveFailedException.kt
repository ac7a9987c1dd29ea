/*
 * Closes the loading dialog and shows a save-failed toast containing the exception's message.
 */
package com.app.remind.web

import com.valrivio.library.dialog.LoadingDialog
import com.valrivio.library.utils.ToastUtils

internal suspend fun saveFailedException(
    loadingDialog: LoadingDialog,
    e: Exception
) {
    loadingDialog.dismiss()
    ToastUtils.show("保存失败:${e.message}")
}
