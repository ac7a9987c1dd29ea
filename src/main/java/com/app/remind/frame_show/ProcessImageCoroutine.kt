/*
 * Removes the background from a bitmap and adds each non-null result to the photo editor; null
 * results and thrown exceptions are reported by toast.
 */
package com.app.remind.frame_show

import android.graphics.Bitmap

import com.valrivio.library.utils.ToastUtils

import dev.eren.removebg.RemoveBg

import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun FrameMainActivity.processImageCoroutine(remover: RemoveBg, inputImage: Bitmap?) {
    try {
        // A null inputImage makes the !! throw, which the catch below reports.
        remover.clearBackground(
            inputImage!!
        ).onStart {
        }.onCompletion {
            hideLoadingDialog()
        }.collect { result ->
            if (result == null) {
                ToastUtils.show("处理失败")
            } else {
                mPhotoEditor.addImage(result)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        ToastUtils.show("处理失败: ${e.message}")
    } finally {
        hideLoadingDialog()
    }
}
