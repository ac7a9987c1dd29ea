/*
 * Formats a duration in milliseconds as hours, minutes and seconds.
 */
package com.beauty.camera.utils;

import java.util.Locale;

public class MediaTools {
    /** A duration in milliseconds as "HH:mm:ss". */
    public static String formatDuration(long millis) {
        long seconds = millis / 1000;
        // For example, 3_725_000 ms is 3725 s, which gives "01:02:05"; the hours do not wrap at
        // 24.
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
