/*
 * Pairs setter-only outer fields with a nested DataBean that returns a process id.
 */
package com.solvefen.gz.gz_bean.respones;

import java.io.Serializable;

public class QiYeYuLiuBean implements Serializable {

    /**
     * processId has a getter only and may be null when absent.
     */
    public static class DataBean implements Serializable {

        private String processId;

        public String getProcessId() {
            return processId;
        }
    }

    /**
     * Every outer field is set by the caller and cannot be read back through the class.
     */
    private String lawerName;

    public void setLawerName(String lawerName) {
        this.lawerName = lawerName;
    }

    private String lawerId;

    public void setLawerId(String lawerId) {
        this.lawerId = lawerId;
    }

    private String regAddress;

    public void setRegAddress(String regAddress) {
        this.regAddress = regAddress;
    }

    private String mobile;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    private String entName;

    public void setEntName(String entName) {
        this.entName = entName;
    }

    private String operatorType;

    public void setOperatorType(String operatorType) {
        this.operatorType = operatorType;
    }
}
