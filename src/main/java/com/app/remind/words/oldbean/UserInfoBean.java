/*
 * Holds basic user profile fields; only the display name is URL-decoded when read.
 */
package com.app.remind.words.oldbean;

import java.io.Serializable;
import java.net.URLDecoder;

public class UserInfoBean implements Serializable {

    private String wx_name;
    private String wx_iconurl;
    private String wx_uid;
    private String type;
    private String ctime;

    public String getWx_name() {
        // Null gives an empty string; otherwise the name is decoded on each call with the platform
        // default charset, so a stored 'a+b' reads as 'a b'.
        return wx_name == null ? "" : URLDecoder.decode(wx_name);
    }

    public String getWx_iconurl() {
        return wx_iconurl;
    }

    public String getWx_uid() {
        return wx_uid;
    }

    public String getType() {
        return type;
    }

    public void setWx_name(String wx_name) {
        this.wx_name = wx_name;
    }

    public void setWx_iconurl(String wx_iconurl) {
        this.wx_iconurl = wx_iconurl;
    }

    public void setWx_uid(String wx_uid) {
        this.wx_uid = wx_uid;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    @Override
    public String toString() {
        // Prints the stored wx_name in its undecoded form rather than what getWx_name returns,
        // together with wx_iconurl, wx_uid and type; ctime is not included.
        return "UserInfoBean{" +
                "wx_name='" + wx_name + '\'' +
                ", wx_iconurl='" + wx_iconurl + '\'' +
                ", wx_uid='" + wx_uid + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
}
