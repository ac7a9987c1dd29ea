/*
 * Response body of the chat call; replies come from choices.
 */
package com.app.remind.deepseek

data class ChatResponse(
    val choices: List<Choice>
)
