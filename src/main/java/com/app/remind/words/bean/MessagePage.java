/*
 * Holds one page of messages, each with an int id and type, a title, content, send time and read
 * status.
 */
package com.app.remind.words.bean;

import java.io.Serializable;
import java.util.List;

public class MessagePage implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int id;
        private int type;
        private String title;
        private String content;
        /**
         * Send time is text, not a date type.
         */
        private String send_time;
        /**
         * An int that reads 0 when the field is absent; the class gives its values no meaning.
         */
        private int read_status;

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getSend_time() {
            return send_time;
        }

        public int getRead_status() {
            return read_status;
        }
    }
}
