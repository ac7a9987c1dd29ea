/*
 * Static settings read at class load: the screen height from ScreenUtils stored as screenWidth,
 * 96% of it, and the enabled switch that FloatAnimHelper checks.
 */
package com.app.remind.words.floats;

import com.app.remind.words.MainApplication;
import com.valrivio.library.screen.ScreenUtils;

public class FloatConfig {

    public static int screenWidth = ScreenUtils.getScreenHeight(MainApplication.getInstance2());
    public static int scaledWidth = (int) (screenWidth * 0.96f);
    public static boolean enabled = true;

}
