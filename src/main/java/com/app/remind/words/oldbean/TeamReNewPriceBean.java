/*
 * Holds three price values as strings, the same trio that TeamProduct.ProductInfo carries, with no
 * parsing or null defaulting, so callers must parse them before doing arithmetic.
 */
package com.app.remind.words.oldbean;

public class TeamReNewPriceBean {

    private String discount_money;
    private String o_price;
    private String price;

    public String getDiscount_money() {
        return discount_money;
    }

    public String getO_price() {
        return o_price;
    }

    public String getPrice() {
        return price;
    }

    public void setDiscount_money(String discount_money) {
        this.discount_money = discount_money;
    }

    public void setO_price(String o_price) {
        this.o_price = o_price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
