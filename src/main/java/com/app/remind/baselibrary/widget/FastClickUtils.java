package com.app.remind.baselibrary.widget;

import android.os.SystemClock;
import android.view.View;

/**
 * Drops a second tap on the same view within {@link #MIN_CLICK_INTERVAL} ms (e.g. a double tap
 * on a buy button that would create two orders).
 */
public class FastClickUtils {
    public static final long MIN_CLICK_INTERVAL = 1000;

    private static long lastClickTime;
    private static int lastViewId = View.NO_ID;

    /**
     * True when this tap follows a tap on the same view within the interval; otherwise the tap
     * is recorded and false is returned.
     */
    public static synchronized boolean isFastClick(View view) {
        long now = SystemClock.elapsedRealtime();
        int viewId = view == null ? View.NO_ID : view.getId();
        if (viewId == lastViewId && now - lastClickTime < MIN_CLICK_INTERVAL) {
            return true;
        }
        lastViewId = viewId;
        lastClickTime = now;
        return false;
    }
}
