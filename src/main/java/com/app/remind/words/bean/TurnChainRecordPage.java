/*
 * Holds one page of records, each with a title, image, price and article link, all strings.
 */
package com.app.remind.words.bean;

import java.io.Serializable;
import java.util.List;

public class TurnChainRecordPage implements Serializable {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data implements Serializable {
        private String title;
        private String image;
        private String price;
        /**
         * Named in camelCase, unlike the snake_case fields elsewhere, so any name-based field
         * mapping would look for articleUrl.
         */
        private String articleUrl;

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getPrice() {
            return price;
        }

        public String getArticleUrl() {
            return articleUrl;
        }
    }
}
