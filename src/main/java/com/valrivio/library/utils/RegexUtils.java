package com.valrivio.library.utils;

/**
 * Text checks. {@link #isNumeric} (also isNumber, short name e): one or more digits and nothing
 * else, so the text parses as a whole number.
 */
public class RegexUtils {

    public static boolean isNumeric(CharSequence text) {
        return text != null && text.toString().matches("\\d+");
    }

    public static boolean isNumber(CharSequence text) {
        return isNumeric(text);
    }

    public static boolean e(CharSequence text) {
        return isNumeric(text);
    }
}
