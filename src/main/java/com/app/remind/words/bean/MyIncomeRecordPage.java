/*
 * Holds one page of income records, each with a title, image, price, type text and creation time,
 * all as strings.
 */
package com.app.remind.words.bean;

import java.io.Serializable;
import java.util.List;

public class MyIncomeRecordPage implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String title;
        private String image;
        /**
         * Price is text, so summing records means parsing each value first.
         */
        private String price;
        /**
         * Only a display label; there is no numeric type to branch on.
         */
        private String type_text;
        private String create_time;

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getPrice() {
            return price;
        }

        public String getType_text() {
            return type_text;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
