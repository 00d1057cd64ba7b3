/*
 * Record of one bank: code, id, value, name, telephone, address detail and a nested
 * BankAccountParamBean. Every field has only a getter.
 */
package com.solvefen.gz.gz_bean.respones;

import java.io.Serializable;

public class GZBankBean implements Serializable {

    private String code;

    public String getCode() {
        return code;
    }

    private String id;

    public String getId() {
        return id;
    }

    private String telephone;

    public String getTelephone() {
        return telephone;
    }

    private String addressDetail;

    public String getAddressDetail() {
        return addressDetail;
    }

    private String value;

    public String getValue() {
        return value;
    }

    /**
     * May be null when the nested object is absent, so check it before reading bankCardVisible.
     */
    private BankAccountParamBean bankAccountParam;

    public BankAccountParamBean getBankAccountParam() {
        return bankAccountParam;
    }

    private String bankName;

    public String getBankName() {
        return bankName;
    }

    /**
     * Its single flag reads false when not filled in.
     */
    public static class BankAccountParamBean implements Serializable {

        private boolean bankCardVisible;

        public boolean isBankCardVisible() {
            return bankCardVisible;
        }
    }
}
