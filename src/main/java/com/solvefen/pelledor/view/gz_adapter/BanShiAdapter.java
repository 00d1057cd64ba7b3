/*
 * Turns each MainProgressBean into one row of the banshi_list_item layout, putting its
 * description, organization name, sub-state description, created time and local unit into five
 * text views.
 */
package com.solvefen.pelledor.view.gz_adapter;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.solvefen.base.lib.adapter.recycler.CommonAdapter;
import com.solvefen.base.lib.adapter.item.CommonViewHolder;
import com.solvefen.gz.gz_bean.respones.MainProgressBean;
import com.shgft.gzychb.R;

import java.util.List;

public class BanShiAdapter extends CommonAdapter<MainProgressBean> {

    @BindView(R.id.tv_shop)
    TextView tvShop;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_title_banshi)
    TextView tvTitleBanshi;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.re_show_banshi)
    RelativeLayout reShowBanshi;


    private int mode = 1;

    public BanShiAdapter(Context context, List<MainProgressBean> datas) {
        // Each row is inflated from banshi_list_item, which must contain every id that convert
        // sets.
        super(context, R.layout.banshi_list_item, datas);

    }

    @Override
    public void convert(CommonViewHolder holder, MainProgressBean item, int position) {

        holder.setText(R.id.tv_title_banshi, item.getDescription());
        holder.setText(R.id.tv_name, item.getOrganizationName());
        holder.setText(R.id.tv_type, item.getCurProcessSubStateDescription());
        holder.setText(R.id.tv_time, item.getCreatedTime());

        holder.setText(R.id.tv_shop, item.getLocalUnit());
    }
}
