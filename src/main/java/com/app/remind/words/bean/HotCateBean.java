/*
 * Pairs a display name with a plat_code String. Both stay null until set and are never validated.
 */
package com.app.remind.words.bean;

public class HotCateBean {

    private String plat_code;
    private String name;

    public String getName() {
        return name;
    }

    public String getPlat_code() {
        return plat_code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlat_code(String plat_code) {
        this.plat_code = plat_code;
    }
}
