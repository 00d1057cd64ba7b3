/*
 * Feeds a list view with a sign document's page images, one row per page, loading each page's
 * docPath through ImageLoader2. setPages installs a copy of the page list and clear empties it.
 * getView reuses row views through a holder and starts a load each time a row is bound, and each
 * successful load stores the loader's reported id in loadedIndex.
 */
package com.solvefen.pelledor.view.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.solvefen.pelledor.bean.sign.PicRequstBean;
import com.solvefen.base.lib.util.ImageLoader2;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.shgft.gzychb.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the page images of a sign document; a page that fails to load is retried once.
 */

public  class SignPageAdapter extends BaseAdapter {

    private List<PicRequstBean.DataBean.SignDocumentPagesBean> pages;
    /**
     * Set by onLoadSuccess to the imgId the loader passes back; stays 0 until a load succeeds.
     */
    public int loadedIndex=0;
    Context context;
    ImageLoader imageLoader;
    String tag;

    public SignPageAdapter(Context context) {
        this.context = context;
    }

    public void setPages(ArrayList<PicRequstBean.DataBean.SignDocumentPagesBean> pgs) {
        if (pgs != null) {
            // A shallow copy, so later additions or removals in the caller's list do not change
            // the rows; a null list is ignored and the current pages stay.
            this.pages = (ArrayList<PicRequstBean.DataBean.SignDocumentPagesBean>) pgs.clone();
            notifyDataSetChanged();
        }
    }


    public void clear() {
        if (pages != null)
            pages.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return pages == null ? 0 : pages.size() ;

    }

    @Override
    public Object getItem(int position) {
        // Needs setPages to have been called first; until then getCount reports 0 rows.
        return pages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PageViewHolder holder;
        if (convertView == null) {
            holder = new PageViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.sign_stamp_img_item, null);
            holder.imageView= (ImageView) convertView.findViewById(R.id.iv_img);
            convertView.setTag(holder);
        } else {
            holder = (PageViewHolder) convertView.getTag();
        }

        loadPage(holder,pages.get(position).docPath);

        return convertView;
    }

    class PageViewHolder {
        ImageView imageView;

    }

    private void loadPage(final PageViewHolder holder, final String url) {
        loadPage(holder, url, true);
    }

    /**
     * With retry true, a failure starts one more load with retry false, and a failure of that load
     * ends the chain, so each bind makes at most two attempts.
     */
    private void loadPage(final PageViewHolder holder, final String url, final boolean retry) {
        ImageLoader2.loadImage(context, url, holder.imageView, new ImageLoader2.ImageLoadCallback() {
            @Override
            public void onLoadFailed() {
                if (retry) {
                    loadPage(holder, url, false);
                }
            }

            @Override
            public void onLoadSuccess(Bitmap bitmap,int imgId) {
                loadedIndex =imgId;
            }
        });
    }

}
