package com.valrivio.library.utils;

import android.app.Application;
import android.content.Context;

/**
 * a is the short name of getProcessName.
 */
public class ProcessUtils {

    /**
     * The name of the process this code runs in; the main process is named after the package.
     */
    public static String getProcessName(Context context) {
        return Application.getProcessName();
    }

    public static String a(Context context) {
        return getProcessName(context);
    }
}
