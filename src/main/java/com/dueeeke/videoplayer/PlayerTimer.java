/*
 * Counts elapsed wall-clock time from start and reports it once a second through a callback, using
 * the handler's own message queue as the ticker. Calling stop ends the loop at its next tick.
 */
package com.dueeeke.videoplayer;

import android.os.Handler;
import android.os.Message;

public class PlayerTimer extends Handler{
    private static final int UPDATE_INTERVAL_MS = 1000;
    private long startTimeMillis;
    private Callback callback;
    private boolean running = false;

    public void start() {
        recordStartTime();
        running = true;
        // Calling handleMessage directly fires the first tick at once, at about 0 ms, instead of
        // after the first interval.
        handleMessage(new Message());
    }

    @Override
    public void handleMessage(Message message) {
        // Clearing pending what-0 messages keeps a single tick chain alive even if start is called
        // again while running.
        removeMessages(0);
        if (running) {
            // The next tick is queued before the callback runs, so a slow onTick does not push
            // later ticks back. setCallback must come before start, because the callback is not
            // null-checked.
            sendMessageDelayed(obtainMessage(0), UPDATE_INTERVAL_MS);
            callback.onTick(System.currentTimeMillis() - startTimeMillis);
        }
    }

    private void recordStartTime() {
        startTimeMillis = System.currentTimeMillis();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void stop() {
        // The pending message still arrives, but with running false it neither reschedules nor
        // calls onTick.
        running = false;
    }

    public interface Callback {
        void onTick(long duration);
    }
}
