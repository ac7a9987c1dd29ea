package com.app.remind.words.oldbean;

import java.io.Serializable;

/**
 * A document found on the device.
 */
public class OfficeFileBean implements Serializable {
    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
