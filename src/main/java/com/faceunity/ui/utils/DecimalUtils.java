package com.faceunity.ui.utils;

/** Comparison of beauty values, which the panels set from seek-bar steps of 1/100. */
public final class DecimalUtils {
    private DecimalUtils() {
    }

    /** Whether the two values are the same within a hundredth of a step. */
    public static boolean doubleEquals(double a, double b) {
        return Math.abs(a - b) < 0.0001;
    }
}
