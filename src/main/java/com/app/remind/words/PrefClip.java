/*
 * Static helpers over one SharedPreferences file named after the package with a "_clip" suffix.
 * The file is opened on first use and cached, so every later call uses it whatever Context is
 * passed. Overloads without a Context use Global.getContext(). Writes use commit, which writes to
 * disk before returning. Missing keys read as 0 for ints and longs, null for strings and 100 for
 * floats.
 */
package com.app.remind.words;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefClip {

    private static SharedPreferences prefs;
    /**
     * Float view position keys, one pair per orientation. The landscape Y key ends in a capital Y,
     * so callers should use the constants rather than retyping the strings.
     */
    public static final String KEY_FLOAT_PORT_X = "float_view_port_x";
    public static final String KEY_FLOAT_PORT_Y = "float_view_port_y";
    public static final String KEY_FLOAT_LAND_X = "float_view_land_x";
    public static final String KEY_FLOAT_LAND_Y = "float_view_land_Y";
    public static final String KEY_UUID = "UUID";
    public static void putInt(Context context, String key, int value) {
        sharedPrefs(context).edit().putInt(key, value).commit();
    }

    public static void putInt(String key, int value){
        sharedPrefs(Global.getContext()).edit().putInt(key, value).commit();
    }

    public static int getInt(Context context, String key){
        // A missing key reads as 0. getFloat returns 100 instead.
        return getInt(context, key, 0);
    }

    public static int getInt(Context context, String key, int defValue){
        return sharedPrefs(context).getInt(key, defValue);
    }

    public static int getInt(String key){
        return getInt(Global.getContext(), key, 0);
    }

    public static int getInt(String key, int defValue){
        return getInt(Global.getContext(), key, defValue);
    }
    public static String getString(String key){
        return sharedPrefs(Global.getContext()).getString(key, null);
    }

    public static void putString(String key, String value){
        sharedPrefs(Global.getContext()).edit().putString(key, value).commit();
    }

    public static long getLong(String key){
        return sharedPrefs(Global.getContext()).getLong(key, 0);
    }

    public static void putLong(String key, long value){
        sharedPrefs(Global.getContext()).edit().putLong(key, value).commit();
    }

    public static void putFloat(Context context, String key, float value) {
        sharedPrefs(context).edit().putFloat(key, value).commit();
    }

    public static float getFloat(Context context, String key) {
        return sharedPrefs(context).getFloat(key, 100);
    }

    private static SharedPreferences sharedPrefs(Context context) {
        return getPrefs(context);
    }

    /**
     * Inside the lock only one thread creates the instance, and the Context of the first call
     * picks the file for the rest of the process.
     */
    private static SharedPreferences getPrefs(Context context) {
        if (null == prefs) {
            synchronized (PrefClip.class) {
                if (null == prefs) {
                    prefs = context.getSharedPreferences(context.getPackageName() + "_clip", Context.MODE_PRIVATE);
                }
            }
        }
        return prefs;
    }

}
