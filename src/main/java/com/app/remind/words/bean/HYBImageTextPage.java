/*
 * Holds one page of image-text items, each with an id, title, intro, creation time, a tag list and
 * an image list.
 */
package com.app.remind.words.bean;

import java.io.Serializable;
import java.util.List;

public class HYBImageTextPage implements Serializable {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data implements Serializable {
        /**
         * id, title and create_time are protected and have setters, unlike the other fields, so
         * subclasses or callers can change them after the object is built.
         */
        protected int id;
        protected String title;
        protected String create_time;
        private String intro;
        /**
         * Both the tag and image lists stay null until filled, so check them before iterating.
         */
        private List<String> tag;
        private List<String> images;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getIntro() {
            return intro;
        }

        public List<String> getTag() {
            return tag;
        }

        public List<String> getImages() {
            return images;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}
