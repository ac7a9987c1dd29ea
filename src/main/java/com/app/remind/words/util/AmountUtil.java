package com.app.remind.words.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class AmountUtil {

    /** An amount with two decimals ("12.5" gives "12.50"); empty or unreadable gives "0.00". */
    public static String format(String amount) {
        try {
            return new BigDecimal(amount.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException | NullPointerException e) {
            return "0.00";
        }
    }
}
