/*
 * A Throwable handler, used as a function value, that ignores every error.
 */
package com.app.remind.words.ui.activity.ai_assistant

object InitLocalDataErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
    }
}
