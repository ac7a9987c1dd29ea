/*
 * Callback that returns at once, with no effect, whenever it is invoked.
 */
package com.app.remind.kumo

class MenuDialogSecondNoOp : () -> Unit{
	override fun invoke(){
	}
}
