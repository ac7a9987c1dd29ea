/*
 * Adds the bitmap to the image container; if addImage returns false, reports the maxImages limit
 * through ToastUtils.show.
 */
package com.app.remind.kumo

import android.graphics.Bitmap
import com.valrivio.library.utils.ToastUtils

private fun addImageOrWarn(activity: KumoMainActivity, scaledBitmap: Bitmap) {
    if (!activity.viewBinding.imageContainer.addImage(scaledBitmap)) {
        ToastUtils.show("最多只能添加" + activity.viewBinding.imageContainer.maxImages + "张图片")
    }
}
