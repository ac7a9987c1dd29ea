/*
 * Holds one page of product entries plus the paging counters current_page, last_page, per_page and
 * total. The counters and the data list are set and read independently. Nothing here computes one
 * from another or checks that the list length fits per_page, so callers own those rules. Each
 * entry in data is a HaoHuoPage.DataBean, with prices kept as text and ids, rates and statuses
 * kept as ints.
 */
package com.app.remind.gybao.bean;

import java.util.List;

public class HaoHuoPage {

    /**
     * The counters are protected, so subclasses and same-package code can touch them directly,
     * while data below is private and can be reached only through getData and setData.
     */
    protected int current_page;

    /**
     * last_page is not derived: with total 45 and per_page 20 it stays at whatever was set, 0 by
     * default, rather than 3.
     */
    protected int last_page;
    protected int per_page;
    protected int total;
    private List<DataBean> data;

    public int getCurrent_page() {
        return current_page;
    }

    public List<DataBean> getData() {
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

    public void setData(List<DataBean> data) {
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

    public static class DataBean {

        /**
         * Price values are Strings and are never parsed here, so comparing or adding them needs
         * explicit conversion.
         */
        private String c_price;
        private String c_ratio;
        private int cate_id;
        /**
         * commission_rate is an int while c_ratio is a String; they are separate fields, and
         * neither is computed from the other.
         */
        private int commission_rate;
        private String cover;
        private int id;
        private String o_price;
        private String p_name;
        private String s_price;
        private String sample_condition;
        /**
         * Plain int, 0 by default; no range of values is checked here.
         */
        private int sample_status;

        public String getC_price() {
            return c_price;
        }

        public String getC_ratio() {
            return c_ratio;
        }

        public int getCate_id() {
            return cate_id;
        }

        public int getCommission_rate() {
            return commission_rate;
        }

        public String getCover() {
            return cover;
        }

        public int getId() {
            return id;
        }

        public String getO_price() {
            return o_price;
        }

        public String getP_name() {
            return p_name;
        }

        public String getS_price() {
            return s_price;
        }

        public String getSample_condition() {
            return sample_condition;
        }

        public int getSample_status() {
            return sample_status;
        }

        public void setC_price(String c_price) {
            this.c_price = c_price;
        }

        public void setC_ratio(String c_ratio) {
            this.c_ratio = c_ratio;
        }

        public void setCate_id(int cate_id) {
            this.cate_id = cate_id;
        }

        public void setCommission_rate(int commission_rate) {
            this.commission_rate = commission_rate;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setO_price(String o_price) {
            this.o_price = o_price;
        }

        public void setP_name(String p_name) {
            this.p_name = p_name;
        }

        public void setS_price(String s_price) {
            this.s_price = s_price;
        }

        public void setSample_condition(String sample_condition) {
            this.sample_condition = sample_condition;
        }

        public void setSample_status(int sample_status) {
            this.sample_status = sample_status;
        }
    }
}
