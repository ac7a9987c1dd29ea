/*
 * Shows a short Toast for a failed center-image add, with e.message.
 */
package com.app.remind.kumo

import android.widget.Toast

private fun showAddCenterImageFailure(activity: KumoMainActivity, e: Exception) {
    Toast.makeText(activity, "添加中心图片失败: " + e.message, Toast.LENGTH_SHORT).show()
}
