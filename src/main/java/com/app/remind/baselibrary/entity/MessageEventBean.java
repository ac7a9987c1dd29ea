package com.app.remind.baselibrary.entity;

/**
 * An EventBus event: a code that tells what happened (1012 script added, ...) and an optional
 * object and text that go with it.
 */
public class MessageEventBean {
    private int code;
    private Object object;
    private String msg;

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

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
