/*
 * Closes the loading dialog, then shows a toast saying image generation failed.
 */
package com.app.remind.web

import com.valrivio.library.dialog.LoadingDialog
import com.valrivio.library.utils.ToastUtils

/**
 * 转换 Bitmap 失败，提示生成失败
 */
internal fun dismissAndToastGenerateFailure(loadingDialog: LoadingDialog) {
    loadingDialog.dismiss()
    ToastUtils.show("生成图片失败")
}
