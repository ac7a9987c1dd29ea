/*
 * Pairs an untyped key and value with an optional extra object, and extra stays null until
 * setExtra is called. FilterDialog reads the extra of its "filter" record back as the last chosen
 * FilterItem.
 */
package com.app.remind.distinct.model;

public class ParamRecordBean {

    private Object key;
    private Object extra;
    private Object value;

    public ParamRecordBean(Object key,Object value) {
        this.key = key;
        this.value = value;
    }

    public Object getKey() {
        return key;
    }

    public Object getExtra() {
        return extra;
    }

    public Object getValue() {
        return value;
    }

    public void setKey(Object key) {
        this.key = key;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
