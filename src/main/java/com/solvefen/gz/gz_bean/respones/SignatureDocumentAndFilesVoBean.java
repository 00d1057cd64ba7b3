/*
 * Mutable data holder pairing a process's identifier and status strings with a list of
 * SignatureDocumentPageBean entries. Each getter returns the stored reference, and each setter
 * replaces it with no validation.
 */
package com.solvefen.gz.gz_bean.respones;

import com.solvefen.pelledor.bean.sign.SignatureDocumentPageBean;

import java.io.Serializable;
import java.util.List;

public class SignatureDocumentAndFilesVoBean implements Serializable {


    /**
     *  流程编号
     */
    private String processId;
    /**
     *  退回原因
     */
    private String backReason;
    /**
        当前状态
     */
    private String currentSignatureStatus;

    private String processType;
    /**
     * Null until set. The setter keeps the caller's list object itself, so later changes to that
     * list show through the getter. Java serialization of this bean also writes the list and each
     * of its elements.
     */
    private List<SignatureDocumentPageBean> signatureDocumentPageList;

    public String getProcessType() {
        return processType;
    }

    public void setProcessType(String processType) {
        this.processType = processType;
    }

    public String getProcessId() {
        return processId;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public String getBackReason() {
        return backReason;
    }

    public void setBackReason(String backReason) {
        this.backReason = backReason;
    }

    public String getCurrentSignatureStatus() {
        return currentSignatureStatus;
    }

    public void setCurrentSignatureStatus(String currentSignatureStatus) {
        this.currentSignatureStatus = currentSignatureStatus;
    }

    public List<SignatureDocumentPageBean> getSignatureDocumentPageList() {
        return signatureDocumentPageList;
    }

    public void setSignatureDocumentPageList(List<SignatureDocumentPageBean> signatureDocumentPageList) {
        this.signatureDocumentPageList = signatureDocumentPageList;
    }
}
