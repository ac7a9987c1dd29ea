package com.app.remind.words.bean;

import java.io.Serializable;

/** Alipay auto-renew contract: the signed parameter string the payment SDK opens. */
public class AutoChargePayInfo implements Serializable {
    private String params;

    public String getParams() {
        return params;
    }
}
