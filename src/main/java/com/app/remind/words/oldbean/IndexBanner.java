/*
 * Serializable holder for one banner entry, with six string fields and an int type. All are
 * exposed through plain getters and setters with no defaults or checks.
 */
package com.app.remind.words.oldbean;

import java.io.Serializable;

public class IndexBanner implements Serializable {

    private String image_url;
    private String skip_url;
    private String bg_color;
    private String agreement;
    private String gh_appid;
    private String error_msg;
    /**
     * An int rather than a String, so it reads 0 when never set and can never be null. Code that
     * branches on type sees 0 for a missing value.
     */
    private int type;

    public String getAgreement() {
        return agreement;
    }

    public String getBg_color() {
        return bg_color;
    }

    /**
     * Returned as stored, and null unless setError_msg was called.
     */
    public String getError_msg() {
        return error_msg;
    }

    public String getGh_appid() {
        return gh_appid;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getSkip_url() {
        return skip_url;
    }

    public int getType() {
        return type;
    }

    public void setAgreement(String agreement) {
        this.agreement = agreement;
    }

    public void setBg_color(String bg_color) {
        this.bg_color = bg_color;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    public void setGh_appid(String gh_appid) {
        this.gh_appid = gh_appid;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setSkip_url(String skip_url) {
        this.skip_url = skip_url;
    }

    public void setType(int type) {
        this.type = type;
    }
}
