/*
 * Turns a Base64 image string, with or without a PNG or JPEG data-URI header, into a Bitmap, and
 * resumes with null when decoding throws.
 */
package com.app.remind.web

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.util.Log
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * 将 Base64 字符串解码为 Bitmap
 */
suspend fun decodeBase64Bitmap(base64Image: String): Bitmap? = suspendCoroutine { continuation ->
    try {
        // Only these two exact prefixes are stripped; any other header is left in place and passed
        // to the decoder.
        val pureBase64 = when {
            base64Image.startsWith("data:image/png;base64,") -> base64Image.substring("data:image/png;base64,".length)
            base64Image.startsWith("data:image/jpeg;base64,") -> base64Image.substring("data:image/jpeg;base64,".length)
            else -> base64Image
        }
        val imageBytes = Base64.decode(pureBase64, Base64.DEFAULT)
        // decodeByteArray returns null for bytes that are not an image, so that case also resumes
        // with null.
        continuation.resume(BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size))
    } catch (e: Exception) {
        Log.e("WebViewCapture", "Base64 decode error: ${e.message}")
        continuation.resume(null)
    }
}
