package com.app.remind.youtubedl;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.yausername.youtubedl_android.YoutubeDL;

/**
 * Helpers around youtubedl-android: the update of its yt-dlp and the platform a link belongs to.
 */
public class YoutubeDLHelper {
    private static final String TAG = "YoutubeDLHelper";

    /** Told on the main thread whether the update check ran through. */
    public interface UpdateCallback {
        void onUpdateFinished(boolean success);
    }

    /**
     * Updates yt-dlp from the given channel on a background thread. Success means that it was
     * updated or already up to date.
     */
    public void checkUpdate(Context context, YoutubeDL.UpdateChannel channel, UpdateCallback callback) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            boolean success;
            try {
                success = YoutubeDL.getInstance().updateYoutubeDL(appContext, channel) != null;
            } catch (Exception | Error e) {
                Log.e(TAG, "update failed", e);
                success = false;
            }
            boolean result = success;
            mainHandler.post(() -> callback.onUpdateFinished(result));
        }, "youtubedl-update").start();
    }

    /** The platform of a link by its host ("抖音", "小红书"), or null for any other link. */
    public static String detectPlatform(String url) {
        String host = url == null ? null : Uri.parse(url.trim()).getHost();
        if (host == null) {
            return null;
        }
        host = host.toLowerCase();
        if (host.endsWith("douyin.com") || host.endsWith("iesdouyin.com")) {
            return "抖音";
        }
        if (host.endsWith("xiaohongshu.com") || host.endsWith("xhslink.com")) {
            return "小红书";
        }
        return null;
    }
}
