package com.app.remind.words.oldbean;

import com.google.gson.annotations.SerializedName;

/**
 * The WeChat Pay request that the old server prepares for an order.
 */
public class OrderPayBean {
    private String appid;
    private String partnerid;
    private String prepayid;
    @SerializedName("package")
    private String packageValue;
    private String noncestr;
    private String timestamp;
    private String sign;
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

    /**
     * The order's number, to ask the server about the payment later.
     */
    public String getOut_trade_no() {
        return out_trade_no;
    }
}
