package com.app.remind.words.util;

import java.util.regex.Pattern;

/** Emoji and other pictographs (outside the Basic Multilingual Plane, or the symbol blocks). */
public class EmojiFilter {
    private static final Pattern EMOJI = Pattern.compile(
            "[\\x{1F000}-\\x{1FAFF}\\x{2600}-\\x{27BF}\\x{2B00}-\\x{2BFF}\\x{FE0F}\\x{200D}\\x{E0020}-\\x{E007F}]");

    public static boolean containsEmoji(String text) {
        return text != null && EMOJI.matcher(text).find();
    }

    public static String filterEmoji(String text, String replacement) {
        return text == null ? null : EMOJI.matcher(text).replaceAll(replacement);
    }
}
