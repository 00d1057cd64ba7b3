/*
 * Converts between Date, Calendar, millisecond values and strings in several fixed patterns,
 * computes hour and day differences, and renders a short date label into a TextView. The compact
 * yyyyMMddHHmmss form is what DaoUtils stores in its date columns. Most methods build a new
 * SimpleDateFormat on each call, because SimpleDateFormat is not thread-safe. getDateFormat
 * instead keeps one yyyy-MM-dd format per thread in formatterHolder, which isToday and isYesterday
 * share.
 */
package com.pelledor.utils;

import android.widget.TextView;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    private static ThreadLocal<SimpleDateFormat> formatterHolder = new ThreadLocal<SimpleDateFormat>();

    /**
     * 解析 yyyyMMddHHmmss 格式的时间字符串
     */
    public static Date parseCompactTimestamp(String dateString) {
        // The ParsePosition overload returns null instead of throwing when the text does not
        // parse, so callers must check for null. The format is lenient by default, so out-of-range
        // fields such as minute 61 roll into the next hour.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        Date result = format.parse(dateString, new ParsePosition(0));
        return result;
    }
    /**
     * 将日期格式化为 yyyyMMddHHmmss 格式的字符串
     */
    public static String formatCompactTimestamp(Date d) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        // Output is always 14 zero-padded digits in the device's default time zone.
        return format.format(d);
    }

    /**
     * Uses the same pattern and the same null-on-failure behaviour as parseCompactTimestamp.
     */
    public static Date parseCompactTimestampAlt(String dateString) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        Date result = format.parse(dateString, new ParsePosition(0));
        return result;
    }

    /**
     * 获得 年月日时分
     */
    public static String formatMinutes(Date d) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(d);
    }
    /**
     * 按指定格式解析日期，解析失败时返回当前时间
     * @param parse the format i.e. dd.MM.yyyy
     * @param dateString e.g. 23.11.2010
     * @return a date
     */
    public static Date parseDate(String parse, String dateString) {
        // The pattern is compiled on every call. An invalid pattern throws
        // IllegalArgumentException before the try is reached.
        SimpleDateFormat format = new SimpleDateFormat(parse);
        Date result;
        try {
            result = format.parse(dateString);
        } catch (ParseException ex) {
            ex.printStackTrace();
            // On a parse failure the current moment is returned, so callers cannot tell bad input
            // from a real date of now.
            result = new Date();
        }
        return result;
    }

    /**
     * 按指定格式格式化日期
     * @param parse the format i.e. dd.MM.yyyy
     * @param d a date
     * @return a string
     */
    public static String formatDate(String parse, Date d) {
        SimpleDateFormat format = new SimpleDateFormat(parse);
        return format.format(d);
    }

    public static String formatCalendar(Calendar c, String parse) {
        SimpleDateFormat format = new SimpleDateFormat(parse);
        return format.format(c.getTime());
    }

    public static String formatMillis(long timeMillis, String parse) {
        SimpleDateFormat format = new SimpleDateFormat(parse);
        // SimpleDateFormat.format(Object) accepts a Number and treats it as epoch milliseconds, so
        // the long is boxed and formatted directly.
        return format.format(timeMillis);
    }

    public static int hoursBetween(String start,String end) throws ParseException, java.text.ParseException {
        String d1 = start;
        String d2 = end;
        //格式化日期
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar cd = Calendar.getInstance();
        //获取第一个时间
        cd.setTime(sdf.parse(d1));
        long time1 = cd.getTimeInMillis();
        //获取第二个时间
        cd.setTime(sdf.parse(d2));
        long time2 = cd.getTimeInMillis();
        long cha = time2 - time1;
        // Integer division truncates toward zero. From 10:00:00 to 12:59:59 the difference is
        // 10,799,000 ms, which gives 2; an end before the start gives a negative count.
        long hours = cha/(1000*60*60);
        long minute = (cha%(1000*60*60*24)%(1000*60*60)/(1000*60))/100;
        DecimalFormat df = new DecimalFormat("#.0");

        return Integer.parseInt(String.valueOf(hours));
    }
    public static String hoursAndMinutesBetween(String start,String end) throws ParseException, java.text.ParseException {
        String d1 = start;
        String d2 = end;
        //格式化日期
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar cd = Calendar.getInstance();
        //获取第一个时间
        cd.setTime(sdf.parse(d1));
        long time1 = cd.getTimeInMillis();
        //获取第二个时间
        cd.setTime(sdf.parse(d2));
        long time2 = cd.getTimeInMillis();
        long cha = time2 - time1;
        long hours = cha/(1000*60*60);
        // The remainders keep only the minutes past the whole hours, and the division discards
        // seconds.
        long minute = cha%(1000*60*60*24)%(1000*60*60)/(1000*60);
        DecimalFormat df = new DecimalFormat("#.0");
        // Total minutes are divided by 60 and shown with one decimal. 2 h 30 min gives 150/60 =
        // 2.5, printed "2.5". 45 min gives 0.75, which DecimalFormat's default half-even rounding
        // prints as ".8", with no leading zero because the pattern's integer digit is optional.
        return String.valueOf(df.format((double) (hours*60+minute)/60));
    }
    public static void displayDate(String dateString, TextView txtDate) {

        // "".equals(null) is false, so a null input does not throw. A null or empty input blanks
        // the view.
        if ("".equals(dateString) || dateString == null) {
            txtDate.setText("");
            return;
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date date = dateFormat.parse(dateString);
            SimpleDateFormat sdfDate = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            SimpleDateFormat sdfTime = new SimpleDateFormat("HH:mm");
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
            String sysDate = simpleDateFormat.format(new Date());// 当前时间
            String isSameYear = simpleDateFormat.format(date);
            // Within the current year the label drops the year and time and shows MM/dd. Other
            // years keep yyyy/MM/dd HH:mm once the dashes become slashes.
            if (sysDate.equals(isSameYear)) {
                sdfDate = new SimpleDateFormat("MM-dd");
            }
            //获取几点几分
            String time = sdfTime.format(date);
            //获取年月日
            String day = sdfDate.format(date);
            txtDate.setText(day.replaceAll("-", "/"));

            // When DateFormats reports today or yesterday, the day label just set is replaced by
            // 今天 or 昨天 plus HH:mm.
            if (DateFormats.isToday(dateString)) {
                txtDate.setText("今天" + time);
            } else if (DateFormats.isYesterday(dateString)) {
                txtDate.setText("昨天" + time);
            }

        } catch (ParseException e) {
            // Unparseable text prints a stack trace and leaves the view's previous text in place.
            e.printStackTrace();
        }

    }

    public static int daysBetween(String smdate, String bdate) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = sdf.parse(smdate);
        Date bigDate = sdf.parse(bdate);
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        long time1 = cal.getTimeInMillis();
        cal.setTime(bigDate);
        long time2 = cal.getTimeInMillis();
        // Gives whole days between the two dates, truncated toward zero, and negative if bdate is
        // earlier. The pattern has no time of day.
        long daysbe = (time2 - time1) / (1000 * 3600 * 24);

        return Integer.parseInt(String.valueOf(daysbe));
    }

    /**
     * 判断选择的日期是否是今天
     */
    public static boolean isToday(String time) throws ParseException {
        boolean b = false;
        Calendar current = Calendar.getInstance();
        current.setTime(new Date(System.currentTimeMillis()));
        Calendar today = Calendar.getInstance();    //今天

        // DateFormat.parse reads only the leading yyyy-MM-dd, so trailing text such as a time is
        // ignored. A string that does not start with a date throws ParseException.
        today.setTime(getDateFormat().parse(time));

        if (today.get(Calendar.YEAR) == current.get(Calendar.YEAR)) {
            // The same year and the same day-of-year means today.
            if (today.get(Calendar.DAY_OF_YEAR) - current.get(Calendar.DAY_OF_YEAR) == 0) {
                b = true;
            }
        }
        return b;
    }

    /**
     * 判断选择的日期是否是昨天
     */
    public static boolean isYesterday(String v) throws ParseException {
        boolean b = false;
        Calendar current = Calendar.getInstance();
        current.setTime(new Date(System.currentTimeMillis()));
        Calendar yesterday = Calendar.getInstance();    //昨天
        yesterday.setTime(getDateFormat().parse(v));
        if (yesterday.get(Calendar.YEAR) == current.get(Calendar.YEAR)) {
            // Only a day-of-year exactly one below today's, in the same year, counts. On the first
            // day of a year, the previous year's last day therefore yields false.
            if (yesterday.get(Calendar.DAY_OF_YEAR) - current.get(Calendar.DAY_OF_YEAR) == -1) {
                b = true;
            }
        }
        return b;
    }

    public static SimpleDateFormat getDateFormat() {
        // Lazily creates this thread's formatter, so each thread gets its own SimpleDateFormat.
        // Locale.CHINA fixes the symbols used.
        if (formatterHolder.get() == null) {
            formatterHolder.set(new SimpleDateFormat("yyyy-MM-dd",
                    Locale.CHINA));
        }
        return formatterHolder.get();
    }

}
