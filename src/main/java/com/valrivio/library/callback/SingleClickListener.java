package com.valrivio.library.callback;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that passes a click on to {@link #onSingleClick(View)} only when the last
 * passed click of the same listener is at least {@link #MIN_CLICK_INTERVAL} ms ago, so a double
 * tap does not run the action twice.
 */
public abstract class SingleClickListener implements View.OnClickListener {

    public static final long MIN_CLICK_INTERVAL = 500;

    private long lastClickTime;

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < MIN_CLICK_INTERVAL) {
            return;
        }
        lastClickTime = now;
        onSingleClick(v);
    }

    public abstract void onSingleClick(View v);
}
