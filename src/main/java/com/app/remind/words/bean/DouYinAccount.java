/*
 * Describes one bound Douyin account: three identifiers (id, uid and open_id), a nickname and
 * avatar, an int status, an int fans permission and an agreement text, all read-only through
 * getters.
 */
package com.app.remind.words.bean;

import java.io.Serializable;

/** A Douyin account bound to the user (status 1: authorised). */
public class DouYinAccount implements Serializable {
    private int id;
    private String uid;
    /**
     * A separate identifier from id and uid, so code must pick the one that matches the call it
     * feeds.
     */
    private String open_id;
    private String nickname;
    private String avatar;
    private int status;
    /**
     * An int whose values this class neither names nor checks; it reads 0 when unset.
     */
    private int fans_permission;
    private String agreement;

    public int getId() {
        return id;
    }

    public String getUid() {
        return uid;
    }

    public String getOpen_id() {
        return open_id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getStatus() {
        return status;
    }

    public int getFans_permission() {
        return fans_permission;
    }

    public String getAgreement() {
        return agreement;
    }
}
