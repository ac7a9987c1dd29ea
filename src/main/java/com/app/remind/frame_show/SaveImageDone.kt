package com.app.remind.frame_show

import com.valrivio.library.dialog.LoadingDialog
import com.valrivio.library.utils.ToastUtils

suspend fun FrameMainActivity.saveImageDone(
    titleOriginalVisibility: Int,
    subtitleOriginalVisibility: Int,
    loadingDialog: LoadingDialog
) {
    // Ends a save by setting the title and subtitle visibilities back to the passed values,
    // dismissing the loading dialog and showing a success toast.
    binding.etTitle.visibility = titleOriginalVisibility
    binding.etSubtitle.visibility = subtitleOriginalVisibility
    loadingDialog.dismiss()
    ToastUtils.show("保存成功")

}
