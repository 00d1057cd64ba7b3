/*
 * Describes one process in detail through a DataBean with getters only. It holds the current
 * sub-step with its type and state, the organization name and id, a list of per-step records, a
 * stamp bill, a tax cost model and five sub-step fields. processSubMpsOModel, processSubTexOModel,
 * processBankOModel, processSubAicOModel and processSocSecOModel all share ProcessSubModelBean.
 * The nested StampBillOModelBean is also used by PalyListBean.
 */
package com.solvefen.gz.gz_bean.respones;

import com.solvefen.gz.gz_bean.request.GZBuyCDRDateBean;
import com.solvefen.gz.gz_bean.request.ZhiZhaoExpressBean;

import java.util.List;

import java.io.Serializable;

public class ProgressDetialBean implements Serializable {

    public static class DataBean implements Serializable {

        /**
         * curProcessSub, its type and its state are three separate strings; nothing here checks
         * that they agree.
         */
        private String curProcessSub;

        public String getCurProcessSub() {
            return curProcessSub;
        }

        /**
         * May be null rather than empty when no steps were supplied.
         */
        private List<ProcessDataOModelListBean> processDataOModelList;

        public List<ProcessDataOModelListBean> getProcessDataOModelList() {
            return processDataOModelList;
        }

        private String organizationName;

        public String getOrganizationName() {
            return organizationName;
        }

        private String curProcessSubType;

        public String getCurProcessSubType() {
            return curProcessSubType;
        }

        private String curProcessSubState;

        public String getCurProcessSubState() {
            return curProcessSubState;
        }

        private String id;

        public String getId() {
            return id;
        }

        private String operatorType;

        public String getOperatorType() {
            return operatorType;
        }

        /**
         * Each sub-step field may be null when that step is absent; check it before reading
         * isbranch or lawname.
         */
        private ProcessSubModelBean processSubMpsOModel;

        public ProcessSubModelBean getProcessSubMpsOModel() {
            return processSubMpsOModel;
        }

        private StampBillOModelBean stampBillOModel;

        public StampBillOModelBean getStampBillOModel() {
            return stampBillOModel;
        }

        private ProcessSubModelBean processSubTexOModel;

        public ProcessSubModelBean getProcessSubTexOModel() {
            return processSubTexOModel;
        }

        /**
         * Reuses GZBuyCDRDateBean from the request package. Only its getters return data:
         * buyTaxControlDiskId, processSubTax and the three float amounts. Its other fields have
         * setters only.
         */
        private GZBuyCDRDateBean taxCostIModel;

        public GZBuyCDRDateBean getTaxCostIModel() {
            return taxCostIModel;
        }

        private ProcessSubModelBean processBankOModel;

        public ProcessSubModelBean getProcessBankOModel() {
            return processBankOModel;
        }

        private ProcessSubModelBean processSubAicOModel;

        public ProcessSubModelBean getProcessSubAicOModel() {
            return processSubAicOModel;
        }

        private ProcessSubModelBean processSocSecOModel;

        public ProcessSubModelBean getProcessSocSecOModel() {
            return processSocSecOModel;
        }

        /**
         * Declared inside DataBean, so it is referred to as
         * ProgressDetialBean.DataBean.ProcessDataOModelListBean.
         */
        public static class ProcessDataOModelListBean implements Serializable {

        /**
         * Typed by ZhiZhaoExpressBean from the request package; it may be null.
         */
        private ZhiZhaoExpressBean orderDetail;

        public ZhiZhaoExpressBean getOrderDetail() {
            return orderDetail;
        }

        /**
         * Business state and process state are separate strings; no mapping between them is kept
         * here.
         */
        private String processBusinessState;

        public String getProcessBusinessState() {
            return processBusinessState;
        }

        private String processState;

        public String getProcessState() {
            return processState;
        }

        private String processData;

        public String getProcessData() {
            return processData;
        }

        private String resultTime;

        public String getResultTime() {
            return resultTime;
        }
    }

        /**
         * PalyListBean refers to this as ProgressDetialBean.DataBean.StampBillOModelBean, so
         * renaming or moving it breaks that class. Unlike JiLuFirstBean's type of the same name,
         * state here is a string.
         */
        public static class StampBillOModelBean implements Serializable {
        private String id;

        /**
         * cost is a string and must be parsed before arithmetic.
         */
        private String cost;

        public String getCost() {
            return cost;
        }

        private String state;

        public String getState() {
            return state;
        }

        private String createdTime;

        public String getCreatedTime() {
            return createdTime;
        }

        private String pickupaddress;

        public String getPickupaddress() {
            return pickupaddress;
        }

        public String getId() {
            return id;
        }
    }

        /**
         * Shared by all five sub-step fields; it carries only these two strings.
         */
        public static class ProcessSubModelBean implements Serializable {

        private String isbranch;

        public String getIsbranch() {
            return isbranch;
        }

        private String lawname;

        public String getLawname() {
            return lawname;
        }
    }
    }
}
