/*
 * Shows pictures being added, each with its upload progress. An item with a non-empty path is a
 * picture: its progress overlay stays visible below 100, and a close button removes it. An item
 * with an empty path gets a placeholder image, with both the close button and the overlay hidden.
 */
package com.solvefen.pelledor.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.solvefen.base.lib.adapter.LoadMoreRecyclerAdapter;
import com.solvefen.base.lib.adapter.holder.BaseViewHolder;
import com.solvefen.pelledor.bean.ImageBean;
import com.solvefen.pelledor.widgets.ProcessImageView;
import com.shgft.gzychb.R;

import java.util.ArrayList;

public class ProgressPicAdapter extends LoadMoreRecyclerAdapter<ImageBean> {

    public ProgressPicAdapter(Context context, ArrayList<ImageBean> imageAddDatas) {
        super(context, R.layout.sign_pic_selete_item, imageAddDatas);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ImageBean item, final int position) {
        ProcessImageView processImageView = (ProcessImageView) helper.getView(R.id.imageView2);
        if (!TextUtils.isEmpty(item.getPath())) {
            // Example: a progress of 40 keeps the overlay shown at 40, while 100 or more hides it.
            if (item.getUrlProgress() >= 100) {
                processImageView.setVisibility(View.GONE);
            } else {
                processImageView.setVisibility(View.VISIBLE);
            }
            helper.setImagePath(R.id.imageView, item.getPath());
            helper.setVisibility(R.id.iv_close, View.VISIBLE);
            processImageView.setProgress(item.getUrlProgress());
        } else {
            helper.setImagePath(R.id.imageView, item.getPath(), R.mipmap.pic_add02);
            helper.setVisibility(R.id.iv_close, View.GONE);
            helper.setVisibility(R.id.imageView2, View.GONE);
        }
        helper.setOnClickListener(R.id.iv_close, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time; the full refresh rebinds every row with
                // its new position.
                data.remove(position);
                notifyDataSetChanged();
            }
        });


    }
}
