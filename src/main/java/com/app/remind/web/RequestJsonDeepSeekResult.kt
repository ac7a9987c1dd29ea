/*
 * Hands the JSON reply to the activity's format menu.
 */
package com.app.remind.web

fun requestJsonDeepSeekResult(
    activity: CopyTextWebActivity,
    response: String
) {
    activity.showJsonFormatMenu(response)
}
