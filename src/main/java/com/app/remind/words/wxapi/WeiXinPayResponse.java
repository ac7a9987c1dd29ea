package com.app.remind.words.wxapi;

import com.google.gson.annotations.SerializedName;

/**
 * The old server's reply to a WeChat order: whether it succeeded and the parameters of the
 * WeChat pay request.
 */
public class WeiXinPayResponse {

    public boolean success;
    public String msg;
    public PayData wexinpay;

    /** The fields of WeChat's PayReq, as the server names them. */
    public static class PayData {
        public String appid;
        public String partnerid;
        public String prepayid;
        @SerializedName("package")
        public String packageValue;
        public String noncestr;
        public String timestamp;
        public String sign;

        @Override
        public String toString() {
            return "PayData{appid='" + appid + "', partnerid='" + partnerid + "', prepayid='" + prepayid
                    + "', package='" + packageValue + "', noncestr='" + noncestr + "', timestamp='"
                    + timestamp + "'}";
        }
    }
}
