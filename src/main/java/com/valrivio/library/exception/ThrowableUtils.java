package com.valrivio.library.exception;

import android.text.TextUtils;

import com.valrivio.library.utils.ToastUtils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * Logs a failed request's throwable and tells the user in a toast. handleThrowable is
 * another name of handle; print, printThrowable and printStackTrace only log.
 */
public class ThrowableUtils {

    public static final String NETWORK_ERROR = "网络连接失败，请检查网络";
    public static final String TIMEOUT = "网络连接超时，请稍后重试";
    public static final String UNKNOWN = "请求失败，请稍后重试";

    /**
     * The message shown for a throwable: fixed texts for no network and timeouts, else its own
     * message, else a general failure text.
     */
    public static String getMessage(Throwable throwable) {
        if (throwable instanceof OnNextBussinesException && ((OnNextBussinesException) throwable).target != null) {
            throwable = ((OnNextBussinesException) throwable).target;
        }
        if (throwable instanceof UnknownHostException || throwable instanceof ConnectException) {
            return NETWORK_ERROR;
        }
        if (throwable instanceof SocketTimeoutException) {
            return TIMEOUT;
        }
        if (throwable != null && !TextUtils.isEmpty(throwable.getMessage())) {
            return throwable.getMessage();
        }
        return UNKNOWN;
    }

    public static void handle(Throwable throwable) {
        print(throwable);
        ToastUtils.show(getMessage(throwable));
    }

    public static void handleThrowable(Throwable throwable) {
        handle(throwable);
    }

    public static void show(Throwable throwable) {
        handle(throwable);
    }

    /**
     * Shows a server's failure message, or the general failure text when it is empty.
     */
    public static void show(String message) {
        ToastUtils.show(TextUtils.isEmpty(message) ? UNKNOWN : message);
    }

    public static void handleMessage(String message) {
        show(message);
    }

    public static void print(Throwable throwable) {
        if (throwable != null) {
            ELog.print(throwable);
        }
    }

    public static void printThrowable(Throwable throwable) {
        print(throwable);
    }

    public static void printStackTrace(Throwable throwable) {
        print(throwable);
    }
}
