/*
 * Converts strings to numbers and to split lists. toInt and toLong strip commas and return the
 * fallback on any exception, and split and splitToList break a string on a regular expression.
 */
package com.tortevan.youtubedl.util;

import java.util.Arrays;
import java.util.List;

public class ConvertUtils {

    /**
     * Example: "1,234" becomes "1234" and parses to 1234. "abc", a value outside int range, or a
     * null number, which throws at contains, all return the fallback.
     */
    public static int toInt(String number, int fallback) {
        int result = fallback;
        try {

            String value = number;
            if (number.contains(",")) {
                value = number.replaceAll(",", "");
            }

            result = Integer.parseInt(value);
        } catch (Exception e) {

        }
        return result;
    }

    public static List<String> splitToList(String str, String delimiter) {
        List<String> list;
        String[] array = split(str, delimiter);
        if (array == null)
            list = null;
        else
            list = Arrays.asList(array);
        return list;
    }

    public static Long toLong(String number, Long fallback) {
        Long result = fallback;
        try {

            String value = number;
            if (number.contains(",")) {
                value = number.replaceAll(",", "");
            }

            result = Long.parseLong(value);
        } catch (Exception e) {

        }
        return result;
    }

    public static String toStringOrEmpty(Object value) {
        String result = "";
        if (value != null) {
            result = value.toString();
        }
        return result;
    }

    /**
     * The delimiter is a regular expression, so "." or "|" must be escaped, and trailing empty
     * pieces are dropped.
     */
    public static String[] split(String str, String delimiter) {
        return str.split(delimiter);
    }

}
