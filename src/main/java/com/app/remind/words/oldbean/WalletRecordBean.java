/*
 * Serializable record of one wallet earnings entry whose getters prepare values for display: ctime
 * and name_fufei_user are URL-decoded, ishouyi_je falls back to "0", and the other getters return
 * the raw stored strings.
 */
package com.app.remind.words.oldbean;

import java.io.Serializable;
import java.net.URLDecoder;

/**
 * Description 钱包收益数据
 */
public class WalletRecordBean implements Serializable{

    private String wx_uid_fufei_user;
    private String name_fufei_user;
    private String wx_iconurl;
    private String ctime;
    private String istate;
    private String ishouyi_je;

    public String getCtime() {
        // A null time reads as an empty string; otherwise the one-argument URLDecoder.decode uses
        // the platform default charset, turning "+" into a space and "%3A" into ":".
        return ctime == null ? "" : URLDecoder.decode(ctime);
    }

    public String getIshouyi_je() {
        // Null and empty amounts both read as "0", so "" becomes "0" while "12.5" passes through
        // unchanged.
        return ishouyi_je == null || ishouyi_je.equals("") ? "0" : ishouyi_je;
    }

    public String getIstate() {
        return istate;
    }

    public String getName_fufei_user() {
        // Same null-to-empty and URL-decode handling as getCtime.
        return name_fufei_user == null ? "" : URLDecoder.decode(name_fufei_user);
    }

    public String getWx_iconurl() {
        return wx_iconurl;
    }

    public String getWx_uid_fufei_user() {
        return wx_uid_fufei_user;
    }


    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public void setIshouyi_je(String ishouyi_je) {
        this.ishouyi_je = ishouyi_je;
    }

    public void setIstate(String istate) {
        this.istate = istate;
    }

    public void setName_fufei_user(String name_fufei_user) {
        this.name_fufei_user = name_fufei_user;
    }

    public void setWx_iconurl(String wx_iconurl) {
        this.wx_iconurl = wx_iconurl;
    }

    public void setWx_uid_fufei_user(String wx_uid_fufei_user) {
        this.wx_uid_fufei_user = wx_uid_fufei_user;
    }

    @Override
    public String toString() {
        return "WalletRecordBean{" +
                "wx_uid_fufei_user='" + wx_uid_fufei_user + '\'' +
                ", name_fufei_user='" + name_fufei_user + '\'' +
                ", wx_iconurl='" + wx_iconurl + '\'' +
                ", ctime='" + ctime + '\'' +
                ", istate='" + istate + '\'' +
                ", ishouyi_je='" + ishouyi_je + '\'' +
                '}';
    }
}
