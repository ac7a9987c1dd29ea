/*
 * Shows a toast with the exception message when adding an image fails.
 */
package com.app.remind.frame_show

import com.valrivio.library.utils.ToastUtils

suspend fun FrameMainActivity.addCenterImage2Bg2Failure(e: Exception) {
    ToastUtils.show("添加图片失败: ${e.message}")
}
