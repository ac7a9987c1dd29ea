/*
 * Pairs a label and an icon resource id with a no-argument onClick callback.
 */
package com.app.remind.frame_show.bean

data class ModelItem(
    val name: String,
    val iconResId: Int,
    val onClick: () -> Unit
)
