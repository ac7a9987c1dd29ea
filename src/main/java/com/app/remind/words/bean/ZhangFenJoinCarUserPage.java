/*
 * Holds one page of users who joined a follower task, each with a nickname, avatar, join time,
 * follower time and a follower flag.
 */
package com.app.remind.words.bean;

import java.io.Serializable;
import java.util.List;

public class ZhangFenJoinCarUserPage implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String nickname;
        private String avatar;
        private String create_time;
        /**
         * create_time and follower_time are both text, so comparing them needs parsing.
         */
        private String follower_time;
        /**
         * An int flag rather than a boolean; it reads 0 when absent.
         */
        private int is_follower;

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getFollower_time() {
            return follower_time;
        }

        public int getIs_follower() {
            return is_follower;
        }
    }
}
