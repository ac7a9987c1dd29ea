package com.beauty.camera.utils;

import android.os.Handler;
import android.os.Looper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * A recording clock that ticks every second on the main thread with the time counted so far;
 * it can be paused and resumed.
 */
public class TimerClock {
    public interface CountDownTimerCallBack {
        void onTick(long elapsedMillis, String dateString);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private CountDownTimerCallBack callBack;
    private long elapsed;
    private long startedAt;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            long now = elapsedNow();
            if (callBack != null) {
                SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss", Locale.US);
                format.setTimeZone(TimeZone.getTimeZone("UTC"));
                callBack.onTick(now, format.format(new Date(now)));
            }
            handler.postDelayed(this, 1000L);
        }
    };

    private long elapsedNow() {
        return running ? elapsed + System.currentTimeMillis() - startedAt : elapsed;
    }

    /** Starts from zero, reporting to the callback. */
    public void start(CountDownTimerCallBack callBack) {
        this.callBack = callBack;
        elapsed = 0;
        running = false;
        resume();
    }

    /** Resumes a paused clock. */
    public void resume() {
        if (running) {
            return;
        }
        running = true;
        startedAt = System.currentTimeMillis();
        handler.removeCallbacks(tick);
        handler.post(tick);
    }

    /** Pauses the clock, keeping the time counted so far. */
    public void pause() {
        elapsed = elapsedNow();
        running = false;
        handler.removeCallbacks(tick);
    }

    /** Stops the clock and forgets the callback. */
    public void stop() {
        pause();
        callBack = null;
    }
}
