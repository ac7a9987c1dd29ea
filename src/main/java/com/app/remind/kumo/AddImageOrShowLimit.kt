/*
 * Adds the bitmap to the activity's image container; when addImage returns false, a short Toast
 * reports the maxImages limit.
 */
package com.app.remind.kumo

import android.graphics.Bitmap
import android.widget.Toast

private fun addImageOrShowLimit(activity: KumoMainActivity, scaledBitmap: Bitmap) {
    if (!activity.viewBinding.imageContainer.addImage(scaledBitmap)) {
        Toast.makeText(activity, "最多只能添加" + activity.viewBinding.imageContainer.maxImages + "张图片", Toast.LENGTH_SHORT).show()
    }
}
