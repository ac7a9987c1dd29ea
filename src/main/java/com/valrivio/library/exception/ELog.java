package com.valrivio.library.exception;

import android.util.Log;

/**
 * Logs caught exceptions with their stack traces. a and e are short names of print.
 */
public class ELog {

    private static final String TAG = "ELog";

    public static void print(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable), throwable);
    }

    public static void a(Throwable throwable) {
        print(throwable);
    }

    public static void e(Throwable throwable) {
        print(throwable);
    }
}
