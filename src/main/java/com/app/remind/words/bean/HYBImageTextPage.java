package com.app.remind.words.bean;

import java.io.Serializable;
import java.util.List;

public class HYBImageTextPage implements Serializable {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data implements Serializable {
        private int id;
        private String title;
        private String intro;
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
    }
}
