/*
 * Models a community share response: a code, a message and a data block. The data block holds one
 * banner with its share fields and a list of recommended groups. Every class is a plain holder
 * whose setters store values as given. Only two banner getters replace null with an empty string;
 * the rest return stored values unchanged, null included.
 */
package com.app.remind.words.oldbean;

import java.util.List;

public class CommunityShareBean {

    /**
     * The raw status code as received. Nothing here decides success from it.
     */
    private int code;
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    /**
     * Returns null if no data block was set.
     */
    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {

        /**
         * A single banner object, not a list.
         */
        private BannerBean banner;
        /**
         * Recommended entries in the stored order. The getter returns the list itself, not a copy.
         */
        private List<RecommendListBean> recommendList;

        public BannerBean getBanner() {
            return banner;
        }

        public List<RecommendListBean> getRecommendList() {
            return recommendList;
        }

        public void setBanner(BannerBean banner) {
            this.banner = banner;
        }

        public void setRecommendList(List<RecommendListBean> recommendList) {
            this.recommendList = recommendList;
        }

        /**
         * Holds the banner's display image and page url, plus the title, description, link and
         * image used when sharing it.
         */
        public static class BannerBean {

            private String url;
            private String shareDescContent;
            private String shareLink;
            private String shareTitle;
            private String shareImgUrl;
            /**
             * The image shown for the banner itself, separate from shareImgUrl, which is used in
             * shares.
             */
            private String imgUrl;


            public String getImgUrl() {
                return imgUrl;
            }

            public String getShareDescContent() {
                // Returns an empty string instead of null, so share text can be built without a
                // null check.
                return shareDescContent == null ? "" : shareDescContent;
            }

            public String getShareImgUrl() {
                return shareImgUrl;
            }

            public String getShareLink() {
                return shareLink;
            }

            public String getShareTitle() {
                // Same null-to-empty rule as the description. shareLink, shareImgUrl, url and
                // imgUrl get no such default and may return null.
                return shareTitle == null ? "" : shareTitle;
            }

            public String getUrl() {
                return url;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public void setShareDescContent(String shareDescContent) {
                this.shareDescContent = shareDescContent;
            }

            public void setShareImgUrl(String shareImgUrl) {
                this.shareImgUrl = shareImgUrl;
            }

            public void setShareLink(String shareLink) {
                this.shareLink = shareLink;
            }

            public void setShareTitle(String shareTitle) {
                this.shareTitle = shareTitle;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * One recommended group. Every field except delete_time is a String, stored and returned
         * without conversion.
         */
        public static class RecommendListBean {

            private String id;
            private String type;
            private String group_code;
            private String tag;
            private String myself_code;
            private String group_name;
            private String group_slogan;
            private String logo;
            /**
             * scale, price, sort and status are Strings, so ordering by sort compares text unless
             * the caller parses it: "10" sorts before "9".
             */
            private String scale;
            private String price;
            private String sort;
            private String group_url;
            private String group_intro;
            private String status;
            private String business_id;
            private String business_name;
            /**
             * Typed Object, so it holds whatever value was set, possibly null. Callers must check
             * its type before use.
             */
            private Object delete_time;
            /**
             * Create and update times are raw text, with no parsing or format check here.
             */
            private String create_time;
            private String update_time;
            private String join_method;
            /**
             * article_url and article_title form a link pair separate from group_url.
             */
            private String article_url;
            private String article_title;
            private String recommend;

            public String getId() {
                return id;
            }

            public String getType() {
                return type;
            }

            public String getGroup_code() {
                return group_code;
            }

            public String getTag() {
                return tag;
            }

            public String getMyself_code() {
                return myself_code;
            }

            public String getGroup_name() {
                return group_name;
            }

            public String getGroup_slogan() {
                return group_slogan;
            }

            public String getLogo() {
                return logo;
            }

            public String getScale() {
                return scale;
            }

            public String getPrice() {
                return price;
            }

            public String getSort() {
                return sort;
            }

            public String getGroup_url() {
                return group_url;
            }

            public String getGroup_intro() {
                return group_intro;
            }

            public String getStatus() {
                return status;
            }

            public String getBusiness_id() {
                return business_id;
            }

            public String getBusiness_name() {
                return business_name;
            }

            /**
             * Returns a plain Object. Cast it only after an instanceof check.
             */
            public Object getDelete_time() {
                return delete_time;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public String getJoin_method() {
                return join_method;
            }

            public String getArticle_url() {
                return article_url;
            }

            public String getArticle_title() {
                return article_title;
            }

            /**
             * Returned as stored text, with no conversion to a boolean.
             */
            public String getRecommend() {
                return recommend;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setGroup_code(String group_code) {
                this.group_code = group_code;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }

            public void setMyself_code(String myself_code) {
                this.myself_code = myself_code;
            }

            public void setGroup_name(String group_name) {
                this.group_name = group_name;
            }

            public void setGroup_slogan(String group_slogan) {
                this.group_slogan = group_slogan;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public void setScale(String scale) {
                this.scale = scale;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setSort(String sort) {
                this.sort = sort;
            }

            public void setGroup_url(String group_url) {
                this.group_url = group_url;
            }

            public void setGroup_intro(String group_intro) {
                this.group_intro = group_intro;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setBusiness_id(String business_id) {
                this.business_id = business_id;
            }

            public void setBusiness_name(String business_name) {
                this.business_name = business_name;
            }

            /**
             * Accepts any Object, unlike the String setters around it.
             */
            public void setDelete_time(Object delete_time) {
                this.delete_time = delete_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }

            public void setJoin_method(String join_method) {
                this.join_method = join_method;
            }

            public void setArticle_url(String article_url) {
                this.article_url = article_url;
            }

            public void setArticle_title(String article_title) {
                this.article_title = article_title;
            }

            public void setRecommend(String recommend) {
                this.recommend = recommend;
            }
        }
    }
}
