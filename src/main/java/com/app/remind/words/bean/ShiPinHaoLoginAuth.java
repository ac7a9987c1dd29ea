/*
 * Keeps three strings exactly as set: code_image_url, code_url and auth_token. Each has a plain
 * getter and setter with no checks or defaults, so a field that was never set reads back as null.
 */
package com.app.remind.words.bean;

/**
 * Description:    Used to 视频号二维码
 */
public class ShiPinHaoLoginAuth {
    private String code_image_url;
    private String code_url;
    private String auth_token;

    public String getAuth_token() {
        return auth_token;
    }

    public String getCode_image_url() {
        return code_image_url;
    }

    public String getCode_url() {
        return code_url;
    }

    public void setAuth_token(String auth_token) {
        this.auth_token = auth_token;
    }

    public void setCode_image_url(String code_image_url) {
        this.code_image_url = code_image_url;
    }

    public void setCode_url(String code_url) {
        this.code_url = code_url;
    }
}
