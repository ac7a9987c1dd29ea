/*
 * Holds one page of follower-task cars for listing. Each entry carries an id and car name, a
 * nickname and avatar, price, total_bkge and send_bkge as text, end, publish and join times, a
 * limit with join and finish counts, a numeric status with its text, a follower text, and whether
 * the current user joined it or owns it. Nothing is computed here; every value is read as it was
 * filled.
 */
package com.app.remind.words.bean;

import java.io.Serializable;
import java.util.List;

public class ZhangFansCarPage implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int id;
        private String car_name;
        private String nickname;
        private String avatar;
        private String price;
        private String total_bkge;
        private String send_bkge;
        private String end_date;
        private String publish_time;
        private String join_time;
        /**
         * limit, join_count and finish_count are independent ints; the class does not keep
         * finish_count within join_count or join_count within limit.
         */
        private int limit;
        private int join_count;
        private int finish_count;
        private int status;
        private String status_text;
        private String follower_text;
        /**
         * is_join and is_mine read false when absent.
         */
        private boolean is_join;
        private boolean is_mine;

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

        public String getEnd_date() {
            return end_date;
        }

        public String getPublish_time() {
            return publish_time;
        }

        public String getJoin_time() {
            return join_time;
        }

        public int getLimit() {
            return limit;
        }

        public int getJoin_count() {
            return join_count;
        }

        public int getFinish_count() {
            return finish_count;
        }

        public int getStatus() {
            return status;
        }

        public String getStatus_text() {
            return status_text;
        }

        public String getFollower_text() {
            return follower_text;
        }

        public boolean isIs_join() {
            return is_join;
        }

        public boolean isIs_mine() {
            return is_mine;
        }
    }
}
