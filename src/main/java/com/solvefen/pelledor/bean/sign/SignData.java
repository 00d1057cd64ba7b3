/*
 * A signing list: the public list field holds ListBean rows. Each row carries a document name and
 * type, an update time, users data, a process id, the current signature status and a CzStateBean
 * of five action flags. All row values are getter-only, so rows cannot be changed through this API
 * once filled.
 */
package com.solvefen.pelledor.bean.sign;

import java.util.List;

import java.io.Serializable;

public class SignData implements Serializable {

    public static class ListBean implements Serializable {

        private String updateTime;

        public String getUpdateTime() {
            return updateTime;
        }

        private String documentName;

        public String getDocumentName() {
            return documentName;
        }

        private String usersData;

        public String getUsersData() {
            return usersData;
        }

        private String documentType;

        public String getDocumentType() {
            return documentType;
        }

        private String processId;

        public String getProcessId() {
            return processId;
        }

        private String currentSignatureStatus;

        public String getCurrentSignatureStatus() {
            return currentSignatureStatus;
        }

        /**
         * czState may be null when it was not set, so read its flags only after a null check.
         */
        private CzStateBean czState;

        public CzStateBean getCzState() {
            return czState;
        }

        /**
         * Each of the five flags defaults to false when not set, so an absent flag reads as off.
         */
        public static class CzStateBean implements Serializable {

        private boolean continueState;

        public boolean isContinueState() {
            return continueState;
        }

        private boolean reminderState;

        public boolean isReminderState() {
            return reminderState;
        }

        private boolean refuseState;

        public boolean isRefuseState() {
            return refuseState;
        }

        private boolean downState;

        public boolean isDownState() {
            return downState;
        }

        private boolean deleteState;

        public boolean isDeleteState() {
            return deleteState;
        }
    }
    }

    /**
     * Public and null until assigned, so callers must check it before iterating.
     */
    public List<ListBean> list;
}
