/*
 * Builds an image-shaped word cloud on the calling thread: the picture is scaled down, parameters
 * come from the activity's words and checkboxes, and the scaled copy is recycled after generation.
 */
package com.app.remind.kumo

import android.graphics.Bitmap
import com.app.remind.kumo.bean.WordCloudParams
import com.app.remind.kumo.utils.KumoHelper

internal fun KumoMainActivity.buildLocalWordCloudBitmap(originalBitmap: Bitmap): Bitmap {
    val clonedBitmap = KumoHelper.scaleDown(originalBitmap)
    // 得到新图时释放不再使用的原图
    if (clonedBitmap != originalBitmap) {
        // Skipped when scaleDown hands back the same object, since that object is still needed
        // below.
        originalBitmap.recycle()
    }

    val params = WordCloudParams.createImage(
        words = words,
        bigWords = bigFontWords,
        width = clonedBitmap.width,
        height = clonedBitmap.height,
        shapeImage = KumoHelper.bitmapToStream(clonedBitmap),
        colorScheme = getSelectedColorScheme(),
        isImageBackground = viewBinding.cbUseImageBackground.isChecked,
        enableReversePng = viewBinding.checkboxReversePng.isChecked,
        backgroundAlpha = spacingRatio
    )
    // Applied before generation reads params.
    applyParams(params)

    val wordCloudBitmap = KumoHelper.generateWordCloudWithImage(params)

    clonedBitmap.recycle()

    return wordCloudBitmap
}
