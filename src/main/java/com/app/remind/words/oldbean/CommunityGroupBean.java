/*
 * A reply holding one page of community groups; unlike the other page replies it has no status
 * code or total, so the list alone tells what arrived.
 */
package com.app.remind.words.oldbean;

import java.util.List;

/**
 * The community groups of a page.
 */
public class CommunityGroupBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Without a total, the end of the data can only be seen from a short or empty list.
         */
        private List<Community> data_list;

        public List<Community> getData_list() {
            return data_list;
        }

        public static class Community {
            private String logo;
            private String group_name;
            private String area;
            private List<String> tag;
            private String url;

            public String getLogo() {
                return logo;
            }

            public String getGroup_name() {
                return group_name;
            }

            public String getArea() {
                return area;
            }

            public List<String> getTag() {
                return tag;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
