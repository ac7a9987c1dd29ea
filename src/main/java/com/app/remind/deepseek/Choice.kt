/*
 * One entry of a chat response, wrapping the returned message.
 */
package com.app.remind.deepseek

data class Choice(
    val message: Message
)
