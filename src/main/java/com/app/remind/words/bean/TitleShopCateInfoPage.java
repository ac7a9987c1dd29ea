/*
 * Holds one page of shop category entries, each carrying only a title string.
 */
package com.app.remind.words.bean;

import java.io.Serializable;
import java.util.List;

public class TitleShopCateInfoPage implements Serializable {
    /**
     * Null until filled, so check it before iterating.
     */
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data implements Serializable {
        private String title;

        public String getTitle() {
            return title;
        }
    }
}
