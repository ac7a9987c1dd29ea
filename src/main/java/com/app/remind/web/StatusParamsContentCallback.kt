/*
 * Takes the page's plain text, prefixes it with the activity's prompt template and passes it to
 * requestJsonDeepSeek with an empty string and 0.3.
 */
package com.app.remind.web

class StatusParamsContentCallback(
    private val activity: CopyTextWebActivity
) : CopyTextWebActivity.WebContentCallback {
    override fun onContent(plainText: String, htmlContent: String) {
        val content = activity.promptTemplate + plainText
        activity.requestJsonDeepSeek(content, "", 0.3)
    }


}
