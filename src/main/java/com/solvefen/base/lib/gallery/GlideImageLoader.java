package com.solvefen.base.lib.gallery;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import cn.finalteam.galleryfinal.ImageLoader;
import cn.finalteam.galleryfinal.widget.GFImageView;

import com.bumptech.glide.l;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.b.b;
import com.bumptech.glide.request.b.f;
import com.bumptech.glide.request.b_2;
import com.solvefen.base.lib.R;

/**
 * Glide的图片加载类
 */
public class GlideImageLoader implements ImageLoader {
    @Override
    public void displayImage(Activity activity, String path, final GFImageView imageView, Drawable defaultDrawable, int width, int height) {
        l.a(activity).a("file://" + path)
                .d(R.drawable.pic_photo)//设置占位图
                .j(R.drawable.pic_photo)//设置错误图片
                .a(DiskCacheStrategy.NONE)//不使用磁盘缓存
                .a(true)
                .d()
                .b(new f<b>(imageView) {

                    @Override
                    protected void a(b resource) {
                        imageView.setImageDrawable(resource);
                    }

                    /**
                     * 把请求保存在视图的tag中
                     */
                    @Override
                    public void a(b_2 request) {
                        // The request is kept under a dedicated tag key rather than the plain view
                        // tag, so adapters that use setTag(Object) on the same view do not
                        // overwrite it.
                        imageView.setTag(R.id.adapter_item_tag_key, request);
                    }

                    @Override
                    public b_2 b() {
                        // Returns whatever was stored under the key; null before the first request
                        // on this view.
                        return (b_2) imageView.getTag(R.id.adapter_item_tag_key);
                    }
                });

    }

    @Override
    public void clearMemoryCache() {

    }
}
