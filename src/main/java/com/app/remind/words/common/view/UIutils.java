/*
 * Static helpers for UI code: resource lookups, dp/px conversion, package version and device info,
 * main-thread scheduling, and a check for a running service. The resource and package helpers all
 * resolve through the application-wide context from getContext, so they work without an Activity.
 * The scheduling helpers all share the handler returned by getMainHandler. That handler is read
 * reflectively from ActivityThread, or is a static main-looper handler when reflection fails.
 */
package com.app.remind.words.common.view;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import com.app.remind.words.MainApplication;
import com.valrivio.library.utils.Logger;

import java.lang.reflect.Field;
import java.util.List;

public class UIutils {
    public static Resources getResources() {
        return getContext().getResources();
    }

    public static Context getContext() {
        return MainApplication.getInstance2();
    }

    /**
     * Uses the theme-less Resources.getColor, so theme attributes are not applied to the returned
     * color.
     */
    public static int getColor(int i) {
        return getResources().getColor(i);
    }

    public static String getString(int i) {
        return getResources().getString(i);
    }

    public static String[] getStringArray(int i) {
        return getResources().getStringArray(i);
    }

    public static int dpToPx(int i) {
        // Adding 0.5 before the int cast rounds rather than truncates: at density 2.75, 10dp gives
        // 27.5 + 0.5 = 28px.
        return (int) ((i * getResources().getDisplayMetrics().density) + 0.5f);
    }

    public static int pxToDp(int i) {
        // Same rounding as dpToPx in reverse: 28px at density 2.75 gives 10.18 + 0.5, which
        // truncates to 10dp.
        return (int) ((i / getResources().getDisplayMetrics().density) + 0.5f);
    }

    public static String getPackageName() {
        return getContext().getPackageName();
    }

    public static long getVersionCode() {
        long longVersionCode;
        try {
            // Any lookup failure is logged and reported as version code 0.
            longVersionCode = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).getLongVersionCode();
        } catch (Exception e) {
            e.printStackTrace();
            longVersionCode = 0L;
        }
        return longVersionCode;
    }

    public static String getAppVersionName() {
        String str;
        try {
            // Catches every exception, unlike getVersionName, and yields an empty string on
            // failure.
            return getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
            str = "";
        }
        return str;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static void runOnUiThread(Runnable runnable) {
        // Run directly when already on the main thread, otherwise hand off to the main handler
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Runs synchronously, so its effects are visible before this method returns.
            runnable.run();
        } else {
            getMainHandler().post(runnable);
        }
    }

    public static void postDelayed(Runnable runnable, int i) {
        // The delay is in milliseconds and the runnable always runs on the main thread.
        getMainHandler().postDelayed(runnable, i);
    }

    public static void removeCallbacks(Runnable runnable) {
        // Only removes runnables queued on the handler getMainHandler returns, which is the one
        // postDelayed and runOnUiThread use.
        getMainHandler().removeCallbacks(runnable);
    }

    public static long getThreadId() {
        // Returns the kernel thread id, not Java's Thread.getId value.
        return Process.myTid();
    }

    /**
     * Built at class load on the main looper, so posts from any thread still run on the UI thread.
     */
    private static final Handler sFallbackHandler = new Handler(Looper.getMainLooper());

    // Reads the main thread handler from ActivityThread, falling back to a shared main-looper handler
    public static Handler getMainHandler() {
        try {
            Field declaredField = Class.forName("android.app.ActivityThread").getDeclaredField("sMainThreadHandler");
            declaredField.setAccessible(true);
            return (Handler) declaredField.get(null);
        } catch (Exception e) {
            e.printStackTrace();
            return sFallbackHandler;
        }
    }

    public static String getVersionName() {
        String str;
        try {
            return getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            str = "";
        }
        return str;
    }

    public static boolean isServiceRunning(Context context, String str) {
        // Asks for all running services by passing Integer.MAX_VALUE as the limit.
        List<ActivityManager.RunningServiceInfo> runningServices = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningServices(Integer.MAX_VALUE);
        if (runningServices.size() <= 0) {
            return false;
        }
        boolean running = false;
        for (int i = 0; i < runningServices.size(); i++) {
            String className = runningServices.get(i).service.getClassName();
            Logger.error("verbose", "mName=======================" + className);
            // Needs an exact, fully qualified class name; the first match ends the scan.
            if (className.equals(str)) {
                running = true;
                break;
            }
        }
        return running;
    }
}
