/*
 * Static logging helpers that write under the single Android tag "remindwords" at five levels, and
 * only while enabled is true. Each two-argument form joins its tag and message with a comma and
 * passes the result to the one-argument form.
 */
package com.app.remind.words;

import android.util.Log;

/**
 * 日志工具类
 *
 */

public class LogHelper {

    public static final String TAG = "remindwords";

    /**
     * This takes its value from the app's BuildConfig. It is public and not final, so
     * callers can switch logging at runtime.
     */
    public static boolean enabled = BuildConfig.DEBUG;


    /**
     * The caller's tag goes into the message text, not the Android tag. For example,
     * logVerbose("Net", "up") logs "Net,up" under remindwords.
     */
    public static void logVerbose(String tag, String msg) {
        logVerbose(tag + "," + msg);
    }

    public static void logVerbose(String msg) {
        if (enabled)
            Log.v(TAG, msg);
    }

    public static void logInfo(String tag, String msg) {
        logInfo(tag + "," + msg);
    }

    public static void logInfo(String msg) {
        if (enabled)
            Log.i(TAG, msg);
    }

    public static void logWarn(String tag, String msg) {
        logWarn(tag + "," + msg);
    }

    public static void logWarn(String msg) {
        if (enabled)
            Log.w(TAG, msg);
    }

    public static void logError(String tag, String msg) {
        logError(tag + "," + msg);
    }

    public static void logError(String msg) {
        if (enabled)
            Log.e(TAG, msg);
    }

    public static void logDebug(String tag, String msg) {
        logDebug(tag + "," + msg);
    }

    public static void logDebug(String msg) {
        if (enabled)
            Log.d(TAG, msg);
    }
}
