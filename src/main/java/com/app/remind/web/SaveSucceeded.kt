/*
 * Dismisses the loading dialog, then shows a toast reporting that saving succeeded.
 */
package com.app.remind.web

import com.valrivio.library.dialog.LoadingDialog
import com.valrivio.library.utils.ToastUtils

internal suspend fun saveSucceeded(loadingDialog: LoadingDialog) {
    loadingDialog.dismiss()
    ToastUtils.show("保存成功")
}
