/*
 * Holds one ProgressDetialBean.DataBean.StampBillOModelBean, reusing that type rather than
 * declaring its own. It has a getter only and may be null.
 */
package com.solvefen.gz.gz_bean.respones;

import java.io.Serializable;

public class PalyListBean implements Serializable {

    private ProgressDetialBean.DataBean.StampBillOModelBean stampBillOModel;

    public ProgressDetialBean.DataBean.StampBillOModelBean getStampBillOModel() {
        return stampBillOModel;
    }
}
