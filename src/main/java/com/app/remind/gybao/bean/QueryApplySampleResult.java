/*
 * Holds the reply for a sample request: a notice with a title and content, a buy type, prices and
 * a discount, a user-info block and a product block. The outer class and all three nested classes
 * implement Serializable. Every field is a primitive, a String or one of those nested types, so an
 * instance can be written with Java serialization. None of them declares serialVersionUID, so the
 * JVM computes one from each class's shape. Adding or renaming a field therefore changes that
 * value, and objects written before the change can no longer be read.
 */
package com.app.remind.gybao.bean;

import java.io.Serializable;

public class QueryApplySampleResult implements Serializable {

    /**
     * Unlike the other fields, this one is camelCase, and its accessors are getBuySampleNotice and
     * setBuySampleNotice.
     */
    private BuySampleNoticeBean buySampleNotice;
    private int buy_type;
    /**
     * discount is an int and discount_price a String; neither is computed from the other or from
     * price, so all three must be set separately.
     */
    private int discount;
    private String discount_price;
    private DouyinInfoBean douyin_info;
    private String price;
    private ProductBean product;

    public BuySampleNoticeBean getBuySampleNotice() {
        return buySampleNotice;
    }

    public int getBuy_type() {
        return buy_type;
    }

    public int getDiscount() {
        return discount;
    }

    public String getDiscount_price() {
        return discount_price;
    }

    public DouyinInfoBean getDouyin_info() {
        return douyin_info;
    }

    public String getPrice() {
        return price;
    }

    public ProductBean getProduct() {
        return product;
    }

    public void setBuySampleNotice(BuySampleNoticeBean buySampleNotice) {
        this.buySampleNotice = buySampleNotice;
    }

    public void setBuy_type(int buy_type) {
        this.buy_type = buy_type;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public void setDiscount_price(String discount_price) {
        this.discount_price = discount_price;
    }

    public void setDouyin_info(DouyinInfoBean douyin_info) {
        this.douyin_info = douyin_info;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProduct(ProductBean product) {
        this.product = product;
    }

    public static class BuySampleNoticeBean implements Serializable {

        private String content;
        private String title;

        public String getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public static class DouyinInfoBean implements Serializable {

        private String avatar;
        private int douyin_user_id;
        private String nickname;

        public String getAvatar() {
            return avatar;
        }

        public int getDouyin_user_id() {
            return douyin_user_id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setDouyin_user_id(int douyin_user_id) {
            this.douyin_user_id = douyin_user_id;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }

    public static class ProductBean implements Serializable {

        /**
         * cost_price and product_price are text and are not parsed here.
         */
        private String cost_price;
        private String cover;
        private int id;
        /**
         * num is a plain int with no range check; it defaults to 0.
         */
        private int num;
        /**
         * product_id is a long while id is an int, so product ids above 2147483647 fit here but
         * would overflow if moved into id.
         */
        private long product_id;
        private String product_name;
        private String product_price;

        public String getCost_price() {
            return cost_price;
        }

        public String getCover() {
            return cover;
        }

        public int getId() {
            return id;
        }

        public int getNum() {
            return num;
        }

        public long getProduct_id() {
            return product_id;
        }

        public String getProduct_name() {
            return product_name;
        }

        public String getProduct_price() {
            return product_price;
        }

        public void setCost_price(String cost_price) {
            this.cost_price = cost_price;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setProduct_id(long product_id) {
            this.product_id = product_id;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public void setProduct_price(String product_price) {
            this.product_price = product_price;
        }
    }
}
