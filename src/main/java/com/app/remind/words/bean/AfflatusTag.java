/*
 * Data holders for tag choices: five string lists, one per category, plus a list of platform
 * entries, each with name, code, status and url. The TYPE_ constants number the five string-list
 * categories; hot_news_plat has no constant. Every member is a plain accessor, so any list stays
 * null until it is set.
 */
package com.app.remind.words.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AfflatusTag {
    private List<String> main_features;
    private List<String> clash_tag;
    private List<String> story_tag;
    private List<String> style_tag;
    private List<String> background_music;
    /**
     * Both ArrayList and Platform are Serializable, so this list can be serialized as a whole.
     */
    private ArrayList<Platform> hot_news_plat;

    public List<String> getBackground_music() {
        return background_music;
    }

    public List<String> getClash_tag() {
        return clash_tag;
    }

    public ArrayList<Platform> getHot_news_plat() {
        return hot_news_plat;
    }

    public List<String> getMain_features() {
        return main_features;
    }

    public List<String> getStory_tag() {
        return story_tag;
    }

    public List<String> getStyle_tag() {
        return style_tag;
    }

    public void setBackground_music(List<String> background_music) {
        this.background_music = background_music;
    }

    public void setClash_tag(List<String> clash_tag) {
        this.clash_tag = clash_tag;
    }

    public void setHot_news_plat(ArrayList<Platform> hot_news_plat) {
        this.hot_news_plat = hot_news_plat;
    }

    public void setMain_features(List<String> main_features) {
        this.main_features = main_features;
    }

    public void setStory_tag(List<String> story_tag) {
        this.story_tag = story_tag;
    }

    public void setStyle_tag(List<String> style_tag) {
        this.style_tag = style_tag;
    }

    /**
     * Has only String fields, so default Java serialization covers each entry with no further
     * code.
     */
    public static class Platform implements Serializable{
        private String name;
        private String plat_code;
        private String status;
        private String url;

        public String getName() {
            return name;
        }

        public String getPlat_code() {
            return plat_code;
        }

        public String getStatus() {
            return status;
        }

        public String getUrl() {
            return url;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPlat_code(String plat_code) {
            this.plat_code = plat_code;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Codes 1 to 5 named after the five string-list categories; nothing in this class ties a code
     * to its field.
     */
    public static final int TYPE_STORY = 1; //故事背景
    public static final int TYPE_CLASH = 2; //矛盾冲突
    public static final int TYPE_BGM = 3; //背景音乐
    public static final int TYPE_STYLE = 4; //文风
    public static final int TYPE_MAIN_FEATURES = 5; //主体特征
}
