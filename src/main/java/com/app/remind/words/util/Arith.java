package com.app.remind.words.util;

import java.util.Locale;

public class Arith {

    /** Seconds as "m分s秒" (under a minute: "s秒"), rounded to whole seconds. */
    public static String formatDuration(double seconds) {
        long total = Math.round(seconds);
        return total < 60 ? total + "秒" : String.format(Locale.ROOT, "%d分%d秒", total / 60, total % 60);
    }
}
