package com.app.remind.deepseek

/**
 * One chat message: role is "user", "assistant" or "system".
 */
data class Message(
    val role: String,
    val content: String
)
