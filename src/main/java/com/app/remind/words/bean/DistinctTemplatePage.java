/*
 * Holds one page of de-duplication templates as a list of entries, each with an int id, a name, a
 * cover, a creation time and a parameter string.
 */
package com.app.remind.words.bean;

import java.io.Serializable;
import java.util.List;

public class DistinctTemplatePage implements Serializable {
    /**
     * Null until filled, so a missing page reads as null rather than as an empty list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int id;
        private String name;
        private String cover;
        private String create_time;
        /**
         * Kept as raw text; any structure inside it must be parsed by the caller.
         */
        private String param_info;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCover() {
            return cover;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getParam_info() {
            return param_info;
        }
    }
}
