/*
 * Wraps one page of script store entries with paging counters and a list of nested Data items.
 * Data has the same fields as ScriptStoreDetailBean, implements Serializable and overrides
 * toString, which prints every field in declaration order. The page class itself is not
 * Serializable, so single Data items can go through Java serialization but the whole page cannot.
 */
package com.app.remind.words.bean;

import java.io.Serializable;
import java.util.List;

public class ScriptStoreInfoPage {

    private int current_page;

    /**
     * setData stores the list reference it is given without copying it.
     */
    private List<Data> data;

    private int last_page;

    private int per_page;

    private int total;

    public int getCurrent_page() {
        return current_page;
    }

    public List<Data> getData() {
        return data;
    }

    public int getLast_page() {
        return last_page;
    }

    public int getPer_page() {
        return per_page;
    }

    public int getTotal() {
        return total;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    public void setPer_page(int per_page) {
        this.per_page = per_page;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Represents one store entry, with fields that mirror ScriptStoreDetailBean one for one.
     * Adding or renaming a field in one class does not change the other.
     */
    public static class Data implements Serializable {

        /**
         * Renaming any field changes the Java serialization form of Data, because default
         * serialization identifies fields by name.
         */
        private int id;

        private String title;

        private String content;

        private String video_cover;

        private String video_url;

        private String duration;

        private int recommend;

        private int hot;

        private String view_num;

        private String create_time;

        private List<String> tag;

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getDuration() {
            return duration;
        }

        public int getHot() {
            return hot;
        }

        public int getId() {
            return id;
        }

        public int getRecommend() {
            return recommend;
        }

        public List<String> getTag() {
            return tag;
        }

        public String getTitle() {
            return title;
        }

        public String getVideo_cover() {
            return video_cover;
        }

        public String getVideo_url() {
            return video_url;
        }

        public String getView_num() {
            return view_num;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public void setHot(int hot) {
            this.hot = hot;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setRecommend(int recommend) {
            this.recommend = recommend;
        }

        public void setTag(List<String> tag) {
            this.tag = tag;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setVideo_cover(String video_cover) {
            this.video_cover = video_cover;
        }

        public void setVideo_url(String video_url) {
            this.video_url = video_url;
        }

        public void setView_num(String view_num) {
            this.view_num = view_num;
        }

        /**
         * Builds a one-line dump of all eleven fields. Strings are wrapped in single quotes, while
         * the ints and the tag list are not. A null string prints as 'null' in quotes, because
         * string concatenation turns null into the text null. For id 3, title ab and everything
         * else unset, the output is Data{id=3, title='ab', content='null', ..., recommend=0,
         * hot=0, ..., tag=null}. Content is printed in full, so long scripts produce long strings.
         */
        @Override
        public String toString() {
            return "Data{" +
                    "id=" + id +
                    ", title='" + title + '\'' +
                    ", content='" + content + '\'' +
                    ", video_cover='" + video_cover + '\'' +
                    ", video_url='" + video_url + '\'' +
                    ", duration='" + duration + '\'' +
                    ", recommend=" + recommend +
                    ", hot=" + hot +
                    ", view_num='" + view_num + '\'' +
                    ", create_time='" + create_time + '\'' +
                    ", tag=" + tag +
                    '}';
        }
    }
}
