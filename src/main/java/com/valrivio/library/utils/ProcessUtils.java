package com.valrivio.library.utils;

import android.app.Application;
import android.content.Context;

public class ProcessUtils {

    /**
     * The name of the process this code runs in; the main process is named after the package.
     */
    public static String getProcessName(Context context) {
        return Application.getProcessName();
    }
}
