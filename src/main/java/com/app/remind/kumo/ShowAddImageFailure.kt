/*
 * Shows a short Toast for a failed image add, with e.message.
 */
package com.app.remind.kumo

import android.widget.Toast

private fun showAddImageFailure(activity: KumoMainActivity, e: Exception) {
    Toast.makeText(activity, "添加图片失败: " + e.message, Toast.LENGTH_SHORT).show()
}
