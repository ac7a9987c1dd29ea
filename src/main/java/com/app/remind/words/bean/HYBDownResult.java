/*
 * Holds a single poster_url String that stays null until its setter runs.
 */
package com.app.remind.words.bean;

public class HYBDownResult {

    private String poster_url;

    public String getPoster_url() {
        return poster_url;
    }

    public void setPoster_url(String poster_url) {
        this.poster_url = poster_url;
    }
}
