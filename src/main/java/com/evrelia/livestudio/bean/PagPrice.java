package com.evrelia.livestudio.bean;

import java.io.Serializable;

/** The price of a PAG export. */
public class PagPrice implements Serializable {

    private String price;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
