/*
 * Gives GalleryFinal an image loader that reads local files through Glide. Each display shows one
 * placeholder while loading and on error, and skips both disk and memory caches, so every call
 * reads the file again. The anonymous target stores Glide's request in a keyed tag on the view and
 * reads it back from there.
 */
package com.solvefen.base.lib.gallery;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import cn.finalteam.galleryfinal.ImageLoader;
import cn.finalteam.galleryfinal.widget.GFImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.Request;
import com.solvefen.base.lib.R;

/**
 * Glide的图片加载类
 */
public class GlideImageLoader implements ImageLoader {
    /**
     * defaultDrawable, width and height are not used; the fixed placeholder stands in for
     * defaultDrawable, and sizing is left to Glide.
     */
    @Override
    public void displayImage(Activity activity, String path, final GFImageView imageView, Drawable defaultDrawable, int width, int height) {
        Glide.with(activity).load("file://" + path)
                .placeholder(R.drawable.pic_photo)//设置占位图
                .error(R.drawable.pic_photo)//设置错误图片
                .diskCacheStrategy(DiskCacheStrategy.NONE)//不使用磁盘缓存
                .skipMemoryCache(true)
                .dontAnimate()
                .into(new ImageViewTarget<GlideDrawable>(imageView) {

                    @Override
                    protected void setResource(GlideDrawable resource) {
                        // Writes to the captured imageView, which is the same view handed to the
                        // target's constructor.
                        imageView.setImageDrawable(resource);
                    }

                    /**
                     * 把请求保存在视图的tag中
                     */
                    @Override
                    public void setRequest(Request request) {
                        // Must use the same key as getRequest, or Glide could not find an earlier
                        // request on this view.
                        imageView.setTag(R.id.adapter_item_tag_key, request);
                    }

                    @Override
                    public Request getRequest() {
                        // Returns null when no request has been stored under the key yet.
                        return (Request) imageView.getTag(R.id.adapter_item_tag_key);
                    }
                });

    }

    @Override
    public void clearMemoryCache() {

    }
}
