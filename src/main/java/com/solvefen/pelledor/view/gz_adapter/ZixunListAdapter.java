/*
 * Fills each consultation row with its title, its reply, its creation time and its department.
 */
package com.solvefen.pelledor.view.gz_adapter;

import android.content.Context;
import android.text.TextUtils;

import com.solvefen.base.lib.adapter.base.RecyclerItemAdapter;
import com.solvefen.base.lib.adapter.item.CommonViewHolder;
import com.solvefen.gz.gz_bean.respones.ZixunBean;
import com.shgft.gzychb.R;

import java.util.List;

public class ZixunListAdapter extends RecyclerItemAdapter<ZixunBean> {

    public ZixunListAdapter(Context context, List<ZixunBean> itemList) {
        super(context, R.layout.item_kuaidijilu, itemList);
    }

    @Override
    public void bindItem(CommonViewHolder holder, ZixunBean bean, int position) {
        holder.setText(R.id.tv_title_kuaidi, bean.getTitle());
        // An empty or null reply shows a no-reply-yet placeholder after the reply prefix, so the
        // row never shows a bare prefix.
        if(TextUtils.isEmpty(bean.getReplyContent())){
            holder.setText(R.id.tv_name_kuaidi, "答复：" + "暂无答复");
        }else{
            holder.setText(R.id.tv_name_kuaidi, "答复：" + bean.getReplyContent());
        }
        // Concatenating with an empty string shows a null time or department as the text null.
        holder.setText(R.id.tv_time_kuaidi, bean.getCreatedTime() + "");
        holder.setText(R.id.tv_shop_kuaidi, bean.getDepartment() + "");
    }
}
