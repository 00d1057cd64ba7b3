/*
 * Holds a creation time and a nested StampBillOModelBean with two address strings; every member
 * has a getter only.
 */
package com.solvefen.gz.gz_bean.respones;

import java.io.Serializable;

/**
 * One courier record of mps/trade/express: when it was made and the bill's addresses.
 */
public class KuaiDiJiLuBean implements Serializable {
    private String createdTime;
    private StampBillOModelBean stampBillOModel;

    public String getCreatedTime() {
        return createdTime;
    }

    public StampBillOModelBean getStampBillOModel() {
        return stampBillOModel;
    }

    /**
     * Its own nested type, separate from the same-named ones in JiLuFirstBean and
     * ProgressDetialBean. It may be null when absent.
     */
    public static class StampBillOModelBean implements Serializable {
        private String goodsLocalAdress;
        private String pickupaddress;

        public String getGoodsLocalAdress() {
            return goodsLocalAdress;
        }

        public String getPickupaddress() {
            return pickupaddress;
        }
    }
}
