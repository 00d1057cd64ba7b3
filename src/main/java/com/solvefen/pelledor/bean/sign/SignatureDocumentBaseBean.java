/*
 * Getter-only description of one signing document. It holds a name, a process id and type, a
 * numeric status, a nested record with the document name, a list of page beans and a list of
 * users.
 */
package com.solvefen.pelledor.bean.sign;

import com.solvefen.pelledor.bean.user.UserResBean;

import java.util.List;

import java.io.Serializable;

public class SignatureDocumentBaseBean implements Serializable {

    private String name;

    public String getName() {
        return name;
    }

    private String processId;

    public String getProcessId() {
        return processId;
    }

    /**
     * An int field, so a missing status reads as 0 rather than null.
     */
    private int documentStatus;

    public int getDocumentStatus() {
        return documentStatus;
    }

    /**
     * The getter names keep the field's leading t, as in gettSignatureDocument; callers use these
     * exact names.
     */
    private TSignatureDocumentBean tSignatureDocument;

    public TSignatureDocumentBean gettSignatureDocument() {
        return tSignatureDocument;
    }

    private List<SignatureDocumentPageBean> tSignatureDocumentPageList;

    public List<SignatureDocumentPageBean> gettSignatureDocumentPageList() {
        return tSignatureDocumentPageList;
    }

    private String processType;

    public String getProcessType() {
        return processType;
    }

    /**
     * Each user entry is a UserResBean.
     */
    private List<UserResBean> toUserExtVoList;

    public List<UserResBean> getToUserExtVoList() {
        return toUserExtVoList;
    }

    public static class TSignatureDocumentBean implements Serializable {

        private String documentName;

        public String getDocumentName() {
            return documentName;
        }
    }
}
