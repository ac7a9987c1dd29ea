package com.valrivio.library.screen;

import android.app.Activity;
import android.view.View;

/**
 * Status bar styling. p is the short name of setLightStatusBar.
 */
public class SystemBarHelper {

    /**
     * Dark status bar icons, for a light status bar colour.
     */
    public static void setLightStatusBar(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static void p(Activity activity) {
        setLightStatusBar(activity);
    }
}
