/*
 * Fills item_normal_seal rows from seal application beans, putting the signet name in tv_name and
 * the application reason in tv_hetong; it sets no click handlers.
 */
package com.solvefen.pelledor.view.adapter;

import android.content.Context;

import com.solvefen.base.lib.adapter.recycler.CommonAdapter;
import com.solvefen.base.lib.adapter.holder.ItemViewHolder;
import com.solvefen.pelledor.bean.SealApplyListInfo;
import com.shgft.gzychb.R;

import java.util.List;

public class SealApplyAdapter extends CommonAdapter<SealApplyListInfo.DataBean.ListBean> {
    public SealApplyAdapter(Context context, List<SealApplyListInfo.DataBean.ListBean> list) {
        super(context, R.layout.item_normal_seal, list);
    }

    @Override
    public void convert(ItemViewHolder viewHolder, SealApplyListInfo.DataBean.ListBean bean, int position) {
        viewHolder.setText(R.id.tv_name, bean.getSignetName());
        viewHolder.setText(R.id.tv_hetong, bean.getApplyReason());

    }
}
