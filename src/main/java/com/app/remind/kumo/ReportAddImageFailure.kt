/*
 * Reports an add-image failure via ToastUtils, appending the exception message.
 */
package com.app.remind.kumo

import com.valrivio.library.utils.ToastUtils

private fun reportAddImageFailure(e: Exception) {
    ToastUtils.show("添加图片失败: " + e.message)
}
