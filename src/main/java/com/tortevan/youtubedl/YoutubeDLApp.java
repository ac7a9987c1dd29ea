/*
 * Starts youtubedl-android together with its FFmpeg and aria2c parts on an I/O thread, so app
 * start is not blocked. A global RxJava error handler is installed first. Success is silent, and a
 * failure is shown as a toast on the main thread.
 */
package com.tortevan.youtubedl;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.yausername.aria2c.Aria2c;
import com.yausername.ffmpeg.FFmpeg;
import com.yausername.youtubedl_android.YoutubeDL;
import com.yausername.youtubedl_android.YoutubeDLException;

import io.reactivex.Completable;
import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.observers.DisposableCompletableObserver;

/**
 * Sets up youtubedl-android (yt-dlp, its ffmpeg and aria2c) in the background when the app starts.
 */
public class YoutubeDLApp {

    private static final String TAG = "YoutubeDLApp";

    /**
     * The three run in order, and an exception from one skips the rest and reaches onError.
     */
    private void initLibraries(Context context) throws YoutubeDLException {
        YoutubeDL.getInstance().init(context);
        FFmpeg.getInstance().init(context);
        Aria2c.getInstance().init(context);
    }

    /**
     * Unwraps one UndeliverableException layer, silently drops interruptions, and logs everything
     * else instead of letting RxJava's default handling crash the app.
     */
    private static void handleUndeliverable(Throwable e) throws Exception {
        if (e instanceof UndeliverableException) {
            e = e.getCause();
        }
        if (e instanceof InterruptedException) {
            return;
        }
        Log.e(TAG, "Undeliverable exception received, not sure what to do", e);
    }

    public void init(Context context) {
        // Replaces any previous global handler, and is set before subscribing so that it is
        // already in place when the work starts.
        setupRxErrorHandler();
        Completable
                .fromAction(() -> initLibraries(context))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        // no error
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(context.getApplicationContext(), "initialization failed: " + e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void setupRxErrorHandler() {
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(e -> handleUndeliverable(e));
    }
}
