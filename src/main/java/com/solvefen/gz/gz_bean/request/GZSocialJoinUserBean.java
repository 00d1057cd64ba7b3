/*
 * Every field has a setter and none has a getter. The caller fills in a person's ids, dates, base
 * amount and change details, and the class itself offers no way to read them back.
 */
package com.solvefen.gz.gz_bean.request;

import java.io.Serializable;

public class GZSocialJoinUserBean implements Serializable {

    private String ssId;

    public void setSsId(String ssId) {
        this.ssId = ssId;
    }

    private String ssName;

    public void setSsName(String ssName) {
        this.ssName = ssName;
    }

    private String idCard;

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    /**
     * The dates and the base amount are strings, so no format or numeric range is enforced here.
     */
    private String takeJobDate;

    public void setTakeJobDate(String takeJobDate) {
        this.takeJobDate = takeJobDate;
    }

    private String expendsBase;

    public void setExpendsBase(String expendsBase) {
        this.expendsBase = expendsBase;
    }

    private String increaseDay;

    public void setIncreaseDay(String increaseDay) {
        this.increaseDay = increaseDay;
    }

    private String birthDate;

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    private String sex;

    public void setSex(String sex) {
        this.sex = sex;
    }

    private String houldReg;

    public void setHouldReg(String houldReg) {
        this.houldReg = houldReg;
    }

    private String natWork;

    public void setNatWork(String natWork) {
        this.natWork = natWork;
    }

    /**
     * Change type and reason are independent strings; nothing here ties a reason to a type.
     */
    private String changeType;

    public void setChangeType(String changeType) {
        this.changeType = changeType;
    }

    private String changeReason;

    public void setChangeReason(String changeReason) {
        this.changeReason = changeReason;
    }
}
