/*
 * One page of a partner's invitations, with the texts and images for the partner card; the fields
 * are read-only and named after the reply's keys.
 */
package com.app.remind.words.oldbean;

import java.util.List;

/**
 * A page of a partner's invitations, with the card's texts.
 */
public class PartnerPaging {
    private String title;
    private String intro;
    private String poster;
    private String code_url;
    private String explain;
    private int total;
    /**
     * Comparing current_page with last_page tells whether another page remains; for example, page
     * 2 of 5 leaves three more, and total counts the invitations on all pages.
     */
    private int current_page;
    private int last_page;
    private List<PartnerInvitation> data_list;

    public String getTitle() {
        return title;
    }

    public String getIntro() {
        return intro;
    }

    public String getPoster() {
        return poster;
    }

    public String getCode_url() {
        return code_url;
    }

    public String getExplain() {
        return explain;
    }

    public int getTotal() {
        return total;
    }

    public int getCurrent_page() {
        return current_page;
    }

    public int getLast_page() {
        return last_page;
    }

    public List<PartnerInvitation> getData_list() {
        return data_list;
    }
}
