/*
 * Holds one page of a Douyin user's videos, with a cursor and a has_more flag for asking for the
 * next page.
 */
package com.app.remind.words.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** A page of a Douyin user's videos. */
public class DouyinAthuhVideo implements Serializable {
    private ArrayList<VideoTaskBean> aweme_list;
    /**
     * Cursor to pass when asking for the next page; it reads 0 when unset.
     */
    private long max_cursor;
    private String sec_uid;
    /**
     * Reads false when unset, which looks the same as the last page.
     */
    private boolean has_more;

    public ArrayList<VideoTaskBean> getAweme_list() {
        return aweme_list;
    }

    public long getMax_cursor() {
        return max_cursor;
    }

    public String getSec_uid() {
        return sec_uid;
    }

    public boolean isHas_more() {
        return has_more;
    }
}
