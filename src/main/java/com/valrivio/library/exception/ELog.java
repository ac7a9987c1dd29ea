package com.valrivio.library.exception;

import android.util.Log;

/**
 * Logs caught exceptions with their stack traces.
 */
public class ELog {

    private static final String TAG = "ELog";

    public static void print(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable), throwable);
    }
}
