/*
 * Data holder for a Baidu reply: a log id, a person count, three strings named foreground,
 * scoremap and labelmap, and per-person entries. Each PersonInfo keeps top, left, width, height
 * and score as strings, so drawing or comparing them needs parsing first.
 */
package com.app.remind.words.bean;

import java.util.List;

public class BaiduBodySecResult {

    private String log_id;
    /**
     * An int that reads as 0 when absent; it is a separate field, so nothing here keeps it equal
     * to the size of person_info.
     */
    private int person_num;
    private String foreground;
    private String scoremap;
    private String labelmap;
    private List<PersonInfo> person_info;

    public String getForeground() {
        return foreground;
    }

    public String getLabelmap() {
        return labelmap;
    }

    public String getLog_id() {
        return log_id;
    }

    public List<PersonInfo> getPerson_info() {
        return person_info;
    }

    public int getPerson_num() {
        return person_num;
    }

    public String getScoremap() {
        return scoremap;
    }

    public void setForeground(String foreground) {
        this.foreground = foreground;
    }

    public void setLabelmap(String labelmap) {
        this.labelmap = labelmap;
    }

    public void setLog_id(String log_id) {
        this.log_id = log_id;
    }

    public void setPerson_info(List<PersonInfo> person_info) {
        this.person_info = person_info;
    }

    public void setPerson_num(int person_num) {
        this.person_num = person_num;
    }

    public void setScoremap(String scoremap) {
        this.scoremap = scoremap;
    }

    /**
     * Static nested, so it can be created without an outer instance, unlike the inner classes in
     * AiArticleFindBean and AiScriptTemplate.
     */
    public static class PersonInfo {

        /**
         * Kept as strings as received; for example a left of "12.5" must go through
         * Double.parseDouble before it can be used as a pixel value.
         */
        private String top;
        private String left;
        private String width;
        private String score;
        private String height;

        public String getHeight() {
            return height;
        }

        public String getLeft() {
            return left;
        }

        public String getScore() {
            return score;
        }

        public String getTop() {
            return top;
        }

        public String getWidth() {
            return width;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public void setLeft(String left) {
            this.left = left;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setTop(String top) {
            this.top = top;
        }

        public void setWidth(String width) {
            this.width = width;
        }
    }
}
