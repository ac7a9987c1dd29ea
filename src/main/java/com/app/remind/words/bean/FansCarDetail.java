/*
 * Describes one Douyin mutual-fans car: its number, status, whether it is on, whether a coupon
 * applies, a count of boarded users, its creation time and the list of boarded users. Each boarded
 * user is a FanUser with two ids, a nickname and avatar, a flag for the current user, and a
 * follower state with its text and description. No setters exist at either level, so the whole
 * tree is read-only in the shown code.
 */
package com.app.remind.words.bean;

import java.io.Serializable;
import java.util.List;

/** A Douyin mutual-fans car (status 1 waiting, 2 running, 3 ended) and the users on board. */
public class FansCarDetail implements Serializable {
    private String car_no;
    private int status;
    private boolean is_on;
    private boolean has_coupon;
    /**
     * A count sent alongside the list, not derived from boardUser, so the two can disagree.
     */
    private int board_user_count;
    private String create_time;
    private List<FanUser> boardUser;

    public String getCar_no() {
        return car_no;
    }

    public int getStatus() {
        return status;
    }

    public boolean isIs_on() {
        return is_on;
    }

    public boolean isHas_coupon() {
        return has_coupon;
    }

    public int getBoard_user_count() {
        return board_user_count;
    }

    public String getCreate_time() {
        return create_time;
    }

    public List<FanUser> getBoardUser() {
        return boardUser;
    }

    public static class FanUser implements Serializable {
        private int id;
        private int douyin_user_id;
        private String nickname;
        private String avatar;
        /**
         * Marks the entry of the current user so a list can single it out.
         */
        private boolean is_me;
        /**
         * Numeric follower state; follower_text and follower_desc carry the words shown for it.
         */
        private int follower_status;
        private String follower_text;
        private String follower_desc;
        private String agreement;

        public int getId() {
            return id;
        }

        public int getDouyin_user_id() {
            return douyin_user_id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public boolean isIs_me() {
            return is_me;
        }

        public int getFollower_status() {
            return follower_status;
        }

        public String getFollower_text() {
            return follower_text;
        }

        public String getFollower_desc() {
            return follower_desc;
        }

        public String getAgreement() {
            return agreement;
        }
    }
}
