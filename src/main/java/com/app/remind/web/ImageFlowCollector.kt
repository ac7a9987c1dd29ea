/*
 * Sends processed bitmaps from a flow to the page: a null value shows a failure toast. Otherwise
 * the activity Base64-encodes the bitmap and it is passed to the page's onImageSelected through a
 * javascript: URL.
 */
package com.app.remind.web

import android.graphics.Bitmap
import com.app.remind.words.databinding.ActivityCopyTextWebBinding
import com.valrivio.library.utils.ToastUtils
import kotlinx.coroutines.flow.FlowCollector

class ImageFlowCollector(
    private val activity: CopyTextWebActivity
) : FlowCollector<Bitmap?> {

    override suspend fun emit(value: Bitmap?) {
        emitBitmap(value)
    }

    private fun loadJavascript(jsCode: String) {
        activity.binding.webView.loadUrl(jsCode)
    }

    private suspend fun emitBitmap(
        processedBitmap: Bitmap?
    ) {
        if (processedBitmap == null) {
            ToastUtils.show("处理失败")
            return
        }
        // The encoded data goes inside single quotes as the function's only argument.
        val jsCode =
            "javascript:onImageSelected('" + activity.encodeBitmapToBase64(processedBitmap) + "')"
        activity.binding.webView.apply {
            // Posting runs loadUrl on the WebView's own thread, whatever dispatcher emit was
            // called on.
            this.post {
                loadJavascript(jsCode)
            }
        }
    }
}
