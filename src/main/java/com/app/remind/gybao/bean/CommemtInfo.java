/*
 * Holds a block of review data: counters, a rate kept as text, and a list of review entries, each
 * of which may carry its own photo entries. Every member only stores or returns a field, with no
 * checks, parsing or copying. A list handed to a setter is the same object its getter later
 * returns, so edits made through either side are shared. SupplyDetail embeds one of these as its
 * comment_info, so changes to the fields here reach that class too.
 */
package com.app.remind.gybao.bean;

import java.util.List;

public class CommemtInfo {

    /**
     * current_count and total are separate ints, and nothing keeps them in step with each other or
     * with the size of list; for example, a list of 3 entries can sit beside a total of 0 if only
     * setList was called.
     */
    private int current_count;
    private int expire_in;
    /**
     * Kept as text; nothing here parses it, so any numeric use needs its own parsing and its own
     * handling of null.
     */
    private String favorable_rate;
    private int total;
    /**
     * Null until setList runs; getList then returns that same list, not a copy.
     */
    private List<DataBean> list;

    public int getCurrent_count() {
        return current_count;
    }

    public int getExpire_in() {
        return expire_in;
    }

    public String getFavorable_rate() {
        return favorable_rate;
    }

    public List<DataBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setCurrent_count(int current_count) {
        this.current_count = current_count;
    }

    public void setExpire_in(int expire_in) {
        this.expire_in = expire_in;
    }

    public void setFavorable_rate(String favorable_rate) {
        this.favorable_rate = favorable_rate;
    }

    public void setList(List<DataBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Static nested class, so it can be created without a CommemtInfo instance; its simple name
     * clashes with HaoHuoPage.DataBean, so code that uses both must write CommemtInfo.DataBean.
     */
    public static class DataBean {

        private String comment_time;
        private String content;
        /**
         * id is a String here, unlike the int ids of the other beans, so it cannot be mixed with
         * them without conversion.
         */
        private String id;
        private int likes;
        /**
         * likes and liked are stored apart; changing liked through setLiked leaves likes
         * unchanged.
         */
        private boolean liked;
        private int rank;
        private int rank_product;
        private boolean recommend;
        private String shop_reply;
        private String sku;
        private String user_avatar;
        private String user_name;
        /**
         * A wildcard list: readers get its elements only as Object, and through this type the
         * compiler lets nothing but null be added.
         */
        private List<?> appends;
        private List<PhotosBean> photos;

        public String getComment_time() {
            return comment_time;
        }

        public String getContent() {
            return content;
        }

        public String getId() {
            return id;
        }

        public int getLikes() {
            return likes;
        }

        public boolean isLiked() {
            return liked;
        }

        public int getRank() {
            return rank;
        }

        public int getRank_product() {
            return rank_product;
        }

        public boolean isRecommend() {
            return recommend;
        }

        public String getShop_reply() {
            return shop_reply;
        }

        public String getSku() {
            return sku;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public String getUser_name() {
            return user_name;
        }

        public List<?> getAppends() {
            return appends;
        }

        public List<PhotosBean> getPhotos() {
            return photos;
        }

        public void setComment_time(String comment_time) {
            this.comment_time = comment_time;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLikes(int likes) {
            this.likes = likes;
        }

        public void setLiked(boolean liked) {
            this.liked = liked;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public void setRank_product(int rank_product) {
            this.rank_product = rank_product;
        }

        public void setRecommend(boolean recommend) {
            this.recommend = recommend;
        }

        public void setShop_reply(String shop_reply) {
            this.shop_reply = shop_reply;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }

        public void setUser_avatar(String user_avatar) {
            this.user_avatar = user_avatar;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public void setAppends(List<?> appends) {
            this.appends = appends;
        }

        public void setPhotos(List<PhotosBean> photos) {
            this.photos = photos;
        }
    }


    /**
     * Declared beside DataBean rather than inside it, so it is written as CommemtInfo.PhotosBean;
     * thumbnail and url are independent, and neither falls back to the other.
     */
    public static class PhotosBean {

        private String thumbnail;
        private String url;

        public String getThumbnail() {
            return thumbnail;
        }

        public String getUrl() {
            return url;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
