/*
 * Computes MD5 digests of strings as hex: uppercase from md5Upper and lowercase from md5. Both
 * hash String.getBytes() in the platform default charset, so the result for non-ASCII input
 * depends on that charset. printMarchDays, run by main, prints the first and last day of March
 * 2020 to standard output.
 */
package com.app.remind.words.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class MD5Ut {

    public static String defaultCode = "100000";


    /**
     * Masking each nibble with 0xf keeps negative bytes correct and gives exactly two digits per
     * byte: byte -1 gives f and f, so 16 bytes give 32 characters.
     */
    private static String toHexString(MessageDigest md) {
        StringBuilder sb = new StringBuilder();
        for (byte b : md.digest()) {
            sb.append(Integer.toHexString((b >> 4) & 0xf));
            sb.append(Integer.toHexString(b & 0xf));
        }
        return sb.toString();
    }

    public static String md5Upper(String source) {
        String signStr = "";
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(source.getBytes());
            byte b[] = md.digest();
            int i;
            StringBuffer buf = new StringBuffer("");
            for (int offset = 0; offset < b.length; offset++) {
                // Bytes are signed, so adding 256 maps -16 to 240, printed as f0; values below 16
                // get a leading 0, so 5 becomes 05.
                i = b[offset];
                if (i < 0)
                    i += 256;
                if (i < 16)
                    buf.append("0");
                buf.append(Integer.toHexString(i));
            }
            signStr = buf.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // If MD5 is unavailable this returns an empty string, whereas md5 returns null.
        return signStr.toUpperCase();
    }

    public static String md5(String str) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(str.getBytes());
            return toHexString(md);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void printMarchDays() {
        Calendar calendar = Calendar.getInstance();
        // clear resets every field, so with only year and month set the day defaults to the first.
        // March 2020 has 31 days, so the last line printed is 2020-03-31.
        calendar.clear(); // 清除之前的设置
        calendar.set(Calendar.YEAR, 2020); // 设置年份
        calendar.set(Calendar.MONTH, Calendar.MARCH); // 设置月份为3月

        // 获取3月的第一天
        int firstDayOfMonth = calendar.getActualMinimum(Calendar.DAY_OF_MONTH);
        System.out.println("3月第一天是：" + firstDayOfMonth);

        // 获取3月的最后一天
        int lastDayOfMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        System.out.println("3月最后一天是：" + lastDayOfMonth);

        calendar.set(Calendar.DAY_OF_MONTH, lastDayOfMonth);
        // 格式化日期为"yyyy-MM-dd"形式
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

        // 将Calendar对象转换为Date对象后格式化
        String dateString = formatter.format(calendar.getTime());

        // 输出结果
        System.out.println(dateString);
    }

    public static void main(String[] args) {
        printMarchDays();
    }

}
