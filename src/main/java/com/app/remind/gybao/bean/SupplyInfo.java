package com.app.remind.gybao.bean;

/**
 * A good of the goods list: cover, name, sale price, commission and commission rate (as decimal text).
 */
public class SupplyInfo {
    private int id;
    private String cover;
    private String p_name;
    private String s_price;
    private String c_price;
    private String c_ratio;

    public int getId() {
        return id;
    }

    public String getCover() {
        return cover;
    }

    public String getP_name() {
        return p_name;
    }

    public String getS_price() {
        return s_price;
    }

    public String getC_price() {
        return c_price;
    }

    public String getC_ratio() {
        return c_ratio;
    }
}
