/*
 * Bundles the shared settings of the Douyin mutual-fans tasks: a rule text, a tutorial cover and
 * video, a question link, a cover and video pair for publishing and another for receiving, and the
 * commission status and rate.
 */
package com.app.remind.words.bean;

import java.io.Serializable;

/** Rules, course videos and the commission of the Douyin mutual-fans tasks. */
public class DouYinMutualCommonInfo implements Serializable {
    private String rule;
    private String cover;
    private String video;
    private String question_url;
    private String publish_cover;
    private String publish_video;
    private String receive_cover;
    private String receive_video;
    /**
     * An int flag that reads 0 when the field was never filled.
     */
    private int commission_status;
    /**
     * Text, not a number, so callers parse it before any arithmetic.
     */
    private String commission_rate_price;

    public String getRule() {
        return rule;
    }

    public String getCover() {
        return cover;
    }

    public String getVideo() {
        return video;
    }

    public String getQuestion_url() {
        return question_url;
    }

    public String getPublish_cover() {
        return publish_cover;
    }

    public String getPublish_video() {
        return publish_video;
    }

    public String getReceive_cover() {
        return receive_cover;
    }

    public String getReceive_video() {
        return receive_video;
    }

    public int getCommission_status() {
        return commission_status;
    }

    public String getCommission_rate_price() {
        return commission_rate_price;
    }
}
