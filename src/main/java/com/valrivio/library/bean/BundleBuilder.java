/*
 * Builds Android Bundles for fragment arguments. Each static create method puts one key and value
 * into a fresh Builder and returns its bundle, while a Builder chains puts of strings, ints,
 * booleans and Serializable values into one bundle.
 */
package com.valrivio.library.bean;

import android.os.Bundle;

import java.io.Serializable;

/**
 * Builds the argument Bundles of fragments: one value with {@link #create}, more with a
 * {@link Builder}.
 */
public class BundleBuilder {

    public static Bundle create(String key, String value) {
        // A new Builder is made for each call, so every Bundle returned here is separate.
        return new Builder().putString(key, value).build();
    }

    public static Bundle create(String key, int value) {
        return new Builder().putInt(key, value).build();
    }

    public static Bundle create(String key, Serializable value) {
        return new Builder().putSerializable(key, value).build();
    }

    public static class Builder {

        /**
         * There is one bundle per builder, and build returns that same instance, so puts made
         * after build still change the returned bundle, and a repeated key keeps its last value.
         */
        private final Bundle bundle = new Bundle();

        public Builder putString(String key, String value) {
            bundle.putString(key, value);
            return this;
        }

        public Builder putInt(String key, int value) {
            bundle.putInt(key, value);
            return this;
        }

        public Builder putBoolean(String key, boolean value) {
            bundle.putBoolean(key, value);
            return this;
        }

        public Builder putSerializable(String key, Serializable value) {
            bundle.putSerializable(key, value);
            return this;
        }

        public Bundle build() {
            return bundle;
        }
    }
}
