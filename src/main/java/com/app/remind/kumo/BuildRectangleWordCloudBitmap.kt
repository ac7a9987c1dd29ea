/*
 * Builds a rectangular word cloud of the given size around a center image on the calling thread;
 * unlike the local build, this function recycles no bitmap.
 */
package com.app.remind.kumo

import android.graphics.Bitmap
import com.app.remind.kumo.bean.WordCloudParams
import com.app.remind.kumo.utils.KumoHelper

internal fun KumoMainActivity.buildRectangleWordCloudBitmap(
    width: Int,
    height: Int,
    centerBitmap: Bitmap,
    aspectWidth: Float,
    aspectHeight: Float
): Bitmap {
    val params = WordCloudParams.createRectangle(
        words = words,
        bigWords = bigFontWords,
        width = width,
        height = height,
        centerImage = centerBitmap,
        aspectWidth = aspectWidth,
        aspectHeight = aspectHeight,
        colorScheme = getSelectedColorScheme()
    )
    // Applied before generateWordCloudWithImage reads params.
    applyParams(params)
    return KumoHelper.generateWordCloudWithImage(params)
}
