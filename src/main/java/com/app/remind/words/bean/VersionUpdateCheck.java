package com.app.remind.words.bean;

import java.io.Serializable;

/** The app update check answer (status "2": the update is forced). */
public class VersionUpdateCheck implements Serializable {
    private String version;
    private String info;
    private String status;
    private String appUrl;

    public String getVersion() {
        return version;
    }

    public String getInfo() {
        return info;
    }

    public String getStatus() {
        return status;
    }

    public String getAppUrl() {
        return appUrl;
    }
}
