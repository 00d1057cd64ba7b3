/*
 * Serializable response holder with one GZBankBean in account and a list of further GZBankBean
 * entries in mbanks. Both are plain references, set and returned unchanged, and null until set.
 */
package com.solvefen.gz.gz_bean.respones;

import java.io.Serializable;
import java.util.List;

public class GZBankParentBean implements Serializable {

    private GZBankBean account;
    private List<GZBankBean> mbanks;

    public GZBankBean getAccount() {
        return account;
    }

    public void setAccount(GZBankBean account) {
        this.account = account;
    }

    public List<GZBankBean> getMbanks() {
        return mbanks;
    }

    public void setMbanks(List<GZBankBean> mbanks) {
        this.mbanks = mbanks;
    }

}
