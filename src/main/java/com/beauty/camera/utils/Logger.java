/*
 * Writes every message to the debug log under one tag; debug, print and logTouch all go through
 * log.
 */
package com.beauty.camera.utils;

import android.util.Log;

/** Debug log of the camera screens. */
public class Logger {
    private static final String TAG = "BeautyCamera";

    /**
     * String.valueOf turns a null message into "null" instead of throwing.
     */
    public static void log(Object msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void debug(Object msg) {
        log(msg);
    }

    public static void print(Object msg) {
        log(msg);
    }

    public static void logTouch(float x, float y) {
        log("touch x=" + x + " y=" + y);
    }
}
