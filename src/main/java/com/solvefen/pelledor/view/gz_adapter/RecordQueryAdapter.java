/*
 * Adapter for sign-record rows using item_layout_record_query; convert writes nothing to the row,
 * so each row shows only what the layout itself defines.
 */
package com.solvefen.pelledor.view.gz_adapter;

import android.content.Context;

import com.solvefen.base.lib.adapter.holder.ViewHolder;
import com.solvefen.base.lib.adapter.recycler.CommonAdapter;
import com.solvefen.gz.gz_bean.respones.MySignListBean;
import com.shgft.gzychb.R;

import java.util.List;

public class RecordQueryAdapter extends CommonAdapter<MySignListBean> {

    public RecordQueryAdapter(Context context, List<MySignListBean> list) {
        super(context, R.layout.item_layout_record_query, list);
    }

    @Override
    public void convert(ViewHolder holder, MySignListBean item, int position) {

    }
}
