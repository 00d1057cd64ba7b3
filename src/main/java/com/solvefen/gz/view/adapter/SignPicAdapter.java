/*
 * Binds a grid of picked pictures. An item with a path shows its image and a close button. An item
 * without a path shows the pic_add02 placeholder with the close button hidden. Close removes the
 * item and refreshes the list, and re-adds a placeholder (idIndex -1) when the list had been full
 * with nine real pictures.
 */
package com.solvefen.gz.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.solvefen.base.lib.adapter.LoadMoreRecyclerAdapter;
import com.solvefen.base.lib.adapter.base.RecyclerViewHolder;
import com.solvefen.gz.gz_bean.GZImageBean;
import com.shgft.gzychb.R;

import java.util.List;

public class SignPicAdapter extends LoadMoreRecyclerAdapter<GZImageBean> {

    public SignPicAdapter(Context context, List<GZImageBean> beans) {
        super(context,R.layout.sign_pic_selete_item3, beans);
    }

    @Override
    protected void convert(RecyclerViewHolder viewHodel, GZImageBean healthDoorHeaderBean, int position) {
        // TextUtils.isEmpty treats null and "" alike, so both render as the add placeholder.
        if (!TextUtils.isEmpty(healthDoorHeaderBean.getPath())) {
            viewHodel.setImagePath(R.id.imageView, healthDoorHeaderBean.getPath());
            viewHodel.setVisibility(R.id.iv_close,View.VISIBLE);
        } else {
            viewHodel.setImagePath(R.id.imageView, healthDoorHeaderBean.getPath(), R.mipmap.pic_add02);
            viewHodel.setVisibility(R.id.iv_close,View.GONE);
        }

        // The position is captured at bind time. notifyDataSetChanged after each removal rebinds
        // every row, so the captured positions stay current.
        viewHodel.setOnClickListener(R.id.iv_close, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A full list of 9 real pictures gets the "add" placeholder back after a removal
                if(datas.size()==9&&datas.get(8).getIdIndex()!=-1){
                    // For example, with nine real pictures, removing index 3 leaves eight, and a
                    // placeholder is appended as the ninth.
                    datas.remove(position);
                    GZImageBean healthDoorHeaderBean1=new GZImageBean();
                    healthDoorHeaderBean1.setIdIndex(-1);
                    datas.add(healthDoorHeaderBean1);
                    notifyDataSetChanged();
                }else {
                    // With fewer than nine, or with a placeholder already last, the item is simply
                    // removed. For example, five pictures plus the placeholder become four plus
                    // the placeholder.
                    datas.remove(position);
                    notifyDataSetChanged();
                }
            }
        });
    }


}
