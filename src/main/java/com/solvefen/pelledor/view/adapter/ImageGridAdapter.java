/*
 * Grid adapter that shows one image per document page, loaded through ImageLoader2 into views
 * reused through the ViewHolder pattern. setPages stores a shallow copy of the given list and
 * clearPages empties that copy; both notify the grid. For each page the signed-document path is
 * used first, then the plain document path, then an empty string. A failed load is retried once,
 * and the progress reported by the most recent completed load is kept in the public progress
 * field.
 */
package com.solvefen.pelledor.view.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.solvefen.pelledor.bean.sign.SignDetailBean;
import com.solvefen.base.lib.util.ImageLoader2;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.shgft.gzychb.R;

import java.util.ArrayList;
import java.util.List;

public class ImageGridAdapter extends BaseAdapter {

    Context context;
    private List<SignDetailBean.SignDocumentPagesListBean> pages;
    ImageLoader imageLoader;
    String imagePath;
    /**
     * Shared by all rows: it holds the value from whichever load completed last, not one value per
     * page, and starts at 0.
     */
    public int progress = 0;


    public ImageGridAdapter(Context context) {
        this.context = context;
    }
    public void setPages(ArrayList<SignDetailBean.SignDocumentPagesListBean> pages) {
        // A null list is ignored, so the current pages stay and no refresh is sent.
        if (pages == null) {
            return;
        }
        // ArrayList.clone makes a shallow copy, so later changes to the caller's list do not show
        // here, and clearPages does not empty the caller's list.
        this.pages = (ArrayList<SignDetailBean.SignDocumentPagesListBean>) pages.clone();
        notifyDataSetChanged();
    }
    public void clearPages() {
        if (pages != null) {
            pages.clear();
        }
        // Notifies even when pages is still null, and getCount then reports 0.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return pages == null ? 0 : pages.size();
    }

    @Override
    public Object getItem(int i) {
        // Throws if pages is null or i is out of range; because getCount returns 0 for a null
        // list, the grid does not normally ask before setPages.
        return pages.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids are not stable across setPages calls.
        return i;
    }

    //第一次加载item会逐一的调用该方法
    @Override
    public View getView(final int i, View convertView, ViewGroup viewGroup) {
        final ViewHolder holder;
        View view ;
        // A new row is inflated only when no recycled view is given; the holder is stored as the
        // tag so reused views skip findViewById.
        if (convertView == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.sign_stamp_img_item,null);
            holder.imageView = (ImageView) view.findViewById(R.id.iv_img);
            view.setTag(holder);
        } else {
            //第二次加载时条目再次进入可见区域
            view = convertView;
            holder = (ViewHolder) convertView.getTag();
        }

        final SignDetailBean.SignDocumentPagesListBean page = pages.get(i);
        String path = "";
        // For example, a page with both paths set uses getSignDocPath, and a page with neither
        // gets "" passed to the loader.
        if(page.getSignDocPath()!=null){
            path = page.getSignDocPath();
        }else if(page.getDocPath()!=null){
            path = page.getDocPath();
        }else{
            path = "";
        }
        final String docPath = path;
        loadImage(holder,docPath);
        return view;
    }

    private void loadImage(final ViewHolder holder, final String path) {
        loadImage(holder, path, true);
    }

    /**
     * retry tells whether one more attempt is allowed; the recursive call passes false, so each
     * bind makes at most two requests.
     */
    private void loadImage(final ViewHolder holder, final String path, final boolean retry) {
        ImageLoader2.loadImage(context, path, holder.imageView, new ImageLoader2.ImageLoadCallback() {
            @Override
            public void onLoadFailed() {
                // On failure the same path is requested once more; a second failure is left as is.
                if (retry) {
                    loadImage(holder, path, false);
                }
            }

            @Override
            public void onLoadComplete(Bitmap bitmap, int progress1) {
                // Overwrites the shared progress field with the value reported for this load.
                progress = progress1;
            }
        });

    }


    class ViewHolder {
        ImageView imageView;
    }


}
