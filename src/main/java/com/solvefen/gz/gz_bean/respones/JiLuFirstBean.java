/*
 * Groups several records in a DataBean: a process summary, two bills and two user problems, each
 * typed by a static nested bean declared here. Every member is a getter, so values arrive by
 * direct field population. The two bill fields share ProcessMainOModelBillBean and the two problem
 * fields share UserProblemOModelBean. A bill leads on to a StampBillOModelBean holding state, cost
 * and addresses.
 */
package com.solvefen.gz.gz_bean.respones;

import java.io.Serializable;

public class JiLuFirstBean implements Serializable {

    public static class DataBean implements Serializable {

        private ProcessMainOModelVoBean processMainOModelVo;

        public ProcessMainOModelVoBean getProcessMainOModelVo() {
            return processMainOModelVo;
        }

        /**
         * The bill and the express bill share one type, so the same getters serve both; either may
         * be null when absent.
         */
        private ProcessMainOModelBillBean processMainOModelBill;

        public ProcessMainOModelBillBean getProcessMainOModelBill() {
            return processMainOModelBill;
        }

        private ProcessMainOModelBillBean processMainOModelBillExpress;

        public ProcessMainOModelBillBean getProcessMainOModelBillExpress() {
            return processMainOModelBillExpress;
        }

        /**
         * Consultation and feedback share one type and can only be told apart by which getter
         * returned them.
         */
        private UserProblemOModelBean userProblemOModelConsultation;

        public UserProblemOModelBean getUserProblemOModelConsultation() {
            return userProblemOModelConsultation;
        }

        private UserProblemOModelBean userProblemOModelFeedback;

        public UserProblemOModelBean getUserProblemOModelFeedback() {
            return userProblemOModelFeedback;
        }
    }

    public static class ProcessMainOModelVoBean implements Serializable {

        private String id;

        public String getId() {
            return id;
        }

        private String description;

        public String getDescription() {
            return description;
        }

        private String organizationName;

        public String getOrganizationName() {
            return organizationName;
        }

        private String createdTime;

        public String getCreatedTime() {
            return createdTime;
        }

        private String localUnit;

        public String getLocalUnit() {
            return localUnit;
        }

        /**
         * Ready-made description text of the current step, kept as a plain string.
         */
        private String curProcessSubStateDescription;

        public String getCurProcessSubStateDescription() {
            return curProcessSubStateDescription;
        }
    }

    public static class ProcessMainOModelBillBean implements Serializable {
        private String id;

        private String createdTime;

        public String getId() {
            return id;
        }

        /**
         * Nested bill detail; it may be null, so check it before reading state or cost.
         */
        private StampBillOModelBean stampBillOModel;

        public StampBillOModelBean getStampBillOModel() {
            return stampBillOModel;
        }

        public String getCreatedTime() {
            return createdTime;
        }
    }

    public static class UserProblemOModelBean implements Serializable {
        private String id;

        private String createdTime;

        public String getId() {
            return id;
        }

        private String title;

        public String getTitle() {
            return title;
        }

        private String replyContent;

        public String getReplyContent() {
            return replyContent;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        private String department;

        public String getDepartment() {
            return department;
        }

        private String name;

        public String getName() {
            return name;
        }
    }

    /**
     * A type separate from the StampBillOModelBean types in KuaiDiJiLuBean and ProgressDetialBean,
     * despite the shared name and fields. An instance of one cannot be passed where another is
     * expected.
     */
    public static class StampBillOModelBean implements Serializable {
        /**
         * state is an int here and reads 0 when absent. cost is a string and must be parsed before
         * arithmetic.
         */
        private int state;
        private String cost;
        private String pickupaddress;
        private String goodsLocalAdress;

        public int getState() {
            return state;
        }

        public String getCost() {
            return cost;
        }

        public String getPickupaddress() {
            return pickupaddress;
        }

        public String getGoodsLocalAdress() {
            return goodsLocalAdress;
        }
    }
}
