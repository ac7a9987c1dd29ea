/*
 * Reads the speech account settings from the application's manifest meta-data once and serves them
 * through one shared instance. The constructor loads the meta-data Bundle. Each getter looks up
 * one fixed key and returns its value as text, whatever type the manifest gave it, or null when
 * the key is absent.
 */
package com.app.remind.baselibrary.words2audio;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The speech synthesis account (app id, API key, secret key, licence file) from the
 * application's manifest meta-data; a value that the manifest does not name is null.
 */
public class Auth {
    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static Auth instance;

    private final Bundle metaData;

    private Auth(Context context) {
        Bundle data = null;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            data = info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // A package without meta-data gives null here. The empty Bundle lets value() look up keys
        // without null checks, and each lookup then returns null.
        metaData = data != null ? data : new Bundle();
    }

    public static synchronized Auth getInstance(Context context) {
        if (instance == null) {
            // Only the first caller's context is used. Later calls return the same instance,
            // whatever context they pass.
            instance = new Auth(context.getApplicationContext());
        }
        return instance;
    }

    public String getAppId() {
        return value("BAIDU_TTS_APP_ID");
    }

    public String getAppKey() {
        return value("BAIDU_TTS_API_KEY");
    }

    public String getSecretKey() {
        return value("BAIDU_TTS_SECRET_KEY");
    }

    public String getLicenseFile() {
        return value("BAIDU_TTS_LICENSE_FILE");
    }

    private String value(String key) {
        Object value = metaData.get(key);
        // String.valueOf keeps numeric meta-data: an integer app id 12345 becomes "12345".
        return value == null ? null : String.valueOf(value);
    }
}
