/*
 * Parses the raw result map of an auth call: the three top-level entries are copied, then result
 * is split on "&" and each "key=value" pair whose key is known fills one field.
 */
package com.app.remind.baselibrary.entity;

import java.util.Map;

/**
 * The map of an Alipay auth: resultStatus, memo and result, where result is
 * "key=value&key=value" holding result_code, auth_code and alipay_open_id. With
 * removeBrackets the values lose their surrounding quotes.
 */
public class AuthResult {
    private String resultStatus;
    private String result;
    private String memo;
    private String resultCode;
    private String authCode;
    private String alipayOpenId;

    /**
     * A null map, or a null result entry, leaves every field or the three parsed ones null.
     */
    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
        if (result == null) {
            return;
        }
        for (String pair : result.split("&")) {
            // Splits at the first "=", so a value may itself hold "=", such as "a=b=c" giving key
            // a and value "b=c"; pairs with no "=" are skipped.
            int eq = pair.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String key = pair.substring(0, eq);
            String value = pair.substring(eq + 1);
            // "\"xyz\"" becomes xyz; the length check keeps a lone quote as it is.
            if (removeBrackets && value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                value = value.substring(1, value.length() - 1);
            }
            // Unknown keys are ignored, and for a repeated key the last pair wins.
            if (key.equals("result_code")) {
                resultCode = value;
            } else if (key.equals("auth_code")) {
                authCode = value;
            } else if (key.equals("alipay_open_id")) {
                alipayOpenId = value;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getAlipayOpenId() {
        return alipayOpenId;
    }
}
