/*
 * Shows the same short save-failure toast text, with the exception message appended.
 */
package com.app.remind.kumo

import android.widget.Toast

suspend fun showSaveBitmapFallbackError(
    activity: KumoMainActivity,
    e: Exception
) {
    Toast.makeText(
        activity,
        "保存失败：${e.message}", Toast.LENGTH_SHORT
    ).show()
}
