/*
 * Holds one document's name and state with a list of signer entries, each a user name and a status
 * description. Every field, on the outer class and on the nested one, has both a getter and a
 * setter.
 */
package com.solvefen.gz.gz_bean.respones;

import java.io.Serializable;
import java.util.List;

/**
 * One cancellation document to sign: its name, its state ("3" = signed by all) and each signer's
 * status.
 */
public class CancelLationSignFilesBean implements Serializable {

    private String documentName;
    /**
     * state is a string, so any check against it must compare strings, not numbers.
     */
    private String state;
    /**
     * The setter stores the list and the getter returns that same reference, so a caller's changes
     * to it show through this object. It may be null when not set.
     */
    private List<SignProcessUserStatusOModelListBean> signProcessUserStatusOModelList;

    public String getDocumentName() {
        return documentName;
    }

    public void setDocumentName(String documentName) {
        this.documentName = documentName;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public List<SignProcessUserStatusOModelListBean> getSignProcessUserStatusOModelList() {
        return signProcessUserStatusOModelList;
    }

    public void setSignProcessUserStatusOModelList(List<SignProcessUserStatusOModelListBean> signProcessUserStatusOModelList) {
        this.signProcessUserStatusOModelList = signProcessUserStatusOModelList;
    }

    /**
     * A static nested type, so each entry stands on its own and holds no link back to its
     * document.
     */
    public static class SignProcessUserStatusOModelListBean implements Serializable {
        private String userName;
        private String userStatusDesc;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserStatusDesc() {
            return userStatusDesc;
        }

        public void setUserStatusDesc(String userStatusDesc) {
            this.userStatusDesc = userStatusDesc;
        }
    }
}
