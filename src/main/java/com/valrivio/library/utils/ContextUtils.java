package com.valrivio.library.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Finds the activity behind a context, unwrapping ContextWrappers such as a view's
 * ContextThemeWrapper.
 */
public class ContextUtils {

    /**
     * The activity, or null when the context belongs to no activity (an application or service).
     */
    public static Activity getActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static Activity findActivity(Context context) {
        return getActivity(context);
    }

    public static Activity toActivity(Context context) {
        return getActivity(context);
    }
}
