/*
 * Date and time helpers built on the fixed pattern yyyy-MM-dd HH:mm. They format second-based
 * timestamps, parse text back to milliseconds, count calendar days between dates and turn a
 * millisecond duration into a clock string.
 */
package com.app.remind.words.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 工具类
 */
public class TimeUtil {
    private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm";
    public static final long ONE_DAY_MILLIS = 24 * 60 * 60 * 1000;

    /**
     * 以2位表示
     */
    private static String twoDigits(int n) {
        // Negative numbers return an empty string; 5 gives "05" and 12 gives "12".
        if (n >= 0 && n < 10) {
            return "0" + n;
        } else if (n >= 10) {
            return n + "";
        }else {
            return "";
        }
    }

    /**
     * 时间戳 -->时间  格式 "yyyy-MM-dd HH:mm"
     */
    public static String formatTimestamp(long timestamp) {
        SimpleDateFormat df = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());//设置日期格式
        // The input is in seconds and is multiplied by 1000, while parseTimestamp returns
        // milliseconds, so converting one's output for the other needs a factor of 1000.
        return  df.format(new Date(timestamp * 1000));
    }

    /**
     * 时间 --> 时间戳
     *
     * @param locale 地区
     * @return 毫秒时间戳，解析失败返回0
     */
    public static long parseTimestamp(String date, Locale locale) {
        DateFormat format = new SimpleDateFormat(DATE_FORMAT, locale);
        try {
            return format.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            // A parse failure returns 0 instead of throwing.
            return 0;
        }
    }


    /**
     * 日期相差天数
     */
    public static long daysBetween(Date start, Date end) {
        //将时间归零到当天开始
        Calendar startDate = Calendar.getInstance();
        startDate.setTime(start);
        // Both calendars use the default time zone, so days are counted from local midnight.
        startDate.set(Calendar.HOUR_OF_DAY, startDate.getMinimum(Calendar.HOUR_OF_DAY));
        startDate.set(Calendar.MINUTE, startDate.getMinimum(Calendar.MINUTE));
        startDate.set(Calendar.SECOND, startDate.getMinimum(Calendar.SECOND));
        startDate.set(Calendar.MILLISECOND, startDate.getMinimum(Calendar.MILLISECOND));

        Calendar endDate = Calendar.getInstance();
        endDate.setTime(end);
        endDate.set(Calendar.HOUR_OF_DAY, startDate.getMinimum(Calendar.HOUR_OF_DAY));
        endDate.set(Calendar.MINUTE, startDate.getMinimum(Calendar.MINUTE));
        endDate.set(Calendar.SECOND, startDate.getMinimum(Calendar.SECOND));
        endDate.set(Calendar.MILLISECOND, startDate.getMinimum(Calendar.MILLISECOND));


        // Adding half a day before dividing rounds to the nearest day, which absorbs a 23- or
        // 25-hour day, and the absolute value makes argument order irrelevant. Example: 23:00 on
        // one day to 01:00 two days later gives midnights 48 h apart, and (48 + 12) / 24 = 2.
        long result = (Math.abs(endDate.getTime().getTime() - startDate.getTime().getTime()) + ONE_DAY_MILLIS / 2) / ONE_DAY_MILLIS;

        return result;
    }


    /**
     * 毫秒 ==> 00：00：00的时间格式转换
     */
    public static String formatDuration(long milliseconds) {
        // Zero and negative durations return null rather than a time string.
        if (milliseconds <= 0) {
            return null;
        }

        long totalSecond = milliseconds / 1000;
        int second = (int) totalSecond % 60;
        long minute = totalSecond / 60;

        int hour = 0;
        int remainingMinute = 0;
        if (minute > 0) {
            hour = (int) minute / 60;  // 小时数
            remainingMinute = (int) minute % 60;
        }

        // Example: 3725000 ms is 3725 s, so second is 5 and minute is 62, giving hour 1 and
        // remainingMinute 2 and the result "01:02:05". 65000 ms gives "01:05", and 500 ms gives
        // "00:00".
        if (hour > 0) {
            return twoDigits(hour) + ":" + twoDigits(remainingMinute) + ":" + twoDigits(second);
        } else if (remainingMinute > 0) {
            return twoDigits(remainingMinute) + ":" + twoDigits(second);
        } else {
            return "00:" + twoDigits(second);
        }
    }
}
