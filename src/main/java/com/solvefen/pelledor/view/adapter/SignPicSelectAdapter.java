/*
 * Shows selected images, each with an overlaid upload progress view and a close button that
 * removes the item from the data list. The image source is chosen in this order: a local path
 * through setImagePath, a url through ImageLoader2, or else setImagePath with the empty path and
 * the pic_photo_small placeholder. The progress view is hidden once getUrlProgress reaches 100 and
 * shows the current value otherwise.
 */
package com.solvefen.pelledor.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.solvefen.base.lib.adapter.LoadMoreRecyclerAdapter;
import com.solvefen.base.lib.adapter.holder.ItemViewHolder;
import com.solvefen.pelledor.bean.ImageBean;
import com.solvefen.base.lib.util.ImageLoader2;
import com.solvefen.pelledor.widgets.ProcessImageView;
import com.shgft.gzychb.R;

import java.util.List;

public class SignPicSelectAdapter extends LoadMoreRecyclerAdapter<ImageBean>{

    public SignPicSelectAdapter(Context context, List<ImageBean> data) {
        super(context,R.layout.sign_pic_selete_item,data);
    }


    @Override
    protected void convert(ItemViewHolder viewHolder, final ImageBean item, final int position) {
        ProcessImageView progressView = (ProcessImageView)viewHolder.getView(R.id.imageView2);
        // At 100 or more the overlay is hidden; for example 99 keeps it visible with that
        // progress.
        if(item.getUrlProgress() >= 100){
            progressView.setVisibility(View.GONE);
        }else{
            progressView.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(item.getPath())){
            viewHolder.setImagePath(R.id.imageView, item.getPath(),R.drawable.pic_photo_small);
            progressView.setProgress(item.getUrlProgress());

        } else if (!TextUtils.isEmpty(item.url)) {
            ImageView imageView = (ImageView)viewHolder.getView(R.id.imageView);
            ImageLoader2.loadImage(
                    context, item.url, imageView);
            progressView.setProgress(item.getUrlProgress());
        }else{
            // Reached when both path and url are empty, so setImagePath gets the empty path
            // together with the placeholder drawable.
            viewHolder.setImagePath(R.id.imageView, item.getPath(),R.drawable.pic_photo_small);
            progressView.setProgress(item.getUrlProgress());
        }
        viewHolder.setVisibility(R.id.iv_close, View.VISIBLE);
        viewHolder.setOnClickListener(R.id.iv_close, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes by the position captured at bind time, then rebinds every row with
                // notifyDataSetChanged so the following rows get their new positions.
                data.remove(position);
                notifyDataSetChanged();
            }
        });
    }

}
