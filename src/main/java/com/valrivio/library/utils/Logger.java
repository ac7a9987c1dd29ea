/*
 * Writes messages to Logcat at debug level through logWithTag, or at error level through error and
 * printException, all gated by the shared enabled flag. The debug, info, print and log variants
 * with no tag use TAG; the ones with a tag pass it straight through.
 */
package com.valrivio.library.utils;

import android.util.Log;

/**
 * Logcat output under one tag, switched by {@link #setEnabled(boolean)} (on by default).
 */
public class Logger {

    public static final String TAG = "Logger";
    private static boolean enabled = true;

    public static void setEnabled(boolean enable) {
        enabled = enable;
    }

    public static void log(Object msg) {
        logWithTag(TAG, msg);
    }

    public static void logWithTag(String tag, Object msg) {
        if (enabled) {
            // String.valueOf turns a null message into the text "null" rather than throwing.
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void debug(Object msg) {
        log(msg);
    }

    public static void debug(String tag, Object msg) {
        logWithTag(tag, msg);
    }

    public static void info(Object msg) {
        log(msg);
    }

    public static void info(String tag, Object msg) {
        logWithTag(tag, msg);
    }

    public static void print(Object msg) {
        log(msg);
    }

    public static void logTag(String tag, Object msg) {
        logWithTag(tag, msg);
    }

    public static void printTagged(String tag, Object msg) {
        logWithTag(tag, msg);
    }

    /**
     * Name and value are joined with no separator, so logValue("count", 3) logs "count3".
     */
    public static void logValue(String name, Object value) {
        log(name + value);
    }

    public static void error(Object msg) {
        error(TAG, msg);
    }

    public static void error(String tag, Object msg) {
        if (enabled) {
            Log.e(tag, String.valueOf(msg));
        }
    }

    public static void printException(Throwable throwable) {
        if (enabled) {
            // Passing the throwable as well makes Logcat print its stack trace under the message.
            Log.e(TAG, String.valueOf(throwable), throwable);
        }
    }

    public static void logTouch(float x, float y) {
        log("touch x=" + x + " y=" + y);
    }
}
