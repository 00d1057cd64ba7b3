/*
 * Parses date strings and checks whether they fall on today or yesterday. Per-thread
 * SimpleDateFormat instances are used because SimpleDateFormat is not thread-safe. parseDateTime
 * expects "yyyy-MM-dd HH:mm:ss" and returns null on failure, while isToday and isYesterday expect
 * "yyyy-MM-dd" and throw ParseException.
 */
package com.pelledor.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateFormats {
    /**
     * Each thread gets its own formatter the first time it calls get().
     */
    private static final ThreadLocal<SimpleDateFormat> DATE_TIME_FORMAT = new ThreadLocal<SimpleDateFormat>() {

        @Override
        protected SimpleDateFormat initialValue() {
            return create();
        }

        protected SimpleDateFormat create() {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        }

    };

    private static final ThreadLocal<SimpleDateFormat> DATE_FORMAT = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return create();
        }

        protected SimpleDateFormat create() {
            return new SimpleDateFormat("yyyy-MM-dd");
        }
    };
    /**
     * Has no initial value; getChinaDateFormat fills it lazily for each thread.
     */
    private static ThreadLocal<SimpleDateFormat> chinaDateFormat = new ThreadLocal<SimpleDateFormat>();


    // 判断dateStr与当前时间是否同一天
    public static boolean isSameDay(String dateStr) {
        Date date = parseDateTime(dateStr);
        Date now = new Date();
        // Compares calendar days by formatting both dates as yyyy-MM-dd; an unparsable dateStr
        // gives false.
        return date != null && DATE_FORMAT.get().format(now).equals(DATE_FORMAT.get().format(date));
    }

    // 字符串转时间
    public static Date parseDateTime(String dateTimeStr) {
        Date date = null;
        try {
            // SimpleDateFormat is lenient by default, so an out-of-range field such as month 13
            // rolls over instead of failing.
            date = DATE_TIME_FORMAT.get().parse(dateTimeStr);
        } catch (ParseException ignored) {
            // ignored
        }
        return date;
    }

    // 判断dateStr是否为今天
    public static boolean isToday(String dateStr) throws ParseException {
        Calendar today = Calendar.getInstance();
        today.setTime(new Date(System.currentTimeMillis()));

        Calendar date = Calendar.getInstance();
        date.setTime(getChinaDateFormat().parse(dateStr));

        // 只比较年和一年中的第几天,不算时、分、秒
        if (date.get(Calendar.YEAR) == today.get(Calendar.YEAR) &&
                (date.get(Calendar.DAY_OF_YEAR) - today.get(Calendar.DAY_OF_YEAR) == 0)) {
            return true;
        } else {
            return false;
        }
    }

    // 判断dateStr是否为昨天
    public static boolean isYesterday(String dateStr) throws ParseException {
        Calendar today = Calendar.getInstance();
        today.setTime(new Date(System.currentTimeMillis()));

        Calendar date = Calendar.getInstance();
        date.setTime(getChinaDateFormat().parse(dateStr));

        // The year must match, so only dates within the current year can count as yesterday.
        if (date.get(Calendar.YEAR) == today.get(Calendar.YEAR) &&
                (date.get(Calendar.DAY_OF_YEAR) - today.get(Calendar.DAY_OF_YEAR) == -1)) {
            return true;
        } else {
            return false;
        }
    }

    // 中国日期格式
    public static SimpleDateFormat getChinaDateFormat() {
        // Creates the formatter once per thread, on first use.
        if (null == chinaDateFormat.get()) {
            chinaDateFormat.set(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA));
        }
        return chinaDateFormat.get();
    }
}
