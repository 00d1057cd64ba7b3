/*
 * Record of one bill whose fields all have getters only. It holds the pickup address and pickup
 * type, state, type, cost, sum, operator type, branch flag, process id, trade number and a list of
 * line items. Each line item has a name, count and cost.
 */
package com.solvefen.gz.gz_bean.respones;

import java.util.List;

import java.io.Serializable;

public class PalyStateNewListBean implements Serializable {

    public static class BillInfoOModelListBean implements Serializable {

        private String name;

        public String getName() {
            return name;
        }

        /**
         * count and cost are strings and must be parsed before any arithmetic.
         */
        private String count;

        public String getCount() {
            return count;
        }

        private String cost;

        public String getCost() {
            return cost;
        }
    }

    private String pickupAddress;

    public String getPickupAddress() {
        return pickupAddress;
    }

    private String state;

    public String getState() {
        return state;
    }

    private String pickupType;

    public String getPickupType() {
        return pickupType;
    }

    private String type;

    public String getType() {
        return type;
    }

    private String cost;

    public String getCost() {
        return cost;
    }

    /**
     * sum is stored as given; nothing here adds up the line costs to check it.
     */
    private String sum;

    public String getSum() {
        return sum;
    }

    /**
     * May be null rather than empty when no items were supplied.
     */
    private List<BillInfoOModelListBean> billInfoOModelList;

    public List<BillInfoOModelListBean> getBillInfoOModelList() {
        return billInfoOModelList;
    }

    private String operatorType;

    public String getOperatorType() {
        return operatorType;
    }

    private String isbranch;

    public String getIsbranch() {
        return isbranch;
    }

    private String processId;

    public String getProcessId() {
        return processId;
    }

    private String mchTradeNo;

    public String getMchTradeNo() {
        return mchTradeNo;
    }
}
