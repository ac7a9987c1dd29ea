/*
 * Holds one access_token string, exposed read-only through its getter.
 */
package com.app.remind.words.bean;

import java.io.Serializable;

public class BaiduAccessToken implements Serializable {
    private String access_token;

    public String getAccess_token() {
        return access_token;
    }
}
