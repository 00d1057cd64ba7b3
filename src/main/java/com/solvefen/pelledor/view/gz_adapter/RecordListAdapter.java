/*
 * Fills each payment record row from the bill model nested in the record: a fixed stamp-fee title,
 * the cost, a payment state, the creation time and the pickup address.
 */
package com.solvefen.pelledor.view.gz_adapter;

import android.app.Activity;
import android.content.Context;

import com.solvefen.base.lib.adapter.base.RecyclerItemAdapter;
import com.solvefen.base.lib.adapter.item.CommonViewHolder;
import com.solvefen.gz.gz_bean.respones.PalyListBean;
import com.shgft.gzychb.R;

import java.util.List;

public class RecordListAdapter extends RecyclerItemAdapter<PalyListBean> {

    public RecordListAdapter(Context context, List<PalyListBean> itemList, Activity activity) {
        super(context, R.layout.zhifujilu_list_item, itemList);
    }

    @Override
    public void bindItem(CommonViewHolder holder, PalyListBean bean, int position) {
        holder.setText(R.id.tv_title_zhifu, "刻章费用");
        holder.setText(R.id.tv_name_zhifu, bean.getStampBillOModel().getCost() + "");
        // Only state "2" shows as awaiting payment; every other value, including an empty one,
        // shows as paid.
        if (bean.getStampBillOModel().getState().equals("2")) {
            holder.setText(R.id.tv_type_zhifu, "待支付");
        } else {
            holder.setText(R.id.tv_type_zhifu, "已支付");
        }
        // Appending an empty string turns the value into text, so a null time or address shows as
        // the word null.
        holder.setText(R.id.tv_time_zhifu, bean.getStampBillOModel().getCreatedTime() + "");
        holder.setText(R.id.tv_shop_zhifu, bean.getStampBillOModel().getPickupaddress() + "");
    }
}
