/*
 * Wraps one ID number for the birth-date getters of IdCardUtils; nothing is checked here, so
 * validate first, as a too-short number makes the substring calls throw.
 */
package com.pelledor.utils;

/**
 * 从身份证号码取出生年月日（各为字符串，如 "1990"、"01"、"02"）
 */
public class IdCardParser {

    private final String idCard;

    public IdCardParser(String idCard) {
        this.idCard = idCard;
    }

    public String getYearPart() {
        return IdCardUtils.getBirthYear(idCard);
    }

    public String getMonthPart() {
        return IdCardUtils.getBirthMonth(idCard);
    }

    public String getDayPart() {
        return IdCardUtils.getBirthDay(idCard);
    }
}
