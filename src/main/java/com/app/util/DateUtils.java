/*
 * Parses and formats date strings with a fresh SimpleDateFormat per call, in the default locale
 * and time zone, and works out second-based countdowns, range checks and day counts. parseOrNull
 * turns a ParseException into null. Each public caller then maps that null to its own fallback: 0
 * millis, false, or 0 days.
 */
package com.app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    private static final long DAY_MILLIS = 24 * 60 * 60 * 1000L;

    public static long parseToMillis(String time, String pattern) {
        Long millis = parseOrNull(time, pattern);
        return millis == null ? 0 : millis;
    }

    private static Long parseOrNull(String time, String pattern) {
        try {
            // Only ParseException is caught; a null time or pattern throws NullPointerException
            // out of here.
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String formatTime(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    public static String formatNow(String pattern) {
        return formatTime(System.currentTimeMillis(), pattern);
    }

    public static long secondsUntil(long seconds) {
        // Takes epoch seconds and returns the seconds left, negative once passed; for example, a
        // target of 1000 at a clock of 940000 ms gives 60.
        return seconds - System.currentTimeMillis() / 1000;
    }

    public static long getRemainTime(long seconds) {
        return secondsUntil(seconds);
    }

    public static int getTomorrowMidnightSeconds() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Epoch seconds of the next day's 00:00:00.000 in the default time zone, cast to int.
        return (int) (calendar.getTimeInMillis() / 1000);
    }

    public static boolean isInRange(String start, String end, String pattern) {
        long now = System.currentTimeMillis();
        Long startMillis = parseOrNull(start, pattern);
        Long endMillis = parseOrNull(end, pattern);
        // Both bounds are inclusive.
        return startMillis != null && endMillis != null && now >= startMillis && now <= endMillis;
    }

    public static boolean isInTimeRange(String start, String end, String pattern) {
        return isInRange(start, end, pattern);
    }

    public static int daysBetween(String start, String end, String pattern) {
        Long startMillis = parseOrNull(start, pattern);
        Long endMillis = parseOrNull(end, pattern);
        if (startMillis == null || endMillis == null) {
            return 0;
        }
        // Division truncates toward zero: 36 hours apart counts as 1 day, and an end before the
        // start gives a negative count.
        return (int) ((endMillis - startMillis) / DAY_MILLIS);
    }

    public static int getYear(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar.get(Calendar.YEAR);
    }
}
