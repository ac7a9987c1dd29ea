package com.app.remind.frame_show

import com.app.remind.words.databinding.ActivityFrameMainBinding
import com.valrivio.library.dialog.LoadingDialog
import com.valrivio.library.utils.ToastUtils

/**
 * 保存失败时的处理
 * @param binding 页面视图绑定
 * @param titleOriginalVisibility 标题原始可见性
 * @param subtitleOriginalVisibility 副标题原始可见性
 * @param loadingDialog 进度对话框
 * @param e 异常
 */
internal fun showSaveFailure(
    binding: ActivityFrameMainBinding,
    titleOriginalVisibility: Int,
    subtitleOriginalVisibility: Int,
    loadingDialog: com.valrivio.library.dialog.LoadingDialog,
    e: Exception
) {
    // 恢复UI元素
    binding.etTitle.visibility = titleOriginalVisibility
    binding.etSubtitle.visibility = subtitleOriginalVisibility
    loadingDialog.dismiss()
    // If e.message is null, the template prints the literal text "null" after the colon.
    ToastUtils.show("保存失败:${e.message}")
}
