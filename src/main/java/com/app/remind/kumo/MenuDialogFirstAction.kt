/*
 * Menu callback that opens the activity's image picker with its default argument.
 */
package com.app.remind.kumo

class MenuDialogFirstAction(private val activity: KumoMainActivity) : () -> Unit{
	override fun invoke(){
		activity.openImagePickerForCode()
	}
}
