/*
 * Holds one process-wide Context; getContext throws NullPointerException until setContext has
 * stored a non-null one.
 */
package com.ixvevik.middle;

import android.content.Context;

public class Global {
    private static Context context;

    public static Context getContext() {
        if (context == null) throw new NullPointerException("Global must be inited");
        return context;

    }

    public static void setContext(Context context) {
        Global.context = context;
    }

}
