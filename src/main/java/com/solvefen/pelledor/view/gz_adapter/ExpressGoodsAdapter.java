/*
 * Renders each GoodsOrderBean as one text block that lists its package info strings, one per line.
 */
package com.solvefen.pelledor.view.gz_adapter;

import android.content.Context;

import com.solvefen.base.lib.adapter.holder.ViewHolder;
import com.solvefen.base.lib.adapter.recycler.CommonAdapter;
import com.solvefen.gz.gz_bean.respones.GoodsOrderBean;
import com.shgft.gzychb.R;

import java.util.List;

public class ExpressGoodsAdapter extends CommonAdapter<GoodsOrderBean> {
    public ExpressGoodsAdapter(Context context, List<GoodsOrderBean> data) {
        super(context, R.layout.item_pub_express_goods, data);
    }

    @Override
    public void convert(ViewHolder holder, GoodsOrderBean item, int position) {

        // Every entry is followed by a newline, so the text ends with a line break; for the list
        // ["A", "B"] the view shows "A\nB\n".
        StringBuffer stringBuffer= new StringBuffer();
        for(String str:item.getPackageInfoList()){
            stringBuffer.append(""+str+"\n");
        }
        holder.setText(R.id.tv_name,stringBuffer.toString());
    }
}
