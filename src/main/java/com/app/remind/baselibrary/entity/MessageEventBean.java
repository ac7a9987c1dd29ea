package com.app.remind.baselibrary.entity;

/**
 * An EventBus event: a code that tells what happened (1012 script added, ...) and an optional
 * object that goes with it.
 */
public class MessageEventBean {
    private int code;
    private Object object;

    public MessageEventBean(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
