/*
 * Generates a word cloud masked by a raw resource image and shows it in ivKumo while a progress
 * dialog is up. The view size is read and the bitmap set in the caller's context, and the resource
 * is decoded and generated on Dispatchers.IO. Any exception becomes a short toast, and the dialog
 * is dismissed on every path.
 */
package com.app.remind.kumo

import android.app.ProgressDialog
import android.widget.Toast
import com.app.remind.kumo.bean.WordCloudParams
import com.app.remind.kumo.utils.KumoHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun com.app.remind.kumo.KumoMainActivity.generateWordCloudFromResource(
        progressDialog: ProgressDialog, resourceId: Int) {
    try {
        progressDialog.show()

        // Width and height are captured before the switch to the IO dispatcher, so the view is not
        // read from a background thread.
        val width = viewBinding.ivKumo.width
        val height = viewBinding.ivKumo.height

        val bitmap = withContext(Dispatchers.IO) {
            // The resource stream stays open through generation and is closed when the block
            // returns or throws.
            resources.openRawResource(resourceId).use { stream ->
                val params = WordCloudParams.createImage(
                        words,
                        bigFontWords,
                        width,
                        height,
                        stream,
                        getSelectedColorScheme(),
                        viewBinding.cbUseImageBackground.isChecked,
                        viewBinding.checkboxReversePng.isChecked,
                        spacingRatio
                )
                applyParams(params)
                KumoHelper.generateWordCloudWithImage(params)
            }
        }
        // Runs after withContext returns, so the bitmap is set in the caller's context rather than
        // on the IO dispatcher.
        viewBinding.ivKumo.setImageBitmap(bitmap)

    } catch (e: Exception) {
        e.printStackTrace()
        Toast.makeText(
            this,
            "生成词云失败: ${e.message}",
            Toast.LENGTH_SHORT
        ).show()
    } finally {
        // Dismissing in finally clears the dialog after both success and failure.
        progressDialog.dismiss()
    }
}
