/*
 * Serializable response holder pairing a subProcessId with a list of CancelLationSignFilesBean
 * entries. The setter keeps the caller's list reference and the getter hands back that same list,
 * so a change through either is shared. Both fields stay null until set.
 */
package com.solvefen.gz.gz_bean.respones;

import java.io.Serializable;
import java.util.List;

public class CancelLationSignFilesBaseBean implements Serializable {

    private String subProcessId;
    private List<CancelLationSignFilesBean> signProcessStatusOModelList;

    public String getSubProcessId() {
        return subProcessId;
    }

    public void setSubProcessId(String subProcessId) {
        this.subProcessId = subProcessId;
    }

    public List<CancelLationSignFilesBean> getSignProcessStatusOModelList() {
        return signProcessStatusOModelList;
    }

    public void setSignProcessStatusOModelList(List<CancelLationSignFilesBean> signProcessStatusOModelList) {
        this.signProcessStatusOModelList = signProcessStatusOModelList;
    }


}
