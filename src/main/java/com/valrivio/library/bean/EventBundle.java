package com.valrivio.library.bean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * An EventBus message: an action name, keyed values and one data object. The put methods return
 * the bundle so that a message is built in one expression.
 */
public class EventBundle {

    private String action;
    private final Map<String, Object> values = new HashMap<>();
    private Object data;

    public EventBundle() {
    }

    public EventBundle(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }

    public EventBundle setAction(String action) {
        this.action = action;
        return this;
    }

    public EventBundle put(String key, Object value) {
        values.put(key, value);
        return this;
    }

    public EventBundle putString(String key, String value) {
        return put(key, value);
    }

    public EventBundle putInt(String key, int value) {
        return put(key, value);
    }

    public EventBundle putSerializable(String key, Serializable value) {
        return put(key, value);
    }

    @SuppressWarnings("unchecked")
    public <V> V getValue(String key) {
        return (V) values.get(key);
    }

    /** The value as text; a number put under the key gives its digits, a missing key null. */
    public String getString(String key) {
        Object value = values.get(key);
        return value == null ? null : value.toString();
    }

    /** The value as a number; text is parsed, and a missing or unparseable value gives 0. */
    public int getInt(String key) {
        Object value = values.get(key);
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value != null) {
            try {
                return Integer.parseInt(value.toString().trim());
            } catch (NumberFormatException ignored) {
            }
        }
        return 0;
    }

    /** getString and getInt, with the default given for a key that holds nothing. */
    public String getString(String key, String defaultValue) {
        return values.get(key) == null ? defaultValue : getString(key);
    }

    public int getInt(String key, int defaultValue) {
        return values.get(key) == null ? defaultValue : getInt(key);
    }

    /** The data object; setObject and setData set the same one. */
    @SuppressWarnings("unchecked")
    public <D> D getData() {
        return (D) data;
    }

    public EventBundle setData(Object data) {
        this.data = data;
        return this;
    }

    public <D> D getObject() {
        return getData();
    }

    public EventBundle setObject(Object object) {
        return setData(object);
    }
}
