/*
 * Holds details read from an ID card: name, number, gender, nation, birth date, address, issuing
 * authority and dates, and three area names, all getter-only. The three image fields are the only
 * ones with setters, so they can be filled in after the rest.
 */
package com.solvefen.pelledor.bean.user;

import java.io.Serializable;

public class UserIdCardData implements Serializable {

    private String name;

    public String getName() {
        return name;
    }

    private String idCardNo;

    public String getIdCardNo() {
        return idCardNo;
    }

    private String gender;

    public String getGender() {
        return gender;
    }

    private String nation;

    public String getNation() {
        return nation;
    }

    private String birthDate;

    public String getBirthDate() {
        return birthDate;
    }

    private String address;

    public String getAddress() {
        return address;
    }

    private String issuingAuthority;

    public String getIssuingAuthority() {
        return issuingAuthority;
    }

    private String issuingDate;

    public String getIssuingDate() {
        return issuingDate;
    }

    /**
     * Issuing, expiry and birth dates are plain strings, and no format is enforced here.
     */
    private String expiryDate;

    public String getExpiryDate() {
        return expiryDate;
    }

    private String areaPName;

    public String getAreaPName() {
        return areaPName;
    }

    private String areaSName;

    public String getAreaSName() {
        return areaSName;
    }

    private String areaXName;

    public String getAreaXName() {
        return areaXName;
    }

    /**
     * cardFront, cardReverse and cardInHand each have a setter, unlike every other field in this
     * class.
     */
    private String cardFront;

    public String getCardFront() {
        return cardFront;
    }

    public void setCardFront(String cardFront) {
        this.cardFront = cardFront;
    }

    private String cardReverse;

    public String getCardReverse() {
        return cardReverse;
    }

    public void setCardReverse(String cardReverse) {
        this.cardReverse = cardReverse;
    }

    private String cardInHand;

    public String getCardInHand() {
        return cardInHand;
    }

    public void setCardInHand(String cardInHand) {
        this.cardInHand = cardInHand;
    }
}
