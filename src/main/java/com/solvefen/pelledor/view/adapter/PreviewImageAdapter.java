/*
 * Shows a list of image URLs, loading each one into the row's ImageView through ImageLoader2;
 * convert ignores the position and passes the URL to bindImage.
 */
package com.solvefen.pelledor.view.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.solvefen.base.lib.adapter.LoadMoreRecyclerAdapter;
import com.solvefen.base.lib.adapter.holder.BaseViewHolder;
import com.solvefen.base.lib.util.ImageLoader2;
import com.shgft.gzychb.R;

import java.util.List;

public class PreviewImageAdapter extends LoadMoreRecyclerAdapter<String> {

    public int position;

    public PreviewImageAdapter(Context context, List<String> data) {
        super(context, R.layout.item_signpact_preview_img, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final String item, int pos) {
        bindImage(helper, item);
    }

    /**
     * Looks up the ImageView on every bind, so a recycled row loads the new URL's image.
     */
    private void bindImage(BaseViewHolder helper, final String url) {
        ImageView imageView = (ImageView) helper.getView(R.id.iv_img);
        ImageLoader2.loadImage(context, url, imageView);
    }


}
