package com.valrivio.library.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ArrayUtils {

    /**
     * The largest value, or -1 for a null or empty array.
     */
    public static int findMax(int[] values) {
        if (values == null || values.length == 0) {
            return -1;
        }
        int max = values[0];
        for (int value : values) {
            max = Math.max(max, value);
        }
        return max;
    }

    /**
     * A new ArrayList with the array's elements; empty for null.
     */
    public static <T> List<T> toList(T[] array) {
        List<T> list = new ArrayList<>();
        if (array != null) {
            Collections.addAll(list, array);
        }
        return list;
    }
}
