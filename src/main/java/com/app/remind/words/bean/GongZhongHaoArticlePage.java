/*
 * Holds one page of official-account article tasks as a list of summary entries: id, title,
 * content, cover, price, limit, received count, end date and status text. Unlike the detail type,
 * an entry has only the status text and no numeric status to branch on.
 */
package com.app.remind.words.bean;

import java.io.Serializable;
import java.util.List;

public class GongZhongHaoArticlePage implements Serializable {
    /**
     * Null until filled; check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int id;
        private String title;
        private String content;
        private String cover;
        private String price;
        private int limit;
        private int receive_count;
        private String end_date;
        private String status_text;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCover() {
            return cover;
        }

        public String getPrice() {
            return price;
        }

        public int getLimit() {
            return limit;
        }

        public int getReceive_count() {
            return receive_count;
        }

        public String getEnd_date() {
            return end_date;
        }

        public String getStatus_text() {
            return status_text;
        }
    }
}
