/*
 * Lists enterprises the user can switch to, each with its name and a checkbox image that follows
 * the bean's isSelcete flag; the caller updates the flags and refreshes the adapter to move the
 * check.
 */
package com.solvefen.pelledor.view.gz_adapter;

import android.content.Context;

import com.solvefen.base.lib.adapter.LoadMoreRecyclerAdapter;
import com.solvefen.base.lib.adapter.holder.ViewHolder;
import com.solvefen.gz.gz_bean.respones.StockEntBean;
import com.shgft.gzychb.R;

import java.util.List;

public class SwitchEntAdapter extends LoadMoreRecyclerAdapter<StockEntBean> {


    public SwitchEntAdapter(Context context, List<StockEntBean> data) {
        super(context, R.layout.item_layout_switch_renling_ent, data);
    }

    @Override
    protected void convert(ViewHolder holder, StockEntBean item, int position) {

        holder.setText(R.id.tv_name, item.getName());
        // Both images are set explicitly so a reused row never keeps another item's check state.
        if (item.isSelcete()) {
            holder.setImageResource(R.id.img_select,R.mipmap.gz_checkbox_ok);
        } else {
            holder.setImageResource(R.id.img_select,R.mipmap.gz_checkbox_no);
        }
    }
}
