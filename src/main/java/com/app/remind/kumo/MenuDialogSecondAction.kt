/*
 * Menu callback that opens the activity's image picker, passing the code 1000.
 */
package com.app.remind.kumo

class MenuDialogSecondAction(private val activity: KumoMainActivity) : () -> Unit{
	override fun invoke(){
		activity.openImagePickerForCode(1000)
	}
}
