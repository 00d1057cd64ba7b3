/*
 * Read-only record of eight strings: an enterprise name plus its card, social, tax, bank,
 * social-security and provident-fund numbers and a seal name. With no setters or constructor,
 * callers can only read them.
 */
package com.solvefen.pelledor.onlyrunone.onlybean;

import java.io.Serializable;

public class EndInfoData implements Serializable {

    private String entName;

    public String getEntName() {
        return entName;
    }

    private String cardNo;

    public String getCardNo() {
        return cardNo;
    }

    private String socialCode;

    public String getSocialCode() {
        return socialCode;
    }

    private String taxNum;

    public String getTaxNum() {
        return taxNum;
    }

    private String bankNum;

    public String getBankNum() {
        return bankNum;
    }

    private String socialSecurityNum;

    public String getSocialSecurityNum() {
        return socialSecurityNum;
    }

    private String providentFundNum;

    public String getProvidentFundNum() {
        return providentFundNum;
    }

    private String sealName;

    public String getSealName() {
        return sealName;
    }
}
