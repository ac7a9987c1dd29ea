package com.valrivio.library.utils;

import android.os.SystemClock;
import android.view.View;

/**
 * Tells a repeated tap from a new one: a click less than {@link #INTERVAL} ms after the last
 * accepted click is fast and is to be ignored.
 */
public class FastClickUtils {

    public static final long INTERVAL = 500;

    private static long lastClickTime;

    public static synchronized boolean isFastDoubleClick(View view) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    public static boolean isFastClick(View view) {
        return isFastDoubleClick(view);
    }
}
