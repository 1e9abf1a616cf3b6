/*
 * Formats epoch timestamps given in seconds into fixed date strings through shared
 * SimpleDateFormat instances in the device's default time zone, and returns today's date.
 */
package com.app.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils2 {
    private static SimpleDateFormat cnDateTimeFormat = new SimpleDateFormat("yyyy年MM月dd日 HH时mm分");
    private static SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private static SimpleDateFormat dotDateFormat = new SimpleDateFormat("yyyy.MM.dd");
    private static SimpleDateFormat cnMonthDayFormat = new SimpleDateFormat("MM月dd日");
    private static SimpleDateFormat monthDayFormat = new SimpleDateFormat("MM/dd");
    private static SimpleDateFormat secondFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public static String formatDateTime(long seconds) {
        // Multiplying by 1000 turns seconds into the milliseconds Date expects: 90 becomes 90000
        // ms, 1970-01-01 00:01 in UTC.
        return dateTimeFormat.format(new Date(seconds * 1000));
    }

    public static String formatDateMinute(long seconds) {
        // Builds a new formatter on each call rather than using a shared field.
        return new SimpleDateFormat("yyyy.MM.dd HH:mm").format(new Date(seconds * 1000));
    }

    public static String formatDate(long seconds) {
        return dateFormat.format(new Date(seconds * 1000));
    }

    public static String formatDotDate(long seconds) {
        return dotDateFormat.format(new Date(seconds * 1000));
    }

    public static String formatDateSeconds(long seconds) {
        return secondFormat.format(new Date(seconds * 1000));
    }

    public static String formatMonthDay(long seconds) {
        return cnMonthDayFormat.format(new Date(seconds * 1000));
    }

    public static String getToday() {
        // This local formatter shadows the static dateFormat; on any exception the method prints
        // it and returns an empty string.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            return dateFormat.format(new Date(System.currentTimeMillis()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

}
