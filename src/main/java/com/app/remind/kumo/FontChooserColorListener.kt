/*
 * Keeps the font dialog's last picked color in a shared Ref.IntRef and shows it as the swatch
 * background.
 */
package com.app.remind.kumo

import com.app.remind.words.databinding.DialogFontChooserBinding
import kotlin.jvm.internal.Ref

class FontChooserColorListener(private val selectedColor: Ref.IntRef, private val binding: DialogFontChooserBinding) :
	(Int) -> Unit{
	override fun invoke(color: Int){
		selectedColor.element = color
		binding.selectedColor.setBackgroundColor(color)
	}
}
