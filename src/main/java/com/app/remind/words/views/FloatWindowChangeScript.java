package com.app.remind.words.views;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

/**
 * The floating script chooser over the prompter float, one for the app. A touch on the prompter's
 * corner view dismisses it: its window is taken off the screen if it is there.
 */
public class FloatWindowChangeScript {

    private static FloatWindowChangeScript instance;

    private final WindowManager windowManager;
    private View windowView;

    private FloatWindowChangeScript(Context context) {
        windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
    }

    public static synchronized FloatWindowChangeScript getInstance(Context context) {
        if (instance == null) {
            instance = new FloatWindowChangeScript(context);
        }
        return instance;
    }

    public void dismiss() {
        if (windowView != null && windowView.isAttachedToWindow()) {
            windowManager.removeView(windowView);
        }
        windowView = null;
    }
}
