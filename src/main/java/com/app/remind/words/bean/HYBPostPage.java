/*
 * Holds one page of posters, each entry an int id with its poster string.
 */
package com.app.remind.words.bean;

import java.io.Serializable;
import java.util.List;

public class HYBPostPage implements Serializable {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data implements Serializable {
        private int id;
        /**
         * Null until filled.
         */
        private String poster;

        public int getId() {
            return id;
        }

        public String getPoster() {
            return poster;
        }
    }
}
