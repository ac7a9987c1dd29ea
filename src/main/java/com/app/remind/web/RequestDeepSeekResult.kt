/*
 * Saves generated HTML as a named template, then either opens a new CopyTextWebActivity showing it
 * or reloads the current web view with it.
 */
package com.app.remind.web

import android.content.Intent
import com.app.remind.card.HtmlTemplateManager

fun requestDeepSeekResult(
    activity: CopyTextWebActivity,
    messageTitle: String,
    response: String,
    retryRequest: Boolean,
    messageFormat: String
) {
    val htmlTemplateManager = HtmlTemplateManager(activity)
    // The template name is the title with 主题 appended, the same string used as the title extra
    // below.
    htmlTemplateManager.saveTemplate("${messageTitle}主题", response)
    // A first request opens a new page with edit, share and copy enabled; a retry replaces the
    // current page's content instead.
    if (!retryRequest) {
        val intent = Intent(activity, CopyTextWebActivity::class.java)
        intent.putExtra("htmlContent", response)
        intent.putExtra("STATUS", 1)
        intent.putExtra("title", "${messageTitle}主题")
        intent.putExtra("messageFormat", messageFormat)
        intent.putExtra("searchVisible", false)
        intent.putExtra("edit", true)
        intent.putExtra("share", true)
        intent.putExtra("selectAll", false)
        intent.putExtra("copy", true)
        activity.startActivity(intent)
    } else {
        //重新生成了页面
        activity.binding.webView.loadDataWithBaseURL(
            null,
            response,
            "text/html",
            "utf-8",
            null
        )
    }
}
