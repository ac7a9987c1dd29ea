/*
 * Groups one auto-renew offer with a list of VipPriceBean products. AutoChargeBean holds the
 * offer's ids, name, intro, prices, sales, stock, type codes and creation time. Getters and
 * setters only store and return fields, so no price or discount is computed here.
 */
package com.app.remind.words.bean;

import java.util.List;

public class NewPriceBean {

    /**
     * auto_renew is null until set, so callers reading its price must handle that case.
     */
    private AutoChargeBean auto_renew;
    private List<VipPriceBean> product;

    public AutoChargeBean getAuto_renew() {
        return auto_renew;
    }

    public List<VipPriceBean> getProduct() {
        return product;
    }

    public void setAuto_renew(AutoChargeBean auto_renew) {
        this.auto_renew = auto_renew;
    }

    public void setProduct(List<VipPriceBean> product) {
        this.product = product;
    }

    /**
     * AutoChargeBean is static, so it can be built on its own.
     */
    public static class AutoChargeBean {

        private String create_time;
        private int id;
        private String intro;
        private String invite_rebate;
        /**
         * ios_id is text kept next to the numeric id, and the two are independent.
         */
        private String ios_id;
        private String name;
        /**
         * o_price and price are both strings, so a difference has to be parsed first; for example,
         * "30" and "18" give 12. Nothing here compares the two.
         */
        private String o_price;
        private String price;
        /**
         * recommend, store and type are int codes returned as given, and any of them reads 0 when
         * never set.
         */
        private int recommend;
        private String sales;
        private int store;
        private int type;

        public String getCreate_time() {
            return create_time;
        }

        public int getId() {
            return id;
        }

        public String getIntro() {
            return intro;
        }

        public String getInvite_rebate() {
            return invite_rebate;
        }

        public String getIos_id() {
            return ios_id;
        }

        public String getName() {
            return name;
        }

        public String getO_price() {
            return o_price;
        }

        public String getPrice() {
            return price;
        }

        public int getRecommend() {
            return recommend;
        }

        public String getSales() {
            return sales;
        }

        public int getStore() {
            return store;
        }

        public int getType() {
            return type;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public void setInvite_rebate(String invite_rebate) {
            this.invite_rebate = invite_rebate;
        }

        public void setIos_id(String ios_id) {
            this.ios_id = ios_id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setO_price(String o_price) {
            this.o_price = o_price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setRecommend(int recommend) {
            this.recommend = recommend;
        }

        public void setSales(String sales) {
            this.sales = sales;
        }

        public void setStore(int store) {
            this.store = store;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
