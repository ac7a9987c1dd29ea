/*
 * Suspends until the WebView's whole content is captured as one bitmap. A local captureNext
 * scrolls to each offset from the top, waits 500 ms, draws the view into a part bitmap and calls
 * itself again from that delayed callback, sharing the offset and the parts through its closure.
 * Once the offset reaches the total height, the activity stitches the parts, the scroll position
 * is restored and the continuation resumes.
 */
package com.app.remind.web

import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.Log
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlin.math.min

internal suspend fun captureWebViewBitmap(activity: CopyTextWebActivity): Bitmap?{
    return suspendCoroutine { continuation ->
        val webView = activity.binding.webView
        // Scale is applied before truncating: contentHeight 1000 at scale 2.6 gives 2600.
        val totalHeight = (webView.contentHeight * webView.scale).toInt()
        val width = webView.width
        Log.d("WebViewCapture", "Total Height: $totalHeight, Width: $width")
        // A zero content height or view width resumes with null without scrolling or drawing
        // anything.
        if (totalHeight > 0 && width > 0) {
            try {
                val originalScrollY = webView.scrollY
                val viewHeight = webView.height
                val captureTasks = ArrayList<Bitmap>()
                var currentScrollY = 0

                // Scrolls page by page, capturing each visible part after a short delay,
                // then stitches the parts and restores the original scroll position.
                fun captureNext() {
                    if (currentScrollY >= totalHeight) {
                        val finalBitmap = activity.stitchBitmaps(captureTasks, width, totalHeight)
                        webView.scrollTo(0, originalScrollY)
                        continuation.resume(finalBitmap)
                        return
                    }

                    webView.scrollTo(0, currentScrollY)
                    Log.d("WebViewCapture", "Scrolling to: $currentScrollY")
                    webView.postDelayed({
                        try {
                            // Only the last part is shorter: with totalHeight 2600 and viewHeight
                            // 1000, the parts are 1000, 1000 and 600 high.
                            val scrollStep = min(viewHeight, totalHeight - currentScrollY)
                            val partBitmap = Bitmap.createBitmap(
                                width, scrollStep, Bitmap.Config.ARGB_8888)
                            val canvas = Canvas(partBitmap)
                            webView.draw(canvas)
                            captureTasks.add(partBitmap)
                            Log.d("WebViewCapture", "Captured part at $currentScrollY, height: $scrollStep")
                            // Advances by the full view height, so after the part at 2000 the next
                            // offset is 3000, which ends the loop.
                            currentScrollY += viewHeight
                            captureNext()
                        } catch (e: Exception) {
                            Log.e("WebViewCapture", "Error capturing part: ${e.message}")
                            continuation.resumeWithException(e)
                        }
                    }, 500)
                }

                captureNext()

            } catch (e: Exception) {
                // Only exceptions from the synchronous setup reach here; failures inside the
                // delayed callbacks resume at the inner catch.
                Log.e("WebViewCapture", "Error in capture: ${e.message}")
                continuation.resumeWithException(e)
            }

        } else {
            continuation.resume(null)
        }
    }
}
