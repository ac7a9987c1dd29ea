/*
 * Adds an already scaled bitmap to the activity's photo editor as a new image once scaling
 * succeeds.
 */
package com.app.remind.frame_show

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

suspend fun FrameMainActivity.addCenterImage2Bg2Success(scaledBitmap: Bitmap) {
    val drawable: Drawable = BitmapDrawable(this.resources, scaledBitmap)
    mPhotoEditor.addImage(scaledBitmap)
}
