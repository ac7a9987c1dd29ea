/*
 * Request body for the chat call; only messages lacks a default.
 */
package com.app.remind.deepseek

data class ChatRequest(
    var model: String="deepseek-reasoner",
    val messages: List<Message>,
    val stream: Boolean = false,
    var max_tokens: Int= 8192, //默认8192
    var temperature: Double = 0.6
)
