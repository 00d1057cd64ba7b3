/*
 * Shows each login DataBean's id as a chip in a load-more list, and the item's isSelcete flag
 * picks between a highlighted style (login-button background, white text) and a grey outlined
 * style. Selection lives in the beans, so the caller changes the flag and refreshes the adapter to
 * move the highlight.
 */
package com.solvefen.pelledor.view.gz_adapter;

import android.content.Context;

import com.solvefen.base.lib.adapter.LoadMoreRecyclerAdapter;
import com.solvefen.base.lib.adapter.holder.ViewHolder;
import com.solvefen.gz.gz_bean.NewLoginBean;
import com.shgft.gzychb.R;

import java.util.List;

/**
 * 银行编号提示
 */

public class BankNumAdapter extends LoadMoreRecyclerAdapter<NewLoginBean.DataBean> {

    public BankNumAdapter(Context context, List<NewLoginBean.DataBean> data) {
        super(context, R.layout.item_layout_selcet_banknum, data);
    }

    @Override
    protected void convert(ViewHolder holder, NewLoginBean.DataBean item, int position) {
        holder.setText(R.id.tv_name, item.getId());
        // Background and text colour are both set in each branch so a reused row never keeps the
        // other style.
        if (item.isSelcete()) {
            holder.setBackgroundRes(R.id.tv_name, R.drawable.bg_login_btn);
            holder.setTextColorRes(R.id.tv_name, R.color.white);
        } else {
            holder.setBackgroundRes(R.id.tv_name, R.drawable.gz_bg_round_gray_linec9);
            holder.setTextColorRes(R.id.tv_name, R.color.textcolor_77);
        }
    }
}
