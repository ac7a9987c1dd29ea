/*
 * Closes the loading dialog; requestDeepSeek calls it from its finally block on the main thread.
 */
package com.app.remind.web

import com.app.remind.deepseek.AILoadingDialog

fun dismissDeepSeekLoading(
   loadingDialog: AILoadingDialog
) {
     loadingDialog.dismiss()
}
