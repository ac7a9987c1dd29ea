/*
 * Callback that does nothing when invoked, for any slot that requires a no-argument function.
 */
package com.app.remind.kumo

internal class MenuDialogFirstNoOp : () -> Unit{
	override fun invoke(){
	}
}
