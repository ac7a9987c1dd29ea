/*
 * Builds circle-layout word-cloud parameters from the activity's words, big-font words, width and
 * selected colour scheme, passes them to the activity, then renders the bitmap.
 */
package com.app.remind.kumo

import android.graphics.Bitmap
import com.app.remind.kumo.bean.WordCloudParams
import com.app.remind.kumo.utils.KumoHelper
import kotlin.jvm.internal.Ref

internal fun generateCircleCloudBitmap(
    activity: KumoMainActivity,
    width2: Ref.IntRef,
    centerBitmap: Bitmap?
): Bitmap {
    val params = WordCloudParams.createCircle(
        activity.words,
        activity.bigFontWords,
        width2.element,
        centerBitmap,
        activity.getSelectedColorScheme()
    )
    activity.applyParams(params)
    return KumoHelper.generateWordCloudWithImage(params)
}
