/*
 * Wraps a single list of StockEntBean values in a serializable object, with one getter and one
 * setter.
 */
package com.solvefen.gz.gz_bean.request;

import com.solvefen.gz.gz_bean.respones.StockEntBean;

import java.io.Serializable;
import java.util.List;

public class RenlingBean implements Serializable {
    private List<StockEntBean> beanList;


    public List<StockEntBean> getBeanList() {
        return beanList;
    }

    /**
     * Stores the given list reference without copying, so later changes to that list show through
     * getBeanList; null is accepted.
     */
    public void setBeanList(List<StockEntBean> beanList) {
        this.beanList = beanList;
    }
}
