/*
 * Hides the activity's loading indicator when the image processing flow reports an error.
 */
package com.app.remind.web

import android.graphics.Bitmap
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Bitmap>.processImageError(
    activity: CopyTextWebActivity,
    throwable: Throwable?
) {
    activity.hideLoading()
}
