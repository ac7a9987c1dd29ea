/*
 * Holds an access token and its lifetime; the field names match the snake_case keys access_token
 * and expires_in.
 */
package com.evrelia.livestudio.bean;

import java.io.Serializable;

/** The access token of Baidu's open platform (OAuth client credentials). */
public class BaiduAccessToken implements Serializable {

    private String access_token;
    /**
     * Stored as received; no issue time is kept, so the expiry moment cannot be worked out from
     * this object alone.
     */
    private long expires_in;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public long getExpires_in() {
        return expires_in;
    }

    public void setExpires_in(long expires_in) {
        this.expires_in = expires_in;
    }
}
