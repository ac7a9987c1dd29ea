/*
 * Shows a progress dialog, builds a word cloud from a local picture on the IO dispatcher and shows
 * it in the preview, turning any exception into a toast.
 */
package com.app.remind.kumo

import android.app.ProgressDialog
import android.graphics.Bitmap
import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 从本地图片生成词云
 */
internal suspend fun KumoMainActivity.generateWordCloudFromLocal(
    progressDialog: ProgressDialog, originalBitmap: Bitmap
) {
    try {
        progressDialog.show()
        val wordCloudBitmap = withContext(Dispatchers.IO) {
            // This may recycle originalBitmap, so callers must not reuse it.
            buildLocalWordCloudBitmap(originalBitmap)
        }
        viewBinding.ivKumo.setImageBitmap(wordCloudBitmap)
    } catch (e: Exception) {
        e.printStackTrace()
        Toast.makeText(this, "生成词云失败: ${e.message}", Toast.LENGTH_SHORT).show()
    } finally {
        progressDialog.dismiss()
    }
}
