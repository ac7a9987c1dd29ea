package com.valrivio.library.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the app shows and sends them. The server's times are text in {@link #PATTERN}
 * ("yyyy-MM-dd HH:mm:ss", device time zone); upload folders are named by year and month.
 */
public class DateUtils {

    public static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /** The current year, e.g. "2024". */
    public static String getCurrentYear() {
        return format(new Date(), "yyyy");
    }

    /** The current month with two digits, e.g. "01". */
    public static String getCurrentMonth() {
        return format(new Date(), "MM");
    }

    /** The current date, e.g. "20240105". */
    public static String today() {
        return format(new Date(), "yyyyMMdd");
    }

    /** The current time of day, e.g. "093000". */
    public static String nowTime() {
        return format(new Date(), "HHmmss");
    }

    /** Now in {@link #PATTERN}. */
    public static String getCurrentTime() {
        return getCurrentTime(PATTERN);
    }

    public static String getCurrentTime(String pattern) {
        return format(new Date(), pattern);
    }

    public static String getNowString(String pattern) {
        return getCurrentTime(pattern);
    }

    public static String formatCurrentDate(String pattern) {
        return getCurrentTime(pattern);
    }

    /** A time in milliseconds in {@link #PATTERN}. */
    public static String formatDate(long millis) {
        return format(new Date(millis), PATTERN);
    }

    public static String formatTime(long millis) {
        return formatDate(millis);
    }

    public static String formatTimestamp(long millis) {
        return formatDate(millis);
    }

    /** Server time text (PATTERN) shown in another pattern; text that does not parse is returned as it is. */
    public static String formatDate(String time, String pattern) {
        if (time == null) {
            return null;
        }
        try {
            return format(new SimpleDateFormat(PATTERN, Locale.getDefault()).parse(time), pattern);
        } catch (ParseException e) {
            return time;
        }
    }

    public static String formatTime(String time, String pattern) {
        return formatDate(time, pattern);
    }

    /** Server time text (PATTERN) in milliseconds; 0 when it does not parse. */
    public static long parseTimeMillis(String time) {
        if (time == null) {
            return 0;
        }
        try {
            return new SimpleDateFormat(PATTERN, Locale.getDefault()).parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    public static boolean isSameDay(Date date1, Date date2) {
        Calendar c1 = Calendar.getInstance();
        c1.setTime(date1);
        Calendar c2 = Calendar.getInstance();
        c2.setTime(date2);
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }

    public static boolean isToday(long millis) {
        return isSameDay(new Date(), new Date(millis));
    }
}
