/*
 * Holds a reply with a success flag and a list of subscriptions, each with an icon address, a name
 * and an end time.
 */
package com.app.remind.words.oldbean;

import java.util.List;

/**
 * The user's subscriptions; time is the end of each as a timestamp.
 */
public class SubscribeInfoBean {
    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String iconurl;
        private String name;
        /**
         * The end time is a string, so it must be parsed before it can be compared with a clock
         * value.
         */
        private String time;

        public String getIconurl() {
            return iconurl;
        }

        public String getName() {
            return name;
        }

        public String getTime() {
            return time;
        }
    }
}
