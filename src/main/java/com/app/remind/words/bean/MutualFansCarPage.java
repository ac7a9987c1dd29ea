/*
 * Holds one page of items plus a page-level has_coupon flag. Each DataBean item lists its boarded
 * users as FansUser entries and carries a count, a status, a limit and a countdown. Accessors only
 * read and write fields with no checks, so unset ints read 0, flags read false and lists read
 * null.
 */
package com.app.remind.words.bean;

import java.util.List;

public class MutualFansCarPage {

    private int current_page;
    private List<DataBean> data;
    /**
     * has_coupon belongs to the page object, not to any DataBean item.
     */
    private boolean has_coupon;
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

    public boolean isHas_coupon() {
        return has_coupon;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setHas_coupon(boolean has_coupon) {
        this.has_coupon = has_coupon;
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
     * DataBean is an inner, non-static class, so constructing one needs an enclosing
     * MutualFansCarPage. FansUser below is static and needs none.
     */
    public class DataBean {

        /**
         * board_user_count is stored apart from boardUser, and nothing here keeps it equal to the
         * list size. A count of 3 may arrive with a list of 2, or with null.
         */
        private List<FansUser> boardUser;
        private int board_user_count;
        private String car_no;
        /**
         * countdown is a plain int set from outside and does not change by itself, so any visible
         * timer has to be driven by the caller.
         */
        private int countdown;
        private String create_time;
        private String end_time;
        private int id;
        private boolean is_on;
        /**
         * limit and board_user_count are never compared here, so a full state such as 5 of 5 has
         * to be worked out by the caller.
         */
        private int limit;
        private int status;

        public List<FansUser> getBoardUser() {
            return boardUser;
        }

        public int getBoard_user_count() {
            return board_user_count;
        }

        public String getCar_no() {
            return car_no;
        }

        public int getCountdown() {
            return countdown;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public int getId() {
            return id;
        }

        public int getLimit() {
            return limit;
        }

        public int getStatus() {
            return status;
        }

        public boolean isIs_on() {
            return is_on;
        }

        public void setBoardUser(List<FansUser> boardUser) {
            this.boardUser = boardUser;
        }

        public void setBoard_user_count(int board_user_count) {
            this.board_user_count = board_user_count;
        }

        public void setCar_no(String car_no) {
            this.car_no = car_no;
        }

        public void setCountdown(int countdown) {
            this.countdown = countdown;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIs_on(boolean is_on) {
            this.is_on = is_on;
        }

        public void setLimit(int limit) {
            this.limit = limit;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    public static  class FansUser{

        private String avatar;
        /**
         * car_id relates a user to an item's id only by value, and nothing here checks that it
         * matches the DataBean holding this user.
         */
        private int car_id;
        private String create_time;
        private int douyin_user_id;
        private int id;
        private String nickname;

        public String getAvatar() {
            return avatar;
        }

        public int getCar_id() {
            return car_id;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getDouyin_user_id() {
            return douyin_user_id;
        }

        public int getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCar_id(int car_id) {
            this.car_id = car_id;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setDouyin_user_id(int douyin_user_id) {
            this.douyin_user_id = douyin_user_id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }
}
