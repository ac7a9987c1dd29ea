/*
 * Models one page of a paged list: the page counters sit on the outer class and each row is a
 * DataBean holding an item's ids, names, times, price strings, status and join details. Rows point
 * to JoinUserBean entries and one JoinInfo, which are static nested types that LeadFlowDetail also
 * reuses. DataBean itself is an inner, non-static class, so creating one requires an enclosing
 * LeadFlowCarPage instance. Besides getLimit, every accessor simply stores or returns its field.
 */
package com.app.remind.words.bean;

import com.valrivio.library.utils.EmptyUtils;

import java.util.List;

public class LeadFlowCarPage {


    /**
     * Page counters are ints here, including total; with no constructor they start at 0 until set.
     */
    private int current_page;
    /**
     * Null until setData runs; getData returns this same list, not a copy, so callers that modify
     * it modify the page.
     */
    private List<DataBean> data;
    private int last_page;
    private int per_page;
    private int total;

    public int getCurrent_page() {
        return current_page;
    }

    public List<DataBean> getData() {
        return data;
    }

    public int getLast_page() {
        return last_page;
    }

    public int getPer_page() {
        return per_page;
    }

    public int getTotal() {
        return total;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    public void setPer_page(int per_page) {
        this.per_page = per_page;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Because it is not static, a DataBean can only be created through an enclosing instance, for
     * example page.new DataBean().
     */
    public class DataBean {

        private int car_id;
        private String car_name;
        private String car_no;
        private String end_time;
        private String end_time_text;
        /**
         * Stored as text, so any numeric use needs parsing by the caller.
         */
        private String finish_ratio;
        private int id;
        /**
         * is_join and is_mine are plain booleans, false by default; their getters use the isIs_
         * prefix.
         */
        private boolean is_join;
        private boolean is_mine;
        /**
         * Each entry is a LeadFlowCarPage.JoinUserBean; this class does not tie the list's size to
         * join_count.
         */
        private List<JoinUserBean> joinUser;
        private int join_count;
        /**
         * Single JoinInfo record, separate from the joinUser list; null unless set.
         */
        private JoinInfo join_info;
        /**
         * Kept as a String here, while LeadFlowDetail stores limit as an int.
         */
        private String limit;
        /**
         * price, send_bkge and total_bkge are all Strings; the class does no arithmetic on them.
         */
        private String price;
        private String publish_time;
        private String send_bkge;
        private String start_time;
        /**
         * status is the raw int and status_text a separate string; nothing here keeps the two
         * consistent.
         */
        private int status;
        private String status_text;
        private String total_bkge;
        /**
         * Stored next to is_mine; the class does not derive is_mine by comparing ids.
         */
        private int user_id;

        // an empty limit is reported as "0"
        public String getLimit() {
            if(EmptyUtils.isEmpty(limit)){
                // Writes the replacement back into the field, so after the first call the stored
                // value itself is "0" and the getter has a side effect.
                limit = "0";
            }
            return limit;
        }


        public boolean isIs_mine() {
            return is_mine;
        }

        public void setIs_mine(boolean is_mine) {
            this.is_mine = is_mine;
        }

        public int getCar_id() {
            return car_id;
        }

        public String getCar_name() {
            return car_name;
        }

        public String getCar_no() {
            return car_no;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getEnd_time_text() {
            return end_time_text;
        }

        public String getFinish_ratio() {
            return finish_ratio;
        }

        public int getId() {
            return id;
        }

        public boolean isIs_join() {
            return is_join;
        }

        public List<JoinUserBean> getJoinUser() {
            return joinUser;
        }

        public int getJoin_count() {
            return join_count;
        }

        public JoinInfo getJoin_info() {
            return join_info;
        }

        public String getPrice() {
            return price;
        }

        public String getPublish_time() {
            return publish_time;
        }

        public String getSend_bkge() {
            return send_bkge;
        }

        public String getStart_time() {
            return start_time;
        }

        public int getStatus() {
            return status;
        }

        public String getStatus_text() {
            return status_text;
        }

        public String getTotal_bkge() {
            return total_bkge;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setCar_id(int car_id) {
            this.car_id = car_id;
        }

        public void setCar_name(String car_name) {
            this.car_name = car_name;
        }

        public void setCar_no(String car_no) {
            this.car_no = car_no;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public void setEnd_time_text(String end_time_text) {
            this.end_time_text = end_time_text;
        }

        public void setFinish_ratio(String finish_ratio) {
            this.finish_ratio = finish_ratio;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIs_join(boolean is_join) {
            this.is_join = is_join;
        }

        public void setJoinUser(List<JoinUserBean> joinUser) {
            this.joinUser = joinUser;
        }

        public void setJoin_count(int join_count) {
            this.join_count = join_count;
        }

        public void setJoin_info(JoinInfo join_info) {
            this.join_info = join_info;
        }

        public void setLimit(String limit) {
            this.limit = limit;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setPublish_time(String publish_time) {
            this.publish_time = publish_time;
        }

        public void setSend_bkge(String send_bkge) {
            this.send_bkge = send_bkge;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStatus_text(String status_text) {
            this.status_text = status_text;
        }

        public void setTotal_bkge(String total_bkge) {
            this.total_bkge = total_bkge;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }
    }


    /**
     * Static, so it can be created on its own and shared by LeadFlowDetail's joinUser list; it
     * holds one joined entry's avatar, car_no, nickname, a numeric user id and a status.
     */
    public static class JoinUserBean {

    private String avatar;
    private String car_no;
    private int douyin_user_id;
    private String nickname;
    /**
     * A bare int with no text counterpart here, unlike JoinInfo.
     */
    private int status;

    public String getAvatar() {
        return avatar;
    }

    public String getCar_no() {
        return car_no;
    }

    public int getDouyin_user_id() {
        return douyin_user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public int getStatus() {
        return status;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCar_no(String car_no) {
        this.car_no = car_no;
    }

    public void setDouyin_user_id(int douyin_user_id) {
        this.douyin_user_id = douyin_user_id;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}

    /**
     * Static nested record reused by LeadFlowDetail's join_info; unlike JoinUserBean it also
     * carries desc, join_id, join_time, status_text and user_id.
     */
    public static class JoinInfo {

        private String avatar;
        private String car_no;
        private String desc;
        /**
         * join_id and user_id are separate ints; nothing here links them to the outer DataBean
         * ids.
         */
        private int join_id;
        private String join_time;
        private String nickname;
        private int status;
        private String status_text;
        private int user_id;

        public String getAvatar() {
            return avatar;
        }

        public String getCar_no() {
            return car_no;
        }

        public String getDesc() {
            return desc;
        }

        public int getJoin_id() {
            return join_id;
        }

        public String getJoin_time() {
            return join_time;
        }

        public String getNickname() {
            return nickname;
        }

        public int getStatus() {
            return status;
        }

        public String getStatus_text() {
            return status_text;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCar_no(String car_no) {
            this.car_no = car_no;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setJoin_id(int join_id) {
            this.join_id = join_id;
        }

        public void setJoin_time(String join_time) {
            this.join_time = join_time;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStatus_text(String status_text) {
            this.status_text = status_text;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }
    }
}
