package com.valrivio.library.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valrivio.library.utils.AndKit;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's settings in one SharedPreferences file of the application given to AndKit, so they
 * outlive the process. Objects are stored as Base64 of their Java serialization.
 */
public class AppSpManager {

    public static final String NAME = "app_sp";

    private static SharedPreferences sp() {
        return AndKit.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static int getInt(String key, int defValue) {
        return sp().getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    /** The stored text, or "" when there is none. */
    public static String getString(String key) {
        return getString(key, "");
    }

    public static String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public static String getStringOrDefault(String key, String defValue) {
        return getString(key, defValue);
    }

    public static void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    /** Stores a value's text form, as put("maxWithDraw", 100) stores "100". */
    public static void put(String key, Object value) {
        putString(key, String.valueOf(value));
    }

    public static long getLong(String key, long defValue) {
        return sp().getLong(key, defValue);
    }

    public static void putLong(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }

    public static float getFloat(String key, float defValue) {
        return sp().getFloat(key, defValue);
    }

    public static void putFloat(String key, float value) {
        sp().edit().putFloat(key, value).apply();
    }

    public static boolean contains(String key) {
        return sp().contains(key);
    }

    public static void remove(String key) {
        sp().edit().remove(key).apply();
    }

    /** Stores a Serializable object (a list of beans, say); null removes the key. */
    public static void putObject(String key, Object value) {
        if (value == null) {
            remove(key);
            return;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject((Serializable) value);
        } catch (IOException e) {
            throw new IllegalArgumentException("cannot store " + key, e);
        }
        putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP));
    }

    /** The object stored by putObject, or null when there is none or it can't be read back. */
    public static Object getObject(String key) {
        String text = getString(key, null);
        if (text == null) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.NO_WRAP)))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException | IllegalArgumentException e) {
            return null;
        }
    }

    /** Stores a list of texts (a window's saved position and size, say) as JSON. */
    public static void putList(String key, List<String> list, Gson gson) {
        putString(key, gson.toJson(list));
    }

    /** The list stored by putList; empty when there is none or it can't be read back. */
    public static List<String> getList(String key, Gson gson) {
        String json = getString(key, null);
        if (json != null) {
            try {
                List<String> list = gson.fromJson(json, new TypeToken<List<String>>() {
                }.getType());
                if (list != null) {
                    return list;
                }
            } catch (RuntimeException ignored) {
            }
        }
        return new ArrayList<>();
    }
}
