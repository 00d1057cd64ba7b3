/*
 * Checks phone numbers, names, passwords, email addresses and ID card numbers against regular
 * expressions, and installs input filters that drop emoji and symbols. Methods named isNot or
 * isInvalid return true for null or empty input, and so does hasNoIllegalChars;
 * isPasswordLengthInvalid, hasIllegalUsernameChars and isIdCardValid instead need a non-null
 * string.
 */
package com.solvefen.base.lib.util;

import android.app.Activity;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.EditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;


/**
 * 验证器.
 */
public class Validator {
    private Activity activity;

    public Validator(Activity activity){
        this.activity = activity;
    }

    public static boolean isNotMobileNumber(String mobileNumber) {
        return TextUtils.isEmpty(mobileNumber)
                || !mobileNumber.matches("^(1)\\d{10}$");
    }

    /**
     * True when empty or when no character falls outside ASCII letters, digits and the common CJK
     * range: "Tom王" passes, "Tom!" fails.
     */
    public static boolean hasNoIllegalChars(String userName) {
        return TextUtils.isEmpty(userName)
                || !Pattern.compile("[^a-zA-Z0-9\u4E00-\u9FA5]").matcher(userName).find();
    }

    public static boolean isNotChinese(String name) {
        return TextUtils.isEmpty(name)
                || !name.matches("^[\\u4e00-\\u9fa5]*$");
    }

    /**
     * The {0,6} bound together with the empty check allows 1 to 6 characters from letters, digits,
     * underscore and U+2E80 to U+9FFF.
     */
    public static boolean isInvalidNickname(String nickname) {
        return TextUtils.isEmpty(nickname)
                || !nickname.matches("^[a-zA-Z\\d\\_\\u2E80-\\u9FFF]{0,6}$");
    }

    /**
     * Needs exactly 11 digits, starting with 1 and then 3, 5 or 8: "13812345678" passes,
     * "12812345678" fails.
     */
    public static boolean isMobileNumber(String phone) {
        return !(TextUtils.isEmpty(phone) || phone.length() < 11)
                && phone.matches("[1][358]\\d{9}");
    }

    public static boolean isInvalidIdCardNumber(String idCardNumber) {
        return TextUtils.isEmpty(idCardNumber)
                || !idCardNumber.matches("(^\\d{15}$)|(^\\d{17}([0-9]|X)$)");
    }

    public static boolean isInvalidIdCardNumberStrict(String idCardNumber) {
        return TextUtils.isEmpty(idCardNumber)
                || !idCardNumber.matches("^\\d{15}$|^\\d{17}[0-9X]$");
    }

    /**
     * Invalid unless at least one letter and one digit appear, in either order: "abc123" and "1a"
     * pass, "abcdef" fails.
     */
    public static boolean isInvalidPassword(String pwd) {
        return TextUtils.isEmpty(pwd)
                || !pwd.matches(".*[a-zA-Z].*[0-9].*|.*[0-9].*[a-zA-Z].*");
    }

    public static boolean isPasswordLengthInvalid(String password) {
        return password.length() < 8 || password.length() > 20;
    }

    public static boolean hasIllegalUsernameChars(String name) {
        return !name.matches("^[a-zA-Z0-9._\\u4e00-\\u9fa5]+$");
    }

    public static boolean isInvalidEmail(String email) {
        return TextUtils.isEmpty(email)
                || !email.matches("^[a-zA-Z0-9_-]+@[a-zA-Z0-9_-]+(\\.[a-zA-Z0-9_-]+)+$");
    }

    /**
     * 输入框过滤表情和特殊符号
     */
    public static void setEmojiAndSymbolFilter(EditText etValue) {
        if (etValue == null) {
            return;
        }
        etValue.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // A match anywhere in the inserted text, in the surrogate ranges or U+2600 to
                // U+27FF, rejects the whole insertion by returning ""; returning null keeps it as
                // typed.
                Pattern pattern = Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]", Pattern.UNICODE_CASE |
                        Pattern.CASE_INSENSITIVE);
                Matcher emojiMatcher = pattern.matcher(source);
                CharSequence result = null;
                if (emojiMatcher.find()) {
                    result = "";
                }
                return result;
            }
        }, new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                /**
                 * 过滤特殊符号
                 */
                Pattern pattern = Pattern.compile("[`~!@#$%^&*()+=|{}<>/~@#￥%……&*（）——+|{}【】]");
                Matcher matcher = pattern.matcher(source.toString());
                // matches() needs the whole insertion to be one symbol, so typing "!" is dropped
                // while a paste of "a!" is kept.
                if (matcher.matches()) {
                    return "";
                }
                return null;
            }
        }});
    }

    /**
     * 判断身份证号格式
     */
    public static boolean isIdCardValid(String idCard) {
        // Unlike isInvalidIdCardNumber, a lowercase x is accepted as the last character.
        String regex = "^\\d{15}$|^\\d{17}[0-9Xx]$";       //15或18位数字
        if (!idCard.matches(regex)) {
            System.out.println("Format Error!");
            return false;
        }
        return true;
    }


}
