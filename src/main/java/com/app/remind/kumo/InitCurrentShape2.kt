/*
 * Shows a progress dialog, builds the current shape bitmap on the IO dispatcher, and puts the
 * result into the ivKumo view. Any exception becomes a short toast, and the dialog is dismissed on
 * every path.
 */
package com.app.remind.kumo

import android.app.ProgressDialog
import android.graphics.Bitmap
import android.widget.Toast

import com.app.remind.words.databinding.ActivityKumoMainBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun initCurrentShape2(
    loadingDialog: ProgressDialog,
    activity: KumoMainActivity,
    layerSettingsEnabled: Boolean
) {
    try {
        loadingDialog.show()
        val bitmap = withContext(Dispatchers.IO) {
            activity.createCurrentShapeBitmap(layerSettingsEnabled)
        }
        // A null bitmap leaves the current image unchanged and shows no toast.
        if (bitmap != null) {
            activity.viewBinding.ivKumo.setImageBitmap(bitmap)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        Toast.makeText(activity, "生成词云失败: ${e.message}", Toast.LENGTH_SHORT).show()
    } finally {
        loadingDialog.dismiss()
    }
}
