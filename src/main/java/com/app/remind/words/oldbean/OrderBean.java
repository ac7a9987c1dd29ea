/*
 * A reply holding an order's WeChat Pay request in its wexinpay object; the fields are all
 * strings, read-only and named after the reply's keys.
 */
package com.app.remind.words.oldbean;

import com.google.gson.annotations.SerializedName;

/**
 * An order with the WeChat Pay request for it.
 */
public class OrderBean {
    private WexinpayBean wexinpay;

    public WexinpayBean getWexinpay() {
        return wexinpay;
    }

    public static class WexinpayBean {
        private String appid;
        private String partnerid;
        private String prepayid;
        /**
         * package is a Java keyword and can't name a field, so this annotation maps the reply's
         * "package" key onto packageValue.
         */
        @SerializedName("package")
        private String packageValue;
        private String noncestr;
        /**
         * Kept as a string, so no conversion to or from a number happens.
         */
        private String timestamp;
        private String sign;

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
    }
}
