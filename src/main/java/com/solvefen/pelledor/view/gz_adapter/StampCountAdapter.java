/*
 * Lists stamp types with their counts after the step-two save, turning each numeric type code into
 * its Chinese stamp name just before the row is bound.
 */
package com.solvefen.pelledor.view.gz_adapter;

import android.app.Activity;
import android.content.Context;

import com.solvefen.base.lib.adapter.LoadMoreRecyclerAdapter;
import com.solvefen.base.lib.adapter.item.CommonViewHolder;
import com.solvefen.gz.gz_bean.respones.Step2SaveBean;
import com.shgft.gzychb.R;

import java.util.List;

/**
 * Step2保存后返回列表
 */
public class StampCountAdapter extends LoadMoreRecyclerAdapter<Step2SaveBean.StampCountBean> {

    public StampCountAdapter(Context context, List<Step2SaveBean.StampCountBean> dataList, Activity activity) {
        super(context, R.layout.zhang_item, dataList);
    }

    @Override
    protected void bindItem(CommonViewHolder holder, Step2SaveBean.StampCountBean realEntity,
                            int position) {
        // The translation writes back into the bean, so the list keeps the display name
        // afterwards; on a later rebind that name matches no code and is left as it is.
        translateStampType(realEntity);
        holder.setText(R.id.tv_zhang_name, "" + realEntity.getStamptype());
        holder.setText(R.id.tv_ht_num, "" + realEntity.getCount());
    }

    /**
     * Codes 1 to 7 are mapped; any other value, including null, stays unchanged. Once a branch
     * sets a name, the later checks compare against that name and cannot match, so at most one
     * replacement happens.
     */
    private void translateStampType(Step2SaveBean.StampCountBean realEntity) {
        if ("1".equals(realEntity.getStamptype())) {
            realEntity.setStamptype("法定名称章");
        }
        if ("2".equals(realEntity.getStamptype())) {
            realEntity.setStamptype("财务专用章");
        }
        if ("3".equals(realEntity.getStamptype())) {
            realEntity.setStamptype("发票专用章");
        }
        if ("4".equals(realEntity.getStamptype())) {
            realEntity.setStamptype("合同专用章");
        }
        if ("5".equals(realEntity.getStamptype())) {
            realEntity.setStamptype("法定代表人名章");
        }
        if ("6".equals(realEntity.getStamptype())) {
            realEntity.setStamptype("其他业务专用章");
        }
        if ("7".equals(realEntity.getStamptype())) {
            realEntity.setStamptype("财务负责人名章");
        }
    }

}
