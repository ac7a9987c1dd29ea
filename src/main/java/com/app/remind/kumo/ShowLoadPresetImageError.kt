/*
 * Shows a short toast with an image-load failure prefix and the exception message.
 */
package com.app.remind.kumo

import android.widget.Toast

suspend fun showLoadPresetImageError(
    activity: KumoMainActivity,
    e: Exception
) {
    Toast.makeText(
        activity, "加载图片失败: ${e.message}", Toast
            .LENGTH_SHORT
    ).show()
}
