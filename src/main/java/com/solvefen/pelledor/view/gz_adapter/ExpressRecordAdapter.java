/*
 * Binds shipping-record beans to item_kuaidijilu rows: goods location and pickup address come from
 * the nested stamp bill model, and the creation time comes from the record itself.
 */
package com.solvefen.pelledor.view.gz_adapter;

import android.content.Context;

import com.solvefen.base.lib.adapter.holder.ViewHolder;
import com.solvefen.base.lib.adapter.recycler.CommonAdapter;
import com.solvefen.gz.gz_bean.respones.KuaiDiJiLuBean;
import com.shgft.gzychb.R;

import java.util.List;

/**
 * 寄件记录
 */

public class ExpressRecordAdapter extends CommonAdapter<KuaiDiJiLuBean> {
    public ExpressRecordAdapter(Context context, List<KuaiDiJiLuBean> data) {
        super(context, R.layout.item_kuaidijilu, data);
    }

    @Override
    public void convert(ViewHolder holder, KuaiDiJiLuBean item, int position) {
        // Concatenating with "" turns a null field into the text "null"; the nested stamp bill
        // model itself has to be non-null here.
        holder.setText(R.id.tv_name_kuaidi, (""+item.getStampBillOModel().getGoodsLocalAdress()));
        holder.setText(R.id.tv_time_kuaidi, ("" + item.getCreatedTime()));
        holder.setText(R.id.tv_shop_kuaidi, (""+item.getStampBillOModel().getPickupaddress()));
    }
}
