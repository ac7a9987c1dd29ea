/*
 * Holds a payment order that Gson fills from the server reply; with only getters, the fields get
 * their values from deserialization alone.
 */
package com.app.remind.baselibrary.entity;

import com.google.gson.annotations.SerializedName;

/**
 * A WeChat Pay order as the server returns it; the fields go unchanged into the SDK's PayReq.
 */
public class WeixinpayBean {
    private String appid;
    private String partnerid;
    private String prepayid;
    /**
     * "package" is a Java keyword, so the JSON key is mapped onto packageValue.
     */
    @SerializedName("package")
    private String packageValue;
    private String noncestr;
    private String timestamp;
    private String sign;
    /**
     * Keeps the JSON name with its underscore, so Gson matches it without an annotation.
     */
    private String out_trade_no;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }
}
