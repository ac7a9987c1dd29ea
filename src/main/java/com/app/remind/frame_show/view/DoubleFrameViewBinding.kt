/*
 * Groups two photo views with their frame overlays, paired by number: imageView1 with frameView1,
 * imageView2 with frameView2.
 */
package com.app.remind.frame_show.view

import android.widget.ImageView
import com.google.android.material.imageview.ShapeableImageView

data class DoubleFrameViewBinding(
    val imageView1: ShapeableImageView,
    val imageView2: ShapeableImageView,
    val frameView1: ImageView,
    val frameView2: ImageView
)
