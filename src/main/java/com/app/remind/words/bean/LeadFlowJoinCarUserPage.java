/*
 * Holds one page of users who joined a car, each with a nickname, avatar, join time and status
 * text, all strings.
 */
package com.app.remind.words.bean;

import java.io.Serializable;
import java.util.List;

public class LeadFlowJoinCarUserPage implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String nickname;
        private String avatar;
        /**
         * Join time is text, not a date type, so sorting or comparing needs parsing.
         */
        private String join_time;
        /**
         * Only display text is given; there is no numeric status to branch on.
         */
        private String status_text;

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getJoin_time() {
            return join_time;
        }

        public String getStatus_text() {
            return status_text;
        }
    }
}
