/*
 * Describes an image entry; unset fields default to id -1, resource 0, non-gallery.
 */
package com.app.remind.kumo.bean

data class ImageItem(
	val id: Int = -1,
	val imageRes: Int = 0,
	val isGallery: Boolean = false,
	val category: String? = null
)
