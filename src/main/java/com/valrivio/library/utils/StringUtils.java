package com.valrivio.library.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import java.util.List;

/**
 * String checks and small formatting helpers.
 */
public class StringUtils {

    public static boolean isNotEmpty(String text) {
        return text != null && !text.isEmpty();
    }

    /**
     * True for a plain decimal number such as "12", "-3" or "0.5"; false for null, "" or "1e3".
     */
    public static boolean isNumeric(String text) {
        return text != null && text.matches("-?\\d+(\\.\\d+)?");
    }

    /**
     * Replaces the characters from start to end, both included, with '*': ("13812345678", 3, 6)
     * gives "138****5678". Indexes past the text are clipped.
     */
    public static String maskString(String text, int start, int end) {
        if (text == null || start < 0 || start >= text.length() || end < start) {
            return text;
        }
        int last = Math.min(end, text.length() - 1);
        StringBuilder sb = new StringBuilder(text);
        for (int i = start; i <= last; i++) {
            sb.setCharAt(i, '*');
        }
        return sb.toString();
    }

    public static String join(String[] parts, String separator) {
        return parts == null ? "" : String.join(separator, parts);
    }

    /**
     * Colours every occurrence of each keyword in the text.
     */
    public static SpannableStringBuilder highlight(CharSequence text, List<String> keywords, int color) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        if (keywords == null) {
            return builder;
        }
        String source = builder.toString();
        for (String keyword : keywords) {
            if (keyword == null || keyword.isEmpty()) {
                continue;
            }
            int index = source.indexOf(keyword);
            while (index >= 0) {
                builder.setSpan(new ForegroundColorSpan(color), index, index + keyword.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                index = source.indexOf(keyword, index + keyword.length());
            }
        }
        return builder;
    }
}
