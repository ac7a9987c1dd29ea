package com.app.remind.frame_show

import android.view.View.INVISIBLE

suspend fun FrameMainActivity.saveImageVisibility(
    titleOriginalVisibility: Int,
    subtitleOriginalVisibility: Int){
    // 保存前隐藏空的输入框
    getBinding().etTitle.visibility = if (getBinding().etTitle.text?.isEmpty() != false) { INVISIBLE } else { titleOriginalVisibility }
    // A null text counts as empty, so the field is hidden then as well.
    getBinding().etSubtitle.visibility = if(getBinding().etSubtitle.text?.isEmpty() != false) { INVISIBLE } else { subtitleOriginalVisibility }
    callSetSoftwareLayer(getBinding().layoutContent)
}
