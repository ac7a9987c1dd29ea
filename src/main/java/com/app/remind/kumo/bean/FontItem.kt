/*
 * Pairs a font's display name with its file and sample text.
 */
package com.app.remind.kumo.bean

data class FontItem(
	val fontName:String,
	val fontFile:String,
	val previewText:String
)
