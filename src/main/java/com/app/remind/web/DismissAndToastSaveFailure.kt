/*
 * Closes the loading dialog and shows a save-failure toast with the message of any Throwable.
 */
package com.app.remind.web

import com.valrivio.library.dialog.LoadingDialog
import com.valrivio.library.utils.ToastUtils

/**
 * 保存文件失败，展示异常信息
 */
internal fun dismissAndToastSaveFailure(loadingDialog: LoadingDialog, e: Throwable) {
    loadingDialog.dismiss()
    ToastUtils.show("保存失败: ${e.message}")
}
