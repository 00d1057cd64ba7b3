/*
 * Mutable data holder for a process step. The top level carries identifier and status strings, a
 * branch string, contact strings, two DataBean fields and an SWDataBean, and its nested classes
 * model the sub-records those objects contain. Every accessor only reads or writes its own field,
 * so there is no derived value and no required call order. Unlike its nested classes, the
 * top-level class does not implement Serializable, so passing a Step1SaveBean to
 * ObjectOutputStream throws NotSerializableException, while its nested beans can be serialized on
 * their own.
 */
package com.solvefen.gz.gz_bean.respones;

import java.io.Serializable;
import java.util.Map;

public class Step1SaveBean {
    //流程ID
    private String processId;

    /**
     * state is a String at this level, while ProcessSubMpsOModelBean.state is an int. Copying
     * between them needs a conversion, and a non-numeric string makes Integer.parseInt throw.
     */
    private String state;
    private String id;
    private String locate;
    private String operatortype;
    private String isbranch;
    private String masterTel;
    private String masterZipcode;
    /**
     * The camel-cased masterZipcode and masterTel here differ from the all-lowercase masterzipcode
     * and mastertel in the nested beans, so copying values by name between levels must map them
     * explicitly.
     */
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

    public DataBean getDataBean() {
        return dataBean;
    }

    public void setDataBean(DataBean dataBean) {
        this.dataBean = dataBean;
    }

    /**
     * Separate from the data field below, although both are DataBean: setDataBean and setData
     * write different fields, so a value set through one is not returned by the other's getter.
     */
    private DataBean dataBean;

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

    private String brancheni;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    private DataBean data;

    private Map<String, DataBean> extend;


    /**
     * Holds the SWDataBean declared below and is null until setSwData is called.
     */
    public SWDataBean getSwData() {
        return swData;
    }

    public void setSwData(SWDataBean swData) {
        this.swData = swData;
    }

    private SWDataBean swData;

    /**
     * Static nested and Serializable, so it can be built and serialized without a Step1SaveBean.
     * Because the setters only keep references, one instance can sit in both dataBean and data,
     * and a change made through one field then shows through the other.
     */
    public static class DataBean implements Serializable {
        private String processId;
        private String state;
        private String processSignId;
        /**
         * Typed as the inner CostBean declared below, whose only value is the cost string.
         */
        private CostBean extend;
        private ProcessSubMpsOModelBean processSubMpsOModel;
        private ProcessSubTexOModel processSubTexOModel;
        /**
         * Stored as a String here. Both accessor pairs,
         * gettSignatureDocumentAndFilesVo/settSignatureDocumentAndFilesVo and
         * getTSignatureDocumentAndFilesVo/setTSignatureDocumentAndFilesVo, read and write this one
         * field, so a value set through either pair is returned by both.
         */
        private String tSignatureDocumentAndFilesVo;

        public ProgressDetialBean.DataBean.StampBillOModelBean getStampBillOModel() {
            return stampBillOModel;
        }

        public void setStampBillOModel(ProgressDetialBean.DataBean.StampBillOModelBean stampBillOModel) {
            this.stampBillOModel = stampBillOModel;
        }

        /**
         * Reuses the nested type declared inside ProgressDetialBean.DataBean rather than a local
         * class, so any change to that type changes what this field accepts.
         */
        private ProgressDetialBean.DataBean.StampBillOModelBean stampBillOModel;

        public String gettSignatureDocumentAndFilesVo() {
            return tSignatureDocumentAndFilesVo;
        }

        public void settSignatureDocumentAndFilesVo(String tSignatureDocumentAndFilesVo) {
            this.tSignatureDocumentAndFilesVo = tSignatureDocumentAndFilesVo;
        }

        public ProcessSubTexOModel getProcessSubTexOModel() {
            return processSubTexOModel;
        }

        public void setProcessSubTexOModel(ProcessSubTexOModel processSubTexOModel) {
            this.processSubTexOModel = processSubTexOModel;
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

        public String getProcessSignId() {
            return processSignId;
        }

        public void setProcessSignId(String processSignId) {
            this.processSignId = processSignId;
        }

        public CostBean getExtend() {
            return extend;
        }

        public void setExtend(CostBean extend) {
            this.extend = extend;
        }

        public ProcessSubMpsOModelBean getProcessSubMpsOModel() {
            return processSubMpsOModel;
        }

        public void setProcessSubMpsOModel(ProcessSubMpsOModelBean processSubMpsOModel) {
            this.processSubMpsOModel = processSubMpsOModel;
        }

        public String getTSignatureDocumentAndFilesVo() {
            return tSignatureDocumentAndFilesVo;
        }

        public void setTSignatureDocumentAndFilesVo(String tSignatureDocumentAndFilesVo) {
            this.tSignatureDocumentAndFilesVo = tSignatureDocumentAndFilesVo;
        }

        /**
         * Static nested inside DataBean. Unlike ProcessSubTexOModel, its state is an int, which
         * reads as 0 when never set.
         */
        public static class ProcessSubMpsOModelBean implements Serializable {
            private String processmain;
            private int state;
            private String locate;
            private String operatortype;
            private String isbranch;
            private String brancheni;
            private String resulteni;
            private String srcuser;
            private String createdBy;
            private String createdTime;

            public String getId() {
                return id;
            }

            /**
             * Writes the id field that getId returns; it is the only method in this class that
             * assigns id.
             */
            public void setIdX(String id) {
                this.id = id;
            }

            private String id;
            private String updatedBy;
            private String updatedTime;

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

            public String getBrancheni() {
                return brancheni;
            }

            public void setBrancheni(String brancheni) {
                this.brancheni = brancheni;
            }

            public String getResulteni() {
                return resulteni;
            }

            public void setResulteni(String resulteni) {
                this.resulteni = resulteni;
            }

            public String getSrcuser() {
                return srcuser;
            }

            public void setSrcuser(String srcuser) {
                this.srcuser = srcuser;
            }

            public String getCreatedBy() {
                return createdBy;
            }

            public void setCreatedBy(String createdBy) {
                this.createdBy = createdBy;
            }

            public String getCreatedTime() {
                return createdTime;
            }

            public void setCreatedTime(String createdTime) {
                this.createdTime = createdTime;
            }

            public String getUpdatedBy() {
                return updatedBy;
            }

            public void setUpdatedBy(String updatedBy) {
                this.updatedBy = updatedBy;
            }

            public String getUpdatedTime() {
                return updatedTime;
            }

            public void setUpdatedTime(String updatedTime) {
                this.updatedTime = updatedTime;
            }
        }

        /**
         * Inner (non-static) class: each instance is bound to the DataBean that created it, for
         * example through dataBean.new CostBean(), so it cannot be built without one. Serializing
         * a CostBean also writes that enclosing DataBean.
         */
        public class CostBean implements Serializable {
            public String getCost() {
                return cost;
            }

            public void setCost(String cost) {
                this.cost = cost;
            }

            /**
             * Held as a String, so no numeric parsing or range check happens here; it is null
             * until setCost is called.
             */
            private String cost;
        }
    }

    /**
     * Static nested Serializable holder stored in Step1SaveBean.swData. Most of its identifying
     * fields carry an sw prefix, alongside unprefixed ones such as processmain and masterzipcode.
     * Callers mapping to or from the other beans must match names such as swstate against state by
     * hand.
     */
    public static class SWDataBean implements Serializable{

        private String swid;
        private String swstate;
        private String swlocate;
        private String swoperatortype;
        private String swisbranch;
        private String processmain;
        public String getSwid() {
            return swid;
        }

        public void setSwid(String swid) {
            this.swid = swid;
        }

        public String getProcessmain() {
            return processmain;
        }

        public void setProcessmain(String processmain) {
            this.processmain = processmain;
        }

        public String getSwstate() {
            return swstate;
        }

        public void setSwstate(String swstate) {
            this.swstate = swstate;
        }

        public String getSwlocate() {
            return swlocate;
        }

        public void setSwlocate(String swlocate) {
            this.swlocate = swlocate;
        }

        public String getSwoperatortype() {
            return swoperatortype;
        }

        public void setSwoperatortype(String swoperatortype) {
            this.swoperatortype = swoperatortype;
        }

        public String getSwisbranch() {
            return swisbranch;
        }

        public void setSwisbranch(String swisbranch) {
            this.swisbranch = swisbranch;
        }

        /**
         * The field is a String, so the Object returned here is always either null or a String and
         * can be cast to String.
         */
        public Object getMasterzipcode() {
            return masterzipcode;
        }

        public void setMasterzipcode(String masterzipcode) {
            this.masterzipcode = masterzipcode;
        }

        /**
         * The same holds for mastertel: its field is a String, so this Object is either null or a
         * String.
         */
        public Object getMastertel() {
            return mastertel;
        }

        public void setMastertel(String mastertel) {
            this.mastertel = mastertel;
        }

        /**
         * Untyped in both the field and its accessors, unlike the String brancheni fields in the
         * other beans; the value comes back exactly as set.
         */
        public Object getSwbrancheni() {
            return swbrancheni;
        }

        public void setSwbrancheni(Object swbrancheni) {
            this.swbrancheni = swbrancheni;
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

        private String masterzipcode;
        private String mastertel;
        private Object swbrancheni;
        private Object srcuser;
        private Object resulteni;
        private Object createdBy;
        private String createdTime;
        private Object updatedBy;
        private String updatedTime;
    }

    /**
     * Static nested class of Step1SaveBean, used as DataBean.processSubTexOModel. Every field
     * here, including state, is a String. handleStatus exists here but not in
     * ProcessSubMpsOModelBean or in SignProgressSubBean's ProcessSubTexOModelBean.
     */
    public static class ProcessSubTexOModel implements Serializable {
        private String id;
        private String processmain;
        /**
         * String state, unlike the int state in ProcessSubMpsOModelBean and in
         * SignProgressSubBean's ProcessSubTexOModelBean, so moving a value between them needs a
         * conversion, e.g. "2" to 2 through Integer.parseInt.
         */
        private String state;
        private String locate;
        private String operatortype;
        private String isbranch;
        private String masterzipcode;
        private String mastertel;
        private String brancheni;
        private String srcuser;
        private String resulteni;
        private String createdBy;
        private String createdTime;
        private String updatedBy;
        private String updatedTime;
        /**
         * No set of allowed values is enforced here; the field stays null until setHandleStatus is
         * called.
         */
        private String handleStatus;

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

        public String getState() {
            return state;
        }

        public void setState(String state) {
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

        public String getBrancheni() {
            return brancheni;
        }

        public void setBrancheni(String brancheni) {
            this.brancheni = brancheni;
        }

        public String getSrcuser() {
            return srcuser;
        }

        public void setSrcuser(String srcuser) {
            this.srcuser = srcuser;
        }

        public String getResulteni() {
            return resulteni;
        }

        public void setResulteni(String resulteni) {
            this.resulteni = resulteni;
        }

        public String getCreatedBy() {
            return createdBy;
        }

        public void setCreatedBy(String createdBy) {
            this.createdBy = createdBy;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }

        public String getUpdatedBy() {
            return updatedBy;
        }

        public void setUpdatedBy(String updatedBy) {
            this.updatedBy = updatedBy;
        }

        public String getUpdatedTime() {
            return updatedTime;
        }

        public void setUpdatedTime(String updatedTime) {
            this.updatedTime = updatedTime;
        }

        public String getHandleStatus() {
            return handleStatus;
        }

        public void setHandleStatus(String handleStatus) {
            this.handleStatus = handleStatus;
        }
    }
}
