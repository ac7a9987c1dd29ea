/*
 * Captures the content layout as a bitmap sized to the chosen frame and saves it to the gallery
 * once pending layout passes have run. The caller passes the title fields' original visibilities
 * and an open loading dialog. This code restores both visibilities on every exit path and either
 * dismisses the dialog with a toast or hands it to saveImageDone on success. Afterwards it
 * reapplies the hardware layer setup on the main thread.
 */
package com.app.remind.frame_show

import androidx.lifecycle.lifecycleScope
import com.app.remind.frame_show.bean.FrameSize
import com.app.remind.utils.ImageSaveUtils
import com.app.remind.utils.ViewUtils
import com.valrivio.library.dialog.LoadingDialog
import com.valrivio.library.utils.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 等待UI布局更新后保存图片到相册
 */
 suspend fun saveImageAfterLayout(
    activity: FrameMainActivity,
    selectedSize: FrameSize,
    titleOriginalVisibility: Int,
    subtitleOriginalVisibility: Int,
    loadingDialog: LoadingDialog,
): Boolean {

    // 使用 View 的 post 方法，确保在所有待处理的布局更新执行完毕后再执行操作
    val binding = activity.binding
    // The Boolean returned here is View.post's result, which is true when the runnable was queued,
    // so it does not report whether the image was saved.
    return binding.layoutContent.post {
        // 在IO线程执行截取和保存操作
        activity.lifecycleScope.launch(Dispatchers.IO) {
            try {
                val view = activity.binding.layoutContent
                val bitmap = ViewUtils.captureBitmap(view, selectedSize.width, selectedSize.height)
                
                // A null bitmap ends the coroutine early, and the finally block below still runs
                // after this return.
                if (bitmap == null) {
                    withContext(Dispatchers.Main) {
                        activity.binding.etTitle.visibility = titleOriginalVisibility
                        activity.binding.etSubtitle.visibility = subtitleOriginalVisibility
                        loadingDialog.dismiss()
                        ToastUtils.show("生成图片失败")
                    }
                    return@launch
                }
                
                // Saving runs on the IO dispatcher, and the Result holds either success or the
                // exception whose message is shown in the failure toast.
                val result = ImageSaveUtils.saveBitmapToGallery(activity, bitmap)
                if (result.isSuccess) {
                    withContext(Dispatchers.Main) {
                        activity.saveImageDone(titleOriginalVisibility, subtitleOriginalVisibility, loadingDialog)
                    }
                }

                // onFailure is inline, so the suspending withContext call is allowed inside its
                // lambda.
                result.onFailure { e ->
                    withContext(Dispatchers.Main) {
                        activity.binding.etTitle.visibility = titleOriginalVisibility
                        activity.binding.etSubtitle.visibility = subtitleOriginalVisibility
                        loadingDialog.dismiss()
                        ToastUtils.show("保存失败: ${e.message}")
                    }
                }
            } finally {
                // This runs on every exit path, including exceptions, so the title fields are
                // restored and setHardwareLayerRecursive is called on the main thread.
                withContext(Dispatchers.Main) {
                    activity.binding.etTitle.visibility = titleOriginalVisibility
                    activity.binding.etSubtitle.visibility = subtitleOriginalVisibility
                    activity.setHardwareLayerRecursive(activity.binding.layoutContent)
                }
            }
        }
    }

}
