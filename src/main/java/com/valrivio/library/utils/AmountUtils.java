package com.valrivio.library.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money amounts as text: {@link #format} gives two decimals ("10.00", rounded half up),
 * {@link #formatWithoutTrailingZeros} the same without trailing zeros ("10", "9.9"), {@link #stripTrailingZeros} drops the
 * zeros of a formatted amount. Text that is empty or not a number counts as 0.
 */
public class AmountUtils {

    private static BigDecimal toDecimal(String amount) {
        if (amount == null || amount.trim().isEmpty()) {
            return BigDecimal.ZERO;
        }
        try {
            return new BigDecimal(amount.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static String format(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static String format(String amount) {
        return format(toDecimal(amount));
    }

    public static String format(double amount) {
        return format(BigDecimal.valueOf(amount));
    }

    public static String formatAmount(String amount) {
        return format(amount);
    }

    public static String formatAmount(double amount) {
        return format(amount);
    }

    public static String stripTrailingZeros(String amount) {
        BigDecimal value = toDecimal(amount).stripTrailingZeros();
        return value.signum() == 0 ? "0" : value.toPlainString();
    }

    public static String trimAmount(String amount) {
        return stripTrailingZeros(amount);
    }

    public static String formatWithoutTrailingZeros(String amount) {
        return stripTrailingZeros(format(amount));
    }

    public static String formatWithoutTrailingZeros(double amount) {
        return stripTrailingZeros(format(amount));
    }
}
