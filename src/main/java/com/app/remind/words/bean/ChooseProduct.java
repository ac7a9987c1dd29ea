/*
 * Carries one goods item as a cover, name, price and link, all strings, plus an int sales count.
 */
package com.app.remind.words.bean;

import java.io.Serializable;

/** A goods item that can be put into the live room. */
public class ChooseProduct implements Serializable {
    private String cover;
    private String product_name;
    /**
     * Price is text, not a number, so any arithmetic must parse it first.
     */
    private String product_price;
    private String product_url;
    /**
     * Reads 0 when the value was never filled.
     */
    private int sales;

    public String getCover() {
        return cover;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getProduct_price() {
        return product_price;
    }

    public String getProduct_url() {
        return product_url;
    }

    public int getSales() {
        return sales;
    }
}
