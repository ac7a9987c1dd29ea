/*
 * Holds the DeepSeek model identifiers for the chat and reasoner models as constants.
 */
package com.app.remind.deepseek

class DeepSeekConfig {

    companion object {
        const val V3: String = "deepseek-chat"

        const val R1: String = "deepseek-reasoner"
    }

}
