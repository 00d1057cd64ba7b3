/*
 * Pairs an order id with a list of package-info strings. The bean stores each JSON string as raw
 * text and parses nothing, so callers must decode each element themselves.
 */
package com.solvefen.gz.gz_bean.respones;

import java.io.Serializable;
import java.util.List;

public class GoodsOrderBean implements Serializable{
    private String toodId;//(string,可选):订单ID ,
    private List<String> packageInfoList;//(Array[String],可选):物流信息;json数据

    public String getToodId() {
        return toodId;
    }

    public void setToodId(String toodId) {
        this.toodId = toodId;
    }

    public List<String> getPackageInfoList() {
        return packageInfoList;
    }

    public void setPackageInfoList(List<String> packageInfoList) {
        this.packageInfoList = packageInfoList;
    }
}
