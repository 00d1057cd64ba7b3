/*
 * Holds a company's bank-account data as one serializable value object. It covers company and
 * representative details, bank and branch, two contacts, three controlling shareholders, two
 * online-banking operators and two proxies, plus process ids, two flags and one list. All
 * accessors only read or write their own field: nothing validates, converts, trims or derives a
 * value. Whatever a caller stores, including null or an empty string, comes back unchanged. No
 * setter depends on another, so they may be called in any order, and unset fields stay null (false
 * for the booleans).
 */
package com.solvefen.gz.gz_bean.request;

import com.solvefen.gz.gz_bean.respones.GZJJGuDongUserInfoBean;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument constructor is the only one, and every
 * value has to be filled in through the setters. Java serialization of an instance succeeds only
 * if the objects held at run time are serializable, which for the list field depends on its
 * GZJJGuDongUserInfoBean elements.
 */
public class GZOpenBankAllInfoBean implements Serializable {
    /**
     * Stored apart from certificateType, and neither setter touches the other field, so a caller
     * changing one must set the other itself to keep the pair consistent.
     */
    private  String certificateTypeName;
    /**
     * Independent of depositorType in the same way: the class never fills one from the other.
     */
    private  String depositorTypeName;
    private String bankBranchAddr;
    /**
     * Kept apart from processBankId, subProcessId and id; no code here relates these four values
     * to each other.
     */
    private String processId;//业务编号
    /**
     * A plain String with no format or length check; any value, including null, is stored as
     * given.
     */
    private String telephone;//短信验证码
    /**
     * The explicit false matches Java's default, so a fresh instance reads as not-an-update until
     * setUpdate(true) is called.
     */
    private boolean isUpdate = false;
    /**
     * Being a boolean, this field can carry only two states, and an instance on which the setter
     * was never called reports false.
     */
    private boolean bankCardVisible;//是否已经申请过银行     0 再次输入银行信息   1 只输入银行卡号

    /**
     * Because the accessor pair is named isUpdate/setUpdate, Java Beans introspection reports the
     * property as "update", while the field itself is named isUpdate. A tool keyed on field names
     * and one keyed on accessors therefore see different names for the same value.
     */
    public boolean isUpdate() {
        return isUpdate;
    }

    /**
     * Assigns the flag directly; it has no other side effect and does not reset or check any other
     * field.
     */
    public void setUpdate(boolean update) {
        isUpdate = update;
    }

    public String getBankBranchAddr() {
        return bankBranchAddr;
    }

    public void setBankBranchAddr(String bankBranchAddr) {
        this.bankBranchAddr = bankBranchAddr;
    }

    public String getCertificateTypeName() {
        return certificateTypeName;
    }

    public void setCertificateTypeName(String certificateTypeName) {
        this.certificateTypeName = certificateTypeName;
    }

    public String getDepositorTypeName() {
        return depositorTypeName;
    }

    public void setDepositorTypeName(String depositorTypeName) {
        this.depositorTypeName = depositorTypeName;
    }

    public String getProcessId() {
        return processId;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    /**
     * Follows the boolean is-getter pattern, so the bean property name is bankCardVisible, the
     * same as the field, unlike the update flag above.
     */
    public boolean isBankCardVisible() {
        return bankCardVisible;
    }

    public void setBankCardVisible(boolean bankCardVisible) {
        this.bankCardVisible = bankCardVisible;
    }

    /**
     * These three fields are declared between methods. Java allows declarations anywhere in the
     * class body, and since none has an initializer, their position changes nothing at run time.
     */
    private String processBankId;//开户业务的id
    private String subProcessId;//每使用一家银行就会创建一个子id
    private  String bankBranchName;



    public String getBankBranchName() {
        return bankBranchName;
    }

    public void setBankBranchName(String bankBranchName) {
        this.bankBranchName = bankBranchName;
    }

    /**
     * Reads the id field that is declared further down the class; returns null until setId has
     * been called.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSubProcessId() {
        return subProcessId;
    }

    public void setSubProcessId(String subProcessId) {
        this.subProcessId = subProcessId;
    }

    public String getProcessBankId() {
        return processBankId;
    }

    public void setProcessBankId(String processBankId) {
        this.processBankId = processBankId;
    }

    /**
     * Record identifier kept separate from the process ids above; the class never generates or
     * checks it.
     */
    private String id;
    //    1,公司名称
    private String enterprise;
    //    2,法人代表
    private String representative;
    //    3,开户银行
    private String bankName;
    //    4,银行账号
    private String bankAccount;
    //    5,开户行所在地 (zhudan)
    private String bankBranch;
    //    6,推荐人 (zhudan)
    private String referees;
    //    7,银行卡号(zhudan)
    private String bankNum;
    //    8,分公司名称（未申请单独账户有值）
    private String subEnterpriseName;
    //    9,营业执照编号(zhudan)
    private String permitNum;
    //    10,机构代码(zhudan)
    private String organizationCode;
    //    11,隶属企业法人代表(zhudan)
    private String legRepOfSup;
    //    12,隶属企业法人代表(zhudan)
    private String legRepOfSupName;
    //    13,证书类型(zhudan)
    private String certificateType;
    //    14,证书编号(zhudan)
    private String certificateNum;
    //    15,证书到期时间(zhudan)
    private String certificateMaturityTime;
    //    16,办公电话(zhudan)
    private String officePhone;
    //    17,公司联系人_一_姓名
    private String corporateConOneName;
    //    18,公司联系人_一_电话
    private String corporateConOnePhone;
    //    19,公司联系人_一_身份
    private String corporateConOneIdentity;
    //    20,公司联系人_一_身份证号码
    private String corporateConOneNum;
    //    21,公司联系人_二_姓名
    private String corporateTowName;
    //    22,公司联系人_二_电话
    private String corporateTowPhone;
    //    23,公司联系人_二_身份
    private String corporateTowIdentity;
    //    24,公司联系人_二_身份证号码
    private String corporateTowNum;
    //    25,是否对账(zhudan)
    private String checkTheBill;
    //    26,是否大宗(zhudan)
    private String isLargeAmount;
    //    27,实际控股股东1名称(zhudan)
    private String controllingShareholderOne;
    //    28,实际控股股东1身份证号(zhudan)
    private String csoIdentityCardNum;
    //    29,实际控股股东2名称(zhudan)
    private String controllingShareholderTwo;
    //    30,实际控股股东2身份证号(zhudan)
    private String cstIdentityCardNum;
    //    31,实际控股股东3名称(zhudan)
    private String controllingShareholderThree;
    //    32,实际控股股东3身份证号(zhudan)
    private String csthIdentityCardNum;
    //    33,网银操作人1_身份证号(zhudan)
    private String operatorOneNum;
    //    34,网银操作人1_网银权限(zhudan)
    private String operatorOnePermissions;
    //    35,网银操作人1_姓名(zhudan)
    private String operatorOneName;
    //    36,网银操作人1_电话(zhudan)
    private String operatorOnePhone;
    //    37,网银操作人2_身份证号(zhudan)
    private String operatorTwoNum;
    //    38,网银操作人2_网银权限(zhudan)
    private String operatorTwoPermissions;
    //    39,网银操作人2_姓名(zhudan)
    private String operatorTwoName;
    //    40,网银操作人2_电话(zhudan)
    private String operatorTwoPhone;
    //    41,网银授权书_代理人1_姓名
    private String proxyOneName;
    //    42,网银授权书_代理人1_职务
    private String proxyOneDuty;
    //    43,网银授权书_代理人1_证件编号
    private String proxyOneCertificateNo;
    //    44,网银授权书_代理人1_证件有效期
    private String proxyOneValidDate;
    //    45,网银授权书_代理人1_有效期到期日
    private String proxyOneExpiryDate;
    //    46,网银授权书_代理人2_姓名
    private String proxyTwoName;
    //    47,网银授权书_代理人2_职务
    private String proxyTwoDuty;
    //    48,网银授权书_代理人2_证件编号
    private String proxyTwoCertificateNo;
    //    49,网银授权书_代理人2_证件有效期
    private String proxyTwoValidDate;
    //    50,网银授权书_代理人2_有效期到期日
    private String proxyTwoExpiryDate;
    //开户的国家征集字段
    private String businessType;
    /**
     * Stored as a String, so any leading zeros a caller supplies are kept as typed.
     */
    private String areaCode;
    /**
     * Code value paired only by name with depositorTypeName; setting it leaves the name field
     * untouched.
     */
    private String depositorType;
    /**
     * Holds whatever list reference the setter received, or null; the class never creates or
     * copies the list.
     */
    private List<GZJJGuDongUserInfoBean> jjbankBenefitIModelist;

    /**
     * Returns the String field jjbankBenefitIModels, which is entirely separate from the list
     * field with the similar name jjbankBenefitIModelist. No code converts between the two, so
     * filling one leaves the other null.
     */
    public String getJjbankBenefitIModels() {
        return jjbankBenefitIModels;
    }

    public void setJjbankBenefitIModels(String jjbankBenefitIModels) {
        this.jjbankBenefitIModels = jjbankBenefitIModels;
    }

    /**
     * A String field declared after its own accessors; its position in the class has no effect.
     */
    private String jjbankBenefitIModels;

    /**
     * Returns the stored reference itself, not a copy, so adding or removing elements through the
     * result changes what this bean holds.
     */
    public List<GZJJGuDongUserInfoBean> getJjbankBenefitIModelist() {
        return jjbankBenefitIModelist;
    }

    /**
     * Stores the caller's list reference as-is. Later changes the caller makes to that list are
     * visible through this bean, and null is accepted.
     */
    public void setJjbankBenefitIModelist(List<GZJJGuDongUserInfoBean> jjbankBenefitIModelist) {
        this.jjbankBenefitIModelist = jjbankBenefitIModelist;
    }

    /**
     * Returns the code field only; the matching display name is read through getDepositorTypeName.
     */
    public String getDepositorType() {
        return depositorType;
    }

    public void setDepositorType(String depositorType) {
        this.depositorType = depositorType;
    }

    /**
     * Returns the String as stored; the class defines no allowed set of values for it.
     */
    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }


    /**
     * From here each getter and setter maps one-to-one onto the numbered fields declared above,
     * with the same name, and does nothing beyond the read or write.
     */
    public String getEnterprise() {
        return enterprise;
    }

    public void setEnterprise(String enterprise) {
        this.enterprise = enterprise;
    }

    public String getRepresentative() {
        return representative;
    }

    public void setRepresentative(String representative) {
        this.representative = representative;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getBankBranch() {
        return bankBranch;
    }

    public void setBankBranch(String bankBranch) {
        this.bankBranch = bankBranch;
    }

    public String getReferees() {
        return referees;
    }

    public void setReferees(String referees) {
        this.referees = referees;
    }

    public String getBankNum() {
        return bankNum;
    }

    public void setBankNum(String bankNum) {
        this.bankNum = bankNum;
    }

    public String getSubEnterpriseName() {
        return subEnterpriseName;
    }

    public void setSubEnterpriseName(String subEnterpriseName) {
        this.subEnterpriseName = subEnterpriseName;
    }

    public String getPermitNum() {
        return permitNum;
    }

    public void setPermitNum(String permitNum) {
        this.permitNum = permitNum;
    }

    public String getOrganizationCode() {
        return organizationCode;
    }

    public void setOrganizationCode(String organizationCode) {
        this.organizationCode = organizationCode;
    }

    public String getLegRepOfSup() {
        return legRepOfSup;
    }

    public void setLegRepOfSup(String legRepOfSup) {
        this.legRepOfSup = legRepOfSup;
    }

    public String getLegRepOfSupName() {
        return legRepOfSupName;
    }

    public void setLegRepOfSupName(String legRepOfSupName) {
        this.legRepOfSupName = legRepOfSupName;
    }

    /**
     * Code value only; getCertificateTypeName returns the separately stored name, which this
     * setter never updates.
     */
    public String getCertificateType() {
        return certificateType;
    }

    public void setCertificateType(String certificateType) {
        this.certificateType = certificateType;
    }

    public String getCertificateNum() {
        return certificateNum;
    }

    public void setCertificateNum(String certificateNum) {
        this.certificateNum = certificateNum;
    }

    public String getCertificateMaturityTime() {
        return certificateMaturityTime;
    }

    /**
     * The maturity time is a String, so no date parsing happens; its format is whatever the caller
     * supplied, and an invalid date is stored without error.
     */
    public void setCertificateMaturityTime(String certificateMaturityTime) {
        this.certificateMaturityTime = certificateMaturityTime;
    }

    public String getOfficePhone() {
        return officePhone;
    }

    public void setOfficePhone(String officePhone) {
        this.officePhone = officePhone;
    }

    public String getCorporateConOneName() {
        return corporateConOneName;
    }

    public void setCorporateConOneName(String corporateConOneName) {
        this.corporateConOneName = corporateConOneName;
    }

    public String getCorporateConOnePhone() {
        return corporateConOnePhone;
    }

    public void setCorporateConOnePhone(String corporateConOnePhone) {
        this.corporateConOnePhone = corporateConOnePhone;
    }

    public String getCorporateConOneIdentity() {
        return corporateConOneIdentity;
    }

    public void setCorporateConOneIdentity(String corporateConOneIdentity) {
        this.corporateConOneIdentity = corporateConOneIdentity;
    }

    public String getCorporateConOneNum() {
        return corporateConOneNum;
    }

    public void setCorporateConOneNum(String corporateConOneNum) {
        this.corporateConOneNum = corporateConOneNum;
    }

    public String getCorporateTowName() {
        return corporateTowName;
    }

    public void setCorporateTowName(String corporateTowName) {
        this.corporateTowName = corporateTowName;
    }

    public String getCorporateTowPhone() {
        return corporateTowPhone;
    }

    public void setCorporateTowPhone(String corporateTowPhone) {
        this.corporateTowPhone = corporateTowPhone;
    }

    public String getCorporateTowIdentity() {
        return corporateTowIdentity;
    }

    public void setCorporateTowIdentity(String corporateTowIdentity) {
        this.corporateTowIdentity = corporateTowIdentity;
    }

    public String getCorporateTowNum() {
        return corporateTowNum;
    }

    public void setCorporateTowNum(String corporateTowNum) {
        this.corporateTowNum = corporateTowNum;
    }

    /**
     * Yes/no style data held as a String rather than a boolean, so values such as "1", "true" or
     * "" are all stored unchanged.
     */
    public String getCheckTheBill() {
        return checkTheBill;
    }

    public void setCheckTheBill(String checkTheBill) {
        this.checkTheBill = checkTheBill;
    }

    /**
     * Because this String getter starts with "get", Java Beans introspection names the property
     * "isLargeAmount", unlike the boolean isUpdate accessor, whose property is "update".
     */
    public String getIsLargeAmount() {
        return isLargeAmount;
    }

    public void setIsLargeAmount(String isLargeAmount) {
        this.isLargeAmount = isLargeAmount;
    }

    public String getControllingShareholderOne() {
        return controllingShareholderOne;
    }

    public void setControllingShareholderOne(String controllingShareholderOne) {
        this.controllingShareholderOne = controllingShareholderOne;
    }

    /**
     * This id number belongs to controllingShareholderOne only by naming; no code ties the two
     * fields together or checks that both are set.
     */
    public String getCsoIdentityCardNum() {
        return csoIdentityCardNum;
    }

    public void setCsoIdentityCardNum(String csoIdentityCardNum) {
        this.csoIdentityCardNum = csoIdentityCardNum;
    }

    public String getControllingShareholderTwo() {
        return controllingShareholderTwo;
    }

    public void setControllingShareholderTwo(String controllingShareholderTwo) {
        this.controllingShareholderTwo = controllingShareholderTwo;
    }

    public String getCstIdentityCardNum() {
        return cstIdentityCardNum;
    }

    public void setCstIdentityCardNum(String cstIdentityCardNum) {
        this.cstIdentityCardNum = cstIdentityCardNum;
    }

    public String getControllingShareholderThree() {
        return controllingShareholderThree;
    }

    public void setControllingShareholderThree(String controllingShareholderThree) {
        this.controllingShareholderThree = controllingShareholderThree;
    }

    public String getCsthIdentityCardNum() {
        return csthIdentityCardNum;
    }

    public void setCsthIdentityCardNum(String csthIdentityCardNum) {
        this.csthIdentityCardNum = csthIdentityCardNum;
    }

    public String getOperatorOneNum() {
        return operatorOneNum;
    }

    public void setOperatorOneNum(String operatorOneNum) {
        this.operatorOneNum = operatorOneNum;
    }

    public String getOperatorOnePermissions() {
        return operatorOnePermissions;
    }

    /**
     * Permissions are kept as a free String; the class defines and checks no permission values.
     */
    public void setOperatorOnePermissions(String operatorOnePermissions) {
        this.operatorOnePermissions = operatorOnePermissions;
    }

    public String getOperatorOneName() {
        return operatorOneName;
    }

    public void setOperatorOneName(String operatorOneName) {
        this.operatorOneName = operatorOneName;
    }

    public String getOperatorOnePhone() {
        return operatorOnePhone;
    }

    public void setOperatorOnePhone(String operatorOnePhone) {
        this.operatorOnePhone = operatorOnePhone;
    }

    public String getOperatorTwoNum() {
        return operatorTwoNum;
    }

    public void setOperatorTwoNum(String operatorTwoNum) {
        this.operatorTwoNum = operatorTwoNum;
    }

    public String getOperatorTwoPermissions() {
        return operatorTwoPermissions;
    }

    public void setOperatorTwoPermissions(String operatorTwoPermissions) {
        this.operatorTwoPermissions = operatorTwoPermissions;
    }

    public String getOperatorTwoName() {
        return operatorTwoName;
    }

    public void setOperatorTwoName(String operatorTwoName) {
        this.operatorTwoName = operatorTwoName;
    }

    public String getOperatorTwoPhone() {
        return operatorTwoPhone;
    }

    public void setOperatorTwoPhone(String operatorTwoPhone) {
        this.operatorTwoPhone = operatorTwoPhone;
    }

    public String getProxyOneName() {
        return proxyOneName;
    }

    public void setProxyOneName(String proxyOneName) {
        this.proxyOneName = proxyOneName;
    }

    public String getProxyOneDuty() {
        return proxyOneDuty;
    }

    public void setProxyOneDuty(String proxyOneDuty) {
        this.proxyOneDuty = proxyOneDuty;
    }

    public String getProxyOneCertificateNo() {
        return proxyOneCertificateNo;
    }

    public void setProxyOneCertificateNo(String proxyOneCertificateNo) {
        this.proxyOneCertificateNo = proxyOneCertificateNo;
    }

    public String getProxyOneValidDate() {
        return proxyOneValidDate;
    }

    /**
     * The valid-date and expiry-date values are separate Strings, with nothing comparing them or
     * checking that one precedes the other.
     */
    public void setProxyOneValidDate(String proxyOneValidDate) {
        this.proxyOneValidDate = proxyOneValidDate;
    }

    public String getProxyOneExpiryDate() {
        return proxyOneExpiryDate;
    }

    public void setProxyOneExpiryDate(String proxyOneExpiryDate) {
        this.proxyOneExpiryDate = proxyOneExpiryDate;
    }

    public String getProxyTwoName() {
        return proxyTwoName;
    }

    public void setProxyTwoName(String proxyTwoName) {
        this.proxyTwoName = proxyTwoName;
    }

    public String getProxyTwoDuty() {
        return proxyTwoDuty;
    }

    public void setProxyTwoDuty(String proxyTwoDuty) {
        this.proxyTwoDuty = proxyTwoDuty;
    }

    public String getProxyTwoCertificateNo() {
        return proxyTwoCertificateNo;
    }

    public void setProxyTwoCertificateNo(String proxyTwoCertificateNo) {
        this.proxyTwoCertificateNo = proxyTwoCertificateNo;
    }

    public String getProxyTwoValidDate() {
        return proxyTwoValidDate;
    }

    public void setProxyTwoValidDate(String proxyTwoValidDate) {
        this.proxyTwoValidDate = proxyTwoValidDate;
    }

    public String getProxyTwoExpiryDate() {
        return proxyTwoExpiryDate;
    }

    /**
     * Last setter of the class; like the others it overwrites the field with no check.
     */
    public void setProxyTwoExpiryDate(String proxyTwoExpiryDate) {
        this.proxyTwoExpiryDate = proxyTwoExpiryDate;
    }
}
