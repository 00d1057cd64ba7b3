/*
 * Binds a grid of picked images in which an entry whose idIndex is -1 stands for the add tile
 * rather than a photo. Photo entries show a close button, and tapping it removes that entry from
 * the shared data list. When the list was holding six photos, a fresh add tile is appended so the
 * grid keeps room for one more pick.
 */
package com.solvefen.pelledor.view.gz_adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.solvefen.base.lib.adapter.LoadMoreRecyclerAdapter;
import com.solvefen.base.lib.adapter.item.CommonViewHolder;
import com.solvefen.pelledor.bean.ImageBean;
import com.solvefen.base.lib.util.ImageLoader2;
import com.shgft.gzychb.R;

import java.util.List;

/**
 * 图片选择
 */
public class ImageGridAdapter extends LoadMoreRecyclerAdapter<ImageBean> {

    public ImageGridAdapter(Context context, List<ImageBean> dataList) {
        super(context, R.layout.sign_pic_selete_item2, dataList);
    }
    @Override
    protected void bindItem(final CommonViewHolder holder, final ImageBean realEntity,
                            final int position) {

        holder.setVisibility(R.id.iv_close,View.GONE);
        // The add tile keeps the close button hidden by the line above and shows only the add
        // placeholder icon.
        if (realEntity.getIdIndex() == -1) {
            holder.setImageResource(R.id.imageView, R.mipmap.pic_add02);
        } else {
            holder.setVisibility(R.id.iv_close,View.VISIBLE);
            // A non-empty url is loaded as a remote image; otherwise the local path is shown, with
            // a small photo placeholder.
            if (!TextUtils.isEmpty(realEntity.url)) {
                ImageView imageView = (ImageView) holder.getView(R.id.imageView);
                ImageLoader2.loadImage(context, realEntity.url, imageView);
            } else {
                holder.setImagePath(R.id.imageView, realEntity.getPath(), R.drawable.pic_photo_small);
            }
        }
        holder.setOnClickListener(R.id.iv_close, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 列表已满且没有添加项时，删除后补回添加项
                if (dataList.size() == 6 && dataList.get(5).getIdIndex() != -1) {
                    dataList.remove(position);
                    ImageBean bean_add = new ImageBean();
                    bean_add.setIdIndex(-1);
                    dataList.add(bean_add);
                    notifyDataSetChanged();
                } else {
                    dataList.remove(position);
                    notifyDataSetChanged();
                }
            }
        });
    }
}
