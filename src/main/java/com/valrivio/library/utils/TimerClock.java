package com.valrivio.library.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.Locale;

/**
 * A stopwatch for recordings and players: once a second, on the main thread, it tells its
 * {@link CountDownTimerCallBack} the running time (paused time left out) in milliseconds and as
 * "HH:mm:ss".
 */
public class TimerClock {

    public static final long INTERVAL = 1000;

    public interface CountDownTimerCallBack {
        void onTick(long millis, String time);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private CountDownTimerCallBack callBack;
    /** Time run before the current stretch. */
    private long elapsedBefore;
    /** Start of the current stretch; 0 while paused or stopped. */
    private long stretchStart;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (stretchStart == 0) {
                return;
            }
            long millis = getElapsedTime();
            if (callBack != null) {
                callBack.onTick(millis, format(millis));
            }
            handler.postDelayed(this, INTERVAL);
        }
    };

    public static String format(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /** Starts from 0. */
    public void start(CountDownTimerCallBack callBack) {
        this.callBack = callBack;
        handler.removeCallbacks(tick);
        elapsedBefore = 0;
        stretchStart = SystemClock.elapsedRealtime();
        handler.postDelayed(tick, INTERVAL);
    }

    public void pause() {
        if (stretchStart != 0) {
            elapsedBefore = getElapsedTime();
            stretchStart = 0;
        }
        handler.removeCallbacks(tick);
    }

    /** Goes on from the paused time; does nothing while running. */
    public void resume() {
        if (stretchStart == 0 && callBack != null) {
            stretchStart = SystemClock.elapsedRealtime();
            handler.postDelayed(tick, INTERVAL);
        }
    }

    public void stop() {
        handler.removeCallbacks(tick);
        stretchStart = 0;
        elapsedBefore = 0;
        callBack = null;
    }

    public long getElapsedTime() {
        return elapsedBefore + (stretchStart == 0 ? 0 : SystemClock.elapsedRealtime() - stretchStart);
    }
}
