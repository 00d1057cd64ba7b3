/*
 * Binds help entries as expandable rows. The title is always shown, and the content and an up
 * arrow appear only when the bean's isSelect flag is set.
 */
package com.solvefen.gz.view.adapter;

import android.content.Context;
import android.view.View;

import com.solvefen.base.lib.adapter.base.RecyclerViewHolder;
import com.solvefen.base.lib.adapter.recycler.CommonAdapter;
import com.solvefen.gz.gz_bean.respones.GZUserHelpBean;
import com.shgft.gzychb.R;

import java.util.List;

public class UserHelpAdapter extends CommonAdapter<GZUserHelpBean> {

    public UserHelpAdapter(Context context, List<GZUserHelpBean> lists) {
        super(context, R.layout.item_gz_user_help, lists);
    }

    @Override
    public void convert(RecyclerViewHolder viewHolder, GZUserHelpBean bean, int i) {
        viewHolder.setText(R.id.tv_help_title, bean.getTitle());
        viewHolder.setText(R.id.tv_help_content, bean.getProblemContent());
        // Both branches set the icon and the content visibility, so recycled rows do not keep
        // another entry's expanded state.
        if(bean.isSelect()){
            viewHolder.setImageResource(R.id.im_icon, R.mipmap.gz_more_up);
            viewHolder.setVisibility(R.id.tv_help_content,View.VISIBLE);
        }else {
            viewHolder.setImageResource(R.id.im_icon, R.mipmap.gz_more_down);
            viewHolder.setVisibility(R.id.tv_help_content,View.GONE);
        }
    }
}
