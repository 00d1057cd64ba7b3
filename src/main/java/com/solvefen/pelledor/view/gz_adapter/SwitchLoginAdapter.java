/*
 * Lists login accounts in a load-more list with a radio-button image per row; the checked image
 * appears wherever the bean's isSelcete flag is true, so a single choice depends on the caller
 * keeping only one flag set.
 */
package com.solvefen.pelledor.view.gz_adapter;

import android.content.Context;

import com.solvefen.base.lib.adapter.LoadMoreRecyclerAdapter;
import com.solvefen.base.lib.adapter.holder.ViewHolder;
import com.solvefen.gz.gz_bean.NewLoginBean;
import com.shgft.gzychb.R;

import java.util.List;

public class SwitchLoginAdapter extends LoadMoreRecyclerAdapter<NewLoginBean.DataBean> {


    public SwitchLoginAdapter(Context context, List<NewLoginBean.DataBean> data) {
        super(context, R.layout.item_layout_switch_login, data);
    }

    @Override
    protected void convert(ViewHolder holder, NewLoginBean.DataBean item, int position) {

        holder.setText(R.id.tv_name, item.getName());
        // Selection is only read from the bean here; this adapter does not change it when a row is
        // tapped.
        if (item.isSelcete()) {
            holder.setImageResource(R.id.img_select,R.mipmap.ic_gz_rdo_pre);
        } else {
            holder.setImageResource(R.id.img_select,R.mipmap.ic_gz_rdo_namal);
        }
    }
}
