/*
 * Wraps a list of VIP code kinds together with one notice text.
 */
package com.app.remind.words.bean;

import java.io.Serializable;
import java.util.List;

public class CouponTypeData implements Serializable {
    /**
     * Null until filled, so check it before iterating.
     */
    private List<CouponTypeBean> data_list;
    private String notice;

    public List<CouponTypeBean> getData_list() {
        return data_list;
    }

    public String getNotice() {
        return notice;
    }
}
