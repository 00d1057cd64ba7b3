/*
 * Shows picked pictures in rows, each with a close button that takes the picture out of the list.
 * A picture with a non-empty url is loaded remotely through ImageLoader2; otherwise its local path
 * is shown, with a small photo drawable as the placeholder.
 */
package com.solvefen.pelledor.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.solvefen.base.lib.adapter.LoadMoreRecyclerAdapter;
import com.solvefen.base.lib.adapter.holder.BaseViewHolder;
import com.solvefen.pelledor.bean.ImageBean;
import com.solvefen.base.lib.util.ImageLoader2;
import com.shgft.gzychb.R;

import java.util.List;

public class PicSelectAdapter extends LoadMoreRecyclerAdapter<ImageBean> {

    public PicSelectAdapter(Context context, List<ImageBean> list) {
        super(context, R.layout.sign_pic_selete_item, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ImageBean item, final int position) {
        if (!TextUtils.isEmpty(item.url)) {
            ImageView imageView = (ImageView) helper.getView(R.id.imageView);
            ImageLoader2.loadImage(context, item.url, imageView);
        } else {
            helper.setImagePath(R.id.imageView, item.getPath(), R.drawable.pic_photo_small);
        }
        helper.setVisibility(R.id.iv_close, View.VISIBLE);

        helper.setOnClickListener(R.id.iv_close, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the entry at the position this row was bound with; the full refresh then
                // rebinds every row, so each close listener is given its updated position.
                data.remove(position);
                notifyDataSetChanged();
            }
        });

    }
}
