package com.solvefen.base.lib.util;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.solvefen.base.lib.R;

import jp.wasabeef.glide.transformations.CropCircleTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 使用Glide加载图片
 *
 */
public class ImageLoader2 {

    /**
     * Every network loader prefixes this base to the url argument, so callers pass a path relative
     * to it; a null url becomes the text "null" appended to the base.
     */
    public static final String IMAGE_BASE_URL = "http://timage.images.example/store/";

    /**
     * 加载网络图片
     *
     * @param context   activity
     * @param url       网络地址
     * @param imageView view
     */
    public static void loadImage(Context context, String url,
                                 ImageView imageView) {
        // A null context or view makes the call a silent no-op instead of an exception.
        if (context == null || imageView == null) {         // 参数校验
            return;
        }
        // Delegates with the shared default placeholder, so changing that drawable changes every
        // plain network load.
        loadImageWithPlaceholder(context, url, imageView, R.drawable.pic_photo);
    }

    /**
     * 加载网络图片，附带占位图
     *
     * @param context     activity
     * @param url         网络地址
     * @param imageView   view
     * @param placeholder 占位图
     */
    public static void loadImageWithPlaceholder(Context context, String url,
                                                ImageView imageView, int placeholder) {
        // 参数校验
        if (context == null || imageView == null) {
            return;
        }
        // The url is concatenated, not resolved, so a leading slash in url yields a doubled slash
        // after the base.
        Glide.with(context).load(IMAGE_BASE_URL + url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .d(placeholder)
                .f()
                .into(imageView);
    }

    /**
     * 加载图片全屏截取
     */
    public static void loadCenterCropImage(Context context, String url,
                                           ImageView imageView, int placeholder) {
        // 参数校验
        if (context == null || imageView == null) {
            return;
        }
        // Same request as loadImageWithPlaceholder except for the scaling call, so cache and
        // placeholder rules stay in step.
        Glide.with(context).load(IMAGE_BASE_URL + url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .d(placeholder)
                .g()
                .into(imageView);
    }

    /**
     * 图片将淡出效果
     */
    public static void loadCrossFadeImage(Context context, String url,
                                               ImageView imageView, int placeholder) {
        // 参数校验
        if (context == null || imageView == null) {
            return;
        }
        // Adds one extra builder call after the scaling call; the two calls must stay on the same
        // builder chain.
        Glide.with(context).load(IMAGE_BASE_URL + url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .d(placeholder)
                .f()
                .e()
                .into(imageView);
    }



    /**
     * 加载网络图片，不带占位
     *
     * @param context   activity
     * @param url       网络地址
     * @param imageView view
     */
    public static void loadImageNoPlaceholder(Context context, String url,
                                              ImageView imageView) {
        if (context == null || imageView == null) {         // 参数校验
            return;
        }
        // No placeholder is set, so the view keeps whatever it showed until the image arrives.
        Glide.with(context).load(IMAGE_BASE_URL + url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .f()
                .into(imageView);
    }

    /**
     * 加载网络圆角图片
     *
     * @param context     activity
     * @param url         网络地址
     * @param imageView   view
     * @param borderSize  圆角值
     */
    public static void loadRoundedImage(Context context, String url,
                                        ImageView imageView, int borderSize) {
        // 参数校验
        if (context == null || imageView == null) {
            return;
        }
        // Corner radius is borderSize and the margin is 0; the placeholder is fixed and not passed
        // in.
        Glide.with(context).load(IMAGE_BASE_URL + url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .d(R.drawable.pic_photo)
                .f()
                .a(new RoundedCornersTransformation(imageView.getContext(), borderSize, 0))
                .into(imageView);
    }

    /**
     * 加载圆形图片
     *
     * @param context     activity
     * @param url         网络地址
     * @param imageView   view
     */
    public static void loadCircleImage(Context context, String url, ImageView imageView) {
        // 参数校验
        if (context == null || imageView == null) {
            return;
        }
        // The default head drawable is used as the placeholder here, not the general photo
        // placeholder.
        Glide.with(context).load(IMAGE_BASE_URL + url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .d(R.mipmap.ic_head_default)
                .f()
                .a(new CropCircleTransformation(imageView.getContext()))
                .into(imageView);
    }

    /**
     * 加载本地图片
     *
     * @param context   activity
     * @param resId     本地资源
     * @param imageView view
     */
    public static void loadResourceImage(Context context, int resId,
                                         ImageView imageView) {
        // 参数校验
        if (context == null || imageView == null) {
            return;
        }
        // Local resources are loaded with the general photo placeholder by default.
        loadResourceImageWithPlaceholder(context, resId, imageView, R.drawable.pic_photo);
    }

    /**
     * 加载本地图片,附带占位
     *
     * @param context     activity
     * @param resId       本地资源图片
     * @param imageView   view
     * @param placeholder 占位符
     */
    public static void loadResourceImageWithPlaceholder(Context context, int resId,
                                                        ImageView imageView, int placeholder) {
        // 参数校验
        if (context == null || imageView == null) {
            return;
        }
        // No disk cache strategy is set for resource ids, unlike the network loaders.
        Glide.with(context).load(resId)
                .d(placeholder)
                .f()
                .into(imageView);
    }


    /**
     * 加载本地文件图片
     *
     * @param context   activity
     * @param filename  file's name
     * @param imageView view
     */
    public static void loadFileImage(Context context, String filename, ImageView imageView) {
        // 参数校验
        if (context == null || imageView == null) {
            return;
        }
        // Note the delegate uses a different builder chain from the other file loaders.
        loadFileBitmap(context, filename, imageView, R.drawable.pic_photo);
    }

    /**
     * 加载本地文件图片,附带占位
     *
     * @param context     activity
     * @param filename    file's name
     * @param imageView   view
     * @param placeholder 占位图
     */
    public static void loadFileBitmap(Context context, String filename,
                                      ImageView imageView, int placeholder) {
        // 参数校验
        if (context == null || imageView == null) {
            return;
        }
        // The file path is turned into a file scheme uri by plain prefixing, so filename should be
        // an absolute path.
        Glide.with(context).load("file://" + filename)
                .j()
                .b(placeholder)
                .into(imageView);
    }


    /**
     * 加载本地文件图片,全屏截取
     *
     * @param context     activity
     * @param filename    file's name
     * @param imageView   view
     * @param placeholder 占位图
     */
    public static void loadFileCenterCrop(Context context, String filename,
                                      ImageView imageView, int placeholder) {
        // 参数校验
        if (context == null || imageView == null) {
            return;
        }
        // No disk cache strategy is set here, unlike loadFileImageFromFragment.
        Glide.with(context).load("file://" + filename)
                .d(placeholder)
                .g()
                .into(imageView);
    }


    /**
     * Fragment 加载网络图片
     *
     * @param fragment   activity context
     * @param url       网络地址
     * @param imageView view
     */
    public static void loadImageFromFragment(Fragment fragment, String url,
                                             ImageView imageView) {
        if (fragment == null || imageView == null) {         // 参数校验
            return;
        }
        // Fragment variants tie the request to the fragment rather than to a context.
        loadImageFromFragmentWithPlaceholder(fragment, url, imageView, R.drawable.pic_photo);
    }

    /**
     * Fragment 加载网络图片，附带占位图
     *
     * @param fragment   activity context
     * @param url       网络地址
     * @param imageView view
     * @param placeholder  占位图
     */
    public static void loadImageFromFragmentWithPlaceholder(Fragment fragment, String url,
                                                            ImageView imageView, int placeholder) {
        if (fragment == null || imageView == null) {         // 参数校验
            return;
        }
        // Mirrors loadImageWithPlaceholder; keep the two chains in step when changing one.
        Glide.with(fragment).load(IMAGE_BASE_URL + url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .d(placeholder)
                .f()
                .into(imageView);
    }


    /**
     * 图片将淡出效果
     */
    public static void loadCrossFadeImageFromFragment(Fragment fragment, String url,
                                                      ImageView imageView, int placeholder) {
        // 参数校验
        if (fragment == null || imageView == null) {
            return;
        }
        Glide.with(fragment).load(IMAGE_BASE_URL + url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .d(placeholder)
                .f()
                .e()
                .into(imageView);
    }

    /**
     * 加载网络图片，不带占位
     *
     * @param fragment   activity context
     * @param url       网络地址
     * @param imageView view
     */
    public static void loadImageFromFragmentNoPlaceholder( Fragment fragment, String url,
                                              ImageView imageView) {
        if (fragment == null || imageView == null) {         // 参数校验
            return;
        }
        Glide.with(fragment).load(IMAGE_BASE_URL + url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .f()
                .into(imageView);
    }

    /**
     * 加载网络圆角图片
     *
     * @param fragment   activity context
     * @param url         网络地址
     * @param imageView   view
     * @param borderSize  圆角值
     */
    public static void loadRoundedImageFromFragment( Fragment fragment, String url,
                                        ImageView imageView, int borderSize) {
        // 参数校验
        if (fragment == null || imageView == null) {
            return;
        }
        Glide.with(fragment).load(IMAGE_BASE_URL + url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .d(R.drawable.pic_photo)
                .f()
                .a(new RoundedCornersTransformation(imageView.getContext(), borderSize, 0))
                .into(imageView);
    }

    /**
     * 加载圆形图片
     *
     * @param fragment   activity context
     * @param url         网络地址
     * @param imageView   view
     */
    public static void loadCircleImageFromFragment(Fragment fragment, String url, ImageView imageView, int placeholder) {
        // 参数校验
        if (fragment == null || imageView == null) {
            return;
        }
        // The placeholder argument is not read; the user drawable is always used.
        Glide.with(fragment).load(IMAGE_BASE_URL + url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .d(R.mipmap.user_pic)
                .f()
                .a(new CropCircleTransformation(imageView.getContext()))
                .into(imageView);
    }

    /**
     * fragment加载本地图片
     *
     * @param fragment   activity context
     * @param resId     本地资源
     * @param imageView view
     */
    public static void loadResourceImageFromFragment(Fragment fragment, int resId,
                                                     ImageView imageView) {
        // 参数校验
        if (fragment == null || imageView == null) {
            return;
        }
        // Always uses the general photo placeholder.
        Glide.with(fragment).load(resId)
                .d(R.drawable.pic_photo)
                .f()
                .into(imageView);
    }

    /**
     * fragment加载本地图片,附带占位
     *
     * @param fragment   activity context
     * @param resId       本地资源图片
     * @param imageView   view
     * @param placeholder 占位符
     */
    public static void loadResourceImageFromFragmentWithPlaceholder(Fragment fragment, int resId,
                                                                    ImageView imageView, int placeholder) {
        // 参数校验
        if (fragment == null || imageView == null) {
            return;
        }
        Glide.with(fragment).load(resId)
                .d(placeholder)
                .f()
                .into(imageView);
    }

    /**
     * fragment加载本地文件图片
     *
     * @param fragment   activity context
     * @param filename  file's name
     * @param imageView view
     */
    public static void loadFileImageFromFragment(Fragment fragment, String filename, ImageView imageView) {
        // 参数校验
        if (fragment == null || imageView == null) {
            return;
        }
        // File loads from a fragment also set the disk cache strategy, unlike the context-based
        // file loaders.
        Glide.with(fragment).load("file://" + filename)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .d(R.drawable.pic_photo)
                .f()
                .into(imageView);
    }


}
