/*
 * Holds an address as eight private fields with getters only; nothing here sets them. Because the
 * class is Serializable, all eight fields, including the strings, travel with the object when it
 * is passed as an extra.
 */
package com.app.remind.gybao.bean;

import java.io.Serializable;

/**
 * A delivery address of the user; handed between screens as a Serializable extra.
 */
public class MyAddress implements Serializable {
    private int id;
    private String username;
    private String mobile;
    private String province;
    private String city;
    private String district;
    private String address_detail;
    private int is_default;

    public int getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getMobile() {
        return mobile;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddress_detail() {
        return address_detail;
    }

    public int getIs_default() {
        return is_default;
    }
}
