/*
 * Strips the background from a bitmap with RemoveBg and passes each non-null output to
 * generateCustomWordCloud. A null output or an exception shows a failure toast instead.
 */
package com.app.remind.kumo

import android.graphics.Bitmap

import com.valrivio.library.utils.ToastUtils

import dev.eren.removebg.RemoveBg

import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun processImage(
    removeBg: RemoveBg,
    bitmap: Bitmap?,
    activity: KumoMainActivity
) {
    try {
        // A null bitmap throws here, and the catch reports it as a toast.
        removeBg.clearBackground(bitmap!!).onStart {
        }.onCompletion {
            activity.dismissLoadingDialog()
        }.collect { output ->
            if (output == null) {
                ToastUtils.show("处理失败")
                // Only this emission is skipped; collection continues.
                return@collect
            } else {
                activity.generateCustomWordCloud(output)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        ToastUtils.show("处理失败: ${e.message}")
    } finally {
        activity.dismissLoadingDialog()
    }
}
