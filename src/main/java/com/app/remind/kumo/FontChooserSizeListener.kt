/*
 * Stores a chosen width and height as the activity's canvas size and shows them as text, for
 * example 800 x 600.
 */
package com.app.remind.kumo

import com.app.remind.words.databinding.DialogFontChooserBinding

class FontChooserSizeListener(
	private val activity: KumoMainActivity, private val binding: DialogFontChooserBinding
) : (Int, Int) -> Unit{
	override fun invoke(width: Int, height: Int){
		activity.canvasWidth = width
		activity.canvasHeight = height
		binding.selectedSizeText.text = "$width x $height"
	}
}
