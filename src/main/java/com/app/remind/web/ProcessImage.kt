/*
 * Removes an image's background through a flow whose results go to ImageFlowCollector; any
 * exception ends in a toast.
 */
package com.app.remind.web

import android.graphics.Bitmap
import com.valrivio.library.utils.ToastUtils
import dev.eren.removebg.RemoveBg
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun processImage(
    remover: RemoveBg,
    inputImage: Bitmap?,
    activity: CopyTextWebActivity
) {
    try {
        // A null bitmap throws here and ends in the catch block's toast.
        remover.clearBackground(inputImage!!)
            .onStart { processImageStart() }
            .onCompletion { processImageError(activity, it) }
            .collect(ImageFlowCollector(activity))
    } catch (e: Exception) {
        e.printStackTrace()
        ToastUtils.show("处理失败: ${e.message}")
    } finally {
        // Hides the loading state whether processing succeeded or failed.
        activity.hideLoading()
    }
}
