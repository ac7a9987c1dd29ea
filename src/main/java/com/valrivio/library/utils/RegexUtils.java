package com.valrivio.library.utils;

/**
 * Text checks. {@link #isNumeric} (also isNumber): one or more digits and nothing
 * else, so the text parses as a whole number.
 */
public class RegexUtils {

    public static boolean isNumeric(CharSequence text) {
        return text != null && text.toString().matches("\\d+");
    }

    public static boolean isNumber(CharSequence text) {
        return isNumeric(text);
    }
}
