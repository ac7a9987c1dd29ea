package com.app.remind.words.bean;

import java.io.Serializable;

/** A shop-window category of the live room (the mini program it opens). */
public class ShopWindowCate implements Serializable {
    private String appid;
    private String name;

    public String getAppid() {
        return appid;
    }

    public String getName() {
        return name;
    }
}
