package com.app.remind.web

import android.graphics.Bitmap
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Bitmap>.processImageStart() {
    // Nothing to do when the flow starts.
}
