package com.app.remind.baselibrary.utils;

import com.google.gson.Gson;

/**
 * JSON to objects with Gson: from a JSON string, or from an object that Gson already parsed
 * loosely (a response's data field, a map) into the given type.
 */
public class GsonUtils {
    private static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    public static <T> T fromJson(Object data, Class<T> type) {
        return convert(data, type);
    }

    public static <T> T convert(Object data, Class<T> type) {
        if (data == null) {
            return null;
        }
        if (data instanceof String) {
            return GSON.fromJson((String) data, type);
        }
        return GSON.fromJson(GSON.toJsonTree(data), type);
    }
}
