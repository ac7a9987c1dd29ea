/*
 * Shows a progress dialog, builds a rectangular word cloud on the IO dispatcher with the given
 * size and aspect values, and shows it in the preview.
 */
package com.app.remind.kumo

import android.app.ProgressDialog
import android.graphics.Bitmap
import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 生成矩形词云
 */
internal suspend fun KumoMainActivity.generateWordCloudFromRectangle(
    progressDialog: ProgressDialog,
    width: Int,
    height: Int,
    centerBitmap: Bitmap,
    aspectWidth: Float,
    aspectHeight: Float
) {
    try {
        progressDialog.show()
        val wordCloudBitmap = withContext(Dispatchers.IO) {
            buildRectangleWordCloudBitmap(width, height, centerBitmap, aspectWidth, aspectHeight)
        }

        viewBinding.ivKumo.setImageBitmap(wordCloudBitmap)
    } catch (e: Exception) {
        // Failures reach the user as a toast, not the caller.
        e.printStackTrace()
        Toast.makeText(this, "生成词云失败: ${e.message}", Toast.LENGTH_SHORT).show()
    } finally {
        // Dismissed in finally, so the dialog closes after success or failure.
        progressDialog.dismiss()
    }
}
