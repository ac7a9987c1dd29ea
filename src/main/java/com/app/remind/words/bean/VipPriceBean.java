/*
 * Holds one price entry as plain fields with paired accessors. Money values are kept as Strings,
 * counts as ints, and a nested OtherInfo holds a single code_type string. No value is derived or
 * checked, so unset ints read 0 and unset references read null.
 */
package com.app.remind.words.bean;

public class VipPriceBean {
    private int id;
    private String name;
    private String intro;
    private int type;
    /**
     * price and o_price are Strings, so comparing them needs parsing first. For example, 30 and 45
     * must become numbers before subtracting gives 15, and a null or non-numeric value must be
     * handled before that.
     */
    private String price;
    private String o_price;
    private String buy_award;
    /**
     * store and sales are ints with no lower bound enforced, so zero or negative values are kept
     * as given.
     */
    private int store;
    private int sales;
    private String invite_rebate;
    private String ios_id;
    /**
     * recommend is an int rather than a boolean, and this class gives no meaning to its values.
     */
    private int recommend;
    private String create_time;
    /**
     * This is null until set, so getOther_info().getCode_type() needs a null check on the first
     * step.
     */
    private  OtherInfo other_info;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIntro() {
        return intro;
    }

    public int getType() {
        return type;
    }

    public String getPrice() {
        return price;
    }

    public String getO_price() {
        return o_price;
    }

    public String getBuy_award() {
        return buy_award;
    }

    public int getStore() {
        return store;
    }

    public int getSales() {
        return sales;
    }

    public String getInvite_rebate() {
        return invite_rebate;
    }

    public String getIos_id() {
        return ios_id;
    }

    public int getRecommend() {
        return recommend;
    }

    public String getCreate_time() {
        return create_time;
    }

    public OtherInfo getOther_info() {
        return other_info;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setO_price(String o_price) {
        this.o_price = o_price;
    }

    public void setBuy_award(String buy_award) {
        this.buy_award = buy_award;
    }

    public void setStore(int store) {
        this.store = store;
    }

    public void setSales(int sales) {
        this.sales = sales;
    }

    public void setInvite_rebate(String invite_rebate) {
        this.invite_rebate = invite_rebate;
    }

    public void setIos_id(String ios_id) {
        this.ios_id = ios_id;
    }

    public void setRecommend(int recommend) {
        this.recommend = recommend;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setOther_info(OtherInfo other_info) {
        this.other_info = other_info;
    }

    public static class OtherInfo {
        private String code_type;

        public String getCode_type() {
            return code_type;
        }

        public void setCode_type(String code_type) {
            this.code_type = code_type;
        }
    }
}
