package com.app.remind.words.oldbean;

/**
 * A document found on the device.
 */
public class OfficeFileBean {
    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
