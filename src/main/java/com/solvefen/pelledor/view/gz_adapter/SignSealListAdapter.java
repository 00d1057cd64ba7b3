/*
 * Shows the user's signature and seal entries in a load-more list; each row gives the seal name
 * and loads an image from the value returned by getSignetModelIcon.
 */
package com.solvefen.pelledor.view.gz_adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.solvefen.base.lib.adapter.LoadMoreRecyclerAdapter;
import com.solvefen.base.lib.adapter.item.CommonViewHolder;
import com.solvefen.gz.gz_bean.respones.UserSignSealBean;
import com.solvefen.base.lib.util.ImageLoader2;
import com.shgft.gzychb.R;

import java.util.List;

/**
 * 用户签章印章列表
 */
public class SignSealListAdapter extends LoadMoreRecyclerAdapter<UserSignSealBean> {
    public SignSealListAdapter(Activity activity,List<UserSignSealBean> dataList) {
        super(activity,R.layout.yinzhang_list_item, dataList);
    }

    @Override
    public void bindItem(CommonViewHolder holder, UserSignSealBean bean, int position) {
        holder.setText(R.id.tv_yinzhang, bean.getSignetName() + "");
        ImageView imageView = (ImageView) holder.getView(R.id.im_yinzhang);
        // The empty-string append hands the loader a string even when the icon value is null, in
        // which case it receives the text null.
        ImageLoader2.loadImage(getContext(), bean.getSignetModelIcon() + "", imageView);
    }
}
