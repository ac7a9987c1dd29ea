package com.app.remind.words.bean;

import java.io.Serializable;

/** A word cloud made by the server. */
public class CiYunResultBean implements Serializable {
    private String image_url;

    public String getImage_url() {
        return image_url;
    }
}
