/*
 * Builds a query-style string from a parameter map by sorting the entries by key and joining their
 * values with "&", optionally URL-encoding each value first; buildQuery is the non-encoding
 * shortcut.
 */
package com.valrivio.library.utils;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * HTTP请求映射参数相关的工具类
 */
public class MapUtils {

    /**
     * 带有排序功能的封装请求参数值
     *
     * @param parameters 键值对集合
     * @param encodse    是否需要将值转码为utf-8
     * @return 封装后的请求参数字符串
     */
    public static String buildQueryWithEncoding(Map<String, String> parameters, boolean encodse) {
        try {
            List<Map.Entry<String, ?>> infoIds = new ArrayList<>(parameters.entrySet());
            // Sorting a copy of the entries makes the output order depend only on the keys, not on
            // the map's iteration order.
            Collections.sort(infoIds, new Comparator<Map.Entry<String, ?>>() {
                @Override
                public int compare(Map.Entry<String, ?> o1, Map.Entry<String, ?> o2) {
                    return o1.getKey().compareTo(o2.getKey());
                }
            });
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, ?> item : infoIds) {
                // Entries with an empty key are skipped; only the value is appended, never the
                // key.
                if (EmptyUtils.isNotEmpty(item.getKey())) {
                    String val = (String) item.getValue();
                    if (encodse) {
                        // Spaces become "%20" instead of "+", and colons stay literal.
                        val = URLEncoder.encode(val, "utf-8").replace("+", "%20").replace("%3A", ":");
                    }
                    sb.append(val).append("&");
                }
            }
            String result = sb.toString();
            // Drops the trailing "&"; an empty or fully skipped map yields "".
            return result.isEmpty() ? result : result.substring(0, result.length() - 1);
        } catch (Exception e) {
            // Any failure, such as a null value reaching the encoder, makes the whole result null.
            return null;
        }
    }

    /**
     * 封装请求参数值（不编码）
     *
     * @param parameters 键值对集合
     * @return 封装后的请求参数字符串（不编码）
     */
    public static String buildQuery(Map<String, String> parameters) {
        return buildQueryWithEncoding(parameters, false);
    }

}
