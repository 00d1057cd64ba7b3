/*
 * Lists progress entries in jindu_list_item rows, each showing the organization name and the
 * description of its current sub-process state.
 */
package com.solvefen.pelledor.view.gz_adapter;

import android.content.Context;

import com.solvefen.base.lib.adapter.holder.ViewHolder;
import com.solvefen.base.lib.adapter.recycler.CommonAdapter;
import com.solvefen.gz.gz_bean.respones.MainProgressBean;
import com.shgft.gzychb.R;

import java.util.List;

public class ProgressNameAdapter extends CommonAdapter<MainProgressBean> {
    private int mode = 1;

    public ProgressNameAdapter(Context context, List<MainProgressBean> data) {
        super(context, R.layout.jindu_list_item, data);

    }
    @Override
    public void convert(ViewHolder holder, MainProgressBean item, int position) {
        holder.setText(R.id.tv_name,item.getOrganizationName());
        // ProgressSimpleAdapter in this package uses the same layout but fills this progress field
        // with fixed text.
        holder.setText(R.id.tv_progress,item.getCurProcessSubStateDescription());
    }
}
