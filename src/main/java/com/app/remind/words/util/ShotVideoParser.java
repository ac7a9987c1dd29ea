/*
 * Reports whether text contains any entry of DOUYIN_DOMAINS as a case-sensitive substring; a null
 * text throws NullPointerException.
 */
package com.app.remind.words.util;

public class ShotVideoParser {

    public static String[] DOUYIN_DOMAINS = new String[]{"douyin.com"};

    public static boolean isDouyinUrl(String text) {
        for (String douyinDomain : DOUYIN_DOMAINS) {
            if (text.contains(douyinDomain)){
                return true;
            }
        }
        return false;
    }


}
