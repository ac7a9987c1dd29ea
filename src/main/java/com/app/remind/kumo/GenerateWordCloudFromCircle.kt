/*
 * Shows a progress dialog, builds a circular word cloud on the IO dispatcher and puts it in the
 * preview; exceptions become a toast.
 */
package com.app.remind.kumo

import android.app.ProgressDialog
import android.graphics.Bitmap
import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

/**
 * 生成圆形词云
 */
internal suspend fun KumoMainActivity.generateWordCloudFromCircle(
    progressDialog: ProgressDialog, width: Int?, centerBitmap: Bitmap
) {
    try {
        progressDialog.show()
        // A null width falls back to the preview's current width, which is 0 before layout.
        val targetWidth = width ?: viewBinding.ivKumo.width

        val wordCloudBitmap = withContext(Dispatchers.IO) {
            // The width goes in a Ref.IntRef, the holder type that generateCircleCloudBitmap
            // takes.
            generateCircleCloudBitmap(this@generateWordCloudFromCircle, Ref.IntRef().apply { element = targetWidth }, centerBitmap)
        }

        viewBinding.ivKumo.setImageBitmap(wordCloudBitmap)
    } catch (e: Exception) {
        e.printStackTrace()
        Toast.makeText(this, "生成词云失败: ${e.message}", Toast.LENGTH_SHORT).show()
    } finally {
        progressDialog.dismiss()
    }
}
