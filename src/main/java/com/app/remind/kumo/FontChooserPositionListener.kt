/*
 * Records the last chosen position in a Ref.IntRef that the caller also holds.
 */
package com.app.remind.kumo

import kotlin.jvm.internal.Ref

class FontChooserPositionListener(private val selectedPosition: Ref.IntRef) : (Int) -> Unit{
	override fun invoke(position: Int){
		selectedPosition.element = position
	}
}
