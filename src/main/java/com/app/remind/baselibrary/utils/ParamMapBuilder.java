package com.app.remind.baselibrary.utils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds the signed parameter map of a request: fields and the common parameters go in, and the
 * built map carries "cs", the signature of ParamsUtils.computeSign over every field put before
 * building. md5Hex, put, with and the other adders all put a field that the signature covers;
 * build, takeParams and buildSigned all return the signed map.
 */
public class ParamMapBuilder {

    public static Builder with(String key, String value) {
        return new Builder().put(key, value);
    }

    public static Builder create(String key, String value) {
        return with(key, value);
    }

    public static Builder of(String key, String value) {
        return with(key, value);
    }

    public static Builder insert(String key, String value) {
        return with(key, value);
    }

    public static Builder withMap(Map<String, String> params) {
        return new Builder().putAll(params);
    }

    public static Builder withAll(Map<String, String> params) {
        return withMap(params);
    }

    public static Builder from(Map<String, String> params) {
        return withMap(params);
    }

    public static Builder fromMap(Map<String, String> params) {
        return withMap(params);
    }

    public static Builder newBuilder(Map<String, String> params) {
        return withMap(params);
    }

    public static class Builder {
        private final Map<String, String> params = new LinkedHashMap<>();

        public Builder put(String key, String value) {
            params.put(key, value);
            return this;
        }

        public Builder md5Hex(String key, String value) {
            return put(key, value);
        }

        public Builder with(String key, String value) {
            return put(key, value);
        }

        public Builder withParam(String key, String value) {
            return put(key, value);
        }

        public Builder add(String key, String value) {
            return put(key, value);
        }

        public Builder putAll(Map<String, String> values) {
            if (values != null) {
                params.putAll(values);
            }
            return this;
        }

        public Builder withMap(Map<String, String> values) {
            return putAll(values);
        }

        public Builder withParams(Map<String, String> values) {
            return putAll(values);
        }

        public Builder withCommonParams(Map<String, String> values) {
            return putAll(values);
        }

        public Builder withCommon(Map<String, String> values) {
            return putAll(values);
        }

        public Builder appendCommonParams(Map<String, String> values) {
            return putAll(values);
        }

        public Builder merge(Map<String, String> values) {
            return putAll(values);
        }

        /**
         * A copy of the fields with "cs" added; the builder can go on being used.
         */
        public Map<String, String> build() {
            Map<String, String> signed = new LinkedHashMap<>(params);
            signed.remove(ParamsUtils.SIGN_KEY);
            signed.put(ParamsUtils.SIGN_KEY, ParamsUtils.computeSign(signed));
            return signed;
        }

        public Map<String, String> takeParams() {
            return build();
        }

        public Map<String, String> buildSigned() {
            return build();
        }
    }
}
