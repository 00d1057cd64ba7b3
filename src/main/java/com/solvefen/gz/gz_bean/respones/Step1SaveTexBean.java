/*
 * Holds a nested record as plain beans: the outer object has flat string fields plus one DataBean,
 * and that DataBean may in turn hold one ProcessSubTexOModelBean. Every method only reads or
 * writes its own field, so there is no shared state and no required call order. Callers reach the
 * inner record through getData() and then getProcessSubTexOModel(), and must null-check each
 * level, because nothing here creates the nested objects. Every level implements Serializable so
 * the whole graph can be written with Java serialization.
 */
package com.solvefen.gz.gz_bean.respones;

import java.io.Serializable;

/**
 * Several values appear at two levels with different types. state is a String here but an int in
 * ProcessSubTexOModelBean, and brancheni, masterZipcode and masterTel are Strings here but Object
 * fields there. Copying between the levels therefore needs an explicit conversion, not a plain
 * assignment. The names also differ in case, for example masterZipcode against masterzipcode.
 */
public class Step1SaveTexBean implements Serializable {

    private String id;
    private String locate;
    private String operatortype;
    private String isbranch;
    private String brancheni;
    /**
     * Set independently of DataBean.processId; the class does nothing to keep the two values in
     * step.
     */
    private String processId;
    private String state;
    private String masterZipcode;
    private String masterTel;
    /**
     * Starts as null and no code in this class fills it, so getData() returns null until setData
     * is called or the object is populated from outside.
     */
    private DataBean data;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getBrancheni() {
        return brancheni;
    }

    public void setBrancheni(String brancheni) {
        this.brancheni = brancheni;
    }

    public String getProcessId() {
        return processId;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getMasterZipcode() {
        return masterZipcode;
    }

    public void setMasterZipcode(String masterZipcode) {
        this.masterZipcode = masterZipcode;
    }

    public String getMasterTel() {
        return masterTel;
    }

    public void setMasterTel(String masterTel) {
        this.masterTel = masterTel;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it holds no reference to an enclosing Step1SaveTexBean and can be
     * created and serialized on its own. The fields typed Object accept any value. For Java
     * serialization to succeed, whatever they hold at run time must itself be Serializable;
     * otherwise writeObject throws NotSerializableException.
     */
    public static class DataBean implements Serializable{

        private String processId;
        private String state;
        private String processSignId;
        private Object extend;
        private Object processSubMpsOModel;
        private ProcessSubTexOModelBean processSubTexOModel;
        private Object tSignatureDocumentAndFilesVo;
        private Object stampBillOModel;
        private Object stampInfoOModelList;

        public String getProcessId() {
            return processId;
        }

        public void setProcessId(String processId) {
            this.processId = processId;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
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

        /**
         * Under JavaBeans naming, getTSignatureDocumentAndFilesVo yields the property name
         * TSignatureDocumentAndFilesVo, because two leading capitals are kept as they are. That
         * does not match the field tSignatureDocumentAndFilesVo, so tools that map by getter and
         * tools that map by field will use keys that differ in case.
         */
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
         * Only this field of DataBean has a concrete nested type; the sibling fields typed Object
         * carry no declared structure.
         */
        public static class ProcessSubTexOModelBean implements Serializable{

            private String id;
            private String processmain;
            /**
             * A primitive int, so an unset state reads as 0 rather than null, and a caller cannot
             * tell an unset state from an explicit 0.
             */
            private int state;
            private String locate;
            private String operatortype;
            private String isbranch;
            private Object masterzipcode;
            private Object mastertel;
            private Object brancheni;
            private Object srcuser;
            private Object resulteni;
            private Object createdBy;
            /**
             * createdTime and updatedTime are kept as raw Strings, with no parsing or format check
             * here.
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

            public Object getMasterzipcode() {
                return masterzipcode;
            }

            public void setMasterzipcode(Object masterzipcode) {
                this.masterzipcode = masterzipcode;
            }

            public Object getMastertel() {
                return mastertel;
            }

            public void setMastertel(Object mastertel) {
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
