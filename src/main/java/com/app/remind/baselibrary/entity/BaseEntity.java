package com.app.remind.baselibrary.entity;

import java.io.Serializable;

/**
 * The server's reply envelope: {"code": 200, "msg": "...", "data": ...}. code 200 is success;
 * other codes (201, 1001, ...) are answers the callers tell apart by getCode().
 */
public class BaseEntity<T> implements Serializable {
    private int code;
    private String msg;
    private T data;

    public boolean isSuccess() {
        return code == 200;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
