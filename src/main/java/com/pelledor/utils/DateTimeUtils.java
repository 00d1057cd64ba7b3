/*
 * Formats, parses and compares date-time strings, mostly in "yyyy-MM-dd HH:mm", and also does
 * calendar arithmetic and duration formatting. Most parsing methods build a new SimpleDateFormat
 * on each call, print any ParseException and return a default (empty string, false or 0). A
 * malformed input can therefore look like an ordinary negative answer. The only instance state is
 * dateFormat, which formatTimestamp replaces on each call.
 */
package com.pelledor.utils;

import android.text.TextUtils;
import android.text.format.Time;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtils {

    private SimpleDateFormat dateFormat = null;

    // 获取当前时间
    public String getCurrentDateTime() {
        Time t = new Time();
        t.setToNow();
        // The month from Time is zero-based, hence the +1. The result omits seconds, and each
        // field below 10 gets a leading zero, so a month field of 2 becomes "03".
        return padTwoDigits(t.year) + "-"
                + padTwoDigits(t.month + 1) + "-"
                + padTwoDigits(t.monthDay) + " "
                + padTwoDigits(t.hour) + ":"
                + padTwoDigits(t.minute);
    }

    // 获取月份里有多少天
    public int daysInMonth(int year, int month) {
        // month is 1-based here (2 is February); any value other than 2, 4, 6, 9 or 11 returns 31.
        boolean leapYear = isLeapYear(year);

        if (leapYear && month == 2)
            return 29;
        else if (!leapYear && month == 2)
            return 28;
        else if (month == 4 || month == 6 || month == 9 || month == 11)
            return 30;
        return 31;
    }

    // 判断是否是闰年
    public boolean isLeapYear(int year) {
        // A year is a leap year if divisible by 400, or by 4 but not by 100: 400 gives true, 100
        // gives false, 8 gives true.
        return year % 400 == 0 || (year % 4 == 0) && (year % 100 != 0);
    }

    /**
     * 数字月份，日，小时或分钟补零
     *
     * @param number 需要补零的数字
     * @return 补零之后的字符串
     */
    public String padTwoDigits(int number) {
        // Values of 10 or more are returned as they are; 7 becomes "07".
        return number < 10 ? "0" + number : "" + number;
    }

    /**
     * 计算时间差,并转换为字符串显示
     *
     * @param startTime 开始时间，时间格式：yyyy-MM-dd HH:mm
     * @param endTime   结束时间,若为空则使用当前时间
     * @return 几天或几小时前的字符串表示
     */
    public static String getRelativeTime(String startTime, String endTime) {
        String result = "";
        SimpleDateFormat sdf = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm");
        // A null or empty endTime means now, formatted to the minute so seconds are dropped.
        if (TextUtils.isEmpty(endTime)) {
            endTime = sdf.format(new Date());
        }
        try {
            Date d1 = sdf.parse(startTime);
            Date d2 = sdf.parse(endTime);
            // Only the largest nonzero unit is shown. A 26-hour difference gives days 1, so "1天前";
            // 90 minutes gives hour 1, so "1小时前". A start after the end gives negative counts.
            long diff = d2.getTime() - d1.getTime();
            long days = diff / (1000 * 60 * 60 * 24);
            long hours = (diff / (1000 * 60 * 60) - days * 24);
            long minutes = (diff / (1000 * 60) - days * 24 * 60 - hours * 60);
            long seconds = (diff / 1000 - days * 24 * 60 * 60 - hours * 60 * 60 - minutes * 60);
            long hour = (diff / (60 * 60 * 1000));
            String hourStr = hour + "";
            long minute = (diff / (60 * 1000)) - 60 * hour;
            // The result stays "0分钟前" when every unit is zero, while a parse failure returns "".
            result = "0分钟前";
            if (days != 0) {
                result = days + "天前";
            } else if (hour != 0) {
                result = hour + "小时前";
            } else if (minute != 0) {
                result = minute + "分钟前";
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 计算startTime和endTime之间的时间差
     *
     * @param startTime 开始时间
     * @param endTime   结束时间
     * @return 转换之后时间差，小时级别
     */
    public String hoursBetween(String startTime, String endTime) {
        String timeSpan = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date d1 = sdf.parse(startTime);
            Date d2 = sdf.parse(endTime);
            // Returns the difference in hours as a decimal string, so 90 minutes gives "1.5"; a
            // parse failure returns "".
            float time = Float.parseFloat(Long.toString(d2.getTime()
                    - d1.getTime()));
            float hours = time / (1000 * 60 * 60);
            timeSpan = Float.toString(hours);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeSpan;

    }

    /*
        将时间拆分成字段，如2014-06-01 09:00
        partSign 1->年;2->月;3->日;4->小时;5->分钟
     */
    public String splitDateTimePart(String dateTime, int partSign) {
        // Splits on the first and last '-', the space and the last ':'. Input that lacks any of
        // these makes substring throw StringIndexOutOfBoundsException.
        String year = dateTime.substring(0, dateTime.indexOf("-"));
        String month = dateTime.substring(dateTime.indexOf("-") + 1,
                dateTime.lastIndexOf("-"));
        String day = dateTime.substring(dateTime.lastIndexOf("-") + 1,
                dateTime.indexOf(" "));
        String hour = dateTime.substring(dateTime.indexOf(" ") + 1,
                dateTime.lastIndexOf(":"));
        String minute = dateTime.substring(dateTime.lastIndexOf(":") + 1,
                dateTime.length());
        switch (partSign) {
            case 1:
                return year;
            case 2:
                return month;
            case 3:
                return day;
            case 4:
                return hour;
            case 5:
                return minute;
            default:
                // Any partSign outside 1 to 5 gives null.
                return null;

        }
    }

    /*
        将字符串转换为整数
     */
    public int parseInteger(String integerStr) {
        // Throws NumberFormatException on non-numeric input.
        return Integer.parseInt(integerStr);
    }

    /*
        判断时间是否大于等于当前时间，参数的时间格式必须为yyyy-MM-dd HH:mm
     */
    public boolean isNotAfterNow(String time) {
        boolean result = false;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date argDate = sdf.parse(time);
            // The current time is reformatted and reparsed so that both sides compare to the
            // minute. The result is true when time is at or after the current minute.
            Date currentDate = sdf.parse(getCurrentDateTime());
            long timeDiff = currentDate.getTime() - argDate.getTime();
            if (timeDiff <= 0) {
                result = true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /*
        将时间戳转换为yyyy-MM-dd HH:mm格式
     */
    public String formatTimestamp(long timeStamp) {
        // 要转换的时间戳
        Date date = new Date(timeStamp);

        // Formats in the device's default time zone.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return dateFormat.format(date);
    }

    public long parseToMillis(String dateTimeStr) {
        long timeInMillis = 0;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        try {
            // A parse failure returns 0.
            timeInMillis = formatter.parse(dateTimeStr).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeInMillis;
    }


    /*
        判断时间是否大于等于指定时间
     */
    public boolean isOnOrAfterDate(String compareTo, String date) {
        boolean result = false;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date compareToDate = sdf.parse(compareTo);
            Date currentDate = sdf.parse(date);
            // Compares at day precision: true when date is on or after compareTo; a parse failure
            // gives false.
            long timeDiff = currentDate.getTime() - compareToDate.getTime();
            if (timeDiff >= 0) {
                result = true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    public boolean isOnOrAfterMinute(String compareTo, String date) {
        boolean result = false;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date compareToDate = sdf.parse(compareTo);
            Date currentDate = sdf.parse(date);
            // Same rule as isOnOrAfterDate, but at minute precision.
            long timeDiff = currentDate.getTime() - compareToDate.getTime();
            if (timeDiff >= 0) {
                result = true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 移除yyyy-MM-dd HH:mm的最后一段
     *
     * @param dateTimeStr
     * @return yyyy-MM-dd
     */
    public String removeLastSegment(String dateTimeStr) {
        // Returns everything before the last space, so "yyyy-MM-dd HH:mm" becomes "yyyy-MM-dd".
        // With no space, lastIndexOf gives -1 and substring throws.
        String subString = dateTimeStr.substring(0, dateTimeStr.lastIndexOf(" "));
        return subString;
    }

    private String formatHoursMinutes(String timeSpan) {
        // Takes a decimal-hours string such as "1.5" and turns the fraction into minutes: 0.5
        // times 60 is 30.0, giving "1小时30分".
        String hours = timeSpan.substring(0, timeSpan.lastIndexOf("."));
        float fMin = Float.parseFloat("0." + timeSpan.substring(timeSpan.lastIndexOf(".") + 1, timeSpan.length())) * 60;
        String minutes = Float.toString(fMin);
        String mins = minutes.substring(0, minutes.lastIndexOf("."));
        return hours + "小时" + mins + "分";
    }

    /**
     * 格式化时间长度
     *
     * @param length 时间长度，单位秒
     */
    public static String formatDuration(int length) {
        // Formats seconds as mm:ss with two-digit padding: 75 gives "01:15" and 5 gives "00:05".
        // Minutes are not capped, so 6000 gives "100:00".
        StringBuilder durationSb = new StringBuilder();
        int minutesInt = 0;
        int secondsOri = length;
        if (secondsOri >= 60) {
            minutesInt = secondsOri / 60;
            secondsOri = secondsOri % 60;
        }
        long secondsInt = secondsOri;
        String secondsStr = "";
        String minutesStr = "";
        if (secondsInt < 10) {
            secondsStr += "0";
        }
        secondsStr += secondsInt;
        if (minutesInt > 0) {
            if (minutesInt < 10) {
                minutesStr += "0";
            }
            minutesStr += minutesInt;
            durationSb.append(minutesStr + ":" + secondsStr);
        } else {
            durationSb.append("00:" + secondsStr);
        }
        return durationSb.toString();
    }
}
