package com.valrivio.library.screen;

import android.app.Activity;
import android.view.View;

/**
 * Status bar styling.
 */
public class SystemBarHelper {

    /**
     * Dark status bar icons, for a light status bar colour.
     */
    public static void setLightStatusBar(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
