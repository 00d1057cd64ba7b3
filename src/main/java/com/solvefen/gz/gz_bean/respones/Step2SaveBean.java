/*
 * Holds a list of per-stamp rows plus order-level fields: id, location, pickup type and address,
 * freight and total price. Each row's type, count, material and price are strings. The freight and
 * total are doubles, so adding up row prices needs parsing by the caller. Only the row type, row
 * count, the list and the total have getters; the other fields are write-only here.
 */
package com.solvefen.gz.gz_bean.respones;

import java.util.List;

import java.io.Serializable;

public class Step2SaveBean implements Serializable {

    /**
     * One row of the counts list. Count and price are strings, so values such as "3" or "12.50" go
     * through as they are, with no range or number check.
     */
    public static class StampCountBean implements Serializable {

        private String stamptype;

        public String getStamptype() {
            return stamptype;
        }

        public void setStamptype(String stamptype) {
            this.stamptype = stamptype;
        }

        private String count;

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        private String material;

        public void setMaterial(String material) {
            this.material = material;
        }

        private String price;

        public void setPrice(String price) {
            this.price = price;
        }
    }

    /**
     * Null until setCounts is called. The getter returns this same list object, so a caller that
     * changes it changes the bean.
     */
    private List<StampCountBean> counts;

    public List<StampCountBean> getCounts() {
        return counts;
    }

    public void setCounts(List<StampCountBean> counts) {
        this.counts = counts;
    }

    private String id;

    public void setId(String id) {
        this.id = id;
    }

    private String locate;

    public void setLocate(String locate) {
        this.locate = locate;
    }

    private String pickuptype;

    public void setPickuptype(String pickuptype) {
        this.pickuptype = pickuptype;
    }

    /**
     * A primitive double, so it reads 0.0 until set, unlike the string fields, which stay null.
     */
    private double expressFreightPrice;

    public void setExpressFreightPrice(double expressFreightPrice) {
        this.expressFreightPrice = expressFreightPrice;
    }

    private String pickupaddress;

    public void setPickupaddress(String pickupaddress) {
        this.pickupaddress = pickupaddress;
    }

    /**
     * Also a primitive double. It is not computed from the rows' prices; it is whatever the caller
     * set, or 0.0.
     */
    private double allPrice;

    public double getAllPrice() {
        return allPrice;
    }

    public void setAllPrice(double allPrice) {
        this.allPrice = allPrice;
    }
}
