package com.app.remind.words.bean;

import java.io.Serializable;

/** A camera app that the float can open over: its name, icon and package. */
public class CameraAppBean implements Serializable {
    private String appName;
    private int drawableId;
    private String packName;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public void setDrawableId(int drawableId) {
        this.drawableId = drawableId;
    }

    public String getPackName() {
        return packName;
    }

    public void setPackName(String packName) {
        this.packName = packName;
    }
}
