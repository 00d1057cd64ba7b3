/*
 * Lists accounts for face login, showing each account's name and a type badge whose background
 * depends on the user type.
 */
package com.solvefen.pelledor.view.gz_adapter;

import android.content.Context;

import com.solvefen.base.lib.adapter.LoadMoreRecyclerAdapter;
import com.solvefen.base.lib.adapter.holder.ViewHolder;
import com.solvefen.gz.gz_bean.NewLoginBean;
import com.shgft.gzychb.R;

import java.util.List;

public class FaceLoginAdapter extends LoadMoreRecyclerAdapter<NewLoginBean.DataBean> {
    
    public FaceLoginAdapter(Context context, List<NewLoginBean.DataBean> data) {
        super(context, R.layout.item_layout_face_login, data);
    }

    @Override
    protected void convert(ViewHolder holder, NewLoginBean.DataBean item, int position) {
        holder.setText(R.id.tv_name,item.getName());

        // A user type of exactly "1" gets the yellow badge, and any other value, null included,
        // gets blue; both branches set the same badge text, so only the background tells the types
        // apart.
        if("1".equals(item.getUserType())){
            holder.setText(R.id.tv_type, "");
            holder.setBackgroundRes(R.id.tv_type, R.drawable.btn_bg_yellow);
        }else{
            holder.setText(R.id.tv_type,"");
            holder.setBackgroundRes(R.id.tv_type, R.drawable.btn_bg_blue);
        }
    }
}
