package com.valrivio.library.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Toasts through the application given to {@link AndKit}. Calls from other threads are posted to
 * the main thread; empty messages show nothing.
 */
public class ToastUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static boolean isInitialized() {
        return AndKit.getContext() != null;
    }

    public static void show(CharSequence message) {
        showWithDuration(message, Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence message) {
        showWithDuration(message, Toast.LENGTH_LONG);
    }

    /**
     * A duration of 0 or 1 is Toast's LENGTH_SHORT or LENGTH_LONG; a longer value in milliseconds
     * picks LENGTH_LONG from 2000 ms on.
     */
    public static void showWithDuration(final CharSequence message, int duration) {
        if (!isInitialized() || TextUtils.isEmpty(message)) {
            return;
        }
        final int length = duration == Toast.LENGTH_LONG || duration >= 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
        Runnable task = new Runnable() {
            @Override
            public void run() {
                Toast.makeText(AndKit.getContext(), message, length).show();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }

    public static void showToast(CharSequence message) {
        show(message);
    }

    public static void showShort(CharSequence message) {
        show(message);
    }

    public static void showText(CharSequence message) {
        show(message);
    }

    public static void showMsg(CharSequence message) {
        show(message);
    }

    public static void showMessage(CharSequence message) {
        show(message);
    }

    public static void showWarning(CharSequence message) {
        show(message);
    }

    public static void showSuccess(CharSequence message) {
        show(message);
    }
}
