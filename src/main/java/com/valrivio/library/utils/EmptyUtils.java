package com.valrivio.library.utils;

import android.util.SparseArray;
import android.widget.TextView;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * Null and emptiness checks for strings, text views (their text), collections, maps, arrays and sparse arrays. Any other
 * object is empty only when null.
 */
public class EmptyUtils {

    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        if (obj instanceof CharSequence) {
            return ((CharSequence) obj).length() == 0;
        }
        if (obj instanceof TextView) {
            return isTextEmpty((TextView) obj);
        }
        if (obj instanceof Collection) {
            return ((Collection<?>) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return ((Map<?, ?>) obj).isEmpty();
        }
        if (obj instanceof SparseArray) {
            return ((SparseArray<?>) obj).size() == 0;
        }
        if (obj.getClass().isArray()) {
            return Array.getLength(obj) == 0;
        }
        return false;
    }

    public static boolean isNotEmpty(Object obj) {
        return !isEmpty(obj);
    }

    /**
     * True for a null view or one whose text is only blanks.
     */
    public static boolean isTextEmpty(TextView textView) {
        return textView == null || textView.getText().toString().trim().isEmpty();
    }

    public static boolean isTextNotEmpty(TextView textView) {
        return !isTextEmpty(textView);
    }
}
