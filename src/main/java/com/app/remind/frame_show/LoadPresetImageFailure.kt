/*
 * Shows a short toast with the exception message when a preset image fails to load.
 */
package com.app.remind.frame_show

import android.widget.Toast

suspend fun FrameMainActivity.loadPresetImageFailure(e: Exception) {
    Toast.makeText(this, "加载图片失败: ${e.message}", Toast.LENGTH_SHORT).show()
}
