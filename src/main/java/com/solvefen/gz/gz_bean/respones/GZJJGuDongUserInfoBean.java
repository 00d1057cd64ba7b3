/*
 * Serializable holder for one beneficiary record: identity and certificate data, the beneficiary's
 * kind and role, holding proportion, investment amount and address. Every accessor is a plain get
 * or set. The code fields and their readable-name fields are filled separately and never derived
 * from one another.
 */
package com.solvefen.gz.gz_bean.respones;

import java.io.Serializable;

public class GZJJGuDongUserInfoBean implements Serializable {

    private String id;//受益人的个人主键
    private String certificateNo;//证件号
    private String benefitType;//受益人的类型
    private String certificateType;//证件类型
    /**
     * Kept as plain text: the two listed codes are not checked, so any other value is stored as
     * given.
     */
    private String benefitIdentity;//受益人身份标识 1：公司投资人或合伙人 2：对公司实行控制的人
    private String shareholderName;//投资/合伙人名称
    /**
     * Unlike the contribution getters in GZGuDongUserInfoBean, proportion and investmentAmount are
     * returned exactly as stored, so "50.0" stays "50.0".
     */
    private String proportion;//持股比例
    private String addressDetail;//企业详细地址
    private String expiryDate;//证件有效期
    private String processBankId;
    private String investmentAmount;//投资额
    /**
     * The name fields are independent of certificateType and benefitType. Changing a code through
     * its setter leaves the matching name stale until that name is set too.
     */
    private String certificateTypeName;//证件类型 中文
    private String benefitTypeName;//受益人的类型 中文

    public String getCertificateTypeName() {
        return certificateTypeName;
    }

    public void setCertificateTypeName(String certificateTypeName) {
        this.certificateTypeName = certificateTypeName;
    }

    public String getBenefitTypeName() {
        return benefitTypeName;
    }

    public void setBenefitTypeName(String benefitTypeName) {
        this.benefitTypeName = benefitTypeName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public String getProcessBankId() {
        return processBankId;
    }

    public void setProcessBankId(String processBankId) {
        this.processBankId = processBankId;
    }

    public String getInvestmentAmount() {
        return investmentAmount;
    }

    public void setInvestmentAmount(String investmentAmount) {
        this.investmentAmount = investmentAmount;
    }

    public String getBenefitType() {
        return benefitType;
    }

    public void setBenefitType(String benefitType) {
        this.benefitType = benefitType;
    }

    public String getCertificateType() {
        return certificateType;
    }

    public void setCertificateType(String certificateType) {
        this.certificateType = certificateType;
    }

    public String getBenefitIdentity() {
        return benefitIdentity;
    }

    public void setBenefitIdentity(String benefitIdentity) {
        this.benefitIdentity = benefitIdentity;
    }

    public String getShareholderName() {
        return shareholderName;
    }

    public void setShareholderName(String shareholderName) {
        this.shareholderName = shareholderName;
    }

    public String getCertificateNo() {
        return certificateNo;
    }

    public void setCertificateNo(String certificateNo) {
        this.certificateNo = certificateNo;
    }

    public String getProportion() {
        return proportion;
    }

    public void setProportion(String proportion) {
        this.proportion = proportion;
    }
}
