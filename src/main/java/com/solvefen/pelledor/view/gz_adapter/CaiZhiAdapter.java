/*
 * Shows one material (MaterialBean) per row of caizhi_item: its name, its price with a yen sign,
 * and an icon picked by keywords in the description. It extends LoadMoreRecyclerAdapter, and the
 * @BindView fields are filled only by CaiZhiAdapter_ViewBinding.
 */
package com.solvefen.pelledor.view.gz_adapter;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.solvefen.base.lib.adapter.LoadMoreRecyclerAdapter;
import com.solvefen.base.lib.adapter.item.CommonViewHolder;
import com.solvefen.gz.gz_bean.respones.FinalDataBean;
import com.solvefen.gz.gz_bean.respones.ProgressDetialBean;
import com.shgft.gzychb.R;

import java.util.List;

public class CaiZhiAdapter extends LoadMoreRecyclerAdapter<FinalDataBean.ComboboxBean.MaterialBean> {
    @BindView(R.id.tv_caizhi_name)
    TextView tvCaizhiName;
    @BindView(R.id.im_01)
    ImageView im01;
    @BindView(R.id.tv_caizhi_price)
    TextView tv_caizhi_price;
    /**
     * Public field that the code shown here never assigns or reads.
     */
    public ProgressDetialBean.DataBean dataBean;

    public CaiZhiAdapter(Context context, List<FinalDataBean.ComboboxBean.MaterialBean> datas, Activity activity) {
        super(context, R.layout.caizhi_item, datas);

    }

    @Override
    public void convert(CommonViewHolder holder, FinalDataBean.ComboboxBean.MaterialBean item, int position) {


        // Concatenating with "" means a null description is shown as the text null rather than
        // throwing.
        holder.setText(R.id.tv_caizhi_name, "" + item.getDescription());
        // Price is shown after a yen sign and a space; a price of 12 becomes "¥ 12".
        holder.setText(R.id.tv_caizhi_price,"¥ "+item.getPrice());
        // Stops before the keyword checks below, which call contains on the description and would
        // throw on null.
        if (item.getDescription() == null) {
            return;
        }

        // The checks are not exclusive: each match overwrites im_01, so the last one wins. For
        // example, a description with both 光敏 and 铜 ends with gz_tongzhang. If no keyword matches,
        // im_01 is not set by this method.
        if (item.getDescription().contains("智能")) {
            holder.setImageResource(R.id.im_01, R.mipmap.gz_zhang_yiti);
        }
        if (item.getDescription().contains("光敏")) {
            holder.setImageResource(R.id.im_01, R.mipmap.gz_guang_zhang);
        }
        if (item.getDescription().contains("牛角")) {
            holder.setImageResource(R.id.im_01, R.mipmap.gz_niujiao_zhang);
        }
        if (item.getDescription().contains("铜")) {
            holder.setImageResource(R.id.im_01, R.mipmap.gz_tongzhang);
        }
        if (item.getDescription().contains("回墨")) {
            holder.setImageResource(R.id.im_01, R.mipmap.gz_huimo_zhang);
        }

    }
}
