/*
 * Keeps key/value pairs in one static Builder that every caller shares. put adds a pair and
 * returns that builder for chaining. buildMap, toMap or toJson hands the pairs out and empties the
 * builder, so one chain of puts has to be drained before the next chain starts.
 */
package com.valrivio.library.utils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 生成一个Map<String,Object>值，方便传参数给其他类
 */

public class ParamMapBuilder {
    private static Builder sharedBuilder;

    public static Map<String, Object> buildMap() {
        if (sharedBuilder == null) {
            // Whichever of buildMap or put runs first creates the shared builder.
            sharedBuilder = new Builder();
        }
        return sharedBuilder.toMap();
    }

    public static Builder put(String key, Object val) {
        if (sharedBuilder == null) {
            sharedBuilder = new Builder();
        }

        sharedBuilder.add(key, val);
        return sharedBuilder;
    }

    public static class Builder {
        private Map<String, Object> params;

        public Builder() {
            params = new HashMap<>();
        }

        public Map<String, Object> toMap() {
            Map<String, Object> temp = new HashMap<>();
            temp.putAll(params);
            params.clear();
            return temp;
        }

        public String toJson() {
            JSONObject json = new JSONObject(params);
            params.clear();
            return json.toString();
        }

        public Builder add(String key, Object val) {
            // Null or empty keys are dropped without notice, and a repeated key overwrites the
            // earlier value.
            if (key != null && !key.isEmpty()) {
                params.put(key, val);
            }
            return this;
        }
    }

}
