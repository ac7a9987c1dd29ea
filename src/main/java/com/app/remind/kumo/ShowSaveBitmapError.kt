/*
 * Shows a short toast with a save-failure prefix and the exception message.
 */
package com.app.remind.kumo

import android.widget.Toast

suspend fun showSaveBitmapError(
    activity: KumoMainActivity,
    e: Exception
) {
    Toast.makeText(
        activity,
        "保存失败：${e.message}", Toast.LENGTH_SHORT
    ).show()
}
