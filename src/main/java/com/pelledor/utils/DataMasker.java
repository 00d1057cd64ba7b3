package com.pelledor.utils;

import com.solvefen.base.lib.util.Validator;

/**
 * 数据脱敏工具类
 * <p>
 * 功能说明：
 * 1. 提供各种敏感信息的脱敏处理
 * 2. 支持手机号、姓名、邮箱、身份证号等常用字段的脱敏
 * 3. 提供文本截断功能
 * </p>
 */
public class DataMasker {

    /**
     * 脱敏手机号
     * <p>
     * 规则：保留前3位，中间4位用星号替代，保留后4位
     * 示例：13812345678 -> 138****5678
     * </p>
     *
     * @param phone 手机号
     * @return 脱敏后的手机号
     */
    public static String maskPhone(String phone) {
        // Assumes an 11-digit number: 13812345678 becomes 138 + **** + 5678. The ! means the mask
        // applies only when isNotMobileNumber is false.
        if (!Validator.isNotMobileNumber(phone)) {
            return phone.substring(0, 3) + "****" + phone.substring(7, phone.length());
        } else {
            return phone;
        }
    }

    /**
     * 脱敏姓名
     * <p>
     * 规则：2个字保留首字，后一字变成*；3个字及以上保留首尾，中间变成一个*
     * 示例：张三 -> 张*；张三丰 -> 张*丰
     * </p>
     *
     * @param strName 姓名
     * @return 脱敏后的姓名
     */
    public static String maskName(String strName) {
        // 注释：2个字变成 首字+*，3个字及以上中间名字变成*
        if (strName.length() >= 2) {
            if (strName.length() == 2) {
                strName = strName.substring(0, 1) + "*";
            } else {
                // Every middle character becomes a single *, so 欧阳娜娜 becomes 欧*娜 and the original
                // length is hidden.
                strName = strName.substring(0, 1) + '*' + strName.substring(strName.length() - 1);
            }
        }
        return strName;
    }

    /**
     * 脱敏姓名（严格模式）
     * <p>
     * 规则：2个字保留首字，后一字变成*；3个字及以上保留首尾，中间变成***
     * 示例：张三 -> 张*；张三丰 -> 张***丰
     * </p>
     *
     * @param strName 姓名
     * @return 脱敏后的姓名
     */
    public static String maskNameStrict(String strName) {
        // 注释：2个字变成 首字+*，3个字及以上中间名字变成***
        if (strName.length() >= 2) {
            if (strName.length() == 2) {
                strName = strName.substring(0, 1) + "*";
            } else {
                strName = strName.substring(0, 1) + "***" + strName.substring(strName.length() - 1);
            }
        }
        return strName;
    }

    /**
     * 文本截断
     * <p>
     * 规则：超过6个字符的文本截断并添加省略号
     * 示例：超过6个字符 -> 前6个字符 + ...
     * </p>
     *
     * @param strName 原始文本
     * @return 截断后的文本
     */
    public static String truncate(String strName) {
        // 注释：超过6个字 截断 ...
        if (strName.length() >= 7) {
            strName = strName.substring(0, 6) + "...";
        }
        return strName;
    }

    /**
     * 脱敏邮箱
     * <p>
     * 规则：@前的部分超过4位时，保留其前2位和后2位，中间用****替代
     * 示例：abcdef@example.com -> ab****ef@example.com
     * </p>
     *
     * @param email 邮箱
     * @return 脱敏后的邮箱
     */
    public static String maskEmail(String email) {

        if (!Validator.isInvalidEmail(email)) {
            // The local part runs up to the last @, but the domain starts after the first @. With
            // more than one @ the two parts overlap.
            String emailLeft = email.substring(0, email.lastIndexOf("@"));
            String emailRight = email.substring(email.indexOf("@") + 1);
            if (emailLeft.length() > 4){
                email = emailLeft.substring(0, 2) + "****" + emailLeft.substring(emailLeft.length() - 2) + "@" + emailRight;
            }

        }
        return email;
    }

    /**
     * 脱敏身份证号
     * <p>
     * 规则：去掉后5位，末尾追加******
     * 示例：110101199001011234 -> 1101011990010******
     * </p>
     *
     * @param idcard 身份证号
     * @return 脱敏后的身份证号
     */
    public static String maskIdNumber(String idcard) {
        if (!Validator.isInvalidIdCardNumber(idcard)) {
            // Removes 5 characters and adds 6, so an 18-character ID becomes 19 characters: 13
            // kept plus 6 stars.
            idcard = idcard.substring(0, idcard.length() - 5) + "******";
        }
        return idcard;
    }

}
