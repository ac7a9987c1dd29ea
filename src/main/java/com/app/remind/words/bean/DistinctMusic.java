package com.app.remind.words.bean;

import java.io.Serializable;

/** Background music that the de-duplication mixes in. */
public class DistinctMusic implements Serializable {
    private String material_url;
    private String title;

    public String getMaterial_url() {
        return material_url;
    }

    public String getTitle() {
        return title;
    }
}
