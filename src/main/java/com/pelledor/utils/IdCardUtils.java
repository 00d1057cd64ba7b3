/*
 * Checks a 15- or 18-digit resident ID number step by step and returns the message of the first
 * failing check, or an empty string when all pass; the getters slice birth date and sex digits out
 * of a number without checking it. validateIdCard works on base: the 17 leading digits of an
 * 18-digit number, or a 15-digit number widened to 17 by inserting "19" before its two-digit year.
 */
package com.pelledor.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * 居民身份证号码校验（15位或18位）：长度、数字、出生日期、地区编码、18位校验码；
 * 合法时返回空串，否则返回错误提示
 */
public class IdCardUtils {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CODES = "10X98765432";
    private static final Set<String> AREA_CODES = new HashSet<String>(Arrays.asList(
            "11", "12", "13", "14", "15", "21", "22", "23", "31", "32", "33", "34", "35", "36", "37",
            "41", "42", "43", "44", "45", "46", "50", "51", "52", "53", "54", "61", "62", "63", "64", "65",
            "71", "81", "82", "91"));

    public static String validateIdCard(String idCard) throws ParseException {
        if (idCard == null || (idCard.length() != 15 && idCard.length() != 18)) {
            return "身份证号码长度应该为15位或18位。";
        }
        String base = idCard.length() == 18 ? idCard.substring(0, 17) : idCard;
        if (!base.matches("\\d+") || (idCard.length() == 18 && !idCard.substring(17).matches("[0-9Xx]"))) {
            return "身份证15位号码都应为数字 ; 18位号码除最后一位外，都应为数字。";
        }
        if (idCard.length() == 15) {
            // E.g. 110105900102123 becomes 11010519900102123, so substring(6, 14) is "19900102"
            // for both lengths.
            base = base.substring(0, 6) + "19" + base.substring(6);
        }
        String birth = base.substring(6, 14);
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        // Strict parsing rejects dates such as 19900230 instead of rolling them over into March.
        format.setLenient(false);
        Date date;
        try {
            date = format.parse(birth);
        } catch (ParseException e) {
            return "身份证生日无效。";
        }
        Calendar min = Calendar.getInstance();
        min.add(Calendar.YEAR, -150);
        if (date.after(new Date()) || date.before(min.getTime())) {
            return "身份证生日不在有效范围。";
        }
        if (!AREA_CODES.contains(base.substring(0, 2))) {
            return "身份证地区编码错误。";
        }
        if (idCard.length() == 18) {
            int sum = 0;
            for (int i = 0; i < 17; i++) {
                sum += (base.charAt(i) - '0') * WEIGHTS[i];
            }
            // The weighted sum mod 11 picks the expected character: remainder 2 expects "X"
            // (lower-case x accepted), remainder 0 expects "1".
            if (Character.toUpperCase(idCard.charAt(17)) != CHECK_CODES.charAt(sum % 11)) {
                return "身份证无效，不是合法的身份证号码";
            }
        }
        return "";
    }

    /** "1" 男，"0" 女 */
    public static String getSex(String idCard) {
        // The sex digit is the 17th digit of an 18-digit number and the last digit of a 15-digit
        // one; odd means male.
        char c = idCard.length() == 18 ? idCard.charAt(16) : idCard.charAt(14);
        return (c - '0') % 2 == 1 ? "1" : "0";
    }

    public static String getBirthYear(String idCard) {
        return idCard.length() == 18 ? idCard.substring(6, 10) : "19" + idCard.substring(6, 8);
    }

    public static String getBirthMonth(String idCard) {
        return idCard.length() == 18 ? idCard.substring(10, 12) : idCard.substring(8, 10);
    }

    public static String getBirthDay(String idCard) {
        return idCard.length() == 18 ? idCard.substring(12, 14) : idCard.substring(10, 12);
    }
}
