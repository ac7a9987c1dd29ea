package com.app.remind.kumo

import android.graphics.Bitmap
import com.app.remind.kumo.bean.WordCloudParams
import com.app.remind.kumo.utils.KumoHelper

/**
 * Unlike the local path, centerBitmap is never recycled here, so the caller keeps ownership of it.
 */
internal fun KumoMainActivity.buildRectangleWordCloudBitmap(
    width: Int,
    height: Int,
    centerBitmap: Bitmap,
    aspectWidth: Float,
    aspectHeight: Float
): Bitmap {
    val params = WordCloudParams.createForRectangle(
        words = words,
        bigFontWords = bigFontWords,
        width = width,
        height = height,
        mCenterBitmap = centerBitmap,
        aspectWidth = aspectWidth,
        aspectHeight = aspectHeight,
        colorScheme = currentColorScheme
    )
    // Params are applied before rendering.
    applyParamsTo(params)
    return KumoHelper.renderWordCloud(params)
}
