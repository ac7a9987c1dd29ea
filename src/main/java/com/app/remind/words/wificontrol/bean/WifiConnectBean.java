package com.app.remind.words.wificontrol.bean;

import java.io.Serializable;

/** A device that this phone connects to over WiFi (state 0 none, 1 waiting, 2 connected). */
public class WifiConnectBean implements Serializable {
    private String name;
    private String img;
    private String ip;
    private String uid;
    private int state;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
