/*
 * Plain data holder: the outer object wraps one DataBean, and that DataBean carries process
 * identifiers, a numeric state and several sub-models. Of the sub-models, only processSubTexOModel
 * has a concrete type (ProcessSubTexOModelBean); the others are declared as Object. Every method
 * only reads or writes its own field, so there is no derived value, no shared state beyond the
 * object graph and no required call order. Because no serialVersionUID is declared, Java
 * serialization computes one from the class shape, so adding, removing or retyping a field makes
 * older serialized instances unreadable.
 */
package com.solvefen.gz.gz_bean.respones;

import java.io.Serializable;

/**
 *  提交流程内的 data: {}
 */
public class SignProgressSubBean implements Serializable {

    /**
     * Null until setData is called, so callers must check it before reading any nested field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so a DataBean can be created and passed around without an outer
     * SignProgressSubBean. Java serialization of the outer object also writes this one and every
     * non-null field value, so an Object field that holds a non-serializable value makes
     * serialization fail with NotSerializableException.
     */
    public static class DataBean implements Serializable {

        private String processId;
        /**
         * A primitive int, so a state that was never set reads as 0 and cannot be told apart from
         * an explicit 0.
         */
        private int state;
        private String processSignId;
        /**
         * Declared as Object, like processSubMpsOModel, tSignatureDocumentAndFilesVo,
         * stampBillOModel and stampInfoOModelList: the getter returns exactly the reference that
         * was stored, with no conversion, so callers must check the runtime type before casting.
         */
        private Object extend;
        private Object processSubMpsOModel;
        private ProcessSubTexOModelBean processSubTexOModel;
        /**
         * Its accessors are named getTSignatureDocumentAndFilesVo and
         * setTSignatureDocumentAndFilesVo. From these, java.beans.Introspector derives the
         * property name TSignatureDocumentAndFilesVo, because the first two letters are uppercase.
         * Mapping by field and mapping by accessor therefore use different keys for this value.
         */
        private Object tSignatureDocumentAndFilesVo;
        private Object stampBillOModel;
        private Object stampInfoOModelList;

        public String getProcessId() {
            return processId;
        }

        public void setProcessId(String processId) {
            this.processId = processId;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getProcessSignId() {
            return processSignId;
        }

        public void setProcessSignId(String processSignId) {
            this.processSignId = processSignId;
        }

        public Object getExtend() {
            return extend;
        }

        public void setExtend(Object extend) {
            this.extend = extend;
        }

        public Object getProcessSubMpsOModel() {
            return processSubMpsOModel;
        }

        public void setProcessSubMpsOModel(Object processSubMpsOModel) {
            this.processSubMpsOModel = processSubMpsOModel;
        }

        public ProcessSubTexOModelBean getProcessSubTexOModel() {
            return processSubTexOModel;
        }

        public void setProcessSubTexOModel(ProcessSubTexOModelBean processSubTexOModel) {
            this.processSubTexOModel = processSubTexOModel;
        }

        public Object getTSignatureDocumentAndFilesVo() {
            return tSignatureDocumentAndFilesVo;
        }

        public void setTSignatureDocumentAndFilesVo(Object tSignatureDocumentAndFilesVo) {
            this.tSignatureDocumentAndFilesVo = tSignatureDocumentAndFilesVo;
        }

        public Object getStampBillOModel() {
            return stampBillOModel;
        }

        public void setStampBillOModel(Object stampBillOModel) {
            this.stampBillOModel = stampBillOModel;
        }

        public Object getStampInfoOModelList() {
            return stampInfoOModelList;
        }

        public void setStampInfoOModelList(Object stampInfoOModelList) {
            this.stampInfoOModelList = stampInfoOModelList;
        }

        /**
         * Static nested model for processSubTexOModel. Like the outer class, both nested
         * classes implement Serializable.
         */
        public static class ProcessSubTexOModelBean implements Serializable {

            private String id;
            private String processmain;
            /**
             * Also an int, so an unset value reads as 0; it is independent of DataBean.state, and
             * nothing keeps the two equal.
             */
            private int state;
            private String locate;
            private String operatortype;
            private String isbranch;
            private String masterzipcode;
            private String mastertel;
            /**
             * brancheni, srcuser, resulteni, createdBy and updatedBy are untyped Object fields
             * whose values come back exactly as set.
             */
            private Object brancheni;
            private Object srcuser;
            private Object resulteni;
            private Object createdBy;
            /**
             * Both time fields are plain Strings, so no date parsing or format check happens here;
             * any text that is set is returned unchanged.
             */
            private String createdTime;
            private Object updatedBy;
            private String updatedTime;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getProcessmain() {
                return processmain;
            }

            public void setProcessmain(String processmain) {
                this.processmain = processmain;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public String getLocate() {
                return locate;
            }

            public void setLocate(String locate) {
                this.locate = locate;
            }

            public String getOperatortype() {
                return operatortype;
            }

            public void setOperatortype(String operatortype) {
                this.operatortype = operatortype;
            }

            public String getIsbranch() {
                return isbranch;
            }

            public void setIsbranch(String isbranch) {
                this.isbranch = isbranch;
            }

            public String getMasterzipcode() {
                return masterzipcode;
            }

            public void setMasterzipcode(String masterzipcode) {
                this.masterzipcode = masterzipcode;
            }

            public String getMastertel() {
                return mastertel;
            }

            public void setMastertel(String mastertel) {
                this.mastertel = mastertel;
            }

            public Object getBrancheni() {
                return brancheni;
            }

            public void setBrancheni(Object brancheni) {
                this.brancheni = brancheni;
            }

            public Object getSrcuser() {
                return srcuser;
            }

            public void setSrcuser(Object srcuser) {
                this.srcuser = srcuser;
            }

            public Object getResulteni() {
                return resulteni;
            }

            public void setResulteni(Object resulteni) {
                this.resulteni = resulteni;
            }

            public Object getCreatedBy() {
                return createdBy;
            }

            public void setCreatedBy(Object createdBy) {
                this.createdBy = createdBy;
            }

            public String getCreatedTime() {
                return createdTime;
            }

            public void setCreatedTime(String createdTime) {
                this.createdTime = createdTime;
            }

            public Object getUpdatedBy() {
                return updatedBy;
            }

            public void setUpdatedBy(Object updatedBy) {
                this.updatedBy = updatedBy;
            }

            public String getUpdatedTime() {
                return updatedTime;
            }

            public void setUpdatedTime(String updatedTime) {
                this.updatedTime = updatedTime;
            }
        }
    }
}
