/*
 * Shows each seal material as a name chip. Its background and text colour follow the bean's
 * isSelect flag.
 */
package com.solvefen.gz.view.adapter;

import android.content.Context;

import com.solvefen.base.lib.adapter.base.RecyclerViewHolder;
import com.solvefen.base.lib.adapter.recycler.CommonAdapter;
import com.solvefen.gz.gz_bean.respones.GZSealTypeInfoNewBean;
import com.shgft.gzychb.R;

import java.util.List;

public class SealMaterialAdapter extends CommonAdapter<GZSealTypeInfoNewBean> {

    public SealMaterialAdapter(Context context, List<GZSealTypeInfoNewBean> lists) {
        super(context, R.layout.item_gz_select_seal_type, lists);
    }

    @Override
    public void convert(RecyclerViewHolder viewHolder, GZSealTypeInfoNewBean bean, int i) {
        viewHolder.setText(R.id.tv_name, bean.getMaterialName());
        // Both branches set both background and text colour, so a recycled row never keeps the
        // previous item's selection style.
        if(bean.isSelect()){
            viewHolder.setBackgroundRes(R.id.tv_name, R.drawable.bg_ebf6ff_stroke_themeblue_round);
            viewHolder.setTextColorRes(R.id.tv_name, R.color.theme_color_blue);
        }else {
            viewHolder.setBackgroundRes(R.id.tv_name, R.drawable.bg_eeeeee_stroke_eeeeee_round);
            viewHolder.setTextColorRes(R.id.tv_name, R.color.textcolor_77);
        }
    }
}
