/*
 * Closes the loading dialog, then shows a toast confirming that the save succeeded.
 */
package com.app.remind.web

import com.valrivio.library.dialog.LoadingDialog
import com.valrivio.library.utils.ToastUtils

/**
 * 关闭对话框并显示保存成功
 */
internal fun dismissAndToastSaveSuccess(loadingDialog: LoadingDialog) {
    loadingDialog.dismiss()
    ToastUtils.show("保存成功")
}
