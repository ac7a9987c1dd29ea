package com.valrivio.library.screen;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Keeps a dialog's window from bringing the navigation bar back: the window is made not
 * focusable while it is shown, set to immersive, and then focusable again.
 */
public class NavBarUtils {

    public static void setNotFocusable(Window window) {
        if (window != null) {
            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
    }

    public static void clearNotFocusable(Window window) {
        if (window != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
    }

    /**
     * Hides the navigation bar; a swipe shows it for a while.
     */
    public static void applyImmersive(Window window) {
        if (window == null) {
            return;
        }
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
