package com.valrivio.library.utils;

import android.app.Application;
import android.content.Context;

/**
 * Holds the application for the library's helpers (toasts, preferences). The application calls
 * {@link #init(Application)} once in onCreate.
 */
public class AndKit {

    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    /**
     * The application given to {@link #init(Application)}, or null before it.
     */
    public static Context getContext() {
        return application;
    }
}
