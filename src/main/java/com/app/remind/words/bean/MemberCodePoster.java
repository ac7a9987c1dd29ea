/*
 * Holds one poster string for a member code.
 */
package com.app.remind.words.bean;

import java.io.Serializable;

public class MemberCodePoster implements Serializable {
    private String poster;

    public String getPoster() {
        return poster;
    }
}
