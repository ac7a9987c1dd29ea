/*
 * Reads the match's first group as hexadecimal and returns the character for that code point.
 */
package com.app.remind.web

import kotlin.text.MatchResult

internal object DecodeUnicodeMatch:(MatchResult) -> CharSequence{

    override fun invoke(match: MatchResult): CharSequence {
        val codePoint = match.groupValues[1].toInt(16)
        return String(Character.toChars(codePoint))
    }
}
