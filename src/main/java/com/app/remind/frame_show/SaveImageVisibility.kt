/*
 * Hides empty title and subtitle fields before a save, then sets software layers across the
 * content layout.
 */
package com.app.remind.frame_show

import android.view.View.INVISIBLE

suspend fun FrameMainActivity.saveImageVisibility(
    titleOriginalVisibility: Int,
    subtitleOriginalVisibility: Int){
    // 保存前隐藏空的输入框
    binding.etTitle.visibility = if (binding.etTitle.text?.isEmpty() != false) { INVISIBLE } else { titleOriginalVisibility }
    // Null text also hides the field, because null != false is true.
    binding.etSubtitle.visibility = if(binding.etSubtitle.text?.isEmpty() != false) { INVISIBLE } else { subtitleOriginalVisibility }
    setSoftwareLayerRecursive(binding.layoutContent)
}
