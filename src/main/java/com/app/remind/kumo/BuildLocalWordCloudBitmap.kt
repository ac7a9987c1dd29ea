package com.app.remind.kumo

import android.graphics.Bitmap
import com.app.remind.kumo.bean.WordCloudParams
import com.app.remind.kumo.utils.KumoHelper

internal fun KumoMainActivity.buildLocalWordCloudBitmap(originalBitmap: Bitmap): Bitmap {
    val clonedBitmap = KumoHelper.cloneBitmap(originalBitmap)
    // 得到新图时释放不再使用的原图
    if (clonedBitmap != originalBitmap) {
        // Recycled only when the clone is a different object; if the same instance came back,
        // recycling it here would break the steps below.
        originalBitmap.recycle()
    }

    val params = WordCloudParams.createFromStream(
        words = words,
        bigFontWords = bigFontWords,
        width = clonedBitmap.width,
        height = clonedBitmap.height,
        svgStream = KumoHelper.bitmapToStream(clonedBitmap),
        colorScheme = currentColorScheme,
        useImageBackGround = viewBinding.cbUseImageBackground.isChecked,
        isMirror = viewBinding.checkboxReversePng.isChecked,
        spacing = spacingRatio
    )
    applyParamsTo(params)

    val wordCloudBitmap = KumoHelper.renderWordCloud(params)

    // The clone is released only after rendering, because its size and stream feed the params.
    clonedBitmap.recycle()

    return wordCloudBitmap
}
