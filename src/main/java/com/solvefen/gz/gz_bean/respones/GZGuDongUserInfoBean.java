/*
 * Serializable holder for a company's registration record: identifiers, legal and finance
 * contacts, capital and investment figures, dates, and a list of shareholders. Most accessors
 * store and return values untouched. Only the shareholder class reshapes two values on read: it
 * turns a whole-number money or ratio string such as "12.0" into "12" while leaving the stored
 * text intact. Dates and codes stay strings and are not parsed anywhere here.
 */
package com.solvefen.gz.gz_bean.respones;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class GZGuDongUserInfoBean implements Serializable {

    private String addressDetail;
    private String aicProcessId;
    /**
     * Primitive int, so it reads 0 when never set, and a zero result cannot be told apart from a
     * missing one.
     */
    private int auditResult;
    private String businessLicencePdf;
    private String businessLicenceSecretKey;
    private String businessRegNo;
    private String businessScope;
    private String currency;
    /**
     * expiryDate, registeredDate and validDate are kept as unparsed strings, and no format is
     * checked here.
     */
    private String expiryDate;
    private String financeEmail;
    private String financeIdCode;
    private String financeIdType;
    private String financeMobile;
    private String financeName;
    private String headOfficeCreditCode;
    private String headOfficeName;
    private String investmentCurrency;
    private String legalEmail;
    private String legalIdCode;
    private String legalIdType;
    private String legalMobile;
    private String legalName;
    private String name;
    private String postalCode;
    private String productAddressDetail;
    /**
     * registeredCapital and totalInvestment are ints, so they hold whole numbers only and default
     * to 0. Unlike the shareholders' contribution strings, they need no reshaping on read.
     */
    private int registeredCapital;
    private String registeredDate;
    private String registeredDept;
    /**
     * Kept by reference and null until setShareholders is called.
     */
    private List<GuDongShareholdersBean> shareholders;
    private String tel;
    private int totalInvestment;
    private String type;
    private String uniformSocialCreditCode;
    private String validDate;

    public String getAddressDetail() {
        return addressDetail;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public String getAicProcessId() {
        return aicProcessId;
    }

    public void setAicProcessId(String aicProcessId) {
        this.aicProcessId = aicProcessId;
    }

    public int getAuditResult() {
        return auditResult;
    }

    public void setAuditResult(int auditResult) {
        this.auditResult = auditResult;
    }

    public String getBusinessLicencePdf() {
        return businessLicencePdf;
    }

    public void setBusinessLicencePdf(String businessLicencePdf) {
        this.businessLicencePdf = businessLicencePdf;
    }

    public String getBusinessLicenceSecretKey() {
        return businessLicenceSecretKey;
    }

    public void setBusinessLicenceSecretKey(String businessLicenceSecretKey) {
        this.businessLicenceSecretKey = businessLicenceSecretKey;
    }

    public String getBusinessRegNo() {
        return businessRegNo;
    }

    public void setBusinessRegNo(String businessRegNo) {
        this.businessRegNo = businessRegNo;
    }

    public String getBusinessScope() {
        return businessScope;
    }

    public void setBusinessScope(String businessScope) {
        this.businessScope = businessScope;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getFinanceEmail() {
        return financeEmail;
    }

    public void setFinanceEmail(String financeEmail) {
        this.financeEmail = financeEmail;
    }

    public String getFinanceIdCode() {
        return financeIdCode;
    }

    public void setFinanceIdCode(String financeIdCode) {
        this.financeIdCode = financeIdCode;
    }

    public String getFinanceIdType() {
        return financeIdType;
    }

    public void setFinanceIdType(String financeIdType) {
        this.financeIdType = financeIdType;
    }

    public String getFinanceMobile() {
        return financeMobile;
    }

    public void setFinanceMobile(String financeMobile) {
        this.financeMobile = financeMobile;
    }

    public String getFinanceName() {
        return financeName;
    }

    public void setFinanceName(String financeName) {
        this.financeName = financeName;
    }

    public String getHeadOfficeCreditCode() {
        return headOfficeCreditCode;
    }

    public void setHeadOfficeCreditCode(String headOfficeCreditCode) {
        this.headOfficeCreditCode = headOfficeCreditCode;
    }

    public String getHeadOfficeName() {
        return headOfficeName;
    }

    public void setHeadOfficeName(String headOfficeName) {
        this.headOfficeName = headOfficeName;
    }

    public String getInvestmentCurrency() {
        return investmentCurrency;
    }

    public void setInvestmentCurrency(String investmentCurrency) {
        this.investmentCurrency = investmentCurrency;
    }

    public String getLegalEmail() {
        return legalEmail;
    }

    public void setLegalEmail(String legalEmail) {
        this.legalEmail = legalEmail;
    }

    public String getLegalIdCode() {
        return legalIdCode;
    }

    public void setLegalIdCode(String legalIdCode) {
        this.legalIdCode = legalIdCode;
    }

    public String getLegalIdType() {
        return legalIdType;
    }

    public void setLegalIdType(String legalIdType) {
        this.legalIdType = legalIdType;
    }

    public String getLegalMobile() {
        return legalMobile;
    }

    public void setLegalMobile(String legalMobile) {
        this.legalMobile = legalMobile;
    }

    public String getLegalName() {
        return legalName;
    }

    public void setLegalName(String legalName) {
        this.legalName = legalName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getProductAddressDetail() {
        return productAddressDetail;
    }

    public void setProductAddressDetail(String productAddressDetail) {
        this.productAddressDetail = productAddressDetail;
    }

    public int getRegisteredCapital() {
        return registeredCapital;
    }

    public void setRegisteredCapital(int registeredCapital) {
        this.registeredCapital = registeredCapital;
    }

    public String getRegisteredDate() {
        return registeredDate;
    }

    public void setRegisteredDate(String registeredDate) {
        this.registeredDate = registeredDate;
    }

    public String getRegisteredDept() {
        return registeredDept;
    }

    public void setRegisteredDept(String registeredDept) {
        this.registeredDept = registeredDept;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public int getTotalInvestment() {
        return totalInvestment;
    }

    public void setTotalInvestment(int totalInvestment) {
        this.totalInvestment = totalInvestment;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUniformSocialCreditCode() {
        return uniformSocialCreditCode;
    }

    public void setUniformSocialCreditCode(String uniformSocialCreditCode) {
        this.uniformSocialCreditCode = uniformSocialCreditCode;
    }

    public String getValidDate() {
        return validDate;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }

    public List<GuDongShareholdersBean> getShareholders() {
        return shareholders;
    }

    public void setShareholders(List<GuDongShareholdersBean> shareholders) {
        this.shareholders = shareholders;
    }

    /**
     * One shareholder's entry. Every field is a String, and only the money and ratio getters alter
     * what they return.
     */
    public static class GuDongShareholdersBean implements Serializable {

        private String contributionMoney;
        private String contributionRatio;
        private String investor;
        private String investorIdCode;
        private String investorIdType;
        private String investorNationality;
        private String investorType;
        /**
         * Set separately from investorIdType, and nothing here keeps the two consistent.
         */
        private String investorIdTypeCode;

        public String getContributionMoney() {
            // Starts from the raw value, so every path not proven to be a whole number returns the
            // stored text unchanged. The field itself is never rewritten, so this getter may show
            // a different form than setContributionMoney was given.
            String contributionMoney2 = contributionMoney;
            // TextUtils.isEmpty is true for null and "", so both skip parsing and come back as
            // they are; null stays null.
            if (!TextUtils.isEmpty(contributionMoney)) {
                try {
                    // Double.parseDouble trims surrounding whitespace and accepts exponents, so "
                    // 30 " gives "30" and "1e3" gives "1000". Text such as "1,000" or "50%" throws
                    // NumberFormatException, which the catch below swallows, so the original text
                    // is returned.
                    double roundBigDecimal = Double.parseDouble(contributionMoney);
                    // A remainder of zero marks a whole number. "12.0" gives 12.0 % 1 = 0 and
                    // becomes "12", while "12.5" leaves 0.5 and is returned as "12.5". NaN and
                    // Infinity give a NaN remainder, fail the test and stay as typed; "-0.0"
                    // passes and becomes "0".
                    if (roundBigDecimal % 1 == 0) {
                        // The long cast drops the fraction. Values above Long.MAX_VALUE, such as
                        // "1e20", saturate to 9223372036854775807.
                        contributionMoney2 = "" + (long) roundBigDecimal;
                    }
                } catch (Exception e) {
                    //不转了
                }
            }
            return contributionMoney2;
        }

        /**
         * Stores the text as given. Normalising happens only in the getter, so serialising the
         * object keeps the original form.
         */
        public void setContributionMoney(String contributionMoney) {
            this.contributionMoney = contributionMoney;
        }

        public String getInvestorIdTypeCode() {
            return investorIdTypeCode;
        }

        public void setInvestorIdTypeCode(String investorIdTypeCode) {
            this.investorIdTypeCode = investorIdTypeCode;
        }

        public String getContributionRatio() {
            // Mirrors getContributionMoney step for step. null or "" returns as-is, and "50.0"
            // becomes "50". "33.33" comes back unchanged, and so does "50%", because its parse
            // fails and the exception is caught.
            String contributionRatio2 = contributionRatio;
            if (!TextUtils.isEmpty(contributionRatio)) {
                try {
                    double roundBigDecimal = Double.parseDouble(contributionRatio);
                    if (roundBigDecimal % 1 == 0) {
                        contributionRatio2 = "" + (long) roundBigDecimal;
                    }
                } catch (Exception e) {
                    //不转了
                }
            }
            return contributionRatio2;

        }

        public void setContributionRatio(String contributionRatio) {
            this.contributionRatio = contributionRatio;
        }

        public String getInvestor() {
            return investor;
        }

        public void setInvestor(String investor) {
            this.investor = investor;
        }

        public String getInvestorIdCode() {
            return investorIdCode;
        }

        public void setInvestorIdCode(String investorIdCode) {
            this.investorIdCode = investorIdCode;
        }

        public String getInvestorIdType() {
            return investorIdType;
        }

        public void setInvestorIdType(String investorIdType) {
            this.investorIdType = investorIdType;
        }

        public String getInvestorNationality() {
            return investorNationality;
        }

        public void setInvestorNationality(String investorNationality) {
            this.investorNationality = investorNationality;
        }

        public String getInvestorType() {
            return investorType;
        }

        public void setInvestorType(String investorType) {
            this.investorType = investorType;
        }
    }
}
