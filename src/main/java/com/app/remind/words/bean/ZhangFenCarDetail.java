/*
 * Holds the full detail of one follower task: its id and car name, a nickname and avatar, price
 * and four bkge amounts as text, publish and end dates, a request text, limit and join count, a
 * status, join and ownership flags, two agreement texts, and three lists. The lists hold fan
 * users, per-user join info with commission and follower state, and task progress lines that each
 * pair a text with a progress string. Only getters exist, so the whole tree is read as it was
 * filled.
 */
package com.app.remind.words.bean;

import java.io.Serializable;
import java.util.List;

/** A Douyin follower task (status 1 open, 2 full, 3 ended, 4 stopped). */
public class ZhangFenCarDetail implements Serializable {
    private int id;
    private String car_name;
    private String nickname;
    private String avatar;
    private String price;
    /**
     * total_bkge, send_bkge, no_send_bkge and can_back_bkge are separate strings; nothing here
     * checks that they add up, so parse each one before any sum.
     */
    private String total_bkge;
    private String send_bkge;
    private String no_send_bkge;
    private String can_back_bkge;
    private String publish_date;
    private String end_time;
    private String request;
    /**
     * join_count is not capped by limit in this class.
     */
    private int limit;
    private int join_count;
    private int status;
    private boolean is_join;
    private boolean is_mine;
    private String home_agreement;
    private String video_agreement;
    /**
     * Null until filled, like the other two lists.
     */
    private List<FansUserBean> fansUser;
    private List<JoinInfo> join_info;
    private List<TaskProgress> task_progress;

    public int getId() {
        return id;
    }

    public String getCar_name() {
        return car_name;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getPrice() {
        return price;
    }

    public String getTotal_bkge() {
        return total_bkge;
    }

    public String getSend_bkge() {
        return send_bkge;
    }

    public String getNo_send_bkge() {
        return no_send_bkge;
    }

    public String getCan_back_bkge() {
        return can_back_bkge;
    }

    public String getPublish_date() {
        return publish_date;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getRequest() {
        return request;
    }

    public int getLimit() {
        return limit;
    }

    public int getJoin_count() {
        return join_count;
    }

    public int getStatus() {
        return status;
    }

    public boolean isIs_join() {
        return is_join;
    }

    public boolean isIs_mine() {
        return is_mine;
    }

    public String getHome_agreement() {
        return home_agreement;
    }

    public String getVideo_agreement() {
        return video_agreement;
    }

    public List<FansUserBean> getFansUser() {
        return fansUser;
    }

    public List<JoinInfo> getJoin_info() {
        return join_info;
    }

    public List<TaskProgress> getTask_progress() {
        return task_progress;
    }

    public static class JoinInfo implements Serializable {
        private String nickname;
        private String avatar;
        private String commission;
        /**
         * An int flag, unlike the boolean flags of the outer class; it reads 0 when absent.
         */
        private int is_follower;
        private String status_text;

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCommission() {
            return commission;
        }

        public int getIs_follower() {
            return is_follower;
        }

        public String getStatus_text() {
            return status_text;
        }
    }

    public static class TaskProgress implements Serializable {
        private String text;
        /**
         * Progress is text, not a number, so it can be shown as given but must be parsed before it
         * is compared.
         */
        private String progress;

        public String getText() {
            return text;
        }

        public String getProgress() {
            return progress;
        }
    }
}
