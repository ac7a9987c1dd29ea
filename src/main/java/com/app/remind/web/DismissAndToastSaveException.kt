/*
 * Closes the loading dialog and shows a save-failure toast that includes the exception's message.
 */
package com.app.remind.web

import com.valrivio.library.dialog.LoadingDialog
import com.valrivio.library.utils.ToastUtils

/**
 * 处理整体保存异常，关闭并提示
 */
internal fun dismissAndToastSaveException(loadingDialog: LoadingDialog, e: Exception) {
    loadingDialog.dismiss()
    ToastUtils.show("保存失败:${e.message}")
}
