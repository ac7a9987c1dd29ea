/*
 * Pairs a name with an int platformid, which stay null and 0 until their setters run.
 */
package com.app.remind.words.bean;

public class TitleShopCate {
    private String name;
    private int platformid;

    public String getName() {
        return name;
    }

    public int getPlatformid() {
        return platformid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlatformid(int platformid) {
        this.platformid = platformid;
    }
}
